/*
 * Shows one product fetched by id. initData reads the productId extra and asks MallPresenter to
 * load it. The presenter answers through the MallView callbacks: showProgress, hideProgress and
 * onError switch the StateView between loading, content and retry, and showMall fills the name,
 * price, phone, description, parameter list and image banner. The loaded MallModel is kept in a
 * field that the favourite icon click reads to choose between collecting and cancelling, and
 * onSuccess and onComplete flip its favourite flag and icon afterwards. Banner taps open a
 * full-screen image viewer once storage permissions are granted, and both back paths return
 * RESULT_OK.
 */
package com.calderio.mixcode.ui.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GoodsDetailAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.listener.PermissionListener;
import com.calderio.mixcode.presenter.MallPresenter;
import com.calderio.mixcode.view.MallView;
import com.calderio.mixcode.ui.model.MallModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own banner adapter and delegate, so banner items are filled in
 * fillBannerItem and their taps arrive in onBannerItemClick.
 */
public class GoodsDetailActivity extends BaseActivity<MallPresenter> implements MallView,BGABanner.Adapter<ImageView,String>, StateView.OnRetryClickListener, BGABanner.Delegate<ImageView, String> {
    @BindView(R.id.banner_goods_detail)
    BGABanner bannerGoodsDetail;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.img_detail_collect)
    ImageView imgDetailCollect;
    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @BindView(R.id.lv_goods_detail)
    NestListView lvGoodsDetail;
    @BindView(R.id.ll_detail_root)
    LinearLayout llDetailRoot;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R.id.priceLayout)
    LinearLayout priceLayout;
    @BindView(R.id.tv_detail_phone)
    TextView tvDetailPhone;
    @BindView(R.id.tv_detail_introduction)
    TextView tvDetailIntroduction;
    GoodsDetailAdapter adapter;

    /**
     * Kept so that onRetryClick reloads the same product; a missing extra gives 0.
     */
    private int productId;
    /**
     * Null until showMall runs. onViewClicked checks it, but onSuccess and onComplete expect a
     * product to have been shown already.
     */
    MallModel mallModel;

    /**
     * Converted image URLs shared by the banner and the image viewer. The list is cleared and
     * refilled on each showMall, so its positions match banner positions.
     */
    ArrayList<Object> bannerImages = new ArrayList<>();

    @Override
    protected String getTitleText() {
        return "详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        productId = getIntent().getIntExtra("productId", 0);
        mPresenter.loadProduct(productId);
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
        bannerGoodsDetail.setDelegate(this);
        // The toolbar back button sets the same RESULT_OK result as onBackPressed before
        // finishing.
        titleToolbar.setLeftTitleClickListener(view -> {
            setResult(Activity.RESULT_OK, new Intent());
            GoodsDetailActivity.this.finish();
        });
    }

    @Override
    public void initView() {
        super.initView();
        // mStateView must be set here before initListener registers the retry listener on it.
        mStateView = StateView.inject(llDetailRoot);
        lvGoodsDetail.clearFocus();
        lvGoodsDetail.setFocusable(false);
        adapter = new GoodsDetailAdapter(this);
        lvGoodsDetail.setAdapter(adapter);
        // The activity itself supplies each banner item through fillBannerItem.
        bannerGoodsDetail.setAdapter(this);
    }

    @Override
    public void showMall(MallModel mallModel) {
        this.mallModel = mallModel;
        // A favourited product shows mall_uncollection, the same icon onSuccess sets, and an
        // unfavourited one shows mall_collection.
        imgDetailCollect.setImageResource(mallModel.isFavorites() ? R.mipmap.mall_uncollection : R.mipmap.mall_collection);
        tvDetailName.setText(mallModel.getName());
        // A null or empty phone hides the whole phone row; otherwise this text is what the call
        // taps dial.
        if (mallModel.getPhone()!=null&&!mallModel.getPhone().isEmpty()){
            tvDetailPhone.setText(mallModel.getPhone());
        }else {
            phoneLayout.setVisibility(View.GONE);
        }
        // The price row is hidden the same way when the price string is null or empty.
        if (mallModel.getPriceNum()!=null&&!mallModel.getPriceNum().isEmpty()){
            tvDetailPrice.setText(mallModel.getPriceNum());
        }else {
            priceLayout.setVisibility(View.GONE);
        }
        tvDetailIntroduction.setText(mallModel.getDescript());
        // Drops entries whose name exactly matches one of four keys. For example, a list of
        // serialVersionUID, color and createTime leaves only color for the adapter.
        List<MallModel.ParameterBean> beanList=new ArrayList<>();
        for (MallModel.ParameterBean parameterBean : mallModel.getList()) {
            if (!(parameterBean.getName().equals("serialVersionUID")||parameterBean.getName().equals("productId")||parameterBean.getName().equals("createTime")||parameterBean.getName().equals("modifyTime"))){
                beanList.add(parameterBean);
            }
        }
        adapter.setNewData(beanList);
        bannerImages.clear();
        // One empty tip is added per image, so the tips list is always as long as bannerImages.
        ArrayList<String> bannerTips=new ArrayList<>();
        for (MallModel.ImgsBean imgsBean : mallModel.getImgs()) {
            bannerImages.add(TransUtils.transUrlByShow(imgsBean.getUrl()));
            bannerTips.add("");
        }
        bannerGoodsDetail.setData(bannerImages,bannerTips);
    }

    @Override
    public void showProgress() {
        // This loading state uses the StateView overlay, while showProgress(msg) uses the base
        // loading dialog.
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void showMessage(String msg) {
        ToastBuilder.showErrorTip(this, "收藏失败");
    }

    @Override
    public void onError(Exception e) {
        // A load failure closes any dialog and shows the retry view, whose click reloads through
        // onRetryClick.
        dismissLoading();
        mStateView.showRetry();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
        mStateView.showContent();
    }

    @Override
    public void onSuccess() {
        // Result of collectProduct: marks the cached model as favourite, so the next icon tap
        // cancels instead.
        mallModel.setFavorites(true);
        ToastBuilder.showSuccessTip(this, "收藏成功");
        imgDetailCollect.setImageResource(R.mipmap.mall_uncollection);
    }

    @Override
    public void onComplete() {
        // Result of cancelCollect: clears the flag, so the next icon tap collects again.
        mallModel.setFavorites(false);
        ToastBuilder.showSuccessTip(this, "取消成功");
        imgDetailCollect.setImageResource(R.mipmap.mall_collection);
    }

    @Override
    public void onRetryClick() {
        mPresenter.loadProduct(productId);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // Each banner URL is loaded with GlideLoader's no-cache call into the item view.
        GlideLoader.loadImageWithoutCache(GoodsDetailActivity.this,model,itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // The viewer opens only after both storage permissions are granted; a denial shows a
        // warning and nothing else.
        requestRuntimePermission(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                UIUtils.showMultipleImage(GoodsDetailActivity.this, itemView, position, bannerImages, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int pos) {
                        // Paging inside the viewer moves the banner to the same position, keeping
                        // the two in step.
                        bannerGoodsDetail.setCurrentItem(pos);
                    }
                });
            }

            @Override
            public void onDenied(List<String> deniedList) {
                ToastBuilder.showShortWarning("权限申请失败，则无法使用保存图片的功能！");
            }
        });

    }

    @OnClick({R.id.img_detail_collect, R.id.fl_detail_callphone, R.id.fl_detail_navigation, R.id.tv_detail_phone})
    public void onViewClicked(View view) {
        // Both the call frame and the phone text dial whatever number tvDetailPhone currently
        // shows.
        switch (view.getId()) {
            case R.id.img_detail_collect:
                // Taps are ignored until showMall has stored a product. Cancelling passes the id
                // as a string; collecting passes it unchanged.
                if (mallModel != null) {
                    if (mallModel.isFavorites()) {
                        mPresenter.cancelCollect(String.valueOf(mallModel.getId()));
                    } else {
                        mPresenter.collectProduct(mallModel.getId());
                    }
                }
                break;
            case R.id.fl_detail_callphone:
            case R.id.tv_detail_phone:
                UIUtils.callPhone(this, tvDetailPhone.getText().toString());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before the default back handling finishes the activity.
        setResult(Activity.RESULT_OK, new Intent());
        super.onBackPressed();
    }
}
