/*
 * Lists the current card's information change records: it queries the history for the card's
 * consNo, shows the results in a RecyclerView and opens InfoChangeDetailActivity with the tapped
 * record. The same load runs on each onStart, on pull-to-refresh and on the state view's retry.
 * Each outcome ends the refresh animation and switches the state view to content, empty or retry.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.InfoChangeHisAdapter;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.entity.InfoChangeHistoryBean;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew;
import com.calderio.mixcode.utils.TransformUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyInfoChangeActivity extends BaseActivityNew implements OnRefreshListener,StateView.OnRetryClickListener,BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rv_commont)
    RecyclerView rvCommont;

    /**
     * Created in initView, and initListener registers the item click on it, so initView has to run
     * first.
     */
    InfoChangeHisAdapter historyAdapter;



    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(this);
        // Only refresh is enabled; the whole list arrives in one request with no paging.
        refreshLayout.setEnableLoadMore(false);
        stateView.setOnRetryClickListener(this);
        historyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // stateView is assigned here, before initListener sets its retry listener.
        stateView = StateView.inject(rvCommont);

        historyAdapter=new InfoChangeHisAdapter(new ArrayList<>());
        rvCommont.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvCommont.setAdapter(historyAdapter);
    }

    private void loadHistory() {
        HashMap<String, Object> params=new HashMap<>();
        params.put("consNo", AppState.currentCard.getConsNo());
        ApiClient.getService().getInfoChangeHistory(params).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<List<InfoChangeHistoryBean>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // refreshLayout.finishRefresh() is called on both outcomes before the state view is
                // updated.
                refreshLayout.finishRefresh();
                stateView.showRetry();
            }

            @Override
            public void onResult(BaseModel<List<InfoChangeHistoryBean>> obj) {
                refreshLayout.finishRefresh();
                // A null or empty list shows the empty state and leaves the adapter's previous
                // data in place.
                if(obj.getObj()!=null&&obj.getObj().size()>0){
                    stateView.showContent();
                    historyAdapter.setNewData(obj.getObj());
                }else{
                    stateView.showEmpty();
                }
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_transfer_rename;
    }

    @Override
    protected String getTitleText() {
        return "信息修改记录";
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here, rather than once in initView, reloads the list each time the screen comes
        // back into view, such as after returning from a detail screen.
        loadHistory();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped record itself under the key data.
        startActivity(new Intent(this, InfoChangeDetailActivity.class).putExtra("data",historyAdapter.getItem(position)));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadHistory();
    }

    @Override
    public void onRetryClick() {
        loadHistory();
    }
}
