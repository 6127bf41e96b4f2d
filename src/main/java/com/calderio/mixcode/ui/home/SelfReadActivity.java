/*
 * Drives the self-service meter-reading screen. It shows the current account number, asks
 * GasPresenter for the last reading and the usage rules, and lets the user enter a new reading,
 * attach a watermarked photo and submit. Presenter results come back through the MeterView
 * callbacks, which store state in fields (readModel, minGas/maxGas, isMoreMeter, isPwdMeter,
 * photoPath) that the click handler checks later. Submitting takes two steps: the photo is
 * uploaded first, then showMeterFile builds the SelfMeter request from the uploaded file and the
 * entered reading. A successful result in showMeterRead either closes the screen or, when isdo is
 * set, checks for arrears before fetching the valve password shown by showMeterTime.
 */
package com.calderio.mixcode.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.watermark.WatermarkHelper;
import com.calderio.mixcode.view.MeterView;
import com.calderio.mixcode.presenter.GasPresenter;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.SelfMeter;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.EstimatePrice;
import com.calderio.mixcode.ui.model.MeterReadModel;
import com.calderio.mixcode.ui.model.PswMeterModel;
import com.calderio.mixcode.ui.model.PswMeterTimeModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.RulemeterModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.ui.service.ShowWebTxtActivity;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.zxing.CaptureActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.List;

/**
 * des:自助抄表界面
 */

public class SelfReadActivity extends BaseBusinessActivity<GasPresenter> implements MeterView {
    /**
     * Allowed usage range per reading, taken from the type-1 rule in showRules. Both stay 0 until
     * the rules arrive, so before then any usage above zero counts as out of range and asks the
     * user to confirm.
     */
    private int minGas, maxGas;

    @Override
    public void showRules(BaseModel<List<RulemeterModel>> rules) {
        // A failed response or an empty list leaves the current range unchanged.
        if (!rules.isSuccess() || rules.getObj().size() <= 0) {
            return;
        }
        // Only the first rule of type 1 is used and later ones are ignored; if there is none, min
        // and max keep their previous values.
        for (RulemeterModel rule : rules.getObj()) {
            if (rule.getType() == 1) {
                maxGas = rule.getMax();
                minGas = rule.getMin();
                break;
            }
        }
    }

    @Override
    public void getSerType() {
        super.getSerType();
    }

    /**
     * One handler serves every clickable view bound in SelfReadActivity_ViewBinding. Request code
     * 2 is the QR scan and 1 is the card switch, but onActivityResult does not check the code; it
     * handles either result by reading a "card" extra.
     */
    @OnClick({R.id.tv_common_card_switch, R.id.img_self_qrscan, R.id.rl_self_takephoto, R.id.btn_common_submit, R.id.img_self_takephoto, R.id.tv_self_count, R.id.tvNoticeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_self_qrscan:
                startActivityForResult(new Intent(this, CaptureActivity.class), 2);
                break;
            case R.id.tvNoticeName:
                // Falls back to fixed placeholder text and title when no notice (warmBean) has
                // been loaded.
                startActivity(new Intent(this, ShowWebTxtActivity.class)
                        .putExtra("content_data", warmBean == null ? "暂无" : warmBean.getInfo())
                        .putExtra("title", warmBean == null ? "用户须知" : warmBean.getTitle()));
                break;
            case R.id.tv_common_card_switch://切换户号
                startActivityForResult(new Intent(SelfReadActivity.this, CardSettingActivity.class).putExtra("isSwitch", true), 1);
                break;
            case R.id.rl_self_takephoto:
            case R.id.img_self_takephoto://拍照
                showPhotoDialog(1);
                break;
            case R.id.tv_self_count://试算
                // The estimate needs a last reading and a numeric entry that is not below it; each
                // failed check shows a warning and returns before the presenter call.
                if (ObjectUtils.isEmpty(readModel)) {
                    ToastBuilder.showShortWarning("未获取到上次读数");
                    return;
                }
                if (StringUtils.isTrimEmpty(readModel.getLastMrNum())) {
                    ToastBuilder.showShortWarning("未获取到上次读数");
                    return;
                }
                if (StringUtils.isTrimEmpty(etSelfReadvalue.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入正确读数");
                    return;
                } else {
                    double thisTime;
                    try {
                        thisTime = Double.parseDouble(etSelfReadvalue.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastBuilder.showShortWarning("请输入正确读数");
                        return;
                    }
                    double beforeTime = Double.parseDouble(readModel.getLastMrNum());
                    // Compared as doubles: with a last reading of 120.5, an entry of 120 is
                    // rejected and 120.5 is accepted.
                    if (beforeTime > thisTime) {
                        ToastBuilder.showShortWarning("本次读数不能小于上次读数");
                        return;
                    }
                }
                // Sends the raw entered text rather than the parsed double; the answer arrives in
                // showEstimate.
                mPresenter.estimateGasFee(AppState.currentCard.getConsNo(), etSelfReadvalue.getText().toString());
                break;
            case R.id.btn_common_submit: {
                // Checks run in a fixed order and the first failure stops the submit: multi-meter
                // account, unchecked notice (only while the notice row is visible), missing last
                // reading, bad or lower reading, missing photo.
                if (isMoreMeter) {
                    ToastBuilder.showWarnTip(this, "该功能不支持一户多表账户使用");
                    return;
                }
                if (!ckSelect.isChecked() && layoutXY.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showWarnTip(this, "请先阅读须知！");
                    return;
                }
                if (ObjectUtils.isEmpty(readModel)) {
                    ToastBuilder.showShortWarning("未获取到上次读数");
                    return;
                }
                if (StringUtils.isTrimEmpty(etSelfReadvalue.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入正确读数");
                    return;
                } else {
                    double thisTime;
                    try {
                        thisTime = Double.parseDouble(etSelfReadvalue.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastBuilder.showShortWarning("请输入正确读数");
                        return;
                    }
                    // This lower bound comes from getLastNum, with null treated as 0, while the
                    // usage computed below comes from getLastMrNum.
                    double beforeTime = Double.parseDouble(readModel.getLastNum() == null ? "0" : readModel.getLastNum());
                    if (beforeTime > thisTime) {
                        ToastBuilder.showShortWarning("本次读数不能小于上次读数");
                        return;
                    }
                }
                if (StringUtils.isTrimEmpty(this.photoPath)) {
                    ToastBuilder.showShortWarning("请您添加照片");
                    return;
                }
                // Usage is the entered reading minus the last reading, with a blank last reading
                // counting as 0; for example, a last reading of 100 and an entry of 135 give 35.
                double cui = StringUtils.isTrimEmpty(readModel.getLastMrNum()) ? 0 : Double.parseDouble(readModel.getLastMrNum());
                double lastGas = Double.parseDouble(etSelfReadvalue.getText().toString());
                double thisGas = lastGas - cui;
                // 用气量超出规则范围时先让用户确认
                if (thisGas > maxGas || thisGas < minGas) {
                    // With a rule range of 0–30, usage of 35 opens this popup, and the upload runs
                    // only if the user confirms; the break skips the direct upload below.
                    UIUtils.showXPopupDef(this, "温馨提示",
                            "您本次用气量" + thisGas + "m³,确认是否准确？",
                            () -> mPresenter.uploadMeterImage(photoPath));
                    break;
                }
                // In range, the upload starts at once; its result returns in showMeterFile, which
                // then submits the reading.
                mPresenter.uploadMeterImage(photoPath);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Set from the last-reading response; while true, submitting is refused for the account.
     */
    private boolean isMoreMeter = false;

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "自助抄表");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_self_read;
    }

    /**
     * All view fields below are assigned by SelfReadActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.img_self_takephoto)
    ImageView imgSelfTakephoto;
    @BindView(R.id.tv_self_takephoto)
    TextView tvSelfTakephoto;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.st_self_status)
    SuperTextView stSelfStatus;
    @BindView(R.id.st_self_date)
    SuperTextView stSelfDate;
    @BindView(R.id.st_self_num)
    SuperTextView stSelfNum;
    @BindView(R.id.et_self_readvalue)
    EditText etSelfReadvalue;
    /**
     * Bound as a TextView and written only by the text watcher, which shows the computed usage
     * there.
     */
    @BindView(R.id.et_self_this_gas)
    TextView tvSelfThisGas;
    @BindView(R.id.rl_self_takephoto)
    RelativeLayout rlSelfTakephoto;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.tv_self_estimate)
    TextView tvSelfEstimate;
    @BindView(R.id.ll_self_content)
    LinearLayout content;
    /**
     * Optional rows that initView makes visible when their resource codes are present.
     */
    @BindView(R.id.ll_self_this_gas)
    LinearLayout thisGas;
    @BindView(R.id.ll_self_count)
    LinearLayout selfCount;
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;
    /**
     * Notice-agreement row; the checkbox must be ticked to submit only while this row is visible.
     */
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    /**
     * Both completion paths hide the loader and then refresh the busy token through CommonApi.
     */
    @Override
    public void hideProgress() {
        dismissLoading();
        CommonApi.refreshBusyToken();
    }

    @Override
    public void onError(Exception throwable) {
        dismissLoading();
        CommonApi.refreshBusyToken();
    }

    @Override
    public void initData() {
        super.initData();
        // With no account number nothing is loaded, so readModel stays null and both estimate and
        // submit stop at the last-reading check.
        if (StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())) {
            return;
        }
        tvCommonCardNum.setText(AppState.currentCard.getConsNo());
        // Last reading and usage rules are requested separately, so either may arrive first.
        mPresenter.loadSelfRead(AppState.currentCard.getConsNo());
        mPresenter.loadRulemeter();
    }

    @Override
    public void initListener() {
        super.initListener();
        etSelfReadvalue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Until the last reading arrives, typing leaves the usage display as it is.
                if (ObjectUtils.isEmpty(readModel)) {
                    return;
                }
                /*上次读数*/
                String lastNum = StringUtils.isTrimEmpty(readModel.getLastMrNum()) ? "0" : readModel.getLastMrNum();

                if (TextUtils.isEmpty(s))
                    tvSelfThisGas.setText("");
                else
                    try {
                        // Shows the entry minus the last reading as a double: typing 135 over a
                        // last reading of 100 displays 35.0, and an entry below the last reading
                        // shows a negative value. Text that does not parse, such as "-", clears
                        // the display.
                        tvSelfThisGas.setText(
                                (Double.parseDouble(s.toString()) -
                                        Double.parseDouble(lastNum)) + "");
                    } catch (NumberFormatException e) {
                        tvSelfThisGas.setText("");
                    }

            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(v -> openMeterRecord());

        // The caller can hide the account-switch link with the isNotChange extra, which defaults
        // to false.
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);

        tvCommonCardSwitch.setVisibility(isNotChange ? View.GONE : View.VISIBLE);

        // Each child resource code under APP_1003 can reveal one optional row; codes with no
        // matching case are ignored.
        List<ResourceModel> resTypeList = TransUtils.getResAllChildren("APP_1003");
        for (ResourceModel model : resTypeList) {
            switch (model.getResCode()) {
                case "APP_1115":
                    thisGas.setVisibility(View.VISIBLE);
                    break;
                case "GAS_YM":
                    selfCount.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Absolute path of the latest watermarked photo; set in takeSuccess and required before
     * submitting.
     */
    private String photoPath;

    @Override
    public void takeSuccess(TResult result) {
        // Runs on the UI thread because it updates views. Each image is watermarked in turn, so
        // with several images the last successful one is kept, and a failed image leaves the
        // previous path in place.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                File waterFile = WatermarkHelper.saveWatermarkedImage(this, image.getCompressPath());
                if (waterFile == null) {
                    ToastBuilder.showShortWarning("图片保存失败");
                    continue;
                }
                photoPath = waterFile.getAbsolutePath();
                imgSelfTakephoto.setImageURI(Uri.parse(photoPath));
                tvSelfTakephoto.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 读数返回
     */
    SelfReadModel readModel;

    @Override
    public void showReadResult(SelfReadModel model) {
        readModel = model;
        // A null model clears the multi-meter flag and shows "无" placeholders instead of reading
        // details.
        isMoreMeter = model != null && model.isMoreMeter();
        if (model == null) {
            stSelfStatus.setRightString("无");
            stSelfDate.setRightString("无");
            stSelfNum.setRightString("无");
        } else {
            stSelfDate.setRightString(model.getLastMrDate());
            stSelfNum.setRightString((StringUtils.isTrimEmpty(model.getLastMrNum()) ? "0" : model.getLastMrNum()) + "m³");

            ConsNo consNo = new ConsNo();
            consNo.setConsNo(AppState.currentCard.getConsNo());
            // Separately asks whether the account has a password meter; on error isPwdMeter keeps
            // its previous value, which starts as false.
            ApiClient.getApi().checkPswMeter(consNo).compose(TransformUtils.defaultSchedulers())
                    .subscribe(new BaseSubscriber<BaseModel<PswMeterModel>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable ex) {
                            SelfReadActivity.this.hideProgress();
                            SelfReadActivity.this.baseOnFailure(ex);
                        }

                        @Override
                        public void onResult(BaseModel<PswMeterModel> response) {
                            SelfReadActivity.this.hideProgress();
                            // True only when the call succeeds and the returned flag equals 1.
                            isPwdMeter = response.isSuccess() && response.getObj().getIspwdMeter() == 1;
                        }
                    });
        }
    }

    private boolean isPwdMeter;

    @Override
    public void showMeterRead(BaseModel<MeterReadModel> model, boolean isdo) {
        // isdo chooses between the arrears/password path and the plain success path; a failed
        // response only shows its message.
        if (model.isSuccess()) {
            if (isdo) {
                // No debt means both the gas fee and the late fee are exactly the string "0". Any
                // other value, such as "0.00", or a missing body takes the arrears branch.
                if (ObjectUtils.isNotEmpty(model.getObj()) && "0".equals(model.getObj().getGasFee())
                        && "0".equals(model.getObj().getLateFee())) {
                    //无欠费跳转密码获取
                    mPresenter.loadPswMeterTime(AppState.currentCard.getConsNo());
                } else {
                    //有欠费弹框
                    UIUtils.showXPopupDef(this, "提示", "您当前已欠费，是否跳转交费界面?"
                            , () -> {
                                startActivity(new Intent(this, GasPaymentActivity.class));
                                finish();
                            }, () -> {
                                finish();
                            });
                }
            } else {
                // On plain success the record screen opens and this screen closes.
                ToastBuilder.showShort(model.getMsg());
                openMeterRecord();
                finish();
            }
        } else {
            ToastBuilder.showShortWarning(model.getMsg());
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showEstimate(EstimatePrice price) {
        tvSelfEstimate.setText("试算结果：您本次预估燃气费" + price.getGasFee() + "元");
    }

    @Override
    public void showMeterTime(PswMeterTimeModel model) {
        // A blank password closes the screen without a dialog; otherwise confirming the dialog
        // also closes it.
        if (StringUtils.isTrimEmpty(model.getPwd())) {
            finish();
        } else {
            UIUtils.showSimpleNoCanleDialog(this, "提示", "开阀密码：" + model.getPwd()
                    + "，请至表上按键输入;\n\n"
                    + "抄表周期：："
                    + model.getPeriodStartTime() + "至" + model.getPeriodEndTime()
                    , () -> finish());
        }
    }

    @Override
    public void showMeterFile(BaseFileModel fileModel) {
        // Builds the submission from the displayed account number, the raw entered reading, the
        // meter code in readModel and the first uploaded file; the submit handler only starts an
        // upload after checking that readModel is present.
        SelfMeter meter = new SelfMeter();
        meter.setConsNo(tvCommonCardNum.getText().toString());
        meter.setMeterNumber(etSelfReadvalue.getText().toString());
        meter.setMeterNo(readModel.getGmCode());
        meter.setMeterPhoto1(fileModel.getData().get(0));
        mPresenter.submitMeterRead(meter, isPwdMeter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null) {
            CardModel cardModel = data.getParcelableExtra("card");

            if (ObjectUtils.isNotEmpty(cardModel)) {
                tvCommonCardNum.setText(cardModel.getConsNo());
                // The screen closes if the card check reports an IC customer; the reload below is
                // issued at once without waiting for this check.
                CommonApi.verifyCardType(this,cardModel.getConsNo(),(obj) -> {
                    if(obj.isIcCustomer()){
                        finish();
                    }
                },true, 3);
                mPresenter.loadSelfRead(AppState.currentCard.getConsNo());
            }
        }
    }

    /**
     * Also opened from the toolbar's right title and after a plain successful submit.
     */
    public void openMeterRecord() {
        startActivity(new Intent(this, SelfMeterRecordActivity.class));
    }

    @Override
    protected GasPresenter createPresenter() {
        return new GasPresenter(this);
    }
}
