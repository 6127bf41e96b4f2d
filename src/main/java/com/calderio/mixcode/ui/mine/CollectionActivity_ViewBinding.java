/*
 * Binds a CollectionActivity's list, select-all checkbox and bottom bar to views found in a source
 * view, and routes clicks on the cancel view to the activity's no-argument onViewClicked. The
 * constructor must run before any bound field is used; unbind reverses it, clearing the fields and
 * the click listener before the base class unbinds its own views.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class CollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectionActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View collectCancelView;

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvCommonList = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommonList'", RecyclerView.class);
    target.cboxCollectAllelection = Utils.findRequiredViewAsType(source, R.id.cbox_collect_allelection, "field 'cboxCollectAllelection'", CheckBox.class);
    target.llCollectBottom = Utils.findRequiredViewAsType(source, R.id.ll_collect_bottom, "field 'llCollectBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_collect_canle, "method 'onViewClicked'");
    collectCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // A second unbind finds target already null and fails here rather than clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonList = null;
    target.cboxCollectAllelection = null;
    target.llCollectBottom = null;

    collectCancelView.setOnClickListener(null);
    collectCancelView = null;

    super.unbind();
  }
}
