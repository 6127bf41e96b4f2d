/*
 * Holds invoice header text (client and seller details, notes, the people named on the invoice,
 * org and login strings) plus two lists, line items and phone entries, and moves them between
 * Android components as a Parcelable. writeToParcel emits every field in one fixed sequence and
 * the protected Parcel constructor reads them back in exactly that sequence; CREATOR is how the
 * framework invokes that constructor. The nested RecBean follows the same pattern for one line
 * item, and its CREATOR is what the outer constructor uses to rebuild the rec list. Instances are
 * otherwise filled through setters, with no validation or derived values.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable bean: every field starts null and is only changed by a setter or by unparcelling, so any
 * getter except getPhoneNum can return null.
 */
public class InvoiceData implements Parcelable {

    private String infoClientAddressPhone;
    private String infoClientBankAccount;
    private String infoClientName;
    private String infoClientTaxCode;
    private String infoSellerAddressPhone;
    private String infoSellerBankAccount;
    private String infoSellerName;
    private String infoSellerTaxCode;
    private String orgcode;
    private String passwd;
    private String fpqqlsh;
    private String desc;
    private String code;
    private String infoNotes;
    private String infoInvoicer;
    private String infoChecker;
    private String infoCashier;
    private String username;
    /**
     * Stays null until setRec or unparcelling assigns it, and getRec hands that null straight
     * back.
     */
    private List<RecBean> rec;
    /**
     * Null until set; getPhoneNum shields callers from that null but does not replace it.
     */
    private List<InvoicePhoneModel> phoneNum;

    /**
     * Needed because declaring the protected Parcel constructor removes Java's implicit no-arg
     * one, and callers building an invoice by hand start here with all fields null.
     */
    public InvoiceData() {
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFpqqlsh() {
        return fpqqlsh;
    }

    public String getInfoCashier() {
        return infoCashier;
    }

    public String getInfoChecker() {
        return infoChecker;
    }

    public String getInfoClientAddressPhone() {
        return infoClientAddressPhone;
    }

    public String getInfoClientBankAccount() {
        return infoClientBankAccount;
    }

    public String getInfoClientName() {
        return infoClientName;
    }

    public String getInfoClientTaxCode() {
        return infoClientTaxCode;
    }

    public String getInfoInvoicer() {
        return infoInvoicer;
    }

    public String getInfoNotes() {
        return infoNotes;
    }

    public String getInfoSellerAddressPhone() {
        return infoSellerAddressPhone;
    }

    public String getInfoSellerBankAccount() {
        return infoSellerBankAccount;
    }

    public String getInfoSellerName() {
        return infoSellerName;
    }

    public String getInfoSellerTaxCode() {
        return infoSellerTaxCode;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public String getPasswd() {
        return passwd;
    }

    /**
     * Returns a fresh empty ArrayList when nothing was set, so callers can loop without a null
     * check; that list is not stored in the field, so adding to it leaves this object unchanged,
     * and setPhoneNum is the way to attach entries.
     */
    public List<InvoicePhoneModel> getPhoneNum() {
        if (phoneNum == null) {
            return new ArrayList<>();
        } else {
            return phoneNum;
        }
    }

    /**
     * Unlike getPhoneNum, no default is substituted here, so a caller iterating the result must
     * handle null.
     */
    public List<RecBean> getRec() {
        return rec;
    }

    public String getUsername() {
        return username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFpqqlsh(String fpqqlsh) {
        this.fpqqlsh = fpqqlsh;
    }

    public void setInfoCashier(String infoCashier) {
        this.infoCashier = infoCashier;
    }

    public void setInfoChecker(String infoChecker) {
        this.infoChecker = infoChecker;
    }

    public void setInfoClientAddressPhone(String infoClientAddressPhone) {
        this.infoClientAddressPhone = infoClientAddressPhone;
    }

    public void setInfoClientBankAccount(String infoClientBankAccount) {
        this.infoClientBankAccount = infoClientBankAccount;
    }

    public void setInfoClientName(String infoClientName) {
        this.infoClientName = infoClientName;
    }

    public void setInfoClientTaxCode(String infoClientTaxCode) {
        this.infoClientTaxCode = infoClientTaxCode;
    }

    public void setInfoInvoicer(String infoInvoicer) {
        this.infoInvoicer = infoInvoicer;
    }

    public void setInfoNotes(String infoNotes) {
        this.infoNotes = infoNotes;
    }

    public void setInfoSellerAddressPhone(String infoSellerAddressPhone) {
        this.infoSellerAddressPhone = infoSellerAddressPhone;
    }

    public void setInfoSellerBankAccount(String infoSellerBankAccount) {
        this.infoSellerBankAccount = infoSellerBankAccount;
    }

    public void setInfoSellerName(String infoSellerName) {
        this.infoSellerName = infoSellerName;
    }

    public void setInfoSellerTaxCode(String infoSellerTaxCode) {
        this.infoSellerTaxCode = infoSellerTaxCode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show through this object.
     */
    public void setPhoneNum(List<InvoicePhoneModel> phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRec(List<RecBean> rec) {
        this.rec = rec;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds since every field is a String
     * or a list of Parcelables.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.infoClientAddressPhone);
        dest.writeString(this.infoClientBankAccount);
        dest.writeString(this.infoClientName);
        dest.writeString(this.infoClientTaxCode);
        dest.writeString(this.infoSellerAddressPhone);
        dest.writeString(this.infoSellerBankAccount);
        dest.writeString(this.infoSellerName);
        dest.writeString(this.infoSellerTaxCode);
        dest.writeString(this.orgcode);
        dest.writeString(this.passwd);
        dest.writeString(this.fpqqlsh);
        dest.writeString(this.desc);
        dest.writeString(this.code);
        dest.writeString(this.infoNotes);
        dest.writeString(this.infoInvoicer);
        dest.writeString(this.infoChecker);
        dest.writeString(this.infoCashier);
        dest.writeString(this.username);
        // writeTypedList records the element count and then calls each RecBean's writeToParcel; a
        // null list is recorded with a negative count so it reads back as null rather than as an
        // empty list.
        dest.writeTypedList(this.rec);
        dest.writeTypedList(this.phoneNum);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; only CREATOR is meant to
     * call this with a parcel positioned at the start of an InvoiceData.
     */
    protected InvoiceData(Parcel in) {
        this.infoClientAddressPhone = in.readString();
        this.infoClientBankAccount = in.readString();
        this.infoClientName = in.readString();
        this.infoClientTaxCode = in.readString();
        this.infoSellerAddressPhone = in.readString();
        this.infoSellerBankAccount = in.readString();
        this.infoSellerName = in.readString();
        this.infoSellerTaxCode = in.readString();
        this.orgcode = in.readString();
        this.passwd = in.readString();
        this.fpqqlsh = in.readString();
        this.desc = in.readString();
        this.code = in.readString();
        this.infoNotes = in.readString();
        this.infoInvoicer = in.readString();
        this.infoChecker = in.readString();
        this.infoCashier = in.readString();
        this.username = in.readString();
        // The Creator passed must belong to the element type that was written, otherwise the bytes
        // are read with the wrong layout; a null list that was written comes back null here.
        this.rec = in.createTypedArrayList(RecBean.CREATOR);
        this.phoneNum = in.createTypedArrayList(InvoicePhoneModel.CREATOR);
    }

    /**
     * Android looks up a public static field with exactly this name when it unparcels the class,
     * so renaming or removing it breaks passing InvoiceData through Intents or Bundles.
     */
    public static final Creator<InvoiceData> CREATOR = new Creator<InvoiceData>() {
        @Override
        public InvoiceData createFromParcel(Parcel source) {
            return new InvoiceData(source);
        }

        @Override
        public InvoiceData[] newArray(int size) {
            return new InvoiceData[size];
        }
    };

    /**
     * One invoice line item; every value, including quantities, prices, amounts and the tax rate,
     * is kept as text exactly as set, and nothing in this class parses them or checks that
     * listAmount agrees with listNumber times listPrice.
     */
    public static class RecBean implements Parcelable{

        private String yhzcbs;
        private String spbm;
        private String listGoodsName;
        private String listStandard;
        private String listUnit;
        private String listNumber;
        private String listPrice;
        private String listPriceKind;
        private String listAmount;
        private String listTaxAmount;
        private String infoTaxRate;
        private String spmc;
        private String lslbs;
        private String zzstsgl;

        /**
         * Needed alongside the protected Parcel constructor, which would otherwise leave no public
         * way to create an empty item.
         */
        public RecBean() {
        }

        public String getInfoTaxRate() {
            return infoTaxRate;
        }

        public String getListAmount() {
            return listAmount;
        }

        public String getListGoodsName() {
            return listGoodsName;
        }

        public String getListNumber() {
            return listNumber;
        }

        public String getListPrice() {
            return listPrice;
        }

        public String getListPriceKind() {
            return listPriceKind;
        }

        public String getListStandard() {
            return listStandard;
        }

        public String getListTaxAmount() {
            return listTaxAmount;
        }

        public String getListUnit() {
            return listUnit;
        }

        public String getLslbs() {
            return lslbs;
        }

        public String getSpbm() {
            return spbm;
        }

        public String getSpmc() {
            return spmc;
        }

        public String getYhzcbs() {
            return yhzcbs;
        }

        public String getZzstsgl() {
            return zzstsgl;
        }

        public void setInfoTaxRate(String infoTaxRate) {
            this.infoTaxRate = infoTaxRate;
        }

        public void setListAmount(String listAmount) {
            this.listAmount = listAmount;
        }

        public void setListGoodsName(String listGoodsName) {
            this.listGoodsName = listGoodsName;
        }

        public void setListNumber(String listNumber) {
            this.listNumber = listNumber;
        }

        public void setListPrice(String listPrice) {
            this.listPrice = listPrice;
        }

        public void setListPriceKind(String listPriceKind) {
            this.listPriceKind = listPriceKind;
        }

        public void setListStandard(String listStandard) {
            this.listStandard = listStandard;
        }

        public void setListTaxAmount(String listTaxAmount) {
            this.listTaxAmount = listTaxAmount;
        }

        public void setListUnit(String listUnit) {
            this.listUnit = listUnit;
        }

        public void setLslbs(String lslbs) {
            this.lslbs = lslbs;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public void setSpmc(String spmc) {
            this.spmc = spmc;
        }

        public void setYhzcbs(String yhzcbs) {
            this.yhzcbs = yhzcbs;
        }

        public void setZzstsgl(String zzstsgl) {
            this.zzstsgl = zzstsgl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.yhzcbs);
            dest.writeString(this.spbm);
            dest.writeString(this.listGoodsName);
            dest.writeString(this.listStandard);
            dest.writeString(this.listUnit);
            dest.writeString(this.listNumber);
            dest.writeString(this.listPrice);
            dest.writeString(this.listPriceKind);
            dest.writeString(this.listAmount);
            dest.writeString(this.listTaxAmount);
            dest.writeString(this.infoTaxRate);
            dest.writeString(this.spmc);
            dest.writeString(this.lslbs);
            dest.writeString(this.zzstsgl);
        }

        /**
         * Must stay in step with writeToParcel above; the outer InvoiceData reads its lists right
         * after these strings, so a mismatch here also corrupts everything read later.
         */
        protected RecBean(Parcel in) {
            this.yhzcbs = in.readString();
            this.spbm = in.readString();
            this.listGoodsName = in.readString();
            this.listStandard = in.readString();
            this.listUnit = in.readString();
            this.listNumber = in.readString();
            this.listPrice = in.readString();
            this.listPriceKind = in.readString();
            this.listAmount = in.readString();
            this.listTaxAmount = in.readString();
            this.infoTaxRate = in.readString();
            this.spmc = in.readString();
            this.lslbs = in.readString();
            this.zzstsgl = in.readString();
        }

        /**
         * Used by InvoiceData's Parcel constructor through createTypedArrayList to rebuild each
         * element of rec.
         */
        public static final Creator<RecBean> CREATOR = new Creator<RecBean>() {
            @Override
            public RecBean createFromParcel(Parcel source) {
                return new RecBean(source);
            }

            @Override
            public RecBean[] newArray(int size) {
                return new RecBean[size];
            }
        };
    }
}
