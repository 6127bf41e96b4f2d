/*
 * Screen where a customer enters their own gas meter reading, backed by a photo. The presenter
 * loads the previous reading and the usage rules, and its callbacks fill the shared fields
 * `lastRecord`, `minUsage`, `maxUsage`, `photoUrl` and `pwdMeter`, which the click handler reads
 * when validating and submitting. Taking a photo uploads it through the presenter, stores the
 * returned URL, shows a preview and, when enabled, asks the server to recognise the number into
 * the input field. A resource menu fetched in `initView` switches on the usage preview row, the
 * trial-fee row and photo recognition. The submit result either closes the screen, offers the
 * payment screen or leads to a valve-password dialog.
 */
package com.calderio.mixcode.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.SelfMeter;
import com.calderio.mixcode.presenter.MeterReadPresenter;
import com.calderio.mixcode.view.MeterView;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.EstimatePrice;
import com.calderio.mixcode.ui.model.MeterReadModel;
import com.calderio.mixcode.ui.model.PswMeterModel;
import com.calderio.mixcode.ui.model.PswMeterTimeModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.RulemeterModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.TakePhotoHelper;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.zxing.CaptureActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.HashMap;
import java.util.List;

/**
 * Description:自助抄表界面
 */
public class SelfReadHyActivity extends BaseBusinessActivity<MeterReadPresenter> implements MeterView {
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
    @BindView(R.id.et_self_this_gas)
    TextView tvSelfThisGas;
    @BindView(R.id.rl_self_takephoto)
    RelativeLayout rlSelfTakephoto;
    @BindView(R.id.tv_self_estimate)
    TextView tvSelfEstimate;
    @BindView(R.id.ll_self_content)
    LinearLayout content;
    @BindView(R.id.ll_self_this_gas)
    LinearLayout thisGas;
    @BindView(R.id.ll_self_count)
    LinearLayout selfCount;


    /**
     * `photoUrl` starts empty, so the submit check fails until `showMeterFile` stores an uploaded
     * URL; `photoPath` is the local compressed file used only for the preview image.
     */
    private String photoUrl = "", photoPath; //标识上传的照片路径
    /**
     * Last reading loaded by `showReadResult`; while null, submit and trial calculation stop with
     * a warning and the live usage preview is not updated.
     */
    SelfReadModel lastRecord;
    /**
     * Set only in `initView` when the resource menu contains FUNC_PHOTO_IDENTIFICATION; checked
     * after each successful upload.
     */
    private boolean photoRecognition = false; //开启识别后,上传照片自动识别

    /**
     * 抄表规则中的用气量上限
     */
    private int maxUsage;

    /**
     * 抄表规则中的用气量下限
     */
    private int minUsage;

    /**
     * 标识是否是密码表
     */
    private boolean pwdMeter;

    @Override
    protected String getTitleText() {
        return "自助抄表";

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_self_read_hy;
    }

    @Override
    protected MeterReadPresenter createPresenter() {
        return new MeterReadPresenter(this);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideProgress() {

        dismissLoading();
    }

    /**
     * Only hides the loading dialog; no message is shown here.
     */
    @Override
    public void onError(Exception e) {
        dismissLoading();
    }

    @Override
    public void onSuccess() {

    }

    /**
     * Single entry for all six bound clickable views; the binding class forwards each one through
     * a debouncing listener.
     */
    @OnClick({R.id.img_self_qrscan, R.id.rl_self_takephoto, R.id.img_self_takephoto, R.id.tv_common_card_switch,
            R.id.btn_common_submit, R.id.tv_self_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_self_qrscan:
                // `onActivityResult` does not check the request code, so this result is handled
                // like code 1, by looking for a "card" extra.
                startActivityForResult(new Intent(this, CaptureActivity.class), 2);

                break;
            case R.id.rl_self_takephoto:
            case R.id.img_self_takephoto:
                // Opens the camera; each resulting image arrives in `takeSuccess`.
                new TakePhotoHelper()
                        .setByTake(true)
                        .onClick(getTakePhoto());

                break;
            case R.id.tv_common_card_switch:
                startActivityForResult(new Intent(this, CardSettingActivity.class), 1);

                break;

            case R.id.btn_common_submit:

                // Submit checks run in this order: a last reading is loaded, the input is
                // non-blank, numeric and not below the last reading, and a photo is uploaded. Each
                // failure shows a warning and stops the submit.
                if (ObjectUtils.isEmpty(lastRecord) || ObjectUtils.isEmpty(lastRecord.getLastNum())) {
                    ToastBuilder.showShortWarning("未获取到上次读数");
                    return;
                }


                if (StringUtils.isTrimEmpty(etSelfReadvalue.getText().toString())) {

                    ToastBuilder.showShortWarning("请输入正确读数");

                    return;
                }
                // This parse only rejects non-numeric text such as "12.3.4" with a warning,
                // because the comparisons below parse again without catching the exception.
                try {
                    Double.parseDouble(etSelfReadvalue.getText().toString());
                } catch (NumberFormatException e) {
                    ToastBuilder.showShortWarning("请输入正确读数");
                    return;
                }


                if (Double.parseDouble(etSelfReadvalue.getText().toString()) < Double.parseDouble(lastRecord.getLastNum())) {
                    ToastBuilder.showShortWarning("本次读数不能小于上次读数");

                    return;
                }

                if (StringUtils.isTrimEmpty(photoUrl)) {
                    ToastBuilder.showShortWarning("请您添加照片");
                    return;
                }

                // Usage is the new reading minus the last one, for example 1250.5 - 1200 = 50.5.
                // With a range of 0 to 40 this falls outside, so the user must confirm first; a
                // value inside the range is submitted directly.
                double useSum = Double.parseDouble(etSelfReadvalue.getText().toString()) - Double.parseDouble(lastRecord.getLastNum());

                if (useSum > maxUsage || useSum < minUsage) {
                    // The confirm callback builds the same request as the direct path below, and
                    // the `return` keeps the unconfirmed path from also submitting.
                    UIUtils.showXPopupDef(this, "温馨提示", "您本次用气量" + useSum + "m³,确认是否准确？", () -> {

                        SelfMeter selfMeter = new SelfMeter();
                        // The customer number is taken from the displayed text and the meter
                        // number from the last record; the result comes back in `showMeterRead`.
                        selfMeter.setConsNo(tvCommonCardNum.getText().toString());
                        selfMeter.setMeterNumber(etSelfReadvalue.getText().toString());
                        selfMeter.setMeterNo(lastRecord.getGmCode());
                        selfMeter.setMeterPhoto1(photoUrl);
                        // `pwdMeter` comes from the check started in `showReadResult` and stays
                        // false until that check succeeds.
                        mPresenter.submitMeterRead(selfMeter, pwdMeter);
                    });

                    return;
                }


                SelfMeter selfMeter = new SelfMeter();
                selfMeter.setConsNo(tvCommonCardNum.getText().toString());
                selfMeter.setMeterNumber(etSelfReadvalue.getText().toString());
                selfMeter.setMeterNo(lastRecord.getGmCode());
                selfMeter.setMeterPhoto1(photoUrl);

                mPresenter.submitMeterRead(selfMeter, pwdMeter);
                break;

            case R.id.tv_self_count:
                // The trial calculation repeats the reading checks of submit but needs no photo
                // and applies no usage range.
                if (ObjectUtils.isEmpty(lastRecord)) {
                    ToastBuilder.showShortWarning("未获取到上次读数");
                    return;
                }

                if (StringUtils.isTrimEmpty(lastRecord.getLastNum())) {
                    ToastBuilder.showShortWarning("未获取到上次读数");
                    return;
                }

                if (StringUtils.isTrimEmpty(etSelfReadvalue.getText().toString())) {

                    ToastBuilder.showShortWarning("请输入正确读数");

                    return;
                }
                try {
                    Double.parseDouble(etSelfReadvalue.getText().toString());
                } catch (NumberFormatException e) {
                    ToastBuilder.showShortWarning("请输入正确读数");
                    return;
                }


                if (Double.parseDouble(etSelfReadvalue.getText().toString()) < Double.parseDouble(lastRecord.getLastNum())) {
                    ToastBuilder.showShortWarning("本次读数不能小于上次读数");

                    return;
                }


                // Uses the card number from `AppState` rather than the displayed text; the fee
                // comes back in `showEstimate`.
                mPresenter.estimateGas(AppState.currentCard.getConsNo(), etSelfReadvalue.getText().toString());
                break;
            default:
                break;

        }
    }


    @Override
    public void initData() {
        super.initData();


        // The last reading is requested only for a current card with a non-blank number, while the
        // rules are requested in every case.
        CardModel oldCard = AppState.currentCard;
        if (oldCard != null) {
            if (!StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())) {
                tvCommonCardNum.setText(AppState.currentCard.getConsNo());
                mPresenter.loadLastNum(AppState.currentCard.getConsNo());

            }

        }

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
                // Before the last reading has loaded, the preview text is left untouched.
                if (ObjectUtils.isEmpty(lastRecord)) {
                    return;
                }
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(lastRecord.getLastNum())) {
                    tvSelfThisGas.setText("");
                } else {
                    try {
                        tvSelfThisGas.setText(Double.parseDouble(s.toString()) - Double.parseDouble(lastRecord.getLastNum()) + "");
                    } catch (NumberFormatException e) {
                        tvSelfThisGas.setText("");
                    }
                }

            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(v -> {
            openMeterRecord();
        });

        // Callers pass `isNotChange` as true to hide the card switch, so the card cannot be
        // changed from this screen.
        boolean isNotChange = getIntent().getBooleanExtra("isNotChange", false);

        tvCommonCardSwitch.setVisibility(isNotChange ? View.GONE : View.VISIBLE);

        // A failed response, a missing list or an empty list leaves the three feature switches as
        // they are.
        CommonApi.loadResourceMenu(this, true, "FUNC_self-service-meter-reading", model -> {
            if (!model.isSuccess()) {

                return;
            }
            if (ObjectUtils.isEmpty(model.getObj())) {
                return;

            }
            if (model.getObj().isEmpty()) {
                return;
            }
            // The loop goes on past FUNC_SELF_MODULE_METER_READ, so FUNC_PHOTO_IDENTIFICATION
            // takes effect wherever it comes in the list.
            for (ResourceModel resourceModel : model.getObj()) {
                if ("FUNC_SELF_MODULE_METER_READ".equals(resourceModel.getResCode())) {

                    // Children of the meter-read entry reveal the current-usage row
                    // (FUNC_ATTRI_CUR_USE) and the trial-fee row (FUNC_ATTRI_TRY_FEE)
                    // independently.
                    for (ResourceModel resource : resourceModel.getResChildren()) {
                        if ("FUNC_ATTRI_CUR_USE".equals(resource.getResCode())) {
                            thisGas.setVisibility(View.VISIBLE);
                        }

                        if ("FUNC_ATTRI_TRY_FEE".equals(resource.getResCode())) {

                            selfCount.setVisibility(View.VISIBLE);
                        }
                    }

                    continue;
                }
                if ("FUNC_PHOTO_IDENTIFICATION".equals(resourceModel.getResCode())) {

                    photoRecognition = true;

                }

            }

        });
    }

    /**
     * 照片识别
     */
    private void recognizeMeterPhoto() {

        // Sends the uploaded URL after conversion by `TransUtils.transUrlByShow`. A successful
        // result is written into the reading field, which also triggers the usage preview
        // listener.
        HashMap<String, Object> param = new HashMap<>();
        param.put("meterPhoto1", TransUtils.transUrlByShow(photoUrl));

        ApiClient.getApi().identifyMeterReading(param).compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // `refreshBusyToken` is called on the error path and on every result path.
                        CommonApi.refreshBusyToken();
                    }

                    @Override
                    public void onResult(BaseModel baseModel) {
                        CommonApi.refreshBusyToken();
                        if (baseModel.isSuccess()) {
                            etSelfReadvalue.setText(baseModel.getObj() + "");
                        } else {
                            CommonApi.refreshBusyToken();

                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes arrive here; only an OK result carrying a non-empty "card" extra
        // changes the screen.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }


        if (data != null) {
            CardModel resultModel = data.getParcelableExtra("card");
            if (ObjectUtils.isNotEmpty(resultModel)) {
                // The displayed number comes from the returned card, while the reload below uses
                // `AppState.currentCard`.
                tvCommonCardNum.setText(resultModel.getConsNo());

                CommonApi.verifyCardType(this, resultModel.getConsNo(), model -> {

                }, true, 3);


                // Reloading replaces `lastRecord` through `showReadResult`, which also redoes the
                // password-meter check.
                mPresenter.loadLastNum(AppState.currentCard.getConsNo());
            }

        }
    }

    @Override
    public void takeSuccess(TResult result) {

        // Each image starts its own upload. `photoPath` ends as the last image's compressed path,
        // which `showMeterFile` then uses for the preview.
        runOnUiThread(() -> {


            for (TImage image : result.getImages()) {
                photoPath = image.getCompressPath();
                mPresenter.uploadImage(photoPath);
            }
        });


    }


    /**
     * Opens the record list only when a card is bound; otherwise the popup offers account binding,
     * or closes this screen from its second button.
     */
    public void openMeterRecord() {

        if (AppState.currentCard == null || TextUtils.isEmpty(AppState.currentCard.getConsNo())) {

            UIUtils.showXPopupDef(this, "温馨提示", getString(R.string.bind_card_txt),
                    () -> {
                        ActivityUtils.startActivity(new Intent(this, AccountAuthActivity.class));
                    },
                    () -> {
                        finish();
                    });
            return;

        }

        startActivity(new Intent(this, SelfMeterRecordActivity.class));


    }


    @Override
    public void showReadResult(SelfReadModel model) {
        // Stored before the null check, so a null result also clears the previous record and
        // blocks submit.
        lastRecord = model;
        if (model == null) {
            stSelfStatus.setRightString("无");

            stSelfDate.setRightString("无");
            stSelfNum.setRightString("无");

            return;

        }

        if (model.getLastMrDate() == null) {
            stSelfDate.setRightString("无");
        } else {
            stSelfDate.setRightString(TransUtils.dataStringFormat(model.getLastMrDate()));
        }

        // Shown as given with an "m³" suffix; a null value therefore displays as "nullm³".
        stSelfNum.setRightString(model.getLastNum() + "m³");


        // Asks whether the card's meter is a password meter. `pwdMeter` becomes true only on
        // success with a flag of 1; a failed response sets it false, and an error leaves it
        // unchanged.
        ConsNo consNo = new ConsNo();
        consNo.setConsNo(AppState.currentCard.getConsNo());

        ApiClient.getApi().checkPswMeter(consNo).compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<PswMeterModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideProgress();
                        baseOnFailure(e);
                    }

                    @Override
                    public void onResult(BaseModel<PswMeterModel> baseModel) {
                        hideProgress();

                        pwdMeter = baseModel.isSuccess() && baseModel.getObj().getIspwdMeter() == 1;

                    }
                });

    }

    @Override
    public void showRules(BaseModel<List<RulemeterModel>> model) {
        // Takes the bounds from the first rule whose type is 1 and stops there. If no rule
        // matches, both bounds keep their earlier values, which start at 0.
        if (model.isSuccess()) {
            for (RulemeterModel rulemeterModel : model.getObj()) {
                if (rulemeterModel.getType() == 1) {
                    maxUsage = rulemeterModel.getMax();
                    minUsage = rulemeterModel.getMin();
                    return;
                }

            }

        } else {

            // A failed rules response only shows its message, and the bounds keep their earlier
            // values.
            ToastBuilder.showShortWarning(model.getMsg());
        }

    }


    @Override
    @SuppressLint("SetTextI18n")
    public void showEstimate(EstimatePrice estimatePrice) {
        // Appends the server's gas fee as given to the trial result text.
        tvSelfEstimate.setText("试算结果：您本次预估燃气费" + estimatePrice.getGasFee() + "元");
    }

    @Override
    public void showMeterTime(PswMeterTimeModel beginTimeModel) {
        // Without a valve password the screen warns and closes. Otherwise a dialog shows the
        // password and the reading period, and it closes the screen when dismissed.
        if (StringUtils.isTrimEmpty(beginTimeModel.getPwd())) {
            ToastBuilder.showShortWarning("开阀密码不存在");
            finish();
            return;
        }

        UIUtils.showSimpleNoCanleDialog(this, "提示", "开阀密码：" + beginTimeModel.getPwd() + "，请至表上按键输入;\n\n抄表周期：" +
                "：" + beginTimeModel.getPeriodStartTime() + "至" + beginTimeModel.getPeriodEndTime(), this::finish);

    }

    @Override
    public void showMeterFile(BaseFileModel fileModel) {
        // Only the first returned URL is kept. Recognition starts only after the upload has
        // succeeded, so it always uses the new URL.
        photoUrl = fileModel.getData().get(0);
        tvSelfTakephoto.setVisibility(View.GONE);
        imgSelfTakephoto.setImageURI(Uri.parse(photoPath));

        if (photoRecognition) {
            recognizeMeterPhoto();
        }
    }

    @Override
    public void showMeterRead(BaseModel<MeterReadModel> model, boolean isFee) {
        // With `isFee` true, a gas fee of exactly "0.00" and a late fee of "0" lead to loading the
        // valve password. Any other fee offers the payment screen, and the screen closes whichever
        // button is chosen. With `isFee` false, success shows a toast and closes.
        if (model.isSuccess()) {

            if (isFee) {

                if (ObjectUtils.isNotEmpty(model.getObj()) && "0.00".equals(model.getObj().getGasFee())
                        && "0".equals(model.getObj().getLateFee())) {
                    mPresenter.loadOpenPassword(AppState.currentCard.getConsNo());
                    return;
                } else {
                    UIUtils.showXPopupDef(this, "提示", "您当前已欠费，是否跳转交费界面?", () -> {
                        startActivity(new Intent(this, GasPaymentActivity.class));
                        finish();
                    }, this::finish);

                }

                return;

            }

            ToastBuilder.showShort("抄表成功");
            finish();

        } else {

            // A failed response keeps the screen open with the server message, so the user can
            // correct and submit again.
            ToastBuilder.showShortWarning(model.getMsg());
        }

    }


}
