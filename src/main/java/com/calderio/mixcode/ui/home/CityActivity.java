/*
 * Lets the user pick a company domain grouped by city. On start the presenter loads the hot cities
 * and the domain list, a single location request fills the located-city entry, and tapping a hot
 * city reloads the domains for that area code. CityPinnedLvAdapter shows the shared domains field,
 * whose first two entries are always the located-city and hot-city placeholders, followed by the
 * domains sorted by head. Picking a domain asks for confirmation, stores it in AppState and
 * preferences, posts it on EventBus and closes the screen.
 */
package com.calderio.mixcode.ui.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CityPinnedLvAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.PinnedHeaderListView;
import com.calderio.mixcode.custom.SideBar;
import com.calderio.mixcode.presenter.AreaPresenter;
import com.calderio.mixcode.view.DomainView;
import com.calderio.mixcode.ui.model.DomainModel;
import com.calderio.mixcode.ui.model.HotCityModel;
import com.calderio.mixcode.utils.LocationUtil;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityActivity extends BaseActivity<AreaPresenter> implements DomainView, AdapterView.OnItemClickListener, CityPinnedLvAdapter.HotCityListenter {


    @BindView(R.id.title_toolbar_city)
    Toolbar titleToolbar;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.pinnedlv_city)
    PinnedHeaderListView pinnedlvCity;
    @BindView(R.id.tv_city_centerview)
    TextView tvCityCenterview;
    @BindView(R.id.sidebar_city)
    SideBar sidebarCity;

    //当前区域code
    String areaCode = "";
    //Domain列表
    private ArrayList<DomainModel> domains = new ArrayList<>();
    /**
     * Created in initView and used by initListener, showDomains and the location callback, so
     * initView has to run before any of them.
     */
    CityPinnedLvAdapter adapter;
    private LocationUtil locationUtil;
    @BindView(R.id.simple_title_back)
    TextView simpleTitleBack;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city;
    }


    @Override
    protected String getTitleText() {
        return "城市选择";
    }

    @Override
    protected AreaPresenter createPresenter() {
        return new AreaPresenter(this);
    }


    @Override
    public void initData() {
        super.initData();
        // Both requests start with the empty areaCode; their results come back through
        // showHotCities and showDomains.
        mPresenter.loadHotCities();
        mPresenter.loadDomains(areaCode);
    }

    @Override
    public void initListener() {
        super.initListener();
        simpleTitleBack.setOnClickListener(v -> finish());
        pinnedlvCity.setOnItemClickListener(this);
        adapter.setHotCityListenter(this);
        // The callback always gives the adapter a one-item list: the city and its ad code on
        // success, or a failure label with no area code when the location or its city is null.
        locationUtil = new LocationUtil(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                HotCityModel model = new HotCityModel();
                List<HotCityModel> list = new ArrayList<>();
                if (location != null && location.getCity() != null) {
                    model.setAreaCode(location.getAdCode());
                    model.setCityName(location.getCity());
                    list.add(model);
                } else {
                    model.setCityName("定位失败");
                    list.add(model);
                }
                adapter.setLocationList(list);
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        setTitleBar(titleToolbar);
        // These two placeholder entries take positions 0 and 1, ahead of any loaded domains.
        domains.add(new DomainModel("定位城市"));
        domains.add(new DomainModel("热门城市"));
        adapter = new CityPinnedLvAdapter(this, domains);
        pinnedlvCity.setAdapter(adapter);
        pinnedlvCity.setOnScrollListener(adapter);
        pinnedlvCity.setPinnedHeaderView(getLayoutInflater().inflate(R.layout.pinnedlv_two_head, pinnedlvCity, false));
        sidebarCity.setListView(pinnedlvCity);
        sidebarCity.setTextView(tvCityCenterview);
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
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        dismissLoading();
    }

    @Override
    public void showDomains(List<DomainModel> list) {

        // The list is rebuilt, not appended to, so each load replaces the domains shown before.
        domains.clear();

        for (DomainModel domainModel : list) {
            // head is TransUtils.getSpells of the first character of compName, so compName must
            // not be empty or substring throws; spells is the same conversion of the whole name.
            domainModel.setHead(TransUtils.getSpells(domainModel.getCompName().substring(0, 1)));
            domainModel.setSpells(TransUtils.getSpells(domainModel.getCompName()));
        }
        // Ordering uses only the head string; Collections.sort is stable, so domains with the same
        // head keep the order they arrived in.
        Collections.sort(list, new HeadComparator());
        // The placeholders are added back before the sorted domains so positions 0 and 1 stay
        // reserved.
        domains.add(new DomainModel("定位城市"));
        domains.add(new DomainModel("热门城市"));
        domains.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHotCities(List<HotCityModel> list) {
        adapter.setHotCityList(list);

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {


        // Nothing changes until the user confirms; position i is captured and read from domains
        // only when the confirm callback runs.
        UIUtils.showXPopupDef(this, "是否切换公司?", "提示:切换不同公司需要重新登录帐号", () -> {
            // The domain id goes both into AppState and into preferences, together with the city,
            // area code, company name and company id of the chosen entry.
            AppState.currentDomainId = String.valueOf(domains.get(i).getDomainId());
            PreferencesUtil.putString("domainId", AppState.currentDomainId);
            PreferencesUtil.putString("city", domains.get(i).getAreaName());
            PreferencesUtil.putString("city_code", domains.get(i).getAreaCode());
            PreferencesUtil.putString("company", domains.get(i).getCompName());
            PreferencesUtil.putInt("company_id", domains.get(i).getCompId());
            // The chosen DomainModel itself is posted, so EventBus subscribers for that type
            // receive it before this screen closes.
            EventBus.getDefault().post(domains.get(i));
            finish();
        });

    }

    /**
     * 热门城市点击
     */
    @Override
    public void hotCityItemClick(HotCityModel item) {
        // The hot city's area code becomes the filter for this and any later loadDomains call.
        areaCode = item.getAreaCode();
        mPresenter.loadDomains(areaCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new single location request starts on every resume, so coming back to the screen
        // refreshes the located city.
        locationUtil.startSingleLocation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location request once the screen is destroyed.
        locationUtil.stopSingleLocation();
    }

    /**
     * 比较器
     */
    class HeadComparator implements Comparator<DomainModel> {

        @Override
        public int compare(DomainModel lhs, DomainModel rhs) {
            // String.compareTo compares UTF-16 code units and is case-sensitive, so a head of "B"
            // sorts before "a".
            return lhs.getHead().compareTo(rhs.getHead());
        }
    }
}
