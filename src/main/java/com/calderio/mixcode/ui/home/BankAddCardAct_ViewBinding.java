/*
 * Wires BankAddCardAct's views. The constructor finds each required view by id, stores the three
 * EditTexts on the activity, and gives five clickable views a debouncing listener that forwards to
 * onViewClicked. The clickable views are also kept in fields, so unbind can detach their
 * listeners, clear the activity's fields and then hand off to the parent binding.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew_ViewBinding;

public class BankAddCardAct_ViewBinding extends BaseActivityNew_ViewBinding {
  private BankAddCardAct target;

  /**
   * These view fields are held only so unbind can remove the listeners; the activity never reads
   * them.
   */
  private View viewEditBank;

  private View viewCancelTv;

  private View viewCkSure;

  private View viewRelInfo1;

  private View viewRelInfo3;

  @UiThread
  public BankAddCardAct_ViewBinding(final BankAddCardAct target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.editNumber, "field 'editNumber'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    // editBank is both a bound field and a click source, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.editBank, "field 'editBank' and method 'onViewClicked'");
    target.editBank = Utils.castView(view, R.id.editBank, "field 'editBank'", EditText.class);
    viewEditBank = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a button
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTv, "method 'onViewClicked'");
    viewCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckSure, "method 'onViewClicked'");
    viewCkSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relInfo1, "method 'onViewClicked'");
    viewRelInfo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relInfo3, "method 'onViewClicked'");
    viewRelInfo3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankAddCardAct target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNumber = null;
    target.editName = null;
    target.editBank = null;

    viewEditBank.setOnClickListener(null);
    viewEditBank = null;
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
    viewCkSure.setOnClickListener(null);
    viewCkSure = null;
    viewRelInfo1.setOnClickListener(null);
    viewRelInfo1 = null;
    viewRelInfo3.setOnClickListener(null);
    viewRelInfo3 = null;

    // Parent bindings are released last, after this class's own fields.
    super.unbind();
  }
}
