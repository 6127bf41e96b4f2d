/*
 * Runs the self-service meter reading screen: it shows the last reading for an account number,
 * takes a meter photo, and submits a new reading through SelfReadPresenter. Data flows in a loop:
 * loadSelfRead fills selfReadModel through showSelfRead; a photo from takeSuccess is uploaded, and
 * showSelfReadFile stores its URL in meterPhotoUrl; submit checks both before building a
 * SelfMeter. The upload must finish before a submit can pass, since meterPhotoUrl is only set when
 * the upload response arrives. After a successful submit, onSuccess either opens the record list
 * or queries arrears, and showArrearage may offer payment.
 */
package com.calderio.mixcode.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.view.SelfReadView;
import com.calderio.mixcode.presenter.SelfReadPresenter;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.json.SelfMeter;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.ui.service.ShowWebTxtActivity;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.zxing.CaptureActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;

/**
 * 自助抄表
 */
public class SelfReadCrActivity extends BaseBusinessActivity<SelfReadPresenter> implements SelfReadView {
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
    @BindView(R.id.rl_self_takephoto)
    RelativeLayout rlSelfTakephoto;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;
    /**
     * Last reading record from showSelfRead; stays null until loaded or when the presenter
     * delivers null, and submit refuses to proceed in that case.
     */
    SelfReadModel selfReadModel;
    /**
     * 照片返回的URL
     */
    private String meterPhotoUrl = "";
    /**
     * 本地照片路径
     */
    private String photoPath;
    /**
     * 是否过户抄表
     */
    private boolean isTrans;
    /**
     * Turned on only by the resource menu lookup in initView; while false the reading must be
     * typed by hand.
     */
    private boolean photoIdentifyEnabled = false;

    /**
     * Sends the uploaded photo URL, converted by transUrlByShow, to the identification endpoint
     * and writes the returned object as text into the reading field. The busy token is refreshed
     * on both success and error; a failure or unsuccessful result leaves the field untouched.
     */
    private void fillReadingFromPhoto() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("meterPhoto1", TransUtils.transUrlByShow(meterPhotoUrl));
        ApiClient.getApi().identifyMeterReading(param)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        CommonApi.refreshBusyToken();
                    }

                    @Override
                    public void onResult(BaseModel model) {
                        CommonApi.refreshBusyToken();
                        if (model.isSuccess()) {
                            etSelfReadvalue.setText(model.getObj() + "");
                        }
                    }
                });
    }

    /**
     * A switched card replaces the shown account number, and its last reading is reloaded so the
     * comparison in submit uses the right account.
     */
    @Override
    public void changUi(CardModel card) {
        super.changUi(card);
        tvCommonCardNum.setText(card.getConsNo());
        mPresenter.loadSelfRead(card.getConsNo());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_self_read_cr;
    }

    @Override
    protected String getTitleText() {
        return "自助抄表";
    }

    @Override
    protected SelfReadPresenter createPresenter() {
        return new SelfReadPresenter(this);
    }

    @Override
    public void getSerType() {
        // Set before calling super so the base lookup runs with this screen's resource code.
        Constant.resCode = "self-service-meter-reading-cr";
        super.getSerType();
    }

    @Override
    public void initData() {
        super.initData();
        // With a blank current account number nothing is loaded, so selfReadModel stays null and
        // submit is blocked until a card is chosen.
        if (!StringUtils.isTrimEmpty(AppState.currentCard.getConsNo())) {
            tvCommonCardNum.setText(AppState.currentCard.getConsNo());
            mPresenter.loadSelfRead(AppState.currentCard.getConsNo());
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Defaults to false; when true, submitReading marks the reading with type "1".
        isTrans = getIntent().getBooleanExtra("isTrans", false);
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(v -> {
            openRecordOrBind();
        });
        // The flag is set if any returned entry carries the photo identification code, and nothing
        // in this class resets it afterwards.
        CommonApi.loadResourceMenu(this, true, "FUNC_self-service-meter-reading", model -> {
            if (model.isSuccess()) {
                if (ObjectUtils.isEmpty(model.getObj()))
                    return;
                if (model.getObj().isEmpty())
                    return;
                for (ResourceModel resourceModel : model.getObj()) {
                    if ("FUNC_PHOTO_IDENTIFICATION".equals(resourceModel.getResCode())) {
                        photoIdentifyEnabled = true;
                    }
                }
            }
        });
    }

    @OnClick({R.id.tvNoticeName,
            R.id.btn_common_submit, R.id.img_self_qrscan, R.id.tv_common_card_switch, R.id.img_self_takephoto, R.id.rl_self_takephoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNoticeName:
                startActivity(new Intent(this, ShowWebTxtActivity.class)
                        .putExtra("content_data", warmBean == null ? "暂无" : warmBean.getInfo())
                        .putExtra("title", warmBean == null ? "用户须知" : warmBean.getTitle()));
                break;
            case R.id.btn_common_submit:
                //提交抄表数据
                if (!ckSelect.isChecked() && layoutXY.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showWarnTip(this, "请先阅读须知！");
                    return;
                }
                // A previous reading is required because the new value is compared against
                // getThisNum below.
                if (ObjectUtils.isEmpty(selfReadModel) || ObjectUtils.isEmpty(selfReadModel.getThisNum())) {
                    ToastBuilder.showShortWarning("未获取到上次抄表记录");
                    return;
                }
                if (TextUtils.isEmpty(etSelfReadvalue.getText())) {
                    ToastBuilder.showShortWarning("读数不能为空");
                    return;
                }
                // Counts characters, so the decimal point counts too: "123.4" (5) passes, "1234.5"
                // (6) is rejected.
                if (etSelfReadvalue.getText().length() > 5) {
                    ToastBuilder.showShortWarning("读数不能超过五位");
                    return;
                }
                // Parsed only to validate; the value is parsed again wherever it is used.
                try {
                    Double.parseDouble(etSelfReadvalue.getText().toString());
                } catch (NumberFormatException e) {
                    ToastBuilder.showShortWarning("请输入正确的读数");
                    return;
                }
                // meterPhotoUrl is only filled by showSelfReadFile, so this blocks submitting
                // before the upload response arrives.
                if (StringUtils.isTrimEmpty(meterPhotoUrl)) {
                    ToastBuilder.showShortWarning("请您添加照片");
                    return;
                }
                // A value below the last reading needs confirmation, e.g. last 1200 and entered
                // 1150 shows both numbers and submits only on confirm.
                if (Double.parseDouble(selfReadModel.getThisNum()) >
                        Double.parseDouble(etSelfReadvalue.getText().toString())) {
                    UIUtils.showSimpleDialog(this, "温馨提示", "您填写的读数("
                            + etSelfReadvalue.getText().toString() + ")小于上次读数(" +
                            selfReadModel.getThisNum() + "),请确认读数是否正确?", new ConfirmListener() {
                        @Override
                        public void onSimpleConfirm() {
                            submitReading();
                        }
                    });
                } else {
                    // Multi-meter accounts skip the usage dialogs and submit directly.
                    if (selfReadModel.isMoreMeter()) {
                        submitReading();
                    } else {
                        // Usage is new minus last: last 1200 and entered 1350 gives 150, which
                        // hits the large-usage warning; entered 1250 gives 50 and shows the
                        // billing notice. Both dialogs submit only on confirm.
                        double gasValue = Double.parseDouble(etSelfReadvalue.getText().toString()) - Double.parseDouble(selfReadModel.getThisNum());
                        if (gasValue >= 100) {
                            UIUtils.showSimpleDialog(this, "温馨提示", "本次气量" + (Double.parseDouble(etSelfReadvalue.getText().toString()) - Double.parseDouble(selfReadModel.getThisNum())) + "m³较大，请确认上传的气表读数是否准确? ", new ConfirmListener() {
                                @Override
                                public void onSimpleConfirm() {
                                    submitReading();
                                }
                            });
                        } else {
                            UIUtils.showSimpleDialog(this, "温馨提示", "本次气量" + (Double.parseDouble(etSelfReadvalue.getText().toString()) - Double.parseDouble(selfReadModel.getThisNum())) + "m³将立即生成气费帐单，是否继续?", new ConfirmListener() {
                                @Override
                                public void onSimpleConfirm() {
                                    submitReading();
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.img_self_qrscan:
                //二维码抄表
                startActivityForResult(new Intent(this, CaptureActivity.class), 2);
                break;
            case R.id.tv_common_card_switch:
                //切换户号
                startActivityForResult(new Intent(this, CardSettingActivity.class).putExtra("isSwitch", true), 1);
                break;
            case R.id.img_self_takephoto:
            case R.id.rl_self_takephoto:
                // The photo result comes back through takeSuccess.
                showPhotoDialog(1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the current account and reading as they are.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data != null) {
            CardModel card = data.getParcelableExtra("card");
            if (ObjectUtils.isNotEmpty(card)) {
                tvCommonCardNum.setText(card.getConsNo());
                mPresenter.loadSelfRead(card.getConsNo());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Called after a submit succeeds; the arrears query uses the app's current card, and its
     * result arrives in showArrearage.
     */
    @Override
    public void onSuccess() {
        if (selfReadModel.isMoreMeter()) {
            openRecordOrBind();
            finish();
        } else {
            mPresenter.loadArrearage(AppState.currentCard.getConsNo());
        }
    }

    @Override
    public void onError(Exception e) {
        dismissLoading();
        CommonApi.refreshBusyToken();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Without a bound account number the popup offers account authentication, and its cancel
     * action closes the screen; otherwise the record list opens.
     */
    public void openRecordOrBind() {
        if (TextUtils.isEmpty(AppState.currentCard.getConsNo())) {
            UIUtils.showXPopupDef(this, "温馨提示", getString(R.string.bind_card_txt), () -> {
                ActivityUtils.startActivity(new Intent(this, AccountAuthActivity.class));
            }, () -> {
                finish();
            });
        } else {
            startActivity(new Intent(this, ZZCBRecordListActivity.class));
        }
    }

    @Override
    public void showArrearage(BaseModel<ArrearageModel> arrearageModel) {
        // A positive amount shows a confirm dialog that touching outside cannot dismiss: confirm
        // opens payment and cancel just finishes. An amount of zero or less opens the record list
        // and finishes.
        if (Double.parseDouble(arrearageModel.getObj().getAmt()) > 0) {
            com.lxj.xpopup.XPopup.Builder popupBuilder = new com.lxj.xpopup.XPopup.Builder(this);
            popupBuilder.dismissOnTouchOutside(false);
            popupBuilder.asConfirm("温馨提示", "本次气费帐单已生成，是否立即交费?", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(SelfReadCrActivity.this, GasPaymentActivity.class));
                            finish();
                        }
                    }, new com.lxj.xpopup.interfaces.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }
                    }).show();
        } else {
            openRecordOrBind();
            finish();
        }
    }

    @Override
    public void showSelfRead(SelfReadModel model) {
        // Stored before the null check so a null result also clears the record submit relies on.
        selfReadModel = model;
        if (model == null) {
            stSelfStatus.setRightString("无");
            stSelfDate.setRightString("无");
            stSelfNum.setRightString("无");
            return;
        }
        // Statuses 0, 1, 2, 3 and 5 each get a fixed label; any other value, 4 included, leaves
        // the previous label in place.
        switch (model.getStatus()) {
            case 0:
                stSelfStatus.setRightString("未申请");
                break;
            case 1:
                stSelfStatus.setRightString("已申请");
                break;
            case 2:
                stSelfStatus.setRightString("已受理");
                break;
            case 3:
                stSelfStatus.setRightString("完成");
                break;
            case 5:
                stSelfStatus.setRightString("取消");
                break;
        }
        if (model.getLastMrDate() == null)
            stSelfDate.setRightString("无");
        else
            stSelfDate.setRightString(TransUtils.dataStringFormat(model.getLastMrDate()));
        // A null reading leaves the earlier text; otherwise the value is shown with the m³ unit.
        if (model.getThisNum() != null)
            stSelfNum.setRightString(model.getThisNum() + "m³");
    }

    @Override
    public void takeSuccess(TResult result) {
        // Every returned image is uploaded; photoPath ends as the last image's compressed path,
        // which showSelfReadFile then displays.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                photoPath = image.getCompressPath();
                mPresenter.uploadImage(photoPath);
            }
        });
    }

    /**
     * 提交自助抄表
     */
    private void submitReading() {
        // Uses the displayed account number and the raw reading text, so both must reflect the
        // checks already made in onViewClicked.
        SelfMeter selfMeter = new SelfMeter();
        selfMeter.setConsNo(tvCommonCardNum.getText().toString());
        selfMeter.setMeterNumber(etSelfReadvalue.getText().toString());
        selfMeter.setMeterPhoto1(meterPhotoUrl);
        if (isTrans) {
            selfMeter.setReadMeterType("1");
        }
        mPresenter.submitMeter(selfMeter);
    }

    @Override
    public void showSelfReadFile(BaseFileModel response) {
        // Only the first returned URL is kept. The identification call runs after it is stored, so
        // it always uses the photo just uploaded.
        meterPhotoUrl = response.getData().get(0);
        tvSelfTakephoto.setVisibility(View.GONE);
        imgSelfTakephoto.setImageURI(Uri.parse(photoPath));
        if (photoIdentifyEnabled) {
            fillReadingFromPhoto();
        }
    }
}
