/*
 * Connects PhoneAuthActivity to its layout. The constructor assigns the six required views to the
 * activity's fields and routes debounced clicks on btn_common_submit to onViewClicked. unbind
 * clears them again. Only the submit button gets a listener, so it is the only view this class
 * keeps in a field of its own.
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

public class PhoneAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhoneAuthActivity target;

  /**
   * Kept so that unbind can remove the submit listener.
   */
  private View viewCommonSubmit;

  @UiThread
  public PhoneAuthActivity_ViewBinding(final PhoneAuthActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.stAuthCardnum = Utils.findRequiredViewAsType(source, R.id.st_auth_cardnum, "field 'stAuthCardnum'", SuperTextView.class);
    target.stAuthUsername = Utils.findRequiredViewAsType(source, R.id.st_auth_username, "field 'stAuthUsername'", SuperTextView.class);
    target.stAuthAddress = Utils.findRequiredViewAsType(source, R.id.st_auth_address, "field 'stAuthAddress'", SuperTextView.class);
    target.stAuthPhone = Utils.findRequiredViewAsType(source, R.id.st_auth_phoneNum, "field 'stAuthPhone'", SuperTextView.class);
    target.etAuthPhone = Utils.findRequiredViewAsType(source, R.id.et_auth_phone, "field 'etAuthPhone'", EditText.class);
    target.spAuthRelation = Utils.findRequiredViewAsType(source, R.id.sp_auth_relation, "field 'spAuthRelation'", Spinner.class);
    // The submit button has no activity field; it is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    viewCommonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneAuthActivity target = this.target;
    // Throws on a second unbind, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stAuthCardnum = null;
    target.stAuthUsername = null;
    target.stAuthAddress = null;
    target.stAuthPhone = null;
    target.etAuthPhone = null;
    target.spAuthRelation = null;

    viewCommonSubmit.setOnClickListener(null);
    viewCommonSubmit = null;

    // The parent bindings are released after this class's own fields.
    super.unbind();
  }
}
