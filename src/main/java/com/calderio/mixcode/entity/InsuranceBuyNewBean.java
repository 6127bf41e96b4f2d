/*
 * Holds one insurance purchase record as a mutable set of fields. Every setter stores its argument
 * unchanged, and every getter returns the stored value unchanged, with no null fallback,
 * validation or conversion. Most fields are typed Object, so a value comes back with the runtime
 * type it was stored with, and the reader has to cast it. A few fields are int or double; these
 * read as 0 or 0.0 until set and cannot hold null. No constructor is declared, so Java supplies a
 * public no-argument one, and a new instance starts with every reference field null.
 */
package com.calderio.mixcode.entity;

public class InsuranceBuyNewBean {

    /**
     * Typed String, unlike most fields around it, so passing a non-String value to its setter does
     * not compile. Null is still allowed and comes back as null, not as an empty string.
     */
    private String accountType;
    /**
     * Primitive int, so it reads as 0 when never set. An Integer passed to the setter is
     * auto-unboxed, and a null Integer throws NullPointerException before the assignment.
     */
    private int accoutId;
    /**
     * Typed Object, so it accepts any value, such as a Number, a String or a collection. The
     * getter returns it with the same runtime type, and a wrong cast by the reader fails only at
     * run time with ClassCastException.
     */
    private Object agentFlag;
    private Object appId;
    /**
     * Typed String here, while applyDateStart and applyDateEnd below are Object. Setting one of
     * them leaves the others unchanged, so keeping them consistent is left to the caller.
     */
    private String applyDate;
    private Object applyDateEnd;
    private Object applyDateStart;
    /**
     * beginDate and beginDate1, like endDate and endDate1 further down, are independent fields.
     * Nothing here copies one into the other, so each must be set on its own.
     */
    private Object beginDate;
    private Object beginDate1;
    private Object bizType;
    private Object bizTypeSpec;
    private Object branchId;
    private Object buildArea;
    private String code;
    private Object companyFee;
    private Object createTime;
    /**
     * int, so a reader sees 0 both after setDateNum(0) and when the setter was never called, and
     * cannot tell the two apart.
     */
    private int dateNum;
    private Object deptId;
    private Object deptIds;
    private Object detailStatus;
    /**
     * int with default 0. Unlike id, it can never be null.
     */
    private int domainId;
    private Object endDate;
    private Object endDate1;
    private Object gasUserAddress;
    /**
     * gasUserAddress and gasUserAddressSecurity are separate fields, and nothing in this class
     * derives one from the other. The same holds for the idNo/idNoSecurty,
     * insuredName/insuredNameSecurity and userName/userNameSecurity pairs.
     */
    private Object gasUserAddressSecurity;
    private Object gasUserId;
    private Object gmtCreate;
    private Object gmtUpdate;
    private Object id;
    private Object idNo;
    private Object idNoSecurty;
    /**
     * int here but Integer in JsonInsuranceBuy. Passing JsonInsuranceBuy.getIdProduce() into
     * setIdProduce unboxes the value, which throws NullPointerException when that value is null.
     */
    private int idProduce;
    private Object idPromoter;
    private Object idType;
    private Object idTypeName;
    private Object insuranceProduce;
    /**
     * double, so an unset value reads as 0.0. A null Double from JsonInsuranceBuy.getInsureMoney
     * unboxes with NullPointerException on its way into setInsureMoney. Sums keep binary rounding,
     * for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double insureMoney;
    private Object insuredIdNo;
    private Object insuredIdNoSecurty;
    private Object insuredIdType;
    private Object insuredIdTypeName;
    private Object insuredName;
    private Object insuredNameSecurity;
    private Object insuredTel;
    private Object insuredTelStart;
    private Object isSelf;
    private String isValid;
    /**
     * Object here but Integer in JsonInsuranceBuy, so a value copied across keeps its Integer type
     * and may be null.
     */
    private Object lastPolId;
    private Object menuType;
    private Object mobileNo;
    private Object modifyTime;
    private Object money;
    private Object opId;
    private String orderNo;
    /**
     * pageNo and pageSize are Object, so nothing here limits them to numbers or to positive
     * values. Any such check belongs to the code that reads them.
     */
    private Object pageNo;
    private Object pageSize;
    private Object payFinishTime;
    private Object payMode;
    private Object pdfUrl;
    private Object polId;
    private Object productName;
    private Object promoterAccountId;
    private Object promoterDept;
    private Object promoterFill;
    private Object promoterType;
    private Object recommendEmpNo;
    private Object remark;
    private Object saleMonth;
    private String serialNo;
    private Object sign;
    /**
     * int with default 0; it is Integer in JsonInsuranceBuy, where a null unboxes with
     * NullPointerException when copied into setSource.
     */
    private int source;
    private Object staffName;
    /**
     * status and statusName are stored separately. Setting one leaves the other unchanged, so they
     * can disagree unless the caller sets both.
     */
    private String status;
    /**
     * Object, so it may hold a list or any other value. The getter returns the same reference it
     * was given, so changes another holder makes through that reference are seen here as well.
     */
    private Object statusList;
    private String statusName;
    private Object strDptNME;
    private Object tipCustomerFlag;
    private Object transactionNo;
    private String urlToHuatai;
    private Object userBirthday;
    private Object userGender;
    private Object userName;
    private Object userNameSecurity;
    private Object userTel;
    private Object userTelStart;

    /**
     * Returns null when never set. There is no empty-string fallback like the one in the
     * insured-party getters of JsonInsuranceBuy.
     */
    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Returns the primitive directly, so the result is 0 if setAccoutId was never called.
     */
    public int getAccoutId() {
        return accoutId;
    }

    /**
     * Takes int; an Integer argument is auto-unboxed at the call site, so a null one fails there,
     * not here.
     */
    public void setAccoutId(int accoutId) {
        this.accoutId = accoutId;
    }

    /**
     * Returns the stored reference as Object. For example, after setAgentFlag(1) the value is an
     * Integer, so (String) getAgentFlag() throws ClassCastException.
     */
    public Object getAgentFlag() {
        return agentFlag;
    }

    public void setAgentFlag(Object agentFlag) {
        this.agentFlag = agentFlag;
    }

    public Object getAppId() {
        return appId;
    }

    public void setAppId(Object appId) {
        this.appId = appId;
    }

    /**
     * Returns the String exactly as stored. No date parsing or format check happens in this class.
     */
    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public Object getApplyDateEnd() {
        return applyDateEnd;
    }

    public void setApplyDateEnd(Object applyDateEnd) {
        this.applyDateEnd = applyDateEnd;
    }

    public Object getApplyDateStart() {
        return applyDateStart;
    }

    public void setApplyDateStart(Object applyDateStart) {
        this.applyDateStart = applyDateStart;
    }

    public Object getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Object beginDate) {
        this.beginDate = beginDate;
    }

    public Object getBeginDate1() {
        return beginDate1;
    }

    public void setBeginDate1(Object beginDate1) {
        this.beginDate1 = beginDate1;
    }

    public Object getBizType() {
        return bizType;
    }

    public void setBizType(Object bizType) {
        this.bizType = bizType;
    }

    public Object getBizTypeSpec() {
        return bizTypeSpec;
    }

    public void setBizTypeSpec(Object bizTypeSpec) {
        this.bizTypeSpec = bizTypeSpec;
    }

    public Object getBranchId() {
        return branchId;
    }

    public void setBranchId(Object branchId) {
        this.branchId = branchId;
    }

    public Object getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(Object buildArea) {
        this.buildArea = buildArea;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getCompanyFee() {
        return companyFee;
    }

    public void setCompanyFee(Object companyFee) {
        this.companyFee = companyFee;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public int getDateNum() {
        return dateNum;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    public Object getDeptId() {
        return deptId;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    public Object getDeptIds() {
        return deptIds;
    }

    public void setDeptIds(Object deptIds) {
        this.deptIds = deptIds;
    }

    public Object getDetailStatus() {
        return detailStatus;
    }

    public void setDetailStatus(Object detailStatus) {
        this.detailStatus = detailStatus;
    }

    public int getDomainId() {
        return domainId;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public Object getEndDate1() {
        return endDate1;
    }

    public void setEndDate1(Object endDate1) {
        this.endDate1 = endDate1;
    }

    public Object getGasUserAddress() {
        return gasUserAddress;
    }

    public void setGasUserAddress(Object gasUserAddress) {
        this.gasUserAddress = gasUserAddress;
    }

    public Object getGasUserAddressSecurity() {
        return gasUserAddressSecurity;
    }

    public void setGasUserAddressSecurity(Object gasUserAddressSecurity) {
        this.gasUserAddressSecurity = gasUserAddressSecurity;
    }

    public Object getGasUserId() {
        return gasUserId;
    }

    public void setGasUserId(Object gasUserId) {
        this.gasUserId = gasUserId;
    }

    public Object getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Object gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Object getGmtUpdate() {
        return gmtUpdate;
    }

    public void setGmtUpdate(Object gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    /**
     * id is Object, while accoutId and domainId are int. So id can be null and can hold a number
     * or text of any type.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getIdNo() {
        return idNo;
    }

    public void setIdNo(Object idNo) {
        this.idNo = idNo;
    }

    public Object getIdNoSecurty() {
        return idNoSecurty;
    }

    public void setIdNoSecurty(Object idNoSecurty) {
        this.idNoSecurty = idNoSecurty;
    }

    /**
     * Returns 0 when unset, so 0 cannot be told apart from an explicit zero.
     */
    public int getIdProduce() {
        return idProduce;
    }

    public void setIdProduce(int idProduce) {
        this.idProduce = idProduce;
    }

    public Object getIdPromoter() {
        return idPromoter;
    }

    public void setIdPromoter(Object idPromoter) {
        this.idPromoter = idPromoter;
    }

    public Object getIdType() {
        return idType;
    }

    public void setIdType(Object idType) {
        this.idType = idType;
    }

    public Object getIdTypeName() {
        return idTypeName;
    }

    public void setIdTypeName(Object idTypeName) {
        this.idTypeName = idTypeName;
    }

    public Object getInsuranceProduce() {
        return insuranceProduce;
    }

    public void setInsuranceProduce(Object insuranceProduce) {
        this.insuranceProduce = insuranceProduce;
    }

    /**
     * Returns 0.0 when unset. The value comes back exactly as stored, with no rounding to a fixed
     * number of decimals.
     */
    public double getInsureMoney() {
        return insureMoney;
    }

    public void setInsureMoney(double insureMoney) {
        this.insureMoney = insureMoney;
    }

    public Object getInsuredIdNo() {
        return insuredIdNo;
    }

    public void setInsuredIdNo(Object insuredIdNo) {
        this.insuredIdNo = insuredIdNo;
    }

    public Object getInsuredIdNoSecurty() {
        return insuredIdNoSecurty;
    }

    public void setInsuredIdNoSecurty(Object insuredIdNoSecurty) {
        this.insuredIdNoSecurty = insuredIdNoSecurty;
    }

    public Object getInsuredIdType() {
        return insuredIdType;
    }

    public void setInsuredIdType(Object insuredIdType) {
        this.insuredIdType = insuredIdType;
    }

    public Object getInsuredIdTypeName() {
        return insuredIdTypeName;
    }

    public void setInsuredIdTypeName(Object insuredIdTypeName) {
        this.insuredIdTypeName = insuredIdTypeName;
    }

    public Object getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(Object insuredName) {
        this.insuredName = insuredName;
    }

    public Object getInsuredNameSecurity() {
        return insuredNameSecurity;
    }

    public void setInsuredNameSecurity(Object insuredNameSecurity) {
        this.insuredNameSecurity = insuredNameSecurity;
    }

    public Object getInsuredTel() {
        return insuredTel;
    }

    public void setInsuredTel(Object insuredTel) {
        this.insuredTel = insuredTel;
    }

    public Object getInsuredTelStart() {
        return insuredTelStart;
    }

    public void setInsuredTelStart(Object insuredTelStart) {
        this.insuredTelStart = insuredTelStart;
    }

    public Object getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(Object isSelf) {
        this.isSelf = isSelf;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public Object getLastPolId() {
        return lastPolId;
    }

    public void setLastPolId(Object lastPolId) {
        this.lastPolId = lastPolId;
    }

    public Object getMenuType() {
        return menuType;
    }

    public void setMenuType(Object menuType) {
        this.menuType = menuType;
    }

    public Object getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getMoney() {
        return money;
    }

    /**
     * money is Object, separate from the double insureMoney. Setting one leaves the other as it
     * was.
     */
    public void setMoney(Object money) {
        this.money = money;
    }

    public Object getOpId() {
        return opId;
    }

    public void setOpId(Object opId) {
        this.opId = opId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPayFinishTime() {
        return payFinishTime;
    }

    public void setPayFinishTime(Object payFinishTime) {
        this.payFinishTime = payFinishTime;
    }

    public Object getPayMode() {
        return payMode;
    }

    public void setPayMode(Object payMode) {
        this.payMode = payMode;
    }

    public Object getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(Object pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public Object getPolId() {
        return polId;
    }

    public void setPolId(Object polId) {
        this.polId = polId;
    }

    public Object getProductName() {
        return productName;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public Object getPromoterAccountId() {
        return promoterAccountId;
    }

    public void setPromoterAccountId(Object promoterAccountId) {
        this.promoterAccountId = promoterAccountId;
    }

    public Object getPromoterDept() {
        return promoterDept;
    }

    public void setPromoterDept(Object promoterDept) {
        this.promoterDept = promoterDept;
    }

    public Object getPromoterFill() {
        return promoterFill;
    }

    public void setPromoterFill(Object promoterFill) {
        this.promoterFill = promoterFill;
    }

    public Object getPromoterType() {
        return promoterType;
    }

    public void setPromoterType(Object promoterType) {
        this.promoterType = promoterType;
    }

    public Object getRecommendEmpNo() {
        return recommendEmpNo;
    }

    public void setRecommendEmpNo(Object recommendEmpNo) {
        this.recommendEmpNo = recommendEmpNo;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getSaleMonth() {
        return saleMonth;
    }

    public void setSaleMonth(Object saleMonth) {
        this.saleMonth = saleMonth;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public Object getSign() {
        return sign;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    /**
     * Returns the int as stored, or 0 if never set.
     */
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Object getStaffName() {
        return staffName;
    }

    public void setStaffName(Object staffName) {
        this.staffName = staffName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getStatusList() {
        return statusList;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later changes to that object show
     * through getStatusList.
     */
    public void setStatusList(Object statusList) {
        this.statusList = statusList;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Object getStrDptNME() {
        return strDptNME;
    }

    public void setStrDptNME(Object strDptNME) {
        this.strDptNME = strDptNME;
    }

    public Object getTipCustomerFlag() {
        return tipCustomerFlag;
    }

    public void setTipCustomerFlag(Object tipCustomerFlag) {
        this.tipCustomerFlag = tipCustomerFlag;
    }

    public Object getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(Object transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getUrlToHuatai() {
        return urlToHuatai;
    }

    public void setUrlToHuatai(String urlToHuatai) {
        this.urlToHuatai = urlToHuatai;
    }

    public Object getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(Object userBirthday) {
        this.userBirthday = userBirthday;
    }

    public Object getUserGender() {
        return userGender;
    }

    public void setUserGender(Object userGender) {
        this.userGender = userGender;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getUserNameSecurity() {
        return userNameSecurity;
    }

    public void setUserNameSecurity(Object userNameSecurity) {
        this.userNameSecurity = userNameSecurity;
    }

    public Object getUserTel() {
        return userTel;
    }

    public void setUserTel(Object userTel) {
        this.userTel = userTel;
    }

    public Object getUserTelStart() {
        return userTelStart;
    }

    /**
     * Stores the reference as given. Passing null clears the value, and getUserTelStart then
     * returns null.
     */
    public void setUserTelStart(Object userTelStart) {
        this.userTelStart = userTelStart;
    }
}
