/*
 * Shows server-supplied business cards in a vertical RecyclerView, with a StateView that switches
 * between loading, empty and content. initView builds the adapter and spacing, starts the fetch
 * and installs an item click handler. loadBusinessCards sends a default ServiceStatus through the
 * shared API client on the default schedulers. Its subscriber either shows the empty state or
 * replaces the adapter's data with the returned cards. No presenter is used; the request is made
 * directly from the activity.
 */
package com.calderio.mixcode.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.AllCompanyBusinessAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.json.ServiceStatus;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.utils.SpacesItemDecoration;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MineBusinessActivity extends BaseActivity {
    @BindView(R.id.mine_business_rv)
    RecyclerView mineBusinessRv;

    /**
     * Starts with an empty list; its contents are replaced wholesale by setNewData when a
     * non-empty result arrives.
     */
    private AllCompanyBusinessAdapter adapter;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine_business;
    }

    @Override
    protected String getTitleText() {
        return "我的业务";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // The StateView is injected over the RecyclerView, so showLoading, showEmpty and
        // showContent swap what appears in the list's place.
        mStateView = StateView.inject(mineBusinessRv);
        adapter = new AllCompanyBusinessAdapter(new ArrayList<>(),this);
        mineBusinessRv.setLayoutManager(new LinearLayoutManager(this));
        // The 8dp gap is converted to pixels for the current screen density before it is used as
        // item spacing.
        mineBusinessRv.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(8.0F)));
        adapter.bindToRecyclerView(mineBusinessRv);
        loadBusinessCards("1");
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only rows other than position 0 show the switch-company prompt; tapping the first
            // row does nothing here.
            if (position!=0){
                UIUtils.showXPopupDef(MineBusinessActivity.this, "提示",
                        "查看其他公司业务需切换公司，是否切换？", () -> {
                });
            }
        });
    }

    private void loadBusinessCards(String domainCode){
        // A freshly constructed ServiceStatus with its default field values is sent as the request
        // body.
        ServiceStatus status=new ServiceStatus();
        // Loading is shown before the request, and both onError and onResult switch back to
        // content.
        mStateView.showLoading();
        ApiClient.getInstance().create(MixcodeApi.class).listDomainGroupServices(status)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<CardShowModel<BusinessModel>>>>(){
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On failure the list is shown again and the error is only logged; no
                        // retry view is offered.
                        mStateView.showContent();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<List<CardShowModel<BusinessModel>>> listBaseModel) {
                        mStateView.showContent();
                        // An empty result first shows content and then switches to the empty view;
                        // otherwise setNewData replaces every row with the returned cards.
                        if (listBaseModel.getObj().size()==0)
                            mStateView.showEmpty();
                        else
                        adapter.setNewData(listBaseModel.getObj());
                    }
                });
    }
}
