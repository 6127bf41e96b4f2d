/*
 * Parcelable request object for a login call, holding an identifier, a mobile number, domain
 * values and a login type. The domain field takes its default from stored preferences under the
 * key domainId each time an instance is created, while part, formDomainId and type get fixed
 * defaults. Only five fields travel through the parcel; type and mobileCode are not written.
 */
package com.calderio.mixcode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calderio.mixcode.utils.PreferencesUtil;

/**
 * 微信登录对象
 */
public class WeChartLoginBean implements Parcelable {
    /**
     * 微信unionId
     */
    private String unionId;
    /**
     * 登录端口
     */
    private String part = "APP";
    private String mobile;
    /**
     * 域编码
     */
    private String domain = PreferencesUtil.getString("domainId");
    /**
     * 本次请求域编码
     */
    private String formDomainId = "2";
    /**
     * 登录类型
     */
    private Integer type = 1;
    /**
     * mobileCode is not parceled, so it is null after unparceling, and toString leaves out both
     * mobileCode and type.
     */
    private String mobileCode;

    public String getDomain() {
        return domain;
    }

    public String getFormDomainId() {
        return formDomainId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public String getPart() {
        return part;
    }

    public Integer getType() {
        return type;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFormDomainId(String formDomainId) {
        this.formDomainId = formDomainId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public String toString() {
        return "WeChartLoginBean{" +
                "unionId='" + unionId + '\'' +
                ", part='" + part + '\'' +
                ", mobile='" + mobile + '\'' +
                ", domain='" + domain + '\'' +
                ", formDomainId='" + formDomainId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WeChartLoginBean> CREATOR = new Creator<WeChartLoginBean>() {
        @Override
        public WeChartLoginBean createFromParcel(Parcel parcel) {
            return new WeChartLoginBean(parcel);
        }

        @Override
        public WeChartLoginBean[] newArray(int i) {
            return new WeChartLoginBean[i];
        }
    };

    /**
     * Writes unionId, part, mobile, domain and formDomainId in that order; the Parcel constructor
     * must read them in the same order, or values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(unionId);
        parcel.writeString(part);
        parcel.writeString(mobile);
        parcel.writeString(domain);
        parcel.writeString(formDomainId);
    }

    /**
     * Field initializers run before this body, so domain is first read from preferences and then
     * overwritten, and type falls back to 1 whatever it was before parceling.
     */
    protected WeChartLoginBean(Parcel parcel) {
        unionId = parcel.readString();
        part = parcel.readString();
        mobile = parcel.readString();
        domain = parcel.readString();
        formDomainId = parcel.readString();
    }

    /**
     * Starts with part, formDomainId and type at their defaults and with domain read from
     * preferences at this moment.
     */
    public WeChartLoginBean() {}
}
