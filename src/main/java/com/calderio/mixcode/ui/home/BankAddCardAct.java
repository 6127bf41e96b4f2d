/*
 * Collects a new bank card's number, holder name and bank, then hands them to a phone check
 * screen. On creation it loads the bank list for a picker and makes a nonce. Tapping the scan row
 * asks the server for a signature with that nonce, and a non-null signature starts the OCR SDK,
 * whose bank-side result fills the number field. The confirm button checks length and
 * completeness, copies the trimmed fields into one shared bankCard and starts BankValiPhoneAc for
 * a result.
 */
package com.calderio.mixcode.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.BankCardListBean;
import com.calderio.mixcode.entity.BankNameBean;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew;
import com.calderio.mixcode.ui.model.SignModel;
import com.calderio.mixcode.ui.model.SignResult;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.smarttop.library.utils.LogUtil;
import com.webank.mbank.ocr.WbCloudOcrSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class BankAddCardAct extends BaseActivityNew {

    /**
     * Read once when the activity object is built; requestSign parses it with Long.parseLong, and
     * startOcr passes the same string to the SDK input.
     */
    private String userId = PreferencesUtil.getString("user_id");
    /**
     * Filled in onCreate and kept for the activity's life, so the signature request and the OCR
     * input carry the same nonce on every scan.
     */
    private String nonce = "";
    /**
     * Created lazily by startOcr on the first scan and then reused for later scans in this
     * activity.
     */
    private String orderId;
    @BindView(R.id.editNumber)
    EditText editNumber;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editBank)
    EditText editBank;

    /**
     * Starts empty, so the bank picker refuses to open until loadBankNames has replaced it with
     * server data.
     */
    List<BankNameBean> bankNames = new ArrayList<>();
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bank_addcard;
    }
    /**
     * One instance is reused across confirm taps; each tap overwrites its bank, name and number
     * before it is sent as the "bean" extra.
     */
    BankCardListBean bankCard = new BankCardListBean();
    @Override
    public void initView() {
        super.initView();
        setTitleBar(findViewById(R.id.toolbar_main_title));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBankNames();
        // A UUID string is 36 characters including four dashes; removing them leaves 32 hex
        // characters.
        nonce = String.valueOf(UUID.randomUUID()).replace("-","");

    }

    /*银行列表*/
    private void loadBankNames(){
        // Sent empty: the bank type list takes no filters here.
        HashMap<String,Object> params = new HashMap<>();
        ApiClient.getInstance().create(MixcodeApi.class)
                .listBankTypes(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<BankNameBean>>>() {
                    @Override
                    public void onResult(BaseModel<List<BankNameBean>> listBaseModel) {
                        // A null body keeps the previous list, and onError does nothing, so after
                        // a failure the picker keeps showing the no-data warning.
                        if(listBaseModel.getObj()!=null){
                            bankNames = listBaseModel.getObj();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    @Override
    protected String getTitleText() {
        return "银行卡";
    }

    @OnClick({R.id.ckSure, R.id.cancelTv,R.id.relInfo3,R.id.editBank,R.id.relInfo1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                finish();
                break;
            case R.id.ckSure:
                // The length check uses trimmed text and runs before the completeness check, so a
                // 9-digit number such as 123456789 is rejected even when the other fields are
                // filled.
                if(editNumber.getText().toString().trim().length()<10){
                    ToastBuilder.showShortWarning("卡号长度不正确");
                    return;
                }
                if(isInputComplete()){
                    // Values are trimmed before they go into bankCard, so spaces the user typed
                    // around them are not forwarded.
                    bankCard.setOpeningBank(editBank.getText().toString().trim());
                    bankCard.setOpeningName(editName.getText().toString().trim());
                    bankCard.setBankNo(editNumber.getText().toString().trim());
                    Intent intent = new Intent(this, BankValiPhoneAc.class);
                    intent.putExtra("bean", bankCard);
                    startActivityForResult(intent, 10086);
                }else {
                    ToastBuilder.showShortWarning("请先完善信息");
                }
                break;
            case R.id.editBank:
                if (bankNames.isEmpty()) {
                    ToastBuilder.showShortWarning("未获取到银行数据");
                    return;
                }
                // Names are added in list order, so the picker's first index, options1, also
                // indexes bankNames directly.
                List<String> mBankDatas = new ArrayList<>();
                for(BankNameBean bean:bankNames){
                    mBankDatas.add(bean.getCodeName());
                }
                UIUtils.showOptions1Picker(this, mBankDatas, (options1, option2, options3, v) -> {
                    editBank.setText(bankNames.get(options1).getCodeName());
                });
                break;
            case R.id.relInfo1:
                // The confirm listener is empty; the popup only shows the hint about the holder's
                // name.
                UIUtils.showXPopupNoCancel(this, "提示","请填写银行卡持卡人姓名", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
                break;
            case R.id.relInfo3:
                // Uses the nonce made in onCreate; startOcr reads the same field for the SDK
                // input.
                requestSign(nonce);
                break;
            default:
                break;
        }
    }

    /**
     * Checks untrimmed text, so only a field with no characters at all counts as missing.
     */
    private boolean isInputComplete(){
        if(editName.getText().toString().isEmpty())
            return false;
        if(editBank.getText().toString().isEmpty())
            return false;
        if(editNumber.getText().toString().isEmpty())
            return false;
        return true;
    }

    /*请求 OCR 签名，成功后启动识别*/
    private void requestSign(String nonce) {
        // Both callbacks below dismiss this loading indicator, so it is closed on success and on
        // failure.
        showLoading();
        SignModel model = new SignModel();
        model.setAppId("YOUR_OCR_APP_ID");
        model.setNonce(nonce);
        model.setUserId(Long.parseLong(userId));
        ApiClient.getInstance().create(MixcodeApi.class)
                .signFaceDiscern(model)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<SignResult>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        responeThrowable.printStackTrace();
                        dismissLoading();
                        LogUtil.d("ORC-BankAddCardAct--->", "签名请求失败:code=");
                        ToastBuilder.showLongWarning("签名数据获取失败");
                    }

                    @Override
                    public void onResult(BaseModel<SignResult> response) {
                        dismissLoading();
                        // OCR starts only when the body and its sign are both non-null; otherwise
                        // the server message from getMsg() is appended to the warning text.
                        if (response.getObj() != null && response.getObj().getSign() != null) {
                            String sign = response.getObj().getSign();
                            startOcr(sign);
                        } else {
                            LogUtil.d("ORC-BankAddCardAct--->", "签名数据获取失败 get response is null");
                            ToastBuilder.showLongWarning("签名数据获取失败：" +  response.getMsg());
                        }
                    }
                });
    }

    /**
     * 用获取到的签名初始化 OCR SDK，成功后识别银行卡
     * sign: 签名信息字符串
     */
    private void startOcr(String sign) {
        // StringUtils.isEmpty treats null and "" alike, so the id is created on the first scan and
        // kept afterwards.
        if (StringUtils.isEmpty(orderId)) {
            orderId = String.valueOf(UUID.randomUUID()).replace("-", "");
        }
        Bundle bundle = new Bundle();
        // Order id, app id, version, nonce, user id and sign are passed by position; the nonce and
        // user id are the same values sent in requestSign.
        WbCloudOcrSDK.InputData inputData = new WbCloudOcrSDK.InputData(
                orderId,
                "YOUR_OCR_APP_ID",
                "1.0.0",
                nonce, userId,
                sign);
        //识别超时时间 20 秒
         bundle.putLong("scan_time", 20 * 1000);
        // The SDK receives the input under the "inputData" key, next to the scan timeout.
        bundle.putSerializable("inputData", inputData);
        WbCloudOcrSDK.B().a(BankAddCardAct.this, bundle,
                new WbCloudOcrSDK.f() {
                    @Override
                    public void a() {
                        WbCloudOcrSDK.B().a(
                                BankAddCardAct.this,
                                (code, msg) -> {
                                    // A result code of "0" is the only success path; it copies the
                                    // recognised number into editNumber, where the user can still
                                    // edit it before confirming.
                                    if ("0".equals(code)) {
                                        LogUtils.dTag("ORC-BankAddCardAct--->","识别成功，识别银行卡的结果是:" +
                                                WbCloudOcrSDK.B().b().toString());
                                        editNumber.setText(WbCloudOcrSDK.B().b().b);
                                    } else {
                                        LogUtils.dTag("ORC-BankAddCardAct--->","识别失败" + code + "--" + msg);
                                        ToastBuilder.showLongWarning("识别失败，请重试");
                                    }
                                },
                                WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide);
                    }

                    @Override
                    public void a(String errorCode, String msg) {
                        // The code "-20000" gets a parameter-error message; every other code is
                        // shown with its message in one warning.
                        if (errorCode.equals("-20000")) {
                            LogUtils.dTag("ORC-BankAddCardAct--->","传入参数有误！" + msg);
                            ToastBuilder.showLongWarning("传入参数有误！" + msg);
                        } else {
                            LogUtils.dTag("ORC-BankAddCardAct--->","登录 OCR sdk 失败！errorCode= " + errorCode + " ;errorMsg=" + msg);
                            ToastBuilder.showLongWarning("登录 OCR sdk 失败！errorCode= " + errorCode + " ;errorMsg=" + msg);
                        }
                    }
                });


    }
}
