/*
 * Displays the signed-in user's name and an ID card number taken from stored user info, passed
 * through TransUtils.getStarString. It needs no presenter.
 */
package com.calderio.mixcode.ui.main;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.TransUtils;

public class FaceCompleteActivity extends BaseActivity {
  @BindView(R.id.tv_name)
  TextView etName;
  @BindView(R.id.tv_idNo)
  TextView etIdNo;

  @Override
  protected BasePresenter createPresenter() {
    // No presenter is used, because the screen only reads local preferences.
    return null;
  }

  @Override
  protected int provideContentViewId() {
    return R.layout.activity_face_complete;
  }

  @Override
  protected String getTitleText() {
    return "实名认证";
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void initView() {
    etName.setText(PreferencesUtil.getUserInfo().getUserName());
    String idCardNo = PreferencesUtil.getUserInfo().getIdCardNo();
    // idCardNo must not be null, since length() is called on it. For an 18-character number, the
    // bounds passed are 1 and 17. An empty string gives -1 as the end bound.
    etIdNo.setText(TransUtils.getStarString(idCardNo, 1, idCardNo.length() - 1));
  }
}
