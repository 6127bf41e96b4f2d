/*
 * Connects BusinessDetailActivity's annotated fields and click handler to the views of an inflated
 * layout, and later disconnects them. The constructor looks up every field's view in the source
 * view by resource id and assigns it to the target. It also wires the submit button to the
 * activity's onViewClicked. unbind reverses this by clearing each field and the button's listener,
 * then runs the parent class's unbind. The parent constructor runs first and the parent unbind
 * runs last, so the parent's bindings enclose this class's bindings.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.StarBar;

public class BusinessDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity while bound. unbind sets it to null, and it serves as the marker that
   * bindings have already been cleared.
   */
  private BusinessDetailActivity target;

  /**
   * The submit button is kept here, separate from the activity field, so unbind can still remove
   * its click listener after target.btnCommonSubmit is set to null.
   */
  private View submitView;

  @UiThread
  public BusinessDetailActivity_ViewBinding(final BusinessDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imgBusinessTitle = Utils.findRequiredViewAsType(source, R.id.img_business_title, "field 'imgBusinessTitle'", ImageView.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.tvBusinessCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_business_createtime, "field 'tvBusinessCreatetime'", TextView.class);
    target.stvBusinessUsername = Utils.findRequiredViewAsType(source, R.id.stv_business_username, "field 'stvBusinessUsername'", SuperTextView.class);
    target.stvBusinessAddress = Utils.findRequiredViewAsType(source, R.id.stv_business_address, "field 'stvBusinessAddress'", SuperTextView.class);
    target.stvBusinessPhone = Utils.findRequiredViewAsType(source, R.id.stv_business_phone, "field 'stvBusinessPhone'", SuperTextView.class);
    target.stvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.stv_business_remark, "field 'stvBusinessRemark'", TextView.class);
    target.stvBusinessCompletiontime = Utils.findRequiredViewAsType(source, R.id.stv_business_completiontime, "field 'stvBusinessCompletiontime'", SuperTextView.class);
    target.llEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    target.llEvaluationReplay = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_replay, "field 'llEvaluationReplay'", LinearLayout.class);
    target.tvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'tvEvaluationContent'", TextView.class);
    target.tvEvaluationReplayContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_replay_content, "field 'tvEvaluationReplayContent'", TextView.class);
    target.tvEvaluationReplayTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_replay_time, "field 'tvEvaluationReplayTime'", TextView.class);
    target.starbarEvaluation = Utils.findRequiredViewAsType(source, R.id.starbar_evaluation, "field 'starbarEvaluation'", StarBar.class);
    // The submit button is looked up once as a plain View so the same object serves two purposes:
    // it is cast into the Button field and it receives the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener passes a click to doClick only if no other debounced click is
    // still being handled. Rapid double taps therefore call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgDataLayout = Utils.findRequiredViewAsType(source, R.id.imgDataLayout, "field 'imgDataLayout'", LinearLayout.class);
    target.lvPaperDetailImage = Utils.findRequiredViewAsType(source, R.id.lv_paper_detail_image, "field 'lvPaperDetailImage'", ListView.class);
    target.deviceLayout = Utils.findRequiredViewAsType(source, R.id.deviceLayout, "field 'deviceLayout'", LinearLayout.class);
    target.rv_device = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rv_device'", NestRecyclerView.class);
    target.stv_in_pop = Utils.findRequiredViewAsType(source, R.id.stv_in_pop, "field 'stv_in_pop'", SuperTextView.class);
    target.stv_hose = Utils.findRequiredViewAsType(source, R.id.stv_hose, "field 'stv_hose'", SuperTextView.class);
    target.layout_step1 = Utils.findRequiredViewAsType(source, R.id.ll_paper_step1, "field 'layout_step1'", LinearLayout.class);
    target.layout_step2 = Utils.findRequiredViewAsType(source, R.id.ll_paper_step2, "field 'layout_step2'", LinearLayout.class);
    target.layout_step3 = Utils.findRequiredViewAsType(source, R.id.ll_paper_step3, "field 'layout_step3'", LinearLayout.class);
    target.layout_step4 = Utils.findRequiredViewAsType(source, R.id.ll_paper_step4, "field 'layout_step4'", LinearLayout.class);
    target.layout_step0 = Utils.findRequiredViewAsType(source, R.id.ll_paper_step0, "field 'layout_step0'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.stv_time_start = Utils.findRequiredViewAsType(source, R.id.stv_time_start, "field 'stv_time_start'", SuperTextView.class);
    target.stv_time_end = Utils.findRequiredViewAsType(source, R.id.stv_time_end, "field 'stv_time_end'", SuperTextView.class);
    target.stv_time_duan = Utils.findRequiredViewAsType(source, R.id.stv_time_duan, "field 'stv_time_duan'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    BusinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBusinessTitle = null;
    target.tvBusinessStatus = null;
    target.tvBusinessCreatetime = null;
    target.stvBusinessUsername = null;
    target.stvBusinessAddress = null;
    target.stvBusinessPhone = null;
    target.stvBusinessRemark = null;
    target.stvBusinessCompletiontime = null;
    target.llEvaluation = null;
    target.llEvaluationReplay = null;
    target.tvEvaluationContent = null;
    target.tvEvaluationReplayContent = null;
    target.tvEvaluationReplayTime = null;
    target.starbarEvaluation = null;
    target.btnCommonSubmit = null;
    target.imgDataLayout = null;
    target.lvPaperDetailImage = null;
    target.deviceLayout = null;
    target.rv_device = null;
    target.stv_in_pop = null;
    target.stv_hose = null;
    target.layout_step1 = null;
    target.layout_step2 = null;
    target.layout_step3 = null;
    target.layout_step4 = null;
    target.layout_step0 = null;
    target.timeLayout = null;
    target.stv_time_start = null;
    target.stv_time_end = null;
    target.stv_time_duan = null;

    // Detaching the listener breaks the link from the button back to this binding and its target,
    // which the anonymous listener class holds.
    submitView.setOnClickListener(null);
    submitView = null;

    // The parent unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
