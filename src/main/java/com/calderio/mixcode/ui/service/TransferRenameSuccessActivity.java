/*
 * End screen of the transfer and rename flow. The infoType extra chooses what it shows: 1, also
 * the default, shows the type row and the transfer text, and other values show the rename wording.
 * The toolbar's left title, the back key and the submit button all end in onViewClicked. That
 * method closes the listed flow activities and this one, then opens MyTransferRenameActivity.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.ui.mine.MyTransferRenameActivity;

public class TransferRenameSuccessActivity extends BaseActivity {

    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_completion)
    TextView tvCompletion;
    @BindView(R.id.tv_transfer_info)
    TextView tvTransferInfo;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;


    @Override
    protected String getTitleText() {
        return "过户更名";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename_success;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Sends the toolbar's left title to the same exit as the button, so every way out closes
        // the flow in the same way.
        titleToolbar.setLeftTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("确定");

        // With no extra the default is 1, so a caller that passes nothing gets the transfer
        // layout.
        int infoType = getIntent().getIntExtra("infoType", 1);
        // For example, infoType 2 hides the type row and its text and shows "更名完成"; tvTransferInfo
        // then keeps the text from the layout.
        rlType.setVisibility(infoType == 1 ? View.VISIBLE : View.GONE);
        tvType.setVisibility(infoType == 1 ? View.VISIBLE : View.GONE);
        tvCompletion.setText(infoType == 1 ? "完成过户" : "更名完成");
        if (infoType == 1) {
            tvTransferInfo.setText("资料提交成功，请耐心等待我公司资料确认，资料确认通过后，请及时结清欠费，完成过户流程。");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen makes no requests.
        return null;
    }


    /**
     * super is not called, so the back key never just pops this screen and always goes through
     * onViewClicked.
     */
    @Override
    public void onBackPressed() {
        onViewClicked();
    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        // Each earlier screen of the flow is closed by class, so the new list screen below does
        // not sit on top of them.
        ActivityUtils.finishActivity(TransferRenameActivity.class);
        ActivityUtils.finishActivity(TransNameAddPropertyActivity.class);
        ActivityUtils.finishActivity(TransNamePropertyListActivity.class);
        ActivityUtils.finishActivity(TransferRenameStep3Activity.class);
        ActivityUtils.finishActivity(this);
        // Starting the activity after finish works because finishing is carried out later, and
        // this context is still usable while the call runs.
        startActivity(new Intent(this, MyTransferRenameActivity.class));
    }
}
