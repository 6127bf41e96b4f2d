/*
 * Connects EtcInvoiceDetailActivity to the views under a root view. It finds the invoice image and
 * the email field and assigns them to the activity. Clicks on the image and on the send and
 * download views go through debouncing listeners to onViewClicked. Each clicked view is kept in a
 * field so that unbind can detach its listener, clear the activity's view fields and release the
 * base class bindings; unbind may run only once.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class EtcInvoiceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private EtcInvoiceDetailActivity target;

  private View view2131362433;

  private View view2131363519;

  private View view2131363511;

  @UiThread
  public EtcInvoiceDetailActivity_ViewBinding(final EtcInvoiceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
      // findRequiredView fails with this description when the id is not in the layout, so the
      // layout must contain every id bound here.
      view = Utils.findRequiredView(source, R.id.img_detail_invoice, "field 'imgDetailInvoice' and method 'onViewClicked'");
      target.imgDetailInvoice = Utils.castView(view, R.id.img_detail_invoice, "field 'imgDetailInvoice'", ImageView.class);
      view2131362433 = view;
      // DebouncingOnClickListener suppresses repeat clicks until it re-enables, so a quick double
      // tap triggers onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
              target.onViewClicked(clicked);
          }
      });
    target.etDetailMail = Utils.findRequiredViewAsType(source, R.id.et_detail_mail, "field 'etDetailMail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_send, "method 'onViewClicked'");
    view2131363519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_down, "method 'onViewClicked'");
    view2131363511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EtcInvoiceDetailActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.imgDetailInvoice = null;
      target.etDetailMail = null;

      // Removing the listeners releases the views' references to the activity through the
      // anonymous listeners.
      view2131362433.setOnClickListener(null);
      view2131362433 = null;
    view2131363519.setOnClickListener(null);
    view2131363519 = null;
    view2131363511.setOnClickListener(null);
    view2131363511 = null;

    // The base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
