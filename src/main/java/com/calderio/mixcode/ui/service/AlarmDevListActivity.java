/*
 * Lists the sub-device entries carried by one alarm device from the "devBean" extra and opens
 * AlarmDevDetailActivity for a tapped entry. There is no presenter: all data comes from the
 * intent's AlarmModel, and both initListener and getTitleText depend on initView having set
 * devModel.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.AlarmDevDetailAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AlarmDevListActivity extends BaseActivity<BasePresenter> {
    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;

    AlarmDevDetailAdapter detailAdapter;
    private AlarmModel devModel;

    @Override
    public void initView() {
        super.initView();
        devModel = getIntent().getParcelableExtra("devBean");
        // The adapter uses the device's entry list directly, so an adapter position indexes the
        // same list that onItemClick reads.
        detailAdapter = new AlarmDevDetailAdapter(devModel.getAlarmDeviceInfoRespDtoList());
        rvCommont.setLayoutManager(new LinearLayoutManager(this));
        rvCommont.setAdapter(detailAdapter);
        // Pull-to-refresh and load-more are both disabled because the list is fixed by the intent.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the parent id and deviceCode along with the tapped entry's alarmDeviceNo;
                // the + "" makes each a string, so a null value arrives as "null".
                startActivity(new Intent(AlarmDevListActivity.this, AlarmDevDetailActivity.class)
                        .putExtra("id", devModel.getId())
                        .putExtra("deviceCode", devModel.getDeviceCode() + "")
                        .putExtra("alarmDeviceNo",
                                devModel.getAlarmDeviceInfoRespDtoList().get(position).getAlarmDeviceNo() + ""));
            }
        });
    }

    @Override
    protected String getTitleText() {
        return devModel.getName();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_alarm_dev_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so mPresenter is never used on this screen.
        return null;
    }
}
