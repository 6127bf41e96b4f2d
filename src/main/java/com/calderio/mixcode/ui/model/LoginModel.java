/*
 * Groups in one mutable object a UserBean, a token string, lists of AdBean, StopNoticeBean and
 * OtherNoticeBean records, a company-info object, a domain id, an int tag and an untyped menus
 * value. Fields are read and written only through paired getters and setters. No constructor,
 * validation or copying is done, so each field holds exactly what was last set, or its default
 * until then. The nested types are static, so each can be built and filled without an outer
 * instance. Every type except ResourceBean overrides toString, and no type defines equals or
 * hashCode, so two instances compare equal only when they are the same object.
 */
package com.calderio.mixcode.ui.model;

import java.util.List;

/**
 * @descption 登录验证
 */

public class LoginModel {

    /**
     * Null until setUser is called. It holds a reference to the caller's UserBean, so later
     * changes made through that reference show up here.
     */
    private UserBean user;
    /**
     * Separate from UserBean's own token field. Setting one never updates the other, so code that
     * needs both in step must set both.
     */
    private String token;
    /**
     * Null, not empty, until setAd is called. Callers iterating it must check for null first.
     */
    private List<AdBean> ad;
    /**
     * StopNoticeBean and OtherNoticeBean declare the same fields but are distinct types with no
     * common supertype. One list cannot hold the other's elements, and a field added to one must
     * be added to the other by hand.
     */
    private List<StopNoticeBean> stopNotice;
    private List<OtherNoticeBean> otherNotice;
    /**
     * Stored and returned as given. It is one of the four outer fields that toString leaves out.
     */
    private ComPanyInfoBean companyInfo;
    /**
     * A String here, while UserBean and AdBean use Integer for their domainId. Comparing the two
     * needs an explicit conversion, for example Integer.valueOf on this value.
     */
    private String domainId;
    /**
     * The only field with an initializer. A freshly created LoginModel reports tag 1 until setTag
     * changes it, whereas every other outer field starts null.
     */
    private  int  tag=1;
    /**
     * Typed as Object, so it can hold any value. Readers must test with instanceof and cast before
     * using it.
     */
    private Object domainMenus;

    /**
     * Returns the stored list itself rather than a copy. Adding or removing through the result
     * changes what this object holds.
     */
    public List<AdBean> getAd() {
        return ad;
    }

    public ComPanyInfoBean getCompanyInfo() {
        return companyInfo;
    }

    public String getDomainId() {
        return domainId;
    }

    /**
     * The result is whatever was last passed to setDomainMenus, or null. Its concrete type is
     * fixed only by the caller that set it.
     */
    public Object getDomainMenus() {
        return domainMenus;
    }

    public List<OtherNoticeBean> getOtherNotice() {
        return otherNotice;
    }

    public List<StopNoticeBean> getStopNotice() {
        return stopNotice;
    }

    /**
     * Returns 1 on a new instance because of the field initializer, not 0 as an uninitialized int
     * would give.
     */
    public int getTag() {
        return tag;
    }

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Keeps the caller's list reference, and null is accepted as is. Later changes the caller
     * makes to that list are visible through getAd.
     */
    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public void setCompanyInfo(ComPanyInfoBean companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    /**
     * Any object, including null, replaces the previous value with no type check.
     */
    public void setDomainMenus(Object domainMenus) {
        this.domainMenus = domainMenus;
    }

    public void setOtherNotice(List<OtherNoticeBean> otherNotice) {
        this.otherNotice = otherNotice;
    }

    public void setStopNotice(List<StopNoticeBean> stopNotice) {
        this.stopNotice = stopNotice;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Prints only user, token, ad, stopNotice and otherNotice. companyInfo, domainId, tag and
     * domainMenus never appear in the output.
     */
    @Override
    public String toString() {
        // String concatenation calls each nested bean's and each list's toString. A null field
        // prints as the text null rather than failing. For example, a null user gives "user=null".
        return "LoginModel{" +
                "user=" + user +
                ", token='" + token + '\'' +
                ", ad=" + ad +
                ", stopNotice=" + stopNotice +
                ", otherNotice=" + otherNotice +
                '}';
    }

    /**
     * Static nested class, so new LoginModel.UserBean() works without any LoginModel instance. It
     * carries its own token and domainId, separate from the outer ones.
     */
    public static class UserBean {

        /**
         * A primitive boolean, so it is false on a new instance and can never be null, unlike the
         * wrapper-typed fields below.
         */
        private boolean authentication;
        private String id;
        private String createTime;
        private String modifyTime;
        private String mobile;
        private String password;
        private String aliplayAccount;
        private String weixinAccount;
        private String lastLoginTime;
        private String loginTime;
        /**
         * Integer wrappers start null. Assigning getLoginTimes, getStatus or getMsgCount to an int
         * unboxes the value and throws NullPointerException if it was never set.
         */
        private Integer loginTimes;
        private Integer status;
        private String mobileCode;
        private String gasCode;
        private Integer msgCount;
        private String token;
        private Integer domainId;
        private String keyword;
        private String queryData;
        private String pageSize;
        private String userName;
        private String nickName;
        private String sex;
        private String headPortrait;
        /**
         * Held as a Long while the other time-like fields are Strings. It can be null, so unboxing
         * to long carries the same null risk as the Integer fields.
         */
        private Long dateOfBirth;
        private String orderFieldNextType;
        private String endIndex;
        /**
         * Holds a CardModel reference exactly as passed to setDefaultCasCode. toString prints it
         * through CardModel's own toString.
         */
        private CardModel defaultCasCode;
        private String idCardNo;
        /**
         * The only UserBean field that toString does not print.
         */
        private String phoneSecret;

        public String getAliplayAccount() {
            return aliplayAccount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Long getDateOfBirth() {
            return dateOfBirth;
        }

        public CardModel getDefaultCasCode() {
            return defaultCasCode;
        }

        public Integer getDomainId() {
            return domainId;
        }

        public String getEndIndex() {
            return endIndex;
        }

        public String getGasCode() {
            return gasCode;
        }

        /**
         * Maps a null field to the empty string, so callers can use the result without a null
         * check. The field itself still stays null.
         */
        public String getHeadPortrait() {
            return headPortrait == null ? "" : headPortrait;
        }

        public String getId() {
            return id;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public Integer getLoginTimes() {
            return loginTimes;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobileCode() {
            return mobileCode;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public Integer getMsgCount() {
            return msgCount;
        }

        /**
         * Same null-to-empty rule as getHeadPortrait. After setNickName(null), this returns ""
         * while toString still shows nickName='null'.
         */
        public String getNickName() {
            return nickName == null ? "" : nickName;
        }

        public String getOrderFieldNextType() {
            return orderFieldNextType;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getPassword() {
            return password;
        }

        public String getPhoneSecret() {
            return phoneSecret;
        }

        public String getQueryData() {
            return queryData;
        }

        /**
         * Returns "" when sex was never set or was set to null. A non-null value, including one
         * holding only spaces, is returned unchanged.
         */
        public String getSex() {
            return sex == null ? "" : sex;
        }

        public Integer getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        /**
         * Fourth of the getters that turn null into "". The other String getters in UserBean
         * return null as is, so callers must know which kind they are using.
         */
        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getWeixinAccount() {
            return weixinAccount;
        }

        /**
         * Uses the is prefix that JavaBeans naming expects for a primitive boolean property,
         * rather than get.
         */
        public boolean isAuthentication() {
            return authentication;
        }

        public void setAliplayAccount(String aliplayAccount) {
            this.aliplayAccount = aliplayAccount;
        }

        public void setAuthentication(boolean authentication) {
            this.authentication = authentication;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDateOfBirth(Long dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setDefaultCasCode(CardModel defaultCasCode) {
            this.defaultCasCode = defaultCasCode;
        }

        public void setDomainId(Integer domainId) {
            this.domainId = domainId;
        }

        public void setEndIndex(String endIndex) {
            this.endIndex = endIndex;
        }

        public void setGasCode(String gasCode) {
            this.gasCode = gasCode;
        }

        /**
         * Stores null without change. The replacement with "" happens only when reading through
         * getHeadPortrait.
         */
        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public void setLoginTimes(Integer loginTimes) {
            this.loginTimes = loginTimes;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMobileCode(String mobileCode) {
            this.mobileCode = mobileCode;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setMsgCount(Integer msgCount) {
            this.msgCount = msgCount;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOrderFieldNextType(String orderFieldNextType) {
            this.orderFieldNextType = orderFieldNextType;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhoneSecret(String phoneSecret) {
            this.phoneSecret = phoneSecret;
        }

        public void setQueryData(String queryData) {
            this.queryData = queryData;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWeixinAccount(String weixinAccount) {
            this.weixinAccount = weixinAccount;
        }

        /**
         * Reads the fields directly instead of going through the getters. The four null-masking
         * getters therefore have no effect on this output.
         */
        @Override
        public String toString() {
            // Prints 29 of the 30 fields, leaving out phoneSecret. String fields are wrapped in
            // single quotes, while numbers, the boolean and defaultCasCode are not.
            return "UserBean{" +
                    "authentication=" + authentication +
                    ", id='" + id + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", modifyTime='" + modifyTime + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", password='" + password + '\'' +
                    ", aliplayAccount='" + aliplayAccount + '\'' +
                    ", weixinAccount='" + weixinAccount + '\'' +
                    ", lastLoginTime='" + lastLoginTime + '\'' +
                    ", loginTime='" + loginTime + '\'' +
                    ", loginTimes=" + loginTimes +
                    ", status=" + status +
                    ", mobileCode='" + mobileCode + '\'' +
                    ", gasCode='" + gasCode + '\'' +
                    ", msgCount=" + msgCount +
                    ", token='" + token + '\'' +
                    ", domainId=" + domainId +
                    ", keyword='" + keyword + '\'' +
                    ", queryData='" + queryData + '\'' +
                    ", pageSize='" + pageSize + '\'' +
                    ", userName='" + userName + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", sex='" + sex + '\'' +
                    ", headPortrait='" + headPortrait + '\'' +
                    ", dateOfBirth=" + dateOfBirth +
                    ", orderFieldNextType='" + orderFieldNextType + '\'' +
                    ", endIndex='" + endIndex + '\'' +
                    ", defaultCasCode=" + defaultCasCode +
                    ", idCardNo='" + idCardNo + '\'' +
                    '}';
        }
    }


    /**
     * Independent static data type whose instances fill the outer ad list. Its fields are kept
     * only through getter and setter pairs, with no checks between them.
     */
    public static class AdBean {

        private String startIndex;
        private String endIndex;
        private String orderField;
        private String orderFieldType;
        private String queryData;
        private String keyword;
        /**
         * Integer here, while the outer LoginModel keeps its own id-like values as Strings. A null
         * id will fail if unboxed to int.
         */
        private Integer id;
        private String createTime;
        private String modifyTime;
        private String title;
        private String picUrl;
        private String content;
        private Integer status;
        private String infoUrl;
        private String createUser;
        private String publicDate;
        private Integer domainId;
        private Integer publicResou;
        private String orderFieldNextType;
        private String pageSize;
        /**
         * A primitive int, so it reads 0 until setWindows is called. It is the only AdBean field
         * left out of toString.
         */
        private int windows;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public Integer getDomainId() {
            return domainId;
        }

        public String getEndIndex() {
            return endIndex;
        }

        public Integer getId() {
            return id;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public String getKeyword() {
            return keyword;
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

        public String getPicUrl() {
            return picUrl;
        }

        public String getPublicDate() {
            return publicDate;
        }

        public Integer getPublicResou() {
            return publicResou;
        }

        public String getQueryData() {
            return queryData;
        }

        public String getStartIndex() {
            return startIndex;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns 0, not null, when nothing was set. An unset value cannot be told apart from an
         * explicit 0.
         */
        public int getWindows() {
            return windows;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDomainId(Integer domainId) {
            this.domainId = domainId;
        }

        public void setEndIndex(String endIndex) {
            this.endIndex = endIndex;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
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

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPublicDate(String publicDate) {
            this.publicDate = publicDate;
        }

        public void setPublicResou(Integer publicResou) {
            this.publicResou = publicResou;
        }

        public void setQueryData(String queryData) {
            this.queryData = queryData;
        }

        public void setStartIndex(String startIndex) {
            this.startIndex = startIndex;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWindows(int windows) {
            this.windows = windows;
        }

        @Override
        public String toString() {
            // Prints every field except windows. createTime, modifyTime and publicDate are Strings
            // but are printed without quotes, unlike the other String fields.
            return "AdBean{" +
                    "startIndex='" + startIndex + '\'' +
                    ", endIndex='" + endIndex + '\'' +
                    ", orderField='" + orderField + '\'' +
                    ", orderFieldType='" + orderFieldType + '\'' +
                    ", queryData='" + queryData + '\'' +
                    ", keyword='" + keyword + '\'' +
                    ", id=" + id +
                    ", createTime=" + createTime +
                    ", modifyTime=" + modifyTime +
                    ", title='" + title + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", content='" + content + '\'' +
                    ", status=" + status +
                    ", infoUrl='" + infoUrl + '\'' +
                    ", createUser='" + createUser + '\'' +
                    ", publicDate=" + publicDate +
                    ", domainId=" + domainId +
                    ", publicResou=" + publicResou +
                    ", orderFieldNextType='" + orderFieldNextType + '\'' +
                    ", pageSize='" + pageSize + '\'' +
                    '}';
        }
    }

    /**
     * Same field set and accessor pattern as OtherNoticeBean. Instances fill the outer stopNotice
     * list.
     */
    public static class StopNoticeBean {

        private String startIndex;
        private String endIndex;
        private String orderField;
        private String orderFieldType;
        private String queryData;
        private String keyword;
        private Integer id;
        private String createTime;
        private String modifyTime;
        /**
         * Integer that starts null. Any switch or unboxing on getType must check for null first.
         */
        private Integer type;
        private String title;
        private String info;
        private Integer status;
        private String publicDate;
        private String createUser;
        private String infoUrl;
        private Integer domainId;
        private Integer publicResou;
        /**
         * Stored separately from publicDate. Setting one never derives or updates the other, so
         * callers that need both must set both.
         */
        private String publicDateStr;
        /**
         * Integer wrapper, null until set. Incrementing it after reading with getReading needs a
         * null check, or the unboxing throws.
         */
        private Integer reading;
        private String imgUrl;
        private String orderFieldNextType;
        private String pageSize;
        /**
         * Not included in this class's toString output.
         */
        private String summaryInfo;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public Integer getDomainId() {
            return domainId;
        }

        public String getEndIndex() {
            return endIndex;
        }

        public Integer getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getInfo() {
            return info;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public String getKeyword() {
            return keyword;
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

        public String getPublicDate() {
            return publicDate;
        }

        public String getPublicDateStr() {
            return publicDateStr;
        }

        public Integer getPublicResou() {
            return publicResou;
        }

        public String getQueryData() {
            return queryData;
        }

        public Integer getReading() {
            return reading;
        }

        public String getStartIndex() {
            return startIndex;
        }

        public Integer getStatus() {
            return status;
        }

        public String getSummaryInfo() {
            return summaryInfo;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDomainId(Integer domainId) {
            this.domainId = domainId;
        }

        public void setEndIndex(String endIndex) {
            this.endIndex = endIndex;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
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

        public void setPublicDate(String publicDate) {
            this.publicDate = publicDate;
        }

        public void setPublicDateStr(String publicDateStr) {
            this.publicDateStr = publicDateStr;
        }

        public void setPublicResou(Integer publicResou) {
            this.publicResou = publicResou;
        }

        public void setQueryData(String queryData) {
            this.queryData = queryData;
        }

        public void setReading(Integer reading) {
            this.reading = reading;
        }

        public void setStartIndex(String startIndex) {
            this.startIndex = startIndex;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSummaryInfo(String summaryInfo) {
            this.summaryInfo = summaryInfo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Prints 23 of the 24 fields, leaving out summaryInfo. createTime, modifyTime and
            // publicDate are printed without quotes.
            return "StopNoticeBean{" +
                    "startIndex='" + startIndex + '\'' +
                    ", endIndex='" + endIndex + '\'' +
                    ", orderField='" + orderField + '\'' +
                    ", orderFieldType='" + orderFieldType + '\'' +
                    ", queryData='" + queryData + '\'' +
                    ", keyword='" + keyword + '\'' +
                    ", id=" + id +
                    ", createTime=" + createTime +
                    ", modifyTime=" + modifyTime +
                    ", type=" + type +
                    ", title='" + title + '\'' +
                    ", info='" + info + '\'' +
                    ", status=" + status +
                    ", publicDate=" + publicDate +
                    ", createUser='" + createUser + '\'' +
                    ", infoUrl='" + infoUrl + '\'' +
                    ", domainId=" + domainId +
                    ", publicResou=" + publicResou +
                    ", publicDateStr='" + publicDateStr + '\'' +
                    ", reading=" + reading +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", orderFieldNextType='" + orderFieldNextType + '\'' +
                    ", pageSize='" + pageSize + '\'' +
                    '}';
        }
    }

    /**
     * Field-for-field twin of StopNoticeBean, but a separate type. Its values cannot be assigned
     * to a StopNoticeBean variable or list, and changes to one class are not carried over to the
     * other.
     */
    public static class OtherNoticeBean {

        private String startIndex;
        private String endIndex;
        private String orderField;
        private String orderFieldType;
        private String queryData;
        private String keyword;
        private Integer id;
        private String createTime;
        private String modifyTime;
        private Integer type;
        private String title;
        private String info;
        private Integer status;
        private String publicDate;
        private String createUser;
        private String infoUrl;
        private Integer domainId;
        private Integer publicResou;
        private String publicDateStr;
        private Integer reading;
        private String imgUrl;
        private String orderFieldNextType;
        private String pageSize;
        private String summaryInfo;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public Integer getDomainId() {
            return domainId;
        }

        public String getEndIndex() {
            return endIndex;
        }

        public Integer getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getInfo() {
            return info;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public String getKeyword() {
            return keyword;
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

        public String getPublicDate() {
            return publicDate;
        }

        public String getPublicDateStr() {
            return publicDateStr;
        }

        public Integer getPublicResou() {
            return publicResou;
        }

        public String getQueryData() {
            return queryData;
        }

        public Integer getReading() {
            return reading;
        }

        public String getStartIndex() {
            return startIndex;
        }

        public Integer getStatus() {
            return status;
        }

        public String getSummaryInfo() {
            return summaryInfo;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setDomainId(Integer domainId) {
            this.domainId = domainId;
        }

        public void setEndIndex(String endIndex) {
            this.endIndex = endIndex;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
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

        public void setPublicDate(String publicDate) {
            this.publicDate = publicDate;
        }

        public void setPublicDateStr(String publicDateStr) {
            this.publicDateStr = publicDateStr;
        }

        public void setPublicResou(Integer publicResou) {
            this.publicResou = publicResou;
        }

        public void setQueryData(String queryData) {
            this.queryData = queryData;
        }

        public void setReading(Integer reading) {
            this.reading = reading;
        }

        public void setStartIndex(String startIndex) {
            this.startIndex = startIndex;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSummaryInfo(String summaryInfo) {
            this.summaryInfo = summaryInfo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Same layout as StopNoticeBean's toString: summaryInfo is omitted, and createTime,
            // modifyTime and publicDate appear without quotes.
            return "OtherNoticeBean{" +
                    "startIndex='" + startIndex + '\'' +
                    ", endIndex='" + endIndex + '\'' +
                    ", orderField='" + orderField + '\'' +
                    ", orderFieldType='" + orderFieldType + '\'' +
                    ", queryData='" + queryData + '\'' +
                    ", keyword='" + keyword + '\'' +
                    ", id=" + id +
                    ", createTime=" + createTime +
                    ", modifyTime=" + modifyTime +
                    ", type=" + type +
                    ", title='" + title + '\'' +
                    ", info='" + info + '\'' +
                    ", status=" + status +
                    ", publicDate=" + publicDate +
                    ", createUser='" + createUser + '\'' +
                    ", infoUrl='" + infoUrl + '\'' +
                    ", domainId=" + domainId +
                    ", publicResou=" + publicResou +
                    ", publicDateStr='" + publicDateStr + '\'' +
                    ", reading=" + reading +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", orderFieldNextType='" + orderFieldNextType + '\'' +
                    ", pageSize='" + pageSize + '\'' +
                    '}';
        }
    }

    /**
     * Static data type with no toString override. Printing an instance falls back to
     * Object.toString, which gives the class name and a hash code, not the field values.
     */
    public static class ResourceBean {

        /**
         * id is an Integer while parentId is a String. Matching a node to its parent by these
         * fields needs a conversion, for example String.valueOf(id).equals(parentId).
         */
        private Integer id;
        private String name;
        private String url;
        private String icon;
        private String type;
        /**
         * A String, like the outer LoginModel.domainId, and unlike the Integer domainId in
         * UserBean and AdBean.
         */
        private String domainId;
        /**
         * Wildcard element type, so the compiler allows only null to be added through this
         * reference. Elements read back come out as Object and must be cast.
         */
        private List<?> children;
        /**
         * Both booleans are primitives that default to false and are read through is-prefixed
         * getters.
         */
        private boolean open;
        private String status;
        /**
         * Integer wrapper that starts null. Sorting by getOrderNum must handle null to avoid
         * unboxing exceptions.
         */
        private Integer orderNum;
        private boolean publicModule;
        private String parentId;
        private String part;


        /**
         * Integer that stays null until setPositionId is called.
         */
        private Integer positionId;

        /**
         * Returns the stored list reference, not a copy. Removals made through it change this
         * object's children.
         */
        public List<?> getChildren() {
            return children;
        }

        public String getDomainId() {
            return domainId;
        }

        public String getIcon() {
            return icon;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getOrderNum() {
            return orderNum;
        }

        public String getParentId() {
            return parentId;
        }

        public String getPart() {
            return part;
        }

        public Integer getPositionId() {
            return positionId;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public boolean isOpen() {
            return open;
        }

        public boolean isPublicModule() {
            return publicModule;
        }

        /**
         * Accepts a list of any element type, or null, and keeps the caller's reference.
         */
        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public void setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPart(String part) {
            this.part = part;
        }

        public void setPositionId(Integer positionId) {
            this.positionId = positionId;
        }

        public void setPublicModule(boolean publicModule) {
            this.publicModule = publicModule;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


}
