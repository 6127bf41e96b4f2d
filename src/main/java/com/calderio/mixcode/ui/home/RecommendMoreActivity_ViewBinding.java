/*
 * Binds RecommendMoreActivity's list field to the rv_recom_more RecyclerView and clears it on
 * unbind. The first unbind nulls target, so a second call throws.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class RecommendMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecommendMoreActivity target;

  @UiThread
  public RecommendMoreActivity_ViewBinding(RecommendMoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws unless the layout holds a RecyclerView under this id.
    target.rvRecomMore = Utils.findRequiredViewAsType(source, R.id.rv_recom_more, "field 'rvRecomMore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecomMore = null;

    super.unbind();
  }
}
