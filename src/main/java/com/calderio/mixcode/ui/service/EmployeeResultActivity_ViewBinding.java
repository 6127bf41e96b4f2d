/*
 * Binds the seven views of EmployeeResultActivity from the source view, each found by id and
 * type-checked. On unbind it nulls all seven before handing off to the base binding, so the
 * activity keeps no references to views that are gone.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class EmployeeResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EmployeeResultActivity target;

  @UiThread
  public EmployeeResultActivity_ViewBinding(EmployeeResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if an id is absent or its view has
    // another class.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'etDepartment'", EditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", EditText.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    EmployeeResultActivity target = this.target;
    // A repeat unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.etName = null;
    target.etDepartment = null;
    target.etPosition = null;
    target.etNum = null;
    target.etStatus = null;
    target.logo = null;

    super.unbind();
  }
}
