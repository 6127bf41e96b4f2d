/*
 * Shows a list of MallModel items in a NestRecyclerView from the shared refresh-list layout.
 * initView wraps the mallModels list in a CollectionAdapter and attaches it. This fragment
 * supplies no presenter and no title.
 */
package com.calderio.mixcode.ui.service;

import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CollectionAdapter;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.ui.model.MallModel;

import java.util.ArrayList;
import java.util.List;

public class GasInsuranceFragment extends BaseFragment {

    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;
    /**
     * Given to the adapter once, in initView, and empty at construction.
     */
    List<MallModel> mallModels = new ArrayList<>();
    CollectionAdapter adapter;

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.commont_refresh_list;
    }

    @Override
    public void initView(View view) {
        // rvCommont must be bound before this line, because setAdapter is called on it directly.
        super.initView(view);
        adapter = new CollectionAdapter(mallModels);
        rvCommont.setAdapter(adapter);
    }
}
