/*
 * Shows gas-safety knowledge from two presenter responses. The knowledge response puts the first
 * entry's content into the web view and turns every entry into a group of the expandable list. The
 * image response fills the banner with pictures and captions, or hides the banner. initData starts
 * both loads, but retry reloads only the knowledge text. The state view wraps the web view, so the
 * loading, empty and retry states cover that area, while the banner handles its own failure by
 * hiding.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.HomeBannerAdapter;
import com.calderio.mixcode.adapter.KnowledgeExpandAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.entity.GasKnowledgeChild;
import com.calderio.mixcode.entity.GasKnowledgeParent;
import com.calderio.mixcode.view.GasKnowledgeView;
import com.calderio.mixcode.presenter.KnowledgePresenter;
import com.calderio.mixcode.ui.model.GasKnowledgeData;
import com.calderio.mixcode.ui.model.GasKnowledgeDataImg;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class GasKnowledgeActivity extends BaseActivity<KnowledgePresenter> implements BGABanner.Adapter<ImageView, String>, GasKnowledgeView, StateView.OnRetryClickListener {

    @BindView(R.id.expand_knowledge)
    ExpandableListView expandKnowledge;

    @BindView(R.id.banner_gasknow)
    BGABanner bannerGasknow;

    @BindView(R.id.webview_gasknow)
    ProgressWebView webviewGasknow;

    /**
     * Groups shown by the expandable list; populateExpandList only appends, so a second successful
     * load adds its groups after the first ones.
     */
    List<GasKnowledgeParent> parents = new ArrayList<>();

    public GasKnowledgeActivity() {
        String[] titles = new String[1];
        titles[0] = "燃气器具使用安全小贴士";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gas_knowledge;
    }

    @Override
    protected KnowledgePresenter createPresenter() {
        return new KnowledgePresenter(GasKnowledgeActivity.this);
    }

    @Override
    public void initView() {
        super.initView();
        mStateView = StateView.inject(webviewGasknow);
        // initListener later sets this activity as the banner adapter in place of this one, so
        // fillBannerItem draws the items when initListener runs after initView.
        bannerGasknow.setAdapter(new HomeBannerAdapter(this));
    }

    @Override
    public void initData() {
        super.initData();
        // Two separate requests that fill different views: the text goes to the web view and list,
        // the images to the banner.
        mPresenter.loadKnowledge();
        mPresenter.loadKnowledgeImages();
    }

    @Override
    public void initListener() {
        super.initListener();
        bannerGasknow.setAdapter(this);
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "燃气安全");
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // model is one of the URLs built in showKnowledgeImages; the image is drawn with a corner
        // radius of 5.
        GlideLoader.loadRoundedImage(itemView.getContext(), model, itemView, 5);
    }

    @Override
    public void showKnowledge(BaseModel<GasKnowledgeData> knowledge) {
        // A null object or an empty result list shows the empty state and stops, so get(0) below
        // always has at least one entry to read.
        if (knowledge.getObj() == null) {
            mStateView.showEmpty();
            return;
        }
        if (knowledge.getObj() == null) {
            mStateView.showEmpty();
            return;
        }
        if (knowledge.getObj().getResult().isEmpty()) {
            mStateView.showEmpty();
            return;
        }
        // Only the first entry's content goes to the web view; the list below gets every entry.
        webviewGasknow.loadHtmlString(knowledge.getObj().getResult().get(0).getContent());
        if (ObjectUtils.isNotEmpty(knowledge.getObj()) && ObjectUtils.isNotEmpty(knowledge.getObj().getResult()) && knowledge.getObj().getResult().size() > 0) {
            populateExpandList(knowledge.getObj().getResult());
        }
    }

    @Override
    public void showKnowledgeImages(BaseModel<List<GasKnowledgeDataImg>> images) {
        // A failed response or an empty image list hides the banner. Otherwise URLs and captions
        // are collected in step, so index n of each list belongs to the same banner page.
        if (images.isSuccess() && images.getObj().size() > 0) {
            List<String> imageUrls = new ArrayList<>();
            List<String> mTips = new ArrayList<>();
            for (GasKnowledgeDataImg dataImg : images.getObj()) {
                // The picture URL passes through TransUtils.transUrlByShow before the banner loads
                // it.
                imageUrls.add(TransUtils.transUrlByShow(dataImg.getPicUrl()));
                mTips.add(dataImg.getContent());
            }
            bannerGasknow.setData(imageUrls, mTips);
        } else {
            bannerGasknow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
    }

    @Override
    public void onRetryClick() {
        // Reloads only the knowledge text; banner images are not requested again.
        mPresenter.loadKnowledge();
    }

    /**
     * Each result becomes one group titled with the entry title, holding a single child with a
     * blank title and the entry content as its body. For example, three results give three groups
     * with one child each.
     */
    private void populateExpandList(List<GasKnowledgeData.ResultBean> resultBean) {
        for (int i = 0; i < resultBean.size(); i++) {
            GasKnowledgeParent parent = new GasKnowledgeParent();
            parent.setTitle(resultBean.get(i).getTitle());
            List<GasKnowledgeChild> childList = new ArrayList<>();
            GasKnowledgeChild child = new GasKnowledgeChild();
            child.setTitle("");
            child.setBody(resultBean.get(i).getContent());
            childList.add(child);
            parent.setChildList(childList);
            parents.add(parent);
        }
        expandKnowledge.setGroupIndicator(null);
        expandKnowledge.setAdapter(new KnowledgeExpandAdapter(this, parents));
        // The caller only gets here with at least one result, so group 0 exists and opens by
        // default.
        expandKnowledge.expandGroup(0);
        expandKnowledge.clearFocus();
        expandKnowledge.setFocusable(false);
    }
}
