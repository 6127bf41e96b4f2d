/*
 * Binds MultiPopDetailActivity's ListView, eight SuperTextView header rows and root LinearLayout
 * to their layout ids. The constructor sets up the base binding first, then looks up each view by
 * id and checks its type. unbind nulls every field and then tears down the base binding. It may
 * run only once per binding.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class MultiPopDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a second call.
   */
  private MultiPopDetailActivity target;

  @UiThread
  public MultiPopDetailActivity_ViewBinding(MultiPopDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and names the
    // field in the message.
    target.lvMultiList = Utils.findRequiredViewAsType(source, R.id.lv_multi_list, "field 'lvMultiList'", ListView.class);
    target.linkName = Utils.findRequiredViewAsType(source, R.id.link_name, "field 'linkName'", SuperTextView.class);
    target.linkPhone = Utils.findRequiredViewAsType(source, R.id.link_phone, "field 'linkPhone'", SuperTextView.class);
    target.linkNumber = Utils.findRequiredViewAsType(source, R.id.link_number, "field 'linkNumber'", SuperTextView.class);
    target.stvDetailCard = Utils.findRequiredViewAsType(source, R.id.stv_detail_card, "field 'stvDetailCard'", SuperTextView.class);
    target.stvDetailType = Utils.findRequiredViewAsType(source, R.id.stv_detail_type, "field 'stvDetailType'", SuperTextView.class);
    target.stvDetailName = Utils.findRequiredViewAsType(source, R.id.stv_detail_name, "field 'stvDetailName'", SuperTextView.class);
    target.stvDetailAddress = Utils.findRequiredViewAsType(source, R.id.stv_detail_address, "field 'stvDetailAddress'", SuperTextView.class);
    // The root layout bound here is the view that the activity later wraps with its StateView.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultiPopDetailActivity target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running the
    // teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be collected
    // after unbind.
    target.lvMultiList = null;
    target.linkName = null;
    target.linkPhone = null;
    target.linkNumber = null;
    target.stvDetailCard = null;
    target.stvDetailType = null;
    target.stvDetailName = null;
    target.stvDetailAddress = null;
    target.llRoot = null;

    // The base binding is unbound last, in reverse of the constructor's order.
    super.unbind();
  }
}
