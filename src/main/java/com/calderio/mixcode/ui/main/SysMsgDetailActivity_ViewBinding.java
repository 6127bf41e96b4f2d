/*
 * Binds SysMsgDetailActivity's text view tv_msg_detail after the base binding, throwing if it is
 * missing. unbind releases it exactly once.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class SysMsgDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SysMsgDetailActivity target;

  @UiThread
  public SysMsgDetailActivity_ViewBinding(SysMsgDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvMsgDetail = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail, "field 'tvMsgDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    SysMsgDetailActivity target = this.target;
    // Once target has been nulled by an earlier unbind, calling again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgDetail = null;

    super.unbind();
  }
}
