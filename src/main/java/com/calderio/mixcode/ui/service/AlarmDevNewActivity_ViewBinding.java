/*
 * Binds the views of AlarmDevNewActivity from the inflated layout and sends clicks on three of
 * them to the activity's single onClick handler. The constructor looks up each required view,
 * stores it in the activity's fields, and keeps its own references to the clickable views so that
 * unbind can detach their listeners later. unbind may run only once. It clears the activity fields
 * and the listeners, then lets the base binding clear its own state.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class AlarmDevNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind. A null value here marks the binding as already
   * cleared.
   */
  private AlarmDevNewActivity activity;

  private View tvFamilyView;
  private View sbtDelView;
  private View sbtSaveView;

  @UiThread
  public AlarmDevNewActivity_ViewBinding(final AlarmDevNewActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // findRequiredViewAsType fails with the given description if the id is missing from the
    // layout, so binding stops at the first absent view.
    activity.etDevName = Utils.findRequiredViewAsType(source, R.id.etDevName, "field 'etDevName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvFamily, "field 'tvFamily' and method 'onClick'");
    activity.tvFamily = Utils.castView(view, R.id.tvFamily, "field 'tvFamily'", TextView.class);
    tvFamilyView = view;
    // All three listeners call the same onClick, which must tell the views apart by their ids.
    // DebouncingOnClickListener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // etDevCode is looked up as a TextView, so the activity's field must accept a TextView even
    // though its name suggests an edit box.
    activity.etDevCode = Utils.findRequiredViewAsType(source, R.id.etDevCode, "field 'etDevCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbtDel, "field 'sbtDel' and method 'onClick'");
    activity.sbtDel = Utils.castView(view, R.id.sbtDel, "field 'sbtDel'", SuperButton.class);
    sbtDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // sbtSave gets only a click handler and no activity field, so sbtSaveView is the only
    // reference that lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.sbtSave, "method 'onClick'");
    sbtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmDevNewActivity activity = this.activity;
    // A second unbind throws here instead of dereferencing the references that were already
    // cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.etDevName = null;
    activity.tvFamily = null;
    activity.etDevCode = null;
    activity.sbtDel = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the activity.
    tvFamilyView.setOnClickListener(null);
    tvFamilyView = null;
    sbtDelView.setOnClickListener(null);
    sbtDelView = null;
    sbtSaveView.setOnClickListener(null);
    sbtSaveView = null;

    super.unbind();
  }
}
