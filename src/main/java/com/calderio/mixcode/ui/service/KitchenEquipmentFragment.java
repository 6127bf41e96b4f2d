/*
 * Fragment that shows a CollectionAdapter over mallList inside a nested recycler view. It has no
 * presenter or title, and its loadData does nothing, so the list holds only what mallList
 * contains.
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

public class KitchenEquipmentFragment extends BaseFragment {
    @BindView(R.id.rv_commont)
    NestRecyclerView rvCommont;
    CollectionAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initView.
     */
    List<MallModel> mallList = new ArrayList<>();

    /**
     * Nothing is fetched, so the adapter keeps showing the list it was given.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter = new CollectionAdapter(mallList);
        rvCommont.setAdapter(adapter);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.commont_refresh_list;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The fragment makes no requests, so it has no presenter.
        return null;
    }
}
