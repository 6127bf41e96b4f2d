/*
 * Shows alarm records in a RecyclerView that the presenter fills. initView builds the adapter over
 * an empty list, and loadData asks the presenter for the first records. The presenter answers
 * through showAlarmItems, which hands the list to the adapter. initView must therefore run before
 * any answer arrives. Of the AlarmView callbacks, only showAlarmItems does anything here.
 */
package com.calderio.mixcode.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.AlarmMainAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.presenter.AlarmPresenter2;
import com.calderio.mixcode.ui.model.AlarmBannerModel;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.calderio.mixcode.ui.model.AlarmNoticeModel;
import com.calderio.mixcode.ui.model.DisclaimerModel;
import com.calderio.mixcode.ui.model.FamilyModel;
import com.calderio.mixcode.view.AlarmView;

import java.util.ArrayList;
import java.util.List;

/**
 * AlarmMainActivity's devices tab: the user's alarm devices with their status.
 */
public class AlarmMainFragment extends BaseFragment<AlarmPresenter2> implements AlarmView {

    /**
     * Created in initView; a call to showAlarmItems before that would find this field null.
     */
    private AlarmMainAdapter adapter;

    @Override
    protected AlarmPresenter2 createPresenter() {
        return new AlarmPresenter2(this);
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_alarm_main;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        RecyclerView rvCommont = rootView.findViewById(R.id.rv_commont);
        adapter = new AlarmMainAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCommont.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        mPresenter.loadFirstAlarmRecords("");
    }

    @Override
    public void showAlarmItems(List<AlarmModel> alarmModels) {
        adapter.setNewData(alarmModels);
    }

    /**
     * The remaining AlarmView callbacks are empty, so data the presenter sends through them is
     * dropped on this tab.
     */
    @Override
    public void showAlarm(AlarmModel alarmModel) {
    }

    @Override
    public void showAlarmNotice(AlarmNoticeModel alarmNoticeModel) {
    }

    @Override
    public void showAlarmData(Object alarmData) {
    }

    @Override
    public void showAlarmMessages(List<AlarmMsgModel> alarmMsgModels) {
    }

    @Override
    public void showFamilies(List<FamilyModel> familyModels) {
    }

    @Override
    public void showDisclaimer(DisclaimerModel disclaimerModel) {
    }

    @Override
    public void showBanners(List<AlarmBannerModel> banners) {
    }
}
