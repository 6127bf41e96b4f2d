/*
 * Connects MyMsgDetailActivity's eight view fields to the views in its inflated layout, and later
 * releases them. The constructor first lets the base binding handle the inherited views, then
 * looks up each id in source and casts the view to the field's type. unbind reverses this,
 * clearing the subclass fields before the base ones.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class MyMsgDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; null means the bindings were already released.
   */
  private MyMsgDetailActivity target;

  @UiThread
  public MyMsgDetailActivity_ViewBinding(MyMsgDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is not found in source, so every listed view must
    // exist in the activity's layout.
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailTime'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tvDetailContent'", TextView.class);
    target.tvDetailReplyerName = Utils.findRequiredViewAsType(source, R.id.tv_detail_replyerName, "field 'tvDetailReplyerName'", TextView.class);
    target.tvDetailReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_replyContent, "field 'tvDetailReplyContent'", TextView.class);
    target.tvDetailReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_replyTime, "field 'tvDetailReplyTime'", TextView.class);
    target.replyer = Utils.findRequiredViewAsType(source, R.id.rl_detail_replyer, "field 'replyer'", RelativeLayout.class);
    target.lvPaperDetailImage = Utils.findRequiredViewAsType(source, R.id.lv_paper_detail_image, "field 'lvPaperDetailImage'", ListView.class);
  }

  @Override
  public void unbind() {
    MyMsgDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailTitle = null;
    target.tvDetailTime = null;
    target.tvDetailContent = null;
    target.tvDetailReplyerName = null;
    target.tvDetailReplyContent = null;
    target.tvDetailReplyTime = null;
    target.replyer = null;
    target.lvPaperDetailImage = null;

    // Runs last, so the base fields are cleared only after this class's own fields.
    super.unbind();
  }
}
