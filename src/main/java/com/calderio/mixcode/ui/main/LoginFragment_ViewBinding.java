/*
 * Connects a LoginFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the expected widget class and stores it in the fragment's fields. It also wires
 * eight clickable views so that each click calls the fragment's single onViewClicked method with
 * the clicked view. Those click views are also kept in this binding's own fields, so unbind can
 * detach their listeners after it has nulled the fragment's fields. unbind undoes the work once
 * and then hands off to the base binding.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;

public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LoginFragment target;

  /**
   * Kept apart from the fragment's tvLoginSwitch field because unbind nulls that field before it
   * removes listeners, so this reference is the one used to detach the click handler.
   */
  private View viewLoginSwitch;

  private View viewLoginForget;

  private View viewAgreement;

  private View viewDeclaration;

  /**
   * The four views from here down are bound only for clicks and never reach a fragment field, so
   * these references are this class's only handle on them.
   */
  private View viewLoginQq;

  private View viewLoginWx;

  private View viewLoginSina;

  private View viewLoginAli;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // Passes the same target and source to the base binding before any of this class's lookups
    // run.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.llLoginPassword = Utils.findRequiredViewAsType(source, R.id.ll_login_password, "field 'llLoginPassword'", LinearLayout.class);
    target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    target.cboxLoginRemember = Utils.findRequiredViewAsType(source, R.id.cbox_login_remember, "field 'cboxLoginRemember'", CheckBox.class);
    // For a view that is both a field and a click target, it is found once as a plain View, cast
    // for the field, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_login_switch, "field 'tvLoginSwitch' and method 'onViewClicked'");
    target.tvLoginSwitch = Utils.castView(view, R.id.tv_login_switch, "field 'tvLoginSwitch'", TextView.class);
    viewLoginSwitch = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable runs, so
    // a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound click view routes here with the actual clicked view, so the fragment's one
        // handler must branch on that view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etLoginAccount'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.tvLoginGetcode = Utils.findRequiredViewAsType(source, R.id.tv_login_getcode, "field 'tvLoginGetcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onViewClicked'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    viewLoginForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.thirdLoginLayout = Utils.findRequiredViewAsType(source, R.id.thirdLoginLayout, "field 'thirdLoginLayout'", RelativeLayout.class);
    target.cboxAgree = Utils.findRequiredViewAsType(source, R.id.cboxAgree, "field 'cboxAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDeclaration, "field 'tvDeclaration' and method 'onViewClicked'");
    target.tvDeclaration = Utils.castView(view, R.id.tvDeclaration, "field 'tvDeclaration'", TextView.class);
    viewDeclaration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.llAgree, "field 'llAgree'", LinearLayout.class);
    // login_qq and the three ids after it are looked up only to attach a click listener; the error
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.login_qq, "method 'onViewClicked'");
    viewLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "method 'onViewClicked'");
    viewLoginWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_sina, "method 'onViewClicked'");
    viewLoginSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ali, "method 'onViewClicked'");
    viewLoginAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first so the field can be nulled at once, making any later unbind
    // throw instead of clearing twice.
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor placed in the fragment, so the fragment no longer
    // points into the old view tree.
    target.llLoginPassword = null;
    target.llLoginCode = null;
    target.cboxLoginRemember = null;
    target.tvLoginSwitch = null;
    target.btnLogin = null;
    target.etLoginAccount = null;
    target.etLoginPassword = null;
    target.etLoginCode = null;
    target.tvLoginGetcode = null;
    target.tvLoginForget = null;
    target.thirdLoginLayout = null;
    target.cboxAgree = null;
    target.tvAgreement = null;
    target.tvDeclaration = null;
    target.llAgree = null;

    // Listeners are removed through the references held by this class, since the fragment fields
    // were nulled above and the four third-party views never had fragment fields.
    viewLoginSwitch.setOnClickListener(null);
    viewLoginSwitch = null;
    viewLoginForget.setOnClickListener(null);
    viewLoginForget = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewDeclaration.setOnClickListener(null);
    viewDeclaration = null;
    viewLoginQq.setOnClickListener(null);
    viewLoginQq = null;
    viewLoginWx.setOnClickListener(null);
    viewLoginWx = null;
    viewLoginSina.setOnClickListener(null);
    viewLoginSina = null;
    viewLoginAli.setOnClickListener(null);
    viewLoginAli = null;

    // The base binding is released last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
