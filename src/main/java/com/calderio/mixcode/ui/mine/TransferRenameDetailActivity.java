/*
 * Read-only detail screen for a transfer-or-rename record. initData reads the record from the
 * intent, and loadDetail fetches the full record by id. showDetail then fills the fields and
 * images, and chooses between a list of images and the single certificate image. showDetail relies
 * on imageAdapter, which initView creates with an empty list. Tapping the certificate or meter
 * image opens a full-size view using the URLs from the intent record.
 */
package com.calderio.mixcode.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MsgDetailImgAdapter;
import com.calderio.mixcode.adapter.PropertyDetailAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.entity.TransNameNew;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.ui.model.TransferRenameStatus;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p>
 * 描述：过户、更名的详情页面
 */
public class TransferRenameDetailActivity extends BaseActivity {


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
    @BindView(R.id.img_detail_meter)
    ImageView imgDetailMeter;
    @BindView(R.id.ll_detail_meter)
    LinearLayout ll_detail_meter;
    @BindView(R.id.lv_detail_proprety)
    NestListView lvDetailProprety;
    @BindView(R.id.lv_paper_detail_image)
    NestListView lvPaperDetailImage;
    @BindView(R.id.stv_detail_thisread)
    SuperTextView stvDetailThisread;
    /**
     * Shown only when the record's dataFrom is not 2; otherwise it keeps the visibility set in the
     * layout.
     */
    @BindView(R.id.layout_putong)
    LinearLayout layout_putong;
    /**
     * Holds the single certificate image; it is hidden when the record has a list of configured
     * images.
     */
    @BindView(R.id.layoutImgBd)
    LinearLayout layoutImgBd;
    private TransferRenameStatus renameStatus;
    PropertyDetailAdapter propertyAdapter;
    MsgDetailImgAdapter imageAdapter;

    @Override
    public void initData() {
        super.initData();
        // If the extra is missing, no request runs and the screen stays blank.
        renameStatus = getIntent().getParcelableExtra("data");
        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(renameStatus)) {
            loadDetail(renameStatus.getId());
        }
    }

    @Override
    public void initView() {
        super.initView();
        imageAdapter = new MsgDetailImgAdapter(TransferRenameDetailActivity.this, new ArrayList<>());
        lvPaperDetailImage.setAdapter(imageAdapter);
    }

    /**
     * 请求过户更名详情
     *
     * @param id 记录id
     */
    public void loadDetail(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        ApiClient.getInstance().create(MixcodeApi.class)
                .getTransferInfo(map)
                .compose(TransformUtils.<BaseModel<TransNameNew>>defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<TransNameNew>>() {


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {
                        ex.printStackTrace();
                        // The error toast uses the application context, so it does not depend on
                        // this activity still being shown.
                        Toast.makeText(getApplicationContext(), "详情加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResult(BaseModel<TransNameNew> data) {
                        // A response that is unsuccessful or has no object leaves the views blank,
                        // with no message.
                        if (data.isSuccess()) {
                            if (data.getObj() != null) {
                                showDetail(data.getObj());
                            }
                        }
                    }
                });
    }


    @Override
    protected String getTitleText() {
        return "历史记录";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick({R.id.img_detail_certificate, R.id.img_detail_meter})
    public void onViewClicked(View view) {
        // Both images open from URLs in the intent record rather than the loaded detail.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(renameStatus)) return;
        switch (view.getId()) {
            case R.id.img_detail_certificate:
                UIUtils.showSingleImage(this, imgDetailCertificate, TransUtils.transUrlByShow(renameStatus.getHousePropertyUrl()));
                break;
            case R.id.img_detail_meter:
                UIUtils.showSingleImage(this, imgDetailMeter, TransUtils.transUrlByShow(renameStatus.getMeterReadingUrl()));
                break;
        }
    }


    private void showDetail(TransNameNew infoModel) {

        if (infoModel.getDataFrom() != 2) {
            layout_putong.setVisibility(View.VISIBLE);
        }

        // An empty meter photo URL hides the meter row, although its image load below still runs.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(infoModel.getMeterReadingUrl())) {
            ll_detail_meter.setVisibility(View.GONE);
        }

        // A non-empty config list is shown in the nested list, its height is set from the adapter,
        // and the certificate block is hidden. An empty or null list shows the certificate image
        // instead.
        if (infoModel.getListConfig() != null && infoModel.getListConfig().size() > 0) {
            imageAdapter.setData(infoModel.getListConfig());
            UIUtils.setListViewHeight(lvPaperDetailImage, imageAdapter);
            layoutImgBd.setVisibility(View.GONE);
        } else {
            GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(infoModel.getHousePropertyUrl()), imgDetailCertificate);
            layoutImgBd.setVisibility(View.VISIBLE);
        }
        propertyAdapter = new PropertyDetailAdapter(this, R.layout.item_property_detail, infoModel.getUserInfoOwners());
        lvDetailProprety.setAdapter(propertyAdapter);
        stvDetailGascard.setRightString(infoModel.getConsNo());
        // Type "1" shows as transfer; any other value shows as rename.
        stvDetailType.setRightString(infoModel.getInfoType().equals("1") ? "过户" : "更名");
        stvDetailName.setRightString(infoModel.getHouseholderName());
        stvDetailAddress.setRightString(infoModel.getAddrSecret());
        stvDetailThisread.setRightString(infoModel.getMeterReading());
        GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(infoModel.getMeterReadingUrl()), imgDetailMeter);
    }


}
