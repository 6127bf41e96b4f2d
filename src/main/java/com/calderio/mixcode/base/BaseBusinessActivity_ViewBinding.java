/*
 * Binds six views of a business screen into a BaseBusinessActivity after the parent photo-activity
 * binding has bound its own views. The constructor looks up each view in the given root and stores
 * it in the activity's field. unbind later clears those fields, then hands off to the parent's
 * unbind.
 */
package com.calderio.mixcode.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;

public class BaseBusinessActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private BaseBusinessActivity target;

  @UiThread
  public BaseBusinessActivity_ViewBinding(BaseBusinessActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseBusinessActivity_ViewBinding(BaseBusinessActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all six.
    target.bindCard = Utils.findRequiredViewAsType(source, R.id.quick_bind_card_tv, "field 'bindCard'", TextView.class);
    target.tvNoticeName = Utils.findRequiredViewAsType(source, R.id.tvNoticeName, "field 'tvNoticeName'", TextView.class);
    target.tvTsTitle = Utils.findRequiredViewAsType(source, R.id.tvTsTitle, "field 'tvTsTitle'", TextView.class);
    target.tvTsContent = Utils.findRequiredViewAsType(source, R.id.tvTsContent, "field 'tvTsContent'", TextView.class);
    target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
    target.layoutTs = Utils.findRequiredViewAsType(source, R.id.layoutTs, "field 'layoutTs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseBusinessActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindCard = null;
    target.tvNoticeName = null;
    target.tvTsTitle = null;
    target.tvTsContent = null;
    target.layoutXY = null;
    target.layoutTs = null;

    super.unbind();
  }
}
