/*
 * ButterKnife view binding for CityPinnedLvAdapter.ViewHolder. The constructor looks up the three
 * views in source and assigns them to the holder, and unbind clears them again.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.crcode.R;

public class CityPinnedLvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityPinnedLvAdapter.ViewHolder target;

  @UiThread
  public CityPinnedLvAdapter$ViewHolder_ViewBinding(CityPinnedLvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has another type, naming the field
    // in the message.
    target.pinnedlvTwoHeadName = Utils.findRequiredViewAsType(source, R.id.pinnedlv_two_head_name, "field 'pinnedlvTwoHeadName'", TextView.class);
    target.pinnedlvTwoHeadLl = Utils.findRequiredViewAsType(source, R.id.pinnedlv_two_head_ll, "field 'pinnedlvTwoHeadLl'", LinearLayout.class);
    target.cityAllTv = Utils.findRequiredViewAsType(source, R.id.city_all_tv, "field 'cityAllTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPinnedLvAdapter.ViewHolder target = this.target;
    // A second unbind fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so the binding can be used for only one unbind.
    this.target = null;

    target.pinnedlvTwoHeadName = null;
    target.pinnedlvTwoHeadLl = null;
    target.cityAllTv = null;
  }
}
