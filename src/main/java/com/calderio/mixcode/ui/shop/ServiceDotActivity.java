/*
 * Shows service sites on an AMap map. initData takes the site list from the intent's dot extra and
 * fills the spinner with site names. initView sets up the map and records each my-location update
 * in lastLocation. initListener creates a LocationUtil whose callback stores the fix in AppState
 * and draws the sites as markers around it. onResume starts a single location request and
 * onDestroy stops it, while both forward lifecycle calls to the MapView. Tapping a marker that has
 * a site opens a bottom sheet with name, address, distance and hours; its buttons call the site or
 * post a delayed navigation runnable.
 */
package com.calderio.mixcode.ui.shop;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.adapter.SpinnerAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.dialog.ConfirmListDialog;
import com.calderio.mixcode.dialog.SelectListener;
import com.calderio.mixcode.entity.GridSelectBean;
import com.calderio.mixcode.presenter.ServiceSitePresenter;
import com.calderio.mixcode.ui.model.ServiceSite;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.GpsUtils;
import com.calderio.mixcode.utils.LocationUtil;
import com.calderio.mixcode.utils.MarkerOverlay;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.view.ServiceSiteView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceDotActivity extends BaseActivity<ServiceSitePresenter> implements RouteSearch.OnRouteSearchListener, ServiceSiteView, AdapterView.OnItemSelectedListener {
    @BindView(R.id.mapview_dot)
    MapView mapviewDot;
    @BindView(R.id.sp_dot)
    Spinner spDot;
    //地图相关
    private AMap aMap;
    private LocationUtil locationUtil;

    /**
     * The bottom sheet from showSiteDialog. showNavigationChooser reopens it when the chooser
     * closes, so it must already have been created.
     */
    private DialogPlus dialog;
    private Location lastLocation;//记录当前上一次定位的定位信息



    @Override
    protected String getTitleText() {
        return "服务网点";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_service_dot;
    }

    @Override
    public void initData() {
        super.initData();
        // Requires the dot extra, because the loop would throw on a null list. Spinner positions
        // match siteList positions.
        siteList = getIntent().getParcelableArrayListExtra("dot");
        List<String> stringList=new ArrayList<>();
        for (ServiceSite serviceSite : siteList) {
            stringList.add(serviceSite.getOrgName());
        }
        spDot.setAdapter(new SpinnerAdapter(this, stringList));
    }

    @Override
    public void initListener() {
        super.initListener();
        spDot.setOnItemSelectedListener(this);
        // Results of this route search arrive in the OnRouteSearchListener methods below, such as
        // onDriveRouteSearched.
        routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(this);
        // Uses aMap from initView, so initView must already have run.
        aMap.setOnMarkerClickListener(markerClickListener);
        // Each fix overwrites the AppState coordinates, rebuilds a MarkerOverlay from the current
        // siteList and then calls zoomToSpanWithCenter around the current position.
        locationUtil = new LocationUtil(location -> {
            AppState.latitude = location.getLatitude();
            AppState.longitude = location.getLongitude();
            currentLatLng = new LatLng(AppState.latitude, AppState.longitude);
            MarkerOverlay markerOverlay = new MarkerOverlay(aMap, siteList, currentLatLng);
            markerOverlay.addToMap();
            markerOverlay.zoomToSpanWithCenter();
        });

    }

    @Override
    public void initView() {
        super.initView();
        // MapView.onCreate with the saved state has to come before getMap and the other lifecycle
        // forwards.
        mapviewDot.onCreate(savedInstanceState);
        aMap = mapviewDot.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // A zero fill and a fully transparent stroke hide the accuracy circle around the location
        // dot.
        myLocationStyle.radiusFillColor(0);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1.0f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationType(1);

        // Map location updates only feed lastLocation; they do not redraw markers.
        aMap.setOnMyLocationChangeListener((Location location) -> {
            lastLocation = location;
        });
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void showSiteDialog(ServiceSite serviceSite) {

        // A null site gives a warning toast and no dialog.
        if (serviceSite == null) {
            ToastBuilder.showShortWarning("未获取到信息");
            return;
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dlg_dot, null);
        TextView tvDlgDotTitle = contentView.findViewById(R.id.tv_dlg_dot_title);
        TextView tvAddress = contentView.findViewById(R.id.tv_dlg_dot_address);
        TextView tvTime = contentView.findViewById(R.id.tv_dlg_dot_time);
        LinearLayout serverTimeLayout = contentView.findViewById(R.id.serverTimeLayout);
        TextView tvDisstance = contentView.findViewById(R.id.tv_dlg_dot_distance);

        tvDlgDotTitle.setText(serviceSite.getOrgName());
        tvAddress.setText(serviceSite.getAddr());

        String distance = "";
        // Distance uses lastLocation when the map has reported one, and the AppState fix
        // otherwise. getDistance takes longitude, then latitude, as strings; its result is divided
        // by 1000, so 2345 becomes 2.345 before formateRate is called with 2. Only this branch
        // catches errors and falls back to fixed text.
        if (lastLocation != null) {
            try {
                distance = "距离 " + GpsUtils.formateRate(GpsUtils.getDistance(String.valueOf(lastLocation.getLongitude()), String.valueOf(lastLocation.getLatitude()), serviceSite.getLng(), serviceSite.getLat()).doubleValue() / 1000, 2) + " 公里";
            } catch (Exception e) {
                e.printStackTrace();
                distance = "未知";//-----------待确定：lastlocation是定位坐标还是gps坐标？
            }
        } else {
            distance = "距离 " + GpsUtils.formateRate(GpsUtils.getDistance(String.valueOf(AppState.longitude),
                    String.valueOf(AppState.latitude), serviceSite.getLng(), serviceSite.getLat()).doubleValue() / 1000, 2) + " 公里";
        }

        tvDisstance.setText(distance);
        // Blank or whitespace-only hours clear the text and hide the hours row.
        if (!StringUtils.isTrimEmpty(serviceSite.getServiceTime())) {
            tvTime.setText(serviceSite.getServiceTime());
            serverTimeLayout.setVisibility(View.VISIBLE);
        } else {
            tvTime.setText("");
            serverTimeLayout.setVisibility(View.GONE);
        }

        DialogPlusBuilder builder = DialogPlus.newDialog(this);
        builder.setContentHolder(new ViewHolder(contentView));
        builder.setGravity(Gravity.BOTTOM);
        builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The lambda's dialog parameter shadows the field. Every click on the sheet content
        // dismisses the sheet after its id is handled.
        builder.setOnClickListener((dialog, view) -> {
            //空闲后再执行点击事件，进行导航
            Handler handler;
            switch (view.getId()) {
                case R.id.fl_dlg_dot_call:
                    UIUtils.callPhone(this, serviceSite.getPhone());
                    break;
                case R.id.fl_dlg_dot_navigation:
                    handler = new Handler();
                    // The 350 ms delay lets dialog.dismiss() below run before the navigation runnable
                    // starts.
                    handler.postDelayed(new ServiceSiteRunnable(this, serviceSite), Constant.DIALOG_TIME);
                    break;
            }
            dialog.dismiss();
        });
        builder.setOverlayBackgroundResource(0);
        builder.setContentBackgroundResource(0);
        dialog = builder.create();
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped after the map is destroyed; locationUtil comes from initListener.
        mapviewDot.onDestroy();
        locationUtil.stopSingleLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapviewDot.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapviewDot.onResume();
        // Each resume requests a fresh single fix, whose callback redraws the markers.
        locationUtil.startSingleLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView state is saved into the same bundle.
        mapviewDot.onSaveInstanceState(outState);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

        // 1000 is the success code of the route search
        if (errorCode == 1000) {
            // Only the first driving path is drawn, between the result's own start and target
            // positions.
            if (driveRouteResult.getPaths() != null && driveRouteResult.getPaths().size() > 0) {

                final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                com.amap.api.maps2d.overlay.DrivingRouteOverlay drivingRouteOverlay = new com.amap.api.maps2d.overlay.DrivingRouteOverlay(
                        this, aMap, drivePath,
                        driveRouteResult.getStartPos(),
                        driveRouteResult.getTargetPos());
                drivingRouteOverlay.addToMap();//添加路径到地图中
                drivingRouteOverlay.zoomToSpan();//将地图移动至有显示的线路
                drivingRouteOverlay.h();


            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @SuppressWarnings("all")
    public void showNavigationChooser(ServiceSite serviceSite) {
        ArrayList<GridSelectBean> gridList = new ArrayList<>();
        gridList.add(new GridSelectBean("百度地图导航"));
        gridList.add(new GridSelectBean("高德地图导航"));
        ConfirmListDialog dialog = new ConfirmListDialog(this);
        dialog.setData(gridList);
        dialog.setGravity(Gravity.CENTER);
        dialog.setType(2);
        dialog.setTitle("请选择");
        dialog.setSingleSelect(true);
        // Closing the chooser reopens the site sheet held in the dialog field.
        dialog.setDismissListener((dialog1) -> this.dialog.show());

        dialog.setListener(new SelectListener() {
            @Override
            public void onItemClickListener(GridSelectBean item, int position) {
                // Position 0 calls baiduNavigation; any other position calls amapNavigation.
                if (position == 0) {
                    UIUtils.baiduNavigation(ServiceDotActivity.this, serviceSite.getLat(), serviceSite.getLng());
                } else {
                    UIUtils.amapNavigation(ServiceDotActivity.this, serviceSite.getLat(), serviceSite.getLng());
                }
            }

            @Override
            public void onCheckSelect(List<GridSelectBean> list) {

            }
        });
        dialog.show();
    }

    @Override
    protected ServiceSitePresenter createPresenter() {
        return new ServiceSitePresenter(this);
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showServiceSites(List<ServiceSite> serviceSites) {
        // A null or empty list shows an error toast and keeps the current siteList.
        if (!ObjectUtils.isNotEmpty(serviceSites) || serviceSites.isEmpty()) {
            ToastBuilder.showShortError("获取网点信息失败");
        } else {
            siteList = serviceSites;
            // onResume calls locationUtil.startSingleLocation again, and the callback from
            // initListener then draws markers from the new list.
            onResume();
        }
    }

    /**
     * Replaced on each location fix; the marker overlay is built around it.
     */
    private LatLng currentLatLng;
    RouteSearch routeSearch;

    /**
     * Reads the site attached to the tapped marker and returns false in both cases.
     */
    AMap.OnMarkerClickListener markerClickListener = marker -> {
        ServiceSite serviceSite = (ServiceSite) marker.getObject();

        // A marker without a site gets marker.showInfoWindow() and no dialog.
        if (ObjectUtils.isEmpty(serviceSite)) {
            marker.showInfoWindow();
            return false;
        }

        showSiteDialog(serviceSite);

        return false;
    };

    /**
     * Replaced by the intent list in initData and by showServiceSites.
     */
    private List<ServiceSite> siteList = new ArrayList<>();

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
