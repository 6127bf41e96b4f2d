/*
 * Binds RealAuthFragment's code, user-name, company and default-checkbox views from the fragment's
 * layout. It routes clicks on the company field and on the submit button to onViewClicked(View),
 * which tells them apart by view id. unbind may be called once; it clears those fields, detaches
 * both listeners and then lets the base binding clean up.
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

public class RealAuthFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Nulled by unbind; this also marks the binding as already released.
   */
  private RealAuthFragment target;

  /**
   * Kept only so unbind can detach the listener set on it.
   */
  private View companyView;

  private View submitView;

  @UiThread
  public RealAuthFragment_ViewBinding(final RealAuthFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    target.etAuthUsername = Utils.findRequiredViewAsType(source, R.id.et_auth_username, "field 'etAuthUsername'", EditText.class);
    target.ckDefault = Utils.findRequiredViewAsType(source, R.id.ckDefault, "field 'ckDefault'", CheckBox.class);
    // This view is both a field and a click target, so it is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.et_auth_company, "field 'etAuthCompany' and method 'onViewClicked'");
    target.etAuthCompany = Utils.castView(view, R.id.et_auth_company, "field 'etAuthCompany'", EditText.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so that the fragment's switch can choose the branch by id.
        target.onViewClicked(v);
      }
    });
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
    RealAuthFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAuthCode = null;
    target.etAuthUsername = null;
    target.ckDefault = null;
    target.etAuthCompany = null;

    // Listeners are removed so that the views no longer reach the fragment through them.
    companyView.setOnClickListener(null);
    companyView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
