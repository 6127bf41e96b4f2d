/*
 * Drives the service tab: a toolbar company label, an optional banner and a list of service
 * categories. The label comes first from a name cached in preferences and then from the
 * customer-service request. Other code pushes content in through setBannerData, setClassifyData
 * and setBannerVisible. EventBus handlers on the main thread refresh the label after a domain
 * change and show or hide the message and phone icons from the domain config. Wherever the label
 * is set, a domain id of "1" gets a fixed text instead. The message click relies on the fragment
 * being attached to a MainActivity.
 */
package com.calderio.mixcode.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.ServiceListAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.image.RoundCornersTransformation;
import com.calderio.mixcode.ui.home.CityActivity;
import com.calderio.mixcode.ui.home.OnlineMessageActivity;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.CustomerServiceModel;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.ui.model.MianConfigModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceFragment extends BaseFragment implements AdapterView.OnItemClickListener, BGABanner.Adapter<ImageView, String>, BGABanner.Delegate {
    @BindView(R.id.toolbar_main_address)
    protected TextView toolbarMainAddress;
    @BindView(R.id.toolbar_main_message)
    protected ImageView msg;
    @BindView(R.id.toolbar_main_search)
    protected ImageView phone;
    @BindView(R.id.toolbar_main_qrcode)
    ImageView toolbarMainQrcode;
    @BindView(R.id.toolbar_main_company)
    protected TextView toolbarMainCompany;
    @BindView(R.id.toolbar_main_title)
    Toolbar toolbarMainTitle;
    @BindView(R.id.refresh_service)
    SmartRefreshLayout refreshService;
    @BindView(R.id.lv_service_classify)
    NestListView lvServiceClassify;
    @BindView(R.id.banner_service)
    BGABanner bannerService;
    @BindView(R.id.serBannerVs)
    View bannerVs;

    /**
     * Starts empty and is the list handed to the adapter in initView; later category data arrives
     * through setClassifyData.
     */
    List<ResourceModel> resourceList = new ArrayList<>();

    private ServiceListAdapter listAdapter;

    /**
     * Set only in onAttach when the host is a MainActivity, and null otherwise; the message click
     * dereferences it.
     */
    MainActivity mainActivity;

    /**
     * Fetches customer-service info for AppState.currentDomainId. A non-null result always caches
     * its name under company_long. The visible label and the company key change only when the
     * domain is not "1". A null obj leaves the label as it was, and an error only closes any
     * loading dialog.
     */
    private void loadCustomerService() {
        ApiClient.getApi().getCustomerService("APP", AppState.currentDomainId
        ).compose(TransformUtils.defaultSchedulers()
        ).subscribe(new BaseSubscriber<BaseModel<CustomerServiceModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                UIUtils.dismissLoading();
            }

            @Override
            public void onResult(BaseModel<CustomerServiceModel> result) {
                if (result.getObj() != null) {
                    PreferencesUtil.putString("company_long", result.getObj().getName());
                    if (AppState.currentDomainId.equals("1")) {
                        toolbarMainCompany.setText("示例平台");
                    } else {
                        toolbarMainCompany.setText(result.getObj().getName());
                        PreferencesUtil.putString("company", result.getObj().getName());
                    }
                }
            }
        });
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void loadData() {
    }

    /**
     * Maps each ad to a display URL; titles stays empty. Exactly one URL turns autoplay off, and
     * any other count, including zero, turns it on.
     */
    public void setBannerData(List<LoginModel.AdBean> banners) {
        List<String> urls = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (LoginModel.AdBean model : banners) {
            urls.add(TransUtils.transUrlByShow(model.getPicUrl()));
        }
        if (urls.size() == 1) {
            bannerService.setAutoPlayAble(false);
            bannerService.setData(urls, titles);
        } else {
            bannerService.setAutoPlayAble(true);
            bannerService.setData(urls, titles);
        }
    }

    /**
     * listAdapter is created in initView, so calling this earlier throws NullPointerException.
     */
    public void setClassifyData(List<ResourceModel> classify) {
        listAdapter.setDatas(classify);

    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Shows the cached long company name at once, before any network answer. Here the "1"
        // check reads domainId from preferences rather than AppState, and nothing is set when no
        // name is cached.
        String name = PreferencesUtil.getString("company_long");
        if (!TextUtils.isEmpty(name)) {
            if (PreferencesUtil.getString("domainId").equals("1")) {
                toolbarMainCompany.setText("示例平台");
            } else {
                toolbarMainCompany.setText(name);
            }
        }
        // Runs after the cached label is set, so a server answer for another domain overwrites it
        // when it arrives.
        loadCustomerService();

        toolbarMainQrcode.setVisibility(View.GONE);
        // Both pull directions are off; only over-scroll drag stays enabled.
        refreshService.setEnableLoadMore(false);
        refreshService.setEnableRefresh(false);
        refreshService.setEnableOverScrollDrag(true);
        bannerService.setAdapter(this);

        //按屏幕宽度设置bannerView宽高
        LinearLayout.LayoutParams noticeLayoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20.0F), (int) ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20.0F)) * 0.4927536231884058));
        // The banner is the screen width less 20dp, with a 10dp left margin, and its height is
        // that width times the fixed ratio. On a 1080px screen at density 3 the width is 1080 - 60
        // = 1020 and the height is (int)(1020 * 0.4927...) = 502.
        noticeLayoutParams.leftMargin = ConvertUtils.dp2px(10.0F);
        bannerService.setLayoutParams(noticeLayoutParams);
        bannerService.setDelegate(this);
        // The item callback reacts only to position 1. With no stored domainId it opens
        // CityActivity; otherwise it calls UIUtils.callPhone. Other positions do nothing.
        listAdapter = new ServiceListAdapter(getActivity(), R.layout.item_service_list, resourceList, position -> {
            if (position == 1) {
                if (TextUtils.isEmpty(PreferencesUtil.getString("domainId"))) {
                    startActivity(new Intent(getActivity(), CityActivity.class));
                } else {
                    UIUtils.callPhone(getActivity(), true);

                }
            }

        });
        lvServiceClassify.setAdapter(listAdapter);
        lvServiceClassify.clearFocus();
        lvServiceClassify.setFocusable(false);

    }

    /**
     * Four toolbar views are bound to this handler, but only message and search act; address and
     * company fall through to default. The message tap goes through
     * MainActivity.startActivityAfterLogin with OnlineMessageActivity.typeAdvisory as typeId and
     * the resource params for tag 1.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.toolbar_main_address, R.id.toolbar_main_message, R.id.toolbar_main_company, R.id.toolbar_main_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_main_message:
                mainActivity.startActivityAfterLogin(new Intent(getActivity(), OnlineMessageActivity.class).putExtra("typeId", OnlineMessageActivity.typeAdvisory), TransUtils.getResParamsByTag(1));
                break;
            case R.id.toolbar_main_search:
                UIUtils.call(getActivity(), true);
                break;
            default:
                break;
        }
    }

    public void setBannerVisible(boolean show) {
        if (show) {
            bannerService.setVisibility(View.VISIBLE);
        } else {
            bannerService.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity)
            mainActivity = (MainActivity) context;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {

    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // Loads the banner URL with Glide, applies RoundCornersTransformation with 3, and draws it
        // into the item view that BGABanner supplies.
        DrawableRequestBuilder requestBuilder = Glide.with(itemView.getContext())
                .load(model);
        requestBuilder.transform(new BitmapTransformation[]{new RoundCornersTransformation(itemView.getContext(), 3)});
        requestBuilder.into(itemView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void domainIdChange(CityAndDomainBean bean) {
        // Picks the label: fixed text for domain "1"; otherwise the company name, or the plain
        // name when the company name is blank or only whitespace. The reload that follows may
        // replace it with the server's name.
        if (AppState.currentDomainId.equals("1")) {
            toolbarMainCompany.setText("示例平台");
        } else {
            if (StringUtils.isTrimEmpty(bean.t.getCompanyName())) {
                toolbarMainCompany.setText(bean.t.getName());
            } else {
                toolbarMainCompany.setText(bean.t.getCompanyName());
            }
        }
        loadCustomerService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void domainPublicConfig(MianConfigModel configModel) {
        // Each icon is visible only when its flag equals 1, and any other value hides it. phone is
        // the toolbar_main_search view, which starts a call in onViewClicked, and msg is the
        // message view.
        phone.setVisibility(configModel.getIsOpenServicePhone() == 1 ? View.VISIBLE : View.GONE);
        msg.setVisibility(configModel.getIsOpenConsultation() == 1 ? View.VISIBLE : View.GONE);
    }


}
