/*
 * Holds one insurance product record as a flat set of fields with getters and setters and no
 * validation. Nine string getters (backgroundImg, claims, defaultEffectTime, info,
 * insuranceCompany, insureAmountTitle, insureLimitTitle, serverTelNo, title) turn null into an
 * empty string, while every other string getter returns null when unset. Numeric fields default to
 * zero. Setters store whatever they are given, null included, so the empty-string defaulting
 * happens only on read.
 */
package com.calderio.mixcode.ui.model;

public class InsuranceModel {
    private String accountId; //交易账户
    private String accountPasswd; //交易密码
    private String backgroundImg;   //保险图片
    private String channelCde;  //渠道编码
    private String claimStep;   //理赔步骤
    private String claims;  //理赔描述
    private String commission;  //渠道提成
    private String createTime;  //创建时间
    private String defaultEffectTime;   //保险生效时间
    private String dptCDE;  //分销商编码
    /**
     * gmtCreate and gmtUpdate are longs kept beside the string createTime and modifyTime fields;
     * nothing here converts between the two forms or keeps them consistent.
     */
    private long gmtCreate;
    private long gmtUpdate;
    /**
     * id defaults to zero until setId is called.
     */
    private int id;
    private String info;    //保险描述
    private String insrncCde;   //保险编码
    private String insrncName;  //保险名称
    /**
     * insuranceCompany and insureCompany are two separate fields; only insuranceCompany's getter
     * defaults null to an empty string, and nothing copies one into the other.
     */
    private String insuranceCompany;   //保险公司
    /**
     * insureAmount and purAmount are doubles, so exact equality checks on them can fail from
     * binary rounding, for example 0.1 + 0.2 != 0.3.
     */
    private double insureAmount;    //保险金额
    private String insureAmountTitle;   //保险金额文字描述
    private String insureCompany;   //保险公司
    /**
     * insureLimit and insureLimitUnit are plain ints; no conversion between them is done here, and
     * insureLimitTitle is stored separately rather than built from them.
     */
    private int insureLimit;   //保险期限
    private String insureLimitTitle;    //保险期限文字描述
    private int  insureLimitUnit;    //保险期限单位
    private String lastPolId;   //最后一份保险单编号
    private String modifyTime;  //修改时间
    private String payKey;      //交易key
    private String payResultAsynUrl2;   //付款结果异步通知地址
    private String payResultSyncUrl;    //付款结果同步通知地址
    /**
     * plan, produceCase, produceType and productDetail all return null when unset.
     */
    private String plan;    //计划书
    private String produceCase; //承保案例
    private String produceType; //产品类型
    private String productDetail;    //产品详情
    /**
     * A second account field, separate from accountId; setting one leaves the other unchanged.
     */
    private String promoterAccountId;    //交易账户
    private double purAmount; //保费金额
    private String remark;  //备注
    private String serverTelNo; //客服电话
    /**
     * status and title are independent strings; title is not derived from status, and only title's
     * getter swaps null for an empty string.
     */
    private String status;  //保险状态
    private String title; //保险状态标题
    private String tradeName;    //交易用户名

    public String getAccountId() {
        return accountId;
    }

    public String getAccountPasswd() {
        return accountPasswd;
    }

    /**
     * Returns an empty string, never null, when the field is unset, for example after
     * setBackgroundImg(null).
     */
    public String getBackgroundImg() {
        return backgroundImg == null ? "" : backgroundImg;
    }

    public String getChannelCde() {
        // Returns null when unset, unlike the defaulting getters, so callers must check before
        // calling string methods on it.
        return channelCde;
    }

    public String getClaimStep() {
        return claimStep;
    }

    public String getClaims() {
        return claims == null ? "" : claims;
    }

    public String getCommission() {
        return commission;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDefaultEffectTime() {
        return defaultEffectTime == null ? "" : defaultEffectTime;
    }

    public String getDptCDE() {
        return dptCDE;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtUpdate() {
        return gmtUpdate;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public String getInsrncCde() {
        return insrncCde;
    }

    public String getInsrncName() {
        return insrncName;
    }

    public String getInsuranceCompany() {
        return insuranceCompany == null ? "" : insuranceCompany;
    }

    public double getInsureAmount() {
        // Zero when never set, which reads the same as a real zero amount.
        return insureAmount;
    }

    public String getInsureAmountTitle() {
        return insureAmountTitle == null ? "" : insureAmountTitle;
    }

    public String getInsureCompany() {
        // Returns null when unset, unlike getInsuranceCompany, which returns an empty string.
        return insureCompany;
    }

    public int getInsureLimit() {
        return insureLimit;
    }

    public String getInsureLimitTitle() {
        return insureLimitTitle == null ? "" : insureLimitTitle;
    }

    public int getInsureLimitUnit() {
        return insureLimitUnit;
    }

    public String getLastPolId() {
        return lastPolId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getPayKey() {
        return payKey;
    }

    public String getPayResultAsynUrl2() {
        return payResultAsynUrl2;
    }

    public String getPayResultSyncUrl() {
        return payResultSyncUrl;
    }

    public String getPlan() {
        return plan;
    }

    public String getProduceCase() {
        return produceCase;
    }

    public String getProduceType() {
        return produceType;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public String getPromoterAccountId() {
        return promoterAccountId;
    }

    public double getPurAmount() {
        // Returns the stored double as is; no rounding is applied.
        return purAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getServerTelNo() {
        // Empty string when unset, so a caller checking isEmpty rather than null still catches the
        // missing case.
        return serverTelNo == null ? "" : serverTelNo;
    }

    public String getStatus() {
        // May return null; status has no empty-string default.
        return status;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTradeName() {
        return tradeName;
    }

    /**
     * Setters here do no trimming or validation, so blank or malformed values pass through
     * unchanged.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountPasswd(String accountPasswd) {
        this.accountPasswd = accountPasswd;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setChannelCde(String channelCde) {
        this.channelCde = channelCde;
    }

    public void setClaimStep(String claimStep) {
        this.claimStep = claimStep;
    }

    public void setClaims(String claims) {
        this.claims = claims;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultEffectTime(String defaultEffectTime) {
        this.defaultEffectTime = defaultEffectTime;
    }

    public void setDptCDE(String dptCDE) {
        this.dptCDE = dptCDE;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtUpdate(long gmtUpdate) {
        this.gmtUpdate = gmtUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInsrncCde(String insrncCde) {
        this.insrncCde = insrncCde;
    }

    public void setInsrncName(String insrncName) {
        this.insrncName = insrncName;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public void setInsureAmount(double insureAmount) {
        this.insureAmount = insureAmount;
    }

    public void setInsureAmountTitle(String insureAmountTitle) {
        this.insureAmountTitle = insureAmountTitle;
    }

    public void setInsureCompany(String insureCompany) {
        this.insureCompany = insureCompany;
    }

    public void setInsureLimit(int insureLimit) {
        this.insureLimit = insureLimit;
    }

    public void setInsureLimitTitle(String insureLimitTitle) {
        this.insureLimitTitle = insureLimitTitle;
    }

    public void setInsureLimitUnit(int insureLimitUnit) {
        this.insureLimitUnit = insureLimitUnit;
    }

    public void setLastPolId(String lastPolId) {
        this.lastPolId = lastPolId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public void setPayResultAsynUrl2(String payResultAsynUrl2) {
        this.payResultAsynUrl2 = payResultAsynUrl2;
    }

    public void setPayResultSyncUrl(String payResultSyncUrl) {
        this.payResultSyncUrl = payResultSyncUrl;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setProduceCase(String produceCase) {
        this.produceCase = produceCase;
    }

    public void setProduceType(String produceType) {
        this.produceType = produceType;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public void setPromoterAccountId(String promoterAccountId) {
        this.promoterAccountId = promoterAccountId;
    }

    public void setPurAmount(double purAmount) {
        this.purAmount = purAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServerTelNo(String serverTelNo) {
        this.serverTelNo = serverTelNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores null as given; the null-to-empty swap happens only in getTitle.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }
}
