/*
 * Shows a search screen with its own toolbar and a slow fade as the enter transition. The back
 * control closes the screen, playing the reverse transition on releases that support it. No title
 * text or presenter is provided.
 */
package com.calderio.mixcode.ui.home;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_search_input)
    EditText etSearchInput;

    @Override
    protected String getTitleText() {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initView() {
        super.initView();
        // Hands the layout's own toolbar view to setTitleBar.
        setTitleBar(findViewById(R.id.toolbar_main_title));
        //设置进入时的动画
        Transition transition = TransitionInflater.from(this).inflateTransition(R.transition.fade_slow);
        getWindow().setEnterTransition(transition);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.tv_search_back, R.id.tv_search_handle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_back:
                // finishAfterTransition exists from API 21 (Lollipop); older releases use plain
                // finish with no reverse animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this.finishAfterTransition();
                } else
                    finish();
                break;
        }
    }
}
