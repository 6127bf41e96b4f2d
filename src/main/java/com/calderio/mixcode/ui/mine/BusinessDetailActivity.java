/*
 * Shows the details of one business record passed in through the launching intent under
 * "business", and lets the user open an evaluation screen for it. initView builds the image
 * adapter, reads the parcelable model and hands it to showBusiness, which sets every label,
 * section visibility and image from that one model. When the evaluation screen returns RESULT_OK,
 * onActivityResult writes the rating and text into the same model, runs showBusiness again and
 * posts the model on the default EventBus so that listeners such as BusinessFragment.changeData
 * can reload their lists.
 */
package com.calderio.mixcode.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MsgDetailImgAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.StarBar;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class BusinessDetailActivity extends BaseActivity {

    @BindView(R.id.img_business_title)
    ImageView imgBusinessTitle;
    @BindView(R.id.tv_business_status)
    TextView tvBusinessStatus;
    @BindView(R.id.tv_business_createtime)
    TextView tvBusinessCreatetime;
    @BindView(R.id.stv_business_username)
    SuperTextView stvBusinessUsername;
    @BindView(R.id.stv_business_address)
    SuperTextView stvBusinessAddress;
    @BindView(R.id.stv_business_phone)
    SuperTextView stvBusinessPhone;

    @BindView(R.id.stv_business_remark)
    TextView stvBusinessRemark;
    @BindView(R.id.stv_business_completiontime)
    SuperTextView stvBusinessCompletiontime;
    @BindView(R.id.ll_evaluation)
    LinearLayout llEvaluation;

    @BindView(R.id.tv_evaluation_content)
    TextView tvEvaluationContent;

    @BindView(R.id.starbar_evaluation)
    StarBar starbarEvaluation;

    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;


    @BindView(R.id.imgDataLayout)
    LinearLayout imgDataLayout;
    @BindView(R.id.lv_paper_detail_image)
    ListView lvPaperDetailImage;
    MsgDetailImgAdapter imgAdapter;

    @BindView(R.id.ll_evaluation_replay)
    LinearLayout llEvaluationReplay;
    @BindView(R.id.tv_evaluation_replay_content)
    TextView tvEvaluationReplayContent;
    @BindView(R.id.tv_evaluation_replay_time)
    TextView tvEvaluationReplayTime;

    @BindView(R.id.deviceLayout)
    LinearLayout deviceLayout;
    @BindView(R.id.rv_device)
    NestRecyclerView rv_device;

    @BindView(R.id.stv_in_pop)
    SuperTextView stv_in_pop;
    @BindView(R.id.stv_hose)
    SuperTextView stv_hose;

    @BindView(R.id.ll_paper_step1)
    LinearLayout layout_step1;
    @BindView(R.id.ll_paper_step2)
    LinearLayout layout_step2;
    @BindView(R.id.ll_paper_step3)
    LinearLayout layout_step3;
    @BindView(R.id.ll_paper_step4)
    LinearLayout layout_step4;
    @BindView(R.id.ll_paper_step0)
    LinearLayout layout_step0;

    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.stv_time_start)
    SuperTextView stv_time_start;
    @BindView(R.id.stv_time_end)
    SuperTextView stv_time_end;
    @BindView(R.id.stv_time_duan)
    SuperTextView stv_time_duan;


    /**
     * The record being shown, read from the intent in initView. onActivityResult changes it in
     * place, and onViewClicked passes it to the evaluation screen.
     */
    private BusinessModel businessModel;
    /**
     * The progress step layouts are shown only when getTypeName() equals one of these strings
     * exactly. The test uses List.contains, so it is case- and whitespace-sensitive.
     */
    private String[] serviceTypeNames = {"换表申请", "软管更换", "报修申请"};

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_business_detail;
    }

    @Override
    protected String getTitleText() {
        return "业务详情";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private void showBusiness(BusinessModel businessModel) {
        // A null or empty model shows an error toast and returns before any view is touched, so
        // the layout keeps its inflated defaults.
        if (ObjectUtils.isEmpty(businessModel)) {
            ToastBuilder.showErrorTip(this, "未找到业务信息！");
            return;
        }

        if (businessModel.getTypeId() == 209) {
            stvBusinessAddress.setVisibility(View.GONE);
        }

        if (businessModel.getTypeId() == 201) {
            stv_in_pop.setRightString(businessModel.getInhabitant() + " 人");
            stv_in_pop.setVisibility(View.VISIBLE);
        }

        if (businessModel.getTypeId() == 2 && businessModel.getSonType() == 212) {
            stv_hose.setRightString(businessModel.getHose() + " 米");
            stv_hose.setVisibility(View.VISIBLE);
        }

        if (businessModel.getTypeId() == 11) {
            timeLayout.setVisibility(View.VISIBLE);
            stv_time_start.setRightString(businessModel.getAppoStartTime());
            stv_time_end.setRightString(businessModel.getAppoEndTime());
            // getReseTime() is used as a 1-based index, so it must lie between 1 and
            // Constant.timeLs.length. For example, a value of 1 shows timeLs[0], while 0 or a
            // larger value throws ArrayIndexOutOfBoundsException.
            stv_time_duan.setRightString(Constant.timeLs[businessModel.getReseTime() - 1]);
        }

        // Progress steps are only shown for these service types
        if (Arrays.asList(serviceTypeNames).contains(businessModel.getTypeName())) {
            // Exactly one step layout is made visible. Order status 1 to 4 picks layout_step1 to
            // layout_step4, and any other value, including 0 or negatives, falls to layout_step0.
            switch (businessModel.getOrderStatus()) {
                case 1:
                    layout_step1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    layout_step2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    layout_step3.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    layout_step4.setVisibility(View.VISIBLE);
                    break;
                default:
                    layout_step0.setVisibility(View.VISIBLE);
                    break;
            }
        }


        // Service status 3 picks home_carryout, 8 picks home_no_pass, and every other value picks
        // home_submit.
        imgBusinessTitle.setImageResource(businessModel.getServiceStatus() == 3 ?
                R.mipmap.home_carryout : businessModel.getServiceStatus() == 8 ? R.mipmap.home_no_pass : R.mipmap.home_submit);
        stvBusinessCompletiontime.setVisibility(businessModel.getServiceStatus() == 3 ? View.VISIBLE : View.GONE);
        // The evaluate button appears only for service status 3 with no evaluation yet. Once
        // onActivityResult stores a rating, the next call hides it.
        btnCommonSubmit.setVisibility(businessModel.getServiceStatus() == 3 && TextUtils.isEmpty(businessModel.getEvaluate()) ? View.VISIBLE : View.GONE);
        llEvaluationReplay.setVisibility(businessModel.getServiceStatus() == 4 ? View.VISIBLE : View.GONE);
        stvBusinessRemark.setVisibility(TextUtils.isEmpty(businessModel.getRemark()) ? View.GONE : View.VISIBLE);
        // For example, a type name of "报修申请" and a status name S produce the header text
        // "报修申请业务S".
        String typeName = businessModel.getTypeName() + "业务";
        tvBusinessStatus.setText(typeName + businessModel.getStatusName());
        tvBusinessCreatetime.setText(businessModel.getCreateTime());
        stvBusinessUsername.setRightString(businessModel.getConsNameSecret());
        stvBusinessAddress.setRightString(businessModel.getAddrSecret());
        stvBusinessPhone.setRightString("" + businessModel.getPhoneSecret());
        stvBusinessRemark.setText("备注：" + businessModel.getRemark());
        stvBusinessCompletiontime.setRightString(businessModel.getReviewTime());

        if (llEvaluationReplay.getVisibility() == View.VISIBLE) {
            tvEvaluationReplayContent.setText(businessModel.getDeclinedReason());
            tvEvaluationReplayTime.setText(businessModel.getReviewTime());
        }

        if (!TextUtils.isEmpty(businessModel.getEvaluate())) {
            llEvaluation.setVisibility(View.VISIBLE);
            tvEvaluationContent.setText(businessModel.getEvaluateContent());
            // getEvaluate() holds the rating as text and must parse as a float, or
            // Float.parseFloat throws NumberFormatException. A stored "4.0" gives four stars.
            starbarEvaluation.setStarMark(Float.parseFloat(businessModel.getEvaluate()));
            // Consume touches so the shown rating cannot be changed
            starbarEvaluation.setOnTouchListener((v, event) -> true);
        } else {
            llEvaluation.setVisibility(View.GONE);
        }

        // The image list is filled only when getListConfig() has entries. The ListView height is
        // measured after setData, so it reflects the new rows; with no rows, imgDataLayout keeps
        // its existing visibility.
        if (businessModel.getListConfig() != null && businessModel.getListConfig().size() > 0) {
            imgAdapter.setData(businessModel.getListConfig());
            UIUtils.setListViewHeight(lvPaperDetailImage, imgAdapter);
            imgDataLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        super.initView();
        // The adapter is created and attached before showBusiness runs, because showBusiness calls
        // imgAdapter.setData.
        imgAdapter = new MsgDetailImgAdapter(this, new ArrayList<>());
        lvPaperDetailImage.setAdapter(imgAdapter);
        btnCommonSubmit.setText("服务评价");

        // The "business" key matches the one BusinessFragment puts in the bundle when an item is
        // tapped.
        businessModel = getIntent().getParcelableExtra("business");
        showBusiness(businessModel);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed evaluation returns here and leaves the model and screen unchanged.
        // The request code is not checked.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data != null) {
            // A missing "evaluation" extra defaults to 0, which String.valueOf turns into "0.0".
            // That is non-empty, so the record still counts as evaluated afterwards.
            float evaluation = data.getFloatExtra("evaluation", 0);
            String evaluateContent = data.getStringExtra("evaluateContent");
            businessModel.setEvaluate(String.valueOf(evaluation));
            businessModel.setEvaluateContent(evaluateContent);
            showBusiness(businessModel);

            // The updated model is posted after the screen is redrawn, so subscribers receive the
            // version that already carries the new evaluation.
            EventBus.getDefault().post(businessModel);
        }

    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_common_submit) {
            if (TextUtils.isEmpty(businessModel.getEvaluate())) {
                startActivityForResult(new Intent(this, ServiceEvaluationActivity.class)
                        .putExtra("business", businessModel), 1);
            } else {
                ToastBuilder.showWarnTip(this, "已经评价过了");
            }
        }
    }
}
