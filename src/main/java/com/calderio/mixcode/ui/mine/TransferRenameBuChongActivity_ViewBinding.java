/*
 * Butter Knife view binding for the supplement screen. The constructor finds each view by id in
 * source, assigns it to the activity's field, and routes clicks on five views to onViewClicked
 * through debouncing listeners, which drop rapid repeat taps. The private view fields keep the
 * clickable views so unbind can remove their listeners. unbind then clears every field, so the
 * activity no longer holds references to the views.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;
import com.calderio.mixcode.custom.NestListView;

public class TransferRenameBuChongActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private TransferRenameBuChongActivity target;

  private View viewDetailMeter;

  private View viewDetailCertificate;

  private View viewSelfTakephoto;

  private View viewRlSelfTakephoto;

  private View viewCommonSubmit;

  @UiThread
  public TransferRenameBuChongActivity_ViewBinding(final TransferRenameBuChongActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout; the description
    // string is used in that error message.
    target.stvDetailGascard = Utils.findRequiredViewAsType(source, R.id.stv_detail_gascard, "field 'stvDetailGascard'", SuperTextView.class);
    target.stvDetailType = Utils.findRequiredViewAsType(source, R.id.stv_detail_type, "field 'stvDetailType'", SuperTextView.class);
    target.stvDetailName = Utils.findRequiredViewAsType(source, R.id.stv_detail_name, "field 'stvDetailName'", SuperTextView.class);
    target.stvDetailAddress = Utils.findRequiredViewAsType(source, R.id.stv_detail_address, "field 'stvDetailAddress'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.img_detail_certificate, "field 'imgDetailCertificate' and method 'onViewClicked'");
    target.imgDetailCertificate = Utils.castView(view, R.id.img_detail_certificate, "field 'imgDetailCertificate'", ImageView.class);
    viewDetailCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_dushu = Utils.findRequiredViewAsType(source, R.id.et_dushu, "field 'et_dushu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_detail_meter, "field 'imgDetailMeter' and method 'onViewClicked'");
    target.imgDetailMeter = Utils.castView(view, R.id.img_detail_meter, "field 'imgDetailMeter'", ImageView.class);
    viewDetailMeter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDetailMeter = Utils.findRequiredViewAsType(source, R.id.ll_detail_meter, "field 'llDetailMeter'", LinearLayout.class);
    target.lvDetailProprety = Utils.findRequiredViewAsType(source, R.id.lv_detail_proprety, "field 'lvDetailProprety'", NestListView.class);
    view = Utils.findRequiredView(source, R.id.img_self_takephoto, "field 'imgSelfTakephoto' and method 'onViewClicked'");
    target.imgSelfTakephoto = Utils.castView(view, R.id.img_self_takephoto, "field 'imgSelfTakephoto'", ImageView.class);
    viewSelfTakephoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelfTakephoto = Utils.findRequiredViewAsType(source, R.id.tv_self_takephoto, "field 'tvSelfTakephoto'", TextView.class);
    // This row has a click binding but no activity field, so it is stored only here for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_self_takephoto, "method 'onViewClicked'");
    viewRlSelfTakephoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    viewCommonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransferRenameBuChongActivity target = this.target;
    // A second call to unbind fails here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvDetailGascard = null;
    target.stvDetailType = null;
    target.stvDetailName = null;
    target.stvDetailAddress = null;
    target.imgDetailCertificate = null;
    target.et_dushu = null;
    target.imgDetailMeter = null;
    target.llDetailMeter = null;
    target.lvDetailProprety = null;
    target.imgSelfTakephoto = null;
    target.tvSelfTakephoto = null;

    // Removing the listeners drops the references from the views back to the activity.
    viewDetailCertificate.setOnClickListener(null);
    viewDetailCertificate = null;
    viewDetailMeter.setOnClickListener(null);
    viewDetailMeter = null;
    viewSelfTakephoto.setOnClickListener(null);
    viewSelfTakephoto = null;
    viewRlSelfTakephoto.setOnClickListener(null);
    viewRlSelfTakephoto = null;
    viewCommonSubmit.setOnClickListener(null);
    viewCommonSubmit = null;

    // The base class clears its own bindings last, after this class has finished.
    super.unbind();
  }
}
