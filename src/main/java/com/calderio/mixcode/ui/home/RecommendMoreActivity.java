/*
 * Shows a list screen whose RecyclerView is wrapped by a StateView that starts in the retry state.
 * The toolbar's right icon switches the view to the content, which is a HomeRecommentAdapter list
 * created empty. No presenter is created, so createPresenter returns null.
 */
package com.calderio.mixcode.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.HomeRecommentAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.custom.StateView;

import java.util.ArrayList;

public class RecommendMoreActivity extends BaseActivity {
    @BindView(R.id.rv_recom_more)
    RecyclerView rvRecomMore;

    @Override
    protected String getTitleText() {
        return "推荐更多";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_recommend_more;
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(() -> {

        });
    }

    @Override
    public void initView() {
        super.initView();
        // inject wraps the list so that mStateView can switch between the retry view and the
        // content view over it.
        mStateView = StateView.inject(rvRecomMore);
        mStateView.showRetry();

        titleToolbar.setRightTitleDrawable(R.mipmap.servicenetwork);
        // Only this toolbar icon moves the view from retry to content.
        titleToolbar.setRightTitleClickListener(v -> mStateView.showContent());

        // The list starts empty, so the content state shows no rows.
        HomeRecommentAdapter adapter = new HomeRecommentAdapter(R.layout.layout_home_comment, new ArrayList<>());
        rvRecomMore.setLayoutManager(new LinearLayoutManager(this));
        rvRecomMore.setAdapter(adapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
