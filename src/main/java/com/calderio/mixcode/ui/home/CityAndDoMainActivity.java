/*
 * Shows the cities and their company domains in a two-column grid and acts on the chosen domain in
 * one of two modes. When started with isAuth, a tap returns the domain's name, id and bean to the
 * caller as the activity result. Otherwise it sends a changeDomain request and leaves the response
 * to CityDomainSubscriber. The list comes from CityListPresenter.loadCities through showCities,
 * which flattens each city into a header row followed by its domain rows. An EventBus handler for
 * resource lists then decides where to go next, possibly forwarding to the screen named in the
 * incoming intent.
 */
package com.calderio.mixcode.ui.home;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CityAndDoMainAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.ScrollBean;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.json.DomainIdRequest;
import com.calderio.mixcode.presenter.CityListPresenter;
import com.calderio.mixcode.view.CityView;
import com.calderio.mixcode.ui.main.FaceVerifyActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityAndDoMainActivity extends BaseActivity<CityListPresenter> implements CityView {

    @BindView(R.id.classify_rv)
    RecyclerView classifyRv;

    private CityAndDoMainAdapter adapter;

    private List<String> cityNames = new ArrayList<>();
    private List<ScrollBean> scrollItems = new ArrayList<>();

    /**
     * Set from the isAuth extra in initView; when true, a tap returns the picked domain to the
     * caller instead of switching domains.
     */
    private boolean authMode = false;

    @Override
    protected CityListPresenter createPresenter() {
        return new CityListPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city_and_do_mian_to;
    }

    @Override
    protected String getTitleText() {
        return "选择公司";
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

    @Override
    public void onError(Exception e) {
        // Expects the presenter to pass an ExceptionHandle.ResponeThrowable; any other exception
        // type fails this cast.
        baseOnFailure((ExceptionHandle.ResponeThrowable) e);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void initData() {
        mPresenter.loadCities();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // Rows are either city headers or domain entries, and tapping a header does nothing.
            CityAndDomainBean info = (CityAndDomainBean) adapter1.getData().get(position);
            if (info.isHeader) {
                return;
            }

            if (authMode) {
                Intent intent = new Intent();
                // The id is sent as a string, and the bean also carries the city name and area
                // code that showCities copied onto its domain.
                intent.putExtra("name", info.t.getName());
                intent.putExtra("id", String.valueOf(info.t.getId()));
                intent.putExtra("bean", info);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                DomainIdRequest request = new DomainIdRequest(String.valueOf(info.t.getId()));

                // The switch request runs on TransformUtils.defaultSchedulers, and the subscriber
                // receives the tapped item along with the response.
                ApiClient.getRetrofit().create(MixcodeApi.class).changeDomain(request)
                        .compose(TransformUtils.defaultSchedulers())
                        .subscribe(new CityDomainSubscriber(this, info));
            }

        });
    }


    @Override
    public void initView() {

        titleToolbar.setLeftTitleDrawable(-1);
        titleToolbar.setRightTitleDrawable(R.mipmap.city_close);
        // The right toolbar action just closes the screen.
        titleToolbar.setRightTitleClickListener(view -> {
            finish();
        });

        authMode = getIntent().getBooleanExtra("isAuth", false);
        getIntent().getBooleanExtra("isIndex", false);

        // The adapter starts empty and is filled by showCities; the grid lays items out in two
        // columns.
        adapter = new CityAndDoMainAdapter(R.layout.scroll_right, R.layout.city_item_title, new ArrayList<>());
        classifyRv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.openLoadAnimation(4);
        adapter.isFirstOnly(false);
        adapter.bindToRecyclerView(classifyRv);
    }

    @Override
    public void showCities(BaseModel<List<CityAndDomainBean>> result) {
        List<CityAndDomainBean> items = new ArrayList<>();
        // On a failed response the server message is shown, and an empty list shows a warning; in
        // both cases the adapter keeps its current data.
        if (result.isSuccess()) {
            if (result.getObj().size() > 0) {
                for (CityAndDomainBean cityAndDomain : result.getObj()) {
                    // One city, matched by its name literal, gets no header row. Its domains still
                    // follow the previous city's rows unless authMode is on, in which case they
                    // are skipped. For cities A with d1 and that city with d2, the normal result
                    // is header A, d1, d2; in auth mode it is header A, d1.
                    if (!cityAndDomain.getCityName().equals("千家码")) {
                        cityNames.add(cityAndDomain.getCityName());
                        scrollItems.add(new ScrollBean(true, cityAndDomain.getCityName()));
                        items.add(new CityAndDomainBean(true, cityAndDomain.getCityName()));
                    }


                    for (CityAndDomainBean.DomainListBean domainListBean : cityAndDomain.getDomainList()) {
                        if (authMode && cityAndDomain.getCityName().equals("千家码")) {
                            // 验证模式去除 该城市的 domain 集团 不能进行实名认证
                            continue;
                        }
                        scrollItems.add(new ScrollBean(new ScrollBean.ScrollItemBean(domainListBean.getName(), cityAndDomain.getCityName(), domainListBean.getId(), cityAndDomain.getAreaCode(), domainListBean.getCompId())));
                        // Each domain is stamped with its city's name and area code before it is
                        // wrapped, so a tapped item carries them without looking up its header.
                        domainListBean.setCityName(cityAndDomain.getCityName());
                        domainListBean.setAreaCode(cityAndDomain.getAreaCode());
                        items.add(new CityAndDomainBean(domainListBean));
                    }

                }
                // setNewData replaces whatever the adapter showed before.
                adapter.setNewData(items);
            } else {
                ToastBuilder.showShortWarning("暂无域可供选择");
            }
        } else {
            ToastBuilder.showShortWarning(result.getMsg());

        }
    }

    private List<CardModel> cardsVOS = new ArrayList<>();

    /**
     * Fetches the often-used card. Only a successful, non-null result updates
     * AppState.currentCard, persists it and posts it on EventBus; errors go to baseOnFailure.
     */
    final void loadCard() {
        ApiClient.getService().getOftenCards()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<CardModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        CityAndDoMainActivity.this.baseOnFailure(throwable);
                    }

                    @Override
                    public void onResult(BaseModel<CardModel> modelBaseModel) {
                        if (modelBaseModel.isSuccess() && modelBaseModel.getObj() != null) {
                            AppState.currentCard = modelBaseModel.getObj();
                            PreferencesUtil.putCard(AppState.currentCard);
                            EventBus.getDefault().post(AppState.currentCard);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread when a List<ResourceModel> is posted; the list itself is not read,
     * and the event only triggers the routing based on this intent's extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void funToActivity(List<ResourceModel> resourceModelList) {
        // With a className extra the screen forwards to that class; without one it only refreshes
        // the real-name flag in the else branch and closes.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("className") != null) {
            String startClass = getIntent().getExtras().getString("className");
            ResourceModel operation = getIntent().getExtras().getParcelable("resourceModel");
            // className is removed before any forwarding, so a later event takes the else branch.
            // When className names this activity itself, nothing is started and the screen stays
            // open.
            getIntent().removeExtra("className");
            if (startClass != null && !startClass.equals(CityAndDoMainActivity.class.getName())) {
                ComponentName componentName;
                try {
                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(operation)) {
                        // The resource is looked up again by its code; a mismatch shows a warning
                        // naming the resource and closes the screen.
                        ResourceModel resNew = TransUtils.getResByCodeNew(operation.getResCode());
                        if (operation.getResCode().equals(resNew.getResCode())) {

                            // For the heating-certification resource the menu is loaded
                            // asynchronously first, and the return below keeps the direct start
                            // and finish from running before that callback decides.
                            if (operation.getUrl().equals("heating-certification")) {
                                CommonApi.loadResourceMenu(CityAndDoMainActivity.this, false, "FUNC_heating-certification", resourceModelResultVM -> {
                                    if (!resourceModelResultVM.isSuccess()) {
                                        ToastBuilder.showShortWarning(resourceModelResultVM.getMsg());
                                    }
                                    // The flag is true only when the menu request returned a
                                    // non-null, non-empty list, and the same value goes into
                                    // AppState.isRefreshing.
                                    PreferencesUtil.putBoolean(AppState.realNameType, resourceModelResultVM.getObj() != null && !resourceModelResultVM.getObj().isEmpty());
                                    AppState.isRefreshing = resourceModelResultVM.getObj() != null && !resourceModelResultVM.getObj().isEmpty();
                                    // When that flag is set and the real-name check has not
                                    // passed, FaceVerifyActivity opens instead, with className put
                                    // back on the reused intent so the original target travels
                                    // along.
                                    if (AppState.isRefreshing && !AppState.isRealNameChecked) {
                                        ComponentName otherActivity = new ComponentName(CityAndDoMainActivity.this, FaceVerifyActivity.class);
                                        getIntent().putExtra("className", startClass);
                                        getIntent().setComponent(otherActivity);
                                        // Calls the superclass startActivity with the current
                                        // intent, now pointed at FaceVerifyActivity and still
                                        // carrying its other extras.
                                        super.startActivity(getIntent());
                                        finish();
                                    } else {
                                        ComponentName componentName3 = null;
                                        try {
                                            componentName3 = new ComponentName(CityAndDoMainActivity.this, Class.forName(startClass));
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        startActivity(getIntent().setComponent(componentName3));
                                        finish();
                                    }
                                });
                                return;
                            }
                            // The original intent is reused with only its component replaced, so
                            // every extra it carried, including resourceModel, reaches the target.
                            componentName = new ComponentName(this, Class.forName(startClass));
                            startActivity(getIntent().setComponent(componentName));
                            finish();
                        } else {
                            ToastBuilder.showShortWarning("当前域没有" + operation.getName() + "业务");
                            finish();
                        }
                    } else {
                        componentName = new ComponentName(this, Class.forName(startClass));
                        startActivity(getIntent().setComponent(componentName));
                        finish();
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The menu result only updates the stored flag and AppState.isRefreshing; finish is
            // called right away without waiting for it.
            CommonApi.loadResourceMenu(CityAndDoMainActivity.this, false, "FUNC_heating-certification", resourceModelResultVM -> {
                if (!resourceModelResultVM.isSuccess()) {
                    ToastBuilder.showShortWarning(resourceModelResultVM.getMsg());
                }
                PreferencesUtil.putBoolean(AppState.realNameType, resourceModelResultVM.getObj() != null && !resourceModelResultVM.getObj().isEmpty());
                AppState.isRefreshing = resourceModelResultVM.getObj() != null && !resourceModelResultVM.getObj().isEmpty();

            });
            finish();
        }
    }
}
