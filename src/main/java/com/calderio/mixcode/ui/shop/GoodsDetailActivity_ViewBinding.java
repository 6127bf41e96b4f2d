/*
 * Connects GoodsDetailActivity to its layout. The constructor looks up each required view in
 * source by id, casts it and writes it into the activity's fields, then wires four clickable views
 * to onViewClicked through debouncing listeners. Those four views are also kept here so that
 * unbind can detach their listeners, after which every bound field on the activity is nulled.
 */
package com.calderio.mixcode.ui.shop;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.NestListView;

public class GoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodsDetailActivity target;

  private View viewImgDetailCollect;

  private View viewTvDetailPhone;

  /**
   * The call and navigation frames are kept only for unbind; they have no field on the activity.
   */
  private View viewFlDetailCallphone;

  private View viewFlDetailNavigation;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the quoted description, if the id is missing or the
    // view has a different type.
    target.bannerGoodsDetail = Utils.findRequiredViewAsType(source, R.id.banner_goods_detail, "field 'bannerGoodsDetail'", BGABanner.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    // Views that are both fields and click targets are found first and cast second, so the same
    // view can also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_detail_collect, "field 'imgDetailCollect' and method 'onViewClicked'");
    target.imgDetailCollect = Utils.castView(view, R.id.img_detail_collect, "field 'imgDetailCollect'", ImageView.class);
    viewImgDetailCollect = view;
    // The debouncing listener passes only the first of rapid repeated clicks on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_price, "field 'tvDetailPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_phone, "field 'tvDetailPhone' and method 'onViewClicked'");
    target.tvDetailPhone = Utils.castView(view, R.id.tv_detail_phone, "field 'tvDetailPhone'", TextView.class);
    viewTvDetailPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_detail_introduction, "field 'tvDetailIntroduction'", TextView.class);
    target.lvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.lv_goods_detail, "field 'lvGoodsDetail'", NestListView.class);
    target.llDetailRoot = Utils.findRequiredViewAsType(source, R.id.ll_detail_root, "field 'llDetailRoot'", LinearLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
    // This frame and fl_detail_navigation are click targets only and are not assigned to activity
    // fields.
    view = Utils.findRequiredView(source, R.id.fl_detail_callphone, "method 'onViewClicked'");
    viewFlDetailCallphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_detail_navigation, "method 'onViewClicked'");
    viewFlDetailNavigation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGoodsDetail = null;
    target.tvDetailName = null;
    target.imgDetailCollect = null;
    target.tvDetailPrice = null;
    target.tvDetailPhone = null;
    target.tvDetailIntroduction = null;
    target.lvGoodsDetail = null;
    target.llDetailRoot = null;
    target.phoneLayout = null;
    target.priceLayout = null;

    // Removing the listeners drops the references they hold to the activity.
    viewImgDetailCollect.setOnClickListener(null);
    viewImgDetailCollect = null;
    viewTvDetailPhone.setOnClickListener(null);
    viewTvDetailPhone = null;
    viewFlDetailCallphone.setOnClickListener(null);
    viewFlDetailCallphone = null;
    viewFlDetailNavigation.setOnClickListener(null);
    viewFlDetailNavigation = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
