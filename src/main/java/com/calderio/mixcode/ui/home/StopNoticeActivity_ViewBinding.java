/*
 * Attaches StopNoticeActivity's four view fields to the views with matching ids in the source
 * layout, and clears them on unbind. With ButterKnife's findRequiredViewAsType, a missing id or a
 * view of the wrong class fails at bind time, so the layout must contain each id with a matching
 * view.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.ProgressWebView;

public class StopNoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StopNoticeActivity target;

  @UiThread
  public StopNoticeActivity_ViewBinding(StopNoticeActivity target, View source) {
    // The base binding attaches the fields the parent activity declares before this class fills
    // its own.
    super(target, source);

    this.target = target;

    target.tvStopnoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_stopnotice_content, "field 'tvStopnoticeContent'", ProgressWebView.class);
    target.tvStopnoticeUser = Utils.findRequiredViewAsType(source, R.id.tv_stopnotice_user, "field 'tvStopnoticeUser'", TextView.class);
    target.tvStopnoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_stopnotice_time, "field 'tvStopnoticeTime'", TextView.class);
    target.rlRoolt = Utils.findRequiredViewAsType(source, R.id.rl_roolt, "field 'rlRoolt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StopNoticeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStopnoticeContent = null;
    target.tvStopnoticeUser = null;
    target.tvStopnoticeTime = null;
    target.rlRoolt = null;

    // This class clears its own fields first, then the base class clears the ones it owns.
    super.unbind();
  }
}
