/*
 * Binds the form views of AlarmFamilyEditeActivity and sends clicks on the region text, delete
 * button and save button to its single onClick. The constructor looks up every required view by id
 * and assigns it to the activity, keeping separate references to the three clickable views. unbind
 * reverses this once: it nulls the activity fields, detaches and drops the listeners, and then
 * calls the base unbind.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class AlarmFamilyEditeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled in unbind. A null here means the bindings were already cleared, and a further unbind
   * throws.
   */
  private AlarmFamilyEditeActivity target;

  private View tvFamilyRegionView;
  private View sbtDelView;
  private View sbtSaveView;

  @UiThread
  public AlarmFamilyEditeActivity_ViewBinding(final AlarmFamilyEditeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.etFamilyName, "field 'etFamilyName'", EditText.class);
    View view;
    // The region view serves both as a field, written by the address picker, and as a click target
    // that opens the picker.
    view = Utils.findRequiredView(source, R.id.tvFamilyRegion, "field 'tvFamilyRegion' and method 'onClick'");
    target.tvFamilyRegion = Utils.castView(view, R.id.tvFamilyRegion, "field 'tvFamilyRegion'", TextView.class);
    tvFamilyRegionView = view;
    // Each listener forwards the clicked view to onClick, where a switch on the view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFamilyHouse = Utils.findRequiredViewAsType(source, R.id.etFamilyHouse, "field 'etFamilyHouse'", EditText.class);
    target.etFamilyNum = Utils.findRequiredViewAsType(source, R.id.etFamilyNum, "field 'etFamilyNum'", EditText.class);
    target.cboxDefault = Utils.findRequiredViewAsType(source, R.id.cboxDefault, "field 'cboxDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.sbtDel, "field 'sbtDel' and method 'onClick'");
    target.sbtDel = Utils.castView(view, R.id.sbtDel, "field 'sbtDel'", SuperButton.class);
    sbtDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sbtSave is bound only for its click, so the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.sbtSave, "method 'onClick'");
    sbtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmFamilyEditeActivity target = this.target;
    // This guard must come before any field is touched, so that a double unbind fails clearly.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etFamilyName = null;
    target.tvFamilyRegion = null;
    target.etFamilyHouse = null;
    target.etFamilyNum = null;
    target.cboxDefault = null;
    target.sbtDel = null;

    // Detaching the listeners stops a click after unbind from calling onClick on an activity whose
    // fields are now null.
    tvFamilyRegionView.setOnClickListener(null);
    tvFamilyRegionView = null;
    sbtDelView.setOnClickListener(null);
    sbtDelView = null;
    sbtSaveView.setOnClickListener(null);
    sbtSaveView = null;

    super.unbind();
  }
}
