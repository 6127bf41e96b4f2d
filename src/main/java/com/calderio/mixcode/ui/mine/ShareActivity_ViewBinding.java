/*
 * Binds ShareActivity's views. The QR image is stored in imgQr and sends its clicks to
 * onViewClicked. The link text view is stored in tvLink with no listener. The copy button gets
 * only a click listener. unbind reverses this: it clears both activity fields and both listeners,
 * and throws if it runs twice.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class ShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareActivity target;

  private View imgQrView;

  private View linkView;

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_qr, "field 'imgQr' and method 'onViewClicked'");
    target.imgQr = Utils.castView(view, R.id.img_qr, "field 'imgQr'", ImageView.class);
    imgQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A field-only binding: findRequiredViewAsType finds and casts the view in one call, and
    // tvLink gets no click handling.
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    // sbt_link has no field in the activity, so its view is kept here only so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.sbt_link, "method 'onViewClicked'");
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Guards against a second unbind after the references are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQr = null;
    target.tvLink = null;

    imgQrView.setOnClickListener(null);
    imgQrView = null;
    linkView.setOnClickListener(null);
    linkView = null;

    super.unbind();
  }
}
