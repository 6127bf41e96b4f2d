/*
 * Binds the fragment's nine form and container views from the layout and routes clicks on the
 * submit button and the notice link to onViewClicked, on top of the base fragment's bindings.
 * unbind reverses all of it: it clears the fields, detaches both listeners and releases the base
 * bindings last.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragmentHaveSerType_ViewBinding;
import com.calderio.mixcode.custom.SuperEditText;

public class NameReportFragment_ViewBinding extends BaseFragmentHaveSerType_ViewBinding {
  private NameReportFragment target;

  /**
   * Keeps the notice link so that unbind can detach its click listener.
   */
  private View view2131363452;

  /**
   * Keeps the submit button so that unbind can detach its click listener.
   */
  private View view2131361913;

  @UiThread
  public NameReportFragment_ViewBinding(final NameReportFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view has a different
    // type, so the layout must contain all nine.
    target.stNamereportName = Utils.findRequiredViewAsType(source, R.id.st_namereport_name, "field 'stNamereportName'", SuperEditText.class);
    target.stNamereportPhone = Utils.findRequiredViewAsType(source, R.id.st_namereport_phone, "field 'stNamereportPhone'", SuperEditText.class);
    target.stNamereportAddress = Utils.findRequiredViewAsType(source, R.id.st_namereport_address, "field 'stNamereportAddress'", SuperEditText.class);
    target.stNamereportEmail = Utils.findRequiredViewAsType(source, R.id.st_namereport_email, "field 'stNamereportEmail'", SuperEditText.class);
    target.stNamereportPostcode = Utils.findRequiredViewAsType(source, R.id.st_namereport_postcode, "field 'stNamereportPostcode'", SuperEditText.class);
    target.etNamereportContent = Utils.findRequiredViewAsType(source, R.id.et_namereport_content, "field 'etNamereportContent'", EditText.class);
    target.ckSelect = Utils.findRequiredViewAsType(source, R.id.ckSelect, "field 'ckSelect'", CheckBox.class);
    target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
    target.llPaperApplyPhoto = Utils.findRequiredViewAsType(source, R.id.ll_paper_apply_photo, "field 'llPaperApplyPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    view2131361913 = view;
    // The debouncing listener drops a second click that follows in quick succession, so a fast
    // double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoticeName, "method 'onViewClicked'");
    view2131363452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NameReportFragment target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stNamereportName = null;
    target.stNamereportPhone = null;
    target.stNamereportAddress = null;
    target.stNamereportEmail = null;
    target.stNamereportPostcode = null;
    target.etNamereportContent = null;
    target.ckSelect = null;
    target.layoutXY = null;
    target.llPaperApplyPhoto = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // fragment after unbind.
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131363452.setOnClickListener(null);
    view2131363452 = null;

    super.unbind();
  }
}
