/*
 * Connects a ShopFragment to its views through ButterKnife. After the base class binds its own
 * fields, the constructor looks up three fields and one click target in source, failing at once if
 * any is missing. unbind reverses this only once: it clears the fields and the listener, then
 * hands off to the base.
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

public class ShopFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShopFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the dot view.
   */
  private View shopDotView;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.showBarview = Utils.findRequiredView(source, R.id.show_barview, "field 'showBarview'");
    target.magicShop = Utils.findRequiredViewAsType(source, R.id.magic_shop, "field 'magicShop'", MagicIndicator.class);
    target.vpShop = Utils.findRequiredViewAsType(source, R.id.vp_shop, "field 'vpShop'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_main_shop_dot, "method 'onViewClicked'");
    shopDotView = view;
    // DebouncingOnClickListener ignores quick repeat taps, so a burst of clicks on the dot calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showBarview = null;
    target.magicShop = null;
    target.vpShop = null;

    shopDotView.setOnClickListener(null);
    shopDotView = null;

    super.unbind();
  }
}
