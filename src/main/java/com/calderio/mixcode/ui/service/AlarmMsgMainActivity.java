/*
 * Shows alarm messages in a paged list. initView creates the adapter and requests the current
 * page, while refresh and loadMore ask the presenter again after the base class has handled the
 * gesture. Results come back through showMessages, which either replaces the list or appends to it
 * depending on the inherited page counter.
 */
package com.calderio.mixcode.ui.service;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.AlarmMsgAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.presenter.AlarmPresenter2;
import com.calderio.mixcode.view.AlarmView;
import com.calderio.mixcode.ui.model.AlarmBannerModel;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.calderio.mixcode.ui.model.AlarmNoticeModel;
import com.calderio.mixcode.ui.model.DisclaimerModel;
import com.calderio.mixcode.ui.model.FamilyModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 告警 消息列表
 */
public class AlarmMsgMainActivity extends BaseActivity<AlarmPresenter2> implements AlarmView {
    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;
    /**
     * Created in initView. showAlarmMessages writes into it and needs it to exist first.
     */
    AlarmMsgAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        adapter = new AlarmMsgAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        rvCommont.setAdapter(adapter);
        // The first request uses the inherited page value.
        mPresenter.loadAlarmMessages(page);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_alarm_msg_main;
    }

    @Override
    protected String getTitleText() {
        return "消息管理";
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

    @Override
    public void showFamilies(List<FamilyModel> vo) {

    }

    @Override
    public void showAlarmItems(List<AlarmModel> vo) {

    }

    @Override
    public void showAlarmMessages(List<AlarmMsgModel> vo) {
        // Both refresh indicators are stopped whatever kind of request is answering.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the data and any later page appends. For example, with page at 2 the new
        // items go after those already shown.
        if (page == 1) {
            adapter.setNewData(vo);
        } else {
            adapter.addData(vo);
        }
        // An empty or null result ends the load-more with the no-more-data state, and
        // setNoMoreData(false) then clears that flag again.
        if (ObjectUtils.isEmpty(vo)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
        }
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
        // super.refresh runs first, so any change it makes to the page counter is in place before
        // the request.
        mPresenter.loadAlarmMessages(page);
    }

    @Override
    public void loadMore() {
        // The request uses the page value as it stands after super.loadMore.
        super.loadMore();
        mPresenter.loadAlarmMessages(page);
    }


}
