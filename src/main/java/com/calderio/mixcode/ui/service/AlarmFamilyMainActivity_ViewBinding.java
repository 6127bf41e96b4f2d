/*
 * Binds the RecyclerView of AlarmFamilyMainActivity and sends clicks on the add button to its
 * onClick. unbind clears the field and the listener once, then delegates to the base binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class AlarmFamilyMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlarmFamilyMainActivity target;

  private View sbtAddView;

  @UiThread
  public AlarmFamilyMainActivity_ViewBinding(final AlarmFamilyMainActivity target, View source) {
    // The base constructor runs first, so inherited views are bound before this class assigns its
    // own.
    super(target, source);

    this.target = target;

    // The layout id rv_commont must exist, or findRequiredViewAsType fails with the given
    // description.
    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
    View view;
    // sbtAdd gets only a click binding, and sbtAddView keeps it so that unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.sbtAdd, "method 'onClick'");
    sbtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmFamilyMainActivity target = this.target;
    // Calling unbind twice throws, because the target was nulled by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvCommont = null;

    sbtAddView.setOnClickListener(null);
    sbtAddView = null;

    super.unbind();
  }
}
