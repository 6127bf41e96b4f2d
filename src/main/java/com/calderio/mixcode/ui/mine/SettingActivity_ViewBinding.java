/*
 * Binds SettingActivity's views in ButterKnife style. The constructor looks up six views in source
 * and stores the logout button in the activity's field. Each of the six sends its clicks to
 * target.onViewClicked through a debouncing listener. Each view is also kept in a field of its own
 * so unbind can detach its listener later. unbind clears the activity field, the listeners and
 * these references, then lets the base binding clean up its own. A second call throws, because
 * target is already null.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View personalView;

  private View changePassView;

  private View aboutView;

  private View scoreView;

  private View unsubscribeView;

  private View logoutView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "field 'btnSettingLogout' and method 'onViewClicked'");
    target.btnSettingLogout = Utils.castView(view, R.id.btn_setting_logout, "field 'btnSettingLogout'", SuperButton.class);
    logoutView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The other five views have no field in the activity. They are bound only for their clicks,
    // all to the same handler, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_setting_personal, "method 'onViewClicked'");
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_changepass, "method 'onViewClicked'");
    changePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_score, "method 'onViewClicked'");
    scoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_unsubscribe, "method 'onViewClicked'");
    unsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSettingLogout = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the released activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    changePassView.setOnClickListener(null);
    changePassView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    scoreView.setOnClickListener(null);
    scoreView = null;
    unsubscribeView.setOnClickListener(null);
    unsubscribeView = null;

    // Base cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
