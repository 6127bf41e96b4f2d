/*
 * Binds an InvoiceStayFragment's view fields to views in the inflated layout, routes clicks on
 * four of those views to the fragment's handlers, and undoes it all in unbind. The constructor
 * calls the base binding first, then finds each required view, casts it and stores it on the
 * target. It also keeps its own reference to each clickable view so that unbind can detach that
 * view's listener. unbind clears the fragment's fields, then the listeners, then the base binding,
 * and throws if called a second time.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;

public class InvoiceStayFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null here means the bindings are already cleared, which
   * unbind checks.
   */
  private InvoiceStayFragment target;

  /**
   * Kept separately from target.btnStayNext so its listener can still be detached after the
   * fragment's fields are nulled.
   */
  private View btnStayNextView;

  private View tvStimeView;

  private View tvEtimeView;

  private View tvQueryView;

  @UiThread
  public InvoiceStayFragment_ViewBinding(final InvoiceStayFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
    target.svCommont = Utils.findRequiredViewAsType(source, R.id.sv_commont, "field 'svCommont'", NestedScrollView.class);
    target.cboxStayThis = Utils.findRequiredViewAsType(source, R.id.cbox_stay_this, "field 'cboxStayThis'", CheckBox.class);
    target.cboxStayAll = Utils.findRequiredViewAsType(source, R.id.cbox_stay_all, "field 'cboxStayAll'", CheckBox.class);
    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.btn_stay_next, "field 'btnStayNext' and method 'onClick'");
    target.btnStayNext = Utils.castView(view, R.id.btn_stay_next, "field 'btnStayNext'", Button.class);
    btnStayNextView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Start time, end time and query all call the same onViewClicked, so that handler has to tell
    // them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_stime, "field 'tvStime' and method 'onViewClicked'");
    target.tvStime = Utils.castView(view, R.id.tv_stime, "field 'tvStime'", TextView.class);
    tvStimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_etime, "field 'tvEtime' and method 'onViewClicked'");
    target.tvEtime = Utils.castView(view, R.id.tv_etime, "field 'tvEtime'", TextView.class);
    tvEtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The query view has no field on the fragment, only a click handler, so tvQueryView is the
    // only reference that keeps it.
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    tvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceStayFragment target = this.target;
    // A second unbind fails fast instead of calling setOnClickListener on views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;
    target.svCommont = null;
    target.cboxStayThis = null;
    target.cboxStayAll = null;
    target.btnStayNext = null;
    target.tvStime = null;
    target.tvEtime = null;

    // Listeners are removed through the private view references because the fragment's own fields
    // were nulled above.
    btnStayNextView.setOnClickListener(null);
    btnStayNextView = null;

    tvStimeView.setOnClickListener(null);
    tvStimeView = null;

    tvEtimeView.setOnClickListener(null);
    tvEtimeView = null;

    tvQueryView.setOnClickListener(null);
    tvQueryView = null;

    // The base binding is torn down last, mirroring the constructor, which set it up first.
    super.unbind();
  }
}
