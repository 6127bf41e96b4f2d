/*
 * Connects PersonalCenterActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's field and attaches a debouncing click listener that forwards to
 * onViewClicked. unbind undoes all of this. The clickable views are also kept in fields of their
 * own, because ll_personal_head has no activity field and unbind must reach every view to remove
 * its listener.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;

public class PersonalCenterActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private PersonalCenterActivity target;

  private View viewPersonalAccount;

  private View viewPersonalNickname;

  private View viewPersonalSex;

  private View viewPersonalBrith;

  private View viewPersonalHead;

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // each id bound here must exist in it.
    view = Utils.findRequiredView(source, R.id.stv_personal_account, "field 'stvPersonalAccount' and method 'onViewClicked'");
    target.stvPersonalAccount = Utils.castView(view, R.id.stv_personal_account, "field 'stvPersonalAccount'", SuperTextView.class);
    viewPersonalAccount = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap opens one dialog instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_personal_nickname, "field 'stvPersonalNickname' and method 'onViewClicked'");
    target.stvPersonalNickname = Utils.castView(view, R.id.stv_personal_nickname, "field 'stvPersonalNickname'", SuperTextView.class);
    viewPersonalNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_personal_sex, "field 'stvPersonalSex' and method 'onViewClicked'");
    target.stvPersonalSex = Utils.castView(view, R.id.stv_personal_sex, "field 'stvPersonalSex'", SuperTextView.class);
    viewPersonalSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_personal_brith, "field 'stvPersonalBrith' and method 'onViewClicked'");
    target.stvPersonalBrith = Utils.castView(view, R.id.stv_personal_brith, "field 'stvPersonalBrith'", SuperTextView.class);
    viewPersonalBrith = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The head image is only looked up here; clicks are taken on its container, ll_personal_head,
    // below.
    target.imgPersonalHead = Utils.findRequiredViewAsType(source, R.id.img_personal_head, "field 'imgPersonalHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal_head, "method 'onViewClicked'");
    viewPersonalHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvPersonalAccount = null;
    target.stvPersonalNickname = null;
    target.stvPersonalSex = null;
    target.stvPersonalBrith = null;
    target.imgPersonalHead = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listeners.
    viewPersonalAccount.setOnClickListener(null);
    viewPersonalAccount = null;
    viewPersonalNickname.setOnClickListener(null);
    viewPersonalNickname = null;
    viewPersonalSex.setOnClickListener(null);
    viewPersonalSex = null;
    viewPersonalBrith.setOnClickListener(null);
    viewPersonalBrith = null;
    viewPersonalHead.setOnClickListener(null);
    viewPersonalHead = null;

    // The base class releases its own bindings last, after this class's fields.
    super.unbind();
  }
}
