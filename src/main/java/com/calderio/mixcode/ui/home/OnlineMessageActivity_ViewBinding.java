/*
 * Binds OnlineMessageActivity's annotated fields to views of the inflated layout, and routes
 * clicks on the submit button and the notice link to onViewClicked. The constructor fills the
 * fields and keeps both clickable views, so that unbind can detach their listeners. unbind nulls
 * everything and then lets the base binding clear its own fields. A second call throws because
 * target is already null.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;
import com.calderio.mixcode.custom.MaxLengEdiText;
import com.calderio.mixcode.custom.SuperEditText;

public class OnlineMessageActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
  private OnlineMessageActivity target;

  private View viewBtnCommonSubmit;

  private View viewTvNoticeName;

  @UiThread
  public OnlineMessageActivity_ViewBinding(final OnlineMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing from the layout or its view has another
    // type, so the layout must contain every one of these views.
    target.stMessageName = Utils.findRequiredViewAsType(source, R.id.st_message_name, "field 'stMessageName'", SuperEditText.class);
    target.stMessagePhone = Utils.findRequiredViewAsType(source, R.id.st_message_phone, "field 'stMessagePhone'", SuperEditText.class);
    target.stMessageAddress = Utils.findRequiredViewAsType(source, R.id.st_message_address, "field 'stMessageAddress'", SuperEditText.class);
    target.stMessageEmail = Utils.findRequiredViewAsType(source, R.id.st_message_email, "field 'stMessageEmail'", SuperEditText.class);
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tvMessageType'", TextView.class);
    target.etMessageContent = Utils.findRequiredViewAsType(source, R.id.et_message_content, "field 'etMessageContent'", MaxLengEdiText.class);
    target.tvOnlineReminder = Utils.findRequiredViewAsType(source, R.id.tv_online_reminder, "field 'tvOnlineReminder'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_online_reminder_title, "field 'title'", TextView.class);
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
    target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    viewBtnCommonSubmit = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, which stops a quick double tap from submitting the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoticeName, "method 'onViewClicked'");
    viewTvNoticeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineMessageActivity target = this.target;
    // target is nulled on the first unbind, so this guard rejects every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stMessageName = null;
    target.stMessagePhone = null;
    target.stMessageAddress = null;
    target.stMessageEmail = null;
    target.tvMessageType = null;
    target.etMessageContent = null;
    target.tvOnlineReminder = null;
    target.title = null;
    target.ckSelect = null;
    target.layoutXY = null;
    target.llPaperApplyPhoto = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by the
    // views.
    viewBtnCommonSubmit.setOnClickListener(null);
    viewBtnCommonSubmit = null;
    viewTvNoticeName.setOnClickListener(null);
    viewTvNoticeName = null;

    super.unbind();
  }
}
