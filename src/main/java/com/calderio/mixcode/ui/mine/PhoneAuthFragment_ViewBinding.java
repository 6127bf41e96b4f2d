/*
 * Connects a PhoneAuthFragment to its inflated layout and releases it again. The constructor looks
 * up each required view in source and assigns it to the fragment's fields. It gives the company
 * field and the submit button debouncing click listeners that both forward to the fragment's
 * onViewClicked(View). unbind must run once after construction; it clears the fragment's fields
 * and listeners and then hands off to the base binding.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;

public class PhoneAuthFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PhoneAuthFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View companyView;

  private View submitView;

  @UiThread
  public PhoneAuthFragment_ViewBinding(final PhoneAuthFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    target.etAuthPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_auth_phoneNum, "field 'etAuthPhoneNum'", EditText.class);
    // Fetched as a plain View because the same view fills a field and also receives a click
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.et_auth_company, "field 'etAuthCompany' and method 'onViewClicked'");
    target.etAuthCompany = Utils.castView(view, R.id.et_auth_company, "field 'etAuthCompany'", EditText.class);
    companyView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just passed on,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ckDefault = Utils.findRequiredViewAsType(source, R.id.ckDefault, "field 'ckDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneAuthFragment target = this.target;
    // A second unbind call fails here instead of reaching the null listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAuthCode = null;
    target.etAuthPhoneNum = null;
    target.etAuthCompany = null;
    target.ckDefault = null;

    companyView.setOnClickListener(null);
    companyView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Base cleanup runs last, after this class's own fields are released.
    super.unbind();
  }
}
