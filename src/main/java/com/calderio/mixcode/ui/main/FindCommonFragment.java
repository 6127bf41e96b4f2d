/*
 * One tab page of the discover section. It shows a list, creates a PlaceholderPresenter bound to
 * itself, and reads the integer "type" argument that the parent fragment sets to 1 through 4, one
 * value per tab.
 */
package com.calderio.mixcode.ui.main;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.presenter.PlaceholderPresenter;
import com.calderio.mixcode.view.PlainView;
import com.calderio.mixcode.utils.BarOtherUtils;

public class FindCommonFragment extends BaseFragment<PlaceholderPresenter> implements PlainView {

    @BindView(R.id.rv_find_commont)
    RecyclerView rvFindCommont;

    @Override
    protected PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter(this);
    }

    @Override
    protected String getTitleText() {
        // Returns null, so this fragment supplies no title text to the base fragment.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_find_common;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        //改变文字颜色
        BarOtherUtils.changeStatusBarTextColor(getActivity(), true);
        // Arguments are absent if the fragment was created without setArguments, and getInt
        // returns 0 when the key is missing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            int type = arguments.getInt("type");
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String texts) {

    }

    @Override
    public void hideProgress() {

    }
}
