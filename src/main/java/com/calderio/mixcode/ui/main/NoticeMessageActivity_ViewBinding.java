/*
 * Binds the notice list RecyclerView into NoticeMessageActivity after the base binding. On
 * unbind() it nulls that field before clearing the base binding, and a second unbind() throws
 * IllegalStateException.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class NoticeMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeMessageActivity activity;

  @UiThread
  public NoticeMessageActivity_ViewBinding(NoticeMessageActivity activity, View view) {
    super(activity, view);
    this.activity = activity;

    // Throws if the layout lacks rv_notice_message or if that view is not a RecyclerView.
    activity.rvNoticeMessage = Utils.findRequiredViewAsType(view, R.id.rv_notice_message, "field 'rvNoticeMessage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeMessageActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.rvNoticeMessage = null;

    super.unbind();
  }
}
