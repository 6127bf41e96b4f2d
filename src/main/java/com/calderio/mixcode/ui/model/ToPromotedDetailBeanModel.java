/*
 * Holds one record's data as a mutable bean: a flat set of private fields, each with a plain
 * getter and setter, plus one nested InsuranceProduceBean reached through insuranceProduce. No
 * method computes, validates or links fields. Each setter only overwrites its own field and each
 * getter only returns it, so values pass through unchanged and setters can run in any order. Both
 * classes implement Serializable, so a whole instance, nested bean included, can be written with
 * Java serialization as long as every value held in an Object-typed field is itself serializable.
 */
package com.calderio.mixcode.ui.model;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int and long field at
 * 0, insureMoney at 0.0 and every reference field null until a setter runs. A reader therefore
 * cannot tell a numeric field that was never set from one set to 0. No serialVersionUID is
 * declared, so Java serialization derives one from the class shape; adding, removing or retyping a
 * field makes instances written before the change fail to read back.
 */
public class ToPromotedDetailBeanModel implements Serializable {

    /**
     * This id is separate storage from idProduce and from the nested bean's own id, and nothing in
     * this class keeps the three in agreement.
     */
    private int id;
    /**
     * gmtCreate and gmtUpdate are kept as raw long values with no conversion here, so any
     * formatting or choice of time unit is left to the caller.
     */
    private long gmtCreate;
    private long gmtUpdate;
    private String gasUserId;
    private String userName;
    /**
     * Stored apart from userName, and no code derives one from the other, so whoever fills the
     * bean must set both. The same holds for userTelStart, gasUserAddressSecurity,
     * insuredNameSecurity and insuredTelStart against their plain counterparts.
     */
    private String userNameSecurity;
    private String userTel;
    private String userTelStart;
    private String mobileNo;
    private String gasUserAddress;
    private String gasUserAddressSecurity;
    private String idType;
    private String idNo;
    private String insuredName;
    private String insuredNameSecurity;
    private String insuredTel;
    private String insuredTelStart;
    private String insuredIdType;
    private String insuredIdNo;
    private String accountType;
    /**
     * The field and both accessors share the spelling accoutId, so a property lookup based on
     * JavaBeans get/set names sees the property as accoutId; renaming only one of the three breaks
     * that match.
     */
    private int accoutId;
    /**
     * This is a String, not a boolean, so code that tests it must compare text and must allow for
     * null; isValid and status are Strings in the same way.
     */
    private String isSelf;
    /**
     * Held as a binary double, so a decimal amount such as 0.1 is stored approximately, and sums
     * or equality checks on values read from here can show rounding drift.
     */
    private double insureMoney;
    /**
     * beginDate and endDate are set independently, and this class enforces no ordering between
     * them.
     */
    private long beginDate;
    private long endDate;
    private String orderNo;
    private String status;
    private String statusName;
    private String code;
    private int source;
    private String appId;
    /**
     * Starts null and setInsuranceProduce accepts null, so any chained call such as
     * getInsuranceProduce().getTitle() needs a null check first.
     */
    private InsuranceProduceBean insuranceProduce;
    private String isValid;
    /**
     * From here on most fields are typed Object, so the bean accepts any value. A reader must test
     * with instanceof or cast, and a wrong cast throws ClassCastException at the caller, not here.
     * When the bean is serialized, each non-null value must be Serializable, or writing it throws
     * NotSerializableException.
     */
    private Object strDptNME;
    private Object deptIds;
    /**
     * beginDate1 and endDate1 are separate from the long beginDate and endDate above; setting one
     * pair leaves the other pair unchanged.
     */
    private Object beginDate1;
    private Object endDate1;
    private Object polId;
    private Object transactionNo;
    private Object createTime;
    private Object modifyTime;
    /**
     * applyDate is a primitive long that defaults to 0, while applyDateStart and applyDateEnd are
     * Object fields that default to null.
     */
    private long applyDate;
    private Object applyDateStart;
    private Object applyDateEnd;
    private Object saleMonth;
    private Object recommendEmpNo;
    private Object detailStatus;
    private Object branchId;
    private Object deptId;
    private Object menuType;
    private Object tipCustomerFlag;
    private Object staffName;
    private Object promoterAccountId;
    private Object promoterFill;
    private Object pdfUrl;
    private Object payFinishTime;
    private Object lastPolId;
    private String serialNo;
    private Object productName;
    private String sign;
    /**
     * idProduce and idPromoter are plain ints with no link to insuranceProduce or
     * promoterAccountId; nothing here checks that idProduce equals getInsuranceProduce().getId().
     */
    private int idProduce;
    private int idPromoter;
    private Object remark;
    private Object bizType;
    private Object bizTypeSpec;
    private Object userBirthday;
    private Object userGender;
    private Object buildArea;
    private Object opId;
    private Object money;
    private Object payMode;
    private Object companyFee;

    /**
     * Like every getter in both classes, this returns the field exactly as stored, with no default
     * substitution and no copy, so a caller reading a reference field gets the same object the
     * bean holds.
     */
    public int getId() {
        return id;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtUpdate() {
        return gmtUpdate;
    }

    public String getGasUserId() {
        return gasUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNameSecurity() {
        return userNameSecurity;
    }

    public String getUserTel() {
        return userTel;
    }

    public String getUserTelStart() {
        return userTelStart;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getGasUserAddress() {
        return gasUserAddress;
    }

    public String getGasUserAddressSecurity() {
        return gasUserAddressSecurity;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public String getInsuredNameSecurity() {
        return insuredNameSecurity;
    }

    public String getInsuredTel() {
        return insuredTel;
    }

    public String getInsuredTelStart() {
        return insuredTelStart;
    }

    public String getInsuredIdType() {
        return insuredIdType;
    }

    public String getInsuredIdNo() {
        return insuredIdNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public int getAccoutId() {
        return accoutId;
    }

    public String getIsSelf() {
        return isSelf;
    }

    /**
     * Returns 0.0 both when the amount was never set and when it was set to zero.
     */
    public double getInsureMoney() {
        return insureMoney;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getCode() {
        return code;
    }

    public int getSource() {
        return source;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the live nested bean, not a copy, so calling its setters changes this record's data
     * directly.
     */
    public InsuranceProduceBean getInsuranceProduce() {
        return insuranceProduce;
    }

    public String getIsValid() {
        return isValid;
    }

    public Object getStrDptNME() {
        return strDptNME;
    }

    public Object getDeptIds() {
        return deptIds;
    }

    public Object getBeginDate1() {
        return beginDate1;
    }

    public Object getEndDate1() {
        return endDate1;
    }

    public Object getPolId() {
        return polId;
    }

    public Object getTransactionNo() {
        return transactionNo;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    /**
     * Returns 0 when applyDate was never set; because the field is primitive, null cannot signal
     * "absent".
     */
    public long getApplyDate() {
        return applyDate;
    }

    public Object getApplyDateStart() {
        return applyDateStart;
    }

    public Object getApplyDateEnd() {
        return applyDateEnd;
    }

    public Object getSaleMonth() {
        return saleMonth;
    }

    public Object getRecommendEmpNo() {
        return recommendEmpNo;
    }

    public Object getDetailStatus() {
        return detailStatus;
    }

    public Object getBranchId() {
        return branchId;
    }

    public Object getDeptId() {
        return deptId;
    }

    public Object getMenuType() {
        return menuType;
    }

    public Object getTipCustomerFlag() {
        return tipCustomerFlag;
    }

    public Object getStaffName() {
        return staffName;
    }

    public Object getPromoterAccountId() {
        return promoterAccountId;
    }

    public Object getPromoterFill() {
        return promoterFill;
    }

    public Object getPdfUrl() {
        return pdfUrl;
    }

    public Object getPayFinishTime() {
        return payFinishTime;
    }

    public Object getLastPolId() {
        return lastPolId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public Object getProductName() {
        return productName;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Returns only the stored int and does not consult insuranceProduce, even when that nested
     * bean is present.
     */
    public int getIdProduce() {
        return idProduce;
    }

    public int getIdPromoter() {
        return idPromoter;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getBizType() {
        return bizType;
    }

    public Object getBizTypeSpec() {
        return bizTypeSpec;
    }

    public Object getUserBirthday() {
        return userBirthday;
    }

    public Object getUserGender() {
        return userGender;
    }

    public Object getBuildArea() {
        return buildArea;
    }

    public Object getOpId() {
        return opId;
    }

    public Object getMoney() {
        return money;
    }

    public Object getPayMode() {
        return payMode;
    }

    public Object getCompanyFee() {
        return companyFee;
    }

    /**
     * Setters overwrite their field with no validation, range check or null check. Passing null to
     * a String or Object setter clears that field, and calling a setter again replaces the earlier
     * value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtUpdate(long gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public void setGasUserId(String gasUserId) {
        this.gasUserId = gasUserId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNameSecurity(String userNameSecurity) {
        this.userNameSecurity = userNameSecurity;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public void setUserTelStart(String userTelStart) {
        this.userTelStart = userTelStart;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setGasUserAddress(String gasUserAddress) {
        this.gasUserAddress = gasUserAddress;
    }

    public void setGasUserAddressSecurity(String gasUserAddressSecurity) {
        this.gasUserAddressSecurity = gasUserAddressSecurity;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public void setInsuredNameSecurity(String insuredNameSecurity) {
        this.insuredNameSecurity = insuredNameSecurity;
    }

    public void setInsuredTel(String insuredTel) {
        this.insuredTel = insuredTel;
    }

    public void setInsuredTelStart(String insuredTelStart) {
        this.insuredTelStart = insuredTelStart;
    }

    public void setInsuredIdType(String insuredIdType) {
        this.insuredIdType = insuredIdType;
    }

    public void setInsuredIdNo(String insuredIdNo) {
        this.insuredIdNo = insuredIdNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccoutId(int accoutId) {
        this.accoutId = accoutId;
    }

    /**
     * The parameter is named self rather than isSelf, so the bare assignment reaches the field
     * without this.; if the parameter were renamed to isSelf, the assignment would need
     * this.isSelf or the field would stay unset.
     */
    public void setIsSelf(String self) {
        isSelf = self;
    }

    public void setInsureMoney(double insureMoney) {
        this.insureMoney = insureMoney;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Stores the caller's reference, not a copy, so later changes the caller makes to that object
     * show through this bean; passing null detaches the nested data.
     */
    public void setInsuranceProduce(InsuranceProduceBean insuranceProduce) {
        this.insuranceProduce = insuranceProduce;
    }

    /**
     * Takes any text, including null; no set of allowed values is checked here.
     */
    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setStrDptNME(Object strDptNME) {
        this.strDptNME = strDptNME;
    }

    public void setDeptIds(Object deptIds) {
        this.deptIds = deptIds;
    }

    public void setBeginDate1(Object beginDate1) {
        this.beginDate1 = beginDate1;
    }

    public void setEndDate1(Object endDate1) {
        this.endDate1 = endDate1;
    }

    public void setPolId(Object polId) {
        this.polId = polId;
    }

    public void setTransactionNo(Object transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Setting applyDate does not touch applyDateStart or applyDateEnd.
     */
    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyDateStart(Object applyDateStart) {
        this.applyDateStart = applyDateStart;
    }

    public void setApplyDateEnd(Object applyDateEnd) {
        this.applyDateEnd = applyDateEnd;
    }

    public void setSaleMonth(Object saleMonth) {
        this.saleMonth = saleMonth;
    }

    public void setRecommendEmpNo(Object recommendEmpNo) {
        this.recommendEmpNo = recommendEmpNo;
    }

    public void setDetailStatus(Object detailStatus) {
        this.detailStatus = detailStatus;
    }

    public void setBranchId(Object branchId) {
        this.branchId = branchId;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    public void setMenuType(Object menuType) {
        this.menuType = menuType;
    }

    public void setTipCustomerFlag(Object tipCustomerFlag) {
        this.tipCustomerFlag = tipCustomerFlag;
    }

    public void setStaffName(Object staffName) {
        this.staffName = staffName;
    }

    public void setPromoterAccountId(Object promoterAccountId) {
        this.promoterAccountId = promoterAccountId;
    }

    public void setPromoterFill(Object promoterFill) {
        this.promoterFill = promoterFill;
    }

    public void setPdfUrl(Object pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPayFinishTime(Object payFinishTime) {
        this.payFinishTime = payFinishTime;
    }

    public void setLastPolId(Object lastPolId) {
        this.lastPolId = lastPolId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Leaves insuranceProduce untouched, so the two can disagree if only one is updated.
     */
    public void setIdProduce(int idProduce) {
        this.idProduce = idProduce;
    }

    public void setIdPromoter(int idPromoter) {
        this.idPromoter = idPromoter;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setBizType(Object bizType) {
        this.bizType = bizType;
    }

    public void setBizTypeSpec(Object bizTypeSpec) {
        this.bizTypeSpec = bizTypeSpec;
    }

    public void setUserBirthday(Object userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserGender(Object userGender) {
        this.userGender = userGender;
    }

    public void setBuildArea(Object buildArea) {
        this.buildArea = buildArea;
    }

    public void setOpId(Object opId) {
        this.opId = opId;
    }

    public void setMoney(Object money) {
        this.money = money;
    }

    public void setPayMode(Object payMode) {
        this.payMode = payMode;
    }

    public void setCompanyFee(Object companyFee) {
        this.companyFee = companyFee;
    }

    /**
     * The class is static, so it has no tie to an enclosing instance and can be built and filled
     * on its own before being passed to setInsuranceProduce. It must stay Serializable because the
     * outer bean holds it in a field: serializing an outer bean with a non-null insuranceProduce
     * would otherwise fail with NotSerializableException. It declares no serialVersionUID either,
     * so changing its fields breaks reading of earlier serialized data.
     */
    public static class InsuranceProduceBean implements Serializable {

        /**
         * insureAmount, insureLimit and insureLimitUnit are ints, while purAmount is a double; the
         * String titles beside them are stored independently of the numbers.
         */
        private int insureAmount;
        private String insrncName;
        private Object promoterAccountId;
        private String insureAmountTitle;
        private String insrncCde;
        private Object createTime;
        private String dptCDE;
        private double purAmount;
        private String info;
        private Object lastPolId;
        private Object qrNum;
        private Object qjyjAccountId;
        private String channelCde;
        /**
         * percentage and commission are Strings while companyFeeRate is an int, so any arithmetic
         * on the first two needs parsing by the caller, and non-numeric text fails there.
         */
        private String percentage;
        private String backgroundImg;
        private Object qrCodeUrl;
        private String commission;
        private int companyFeeRate;
        private Object activityId;
        private String claims;
        private String status;
        private Object serverTelNo;
        private String huaRuiName;
        private Object modifyTime;
        /**
         * insuranceCompany and insureCompany are two distinct fields with their own accessors;
         * setting one leaves the other unchanged.
         */
        private String insuranceCompany;
        private String tradeName;
        private String produceCase;
        /**
         * id, gmtCreate, gmtUpdate, createTime, modifyTime, status, remark, promoterAccountId and
         * lastPolId reuse names from the outer bean but are separate storage. remark is a String
         * here but an Object there.
         */
        private int id;
        private long gmtUpdate;
        private String insureCompany;
        private String plan;
        private long gmtCreate;
        private String payKey;
        private int insureLimit;
        private String title;
        private String defaultEffectTime;
        private String remark;
        private String produceType;
        private String claimStep;
        private String insureLimitTitle;
        private int insureLimitUnit;
        private String productDetail;
        private String accountId;
        /**
         * Kept as a plain String like the other fields. As part of a Serializable class with no
         * transient marker, it is included whenever the bean is serialized.
         */
        private String accountPasswd;

        /**
         * Accessors in this nested class follow the same rule as the outer bean: a getter returns
         * the stored value directly, and a setter overwrites it with no checks.
         */
        public int getInsureAmount() {
            return insureAmount;
        }

        public String getInsrncName() {
            return insrncName;
        }

        public Object getPromoterAccountId() {
            return promoterAccountId;
        }

        public String getInsureAmountTitle() {
            return insureAmountTitle;
        }

        public String getInsrncCde() {
            return insrncCde;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getDptCDE() {
            return dptCDE;
        }

        public double getPurAmount() {
            return purAmount;
        }

        public String getInfo() {
            return info;
        }

        public Object getLastPolId() {
            return lastPolId;
        }

        public Object getQrNum() {
            return qrNum;
        }

        public Object getQjyjAccountId() {
            return qjyjAccountId;
        }

        public String getChannelCde() {
            return channelCde;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public Object getQrCodeUrl() {
            return qrCodeUrl;
        }

        public String getCommission() {
            return commission;
        }

        /**
         * Returns 0 when the rate was never set, and this class applies no scaling to it.
         */
        public int getCompanyFeeRate() {
            return companyFeeRate;
        }

        public Object getActivityId() {
            return activityId;
        }

        public String getClaims() {
            return claims;
        }

        public String getStatus() {
            return status;
        }

        public Object getServerTelNo() {
            return serverTelNo;
        }

        public String getHuaRuiName() {
            return huaRuiName;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getProduceCase() {
            return produceCase;
        }

        public int getId() {
            return id;
        }

        public long getGmtUpdate() {
            return gmtUpdate;
        }

        public String getInsureCompany() {
            return insureCompany;
        }

        public String getPlan() {
            return plan;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public String getPayKey() {
            return payKey;
        }

        public int getInsureLimit() {
            return insureLimit;
        }

        public String getTitle() {
            return title;
        }

        public String getDefaultEffectTime() {
            return defaultEffectTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getProduceType() {
            return produceType;
        }

        public String getClaimStep() {
            return claimStep;
        }

        public String getInsureLimitTitle() {
            return insureLimitTitle;
        }

        public int getInsureLimitUnit() {
            return insureLimitUnit;
        }

        public String getProductDetail() {
            return productDetail;
        }

        public String getAccountId() {
            return accountId;
        }

        /**
         * Returns the stored text as is, or null if it was never set.
         */
        public String getAccountPasswd() {
            return accountPasswd;
        }

        /**
         * Any int is accepted, including negative values and zero.
         */
        public void setInsureAmount(int insureAmount) {
            this.insureAmount = insureAmount;
        }

        public void setInsrncName(String insrncName) {
            this.insrncName = insrncName;
        }

        public void setPromoterAccountId(Object promoterAccountId) {
            this.promoterAccountId = promoterAccountId;
        }

        public void setInsureAmountTitle(String insureAmountTitle) {
            this.insureAmountTitle = insureAmountTitle;
        }

        public void setInsrncCde(String insrncCde) {
            this.insrncCde = insrncCde;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDptCDE(String dptCDE) {
            this.dptCDE = dptCDE;
        }

        public void setPurAmount(double purAmount) {
            this.purAmount = purAmount;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLastPolId(Object lastPolId) {
            this.lastPolId = lastPolId;
        }

        public void setQrNum(Object qrNum) {
            this.qrNum = qrNum;
        }

        public void setQjyjAccountId(Object qjyjAccountId) {
            this.qjyjAccountId = qjyjAccountId;
        }

        public void setChannelCde(String channelCde) {
            this.channelCde = channelCde;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public void setQrCodeUrl(Object qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCompanyFeeRate(int companyFeeRate) {
            this.companyFeeRate = companyFeeRate;
        }

        public void setActivityId(Object activityId) {
            this.activityId = activityId;
        }

        public void setClaims(String claims) {
            this.claims = claims;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setServerTelNo(Object serverTelNo) {
            this.serverTelNo = serverTelNo;
        }

        public void setHuaRuiName(String huaRuiName) {
            this.huaRuiName = huaRuiName;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setInsuranceCompany(String insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
        }

        public void setTradeName(String tradeName) {
            this.tradeName = tradeName;
        }

        public void setProduceCase(String produceCase) {
            this.produceCase = produceCase;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGmtUpdate(long gmtUpdate) {
            this.gmtUpdate = gmtUpdate;
        }

        public void setInsureCompany(String insureCompany) {
            this.insureCompany = insureCompany;
        }

        public void setPlan(String plan) {
            this.plan = plan;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setPayKey(String payKey) {
            this.payKey = payKey;
        }

        /**
         * Accepts any int; no link to insureLimitUnit or insureLimitTitle is enforced.
         */
        public void setInsureLimit(int insureLimit) {
            this.insureLimit = insureLimit;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDefaultEffectTime(String defaultEffectTime) {
            this.defaultEffectTime = defaultEffectTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setProduceType(String produceType) {
            this.produceType = produceType;
        }

        public void setClaimStep(String claimStep) {
            this.claimStep = claimStep;
        }

        public void setInsureLimitTitle(String insureLimitTitle) {
            this.insureLimitTitle = insureLimitTitle;
        }

        public void setInsureLimitUnit(int insureLimitUnit) {
            this.insureLimitUnit = insureLimitUnit;
        }

        public void setProductDetail(String productDetail) {
            this.productDetail = productDetail;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        /**
         * As with every setter here, the value is kept exactly as given, and null is allowed.
         */
        public void setAccountPasswd(String accountPasswd) {
            this.accountPasswd = accountPasswd;
        }
    }
}
