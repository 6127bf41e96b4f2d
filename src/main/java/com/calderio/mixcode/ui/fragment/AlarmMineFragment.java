package com.calderio.mixcode.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.ui.service.AlarmDevMainActivity;
import com.calderio.mixcode.ui.service.AlarmFamilyMainActivity;
import com.calderio.mixcode.ui.service.AlarmMsgMainActivity;
import com.calderio.mixcode.utils.PreferencesUtil;

/**
 * AlarmMainActivity's "mine" tab: the user's phone, the family and device counts, and the ways
 * into the family, device and message screens.
 */
public class AlarmMineFragment extends BaseFragment<BasePresenter> {

    TextView tvPhone;
    TextView tvFamilyNum;
    TextView tvDevNum;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_alarm_mine;
    }

    @Override
    protected void loadData() {
        tvPhone.setText(PreferencesUtil.getUserInfo().getMobile());
    }

    public void setFamilyNum(String familyNum) {
        tvFamilyNum.setText(familyNum);
    }

    // The other bound views (logout, agreements, service) have no screen in the tree and do nothing.
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlFamily:
                startActivity(new Intent(getActivity(), AlarmFamilyMainActivity.class));
                break;
            case R.id.rlDev:
                startActivity(new Intent(getActivity(), AlarmDevMainActivity.class));
                break;
            case R.id.stvMsg:
                startActivity(new Intent(getActivity(), AlarmMsgMainActivity.class));
                break;
        }
    }
}
