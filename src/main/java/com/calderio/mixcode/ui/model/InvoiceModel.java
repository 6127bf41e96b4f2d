/*
 * Holds one record with twelve string fields, a boolean and a list of nested RecBean entries, and
 * lets the whole graph travel through an Android Parcel, for example inside an Intent or Bundle.
 * writeToParcel flattens the fields in a fixed sequence. The protected Parcel constructor, reached
 * through CREATOR, reads them back in that same sequence. The list is handed to RecBean's own
 * writeToParcel and CREATOR element by element. Apart from that, both classes only store what the
 * setters give them and return it unchanged, with no checks or defaults.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvoiceModel implements Parcelable {

    private String servicecustno;
    private String groupconsno;
    private String appno;
    /**
     * Crosses the Parcel as one byte, 1 for true and 0 for false, rather than as a boolean.
     */
    private boolean appointmentUser;
    private String desc;
    private String code;
    private String isic;
    private String groupstate;
    private String servicestate;
    private String printrule;
    private String gasnarure;
    private String consname;
    private String consno;
    /**
     * May be null. The setter keeps the caller's list object itself and the getter hands that same
     * object back, so edits made through either side change this model.
     */
    private List<RecBean> rec;

    public InvoiceModel() {

    }

    /**
     * Rebuilds a model in exactly the order writeToParcel writes it. A Parcel stores values
     * without names, so if a field is added, removed or moved on one side only, every later value
     * lands in the wrong field or the read runs past the data.
     */
    protected InvoiceModel(Parcel in) {
        servicecustno = in.readString();
        groupconsno = in.readString();
        appno = in.readString();
        // Any non-zero byte counts as true. The writer only emits 1 or 0, so true is written as 1
        // and reads back as true.
        appointmentUser = in.readByte() != 0;
        desc = in.readString();
        code = in.readString();
        isic = in.readString();
        groupstate = in.readString();
        servicestate = in.readString();
        printrule = in.readString();
        gasnarure = in.readString();
        consname = in.readString();
        consno = in.readString();
        // Reads the length, then builds each element through RecBean.CREATOR into a new ArrayList;
        // a list written as null comes back as null rather than empty.
        rec = in.createTypedArrayList(RecBean.CREATOR);
    }

    /**
     * Android looks up this static field by name to recreate models from a Parcel, so it must stay
     * public, static and named CREATOR; newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Creator<InvoiceModel> CREATOR = new Creator<InvoiceModel>() {
        @Override
        public InvoiceModel createFromParcel(Parcel in) {
            return new InvoiceModel(in);
        }

        @Override
        public InvoiceModel[] newArray(int size) {
            return new InvoiceModel[size];
        }
    };

    public String getAppno() {
        return appno;
    }

    public String getCode() {
        return code;
    }

    public String getConsname() {
        return consname;
    }

    public String getConsno() {
        return consno;
    }

    public String getDesc() {
        return desc;
    }

    public String getGasnarure() {
        return gasnarure;
    }

    public String getGroupconsno() {
        return groupconsno;
    }

    public String getGroupstate() {
        return groupstate;
    }

    public String getIsic() {
        return isic;
    }

    public String getPrintrule() {
        return printrule;
    }

    public List<RecBean> getRec() {
        return rec;
    }

    public String getServicecustno() {
        return servicecustno;
    }

    public String getServicestate() {
        return servicestate;
    }

    public boolean isAppointmentUser() {
        return appointmentUser;
    }

    public void setAppno(String appno) {
        this.appno = appno;
    }

    public void setAppointmentUser(boolean appointmentUser) {
        this.appointmentUser = appointmentUser;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConsname(String consname) {
        this.consname = consname;
    }

    public void setConsno(String consno) {
        this.consno = consno;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGasnarure(String gasnarure) {
        this.gasnarure = gasnarure;
    }

    public void setGroupconsno(String groupconsno) {
        this.groupconsno = groupconsno;
    }

    public void setGroupstate(String groupstate) {
        this.groupstate = groupstate;
    }

    public void setIsic(String isic) {
        this.isic = isic;
    }

    public void setPrintrule(String printrule) {
        this.printrule = printrule;
    }

    public void setRec(List<RecBean> rec) {
        this.rec = rec;
    }

    public void setServicecustno(String servicecustno) {
        this.servicecustno = servicecustno;
    }

    public void setServicestate(String servicestate) {
        this.servicestate = servicestate;
    }

    /**
     * Builds a debug text of every field. Null strings appear inside the quotes as null, for
     * example code='null', and rec is printed by the list's own toString.
     */
    @Override
    public String toString() {
        return "InvoiceModel{" +
                "servicecustno='" + servicecustno + '\'' +
                ", groupconsno='" + groupconsno + '\'' +
                ", appno='" + appno + '\'' +
                ", appointmentUser=" + appointmentUser +
                ", desc='" + desc + '\'' +
                ", code='" + code + '\'' +
                ", isic='" + isic + '\'' +
                ", groupstate='" + groupstate + '\'' +
                ", servicestate='" + servicestate + '\'' +
                ", printrule='" + printrule + '\'' +
                ", gasnarure='" + gasnarure + '\'' +
                ", consname='" + consname + '\'' +
                ", consno='" + consno + '\'' +
                ", rec=" + rec +
                '}';
    }

    /**
     * Writes the twelve strings, the boolean byte and the list in the fixed sequence that the
     * Parcel constructor reads; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(servicecustno);
        dest.writeString(groupconsno);
        dest.writeString(appno);
        dest.writeByte((byte) (appointmentUser ? 1 : 0));
        dest.writeString(desc);
        dest.writeString(code);
        dest.writeString(isic);
        dest.writeString(groupstate);
        dest.writeString(servicestate);
        dest.writeString(printrule);
        dest.writeString(gasnarure);
        dest.writeString(consname);
        dest.writeString(consno);
        // Writes the list size, or -1 for a null list, then calls each element's writeToParcel, so
        // the elements must be laid out the way RecBean.CREATOR reads them.
        dest.writeTypedList(rec);
    }

    /**
     * Zero means no file descriptors are among the flattened contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One entry of rec, flattened by its own writeToParcel and rebuilt by its own CREATOR,
     * independent of the outer model's layout; it keeps the isSelect flag and eight strings.
     */
    public static class RecBean implements Parcelable {

        /**
         * Written into the Parcel like the strings, so its value survives a round trip instead of
         * resetting to false.
         */
        private boolean isSelect;
        private String rcvblym;
        private String rcvblid;
        private String rcvblgq;
        private String rcvblamt;
        private String rcvblpenalty;
        private String settleflag;
        private String notestate;
        private String checkstate;

        public RecBean() {

        }

        /**
         * Reads isSelect as the first byte and then the eight strings, mirroring writeToParcel
         * below; the same ordering rule as the outer constructor applies.
         */
        protected RecBean(Parcel in) {
            isSelect = in.readByte() != 0;
            rcvblym = in.readString();
            rcvblid = in.readString();
            rcvblgq = in.readString();
            rcvblamt = in.readString();
            rcvblpenalty = in.readString();
            settleflag = in.readString();
            notestate = in.readString();
            checkstate = in.readString();
        }

        public static final Creator<RecBean> CREATOR = new Creator<RecBean>() {
            @Override
            public RecBean createFromParcel(Parcel in) {
                return new RecBean(in);
            }

            @Override
            public RecBean[] newArray(int size) {
                return new RecBean[size];
            }
        };

        public String getCheckstate() {
            return checkstate;
        }

        public String getNotestate() {
            return notestate;
        }

        public String getRcvblamt() {
            return rcvblamt;
        }

        public String getRcvblgq() {
            return rcvblgq;
        }

        public String getRcvblid() {
            return rcvblid;
        }

        public String getRcvblpenalty() {
            return rcvblpenalty;
        }

        public String getRcvblym() {
            return rcvblym;
        }

        public String getSettleflag() {
            return settleflag;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCheckstate(String checkstate) {
            this.checkstate = checkstate;
        }

        public void setNotestate(String notestate) {
            this.notestate = notestate;
        }

        public void setRcvblamt(String rcvblamt) {
            this.rcvblamt = rcvblamt;
        }

        public void setRcvblgq(String rcvblgq) {
            this.rcvblgq = rcvblgq;
        }

        public void setRcvblid(String rcvblid) {
            this.rcvblid = rcvblid;
        }

        public void setRcvblpenalty(String rcvblpenalty) {
            this.rcvblpenalty = rcvblpenalty;
        }

        public void setRcvblym(String rcvblym) {
            this.rcvblym = rcvblym;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSettleflag(String settleflag) {
            this.settleflag = settleflag;
        }

        @Override
        public String toString() {
            return "RecBean{" +
                    "isSelect=" + isSelect +
                    ", rcvblym='" + rcvblym + '\'' +
                    ", rcvblid='" + rcvblid + '\'' +
                    ", rcvblgq='" + rcvblgq + '\'' +
                    ", rcvblamt='" + rcvblamt + '\'' +
                    ", rcvblpenalty='" + rcvblpenalty + '\'' +
                    ", settleflag='" + settleflag + '\'' +
                    ", notestate='" + notestate + '\'' +
                    ", checkstate='" + checkstate + '\'' +
                    '}';
        }

        /**
         * Writes isSelect as 1 or 0 first, then the eight strings in the order the Parcel
         * constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isSelect ? 1 : 0));
            dest.writeString(rcvblym);
            dest.writeString(rcvblid);
            dest.writeString(rcvblgq);
            dest.writeString(rcvblamt);
            dest.writeString(rcvblpenalty);
            dest.writeString(settleflag);
            dest.writeString(notestate);
            dest.writeString(checkstate);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
