/*
 * Hosts the shop tab. setupTabs turns a list of business types into one ShopChildFragment page
 * each and binds a MagicIndicator tab strip to the ViewPager. The right title action loads service
 * sites and opens ServiceDotActivity with them. The fragments and titles lists are shared between
 * setupTabs and the adapters it creates, so they are cleared and refilled together on each call.
 * initView only prepares the status-bar spacer, and loadData loads nothing.
 */
package com.calderio.mixcode.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.adapter.MagicCommonAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.ui.model.BusinessTypeList;
import com.calderio.mixcode.ui.model.ServiceSite;
import com.calderio.mixcode.ui.shop.ServiceDotActivity;
import com.calderio.mixcode.ui.shop.ShopChildFragment;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ShopFragment extends BaseFragment {
    @BindView(R.id.magic_shop)
    MagicIndicator magicShop;
    @BindView(R.id.vp_shop)
    ViewPager vpShop;
    @BindView(R.id.show_barview)
    View showBarview;

    ArrayList<Fragment> fragments = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_shop;
    }

    /**
     * A null or empty list returns without touching the current pages, so the old tabs stay. Each
     * page gets the type's code and id in its arguments, and titles keeps the same order as
     * fragments, so tab i names page i.
     */
    public void setupTabs(List<BusinessTypeList> data) {
        if (data != null && !data.isEmpty()) {
            fragments.clear();
            titles.clear();
            for (BusinessTypeList type : data) {
                Fragment fragment = new ShopChildFragment();
                Bundle bundle = new Bundle();
                bundle.putString("code", type.getCode());
                bundle.putInt("id", type.getId());
                fragment.setArguments(bundle);
                fragments.add(fragment);
                titles.add(type.getName());
            }

            // A new adapter is built on each call, and the pages go through the child fragment
            // manager, so they belong to this fragment.
            CommonVpAdapter mPagerAdapter = new CommonVpAdapter(getChildFragmentManager(), fragments);
            vpShop.setAdapter(mPagerAdapter);
            // Keeps every page loaded: with 4 types the limit is 3, so all 4 stay alive; with 1
            // type the limit is 0, which ViewPager raises to its minimum of 1.
            vpShop.setOffscreenPageLimit(fragments.size() - 1);
            MagicCommonAdapter adapter = new MagicCommonAdapter(vpShop, titles);
            magicShop.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setScrollPivotX(0.65f);
            commonNavigator.setAdapter(adapter);
            magicShop.setNavigator(commonNavigator);
            // Links the pager's scrolling and selection to the indicator, so swiping and tapping a
            // tab stay in step.
            ViewPagerHelper.bind(magicShop, vpShop);
        }

    }

    /**
     * Shows a loading dialog, requests the service site list, and closes the dialog on both result
     * and error. Only a successful reply with a non-null list opens ServiceDotActivity; any other
     * reply shows its message as a warning.
     */
    public void loadServiceSites() {
        showLoading("请求网点");
        ApiClient.getRetrofit().create(MixcodeApi.class)
                .listServiceSites()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        dismissLoading();
                        t.printStackTrace();
                        ToastBuilder.showShortWarning("请求网点失败");
                    }

                    @Override
                    public void onResult(BaseModel<List<ServiceSite>> result) {
                        dismissLoading();
                        if (result.isSuccess() && result.getObj() != null) {
                            // The list goes out under the "dot" key; the cast needs it to be an
                            // ArrayList of Parcelable items.
                            startActivity(new Intent(getActivity(), ServiceDotActivity.class)
                                    .putParcelableArrayListExtra("dot", (ArrayList<? extends Parcelable>) result.getObj()));
                        } else {
                            ToastBuilder.showShortWarning(result.getMsg());
                        }

                    }
                });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The spacer view is registered on the builder before init, which applies the
        // configuration.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(showBarview);
        immersionBar.init();
    }

    @OnClick(R.id.tv_title_right)
    public void onViewClicked() {
        // Every tap starts a new request and a new loading dialog; nothing here throttles repeated
        // taps.
        loadServiceSites();
    }
}
