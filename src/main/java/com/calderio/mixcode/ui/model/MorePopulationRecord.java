/*
 * Carries one application record of personal details, image addresses, status text and paging or
 * ordering fields, and can be passed between Android components as a Parcelable. A record is
 * either built empty through the public constructor and filled by setters, or rebuilt by CREATOR
 * from a Parcel through the protected constructor, which reads values in exactly the order
 * writeToParcel wrote them. The three secret fields differ from the rest: they start as the empty
 * string, and their getters turn a stored null into the empty string, while the other String
 * getters may return null.
 */
package com.calderio.mixcode.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:多人码申请记录
 */
public class MorePopulationRecord implements Parcelable {

    /**
     * Apart from the three secret fields declared further down, the fields are declared in the
     * same order in which they are written to and read from the Parcel, and that matching order
     * keeps the two methods easy to compare.
     */
    private String startIndex;

    private String endIndex;

    private String orderField;

    private String orderFieldType;

    private String queryData;

    private String keyword;

    /**
     * id is the only int field, so it is the one value that goes through writeInt and readInt;
     * every other field uses writeString and readString, which also carry null.
     */
    private int id;
    private String createTime;
    private String modifyTime;
    private String codeName;
    private String code;
    private String consNo;
    private String mobile;
    private String consAddr;
    private String identifyUrl1;
    private String identifyUrl2;
    private String residenceUrl;
    private String imgType;
    private String proposer;
    private String state;
    private String comment;
    private String finishState;
    private String quantity;
    private String allName;
    private String allCardNo;
    private String registerType;
    private String membersData;
    private String orderFieldNextType;
    private String pageSize;


    /**
     * Android looks up a public static CREATOR on a Parcelable to rebuild instances:
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of the
     * requested size whose slots all start null.
     */
    public static final Creator<MorePopulationRecord> CREATOR = new Creator<MorePopulationRecord>() {
        @Override
        public MorePopulationRecord createFromParcel(Parcel in) {
            return new MorePopulationRecord(in);
        }

        @Override
        public MorePopulationRecord[] newArray(int size) {
            return new MorePopulationRecord[size];
        }
    };

    /**
     * Leaves id at 0 and every String field null, except the three secret fields, which their
     * initializers set to the empty string.
     */
    public MorePopulationRecord() {

    }

    /**
     * A null can still get in through setAddrSecret or from a null in the Parcel, and this guard
     * turns both cases into the empty string for the caller.
     */
    public String getAddrSecret() {

        return addrSecret == null ?"":addrSecret;
    }

    public String getAllCardNo() {
        return allCardNo;
    }

    public String getAllName() {
        return allName;
    }

    public String getCode() {
        return code;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getComment() {
        return comment;
    }

    public String getConsAddr() {
        return consAddr;
    }

    /**
     * Uses the same null-to-empty rule as getAddrSecret, so a record read from a Parcel with a
     * null in this slot still yields "".
     */
    public String getConsNameSecret() {
        return consNameSecret == null ?"":consNameSecret;
    }

    public String getConsNo() {
        return consNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public String getFinishState() {
        return finishState;
    }

    public int getId() {
        return id;
    }

    public String getIdentifyUrl1() {
        return identifyUrl1;
    }

    public String getIdentifyUrl2() {
        return identifyUrl2;
    }

    public String getImgType() {
        return imgType;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMembersData() {
        return membersData;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOrderField() {
        return orderField;
    }

    public String getOrderFieldNextType() {
        return orderFieldNextType;
    }

    public String getOrderFieldType() {
        return orderFieldType;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPhoneSecret() {
        return  phoneSecret == null ? "":phoneSecret;
    }

    public String getProposer() {
        return proposer;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQueryData() {
        return queryData;
    }

    public String getRegisterType() {
        return registerType;
    }

    public String getResidenceUrl() {
        return residenceUrl;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public String getState() {
        return state;
    }

    /**
     * These fields are declared after the getters that read them, which Java allows because field
     * initializers run as part of construction, before any method can be called; the Parcel
     * constructor then overwrites these initial values.
     */
    private  String phoneSecret = "";
    private  String addrSecret = "";
    private  String consNameSecret = "";

    /**
     * The value is stored as given, null included; only the getter substitutes the empty string.
     */
    public void setAddrSecret(String addrSecret) {
        this.addrSecret = addrSecret;
    }

    public void setAllCardNo(String allCardNo) {
        this.allCardNo = allCardNo;
    }

    public void setAllName(String allName) {
        this.allName = allName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConsAddr(String consAddr) {
        this.consAddr = consAddr;
    }

    public void setConsNameSecret(String consNameSecret) {
        this.consNameSecret = consNameSecret;
    }

    public void setConsNo(String consNo) {
        this.consNo = consNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public void setFinishState(String finishState) {
        this.finishState = finishState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentifyUrl1(String identifyUrl1) {
        this.identifyUrl1 = identifyUrl1;
    }

    public void setIdentifyUrl2(String identifyUrl2) {
        this.identifyUrl2 = identifyUrl2;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMembersData(String membersData) {
        this.membersData = membersData;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public void setOrderFieldNextType(String orderFieldNextType) {
        this.orderFieldNextType = orderFieldNextType;
    }

    public void setOrderFieldType(String orderFieldType) {
        this.orderFieldType = orderFieldType;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhoneSecret(String phoneSecret) {
        this.phoneSecret = phoneSecret;
    }

    public void setProposer(String proposer) {
        this.proposer = proposer;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQueryData(String queryData) {
        this.queryData = queryData;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public void setResidenceUrl(String residenceUrl) {
        this.residenceUrl = residenceUrl;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setState(String state) {
        this.state = state;
    }

    public static Creator<MorePopulationRecord> getCREATOR() {
        return CREATOR;
    }

    /**
     * Parcel data carries no field names, so this sequence must mirror writeToParcel exactly: the
     * six paging strings, the int id, the record strings, then orderFieldNextType and pageSize,
     * and last the three secret fields. Adding, removing or reordering one read without the
     * matching write shifts every later value into the wrong field.
     */
    protected MorePopulationRecord(Parcel parcel) {
        startIndex = parcel.readString();
        endIndex = parcel.readString();
        orderField = parcel.readString();
        orderFieldType = parcel.readString();
        queryData = parcel.readString();
        keyword = parcel.readString();
        id = parcel.readInt();
        createTime = parcel.readString();
        modifyTime = parcel.readString();
        codeName = parcel.readString();
        code = parcel.readString();
        consNo = parcel.readString();
        mobile = parcel.readString();
        consAddr = parcel.readString();
        identifyUrl1 = parcel.readString();
        identifyUrl2 = parcel.readString();
        residenceUrl = parcel.readString();
        imgType = parcel.readString();
        proposer = parcel.readString();
        state = parcel.readString();
        comment = parcel.readString();
        finishState = parcel.readString();
        quantity = parcel.readString();
        allName = parcel.readString();
        allCardNo = parcel.readString();
        registerType = parcel.readString();
        membersData = parcel.readString();
        orderFieldNextType = parcel.readString();
        pageSize = parcel.readString();
        phoneSecret = parcel.readString();
        addrSecret = parcel.readString();
        consNameSecret = parcel.readString();
    }


    /**
     * Returns 0 because the record holds only strings and one int, with no file descriptors to
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 32 values, 31 strings and one int, and that order is the whole parcel format. The
     * flags argument i is not consulted, and the secret fields are written as stored, so a null
     * set through a setter arrives as null on the other side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(startIndex);
        parcel.writeString(endIndex);
        parcel.writeString(orderField);
        parcel.writeString(orderFieldType);
        parcel.writeString(queryData);
        parcel.writeString(keyword);
        parcel.writeInt(id);
        parcel.writeString(createTime);
        parcel.writeString(modifyTime);
        parcel.writeString(codeName);
        parcel.writeString(code);
        parcel.writeString(consNo);
        parcel.writeString(mobile);
        parcel.writeString(consAddr);
        parcel.writeString(identifyUrl1);
        parcel.writeString(identifyUrl2);
        parcel.writeString(residenceUrl);
        parcel.writeString(imgType);
        parcel.writeString(proposer);
        parcel.writeString(state);
        parcel.writeString(comment);
        parcel.writeString(finishState);
        parcel.writeString(quantity);
        parcel.writeString(allName);
        parcel.writeString(allCardNo);
        parcel.writeString(registerType);
        parcel.writeString(membersData);
        parcel.writeString(orderFieldNextType);
        parcel.writeString(pageSize);
        parcel.writeString(phoneSecret);
        parcel.writeString(addrSecret);
        parcel.writeString(consNameSecret);
    }
}
