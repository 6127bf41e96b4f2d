/*
 * Hosts three account-verification fragments in a swipeable pager with a tab indicator, and
 * creates no presenter. initView reads meterCode, isSwitch and isFastBind from the intent and
 * builds the pages. The fragments then call back into the activity to prefill a meter code field
 * and to ask how the screen was opened.
 */
package com.calderio.mixcode.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.adapter.MagicCommonAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * @describe 账户信息认证
 */

public class AccountAuthActivity extends BaseActivity {
    
    @BindView(R.id.magic_account_auth)
    MagicIndicator magicAccountAuth;
    @BindView(R.id.vp_account_auth)
    ViewPager vpAccountAuth;
    /**
     * Null when the intent lacks it; StringUtils.isTrimEmpty counts null and whitespace as empty,
     * so fillMeterCode then leaves the field alone.
     */
    private String meterCode;//表码
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles map by index to the fragments added in initView, so both lists must keep the same
     * order.
     */
    List<String> titles = Arrays.asList("实名认证", "电话号码认证", "账单认证");
    
    private boolean isSwitch = false;
    private boolean isFastBind = false;
    /**
     * Set only by fillMeterCode and never reset.
     */
    private boolean meterCodeFilled = false;
    
    /**
     * Fragments pass in their meter code field. Only when StringUtils.isTrimEmpty rejects meterCode is it filled in,
     * and then isSwitch and meterCodeFilled are set. After that, isSwitchOrFastBind returns true
     * even if the intent carried isSwitch false.
     */
    public void fillMeterCode(EditText etMeterCode) {
        if (!StringUtils.isTrimEmpty(meterCode)) {
            etMeterCode.setText(meterCode);
            isSwitch = true;
            meterCodeFilled = true;
        }
    }
    
    @Override
    public void initView() {
        super.initView();
        meterCode = getIntent().getStringExtra("meterCode");
        isSwitch = getIntent().getBooleanExtra("isSwitch", false);
        isFastBind = getIntent().getBooleanExtra("isFastBind", false);
        fragments.add(new RealAuthFragment());
        fragments.add(new PhoneAuthFragment());
        fragments.add(new BillAuthFragment());
        vpAccountAuth.setAdapter(new CommonVpAdapter(getSupportFragmentManager(), fragments));
        // With three pages the limit is 3 - 1 = 2, so every page stays alive and keeps its input
        // while the user switches tabs.
        vpAccountAuth.setOffscreenPageLimit(fragments.size() - 1);
        MagicCommonAdapter magicCommonAdapter = new MagicCommonAdapter(vpAccountAuth, titles);
        magicAccountAuth.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(magicCommonAdapter);
        magicAccountAuth.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(magicAccountAuth, vpAccountAuth);
        
    }
    
    
    public boolean isMeterCodePrefilled() {
        return meterCodeFilled;
    }
    
    public boolean isSwitchOrFastBind() {
        // True if either intent flag was set or fillMeterCode has forced isSwitch on.
        return isFastBind || isSwitch;
    }
    
    
    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }
    
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_account_auth;
    }
    
    @Override
    protected String getTitleText() {
        return "账户信息认证";
    }
}
