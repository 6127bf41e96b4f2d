/*
 * Connects BusinessFragment's fields and click handler to views found in the inflated layout, and
 * later disconnects them. The constructor fills the fields and installs the click listener. unbind
 * clears them again and may run only once per instance.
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

public class BusinessFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  private BusinessFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View shopDotView;

  @UiThread
  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    // The base binding runs first, so its views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    target.showBarview = Utils.findRequiredView(source, R.id.show_barview, "field 'showBarview'");
    target.magicShop = Utils.findRequiredViewAsType(source, R.id.magic_shop, "field 'magicShop'", MagicIndicator.class);
    target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_main_shop_dot, "method 'onViewClicked'");
    shopDotView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // double tap does not open CompanyListActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    // A second unbind call fails here instead of clearing fields on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showBarview = null;
    target.magicShop = null;
    target.vpShop = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // anonymous class.
    shopDotView.setOnClickListener(null);
    shopDotView = null;

    super.unbind();
  }
}
