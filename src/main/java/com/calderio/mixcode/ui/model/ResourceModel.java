/*
 * A menu node that can nest: resChildren holds sub-nodes of the same type, and params holds four
 * gate strings. The whole tree is Parcelable; it is written depth-first through writeTypedList and
 * rebuilt through CREATOR. The three-argument constructor builds a node by hand with empty params,
 * while the no-argument one leaves params null, so callers of getParams must allow for both.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A menu node: resCode names the function, url the screen code (see TransUtils), value/until the
 * figure shown on it, params the gates (login, company, bound account), resChildren the sub-menu.
 */
public class ResourceModel implements Parcelable {
    private int id;
    private String resCode;
    private String name;
    private String url;
    private String resIcon;
    private String note;
    private String value;
    private String until;
    private String other;
    private ParamsBean params;
    private List<ResourceModel> resChildren;

    public ResourceModel(int id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
        // params is created here so callers of this constructor can use getParams() and its
        // setters without a null check; resChildren stays null.
        this.params = new ParamsBean();
    }

    public int getId() {
        return id;
    }

    public String getResCode() {
        return resCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResIcon() {
        return resIcon;
    }

    public String getNote() {
        return note;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUntil() {
        return until;
    }

    public void setUntil(String until) {
        this.until = until;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public ParamsBean getParams() {
        return params;
    }

    public List<ResourceModel> getResChildren() {
        return resChildren;
    }

    /**
     * Leaves every field unset, params and resChildren included, so getParams() returns null for a
     * node made this way.
     */
    public ResourceModel() {
    }

    protected ResourceModel(Parcel in) {
        this.id = in.readInt();
        this.resCode = in.readString();
        this.name = in.readString();
        this.url = in.readString();
        this.resIcon = in.readString();
        this.note = in.readString();
        this.value = in.readString();
        this.until = in.readString();
        this.other = in.readString();
        // The read order must match writeToParcel exactly: id, the eight strings, params, then the
        // children. readParcelable returns null when null was written, so params can come back
        // null.
        this.params = in.readParcelable(ParamsBean.class.getClassLoader());
        // createTypedArrayList uses this class's CREATOR for each child, so the children are
        // rebuilt recursively through this same constructor; a null list that was written reads
        // back as null.
        this.resChildren = in.createTypedArrayList(ResourceModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.resCode);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.resIcon);
        dest.writeString(this.note);
        dest.writeString(this.value);
        dest.writeString(this.until);
        dest.writeString(this.other);
        // flags are passed through so the nested parcelable is written with the same flags as this
        // node.
        dest.writeParcelable(this.params, flags);
        // Each child is written through its own writeToParcel, so the whole subtree goes into the
        // parcel.
        dest.writeTypedList(this.resChildren);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild a node, and the same creator is passed in to
     * rebuild the child list.
     */
    public static final Creator<ResourceModel> CREATOR = new Creator<ResourceModel>() {
        @Override
        public ResourceModel createFromParcel(Parcel in) {
            return new ResourceModel(in);
        }

        @Override
        public ResourceModel[] newArray(int size) {
            return new ResourceModel[size];
        }
    };

    /**
     * Four gate flags kept as strings. mallOpen has no setter, so in the shown code only the
     * parcel constructor sets it.
     */
    public static class ParamsBean implements Parcelable {
        private String isLogin;
        private String isDomain;
        private String isBinding;
        private String mallOpen;

        public String getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(String isLogin) {
            this.isLogin = isLogin;
        }

        public String getIsDomain() {
            return isDomain;
        }

        public void setIsDomain(String isDomain) {
            this.isDomain = isDomain;
        }

        public String getIsBinding() {
            return isBinding;
        }

        public void setIsBinding(String isBinding) {
            this.isBinding = isBinding;
        }

        public String getMallOpen() {
            return mallOpen;
        }

        public ParamsBean() {
        }

        /**
         * Must read the four strings in the same order writeToParcel writes them.
         */
        protected ParamsBean(Parcel in) {
            this.isLogin = in.readString();
            this.isDomain = in.readString();
            this.isBinding = in.readString();
            this.mallOpen = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.isLogin);
            dest.writeString(this.isDomain);
            dest.writeString(this.isBinding);
            dest.writeString(this.mallOpen);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ParamsBean> CREATOR = new Creator<ParamsBean>() {
            @Override
            public ParamsBean createFromParcel(Parcel in) {
                return new ParamsBean(in);
            }

            @Override
            public ParamsBean[] newArray(int size) {
                return new ParamsBean[size];
            }
        };
    }
}
