/*
 * Screen that hosts a single MallWebFragment in its flRoot container, with no presenter, and
 * reports RESULT_OK to its caller when the user backs out.
 */
package com.calderio.mixcode.ui.main;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.ui.mall.fragment.MallWebFragment;

public class JDShopActivity extends BaseActivity {

    @BindView(R.id.flRoot)
    FrameLayout flRoot;

    @Override
    public void initView() {
        super.initView();
        // Adds the fragment into flRoot, which comes from the layout returned by
        // provideContentViewId.
        getSupportFragmentManager().beginTransaction().add(R.id.flRoot, new MallWebFragment()).commit();

    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the caller receives RESULT_OK
        // on back.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jd_shop;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "商城";
    }
}
