/*
 * ButterKnife-style binder for the image-group row holder. The constructor fills the holder's
 * title and nested image list from the row view. unbind() later drops those references.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.NestRecyclerView;

public class MsgDetailImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgDetailImgAdapter.ViewHolder target;

  @UiThread
  public MsgDetailImgAdapter$ViewHolder_ViewBinding(MsgDetailImgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or points to a view of another type.
    // The field name in the argument is used in that error message.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.rvItemImage = Utils.findRequiredViewAsType(source, R.id.rv_item_image, "field 'rvItemImage'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDetailImgAdapter.ViewHolder target = this.target;
    // A second unbind() on the same binder throws rather than silently doing nothing, because the
    // target reference was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.rvItemImage = null;
  }
}
