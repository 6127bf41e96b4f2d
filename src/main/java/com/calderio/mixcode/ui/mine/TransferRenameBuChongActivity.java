/*
 * Lets the user add a meter reading and a meter photo to an existing transfer-or-rename record,
 * then submit it again. initData takes the record from the intent and starts two independent
 * requests. One loads the full record, which bindDetail puts into the views and stores in
 * transName. The other loads the last self-read info into selfReadModel. A photo taken through the
 * base class reaches takeSuccess, which uploads it; a successful upload sets meterReadingUrl.
 * Submit checks the typed reading, may ask the user to confirm it against the last reading, then
 * posts transName and closes the screen on success.
 */
package com.calderio.mixcode.ui.mine;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.PropertyDetailAdapter;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.entity.TransNameNew;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.http.UploadCallback;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.ui.model.TransferRenameStatus;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.HashMap;

public class TransferRenameBuChongActivity extends BasePhotoActivity {

    @BindView(R.id.stv_detail_gascard)
    SuperTextView stvDetailGascard;
    @BindView(R.id.stv_detail_type)
    SuperTextView stvDetailType;
    @BindView(R.id.stv_detail_name)
    SuperTextView stvDetailName;
    @BindView(R.id.stv_detail_address)
    SuperTextView stvDetailAddress;
    @BindView(R.id.img_detail_certificate)
    ImageView imgDetailCertificate;
    @BindView(R.id.et_dushu)
    EditText et_dushu;
    @BindView(R.id.img_detail_meter)
    ImageView imgDetailMeter;
    @BindView(R.id.ll_detail_meter)
    LinearLayout llDetailMeter;
    @BindView(R.id.lv_detail_proprety)
    NestListView lvDetailProprety;
    @BindView(R.id.img_self_takephoto)
    ImageView imgSelfTakephoto;
    @BindView(R.id.tv_self_takephoto)
    TextView tvSelfTakephoto;
    /**
     * Record passed in under the intent key "data"; while it is empty, every click on this screen
     * is ignored.
     */
    private TransferRenameStatus renameStatus;
    PropertyDetailAdapter propertyAdapter;
    /**
     * Set only by bindDetail, so submit returns early until the detail request has succeeded.
     */
    private TransNameNew transName; //过户更名
    /**
     * Stays null if the request fails or returns no object; both comparisons with the last reading
     * are then skipped.
     */
    private SelfReadModel selfReadModel;//上次读数信息
    /**
     * Holds the most recent compressed image path; showUploadedPhoto displays this local file
     * rather than the uploaded URL.
     */
    private String compressPath;//压缩路径

    @Override
    public void initData() {
        super.initData();
        // If the extra is missing, neither request runs and the screen stays blank.
        renameStatus = getIntent().getParcelableExtra("data");
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(renameStatus)) {
            // The two requests run in parallel and may complete in either order.
            loadDetail(renameStatus.getId());
            loadSelfReadModel(renameStatus.getConsNo());
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    private void bindDetail(TransNameNew data) {
        this.transName = data;
        propertyAdapter = new PropertyDetailAdapter(this, R.layout.item_property_detail, data.getUserInfoOwners());
        lvDetailProprety.setAdapter(propertyAdapter);
        stvDetailGascard.setRightString(data.getConsNo());
        // Type "1" shows as transfer; any other value shows as rename.
        stvDetailType.setRightString(data.getInfoType().equals("1") ? "过户" : "更名");
        stvDetailName.setRightString(data.getHouseholderName());
        stvDetailAddress.setRightString(data.getAddrSecret());
        et_dushu.setText(data.getMeterReading());
        GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(data.getHousePropertyUrl()), imgDetailCertificate);
        // When the server already has a meter photo, it is shown and its URL is kept. Submit then
        // passes the photo check without a new upload, and the prompt text is hidden.
        if (!TextUtils.isEmpty(data.getMeterReadingUrl())) {
            GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(data.getMeterReadingUrl()), imgSelfTakephoto);
            meterReadingUrl = data.getMeterReadingUrl();
            tvSelfTakephoto.setVisibility(View.GONE);
        }
    }

    /**
     * Errors are only printed, and a failed or empty response leaves selfReadModel unchanged.
     */
    public void loadSelfReadModel(String consNo) {
        ConsNo cn = new ConsNo();
        cn.setConsNo(consNo);
        ApiClient.getInstance().create(MixcodeApi.class)
                .getSelfReadInfo(cn)
                .compose(TransformUtils.<BaseModel<SelfReadModel>>defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<SelfReadModel>>() {


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        ex.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<SelfReadModel> data) {
                        if (data.isSuccess()) {
                            if (data.getObj() != null) {
                                selfReadModel = data.getObj();
                            }
                        }
                    }
                });
    }

    /**
     * Starts empty, and submit refuses to proceed while it is empty. It is filled either by
     * bindDetail from the loaded record or by showUploadedPhoto after an upload.
     */
    private String meterReadingUrl = "";

    /**
     * 上传图片
     *
     * @param path 图片路径
     */
    public void uploadImage(String path) {
        showLoading("图片上传中...");

        CommonApi.uploadMedia(path, Constant.IMG_TYPE, new UploadCallback() {
            @Override
            public void onSuccess(BaseFileModel model, int remain) {
                dismissLoading();
                // The upload counts as done only when the returned data list has at least one
                // entry. Otherwise the server message is shown as an error and meterReadingUrl is
                // left unchanged.
                if (model.getData() != null && !model.getData().isEmpty()) {
                    showUploadedPhoto(model);
                } else {
                    ToastBuilder.showShortError(model.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoading();
                ToastBuilder.showShortError(errorMsg);
            }
        });

    }

    @Override
    protected String getTitleText() {
        return "补充资料";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename_buchong;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; each request is made directly from this activity.
        return null;
    }


    @OnClick({R.id.img_detail_certificate, R.id.img_detail_meter, R.id.img_self_takephoto, R.id.rl_self_takephoto, R.id.btn_common_submit})
    public void onViewClicked(View view) {
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(renameStatus)) return;
        switch (view.getId()) {
            case R.id.btn_common_submit:
                final TransNameNew infoModel = transName;
                if (infoModel == null) return;

                // The typed reading and photo URL are written into transName before any check
                // runs, so the object holds them even when a check below rejects the submit.
                infoModel.setMeterReading(et_dushu.getText().toString().trim());
                infoModel.setMeterReadingUrl(meterReadingUrl);

                if (et_dushu.getText().toString().isEmpty()) {
                    ToastBuilder.showShortWarning("请先填写抄表读数");
                    return;
                }
                if (meterReadingUrl.isEmpty()) {
                    ToastBuilder.showShortWarning("请先上传抄表图片");
                    return;
                }

                // The length check counts every character, including a decimal point: "123.4"
                // passes and "1234.5" is rejected.
                if (et_dushu.getText().length() > 5) {
                    ToastBuilder.showShortWarning("读数不能超过五位");
                    return;
                }
                try {
                    // The parse only validates the text; the value is parsed again wherever it is
                    // needed.
                    Double.parseDouble(et_dushu.getText().toString());
                } catch (NumberFormatException e) {
                    ToastBuilder.showShortWarning("请输入正确的读数");
                    return;
                }

                SelfReadModel lastRead = selfReadModel;
                // If the last reading is higher than the new one, for example 1200 against 1150, a
                // confirmation dialog appears and submits only on confirm. The return keeps the
                // large-usage check from running, so at most one dialog is shown.
                if (null != lastRead && null != lastRead.getThisNum() && Double.parseDouble(selfReadModel.getThisNum()) > Double.parseDouble(et_dushu.getText().toString())) {
                    UIUtils.showSimpleDialog(this, "温馨提示", "您填写的读数(" + et_dushu.getText().toString() + ")小于上次读数(" + selfReadModel.getThisNum() + "),请确认读数是否正确?", new ConfirmListener() {

                        @Override
                        public void onSimpleConfirm() {
                            submitTransName(transName);
                        }
                    });
                    return;
                }

                lastRead = selfReadModel;

                // This check applies only when the account is not multi-meter. It fires when usage
                // is at least 100; for example, last 1200 and new 1300 gives 100.0, which appears
                // in the dialog as "100.0m³".
                if (null != lastRead && null != lastRead.getThisNum() && !selfReadModel.isMoreMeter() && ((Double.parseDouble(et_dushu.getText().toString()) - Double.parseDouble(selfReadModel.getThisNum())) >= 100)) {
                    String money = (Double.parseDouble(et_dushu.getText().toString()) - Double.parseDouble(selfReadModel.getThisNum())) + "";

                    UIUtils.showSimpleDialog(this, "温馨提示", "本次气量" + money + "m³较大，请确认上传的气表读数是否准确? ", new ConfirmListener() {

                        @Override
                        public void onSimpleConfirm() {

                            submitTransName(transName);

                        }

                    });
                    return;
                }
                // No warning applies, so the record is submitted at once.
                submitTransName(infoModel);
                break;
            case R.id.img_detail_certificate:
                // The full-size view uses the certificate URL from the intent record, not from the
                // loaded detail.
                UIUtils.showSingleImage(this, imgDetailCertificate, TransUtils.transUrlByShow(renameStatus.getHousePropertyUrl()));
                break;

            case R.id.img_self_takephoto:
            case R.id.rl_self_takephoto:
                showPhotoDialog(1);
                break;
        }
    }


    @Override
    public void takeSuccess(TResult result) {

        // Switches to the UI thread because uploadImage shows a loading dialog. Each returned
        // image is uploaded separately, and compressPath ends up holding the last one.
        TransferRenameBuChongActivity.this.runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                compressPath = image.getCompressPath();
                uploadImage(compressPath);
            }
        });
    }

    /**
     * 请求历史记录详情
     *
     * @param id 记录id
     */
    public void loadDetail(int id) {
        // On failure only the stack trace is printed; the views stay empty and submit stays
        // blocked because transName remains null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        ApiClient.getInstance().create(MixcodeApi.class)
                .getTransferInfo(map)
                .compose(TransformUtils.<BaseModel<TransNameNew>>defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<TransNameNew>>() {


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        ex.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<TransNameNew> data) {
                        if (data.isSuccess()) {
                            if (data.getObj() != null) {
                                bindDetail(data.getObj());
                            }
                        }
                    }
                });
    }

    /**
     * 提交户号更名
     *
     * @param infoModel 过户更名信息
     */
    public void submitTransName(TransNameNew infoModel) {

        // Sends the record as it stands, with the reading and URL already written in by
        // onViewClicked.
        ApiClient.getInstance().create(MixcodeApi.class)
                .submitTransferInfo(infoModel)
                .compose(TransformUtils.<BaseModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        // On a network or parsing error the busy token is refreshed and a failure
                        // toast is shown; the screen stays open so the user can retry.
                        CommonApi.refreshBusyToken();
                        ex.printStackTrace();
                        ToastBuilder.showShortError("提交失败");
                    }

                    @Override
                    public void onResult(BaseModel data) {

                        // A successful result shows success and closes the screen.
                        if (!data.isSuccess()) {
                            ToastBuilder.showShortError("提交失败");
                            return;
                        }
                        ToastBuilder.showShort("提交成功");
                        finish();
                    }
                });
    }

    /**
     * Uses only the first URL in the returned list as the meter photo URL sent on submit.
     */
    public void showUploadedPhoto(BaseFileModel path) {

        meterReadingUrl = path.getData().get(0);

        tvSelfTakephoto.setVisibility(View.GONE);
        imgSelfTakephoto.setImageURI(Uri.parse(compressPath));
    }
}
