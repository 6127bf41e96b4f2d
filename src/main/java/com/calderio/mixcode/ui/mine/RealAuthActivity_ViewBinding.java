/*
 * Connects a RealAuthActivity's annotated view fields and its submit button to the content view,
 * and undoes that on unbind. Six required views are looked up by id and cast to SuperTextView,
 * EditText or Spinner. A missing id or a wrong type makes the lookup throw, with the field named
 * in the message. The submit button gets a debouncing listener that calls the no-argument
 * onViewClicked(). unbind clears the fields, removes the listener and then runs the base cleanup;
 * a second call throws.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class RealAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; nulled first in unbind so that a repeat call is
   * detected.
   */
  private RealAuthActivity target;

  /**
   * Held so unbind can detach the listener.
   */
  private View submitView;

  @UiThread
  public RealAuthActivity_ViewBinding(final RealAuthActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.stAuthCardnum = Utils.findRequiredViewAsType(source, R.id.st_auth_cardnum, "field 'stAuthCardnum'", SuperTextView.class);
    target.stAuthUsername = Utils.findRequiredViewAsType(source, R.id.st_auth_username, "field 'stAuthUsername'", SuperTextView.class);
    target.stAuthAddress = Utils.findRequiredViewAsType(source, R.id.st_auth_address, "field 'stAuthAddress'", SuperTextView.class);
    target.stAuthClinetName = Utils.findRequiredViewAsType(source, R.id.st_auth_client_name, "field 'stAuthClinetName'", SuperTextView.class);
    target.etAuthName = Utils.findRequiredViewAsType(source, R.id.et_auth_name, "field 'etAuthName'", EditText.class);
    target.spAuthRelation = Utils.findRequiredViewAsType(source, R.id.sp_auth_relation, "field 'spAuthRelation'", Spinner.class);
    // Only the click is bound for this view, so no field receives it.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no View, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RealAuthActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stAuthCardnum = null;
    target.stAuthUsername = null;
    target.stAuthAddress = null;
    target.stAuthClinetName = null;
    target.etAuthName = null;
    target.spAuthRelation = null;

    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
