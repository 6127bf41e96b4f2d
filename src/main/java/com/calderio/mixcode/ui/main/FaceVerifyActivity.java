/*
 * Runs a real-name check: the user enters or scans a name and ID-card number, the app gets a
 * server signature for a per-screen nonce, and then it starts either an ID-card OCR scan or a face
 * liveness check through the cloud OCR and face-verify SDKs. The nonce held in uuid is created in
 * initView. It is sent with every sign request and is also placed in both SDK input objects. For a
 * face check, control passes through requestSign, then fetchFaceIdAndVerify, then launchFaceSdk,
 * and finally uploadFaceResult. The faceId fetch is skipped when compareType is "none". A
 * successful upload updates the stored user info, posts a ToggleState event and hands off to
 * redirectAndFinish.
 */
package com.calderio.mixcode.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.event.ToggleState;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.listener.PermissionListener;
import com.calderio.mixcode.faceverify.GetFaceId;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.ui.model.AccountModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.SignModel;
import com.calderio.mixcode.ui.model.SignResult;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.smarttop.library.utils.LogUtil;
import com.webank.facelight.c.a_2;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.wehttp.WeLog;
import com.webank.mbank.wehttp.WeReq;
import com.webank.mbank.wehttp.i;
import com.webank.mbank.wehttp.n;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class FaceVerifyActivity extends BaseActivity {
    /**
     * Copied into the face SDK bundle under the same key, and also checked after a passing result:
     * the "刷脸成功" toast is shown only when this is false.
     */
    private boolean showSuccessPage;
    /**
     * Like showSuccessPage, but for the failure toast after a failed face check.
     */
    private boolean showFailPage;
    private boolean videoUpload;
    private boolean enableCloseEyes;
    private boolean playVoice;
    /**
     * Drives the flow: "idCard" makes startFaceVerify validate the name and ID fields, "none"
     * skips the faceId request and launches with an empty faceId, and any value other than
     * "idCard" reloads userId after each face result.
     */
    private String compareType;

    private String colorMode;
    /**
     * Read once when the activity is constructed. requestSign and uploadFaceResult both run it
     * through Long.parseLong, so a missing or non-numeric stored value throws
     * NumberFormatException there.
     */
    private String userId = PreferencesUtil.getString("user_id");
    private String userName;//用户姓名
    private String idCardNo;//用户身份证号
    /**
     * Stays empty until initView replaces it with a random UUID minus its four hyphens, giving 32
     * hex characters; the same value is the sign nonce and the SDK order id for this screen
     * instance.
     */
    private String uuid = "";
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idNo)
    EditText etIdNo;

    /**
     * Shared client tuned by initHttpClient and handed to GetFaceId.requestFaceId for every faceId
     * request.
     */
    private n httpClient = new n();;
    /**
     * Set only if READ_PHONE_STATE is granted; otherwise startIdCardOcr and the faceId branch of
     * fetchFaceIdAndVerify substitute a random 32-character id on first use.
     */
    private String deviceId;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every network call is made directly from this activity through
        // ApiClient.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_face_verify;
    }

    @Override
    protected String getTitleText() {
        return "实名认证";
    }

    @OnClick({R.id.btn_sure, R.id.et_idNo_read, R.id.faceVerifyLight, R.id.faceVerifyMid})
    public void addClick(View v) {
        // btn_sure falls through to faceVerifyMid, so both start the action-mode face check; only
        // faceVerifyLight picks the reflection mode.
        switch (v.getId()) {
            case R.id.btn_sure://确定
            case R.id.faceVerifyMid://活体人脸识别
                startFaceVerify("data_mode_act_desense");
                break;
            case R.id.et_idNo_read://身份证识别
                // Type 1 routes the signature to OCR; mode can be null here because requestSign
                // switches on mode only when type is not 1.
                requestSign(null, 1, uuid);//1.请求签名
                break;
            case R.id.faceVerifyLight://炫光人脸识别
                startFaceVerify("data_mode_reflect_desense");
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // 认证唯一ID
        uuid = String.valueOf(UUID.randomUUID()).replace("-", "");
        Log.e("PBPB_UUID ", uuid);

        // Defaults read later by launchFaceSdk and its result callback; changing compareType here
        // also changes validation in startFaceVerify and whether a faceId is fetched.
        colorMode = "black";
        showSuccessPage = true;
        showFailPage = true;
        videoUpload = true;
        playVoice = true;
        enableCloseEyes = false;
        // idCard :身份证比对，可采用读身份证或者输入模式,none:只进行活体检测. 自带照片比对:sourceImage
        compareType = "idCard";

        // Runs during setup, so the shared client is configured before any click can reach a
        // faceId request.
        initHttpClient();

        // onDenied does nothing, so a refusal just leaves deviceId null until one of the random
        // fallbacks fills it.
        requestRuntimePermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new PermissionListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onGranted() {
                deviceId = PhoneUtils.getDeviceId();
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
            }
        });
    }

    /**
     * 开始人脸识别
     *
     * @param mode 刷脸模式
     */
    private void startFaceVerify(String mode) {

        // In ID-card mode a signature is requested only after the name is non-empty and the ID
        // number matches the 18- or 15-digit pattern; each failed check shows its own toast and
        // stops.
        if (compareType.equals("idCard")) {

            userName = etName.getText().toString().trim();
            idCardNo = etIdNo.getText().toString().trim();
            if (userName == null || userName.length() == 0) {
                ToastBuilder.showLongWarning("用户姓名不能为空");
            } else {
                if (ObjectUtils.isNotEmpty(idCardNo) && idCardNo.length() != 0) {
                    if (!RegexUtils.isIDCard18(idCardNo) && !RegexUtils.isIDCard15(idCardNo)) {
                        ToastBuilder.showLongWarning("用户证件号错误");
                    } else {
                        LogUtil.i("人脸识别界面:FaceVerifyActivity", "Called Face Verify Sdk MODE=" + mode);
                        showLoading();
                        requestSign(mode, 2, uuid);
                    }
                } else {
                    ToastBuilder.showLongWarning("用户证件号不能为空");
                }
            }
        } else {
            // Other compare types clear both values, so a later upload sends empty strings for
            // name and ID number.
            userName = "";
            idCardNo = "";
            showLoading();
            requestSign(mode, 2, uuid);
        }
    }

    /**
     * startIdCardOcr
     * 此方法是刷脸人脸识别中进行的身份证识别
     */
    private void startIdCardOcr(String sign) {
        // 初始化WbCloud
        if (StringUtils.isEmpty((CharSequence) deviceId)) {
            // 设置一个默认 deviceId
            deviceId = String.valueOf(UUID.randomUUID()).replace("-", "");
        }
        // Bundle keys and the InputData fields are read by the OCR SDK; the signature passed in
        // must match the uuid nonce it was requested with.
        Bundle data = new Bundle();
        //初始化API
        WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(deviceId, "YOUR_APP_ID",
                "1.0.0", uuid, userId, sign);
        data.putSerializable("inputData", inputData);
        // 20 * 1000L evaluates to 20000, stored under "scan_time".
        data.putLong("scan_time", 20 * 1000L);
        // The no-argument override issues a second call with the front-side type mode, whose
        // callback receives a code and message; the two-argument override receives an error code
        // and message instead.
        WbCloudOcrSDK.B().a(this, data, new WbCloudOcrSDK.f() {
            @Override
            public void a() {
                WbCloudOcrSDK.B().a(FaceVerifyActivity.this, (code, msg) -> {
                    // Only code "0" copies the scanned values into the form: field c goes into the
                    // name box and field b into the ID box, ready for startFaceVerify to validate.
                    if ("0".equals(code)) {
                        LogUtils.dTag("人脸识别界面:FaceVerifyActivity", "识别成功，识别身份证的结果是:" + WbCloudOcrSDK.B().l().toString());
                        //识别成功
                        etName.setText(WbCloudOcrSDK.B().l().c);
                        etIdNo.setText(WbCloudOcrSDK.B().l().b);

                    } else {
                        //识别失败
                        LogUtils.dTag("人脸识别界面:FaceVerifyActivity", "识别失败" + code + "--" + msg);
                        ToastBuilder.showLongWarning("识别失败，请重试");
                    }
                }, WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide);
            }

            // "-20000" shows a parameter-error toast; any other code shows both the code and
            // message.
            @Override
            public void a(String errorCode, String errorMsg) {
                /**
                 * 错误码列表
                 * -20000参数有误
                 */
                if (errorCode.equals("-20000")) {
                    LogUtils.dTag("人脸识别界面:FaceVerifyActivity", "传入参数有误！" + errorMsg);
                    ToastBuilder.showLongWarning("传入参数有误！" + errorMsg);
                } else {
                    LogUtils.dTag("人脸识别界面:FaceVerifyActivity", "登录 OCR sdk 失败！errorCode= " + errorCode + " ;errorMsg=" + errorMsg);
                    ToastBuilder.showLongWarning("登录 OCR sdk 失败！errorCode= " + errorCode + " ;errorMsg=" + errorMsg);
                }
            }
        });
    }

    /**
     * 上传人脸数据
     *
     * @param faceUrl 刷脸返回的用户照片
     */
    private void uploadFaceResult(String faceUrl) {
        // Builds the request from the stored user id, the name and ID captured at validation time,
        // and the string returned by the face result, with authentication forced to true.
        AccountModel model = new AccountModel();
        model.setId(Long.parseLong(userId));
        model.setIdCardNo(idCardNo);
        model.setFaceUrl(faceUrl);
        model.setAuthentication(true);
        model.setUserName(userName);

        // Loading is dismissed in both callbacks, so every request clears the spinner on either
        // outcome.
        showLoading();
        ApiClient.getInstance().create(MixcodeApi.class).authenticateAccount(model)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        dismissLoading();
                        baseOnFailure(throwable);
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel response) {
                        dismissLoading();
                        // The global flag is set before the stored user info and the posted event
                        // read it, so both carry true.
                        AppState.isRealNameChecked = true;

                        LoginModel.UserBean userInfo = PreferencesUtil.getUserInfo();
                        if (ObjectUtils.isNotEmpty(userInfo)) {
                            // Name and ID are re-read from the text fields rather than from
                            // userName and idCardNo; in non-idCard modes those fields were
                            // cleared, but the boxes still hold whatever is shown.
                            userInfo.setUserName(etName.getText().toString());
                            userInfo.setIdCardNo(etIdNo.getText().toString());
                            userInfo.setAuthentication(AppState.isRealNameChecked);
                        }

                        // Runs whether or not the isNotEmpty check above passed.
                        PreferencesUtil.putUserInfo(userInfo);
                        EventBus.getDefault().post(new ToggleState(AppState.isRealNameChecked));
                        // The activity finishes only after a successful upload; an error leaves
                        // the user on this screen.
                        redirectAndFinish();
                    }
                });
    }

    /**
     * 初始化httpclient配置
     */
    private void initHttpClient() {
        // Called once from initView; settings applied here hold for every faceId request made
        // through httpClient.
        i client = httpClient.b();
        client.a(20L, 20L, 20L);
        client.a(WeLog.Level.BODY);
    }

    public void redirectAndFinish() {

        // A "className" extra names the activity to continue to once verification is done; without
        // one the screen simply finishes.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("className") != null) {
            String className = getIntent().getExtras().getString("className");
            ResourceModel.ParamsBean paramsBean = getIntent().getParcelableExtra("ParamsBean");

            // Removing the key before the intent is reused means the started activity does not see
            // className and repeat this redirect.
            getIntent().removeExtra("className");
            // Skipping this activity's own class prevents it from relaunching itself in a loop.
            if (className != null && !className.equals(FaceVerifyActivity.class.getName())) {
                ComponentName componentName = null;
                try {
                    componentName = new ComponentName(this, Class.forName(className));
                    // The same intent, with its other extras such as ParamsBean still attached, is
                    // retargeted at the named class.
                    startActivity(getIntent().setComponent(componentName));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        finish();
    }

    /**
     * 请求签名
     *
     * @param mode  刷脸模式，OCR 时为 null
     * @param type  类型 1:OCR 2:人脸识别
     * @param nonce 随机串
     */

    private void requestSign(final String mode, int type, String nonce) {
        // The nonce comes in as uuid in both callers, so the returned sign is tied to the same
        // value later passed to the SDK input data.
        SignModel model = new SignModel();
        model.setAppId("YOUR_APP_ID");
        model.setNonce(nonce);
        model.setUserId(Long.parseLong(userId));
        ApiClient.getInstance().create(MixcodeApi.class).signFaceDiscern(model)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<SignResult>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        /**
                         * 云端请求错误信息返回
                         */
                        throwable.printStackTrace();
                        // Network errors clear loading and show a generic toast; no retry is
                        // attempted.
                        dismissLoading();
                        LogUtil.d("人脸识别界面:FaceVerifyActivity", "签名请求失败:" + "code=");
                        ToastBuilder.showLongWarning("签名数据获取失败");
                    }

                    @Override
                    public void onResult(BaseModel<SignResult> response) {
                        // Loading is cleared here on every response, before the faceId fetch or
                        // OCR starts.
                        dismissLoading();
                        // A usable response needs both obj and its sign; otherwise the server's
                        // msg is appended to the warning.
                        if (response.getObj() != null && response.getObj().getSign() != null) {
                            String sign = response.getObj().getSign();
                            if (type == 1) {
                                startIdCardOcr(sign);
                            } else {
                                //根据用户点击的刷脸活体检测类型，拉起SDK。
                                switch (mode) {
                                    // "data_mode_reflect_desense" maps to REFLECTION and
                                    // "data_mode_act_desense" to ACT; any other mode string leaves
                                    // the switch without starting anything.
                                    case "data_mode_reflect_desense":
                                        fetchFaceIdAndVerify(FaceVerifyStatus.Mode.REFLECTION,
                                                sign); //先获取faceId再拉起sdk
                                        break;
                                    case "data_mode_act_desense":
                                        fetchFaceIdAndVerify(FaceVerifyStatus.Mode.ACT, sign);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            LogUtil.d("人脸识别界面:FaceVerifyActivity", "签名数据获取失败 get response is null");
                            ToastBuilder.showLongWarning("签名数据获取失败：" + response.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取faceId，并拉起刷脸
     */
    public void fetchFaceIdAndVerify(FaceVerifyStatus.Mode mode, String sign) {
        LogUtil.d("人脸识别界面:FaceVerifyActivity", "start getFaceId");

        String url = "";
        // With "none" there is no comparison source, so the SDK launches at once with an empty
        // faceId and deviceId is passed as it stands, with no fallback applied.
        if (compareType.equals("none")) {
            LogUtil.d("人脸识别界面:FaceVerifyActivity", "仅活体检测不需要faceId，直接拉起sdk");
            launchFaceSdk(mode, "YOUR_APP_ID", deviceId, sign, "");
        } else {
            url = "https://idasc.webank.com/api/server/getfaceid";
            LogUtil.d("人脸识别界面:FaceVerifyActivity", "get faceId url=" + url);
            // Same fallback as in startIdCardOcr: a random 32-character id when the permission
            // gave nothing.
            if (StringUtils.isEmpty((CharSequence) deviceId)) {
                deviceId = String.valueOf(UUID.randomUUID()).replace("-", "");
            }

            // A fresh listener is passed with no fields set in this method.
            GetFaceId.FaceIdListener faceIdListener = new GetFaceId.FaceIdListener();
            // The idCard and sourceImage branches only log; both send the same request.
            if (compareType.equals("idCard")) {
                LogUtil.d("人脸识别界面:FaceVerifyActivity", "身份证对比" + url);
            }
            if (compareType.equals("sourceImage")) {
                LogUtil.d("人脸识别界面:FaceVerifyActivity", "自带对比源" + url);
            }
            GetFaceId.requestFaceId(httpClient, url, faceIdListener,
                    new WeReq.b_2<GetFaceId.GetFaceIdResponse>() {
                        // Transport failure: loading is cleared and the error message is shown.
                        @Override
                        public void a(WeReq req, int httpCode, int errorCode, String errorMessage,
                                          IOException e) {
                            dismissLoading();
                            LogUtil.d("人脸识别界面:FaceVerifyActivity", "faceId请求失败:" + "code=" + errorCode + ",message=" + errorMessage);
                            ToastBuilder.showLongWarning("人脸信息请求失败:" + errorMessage);
                        }

                        @Override
                        public void a(WeReq req, GetFaceId.GetFaceIdResponse getFaceIdResponse) {
                            // Only a non-null response with code "0", a non-null result and a
                            // non-empty faceId reaches launchFaceSdk; each other case clears
                            // loading and shows its own warning.
                            if (getFaceIdResponse != null) {
                                String code = getFaceIdResponse.code;
                                if (code.equals("0")) {
                                    GetFaceId.Result result = getFaceIdResponse.result;
                                    if (result != null) {
                                        String faceId = result.faceId;
                                        if (!TextUtils.isEmpty(faceId)) {
                                            LogUtil.d("人脸识别界面:FaceVerifyActivity", "faceId请求成功:" + faceId);
                                            launchFaceSdk(mode, "YOUR_APP_ID", deviceId, sign, faceId);

                                        } else {
                                            dismissLoading();
                                            LogUtil.e("人脸识别界面:FaceVerifyActivity", "faceId为空");
                                            ToastBuilder.showLongWarning("人脸信息请求失败:人脸信息为空");
                                        }
                                    } else {
                                        dismissLoading();
                                        LogUtil.e("人脸识别界面:FaceVerifyActivity", "faceId请求失败:" + "getFaceIdResponse result is null.");
                                        ToastBuilder.showLongWarning("人脸信息请求失败:人脸信息为空");
                                    }
                                } else {
                                    dismissLoading();
                                    LogUtil.e("人脸识别界面:FaceVerifyActivity", "faceId请求失败:" + "code=" + code + "msg=" + getFaceIdResponse.msg);
                                    ToastBuilder.showLongWarning("人脸信息请求失败:" + getFaceIdResponse.msg);
                                }
                            } else {
                                dismissLoading();
                                LogUtil.e("人脸识别界面:FaceVerifyActivity", "faceId请求失败:" + "getFaceIdResponse is null.");
                                ToastBuilder.showLongWarning("人脸信息请求失败:人脸信息为空!");
                            }
                        }

                        // Left empty; all handling happens in the failure and response overrides.
                        @Override
                        public void a(WeReq req) {

                        }

                        @Override
                        public void onFinish() {

                        }
                    });
        }
    }

    /**
     * 拉起刷脸sdk
     */
    public void launchFaceSdk(FaceVerifyStatus.Mode mode, String appId, String deviceId, String sign, String faceId) {
        Bundle data = new Bundle();
        // faceId is empty when compareType is "none"; uuid and userId are the same values the
        // signature was requested with.
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceId, deviceId, appId, "1.0.0", uuid, userId, sign, mode, "YOUR_KEY_LICENCE");
        data.putSerializable("inputData", inputData);
        data.putBoolean("showSuccessPage", showSuccessPage);
        data.putBoolean("showFailPage", showFailPage);
        data.putString("colorMode", colorMode);
        data.putBoolean("videoUpload", videoUpload);
        data.putBoolean("enableCloseEyes", enableCloseEyes);
        data.putBoolean("playVoice", playVoice);
        // compareType goes into the bundle as-is, so the SDK sees the same mode this screen used
        // to decide on fetching a faceId.
        data.putString("compareType", compareType);
        // The no-argument override, logged as onLoginSuccess, clears loading and starts the face
        // check; the override taking an error handles failure.
        WbCloudFaceVerifySdk.a0().a(this, data, new com.webank.facelight.d.b_2() {
            @Override
            public void a() {
                LogUtil.i("人脸识别界面:FaceVerifyActivity", "onLoginSuccess");
                dismissLoading();
                // 登录成功后拉起刷脸页面
                WbCloudFaceVerifySdk.a0().a(FaceVerifyActivity.this, result -> {
                    if (result != null) {
                        // When f() is true, the string from e() is uploaded as faceUrl;
                        // uploadFaceResult then shows its own loading and finishes the activity on
                        // success.
                        if (result.f()) {
                            LogUtil.d("人脸识别界面:FaceVerifyActivity", "刷脸成功! Sign=" + result.c()
                                    + "; liveRate=" + result.b() + "; similarity=" + result.d() + "userImageString=" + result.e());
                            uploadFaceResult(result.e());
                            if (!showSuccessPage) {
                                ToastBuilder.showLong("刷脸成功");
                            }
                        } else {
                            a_2 error = result.a();
                            if (error != null) {
                                LogUtil.d("人脸识别界面:FaceVerifyActivity", "刷脸失败！" +
                                        "domain=" + error.c() + " ;code= " + error.a() + " ;desc=" + error.b() + ";reason=" + error.d());
                                // For the compare-server domain the log also shows the values
                                // labelled liveRate and similarity.
                                if (error.c().equals("WBFaceErrorDomainCompareServer")) {
                                    //人脸对比失败错误，展示liveRate和similarity
                                    LogUtil.d("人脸识别界面:FaceVerifyActivity", "对比失败，liveRate=" + result.b() + "; similarity=" + result.d());
                                }
                                // The toast appears only when the SDK's own failure page is
                                // disabled.
                                if (!showFailPage) {
                                    ToastBuilder.showLongWarning("刷脸失败!");
                                }
                            } else {
                                LogUtil.e("人脸识别界面:FaceVerifyActivity", "sdk返回error为空！");
                            }
                        }
                    } else {
                        LogUtil.e("人脸识别界面:FaceVerifyActivity", "sdk返回结果为空！");
                    }

                    // Runs after every result, including a null one, so non-idCard modes always
                    // reload userId from preferences.
                    if (!compareType.equals("idCard")) {
                        //非身份证比对时，更新登录后的userId
                        LogUtil.d("人脸识别界面:FaceVerifyActivity", "更新userId");
                        userId = PreferencesUtil.getString("user_id");
                    }
                });
            }

            @Override
            public void a(a_2 error) {
                LogUtil.i("人脸识别界面:FaceVerifyActivity", "onLoginFailed!");
                dismissLoading();
                if (error != null) {
                    LogUtil.d("人脸识别界面:FaceVerifyActivity", "登录失败！" +
                            "domain=" + error.c() + " ;code= " + error.a() + " ;desc=" + error.b() + ";reason=" + error.d());

                    // A params-domain error gets a fixed message; otherwise error.b() is shown
                    // when non-empty, falling back to a default text.
                    if (error.c().equals("WBFaceErrorDomainParams")) {
                        //参数错误，需要对应修改相关参数的值
                        ToastBuilder.showLongWarning("传入参数有误!");
                    } else {
                        ToastBuilder.showLongWarning(error.b().length() > 0 ? error.b() : "登录刷脸sdk失败!");
                    }
                } else {
                    LogUtil.e("人脸识别界面:FaceVerifyActivity", "sdk返回error为空！");
                }
            }
        });
    }


}
