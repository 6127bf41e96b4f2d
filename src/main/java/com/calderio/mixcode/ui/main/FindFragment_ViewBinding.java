/*
 * Binds the discover fragment's tab strip, pager and status bar spacer from its layout, and sends
 * taps on the toolbar message view to onViewClicked. The message view is held in a field only so
 * that unbind can remove its listener. unbind clears every reference the constructor set and
 * throws if it is called a second time.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FindFragment target;

  private View toolbarMessage;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    super(target, source);

    this.target = target;

    target.magicFind = Utils.findRequiredViewAsType(source, R.id.magic_find, "field 'magicFind'", MagicIndicator.class);
    target.vpFind = Utils.findRequiredViewAsType(source, R.id.vp_find, "field 'vpFind'", ViewPager.class);
    target.findBarview = Utils.findRequiredView(source, R.id.find_barview, "field 'findBarview'");
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_main_find_message, "method 'onViewClicked'");
    toolbarMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicFind = null;
    target.vpFind = null;
    target.findBarview = null;

    // Removing the listener drops the listener's hold on the fragment.
    toolbarMessage.setOnClickListener(null);
    toolbarMessage = null;

    super.unbind();
  }
}
