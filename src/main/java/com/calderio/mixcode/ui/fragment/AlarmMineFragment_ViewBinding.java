/*
 * Connects an AlarmMineFragment to its inflated layout. The constructor stores three TextViews in
 * the fragment's fields and puts debounced click listeners on seven views, all of which forward to
 * fragment.onClick. The private fields keep those seven views so that unbind can detach the
 * listeners. unbind works once per binding: it clears the fragment's fields and listeners, then
 * calls the superclass, and any second call throws.
 */
package com.calderio.mixcode.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;

public class AlarmMineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private AlarmMineFragment fragment;

  /**
   * These seven fields hold the click-only views, none of which has a fragment field, so this
   * class holds the only references unbind can use to remove their listeners.
   */
  private View loginOutView;

  private View msgView;

  private View agreeView;

  private View serviceView;

  private View priAgreeView;

  private View familyView;

  private View devView;

  @UiThread
  public AlarmMineFragment_ViewBinding(final AlarmMineFragment fragment, View source) {
    // The superclass binds first from the same source view, before any of this class's lookups
    // run.
    super(fragment, source);

    this.fragment = fragment;

    // findRequiredViewAsType throws, with the field named in the message, if the id is missing
    // from source or the view is not a TextView.
    fragment.tvPhone=Utils.findRequiredViewAsType(source,R.id.tvPhone,"field 'tvPhone'", TextView.class);
    fragment.tvFamilyNum=Utils.findRequiredViewAsType(source,R.id.tvFamilyNum,"field 'tvFamilyNum'", TextView.class);
    fragment.tvDevNum=Utils.findRequiredViewAsType(source,R.id.tvDevNum,"field 'tvDevNum'", TextView.class);

    // All seven listeners call the same fragment.onClick, so that method has to tell the views
    // apart, for example by v.getId(); the anonymous classes capture the constructor parameter,
    // not the field.
    loginOutView = Utils.findRequiredView(source, R.id.sbtLoginOut, "method 'onClick'");
    loginOutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    msgView = Utils.findRequiredView(source, R.id.stvMsg, "method 'onClick'");
    msgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    agreeView = Utils.findRequiredView(source, R.id.stvAgree, "method 'onClick'");
    agreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    serviceView = Utils.findRequiredView(source, R.id.stvService, "method 'onClick'");
    serviceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    priAgreeView = Utils.findRequiredView(source, R.id.stvPriAgree, "method 'onClick'");
    priAgreeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    familyView = Utils.findRequiredView(source, R.id.rlFamily, "method 'onClick'");
    familyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    devView = Utils.findRequiredView(source, R.id.rlDev, "method 'onClick'");
    devView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any other clearing, so a repeated unbind
    // hits the null check and throws instead of clearing views a second time.
    AlarmMineFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.tvPhone=null;
    target.tvFamilyNum=null;
    target.tvDevNum=null;

    // Each listener still reaches the fragment through the captured parameter, so removing them is
    // what stops clicks from calling onClick after unbind.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    priAgreeView.setOnClickListener(null);
    priAgreeView = null;
    familyView.setOnClickListener(null);
    familyView = null;
    devView.setOnClickListener(null);
    devView = null;

    // The superclass unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
