/*
 * Shows one multi-person record passed in the intent under "record". Header rows get its proposer,
 * phone, head count, consumer number, code name and address, and the record's member users are
 * loaded into a ListView. MorePopulationPresenter does the loading and reports back through the
 * MorePopulationView callbacks. showProgress, hideProgress and onError drive the StateView, and
 * showPopulationUsers delivers the members. Retrying reloads the members for the same record id.
 */
package com.calderio.mixcode.ui.mine;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MultiPopDetailAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.presenter.MorePopulationPresenter;
import com.calderio.mixcode.view.MorePopulationView;
import com.calderio.mixcode.ui.model.MorePopulationRecord;
import com.calderio.mixcode.ui.model.MorePopulationUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 多人口成员详情页
 *
 */
public class MultiPopDetailActivity extends BaseActivity<MorePopulationPresenter> implements
        MorePopulationView, StateView.OnRetryClickListener {

    @BindView(R.id.lv_multi_list)
    ListView lvMultiList;
    @BindView(R.id.link_name)
    SuperTextView linkName;
    @BindView(R.id.link_phone)
    SuperTextView linkPhone;
    @BindView(R.id.link_number)
    SuperTextView linkNumber;
    @BindView(R.id.stv_detail_card)
    SuperTextView stvDetailCard;
    @BindView(R.id.stv_detail_type)
    SuperTextView stvDetailType;
    @BindView(R.id.stv_detail_name)
    SuperTextView stvDetailName;
    @BindView(R.id.stv_detail_address)
    SuperTextView stvDetailAddress;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Read from the intent in initData and reused by onRetryClick to reload the same record's
     * members.
     */
    private MorePopulationRecord record;
    MultiPopDetailAdapter adapter;
    /**
     * Passed to the adapter when it is built; showPopulationUsers refills this list in place and
     * then calls notifyDataSetChanged.
     */
    List<MorePopulationUser> members=new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_multi_pop_detail;
    }

    @Override
    protected String getTitleText() {
        return "成员列表";
    }

    @Override
    protected MorePopulationPresenter createPresenter() {
        return new MorePopulationPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The StateView is injected over the root layout, so loading, retry and empty states
        // replace the header rows as well as the list.
        mStateView= StateView.inject(llRoot);
        adapter=new MultiPopDetailAdapter(this,R.layout.item_multi_list,members);
        lvMultiList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Header fields are filled and members requested only when ObjectUtils.isNotEmpty(record) holds; otherwise
        // the page stays as laid out.
        record= getIntent().getParcelableExtra("record");
        if (ObjectUtils.isNotEmpty(record)){
            linkName.setRightString(record.getProposer());
            linkPhone.setRightString(record.getPhoneSecret());
            // The count gets a "人" suffix, so a quantity of 3 displays as "3人".
            linkNumber.setRightString(record.getQuantity()+"人");
            stvDetailCard.setRightString(record.getConsNo());
            stvDetailName.setRightString(record.getCodeName());
            stvDetailAddress.setRightString(record.getAddrSecret());
            // The member request goes out only after the header rows are filled, keyed by the
            // record's id.
            mPresenter.loadUsers(record.getId());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // Any load failure shows the retry view, whose click comes back to onRetryClick.
        mStateView.showRetry();
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void onRetryClick() {
        // Repeats the initial request for the record read in initData.
        mPresenter.loadUsers(record.getId());
    }

    @Override
    public void showPopulationRecords(BasePageModel<List<MorePopulationRecord>> records) {

    }

    @Override
    public void showPopulationUsers(List<MorePopulationUser> users) {
        // Only a non-empty list replaces the members; a null or empty list shows the empty view
        // and leaves the old members in the list.
        if (ObjectUtils.isNotEmpty(users)&&!users.isEmpty()){
            members.clear();
            members.addAll(users);
            adapter.notifyDataSetChanged();
        }else {
            mStateView.showEmpty();
        }
    }
}
