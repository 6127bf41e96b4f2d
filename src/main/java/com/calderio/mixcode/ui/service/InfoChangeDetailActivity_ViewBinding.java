/*
 * Binds the thirteen display views of InfoChangeDetailActivity into its fields and clears them in
 * unbind; no click handlers are wired.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.NestListView;

public class InfoChangeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private InfoChangeDetailActivity target;

  @UiThread
  public InfoChangeDetailActivity_ViewBinding(InfoChangeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the stated
    // type; the quoted text names the field in that message.
    target.stvCardNo = Utils.findRequiredViewAsType(source, R.id.stvCardNo, "field 'stvCardNo'", SuperTextView.class);
    target.stvUserName = Utils.findRequiredViewAsType(source, R.id.stvUserName, "field 'stvUserName'", SuperTextView.class);
    target.stvAddress = Utils.findRequiredViewAsType(source, R.id.stvAddress, "field 'stvAddress'", SuperTextView.class);
    target.stvPhoneOld = Utils.findRequiredViewAsType(source, R.id.stvPhoneOld, "field 'stvPhoneOld'", SuperTextView.class);
    target.stvPhoneNew = Utils.findRequiredViewAsType(source, R.id.stvPhoneNew, "field 'stvPhoneNew'", SuperTextView.class);
    target.stvOwnerName = Utils.findRequiredViewAsType(source, R.id.stvOwnerName, "field 'stvOwnerName'", SuperTextView.class);
    target.stvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.stvOwnerPhone, "field 'stvOwnerPhone'", SuperTextView.class);
    target.stvOwnerIdCard = Utils.findRequiredViewAsType(source, R.id.stvOwnerIdCard, "field 'stvOwnerIdCard'", SuperTextView.class);
    target.stvResult = Utils.findRequiredViewAsType(source, R.id.stvResult, "field 'stvResult'", SuperTextView.class);
    target.stvCreateTime = Utils.findRequiredViewAsType(source, R.id.stvCreateTime, "field 'stvCreateTime'", SuperTextView.class);
    target.lvPaperDetailImage = Utils.findRequiredViewAsType(source, R.id.lv_paper_detail_image, "field 'lvPaperDetailImage'", NestListView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.layoutDesc = Utils.findRequiredViewAsType(source, R.id.layoutDesc, "field 'layoutDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoChangeDetailActivity target = this.target;
    // A second unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object lives on.
    target.stvCardNo = null;
    target.stvUserName = null;
    target.stvAddress = null;
    target.stvPhoneOld = null;
    target.stvPhoneNew = null;
    target.stvOwnerName = null;
    target.stvOwnerPhone = null;
    target.stvOwnerIdCard = null;
    target.stvResult = null;
    target.stvCreateTime = null;
    target.lvPaperDetailImage = null;
    target.tvDesc = null;
    target.layoutDesc = null;

    // The base binding clears its own fields after this class has cleared its fields.
    super.unbind();
  }
}
