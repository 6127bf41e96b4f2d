/*
 * Butter Knife binding for FastBleListAc. The constructor looks up the three views into the
 * activity's fields and wires seven buttons to OnViewClick, keeping each button so that unbind can
 * detach it. unbind clears those fields and listeners and then calls the superclass unbind.
 */
package com.calderio.mixcode.ui.fastblue;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.mall.activity.BaseActivityNew_ViewBinding;

public class FastBleListAc_ViewBinding extends BaseActivityNew_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FastBleListAc target;

  private View viewBtnRead;

  private View viewBtnXf10;

  private View viewBtnZl;

  private View viewBtnZl2;

  private View viewBtnXf1002;

  private View viewBtnXf1002Recv;

  private View viewBtnXf30;

  @UiThread
  public FastBleListAc_ViewBinding(final FastBleListAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, so the
    // layout must contain all of these views.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_devices, "field 'listView'", ListView.class);
    target.text_top = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'text_top'", TextView.class);
    target.receivedMessage = Utils.findRequiredViewAsType(source, R.id.receivedMessage, "field 'receivedMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xf10, "method 'OnViewClick'");
    viewBtnXf10 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not run
    // a command twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zl, "method 'OnViewClick'");
    viewBtnZl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zl2, "method 'OnViewClick'");
    viewBtnZl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xf10_02, "method 'OnViewClick'");
    viewBtnXf1002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xf10_02recv, "method 'OnViewClick'");
    viewBtnXf1002Recv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xf30, "method 'OnViewClick'");
    viewBtnXf30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_read, "method 'OnViewClick'");
    viewBtnRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FastBleListAc target = this.target;
    // A second unbind call throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.text_top = null;
    target.receivedMessage = null;

    // The listeners are removed so that the buttons no longer hold the binding or the activity
    // after unbind.
    viewBtnXf10.setOnClickListener(null);
    viewBtnXf10 = null;
    viewBtnZl.setOnClickListener(null);
    viewBtnZl = null;
    viewBtnZl2.setOnClickListener(null);
    viewBtnZl2 = null;
    viewBtnXf1002.setOnClickListener(null);
    viewBtnXf1002 = null;
    viewBtnXf1002Recv.setOnClickListener(null);
    viewBtnXf1002Recv = null;
    viewBtnXf30.setOnClickListener(null);
    viewBtnXf30 = null;
    viewBtnRead.setOnClickListener(null);
    viewBtnRead = null;

    // The superclass unbind runs last, after this class's own views are released.
    super.unbind();
  }
}
