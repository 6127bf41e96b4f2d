/*
 * Binds MyMessageActivity's indicator and pager fields to the views with ids magic_message and
 * vp_message in the source view; findRequiredViewAsType fails if either is absent or of another
 * type. unbind nulls both fields and the target before the base binding clears its own views, and
 * throws on a second call.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMessageActivity target;

  @UiThread
  public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.magicMessage = Utils.findRequiredViewAsType(source, R.id.magic_message, "field 'magicMessage'", MagicIndicator.class);
    target.vpMessage = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'vpMessage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicMessage = null;
    target.vpMessage = null;

    super.unbind();
  }
}
