/*
 * Hosts two report forms, a named one and an anonymous one, in a ViewPager with a tab indicator,
 * plus a toolbar action that opens the report history. The fragments list and titles keep the same
 * order, so index 0 pairs the named form with its tab and index 1 pairs the anonymous form with
 * its tab. Activity results that arrive here are passed on to whichever form is on screen.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.adapter.MagicCommonAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的举报
 *
 */
public class MyReportActivity extends BaseActivity {

    @BindView(R.id.magic_report)
    MagicIndicator magicReport;
    @BindView(R.id.vp_report)
    ViewPager vpReport;

    /**
     * Kept as a field so onActivityResult can reach the form at the pager's current index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Must stay in the same order as fragments, because the tab at each index selects the pager
     * page at that index.
     */
    List<String> titles = Arrays.asList("实名举报", "匿名举报");

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "举报");
    }

    @Override
    public void initView() {
        super.initView();
        CommonApi.refreshBusyToken();
        fragments.add(new NameReportFragment());
        fragments.add(new AnonymousReportFragment());
        vpReport.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));
        MagicCommonAdapter adapter = new MagicCommonAdapter(vpReport, titles);
        magicReport.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs across the indicator's full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(adapter);
        magicReport.setNavigator(commonNavigator);
        // Keeps the highlighted tab and the current pager page in step in both directions.
        ViewPagerHelper.bind(magicReport, vpReport);

        titleToolbar.setRightTitleText("举报记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this,R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(v -> {
            ResourceModel resource = new ResourceModel();
            Bundle bundle = new Bundle();
            // MySuggestActivity maps the url report-list to list type 3, so the history screen
            // lists reports under this name.
            resource.setUrl("report-list");
            resource.setName("我的举报");
            bundle.putParcelable("resourceModel", resource);
            // The same name is also passed as "title", which the history screen reads for its
            // toolbar title.
            bundle.putString("title", resource.getName());
            startActivityAfterLogin(new Intent(MyReportActivity.this, MySuggestActivity.class).putExtras(bundle));
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_report;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The forms pick photos through this activity, so the shown form takes the result.
        fragments.get(vpReport.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }
}
