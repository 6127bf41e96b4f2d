/*
 * Lets the user rate a service with a star bar and optional text, then submits the rating for the
 * business item passed in the "business" extra. initData reads that item, and initView sets the
 * star bar to whole stars starting at five. onViewClicked validates the input and sends an
 * Evaluate through EvaluatePresenter. On success the activity returns the stars and the text to
 * its caller as a RESULT_OK result and finishes. On error it hides the loading view and shows a
 * tip.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.custom.StarBar;
import com.calderio.mixcode.json.Evaluate;
import com.calderio.mixcode.presenter.EvaluatePresenter;
import com.calderio.mixcode.view.EmptyView2;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.utils.ToastBuilder;

public class ServiceEvaluationActivity extends BasePhotoActivity<EvaluatePresenter> implements EmptyView2 {
    @BindView(R.id.starbar_evaluation)
    StarBar starbarEvaluation;
    @BindView(R.id.et_evaluation)
    EditText etEvaluation;


    /**
     * Empty when the extra was missing; every submit checks it before use.
     */
    private BusinessModel business;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_service_evaluation;
    }

    @Override
    protected String getTitleText() {
        return "服务评价";
    }

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // If ObjectUtils.isEmpty flags the parcelable "business" extra, only a tip is shown and the screen stays
        // open. Submit checks it again.
        this.business = getIntent().getParcelableExtra("business");
        if (ObjectUtils.isEmpty(this.business)) {
            ToastBuilder.showErrorTip(this, "未获取到业务信息");
        }
    }

    @Override
    public void initView() {
        super.initView();
        starbarEvaluation.setIntegerMark(true);
        // The bar starts at five stars rather than zero.
        starbarEvaluation.setStarMark(5);
    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        if (ObjectUtils.isEmpty(this.business)) {
            ToastBuilder.showErrorTip(this, "未获取到业务信息");
            return;
        }
        // A mark below 1 counts as no rating, and nothing is sent.
        if (starbarEvaluation.getStarMark() < 1) {
            ToastBuilder.showWarnTip(this, "请为服务打星");
            return;
        }
        Evaluate evalAlarm = new Evaluate();
        evalAlarm.setId(business.getId());
        evalAlarm.setTypeId(business.getTypeId());
        // The float mark is truncated to an int and sent as text, so 4.0 becomes "4".
        evalAlarm.setEvaluate(String.valueOf(Float.valueOf(starbarEvaluation.getStarMark()).intValue()));
        evalAlarm.setEvaluateContent(etEvaluation.getText().toString());
        mPresenter.submitEvaluate(evalAlarm);
    }


    @Override
    public void onSuccess() {
        Intent data = new Intent();
        // The caller receives the raw float mark under "evaluation" and the comment text under
        // "evaluateContent".
        data.putExtra("evaluation", starbarEvaluation.getStarMark());
        data.putExtra("evaluateContent", etEvaluation.getText().toString());
        this.setResult(RESULT_OK, data);
        this.finish();
    }

    @Override
    public void onError(Exception e) {
        // The error path dismisses the loading view itself before showing the failure tip.
        dismissLoading();
        ToastBuilder.showErrorTip(this, "评价失败");
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress() {
        showLoading();
    }
}
