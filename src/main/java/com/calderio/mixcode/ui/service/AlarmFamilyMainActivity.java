/*
 * Lists the user's family groups and opens the edit screen either empty, from the add button or
 * the toolbar icon, or with a tapped family. initView creates the adapter and starts the first
 * load, and initListener then attaches the item click to that adapter, so it needs initView to
 * have run first. The presenter returns results through showFamilies, which replaces the whole
 * list. A pull refresh or a FamilyModel event delivered to onAddSuccess reloads it.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.AlarmFamilyAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.presenter.AlarmPresenter2;
import com.calderio.mixcode.view.AlarmView;
import com.calderio.mixcode.ui.model.AlarmBannerModel;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.calderio.mixcode.ui.model.AlarmNoticeModel;
import com.calderio.mixcode.ui.model.DisclaimerModel;
import com.calderio.mixcode.ui.model.FamilyModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 告警 家庭组
 */
public class AlarmFamilyMainActivity extends BaseActivity<AlarmPresenter2> implements AlarmView {
    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;
    /**
     * Created in initView and used by initListener and showFamilies, so it is null until initView
     * has run.
     */
    private AlarmFamilyAdapter adapter;

    @OnClick({R.id.sbtAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbtAdd:
                // Opening the edit screen without extras puts it in add mode, because its family
                // stays null.
                ActivityUtils.startActivity(AlarmFamilyEditeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The toolbar icon offers a second route to the same add screen as sbtAdd.
        titleToolbar.setRightTitleDrawable(R.mipmap.alarm_add);
        titleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(AlarmFamilyEditeActivity.class);
            }
        });
        adapter = new AlarmFamilyAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        rvCommont.setAdapter(adapter);
        // The whole list comes in one call, so load-more is turned off and only refresh reloads
        // it.
        refreshLayout.setEnableLoadMore(false);
        mPresenter.loadFamilies();
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is cast to Parcelable and passed as the "family" extra, which is
                // the key the edit screen reads to enter edit mode.
                ActivityUtils.startActivity(new Intent(AlarmFamilyMainActivity.this, AlarmFamilyEditeActivity.class)
                        .putExtra("family", (Parcelable) AlarmFamilyMainActivity.this.adapter.getData().get(position)));
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activiti_alarm_family_main;
    }

    @Override
    protected String getTitleText() {
        return "家庭组";
    }

    @Override
    protected AlarmPresenter2 createPresenter() {
        return new AlarmPresenter2(this);
    }

    @Override
    public void showAlarm(AlarmModel vo) {

    }

    @Override
    public void showDisclaimer(DisclaimerModel vo) {

    }

    @Override
    public void showAlarmData(Object vo) {

    }

    /**
     * The list is replaced rather than appended, because each load returns every family.
     */
    @Override
    public void showFamilies(List<FamilyModel> vo) {
        refreshLayout.finishRefresh();
        adapter.setNewData(vo);
    }

    @Override
    public void showAlarmItems(List<AlarmModel> vo) {

    }

    @Override
    public void showAlarmMessages(List<AlarmMsgModel> vo) {

    }

    @Override
    public void showAlarmNotice(AlarmNoticeModel vo) {

    }

    @Override
    public void showBanners(List<AlarmBannerModel> vo) {

    }

    @Override
    public void refresh() {
        super.refresh();
        mPresenter.loadFamilies();
    }

    /**
     * Any FamilyModel received on the main thread triggers a full reload, including the empty one
     * the edit screen posts after a successful save or delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSuccess(FamilyModel vo) {
        mPresenter.loadFamilies();
    }

}
