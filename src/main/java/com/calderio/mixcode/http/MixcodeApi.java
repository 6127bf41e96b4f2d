/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method pairs a relative
 * path with an HTTP verb and describes how its arguments become the request: a converted body,
 * form fields, query parameters, a path segment or multipart parts. Most methods return an RxJava
 * 1 Observable of BaseModel, whose type argument names the payload class the reply is converted
 * into. A few return the reply as ValueHolder, a bare list, a raw ResponseBody or a Retrofit Call
 * instead. The interface holds no state and imposes no call order, and where several methods share
 * one path, the argument's Java type decides which declaration, and so which response type,
 * applies.
 */
package com.calderio.mixcode.http;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.entity.AddServicesEntity;
import com.calderio.mixcode.entity.BankCardListBean;
import com.calderio.mixcode.entity.BankNameBean;
import com.calderio.mixcode.entity.BillGetRH;
import com.calderio.mixcode.entity.DictBean;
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
import com.calderio.mixcode.g.model.PayLogInfo;
import com.calderio.mixcode.g.model.ParkInfo;
import com.calderio.mixcode.g.model.PayOrderInfo;
import com.calderio.mixcode.ui.cm.model.CmPayTempCountInfo;
import com.calderio.mixcode.ui.cm.model.CmRuleInfo;
import com.calderio.mixcode.ui.cm.model.CmSpTitleModel;
import com.calderio.mixcode.ui.cm.model.CmVipLogInfo;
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
import com.calderio.mixcode.json.DictBody;
import com.calderio.mixcode.json.DomainIdRequest;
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
import com.calderio.mixcode.security.ReqRsaKeyBean;
import com.calderio.mixcode.ui.fastblue.ValueHolder;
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
import com.calderio.mixcode.ui.model.InfoChangeModel;
import com.calderio.mixcode.ui.model.InsuranceModel;
import com.calderio.mixcode.ui.model.InsurancePAModel;
import com.calderio.mixcode.ui.model.InsuranceProductBean;
import com.calderio.mixcode.ui.model.InsuranceUserModel;
import com.calderio.mixcode.ui.model.InvoiceData;
import com.calderio.mixcode.ui.model.InvoiceDetailModel;
import com.calderio.mixcode.ui.model.InvoiceModel;
import com.calderio.mixcode.ui.model.InvoiceOpenData;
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
import com.calderio.mixcode.ui.model.PayRecordBean;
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

/**
 * None of the paths has a leading slash, so Retrofit resolves each one against the base URL of the
 * Retrofit instance that creates this interface. The api/, saftyApi/, qjcode-saftyApi/, brakeApi/,
 * weixin/ and notflow-dev/ prefixes therefore all sit below one base. For Observable returns the
 * request goes out only when the Observable is subscribed, and each further subscription sends it
 * again.
 */
public interface MixcodeApi {

    /**
     * Login is also the body type of login, requestMobileCode and doMobileAndCode, so the same
     * object shape is posted to four different paths and only the path tells these calls apart.
     */
    @POST("api/login/doLoginByPwd")//登录接口
    Observable<BaseModel<LoginModel>> doLoginByPwd(@Body Login login);

    @POST("api/main/getDomainList")//地域列表
    Observable<BaseModel<List<DomainModel>>> getDomainList(@Body AreaCode json);

    /**
     * A Map body lets callers send any keys; the converter serializes the entries as the request
     * body. Nothing here checks which keys are present, and an empty map still produces a request.
     */
    @POST("api/gasfee/payRecord")//交费记录接口
    Observable<BaseModel<PayRecordBean>> payRecord(@Body Map<String, Object> param);

    @POST("api/main/getNowledge")//燃气知识链接接口
    Observable<BaseModel<GasKnowledgeData>> getNowledge(@Body ConsNoPage json);

    @POST("api/readMeter/selfMeter")//抄表提交
    Observable<BaseModel<MeterReadModel>> meter(@Body SelfMeter json);

    /**
     * Posts the same Login type as doLoginByPwd, but to api/login/doLogin. Both return LoginModel,
     * as wechatDoLogin does, so callers can handle all three login results with one type.
     */
    @POST("api/login/doLogin")//登录接口
    Observable<BaseModel<LoginModel>> login(@Body Login json);

    /**
     * BaseModel is used raw here, with no type argument, so the reply declares no payload class.
     * Only the wrapper's own fields are typed for the caller.
     */
    @POST("api/micro/consNo/fastBinding")//免号码绑定
    Observable<BaseModel> fastBinding(@Body ConsNo json);

    @POST("api/micro/consNo/authCode")//验证码绑定
    Observable<BaseModel<UserCardInfo>> authCode(@Body VerificationCode json);

    @POST("api/micro/consNo/bindingCode")//号码绑定
    Observable<BaseModel> bindingCode(@Body AuthCode json);

    /**
     * A GET with no parameters. check posts a SelfCheckJson and checkResult returns a list of that
     * same class, so saved check results round-trip through one type.
     */
    @GET("saftyApi/check/init")//安检项
    Observable<BaseModel<SelfCheckModel>> getSelfCheckInfo();

    @POST("saftyApi/check/save")//保存安检结果
    Observable<BaseModel<Object>> check(@Body SelfCheckJson json);

    @GET("saftyApi/check/getCheckResult")//获取安检结果
    Observable<BaseModel<List<SelfCheckJson>>> checkResult();

    @POST("api/gasBusiness/timeSlot")//获取业务时间段
    Observable<BaseModel<List<TimeSlotModel>>> timeSlot(@Body BusinessType json);

    @POST("api/gasBusiness/getMemberList")//查询成员信息列表
    Observable<BaseModel<List<MorePopulationUser>>> getMemberList(@Body IdParameter json);

    @POST("api/insurance/findProduceDetail")//保险产品详情
    Observable<BaseModel<InsuranceModel>> findProduceDetail(@Body JsonId json);

    @POST("api/insurance/findDescFileNames")//保险产品介绍
    Observable<BaseModel<List<RemenberType>>> findDescFileNames(@Body JsonFileName json);

    /**
     * meterList, selfMeterQj and lastNum use the Qj-suffixed read endpoints, while meter and
     * getSelfReadInfo use the plain readMeter paths. The body and result types match within each
     * pair, so choosing the other method changes only the URL that is hit.
     */
    @POST("api/micro/readMeter/list")//方法抄表详情
    Observable<BaseModel<List<ReadMeterModel>>> meterList(@Body ConsNoAndPage json);

    @POST("api/readMeter/selfMeterQj")//方法抄表接口
    Observable<BaseModel<MeterReadModel>> selfMeterQj(@Body SelfMeter json);

    @POST("api/readMeter/lastNumQj")//方法抄表 上一次抄表数
    Observable<BaseModel<SelfReadModel>> lastNum(@Body ConsNo json);

    /**
     * Unlike most methods, the reply is converted directly into a list of DictBean with no
     * BaseModel wrapper. The response is therefore expected to be the list itself, with no
     * wrapper-level status around it.
     */
    @POST("domainServiceApi/getDict")//数据字典
    Observable<List<DictBean>> getDictList(@Body DictBody json);

    /**
     * This is a POST with no parameter. Retrofit sends an empty request body for a POST that
     * declares none, so only the path selects what comes back.
     */
    @POST("api/gascard/getDomainCarData")//绑定卡查询接口
    Observable<BaseModel<List<CardShowModel<CardModel>>>> getDomainCarData();
    /**
     * Posts to the same endpoint as submitBusiness and submitLadderGas, each with its own body
     * type.
     */
    @POST("api/gasBusiness/gasBusinessApply")//业务申报接口
    Observable<BaseModel> gasBusinessApply(@Body BusinessApply json);

    /**
     * Takes the same ConsNo and returns the same SelfReadModel as lastNum, but posts to
     * readMeter/lastNum rather than readMeter/lastNumQj.
     */
    @POST("api/readMeter/lastNum")//方法抄表 上一次抄表数
    Observable<BaseModel<SelfReadModel>> getSelfReadInfo(@Body ConsNo json);

    /**
     * A form-encoded POST. The whole payload travels as one string field named data, which
     * Retrofit percent-encodes. For example, the string {"a":1} is sent as data=%7B%22a%22%3A1%7D.
     * The reply is converted to ValueHolder rather than BaseModel.
     */
    @FormUrlEncoded
    @POST("weixin/xf10_02")
    Observable<ValueHolder> blueXf1002(@Field("data") String json);

    /**
     * Uses the same single data field as blueXf1002, but posts to the recv sub-path under
     * weixin/xf10_02.
     */
    @FormUrlEncoded
    @POST("weixin/xf10_02/recv")
    Observable<ValueHolder> blueXf1002Recv(@Field("data") String json);

    /**
     * Sends two form fields, deviceId and data. Retrofit skips a field whose argument is null
     * instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("weixin/xf/recv")
    Observable<ValueHolder> blueXf30(@Field("deviceId") String deviceId, @Field("data") String data);

    /**
     * Posts the same SelfMeter body as meter and selfMeterQj and returns the same MeterReadModel,
     * but targets the scanqr endpoint.
     */
    @POST("api/scanqr/produceBill")//抄表核对接口
    Observable<BaseModel<MeterReadModel>> produceBill(@Body SelfMeter json);

    /**
     * The scanqr calls use two kinds of key. resetTimeCode and checkPswMeter take a ConsNo, while
     * getAiPwd, queryDevice and checkDevice take a DevNo, so each call needs the matching
     * identifier.
     */
    @POST("api/scanqr/resetTimeCode")//电子表重置时间
    Observable<BaseModel<PswMeterTimeModel>> resetTimeCode(@Body ConsNo json);

    @POST("api/scanqr/getAiPwd")//电子表AI密码
    Observable<BaseModel<PwdBean>> getAiPwd(@Body DevNo json);

    @POST("api/scanqr/showDevDetail")//设备详情
    Observable<BaseModel<ScanMeterBean>> queryDevice(@Body DevNo json);

    @POST("api/scanqr/getEstimatePrice")//预估价格
    Observable<BaseModel<EstimatePrice>> getEstimatePrice(@Body Estimate json);

    @POST("api/scanqr/getIsPwd")//是否是AI表
    Observable<BaseModel<PswMeterModel>> checkPswMeter(@Body ConsNo json);

    /**
     * Returns ArrearageModel, the same payload class as queryArrearage, but the request is keyed
     * by a DevNo rather than a ConsNo.
     */
    @POST("api/scanqr/checkQjDev")
    Observable<BaseModel<ArrearageModel>> checkDevice(@Body DevNo json);

    @POST("api/micro/bill/stepFee")//月用气趋势图
    Observable<BaseModel<List<StepFeeDetail>>> stepFee(@Body BillId json);

    /**
     * Overloads the no-argument getHotCity below on the same path. Passing a HashMap selects this
     * version and yields CityAndDomainBean items. Calling with no argument sends an empty body,
     * and the same endpoint's reply is converted to HotCityModel items instead.
     */
    @POST("api/main/getHotCity")//获取地域列表
    Observable<BaseModel<List<CityAndDomainBean>>> getHotCity(@Body HashMap<String, Object> params);

    @POST("api/main/getHotCity")//热门城市
    Observable<BaseModel<List<HotCityModel>>> getHotCity();

    /**
     * The payload is a BasePageModel wrapping the MallModel list; mallDetail returns a single
     * MallModel of the same class.
     */
    @POST("api/my/myfavorite")//我的收藏
    Observable<BaseModel<BasePageModel<List<MallModel>>>> myFavoriteList(@Body Favorite f);

    /**
     * Removal posts a ProductId to api/my, while favorites posts an IdParameter to api/mall.
     * Adding and removing a favorite therefore use different request classes.
     */
    @POST("api/my/removebathfavorites")//取消收藏
    Observable<BaseModel<Object>> removeBathFavorites(@Body ProductId product);

    @POST("api/mall/favorites")//收藏
    Observable<BaseModel<Object>> favorites(@Body IdParameter favorite);

    /**
     * IdParameter is also the body of favorites, getMemberList and getNoticeById, so only the path
     * separates what the posted id refers to.
     */
    @POST("api/mall/detail")//商品详情
    Observable<BaseModel<MallModel>> mallDetail(@Body IdParameter favorite);

    @POST("api/serviceSites/site-list")//大厅点标签
    Observable<BaseModel<List<ServiceSite>>> listServiceSites();

    /**
     * The same ResourceDomain body is posted to getMainresource, which returns a single MainModel
     * instead of a list.
     */
    @POST("api/mobileResourceDomain/getResource")
    Observable<BaseModel<List<ResourceModel>>> getResources(@Body ResourceDomain d);

    @POST("api/main/getMainresource")
    Observable<BaseModel<MainModel>> getMainresource(@Body ResourceDomain d);

    /**
     * The map's entries are serialized as the body exactly as given. Nothing here enforces which
     * keys are present or what type their values have.
     */
    @POST("api/gasBusiness/gasBusinessApply")//业务申请
    Observable<BaseModel> submitBusiness(@Body HashMap<String, Object> map);

    @POST("api/main/getNowledgeImg")//燃气知识前的滑动页
    Observable<BaseModel<List<GasKnowledgeDataImg>>> getNowledgeImg();

    /**
     * authenticateAccount also returns SignResult, but from an AccountModel body on a different
     * path.
     */
    @POST("api/account/faceDiscernSign")//面容识别
    Observable<BaseModel<SignResult>> signFaceDiscern(@Body SignModel d);

    /**
     * The nested generics tell the converter that data is a page wrapper around StopNoticeBean
     * items. The path-based businessTypeList overload produces the same type for any api/notice
     * sub-path.
     */
    @POST("api/notice/getNoticeByType")//按类型获取通知
    Observable<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>> getWebUrl(@Body StopGasMsgParams p);

    @POST("api/gascard/query-cards")//实体卡查询
    Observable<BaseModel<List<GasQueryModel>>> queryCards(@Body QueryCard q);

    /**
     * Posts a CardCode to gascard/setOften. delGasCard sends the same CardCode type to
     * gascard/delGasCard, and getOftenCards reads the result back with no argument.
     */
    @POST("api/gascard/setOften")//添加常用卡
    Observable<BaseModel<Object>> switchCard(@Body CardCode c);

    @POST("api/gascard/getOften")//常用卡
    Observable<BaseModel<CardModel>> getOftenCards();

    @POST("api/gascard/delGasCard")//删除绑定卡
    Observable<BaseModel<Object>> delGasCard(@Body CardCode c);

    /**
     * Sends an untyped map but receives a full LoginModel, the same class the login calls return.
     */
    @POST("api/gascard/modifyMsgMobile")//修改短信手机号
    Observable<BaseModel<LoginModel>> modifyMsgMobile(@Body HashMap<String, Object> params);

    @POST("api/my/changeDomain")//切换地域
    Observable<BaseModel> changeDomain(@Body DomainIdRequest request);

    @POST("api/otherBusiness/doReport")//投诉举报
    Observable<BaseModel> doReport(@Body Report report);

    @POST("api/otherBusiness/complaint")//投诉举报
    Observable<BaseModel> complaint(@Body Complaint report);

    @POST("api/otherBusiness/businessInfo")//业务信息
    Observable<BaseModel<BusinessIntroduction>> businessInfo(@Body JsonMall report);

    @POST("api/otherBusiness/businessTypeList")//业务类型列表
    Observable<BaseModel<List<BusinessTypeList>>> businessTypeList();

    @POST("api/otherBusiness/gsAppreciationTypeList")//燃气器具信息
    Observable<BaseModel<List<AddServicesEntity>>> getAddServices(@Body HashMap<String, Object> p2);

    @POST("api/otherBusiness/appreciationTypeList")//燃气器具信息
    Observable<BaseModel<List<BusinessTypeList>>> appreciationTypeList();

    @POST("api/otherBusiness/companyInfo")
    Observable<BaseModel<CompanyInfo>> companyInfo();

    /**
     * A POST that carries only query parameters: part and domainId are appended to the URL and
     * Retrofit sends an empty body. For example, part "a" and domainId "7" give
     * curentInfo?part=a&domainId=7. A null argument drops that parameter from the URL.
     */
    @POST("api/companyInfo/curentInfo")//客服信息
    Observable<BaseModel<CustomerServiceModel>> getCustomerService(@Query("part") String part, @Query("domainId") String domainId);

    /**
     * CardShowModel wraps each group of results. Here its item type is the nested
     * SystemMsgModel.ResultBean; other list calls use it with CardModel, BusinessModel,
     * MessageModel or SelfMeterRecordModel.
     */
    @POST("api/my/MyDomianGroupMsg")//消息列表
    Observable<BaseModel<List<CardShowModel<SystemMsgModel.ResultBean>>>> MyDomianGroupMsg(@Body PageNo p);

    @POST("api/notice/getGasStopNotice")//气调通知
    Observable<BaseModel<BasePageModel<List<SysMsgModel>>>> getGasStopNotice(@Body PageNo msg);

    @POST("api/gasBusiness/domainGroupServiceApp")//业务列表
    Observable<BaseModel<List<CardShowModel<BusinessModel>>>> listDomainGroupServices(@Body ServiceStatus serviceStatus);

    /**
     * The body is typed Map<String,String>, so numeric values must be passed as strings.
     * findUserPolicies below uses Map<String,Integer> and so accepts only integers.
     */
    @POST("api/insurance/findAllInsuranceProduce")//所有险种
    Observable<BaseModel<List<InsuranceModel>>> findAllInsuranceProduce(@Body Map<String, String> p);

    /**
     * Both this call and getPayRequestVoByPolicyId return BuyResultModel. This one starts from a
     * JsonInsuranceBuy, the other from a policy JsonId, so either route hands the caller the same
     * result class.
     */
    @POST("api/insurance/saveInsurancePolicy")//保险购买
    Observable<BaseModel<BuyResultModel>> saveInsurancePolicy(@Body JsonInsuranceBuy buy);

    @POST("api/insurance/getStrSerialNO")//保险购买
    Observable<BaseModel<InsuranceBuyNewBean>> getStrSerialNo(@Body HashMap<String, Object> buy);

    @POST("api/insurance/findPolicyDetail")//保险我的详情
    Observable<BaseModel<InsuranceUserModel>> findPolicyDetail(@Body JsonId j);

    @POST("api/insurance/getPayRequestVoByPolicyId")
    Observable<BaseModel<BuyResultModel>> getPayRequestVoByPolicyId(@Body JsonId j);

    @POST("api/insurance/findUserPolicies")//保险我的投保
    Observable<BaseModel<BasePageModel<List<InsuranceUserModel>>>> findUserPolicies(@Body Map<String, Integer> p);

    @POST("api/insurance/findIdType")//证件类型
    Observable<BaseModel<List<CardType>>> findIdType();

    @POST("api/notice/getNoticeById")
    Observable<BaseModel<LoginModel.StopNoticeBean>> getNoticeById(@Body IdParameter p);

    @POST("api/account/authentication")//账户认证接口
    Observable<BaseModel<SignResult>> authenticateAccount(@Body AccountModel a);


    /**
     * Replies with a raw wrapper, whereas userInfoApplyStatus returns a typed BusinessApplyStatus
     * from a similar map body.
     */
    @POST("api/gasBusiness/gasBusinessApplyStatus")//业务申请状态
    Observable<BaseModel> checkBusinessRecord(@Body HashMap<String, Object> map);

    /**
     * The HashMap<String,Integer> type admits only integer values; putting a string into it will
     * not compile.
     */
    @POST("api/main/recommendProduct")//安居热卖接口
    Observable<BaseModel<List<homeRecommond>>> recommendProduct(@Body HashMap<String, Integer> p);

    /**
     * Posts to the same endpoint as userInfoApply below. The body class decides which fields are
     * serialized.
     */
    @POST("api/gasBusiness/userInfoApply")//申报业务用户改名业务
    Observable<BaseModel> submitTransferInfo(@Body TransNameNew j);

    @POST("api/gasBusiness/userInfoApply")//算费器户名变更
    Observable<BaseModel> userInfoApply(@Body TransferRenamEntity j);

    @POST("api/gasBusiness/userInfoApplyStatus")//查看用户业务状态
    Observable<BaseModel<BusinessApplyStatus>> userInfoApplyStatus(@Body HashMap<String, Object> j);

    /**
     * Returns TransNameNew, the same class that submitTransferInfo posts, so fetched data can be
     * edited and sent back as one type.
     */
    @POST("api/gasBusiness/getInfo")//查看改名业务信息
    Observable<BaseModel<TransNameNew>> getTransferInfo(@Body HashMap<String, Object> j);

    /**
     * heatingApplyStatus and heatingApplyHistory post the same ConNoBean. heatingApply instead
     * posts a HeatingCertify and returns only the raw wrapper.
     */
    @POST("api/gasBusiness/heatingApplyStatus")//供暖申请状态
    Observable<BaseModel<HeatingStatusModel>> heatingApplyStatus(@Body ConNoBean bean);

    @POST("api/gasBusiness/getCompanyConnection")//公司联系方式
    Observable<BaseModel<PhoneModel>> getCompanyConnection();

    @POST("api/gasBusiness/heatingApplyHistory")//供暖申请历史
    Observable<BaseModel<List<HeatingApplyHistory>>> heatingApplyHistory(@Body ConNoBean s);

    @POST("api/gasBusiness/heatingApply")//保存供暖申请
    Observable<BaseModel> heatingApply(@Body HeatingCertify a);

    @POST("api/gasBusiness/doEvaluate")//报装方式评价接口
    Observable<BaseModel> doEvaluate(@Body Evaluate e);

    @POST("api/gasBusiness/serviceDangerDemind")//获取危险通知接口
    Observable<BaseModel<HdNoticeModel>> serviceDangerDemind(@Body ConsNo e);

    /**
     * The payload is a boxed Boolean and may be null, and auto-unboxing a null Boolean throws
     * NullPointerException.
     */
    @POST("api/gasBusiness/morePopulationAffirmApplyStatus")//查询是否可以申报业务
    Observable<BaseModel<Boolean>> morePopulationAffirmApplyStatus(@Body ConsNo c);

    /**
     * A GET with no parameters and a raw BaseModel reply, so the answer has to be read from the
     * wrapper itself because no payload class is declared.
     */
    @GET("api/reportgas/hasProcessing")//是否正在报装中
    Observable<BaseModel> checkHasApply();

    @POST("api/reportgas/queryCityCreditCustomtype")//企业性质
    Observable<BaseModel<List<QyxzBean>>> getCompanyTypes();

    /**
     * The method is named after its body type. It posts a PaperPackReqVo, and reportGasDetail and
     * myReportGas return that same class, so one model serves as both request and response.
     */
    @POST("api/reportgas/apply")//报装申请
    Observable<BaseModel> PaperPackReqVo(@Body PaperPackReqVo p);

    @POST("api/reportgas/detail")
    Observable<BaseModel<PaperPackReqVo>> reportGasDetail(@Body ReportId p);

    @POST("api/reportgas/myReportGas")//当前用户的报装记录
    Observable<BaseModel<List<PaperPackReqVo>>> myReportGas();

    /**
     * The body is a plain Object, so any value the converter can serialize is accepted and the
     * compiler checks nothing about its shape.
     */
    @POST("api/reportgas/busyData")
    Observable<BaseModel<List<ReportBusyData>>> busyData(@Body Object o);

    @POST("api/reportgas/baseData")//当前用户的基础详情
    Observable<BaseModel<List<ReportBaseData>>> baseData();

    @POST("api/gasBusiness/servicePatBusiness")//安全隐患
    Observable<BaseModel<SecurityCheckOverdueModel>> servicePatBusiness(@Body ConsNo c);

    @POST("api/gasBusiness/morePopulationAffirmApply")//保存多人户信息
    Observable<BaseModel> morePopulationAffirmApply(@Body MorePopulationData m);


    /**
     * Shares its name with the no-argument businessTypeList on api/otherBusiness. The Path
     * argument fills {path}, so this overload can reach any endpoint under api/notice/. For
     * example, path "getGasStopNotice" with a PageNo posts to the same URL as getGasStopNotice,
     * but the reply is converted to StopNoticeBean pages rather than SysMsgModel pages.
     */
    @POST("api/notice/{path}")//信息
    Observable<BaseModel<BasePageModel<List<LoginModel.StopNoticeBean>>>> businessTypeList(@Path("path") String path, @Body PageNo pageNo);

    /**
     * Uses the same placeholder pattern under api/my/. With path "myLeaveMsgPage" it hits the URL
     * of myLeaveMsgPage below with the same body and result types. Retrofit throws
     * IllegalArgumentException if the path value is null.
     */
    @POST("api/my/{path}")//信息
    Observable<BaseModel<List<CardShowModel<MessageModel>>>> getLeaveMessage(@Path("path") String path, @Body LeaveMsgPage leaveMsg);

    @POST("api/my/myLeaveMsgPage")//留言列表
    Observable<BaseModel<List<CardShowModel<MessageModel>>>> myLeaveMsgPage(@Body LeaveMsgPage leaveMsg);

    @POST("api/staff/queryStaffsInfoByNo")
    Observable<BaseModel<StaffsModel>> queryStaffsInfoByNo(@Body StaffNo companyInfo);

    /**
     * A GET that returns only the nested LoginModel.UserBean, not the full LoginModel that the
     * login calls return.
     */
    @GET("api/my/getUserInfo")//用户信息
    Observable<BaseModel<LoginModel.UserBean>> getUserInfo();

    /**
     * consNo goes into the query string of a GET. A null value omits the parameter entirely rather
     * than sending it empty.
     */
    @GET("api/activity/userCoupon")
    Observable<BaseModel<List<AlreadyGetModel>>> userCoupon(@Query("consNo") String parameter);

    @POST("api/activity/centerView")
    Observable<BaseModel<TakeCouponModel>> getCenterView(@Body JsonMall couponId);

    @POST("api/activity/getCoupon")
    Observable<BaseModel> getCoupon(@Body HashMap<String, String> p);


    /**
     * getTokenInfo, getBusyToken and getPolicyJumpLink take no arguments and return raw wrappers.
     * The first is a POST with an empty body; the other two are GETs.
     */
    @POST("api/my/getTokenInfo")
    Observable<BaseModel> getTokenInfo();

    @GET("api/app/busyToken")
    Observable<BaseModel> getBusyToken();

    @GET("api/policy/jumpLink")
    Observable<BaseModel> getPolicyJumpLink();

    /**
     * Sends two form fields, supplierId and cardInfo. The reply is converted to ValueHolder, as
     * for the weixin calls, rather than to BaseModel.
     */
    @FormUrlEncoded
    @POST("ic/third/read")
    Observable<ValueHolder> parseData(@Field("supplierId") String supplierId, @Field("cardInfo") String cardInfo);

    /**
     * Sends a converted map body but receives a ValueHolder, combining the body style of the api/
     * calls with the reply type of the weixin calls.
     */
    @POST("ZennerAppICCard/AnalysisRead")
    Observable<ValueHolder> requestZl(@Body HashMap<String, Object> params);

    /**
     * Int arguments are form-encoded through their string form. For example, cardType 2, address
     * 16 and length 8 are sent as cardType=2&address=16&length=8 next to deviceId and data.
     */
    @FormUrlEncoded
    @POST("weixin/xf30")
    Observable<ValueHolder> requestWriteData(@Field("deviceId") String d, @Field("cardType") int t, @Field("address") int a, @Field("length") int i, @Field("data") String dt);


    /**
     * Returns the raw OkHttp ResponseBody without conversion, so the caller must read and close
     * it; an unclosed body keeps its connection in use. Retrofit throws IllegalArgumentException
     * if the FieldMap, or any key or value in it, is null.
     */
    @FormUrlEncoded
    @POST("WPP_Interface_Test/payChoose")
    Observable<ResponseBody> getPayUrl(@FieldMap Map<String, String> params);

    /**
     * getReminder has three overloads on one path, and Java picks among them by the argument's
     * static type. A Reminder argument yields WarmPromptBean, while a Type or a
     * HashMap<String,String> yields ReminderModel, so the payload class follows the argument
     * chosen.
     */
    @POST("api/reminder/getReminder")//温馨提示
    Observable<BaseModel<WarmPromptBean>> getReminder(@Body Reminder payOrderRequest);

    @POST("api/reminder/getReminder")//温馨提示
    Observable<BaseModel<ReminderModel>> getReminder(@Body Type type);

    @POST("api/reminder/getReminder")//温馨提示
    Observable<BaseModel<ReminderModel>> getReminder(@Body HashMap<String, String> params);

    /**
     * Each invoice call under api/bill uses its own request class; only selectAlreadyGetBill
     * reuses the shared ConsNoPage type.
     */
    @POST("api/bill/getMakeInvoiceData")//选择开票的账单
    Observable<BaseModel<InvoiceData>> getMakeInvoiceData(@Body MakeInvoice payOrderRequest);

    /**
     * Unlike the other weixin calls, xf10_01 takes a converted map body instead of form fields,
     * though it still returns ValueHolder.
     */
    @POST("weixin/xf10_01")
    Observable<ValueHolder> blueXf10(@Body HashMap<String, String> map);

    @POST("api/bill/getCisBillInfo")//开票
    Observable<BaseModel<InvoiceModel>> getCisBillInfo(@Body CisBillPage payOrderRequest);

    @POST("api/bill/selectAlreadyGetBill")//已开票
    Observable<BaseModel<BasePageModel<List<InvoiceOpenData>>>> selectAlreadyGetBill(@Body ConsNoPage payOrderRequest);

    @POST("api/bill/sendEmail")//发送email
    Observable<BaseModel> sendEmail(@Body SendEmail payOrderRequest);


    /**
     * Returns only the raw wrapper. A typed InvoiceDetailModel comes back from queryOutRHBill,
     * which takes a separate QueryBill body.
     */
    @POST("api/bill/makeOutRHBill")//开发票
    Observable<BaseModel> makeOutRHBill(@Body BillGetRH payOrderRequest);

    @POST("api/bill/queryOutRHBill")//开票查询
    Observable<BaseModel<InvoiceDetailModel>> queryOutRHBill(@Body QueryBill queryBill);

    /**
     * opening_application and confirmApply post the same OpenAccount class to two different
     * gascard paths.
     */
    @POST("api/gascard/opening-application")//开户申报
    Observable<BaseModel> opening_application(@Body OpenAccount openAccount);

    @POST("api/gascard/confirmApply")//修改开户申报信息
    Observable<BaseModel> confirmApply(@Body OpenAccount openAccount);

    @POST("api/gascard/isIcCustomer")//是否IC卡用户
    Observable<BaseModel<CardTypeModel>> checkIcCustomer(@Body ConsNo payOrderRequest);

    /**
     * Posts a ReqRsaKeyBean and expects the reply payload to be of the same class.
     */
    @POST("api/sec/serverKey")//rsakey
    Observable<BaseModel<ReqRsaKeyBean>> serverKey(@Body ReqRsaKeyBean beanRequest);

    /**
     * A form-encoded call built from a map: each entry becomes one field. Because Retrofit throws
     * IllegalArgumentException for a null map, key or value, a field that has no value must be
     * left out of the map rather than set to null.
     */
    @FormUrlEncoded
    @POST("api/my/updateUser")//更新用户信息
    Observable<BaseModel> updateUser(@FieldMap HashMap<String, String> options);

    @POST("api/login/getMobileCode")//获取验证码
    Observable<BaseModel<Object>> requestMobileCode(@Body Login payOrderRequest);

    /**
     * resetPassWord and modifyPassword both post ResetPassWord but to different paths, and only
     * modifyPassword declares an Object payload.
     */
    @POST("api/password/doReset")//忘记密码
    Observable<BaseModel> resetPassWord(@Body ResetPassWord password);

    @POST("api/login/register")//注册
    Observable<BaseModel> register(@Body Register register);

    @POST("api/pwdmodify/doMobileAndCode")//验证码重置密码
    Observable<BaseModel> doMobileAndCode(@Body Login name);

    @POST("api/pwdmodify/modifyPassword")//修改密码
    Observable<BaseModel<Object>> modifyPassword(@Body ResetPassWord resetPassWord);

    /**
     * A GET that still declares a LoginModel payload in its reply.
     */
    @GET("api/my/logOUt")//退出登录
    Observable<BaseModel<LoginModel>> logOUt();

    /**
     * Every qjcode-saftyApi call takes a HashMap<String,String> body except getHawkDeliveInfo,
     * which takes HashMap<String,Object>. In the String-typed calls, numbers must be passed as
     * strings.
     */
    @POST("qjcode-saftyApi/alarmMsgRecord/page")//报警消息
    Observable<BaseModel<AlarmRecordModel<AlarmMsgModel>>> AlarmAddmsg(@Body HashMap<String, String> params);

    /**
     * AlarmRecordModel is generic over its item type: AlarmMsgModel for AlarmAddmsg, AlarmModel
     * here.
     */
    @POST("qjcode-saftyApi/alarmDevice/page")//报警记录
    Observable<BaseModel<AlarmRecordModel<AlarmModel>>> alarmDevicePage(@Body HashMap<String, String> params);

    @POST("qjcode-saftyApi/alarmDevice/changeFamily")//切换家庭
    Observable<BaseModel<Object>> changeFamily(@Body HashMap<String, String> params);

    @POST("qjcode-saftyApi/alarmNotice/getNotice")//通知栏接口
    Observable<BaseModel<AlarmNoticeModel>> getNotice(@Body HashMap<String, String> params);

    @POST("qjcode-saftyApi/alarmFamily/page")//亲情号码
    Observable<BaseModel<FamilyBean>> familyPage(@Body HashMap<String, String> params);

    /**
     * selectDeliveInfo and getHawkDeliveInfo both return AlarmModel, from different paths and with
     * different map value types.
     */
    @POST("qjcode-saftyApi/alarmDevice/selectDeliveInfo")//是否需要快递
    Observable<BaseModel<AlarmModel>> selectDeliveInfo(@Body HashMap<String, String> params);

    /**
     * del posts to alarmFamily/del, while del2 below posts to alarmDevice/del; both take the same
     * map type and return an Object payload.
     */
    @POST("qjcode-saftyApi/alarmFamily/del")//删除亲情号码
    Observable<BaseModel<Object>> del(@Body HashMap<String, String> params);

    @POST("qjcode-saftyApi/alarmFamily/saveOrUpdate")//保存或更新
    Observable<BaseModel<Object>> saveOrUpdateFamily(@Body HashMap<String, String> params);

    @POST("qjcode-saftyApi/alarmDevice/saveOrUpdate")//保存或更新设备
    Observable<BaseModel<Object>> saveOrUpdateDevice(@Body HashMap<String, String> params);


    @POST("qjcode-saftyApi/alarmDevice/del")//删除设备
    Observable<BaseModel<Object>> del2(@Body HashMap<String, String> params);

    @POST("qjcode-saftyApi/alarmDevice/getHawkDeliveInfo")//是否需要快递
    Observable<BaseModel<AlarmModel>> getHawkDeliveInfo(@Body HashMap<String, Object> params);

    @POST("qjcode-saftyApi/disclaimers/getDisclaimers")//免责声明
    Observable<BaseModel<DisclaimerModel>> getDisclaimers(@Body HashMap<String, String> params);

    /**
     * Lives under api/ rather than qjcode-saftyApi/, yet returns AlarmBannerModel items inside a
     * page wrapper.
     */
    @POST("api/adinfo/page")//广告页
    Observable<BaseModel<BasePageModel<List<AlarmBannerModel>>>> adinfoPage(@Body HashMap<String, String> params);

    @POST("api/gasBusiness/selectMeterUserByQrCode")//查询二维码
    Observable<BaseModel<MeterResult>> queryMeterInfo(@Body HashMap<String, Object> params);

    @POST("api/micro/bill/arrearage")//欠费记录
    Observable<BaseModel<ArrearageModel>> queryArrearage(@Body ConsNo pageNo);

    /**
     * Differs from payRecord in path, body and result: this call pages PaymentRecordModel items
     * from a PaymentRecordPage.
     */
    @POST("api/micro/bill/payMentRecord")//缴费记录
    Observable<BaseModel<BasePageModel<List<PaymentRecordModel>>>> paymentRecord(@Body PaymentRecordPage pageNo);

    /**
     * Pages BillRecordModel items. feeDetail takes a BillId, the same body class that stepFee
     * uses.
     */
    @POST("api/micro/bill/feeRecord")//电子账单
    Observable<BaseModel<BasePageModel<List<BillRecordModel>>>> feeRecord(@Body BillPage billPage);

    @POST("api/micro/bill/feeDetail")//电子账单查看详情
    Observable<BaseModel<FeeDetailModel>> feeDetail(@Body BillId billId);

    /**
     * getPayChannels and getCommonDict take Map<String,String> bodies, so all values must be
     * passed as strings.
     */
    @POST("api/gasfee/getPayChannel")
    Observable<BaseModel<List<PayChannelBean>>> getPayChannels(@Body Map<String, String> hashMap);

    @POST("api/common/dict")
    Observable<BaseModel<List<UMConfig>>> getCommonDict(@Body Map<String, String> hashMap);

    /**
     * All bank-card calls take HashMap<String,Object>. save and remove return raw wrappers, page
     * returns a paged list, and bankTypes returns a plain list.
     */
    @POST("api/bank/save")
    Observable<BaseModel> saveBankCard(@Body HashMap<String, Object> hashMap);

    @POST("api/bank/remove")
    Observable<BaseModel> removeBankCard(@Body HashMap<String, Object> hashMap);

    @POST("api/bank/page")
    Observable<BaseModel<BasePageModel<List<BankCardListBean>>>> listBankCards(@Body HashMap<String, Object> hashMap);

    @POST("api/bank/bankTypes")
    Observable<BaseModel<List<BankNameBean>>> listBankTypes(@Body HashMap<String, Object> hashMap);

    @POST("api/my/toMyFeet")
    Observable<BaseModel<FootprintModel>> toMyFeet();

    @POST("api/readMeter/domainGroupSelfMeter")
    Observable<BaseModel<List<CardShowModel<SelfMeterRecordModel>>>> domainGroupSelfMeter(@Body ConsNoPage pageNo);

    /**
     * projectinfo takes integer-only map values, evaluateBatch posts a BrightRecordBody, and
     * COmmResource sends an empty body.
     */
    @POST("api/lpservice/projectinfo")//透光率信息
    Observable<BaseModel<BrightModel>> projectinfo(@Body HashMap<String, Integer> map);

    @POST("api/lpservice/evaluate/batch")//透光率提交评测数据
    Observable<BaseModel> evaluateBatch(@Body BrightRecordBody recordBody);

    @POST("api/lpservice/comm/resource")
    Observable<BaseModel<BrightEvaluateModel>> COmmResource();

    /**
     * The accountChange calls are checkStatus, which returns a raw wrapper, applyHistory, which
     * returns a typed list, and apply, which is reached through submitInfoChange with an
     * InfoChangeModel.
     */
    @POST("api/accountChange/checkStatus")
    Observable<BaseModel> queryInfoChangeRecord(@Body HashMap<String, Object> maps);

    @POST("api/accountChange/applyHistory")
    Observable<BaseModel<List<InfoChangeHistoryBean>>> getInfoChangeHistory(@Body HashMap<String, Object> maps);

    @POST("api/micro/readMeter/meterRecognition")
    Observable<BaseModel> identifyMeterReading(@Body HashMap<String, Object> maps);

    /**
     * Returns BillRecordModel items, the same item class that feeRecord pages.
     */
    @POST("api/micro/readMeter/mrInfo")
    Observable<BaseModel<List<BillRecordModel>>> mrInfo(@Body HashMap<String, Object> maps);

    /**
     * The promoter calls split into map-bodied queries and the no-argument getPromoterQrCode and
     * getMyPromoter, which send empty bodies.
     */
    @POST("api/promoter/queryIsPromoter")
    Observable<BaseModel> checkIsPromoter(@Body HashMap<String, Object> maps);

    @POST("api/promoter/querySaleMoneyRank")
    Observable<BaseModel<List<SalesRankingBean>>> getSalesRanking(@Body HashMap<String, Object> maps);

    @POST("api/promoter/queryPromoterDetailList")
    Observable<BaseModel<BasePageModel<List<ToPromotedDetailBeanModel>>>> listPromoterDetails(@Body HashMap<String, Object> maps);

    @POST("api/promoter/queryQRCode")
    Observable<BaseModel<InsuranceProductBean>> getPromoterQrCode();

    @POST("api/promoter/queryMyPromoter")
    Observable<BaseModel<MyProductBean>> getMyPromoter();

    @POST("api/accountChange/apply")
    Observable<BaseModel> submitInfoChange(@Body InfoChangeModel id);
    @POST("api/hallsiteDataType/getByTypeId")
    Observable<BaseModel<UpdateImgEntity>> getUploadImgConfig(@Body Map<String, Object> maps);


    @Multipart
    @POST("upload/hallsite/image")
    Call<BaseFileModel> uploadImage(@Query("fcode") String dataType,
                                    @Part List<MultipartBody.Part> imgs);

    @POST("app/getCurrentAppVersionInfo")
    Observable<BaseModel<VersionBean2>> getCurrentAppVersionInfo(@Body HashMap<String, String> data);
    /**
     * Declares an Object payload, so the reply data is left untyped.
     */
    @POST("app/download")
    Observable<BaseModel< Object>> download(@Body Map<String, String> data);

    @POST("api/gasBusiness/gasBusinessApply")
    Observable<BaseModel> submitLadderGas(@Body LadderGasSubBean bean);
    @POST("api/login/wechatDoLogin")//微信登录
    Observable<BaseModel<LoginModel>> wechatDoLogin(@Body WeChartLoginBean weChartLoginBean);

    /**
     * These three paths begin with notflow-dev/ rather than api/ but resolve under the same base
     * URL. The two calls after this one return a bare String payload.
     */
    @POST("notflow-dev/api/policy/pingan/paJinHuiJiaList")//平安保险返回
    Observable<BaseModel<List<InsurancePAModel>>> paJinHuiJiaList(@Body Map<String, String> e);

    @POST("notflow-dev/api/policy/pingan/getPAJinHuiJiaJumpLink")//平安保险开通保险返回
    Observable<BaseModel<String>> ajinhuijiaLink(@Body Map<String, String> e);
    @POST("notflow-dev/api/policy/pingan/paJinHuiJiaOrdered")//平安保险开通保险返回
    Observable<BaseModel<String>> ajinhuijiaOrdered(@Body Map<String, String> e);

    /**
     * getPopulationRecord and transferHistory both post a ConsNoPage and receive paged lists.
     */
    @POST("api/gasBusiness/morePopulationAffirmHistory")//多人户记录
    Observable<BaseModel<BasePageModel<List<MorePopulationRecord>>>> getPopulationRecord(@Body ConsNoPage json);

    @POST("api/gasBusiness/userInfoHistory")//用户信息变更 申请记录
    Observable<BaseModel<BasePageModel<List<TransferRenameStatus>>>> transferHistory(@Body ConsNoPage json);
    @POST("api/topInfoShow/findUserTopicInfo")//用户顶部信息
    Observable<BaseModel<UserTopInfoModel>> getUserTopicInfo(@Body  ConsNo json);

    @POST("api/liquidToGas/bill")//液改气账单
    Observable<BaseModel<LiquidToGasModel>> getLiquidToGasInfo(@Body HashMap<String, Object> params);

    /**
     * No argument is passed, so this POST sends an empty body and carries no domain id from this
     * method.
     */
    @POST("api/rulemeter/getByDomainId")
    Observable<BaseModel<List<RulemeterModel>>> getByDomainId();

    /**
     * Every brakeApi call takes HashMap<String,Object>. Nothing in the interface links stopPayFee
     * to createPayOrder, so any value needed from one call in the next has to be copied into the
     * caller's map.
     */
    @POST("brakeApi/carList")//停车缴费
    Observable<BaseModel<List<CmSpTitleModel>>> getCarNoList(@Body HashMap<String, Object> params);

    @POST("brakeApi/delCar")//停车缴费
    Observable<BaseModel<Object>> deleteCarNo(@Body HashMap<String, Object> params);

    @POST("brakeApi/getRule")//停车缴费
    Observable<BaseModel<CmRuleInfo>> queryMonthRule(@Body HashMap<String, Object> params);

    @POST("brakeApi/saveCar")//停车缴费
    Observable<BaseModel<Object>> addCarNo(@Body HashMap<String, Object> params);

    @POST("brakeApi/rec/month")//停车缴费
    Observable<BaseModel<CmVipLogInfo>> getMonthlyPayLog(@Body HashMap<String, Object> params);

    /**
     * rec/temp returns a list of PayLogInfo, while rec/month returns a single CmVipLogInfo, so the
     * two payment-log calls need different handling.
     */
    @POST("brakeApi/rec/temp")//停车缴费
    Observable<BaseModel<List<PayLogInfo>>> getTemporaryPayLog(@Body HashMap<String, Object> params);

    @POST("brakeApi/outer/parkList")//停车缴费
    Observable<BaseModel<List<ParkInfo>>> queryParkList(@Body HashMap<String, Object> params);

    @POST("brakeApi/fee/tempCalc")//停车缴费
    Observable<BaseModel<CmPayTempCountInfo>> stopPayFee(@Body HashMap<String, Object> params);

    @POST("brakeApi/fee/makeOrder")//停车缴费
    Observable<BaseModel<PayOrderInfo>> createPayOrder(@Body HashMap<String, Object> params);

}
