/*
 * Lists the user's alarm devices page by page through AlarmPresenter2. The add screen opens from
 * the toolbar or the add button, and a tapped device opens AlarmDevEditeActivity. initView loads
 * the first page and the disclaimer; refresh and loadMore request the base class's current page,
 * and showAlarmItems replaces or appends the rows depending on that page. Any AlarmModel posted on
 * the EventBus reloads the first page.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.AlarmDevAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.dialog.AlarmStatementDialog;
import com.calderio.mixcode.presenter.AlarmPresenter2;
import com.calderio.mixcode.view.AlarmView;
import com.calderio.mixcode.ui.model.AlarmBannerModel;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.calderio.mixcode.ui.model.AlarmNoticeModel;
import com.calderio.mixcode.ui.model.DisclaimerModel;
import com.calderio.mixcode.ui.model.FamilyModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 设备管理
 */
public class AlarmDevMainActivity extends BaseActivity<AlarmPresenter2> implements AlarmView {
    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;
    private AlarmDevAdapter devAdapter;
    DisclaimerModel disclaimer;

    @Override
    public void initView() {
        super.initView();
        // The toolbar's add icon goes straight to AlarmDevAddActivity without showing the
        // disclaimer dialog.
        titleToolbar.setRightTitleDrawable(R.mipmap.ic_cm_add);
        titleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(AlarmDevAddActivity.class);
            }
        });
        // The adapter starts empty and is filled only through showAlarmItems.
        devAdapter = new AlarmDevAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        rvCommont.setAdapter(devAdapter);

        //首次获取记录
        mPresenter.loadFirstAlarmRecords("");
        //获取声明
        mPresenter.loadDisclaimer();

    }

    @Override
    public void initListener() {
        super.initListener();
        devAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped AlarmModel is passed as "devBean", which AlarmDevEditeActivity reads
                // to enter edit mode.
                ActivityUtils.startActivity(new Intent(AlarmDevMainActivity.this, AlarmDevEditeActivity.class)
                        .putExtra("devBean", devAdapter.getData().get(position)));
            }
        });

    }

    @Override
    protected String getTitleText() {
        return "设备管理";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activiti_alarm_dev_main;
    }


    @Override
    public void refresh() {
        super.refresh();
        // This sends the current value of the base class's page field; showAlarmItems treats page
        // 1 as a replace and any other page as an append.
        mPresenter.loadAlarmRecords(page, "");
    }

    @Override
    public void loadMore() {
        super.loadMore();
        mPresenter.loadAlarmRecords(page, "");
    }

    @OnClick({R.id.sbtAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbtAdd:
                // disclaimer stays null until showDisclaimer runs, so a tap before it arrives, or
                // when it is empty, skips the dialog.
                if (ObjectUtils.isNotEmpty(disclaimer)) {
                    XPopup.Builder builder = new XPopup.Builder(this);
                    BasePopupView alarmStatementDialog = new AlarmStatementDialog(this, disclaimer.getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                // Only the agree button continues to the add screen; other clicks
                                // routed to this listener do nothing.
                                case R.id.sbtAgree:
                                    ActivityUtils.startActivity(AlarmDevAddActivity.class);
                                    break;

                            }
                        }
                    });
                    builder.asCustom(alarmStatementDialog);
                    alarmStatementDialog.show();
                } else {
                    //直接去绑定
                    ActivityUtils.startActivity(AlarmDevAddActivity.class);
                }
                break;
        }
    }

    /**
     * Any AlarmModel event triggers a reload, whatever its content, and the edit and new screens
     * post an empty one when they succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSuccess(AlarmModel alarmModel) {
        //刷新设备列表
        mPresenter.loadFirstAlarmRecords("");
    }

    @Override
    protected AlarmPresenter2 createPresenter() {
        return new AlarmPresenter2(this);
    }

    @Override
    public void showBanners(List<AlarmBannerModel> banners) {

    }

    @Override
    public void showAlarm(AlarmModel model) {

    }

    @Override
    public void showAlarmItems(List<AlarmModel> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the rows and later pages append: page 2 with 10 items adds them after
        // the rows from page 1.
        if (page == 1) {
            devAdapter.setNewData(list);
        } else {
            devAdapter.addData(list);
        }
        // An empty page ends the load-more indicator in its no-more-data state and then clears the
        // no-more-data flag again.
        if (ObjectUtils.isEmpty(list)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
        }

    }

    @Override
    public void showAlarmData(Object model) {

    }

    @Override
    public void showAlarmMessages(List<AlarmMsgModel> list) {

    }

    @Override
    public void showAlarmNotice(AlarmNoticeModel alarmNotice) {

    }

    @Override
    public void showDisclaimer(DisclaimerModel disclaimerModel) {
        // The disclaimer is only stored here; it is read when sbtAdd is tapped.
        this.disclaimer = disclaimerModel;
    }

    @Override
    public void showFamilies(List<FamilyModel> families) {

    }
}
