/*
 * Declares the Retrofit interface for the app's backend calls: login and accounts, gas cards and
 * bills, invoices, business applications, insurance, payments, parking, card reading and gas
 * alarms. Retrofit builds an implementation from the annotations, and each call turns its
 * arguments into a request. Most methods return an rx Observable whose emission is a BaseModel
 * envelope around the typed payload; the card-reading calls return XFBody directly, payChoose
 * returns a raw ResponseBody, and uploadFiles returns a Call. No state is kept here: the base URL,
 * converter and call adapter belong to the Retrofit instance that creates the proxy, and an
 * Observable sends its request when subscribed. Several paths are bound by more than one method
 * with different request or response types, so the method a caller picks decides how a reply is
 * parsed.
 */
package com.calderio.mixcode.http;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.entity.AddServicesEntity;
import com.calderio.mixcode.entity.BankCardListBean;
import com.calderio.mixcode.entity.BankNameBean;
import com.calderio.mixcode.entity.BillGetRH;
import com.calderio.mixcode.entity.HeatingApplyHistory;
import com.calderio.mixcode.entity.InfoChangeHistoryBean;
import com.calderio.mixcode.entity.InsuranceBuyNewBean;
import com.calderio.mixcode.entity.JsonFileName;
import com.calderio.mixcode.entity.JsonId;
import com.calderio.mixcode.entity.JsonInsuranceBuy;
import com.calderio.mixcode.entity.LadderGasSubBean;
import com.calderio.mixcode.entity.PaperPackReqVo;
import com.calderio.mixcode.entity.TransNameNew;
import com.calderio.mixcode.entity.TransferRenamEntity;
import com.calderio.mixcode.entity.UMConfig;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.entity.WeChartLoginBean;
import com.calderio.mixcode.json.AreaCode;
import com.calderio.mixcode.json.AuthCode;
import com.calderio.mixcode.json.BillId;
import com.calderio.mixcode.json.BillPage;
import com.calderio.mixcode.json.BusinessApply;
import com.calderio.mixcode.json.BusinessType;
import com.calderio.mixcode.json.CardCode;
import com.calderio.mixcode.json.CisBillPage;
import com.calderio.mixcode.json.Complaint;
import com.calderio.mixcode.json.ConNoBean;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.ConsNoAndPage;
import com.calderio.mixcode.json.ConsNoPage;
import com.calderio.mixcode.json.DevNo;
import com.calderio.mixcode.json.DomainIdRequest;
import com.calderio.mixcode.json.DownloadNum;
import com.calderio.mixcode.json.Estimate;
import com.calderio.mixcode.json.Evaluate;
import com.calderio.mixcode.json.Favorite;
import com.calderio.mixcode.json.HeatingCertify;
import com.calderio.mixcode.json.IdParameter;
import com.calderio.mixcode.json.JsonMall;
import com.calderio.mixcode.json.LeaveMsgPage;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.json.MakeInvoice;
import com.calderio.mixcode.json.OpenAccount;
import com.calderio.mixcode.json.PageNo;
import com.calderio.mixcode.json.PayRecord;
import com.calderio.mixcode.json.PayUrl;
import com.calderio.mixcode.json.PaymentRecordPage;
import com.calderio.mixcode.json.ProductId;
import com.calderio.mixcode.json.PwdBean;
import com.calderio.mixcode.json.QueryBill;
import com.calderio.mixcode.json.QueryCard;
import com.calderio.mixcode.json.Register;
import com.calderio.mixcode.json.Reminder;
import com.calderio.mixcode.json.Report;
import com.calderio.mixcode.json.ReportId;
import com.calderio.mixcode.json.ResetPassWord;
import com.calderio.mixcode.json.ResourceDomain;
import com.calderio.mixcode.json.SelfCheckJson;
import com.calderio.mixcode.json.SelfMeter;
import com.calderio.mixcode.json.SendEmail;
import com.calderio.mixcode.json.ServiceStatus;
import com.calderio.mixcode.json.StaffNo;
import com.calderio.mixcode.json.StopGasMsgParams;
import com.calderio.mixcode.json.Type;
import com.calderio.mixcode.json.VerificationCode;
import com.calderio.mixcode.json.WarmRequestParam;
import com.calderio.mixcode.security.ReqRsaKeyBean;
import com.calderio.mixcode.ui.cm.model.CmLogInfo;
import com.calderio.mixcode.ui.cm.model.CmParkInfo;
import com.calderio.mixcode.ui.cm.model.CmPayOrderInfo;
import com.calderio.mixcode.ui.cm.model.CmPayTempCountInfo;
import com.calderio.mixcode.ui.cm.model.CmRuleInfo;
import com.calderio.mixcode.ui.cm.model.CmSpTitleModel;
import com.calderio.mixcode.ui.cm.model.CmVipLogInfo;
import com.calderio.mixcode.ui.fastblue.XFBody;
import com.calderio.mixcode.ui.model.AccountModel;
import com.calderio.mixcode.ui.model.AlarmBannerModel;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.calderio.mixcode.ui.model.AlarmNoticeModel;
import com.calderio.mixcode.ui.model.AlarmRecordModel;
import com.calderio.mixcode.ui.model.AlreadyGetModel;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.BillRecordModel;
import com.calderio.mixcode.ui.model.BrightEvaluateModel;
import com.calderio.mixcode.ui.model.BrightModel;
import com.calderio.mixcode.ui.model.BrightRecordBody;
import com.calderio.mixcode.ui.model.BusinessApplyStatus;
import com.calderio.mixcode.ui.model.BusinessIntroduction;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.ui.model.BusinessTypeList;
import com.calderio.mixcode.ui.model.BuyResultModel;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.CardType;
import com.calderio.mixcode.ui.model.CardTypeModel;
import com.calderio.mixcode.ui.model.CardUserInfo;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.CompanyInfo;
import com.calderio.mixcode.ui.model.CustomerServiceModel;
import com.calderio.mixcode.ui.model.DisclaimerModel;
import com.calderio.mixcode.ui.model.DomainModel;
import com.calderio.mixcode.ui.model.EstimatePrice;
import com.calderio.mixcode.ui.model.FamilyBean;
import com.calderio.mixcode.ui.model.FeeDetailModel;
import com.calderio.mixcode.ui.model.FootprintModel;
import com.calderio.mixcode.ui.model.GasKnowledgeData;
import com.calderio.mixcode.ui.model.GasKnowledgeDataImg;
import com.calderio.mixcode.ui.model.GasQueryModel;
import com.calderio.mixcode.ui.model.HdNoticeModel;
import com.calderio.mixcode.ui.model.HeatingStatusModel;
import com.calderio.mixcode.ui.model.HotCityModel;
import com.calderio.mixcode.ui.model.ICCustomerModel;
import com.calderio.mixcode.ui.model.InfoChangeModel;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsurancePAModel;
import com.calderio.mixcode.ui.model.InsuranceProductBean;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;
import com.calderio.mixcode.ui.model.InvoicePhoneModel;
import com.calderio.mixcode.ui.model.LiquidToGasModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.MainModel;
import com.calderio.mixcode.ui.model.MallModel;
import com.calderio.mixcode.ui.model.MessageModel;
import com.calderio.mixcode.ui.model.MeterReadModel;
import com.calderio.mixcode.ui.model.MeterResult;
import com.calderio.mixcode.ui.model.MorePopulationData;
import com.calderio.mixcode.ui.model.MorePopulationRecord;
import com.calderio.mixcode.ui.model.MorePopulationUser;
import com.calderio.mixcode.ui.model.MyProductBean;
import com.calderio.mixcode.ui.model.PayChannelBean;
import com.calderio.mixcode.ui.model.PayOrderModel;
import com.calderio.mixcode.ui.model.PayRecordBean;
import com.calderio.mixcode.ui.model.PaymentParmModel;
import com.calderio.mixcode.ui.model.PaymentRecordModel;
import com.calderio.mixcode.ui.model.PhoneModel;
import com.calderio.mixcode.ui.model.PswMeterModel;
import com.calderio.mixcode.ui.model.PswMeterTimeModel;
import com.calderio.mixcode.ui.model.QyxzBean;
import com.calderio.mixcode.ui.model.ReadMeterModel;
import com.calderio.mixcode.ui.model.RemenberType;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.ui.model.ReportBaseData;
import com.calderio.mixcode.ui.model.ReportBusyData;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.RulemeterModel;
import com.calderio.mixcode.ui.model.SalesRankingBean;
import com.calderio.mixcode.ui.model.ScanMeterBean;
import com.calderio.mixcode.ui.model.SecurityCheckOverdueModel;
import com.calderio.mixcode.ui.model.SelfCheckModel;
import com.calderio.mixcode.ui.model.SelfMeterRecordModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.ui.model.ServiceSite;
import com.calderio.mixcode.ui.model.SignModel;
import com.calderio.mixcode.ui.model.SignResult;
import com.calderio.mixcode.ui.model.StaffsModel;
import com.calderio.mixcode.ui.model.StepFeeDetail;
import com.calderio.mixcode.ui.model.SysMsgModel;
import com.calderio.mixcode.ui.model.SystemMsgModel;
import com.calderio.mixcode.ui.model.TakeCouponModel;
import com.calderio.mixcode.ui.model.TimeSlotModel;
import com.calderio.mixcode.ui.model.ToPromotedDetailBeanModel;
import com.calderio.mixcode.ui.model.TransferRenameStatus;
import com.calderio.mixcode.ui.model.UserCardInfo;
import com.calderio.mixcode.ui.model.UserTopInfoModel;
import com.calderio.mixcode.ui.model.homeRecommond;
import com.calderio.mixcode.update.VersionBean2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    //登录
    @POST("api/login/doLogin")
    Observable<BaseModel<LoginModel>> login(@Body Login jsonParam);

    //短信验证码登录
    @POST("api/login/doLogin")
    Observable<BaseModel<LoginModel>> loginBySmsCode(@Body HashMap<String, Object> jsonParam);

    //登录
    @POST("api/login/doLoginByPwd")
    Observable<BaseModel<LoginModel>> loginByPassword(@Body Login jsonParam);

    //注册
    @POST("api/login/register")
    Observable<BaseModel> registerUser(@Body Register jsonParam);

    //获取验证码
    @POST("api/login/getMobileCode")
    Observable<BaseModel<Object>> sendSmsCode(@Body Login jsonParam);

    //忘记密码获取验证码
    @POST("api/password/getMCode")
    Observable<BaseModel<Object>> getMCode(@Body Login jsonParam);

    //重置密码
    @POST("api/password/doReset")
    Observable<BaseModel> resetPassword(@Body ResetPassWord jsonParam);

    //微信登录用户信息
    @POST("api/login/wechatDoLogin")
    Observable<BaseModel<LoginModel>> loginWithWeChat(@Body WeChartLoginBean jsonParam);

    //更换手机号
    @POST("api/pwdmodify/doMobileAndCode")
    Observable<BaseModel> checkSmsCode(@Body Login jsonParam);

    //modify修改密码
    @POST("api/pwdmodify/modifyPassword")
    Observable<BaseModel<Object>> changePassword(@Body ResetPassWord jsonParam);

    //获取地域
    @POST("api/serviceSites/site-list")
    Observable<BaseModel<List<ServiceSite>>> getServiceSites();

    //获取提醒
    @POST("api/reminder/getReminder")
    Observable<BaseModel<WarmPromptBean>> getReminder(@Body Reminder jsonParam);

    //获取提醒
    @POST("api/reminder/getReminder")
    Observable<BaseModel<ReminderModel>> getReminder(@Body Type jsonParam);

    //获取提醒
    @POST("api/reminder/getReminder")
    Observable<BaseModel<ReminderModel>> getReminderByMap(@Body HashMap<String, String> jsonParam);

    //数据字典
    @POST("api/common/dict")
    Observable<BaseModel<List<UMConfig>>> getDictConfig(@Body Map<String, String> jsonParam);

    //修改气卡消息手机号
    @POST("api/gascard/modifyMsgMobile")
    Observable<BaseModel<LoginModel>> doModify(@Body HashMap<String, Object> jsonParam);

    /**
     * Posts a caller-built map, which the converter serializes as the request body. This interface
     * fixes none of its keys, so the caller decides what is sent. The payload is parsed as a list
     * of AddServicesEntity.
     */
    @POST("api/otherBusiness/gsAppreciationTypeList")
    Observable<BaseModel<List<AddServicesEntity>>> addServicesList(@Body HashMap<String, Object> jsonParam);

    //公司简介
    @POST("api/otherBusiness/companyInfo")
    Observable<BaseModel<CompanyInfo>> getCompanyInfo();

    //添加银行卡
    @POST("api/bank/save")
    Observable<BaseModel> addBankCard(@Body HashMap<String, Object> jsonParam);
    //删除银行卡
    @POST("api/bank/remove")
    Observable<BaseModel> removeBankCard(@Body HashMap<String, Object> jsonParam);
    //获取银行卡列表
    @POST("api/bank/page")
    Observable<BaseModel<BasePageModel<List<BankCardListBean>>>> bankCardPage(@Body HashMap<String, Object> jsonParam);
    //获取银行类型列表
    @POST("api/bank/bankTypes")
    Observable<BaseModel<List<BankNameBean>>> bankNamePage(@Body HashMap<String, Object> jsonParam);

    //获取默认卡
    @POST("api/gascard/getOften")
    Observable<BaseModel<CardModel>> getCard();

    //获取各域气卡
    @POST("api/gascard/getDomainCarData")
    Observable<BaseModel<List<CardShowModel<CardModel>>>> getCardList();

    //修改默认卡
    @POST("api/gascard/setOften")
    Observable<BaseModel<Object>> setCurrentCard(@Body CardCode jsonParam);

    //开户查询
    @POST("api/gascard/query-cards")
    Observable<BaseModel<List<GasQueryModel>>> queryGas(@Body QueryCard jsonParam);

    //开户获取验证码
    @POST("api/gascard/findCode")
    Observable<BaseModel<CardUserInfo>> findCode(@Body ConsNo jsonParam);

    //开户确认
    @POST("api/gascard/confirmApply")
    Observable<BaseModel> submitOpenAccount(@Body OpenAccount jsonParam);

    //开户状态查询
    @POST("api/gascard/opening-application")
    Observable<BaseModel> updateOpenAccount(@Body OpenAccount jsonParam);

    //绑定卡
    @POST("api/micro/consNo/fastBinding")
    Observable<BaseModel> bindCard(@Body ConsNo jsonParam);

    //解绑卡
    @POST("api/gascard/delGasCard")
    Observable<BaseModel<Object>> checkConsNo(@Body CardCode jsonParam);


    //欠费信息
    @POST("api/micro/bill/arrearage")
    Observable<BaseModel<ArrearageModel>> getArrearage(@Body ConsNo jsonParam);

    //欠费详情
    @POST("api/micro/bill/feeDetail")
    Observable<BaseModel<FeeDetailModel>> getFeeDetail(@Body BillId jsonParam);

    //缴费记录
    @POST("api/micro/bill/feeRecord")
    Observable<BaseModel<BasePageModel<List<BillRecordModel>>>> getBillPage(@Body BillPage jsonParam);

    /**
     * Paged like getBillPage, but with PaymentRecordModel elements.
     */
    @POST("api/micro/bill/payMentRecord")
    Observable<BaseModel<BasePageModel<List<PaymentRecordModel>>>> getPaymentRecords(@Body PaymentRecordPage paymentRecordPage);

    //阶梯明细
    @POST("api/micro/bill/stepFee")
    Observable<BaseModel<List<StepFeeDetail>>> getStepFeeDetails(@Body BillId jsonParam);

    //获取发票数据
    @POST("api/bill/getMakeInvoiceData")
    Observable<BaseModel<InvoiceData>> makeInvoice(@Body MakeInvoice jsonParam);

    //开票
    @POST("api/bill/makeOutRHBill")
    Observable<BaseModel>  applyInvoice(@Body BillGetRH jsonParam);

    //查询开票信息
    @POST("api/bill/queryOutRHBill")
    Observable<BaseModel<InvoiceDetailModel>> queryInvoice(@Body QueryBill jsonParam);

    //获取已开票列表
    @POST("api/bill/selectAlreadyGetBill")
    Observable<BaseModel<BasePageModel<List<InvoiceOpenData>>>> getInvoiceOpenList(@Body ConsNoPage jsonParam);

    //获取电子发票信息
    @POST("api/bill/getCisBillInfo")
    Observable<BaseModel<InvoiceModel>> getInvoiceBills(@Body CisBillPage jsonParam);

    @POST("api/bill/selectListPhoneNm")
    Observable<BaseModel<List<InvoicePhoneModel>>> selectListPhoneNm(@Query("gasCode") String gasCode);

    //邮件发送
    @POST("api/bill/sendEmail")
    Observable<BaseModel> sendInvoiceEmail(@Body SendEmail jsonParam);

    //删除某条记录
    @POST("api/my/removebathfavorites")
    Observable<BaseModel<Object>> cancelCollectProducts(@Body ProductId jsonParam);

    //商户列表
    @POST("api/mall/getfireplaceList")
    Observable<BaseModel<BasePageModel<List<MallModel>>>> getGoodsList(@Query("currentPage") String currentPage, @Query("type") String type);

    //商户详情
    @POST("api/mall/detail")
    Observable<BaseModel<MallModel>> getProductDetail(@Body IdParameter jsonParam);

    //收藏
    @POST("api/mall/favorites")
    Observable<BaseModel<Object>> collectProduct(@Body IdParameter jsonParam);

    //我的收藏
    @POST("api/my/myfavorite")
    Observable<BaseModel<BasePageModel<List<MallModel>>>> getFavorites(@Body Favorite jsonParam);

    //获取品牌介绍等
    @POST("api/otherBusiness/businessInfo")
    Observable<BaseModel<BusinessIntroduction>> getBusinessInfo(@Body JsonMall jsonParam);

    /**
     * GET counterpart of getBusinessInfo on the same path. The type filter goes in the query
     * string instead of a JsonMall body, and both replies are parsed as BusinessIntroduction.
     */
    @GET("api/otherBusiness/businessInfo")
    Observable<BaseModel<BusinessIntroduction>> businessInfo(@Query("type") String type);

    //提交投诉
    @POST("api/otherBusiness/complaint")
    Observable<BaseModel> submitComplaint(@Body Complaint jsonParam);

    //提交预约维修、验收申请
    @POST("api/otherBusiness/doReport")
    Observable<BaseModel> submitReport(@Body Report jsonParam);

    //获取燃气具业务类型
    @POST("api/otherBusiness/businessTypeList")
    Observable<BaseModel<List<BusinessTypeList>>> getBusinessTypeList();

    //获取增值业务类型
    @POST("api/otherBusiness/appreciationTypeList")
    Observable<BaseModel<List<BusinessTypeList>>> getBusinessTypes();

    //liquidToGas列表
    @POST("api/liquidToGas/bill")
    Observable<BaseModel<LiquidToGasModel>> liquidToGasData(@Body HashMap<String, Object> jsonParam);

    //获取联系电话客服
    @POST("api/companyInfo/curentInfo")
    Observable<BaseModel<CustomerServiceModel>> getCustomerServicePhone(@Query("part") String part, @Query("domainId") String domainId);

    //知识库
    @POST("api/main/getNowledge")
    Observable<BaseModel<GasKnowledgeData>> getGasKnowledge(@Body ConsNoPage jsonParam);
    //查询banner
    @POST("api/main/getNowledgeImg")
    Observable<BaseModel<List<GasKnowledgeDataImg>>> getGasKnowledgeImages();

    //判断是否智能表客户或开户
    @POST("api/gascard/isIcCustomer")
    Observable<BaseModel<CardTypeModel>> getCarType(@Body ConsNo jsonParam);

    //提交燃气业务申请
    @POST("api/gasBusiness/gasBusinessApply")
    Observable<BaseModel> gasBusinessApply(@Body LadderGasSubBean jsonParam);

    /**
     * Second of three methods bound to gasBusinessApply. This one sends a BusinessApply body, so
     * the three differ only in the request shape, and each reads the reply as an untyped
     * BaseModel.
     */
    @POST("api/gasBusiness/gasBusinessApply")
    Observable<BaseModel> submitBusinessApply(@Body BusinessApply jsonParam);

    /**
     * Overloads gasBusinessApply for a free-form map. A HashMap argument selects this version and
     * a LadderGasSubBean argument selects the other, so the argument type decides which serializer
     * shape reaches the server.
     */
    @POST("api/gasBusiness/gasBusinessApply")
    Observable<BaseModel> gasBusinessApply(@Body HashMap<String, Object> jsonParam);

    //提交热网绑定流程
    @POST("api/gasBusiness/heatingApply")
    Observable<BaseModel> submitHeatingCertify(@Body HeatingCertify jsonParam);

    //热网绑定申请记录
    @POST("api/gasBusiness/heatingApplyHistory")
    Observable<BaseModel<List<HeatingApplyHistory>>> getHeatingApplyHistory(@Body ConNoBean jsonParam);

    //判断热网绑定申请
    @POST("api/gasBusiness/heatingApplyStatus")
    Observable<BaseModel<HeatingStatusModel>> getHeatingStatus(@Body ConNoBean jsonParam);

    /**
     * Takes no arguments, so the request carries nothing beyond what the Retrofit client adds. The
     * reply is parsed as a single PhoneModel.
     */
    @POST("api/gasBusiness/getCompanyConnection")
    Observable<BaseModel<PhoneModel>> getCompanyConnection();

    //信息变更历史记录
    @POST("api/accountChange/applyHistory")
    Observable<BaseModel<List<InfoChangeHistoryBean>>> infoChangeHistory(@Body HashMap<String, Object> jsonParam);

    //信息变更申请
    @POST("api/accountChange/apply")
    Observable<BaseModel> InfoChange(@Body InfoChangeModel jsonParam);

    //查询变更中的业务（只能是为一个）  false 可提交  true 有正在变更的信息
    @POST("api/accountChange/checkStatus")
    Observable<BaseModel> infoChangeIsApply(@Body HashMap<String, Object> jsonParam);

    /**
     * The body map is typed String to Integer, so the compiler admits integer values only. The
     * reply is a plain list of homeRecommond, not wrapped in BasePageModel.
     */
    @POST("api/main/recommendProduct")
    Observable<BaseModel<List<homeRecommond>>> getHomeRecommends(@Body HashMap<String, Integer> jsonParam);

    /**
     * Identifies the account through the ConsNo body, not a URL parameter, and parses the payload
     * as HdNoticeModel.
     */
    @POST("api/gasBusiness/serviceDangerDemind")
    Observable<BaseModel<HdNoticeModel>> getHdNotice(@Body ConsNo jsonParam);

    /**
     * Uses the same ConsNo request shape as getHdNotice, on the topInfoShow path. The payload is
     * one UserTopInfoModel.
     */
    @POST("api/topInfoShow/findUserTopicInfo")
    Observable<BaseModel<UserTopInfoModel>> getUserTopInfo(@Body ConsNo jsonParam);

    /**
     * The BusinessType body selects the business. The slots come back as an unpaged list of
     * TimeSlotModel.
     */
    @POST("api/gasBusiness/timeSlot")
    Observable<BaseModel<List<TimeSlotModel>>> listTimeSlots(@Body BusinessType jsonParam);

    /**
     * Posts an Estimate body to a scanqr path and reads back one EstimatePrice. No price is
     * computed on the client side of this call.
     */
    @POST("api/scanqr/getEstimatePrice")
    Observable<BaseModel<EstimatePrice>> getEstimatePrice(@Body Estimate jsonParam);

    /**
     * JsonMall body, the same type getBusinessInfo posts.
     */
    @POST("api/activity/centerView")
    Observable<BaseModel<TakeCouponModel>> getTakeCoupon(@Body JsonMall jsonParam);

    /**
     * Reuses the ConsNo request type for the servicePatBusiness path and parses the result as
     * SecurityCheckOverdueModel.
     */
    @POST("api/gasBusiness/servicePatBusiness")
    Observable<BaseModel<SecurityCheckOverdueModel>> getSecurityCheckOverdue(@Body ConsNo jsonParam);

    /**
     * A GET, so consNo goes in the query string. A null consNo drops the parameter instead of
     * sending an empty one. The coupons come back as an unpaged list.
     */
    @GET("api/activity/userCoupon")
    Observable<BaseModel<List<AlreadyGetModel>>> getAlreadyGetCoupons(@Query("consNo") String consNo);

    /**
     * Submits an Evaluate body. The reply is a raw BaseModel with no type argument, so callers
     * read it through the envelope alone.
     */
    @POST("api/gasBusiness/doEvaluate")
    Observable<BaseModel> submitEvaluate(@Body Evaluate jsonParam);


    /**
     * Two methods post to userInfoApply: this one sends TransferRenamEntity and the next sends
     * TransNameNew. Both read the reply as an untyped BaseModel, so the response is handled alike
     * whichever request type is sent.
     */
    @POST("api/gasBusiness/userInfoApply")
    Observable<BaseModel> submitTransferRename(@Body TransferRenamEntity jsonParam);

    /**
     * TransNameNew is also the response model of transNameDetail. A field added for one of these
     * flows therefore shows up in the other's request or response.
     */
    @POST("api/gasBusiness/userInfoApply")
    Observable<BaseModel> userInfoApply(@Body TransNameNew jsonParam);

    /**
     * Paged history. The ConsNoPage body carries the request, and the rows arrive inside
     * BasePageModel as TransferRenameStatus.
     */
    @POST("api/gasBusiness/userInfoHistory")
    Observable<BaseModel<BasePageModel<List<TransferRenameStatus>>>> getTransferRenameStatus(@Body ConsNoPage jsonParam);

    /**
     * The caller chooses the map body's keys. The reply is parsed as BusinessApplyStatus, unlike
     * getGasBusinessApplyStatus, whose reply stays untyped.
     */
    @POST("api/gasBusiness/userInfoApplyStatus")
    Observable<BaseModel<BusinessApplyStatus>> getBusinessApplyStatus(@Body HashMap<String, Object> jsonParam);

    /**
     * The payload is grouped as a list of CardShowModel wrappers holding BusinessModel entries.
     * getCardList uses the same wrapper around CardModel, so a change to CardShowModel affects
     * both.
     */
    @POST("api/gasBusiness/domainGroupServiceApp")
    Observable<BaseModel<List<CardShowModel<BusinessModel>>>> queryServiceStatus(@Body ServiceStatus jsonParam);

    /**
     * Posts a DevNo body and returns a PwdBean. DevNo is also the request type of showDevDetail
     * and checkQjDev, so a change to it affects all three.
     */
    @POST("api/scanqr/getAiPwd")
    Observable<BaseModel<PwdBean>> getAiPwd(@Body DevNo jsonParam);

    /**
     * A GET with no parameters. The payload is the nested LoginModel.UserBean, which ties the user
     * shape here to the one returned inside the login model.
     */
    @GET("api/my/getUserInfo")
    Observable<BaseModel<LoginModel.UserBean>> getUserInfo();

    //更新用户信息
    @FormUrlEncoded
    @POST("api/my/updateUser")
    Observable<BaseModel> saveCardUserInfo(@FieldMap HashMap<String, String> jsonParam);

    //获取消息
    @POST("api/my/myMsgPage")
    Observable<BaseModel<SystemMsgModel>> getMsgList(@Body PageNo jsonParam);

    //获取消息
    @POST("api/my/MyDomianGroupMsg")
    Observable<BaseModel<List<CardShowModel<SystemMsgModel.ResultBean>>>> getSystemMessages(@Body PageNo jsonParam);



    /**
     * Shares MeterReadModel with submitSelfMeter and submitSelfMeterQj, so that model has to fit all three
     * responses.
     */
    @POST("api/scanqr/produceBill")
    Observable<BaseModel<MeterReadModel>> produceMeterBill(@Body SelfMeter jsonParam);

    /**
     * Same path as reportQYXZ. This method parses the reply as a list of ReportBusyData and the
     * other as a list of QyxzBean, so the server's reply has to fit both models.
     */
    @POST("api/reportgas/queryCityCreditCustomtype")
    Observable<BaseModel<List<ReportBusyData>>> GovernmentData();

    //推送token
    @POST("api/my/getTokenInfo")
    Observable<BaseModel> getTokenInfo();

    //提交RSA公钥并获取服务端公钥
    @POST("api/sec/serverKey")
    Observable<BaseModel<ReqRsaKeyBean>> submitServerKey(@Body ReqRsaKeyBean jsonParam);


    /**
     * Takes no request input and parses the payload as a single InsuranceProductBean.
     */
    @POST("api/promoter/queryQRCode")
    Observable<BaseModel<InsuranceProductBean>> InsuranceList();

    //我的产品
    @POST("api/promoter/queryMyPromoter")
    Observable<BaseModel<MyProductBean>> myProductQuery();

    /**
     * Sends a caller-built map body. The rankings come back as an unpaged list of
     * SalesRankingBean, whereas promoteDetailQuery wraps its rows in BasePageModel.
     */
    @POST("api/promoter/querySaleMoneyRank")
    Observable<BaseModel<List<SalesRankingBean>>> salesRankingQuery(@Body HashMap<String, Object> jsonParam);

    /**
     * Second binding of queryCityCreditCustomtype. GovernmentData parses the same path into
     * ReportBusyData instead.
     */
    @POST("api/reportgas/queryCityCreditCustomtype")
    Observable<BaseModel<List<QyxzBean>>> reportQYXZ();

    /**
     * The rows arrive inside BasePageModel, so paging information sits in the wrapper rather than
     * in the list itself.
     */
    @POST("api/promoter/queryPromoterDetailList")
    Observable<BaseModel<BasePageModel<List<ToPromotedDetailBeanModel>>>> promoteDetailQuery(@Body HashMap<String, Object> jsonParam);
    //大客户预约
    @GET("api/reportgas/hasProcessing")
    Observable<BaseModel> repHasProcess();
    /**
     * Takes no input and returns a list of ReportBaseData. getReportBusyData fetches its
     * counterpart list from the busyData path.
     */
    @POST("api/reportgas/baseData")
    Observable<BaseModel<List<ReportBaseData>>> getReportBaseData();

    /**
     * Submits the application as a PaperPackReqVo and reads the reply as an untyped BaseModel.
     */
    @POST("api/reportgas/apply")
    Observable<BaseModel> submitPaperPack(@Body PaperPackReqVo paperPackReqVo);

    /**
     * PaperPackReqVo is both the request type of submitPaperPack and supplemendata and the response
     * model here, so a field changed for one flow changes all three.
     */
    @POST("api/reportgas/detail")
    Observable<BaseModel<PaperPackReqVo>> getPaperPackDetail(@Body ReportId reportId);

    /**
     * Lists the same model that getPaperPackDetail returns singly.
     */
    @POST("api/reportgas/myReportGas")
    Observable<BaseModel<List<PaperPackReqVo>>> getPaperPackList();

    /**
     * Sends the same PaperPackReqVo shape as submitPaperPack, to a separate path.
     */
    @POST("api/reportgas/supplemendata")
    Observable<BaseModel> supplemendata(@Body PaperPackReqVo paperPackReqVo);

    /**
     * The body is declared as Object, so the compiler accepts any argument and nothing in this
     * interface fixes the request shape. The payload is a list of ReportBusyData.
     */
    @POST("api/reportgas/busyData")
    Observable<BaseModel<List<ReportBusyData>>> getReportBusyData(@Body Object o);

    /**
     * Integer-only map body, like getHomeRecommends.
     */
    @POST("api/lpservice/projectinfo")
    Observable<BaseModel<BrightModel>> getProjectInfo(@Body Map<String, Integer> jsonParam);

    /**
     * Sends a batch of evaluations in one BrightRecordBody request. The reply is read only as an
     * untyped BaseModel.
     */
    @POST("api/lpservice/evaluate/batch")
    Observable<BaseModel> submitBrightEvaluations(@Body BrightRecordBody brightRecordBody);

    /**
     * Takes no input and parses the payload as one BrightEvaluateModel.
     */
    @POST("api/lpservice/comm/resource")
    Observable<BaseModel<BrightEvaluateModel>> getCommResource();

    //获取增值服务具体配置信息
    @POST("api/gasBusiness/getInfo")
    Observable<BaseModel<TransNameNew>> transNameDetail(@Body HashMap<String, Object> jsonParam);

    //获取是否能申请保险
    @POST("api/promoter/queryIsPromoter")
    Observable<BaseModel> getInsuranVis(@Body HashMap<String, Object> jsonParam);

    //保险金辉列表 /api/insurance/findAllInsuranceProduce
    @POST("api/insurance/findAllInsuranceProduce")
    Observable<BaseModel<List<InsuranceModel>>> getInsuranceList(@Body Map<String, String> param);

    //保险金辉购买
    @POST("api/insurance/getStrSerialNO")
    Observable<BaseModel<InsuranceBuyNewBean>> insuranceJumpUrl(@Body HashMap<String, Object> param);

    //我的保险id查询/api/insurance/findUserPolicies
    @POST("api/insurance/findUserPolicies")
    Observable<BaseModel<BasePageModel<List<InsuranceUserModel>>>> getInsuranceUserPage(@Body Map<String, Integer> param);

    //保险金辉保单详情
    @POST("api/insurance/findPolicyDetail")
    Observable<BaseModel<InsuranceUserModel>> getInsuranceUser(@Body JsonId jsonId);

    //保险产品详情
    @POST("api/insurance/findProduceDetail")
    Observable<BaseModel<InsuranceModel>> getInsuranceDetail(@Body JsonId jsonId);

    //保险金辉支付
    @POST("api/insurance/saveInsurancePolicy")
    Observable<BaseModel<BuyResultModel>> buyInsurance(@Body JsonInsuranceBuy jsonInsuranceBuy);

    //保险金辉查询serialId查询承保状态
    @POST("api/insurance/getPayRequestVoByPolicyId")
    Observable<BaseModel<BuyResultModel>> getPayInfo(@Body JsonId jsonId);

    //保险金辉获取证件号证件类型
    @POST("api/insurance/findIdType")
    Observable<BaseModel<List<CardType>>> getCardTypes();

    //保险金辉获取保险信息文件名
    @POST("api/insurance/findDescFileNames")
    Observable<BaseModel<List<RemenberType>>> getRememberTypes(@Body JsonFileName jsonFileName);

    //获取热门城市及域
    @POST("api/main/getHotCity")
    Observable<BaseModel<List<CityAndDomainBean>>> getHotCities(@Body HashMap<String, Object> param);

    //完成域切换
    @POST("api/my/changeDomain")
    Observable<BaseModel> qieYu(@Body DomainIdRequest domainIdRequest);

    /**
     * A GET with no parameters. The reply data is left untyped, so callers read it from the raw
     * envelope.
     */
    @GET("api/app/busyToken")
    Observable<BaseModel> getBusyToken();

    /**
     * Accepts any Map<String, Object> body and returns an untyped BaseModel.
     * getBusinessApplyStatus, by contrast, parses its status into BusinessApplyStatus.
     */
    @POST("api/gasBusiness/gasBusinessApplyStatus")
    Observable<BaseModel> getGasBusinessApplyStatus(@Body Map<String, Object> param);

    /**
     * Looks up staff by the StaffNo body and parses the reply as one StaffsModel.
     */
    @POST("api/staff/queryStaffsInfoByNo")
    Observable<BaseModel<StaffsModel>> getStaff(@Body StaffNo staffNo);

    /**
     * Submission to morePopulationAffirmApply; its history is getMorePopulationRecords below.
     */
    @POST("api/gasBusiness/morePopulationAffirmApply")
    Observable<BaseModel> submitMorePopulation(@Body MorePopulationData param);

    /**
     * Reuses IdParameter, the request type of getProductDetail and getNoticeById, for the
     * getMemberList path. The members come back as a plain list.
     */
    @POST("api/gasBusiness/getMemberList")
    Observable<BaseModel<List<MorePopulationUser>>> getMorePopulationUsers(@Body IdParameter idParameter);

    /**
     * Paged history for the morePopulationAffirmApply flow, returned in BasePageModel with
     * MorePopulationRecord rows.
     */
    @POST("api/gasBusiness/morePopulationAffirmHistory")
    Observable<BaseModel<BasePageModel<List<MorePopulationRecord>>>> getMorePopulationRecords(@Body ConsNoPage consNoPage);

    /**
     * Overloads the checkConsNo name used earlier for delGasCard. A ConsNo argument selects this
     * status check, and a CardCode argument selects the unbind path, so the argument type decides
     * which endpoint is hit. The payload here is a Boolean.
     */
    @POST("api/gasBusiness/morePopulationAffirmApplyStatus")
    Observable<BaseModel<Boolean>> checkConsNo(@Body ConsNo param);


    //反馈 uploadFiles
    @Multipart
    @POST("upload/hallsite/image")
    Call<BaseFileModel> uploadFiles(@Query("fcode") String fcode, @Part List<MultipartBody.Part> partList);


    /**
     * Sends a caller-built map whose keys this interface does not fix. The reply is parsed as one
     * UpdateImgEntity.
     */
    @POST("api/hallsiteDataType/getByTypeId")
    Observable<BaseModel<UpdateImgEntity>> hallsiteDataType(@Body HashMap<String,Object> param);

    //获取安检信息
    @GET("saftyApi/check/init")
    Observable<BaseModel<SelfCheckModel>> getCheckInfo();

    //获取用户安检记录
    @GET("saftyApi/check/getCheckResult")
    Observable<BaseModel<List<SelfCheckJson>>> getSelfCheckItems();

    //保存用户安检信息
    @POST("saftyApi/check/save")
    Observable<BaseModel<Object>> submitSelfCheck(@Body SelfCheckJson checkJson);

    //获取气表密码
    @POST("api/scanqr/getIsPwd")
    Observable<BaseModel<PswMeterModel>> getPswMeter(@Body ConsNo checkJson);

    //重置气表时钟
    @POST("api/scanqr/resetTimeCode")
    Observable<BaseModel<PswMeterTimeModel>> resetTimeCode(@Body ConsNo checkJson);

    /**
     * Returns the readings as a plain list of ReadMeterModel, not wrapped in BasePageModel.
     */
    @POST("api/micro/readMeter/list")
    Observable<BaseModel<List<ReadMeterModel>>> getReadMeters(@Body ConsNoAndPage checkJson);

    /**
     * The elements are BillRecordModel, as in getBillPage, but the list is not paged.
     */
    @POST("api/micro/readMeter/mrInfo")
    Observable<BaseModel<List<BillRecordModel>>> getBillRecords(@Body HashMap<String, Object> param);

    /**
     * Posts a caller-built map to the meterRecognition path. The reply data is left untyped, so
     * callers read it from the raw envelope.
     */
    @POST("api/micro/readMeter/meterRecognition")
    Observable<BaseModel> identifyNumber(@Body HashMap<String, Object> param);

    //扫码获取气表信息
    @POST("api/scanqr/showDevDetail")
    Observable<BaseModel<ScanMeterBean>> showDevDetail(@Body DevNo devNo);

    /**
     * The result is parsed as ArrearageModel, the same model the getArrearage call uses.
     */
    @POST("api/scanqr/checkQjDev")
    Observable<BaseModel<ArrearageModel>> checkQjDev(@Body DevNo devNo);

    //扫码查询表具用户
    @POST("api/gasBusiness/selectMeterUserByQrCode")
    Observable<BaseModel<MeterResult>> netDataForScanCode(@Body HashMap<String, Object> param);

    /**
     * A GET with no parameters and an untyped reply.
     */
    @GET("api/policy/jumpLink")
    Observable<BaseModel> getJumpLink();


    /**
     * Posts to the authCode path; verifyAuthCode below posts to bindingCode.
     */
    @POST("api/micro/consNo/authCode")
    Observable<BaseModel<UserCardInfo>> verifyCard(@Body VerificationCode jsonId);

    @FormUrlEncoded
    @POST("api/gascard/isIcCustomer")
    Observable<BaseModel<ICCustomerModel>> isIcCustomer(@Field("consNo") String consNo);

    /**
     * Posts to bindingCode; verifyCard above posts to the authCode path.
     */
    @POST("api/micro/consNo/bindingCode")
    Observable<BaseModel> verifyAuthCode(@Body AuthCode authCode);

    /**
     * Retrofit ignores the order of the annotations; this is a form-encoded POST with the single
     * field code. If code is null, Retrofit omits the field from the form.
     */
    @POST("api/gascard/addCode")
    @FormUrlEncoded
    Observable<BaseModel> addCode(@Field("code") String code);

    /**
     * Takes no input and returns a list of ServiceSite, the same element type getServiceSites
     * returns.
     */
    @POST("api/main/locationDomain")
    Observable<BaseModel<List<ServiceSite>>> locationDomain();

    /**
     * Takes an AreaCode body and lists DomainModel entries.
     */
    @POST("api/main/getDomainList")
    Observable<BaseModel<List<DomainModel>>> listDomains(@Body AreaCode jsonId);

    /**
     * Same path as getHotCities, but with no body and HotCityModel elements.
     */
    @POST("api/main/getHotCity")
    Observable<BaseModel<List<HotCityModel>>> listHotCities();

    /**
     * A GET, so no body is sent. The reply is parsed as LoginModel, the model login also returns.
     */
    @GET("api/my/logOUt")
    Observable<BaseModel<LoginModel>> logout();

    /**
     * Posts a ResourceDomain body and parses the reply as one MainModel. getResource uses the same
     * request type.
     */
    @POST("api/main/getMainresource")
    Observable<BaseModel<MainModel>> getMainResource(@Body ResourceDomain jsonId);

    /**
     * Shares its request type with getMainResource.
     */
    @POST("api/mobileResourceDomain/getResource")
    Observable<BaseModel<List<ResourceModel>>> getResource(@Body ResourceDomain jsonId);

    /**
     * Takes no input and parses the reply as one FootprintModel.
     */
    @POST("api/my/toMyFeet")
    Observable<BaseModel<FootprintModel>> getFootprint();

    /**
     * Takes no input and parses the payload as a bare String.
     */
    @POST("api/my/ccb")
    Observable<BaseModel<String>> getCcbPostUrl();

//*************************停气流程************************
    @POST("api/notice/{path}")
    Observable<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>> listNoticesByPath
            (@Path("path") String path, @Body PageNo pageNo);
//    查询停气通知
    @POST("api/notice/getGasStopNotice")
    Observable<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>> getGasStopNotice( @Query("domainId") String domainId, @Query("pageNo") String pageNo);
    //查询停气通知
    @POST("api/notice/getGasStopNotice")
    Observable<BaseModel<BasePageModel<List<SysMsgModel>>>> listGasStopNotices(@Body PageNo pageNo);

    //根据id查询通知的详情
    @POST("api/notice/getNoticeById")
    Observable<BaseModel<LoginModel.StopNoticeBean>> getNoticeById( @Body IdParameter idParameter);


    //动态查询停气信息
    @POST("api/notice/getNoticeByType")
    Observable<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>> listNoticesByType(@Body StopGasMsgParams stopGasMsgParams);

    /**
     * Posts WarmRequestParam and reads a list of WarmPromptBean. The Reminder overload of
     * getReminder returns the same model as a single item.
     */
    @POST("api/reminder/getSerType")
    Observable<BaseModel<List<WarmPromptBean>>> getSerType(@Body WarmRequestParam jsonParam);

    /**
     * Paired with getQjSelfRead, which uses identical types.
     */
    @POST("api/readMeter/lastNum")
    Observable<BaseModel<SelfReadModel>> getSelfRead(@Body ConsNo consNo);

    //签约
    @POST("api/account/authentication")
    Observable<BaseModel<SignResult>> saveAccountInfo(@Body AccountModel num);

    //人脸识别签约
    @POST("api/account/faceDiscernSign")
    Observable<BaseModel<SignResult>> discernSign(@Body SignModel signModel);

    /**
     * The path argument fills {path} after api/my/, so one method reaches several endpoints.
     * Retrofit URL-encodes the value, so it occupies one segment, and a null value throws before
     * any request is sent.
     */
    @POST("api/my/{path}")
    Observable<BaseModel<List<CardShowModel<MessageModel>>>> getMessageCards(@Path("path") String path, @Body LeaveMsgPage jsonParam);

    /**
     * Fixed-path form of getMessageCards with the same request; the messages come as one list, not in cards.
     */
    @POST("api/my/myLeaveMsgPage")
    Observable<BaseModel<List<MessageModel>>> getMessages(@Body LeaveMsgPage jsonParam);

//************************检表************************
    //jinbiao
    @POST("api/readMeter/selfMeter")
    Observable<BaseModel<MeterReadModel>> submitSelfMeter(@Body SelfMeter selfMeter);

    //jinbiao
    @POST("api/readMeter/selfMeterQj")
    Observable<BaseModel<MeterReadModel>> submitSelfMeterQj(@Body SelfMeter selfMeter);

    //自助查询
    @POST("api/readMeter/domainGroupSelfMeter")
    Observable<BaseModel<List<CardShowModel<SelfMeterRecordModel>>>> getSelfMeterRecords(@Body ConsNoPage consNoPag);

    /**
     * Takes the same ConsNo request and SelfReadModel response as getSelfRead, on its own path.
     */
    @POST("api/readMeter/lastNumQj")
    Observable<BaseModel<SelfReadModel>> getQjSelfRead(@Body ConsNo consNo);

    /**
     * Takes no input and returns the RulemeterModel entries as an unpaged list.
     */
    @POST("api/rulemeter/getByDomainId")
    Observable<BaseModel<List<RulemeterModel>>> getRulemeters();

    /**
     * Posts DownloadNum under api/app. updateDownloadNumber below sends a string map to
     * app/download, outside the api/ prefix.
     */
    @POST("api/app/updateDownloadNum")
    Observable<BaseModel<Object>> updateDownloadNum(@Body DownloadNum param);

    /**
     * This path lacks the api/ prefix used by most calls here, so it resolves to a different
     * location under the base URL.
     */
    @POST("app/download")
    Observable<BaseModel<Object>> updateDownloadNumber(@Body Map<String, String> param);

    //获取当前版本信息
    @POST("app/getCurrentAppVersionInfo")
    Observable<BaseModel<VersionBean2>> getAppVersion(@Body Map<String, String> param);

    /**
     * GET on getPayChannel that parses the payload as plain strings. NowGetPayChannel posts to the
     * same path and parses PayChannelBean objects instead.
     */
    @GET("api/gasfee/getPayChannel")
    Observable<BaseModel<List<String>>> getPayChannel();

//支付先获取url
    @POST("api/gasfee/payUrl")
    Observable<BaseModel<String>> payUrl(@Body PayUrl param);

    /**
     * POST to the getPayChannel path with a string map body. Its elements are PayChannelBean, not
     * the strings the GET variant expects.
     */
    @POST("api/gasfee/getPayChannel")
    Observable<BaseModel<List<PayChannelBean>>> NowGetPayChannel(@Body Map<String,String> param);

    // 支付嘉升接口
    @POST("WPP_Interface_Test/payChoose")
    @FormUrlEncoded
    Observable<ResponseBody> payChoose(@FieldMap HashMap<String,String> body);


    // 支付嘉升接口
    @POST("api/gasfee/payRecord")
    Observable<BaseModel<PayOrderModel>> payRecord(@Body PayRecord body);

    /**
     * Form-encoded overload of payRecord. A Map argument selects this version, which sends form
     * pairs and parses PaymentParmModel; a PayRecord argument selects the JSON-body version, which
     * parses PayOrderModel. A null key or value in the map makes Retrofit throw before sending.
     * NowPayRecord also posts to this path.
     */
    @POST("api/gasfee/payRecord")
    @FormUrlEncoded
    Observable<BaseModel<PaymentParmModel>> payRecord(@FieldMap Map<String,String> body);

    /**
     * 微信回调获取
     * @param body
     * @return
     */
    @POST("api/gasfee/payRecordCallback")
    @FormUrlEncoded
    Observable<BaseModel> payRecordCallback(@FieldMap Map<String,String> body);
    //查询支付记录
    @POST("api/gasfee/payRecord")
    Observable<BaseModel<PayRecordBean>> NowPayRecord( @Body Map<String,Object> param);

    /**
     * Posts a string map body and reads the reply as an untyped BaseModel.
     */
    @POST("api/activity/getCoupon")
    Observable<BaseModel> receiveCoupon(@Body HashMap<String,String> param);

    /**
     * The path begins with notflow-dev/ instead of api/, so it resolves under another prefix of
     * the base URL. The payload is a bare String.
     */
    @POST("notflow-dev/api/policy/pingan/getPAJinHuiJiaJumpLink")
    Observable<BaseModel<String>> policyLink( @Body Map<String,String> param);

    //平安佳惠加
    @POST("notflow-dev/api/policy/pingan/paJinHuiJiaList")
    Observable<BaseModel<List<InsurancePAModel>>> getInsurancePaList( @Body Map<String,String> param);

    //平安佳惠加
    @POST("notflow-dev/api/policy/pingan/paJinHuiJiaOrdered")
    Observable<BaseModel<String>> getInsuranceBySno( @Body Map<String,String> param);


    //************************CM停车接口***********************************
    @POST("brakeApi/carList")
    Observable<BaseModel<List<CmSpTitleModel>>> getCarNoList(@Body HashMap<String, Object> hashMap);

    /**
     * The parking calls share the brakeApi prefix and take caller-built maps, so the compiler does
     * not check the keys each endpoint expects.
     */
    @POST("brakeApi/outer/parkList")
    Observable<BaseModel<List<CmParkInfo>>> getParkList(@Body HashMap<String, Object> hashMap);

    /**
     * Sends the map body and parses the reply as one CmRuleInfo.
     */
    @POST("brakeApi/getRule")
    Observable<BaseModel<CmRuleInfo>> getRule(@Body HashMap<String, Object> hashMap);

    /**
     * Saves the car described by the map. The reply data is typed Object, so no model is bound to
     * it.
     */
    @POST("brakeApi/saveCar")
    Observable<BaseModel<Object>> saveCar(@Body HashMap<String,Object> carNo);

    /**
     * The rec/temp path returns a list of CmLogInfo, while rec/month below returns a single
     * CmVipLogInfo.
     */
    @POST("brakeApi/rec/temp")
    Observable<BaseModel<List<CmLogInfo>>> getTemp(@Body HashMap<String,Object> hashMap);


    /**
     * Returns one CmVipLogInfo rather than a list, unlike getTemp.
     */
    @POST("brakeApi/rec/month")
    Observable<BaseModel<CmVipLogInfo>> getMonth(@Body HashMap<String,Object> hashMap);

    /**
     * The fee/tempCalc result comes back as CmPayTempCountInfo. cmMakeOrder below posts the order
     * as a separate request.
     */
    @POST("brakeApi/fee/tempCalc")
    Observable<BaseModel<CmPayTempCountInfo>> getPayCount(@Body HashMap<String,Object> hashMap);

    //提交支付
    @POST("brakeApi/fee/makeOrder")
    Observable<BaseModel<CmPayOrderInfo>> cmMakeOrder(@Body HashMap<String,Object> hashMap);

    //删车
    @POST("brakeApi/delCar")
    Observable<BaseModel<Object>> delCar(@Body HashMap<String,Object> carNo);


    //***************蓝牙读卡**********************
    @FormUrlEncoded
    @POST("ic/third/read")
    Observable<XFBody> blueXFParsingRead(@Field("supplierId") String supplierId,@Field("cardInfo") String cardInfo);

    /**
     * Form-encoded pair of deviceId and data. The reply is parsed directly as XFBody, not wrapped
     * in BaseModel like most calls, so envelope checks made on BaseModel do not apply here.
     */
    @FormUrlEncoded
    @POST("weixin/xf/recv")
    Observable<XFBody> blueXFParsingData(@Field("deviceId") String deviceId,@Field("data") String data);

    /**
     * The int fields cardType, address and length are turned into their decimal string form in the
     * form body, alongside deviceId and data.
     */
    @FormUrlEncoded
    @POST("weixin/xf30")
    Observable<XFBody> blueXF30(@Field("deviceId") String deviceId,@Field("cardType") int cardType,@Field("address") int address,@Field("length") int length,@Field("data") String data);

    /**
     * Unlike the form-encoded calls around it, this one sends its string map as a request body
     * through the converter.
     */
    @POST("weixin/xf10_01")
    Observable<XFBody> blueXF10(@Body HashMap<String,String> map);
    /**
     * Sends the form field data on the recv sub-path. blueXF10_02 sends the same single field to
     * the parent path.
     */
    @FormUrlEncoded
    @POST("weixin/xf10_02/recv")
    Observable<XFBody> blueXF10_02recv(@Field("data") String data);
    /**
     * Sends the same single data field as blueXF10_02recv, on the path without /recv.
     */
    @FormUrlEncoded
    @POST("weixin/xf10_02")
    Observable<XFBody> blueXF10_02(@Field("data") String data);

    /**
     * Posts a map body to a path outside api/ and parses the reply as XFBody, the type the other
     * card-reading calls return.
     */
    @POST("ZennerAppICCard/AnalysisRead")
    Observable<XFBody> zlReadData(@Body HashMap<String, Object> map);

    //***************燃气报警**********************
    //亲情号码
    @POST("qjcode-saftyApi/alarmFamily/page")
    Observable<BaseModel<FamilyBean>> getFamilies(@Body HashMap<String, String> params);

    //免责声明
    @POST("qjcode-saftyApi/disclaimers/getDisclaimers")
    Observable<BaseModel<DisclaimerModel>> getDisclaimer(@Body HashMap<String, String> params);

    //通知栏
    @POST("qjcode-saftyApi/alarmNotice/getNotice")
    Observable<BaseModel<AlarmNoticeModel>> getAlarmNotice(@Body HashMap<String, String> params);

    //按设备编码查询设备
    @POST("qjcode-saftyApi/alarmDevice/getHawkDeliveInfo")
    Observable<BaseModel<AlarmModel>> getDeviceByCode(@Body HashMap<String, Object> params);

    //修改设备
    @POST("qjcode-saftyApi/alarmDevice/changeFamily")
    Observable<BaseModel<Object>> submitAlarmForm(@Body HashMap<String, String> params);

    //报警记录
    @POST("qjcode-saftyApi/alarmDevice/page")
    Observable<BaseModel<AlarmRecordModel<AlarmModel>>> getAlarmRecords(@Body HashMap<String, String> params);

    //设备详情
    @POST("qjcode-saftyApi/alarmDevice/selectDeliveInfo")
    Observable<BaseModel<AlarmModel>> getAlarmDetail(@Body HashMap<String, String> params);

    //绑定设备
    @POST("qjcode-saftyApi/alarmDevice/saveOrUpdate")
    Observable<BaseModel<Object>> updateAlarm(@Body HashMap<String, String> params);

    //删除家庭
    @POST("qjcode-saftyApi/alarmFamily/del")
    Observable<BaseModel<Object>> getAlarmById(@Body HashMap<String, String> params);

    //保存或更新家庭
    @POST("qjcode-saftyApi/alarmFamily/saveOrUpdate")
    Observable<BaseModel<Object>> sendAlarmRequest(@Body HashMap<String, String> params);

    //删除设备
    @POST("qjcode-saftyApi/alarmDevice/del")
    Observable<BaseModel<Object>> deleteAlarm(@Body HashMap<String, String> params);

    //报警消息
    @POST("qjcode-saftyApi/alarmMsgRecord/page")
    Observable<BaseModel<AlarmRecordModel<AlarmMsgModel>>> getAlarmMessages(@Body HashMap<String, String> params);

    //广告页
    @POST("api/adinfo/page")
    Observable<BaseModel<BasePageModel<List<AlarmBannerModel>>>> getBanners(@Body HashMap<String, String> params);
}
