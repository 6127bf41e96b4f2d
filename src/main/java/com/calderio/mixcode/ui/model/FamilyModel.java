/*
 * Holds one household record: ids, timestamps, status and default markers, domain id, a name and
 * address, address parts from province down to house number, their region codes, and onlyName. It
 * implements Parcelable. writeToParcel, the Parcel constructor and readFromParcel all move the
 * same twenty values in one fixed order, so all three must change together. The class has getters
 * only and no setters.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyModel  implements Parcelable {
     /**
      * id : 1
      * createTime : 2021-12-20T12:04:03.000+00:00
      * modifyTime : 2021-12-20T12:04:06.000+00:00
      * accountId : 1
      * status : 0
      * defaultFamily : 1
      * domainId : 1
      * province : 测试省
      * city : 测试市
      * area : 测试区
      * street : 测试街道
      * residentialQuarters : 测试小区
      * houseNum : 测试号
      * provinceCode : 00010000
      * cityCode : 00010001
      * areaCode : 00010002
      * streetCode : 00010003
      */


    private Integer id;
    /**
     * name, address and onlyName do not appear in the sample above.
     */
    private String name;
    private String address;
    private String createTime;
    private String modifyTime;
    private Integer accountId;
    private Integer status;
    /**
     * Boxed Integer, so it can be null; the sample shows the value 1.
     */
    private Integer defaultFamily;
    private Integer domainId;
    private String province;
    private String city;
    private String area;
    private String street;
    private String residentialQuarters;
    private String houseNum;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String streetCode;
    private String onlyName;

    public Integer getAccountId() {
        return accountId;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDefaultFamily() {
        return defaultFamily;
    }

    public Integer getDomainId() {
        return domainId;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public Integer getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    /**
     * Declared to return Object even though the field is a String, so callers must cast the result
     * or call toString on it.
     */
    public Object getOnlyName() {
        return onlyName;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getResidentialQuarters() {
        return residentialQuarters;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetCode() {
        return streetCode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each Integer, and a null tag when the value is null,
        // so a null id survives the round trip; readValue reads the tag back.
        dest.writeValue(this.id);
        // writeString also writes null as a marker, and readString returns it as null.
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeValue(this.accountId);
        dest.writeValue(this.status);
        dest.writeValue(this.defaultFamily);
        dest.writeValue(this.domainId);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.street);
        dest.writeString(this.residentialQuarters);
        dest.writeString(this.houseNum);
        dest.writeString(this.provinceCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.areaCode);
        dest.writeString(this.streetCode);
        dest.writeString(this.onlyName);
    }

    public FamilyModel() {
    }

    /**
     * Fills an existing instance from a parcel. Its body repeats the parcel constructor, so any
     * field change must go into writeToParcel, this method and the constructor alike.
     */
    public void readFromParcel(Parcel source) {
        // If the order is out of step, this cast throws ClassCastException whenever the slot holds
        // a value that is not an Integer.
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.name = source.readString();
        this.address = source.readString();
        this.createTime = source.readString();
        this.modifyTime = source.readString();
        this.accountId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.defaultFamily = (Integer) source.readValue(Integer.class.getClassLoader());
        this.domainId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.province = source.readString();
        this.city = source.readString();
        this.area = source.readString();
        this.street = source.readString();
        this.residentialQuarters = source.readString();
        this.houseNum = source.readString();
        this.provinceCode = source.readString();
        this.cityCode = source.readString();
        this.areaCode = source.readString();
        this.streetCode = source.readString();
        this.onlyName = source.readString();
    }

    /**
     * Reads the values in the order writeToParcel wrote them: the boxed Integers through readValue
     * and the strings through readString.
     */
    protected FamilyModel(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.address = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.accountId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.defaultFamily = (Integer) in.readValue(Integer.class.getClassLoader());
        this.domainId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.street = in.readString();
        this.residentialQuarters = in.readString();
        this.houseNum = in.readString();
        this.provinceCode = in.readString();
        this.cityCode = in.readString();
        this.areaCode = in.readString();
        this.streetCode = in.readString();
        this.onlyName = in.readString();
    }

    /**
     * The Android framework calls createFromParcel to rebuild an instance through the protected
     * constructor, and newArray when it needs a typed array.
     */
    public static final Creator<FamilyModel> CREATOR = new Creator<FamilyModel>() {
        @Override
        public FamilyModel createFromParcel(Parcel source) {
            return new FamilyModel(source);
        }

        @Override
        public FamilyModel[] newArray(int size) {
            return new FamilyModel[size];
        }
    };
}
