/*
 * Displays one employee's details from the parcelable "result" extra that EmployeeIdentifyActivity
 * sends. initView loads the photo with Glide into a rounded-corner image. It then fills the text
 * fields with name, department, position, job number and status. Everything comes from the intent,
 * so no presenter is created.
 */
package com.calderio.mixcode.ui.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.image.RoundCornersTransformation;
import com.calderio.mixcode.ui.model.StaffsModel;
import com.calderio.mixcode.utils.TransUtils;

public class EmployeeResultActivity extends BaseActivity<BasePresenter> {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_department)
    EditText etDepartment;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_status)
    EditText etStatus;
    @BindView(R.id.logo)
    ImageView logo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_employee_result;
    }

    @Override
    protected String getTitleText() {
        return "员工识别";
    }


    @Override
    public void initView() {
        super.initView();

        // The logo is shown whether or not data arrived.
        logo.setVisibility(View.VISIBLE);
        StaffsModel data = getIntent().getParcelableExtra("result");
        // With no extra, the photo and text fields keep their layout defaults.
        if (ObjectUtils.isNotEmpty(data)) {
            // The picture URL passes through TransUtils.transUrlByShow before loading. A failed
            // load shows the employee_result image instead.
            DrawableRequestBuilder builder = Glide.with(this).load(TransUtils.transUrlByShow(data.getPicUrl()));
            builder.error(R.mipmap.employee_result);
            builder.transform(new BitmapTransformation[]{new RoundCornersTransformation(this, 5)});
            builder.into(imgHead);
            etName.setText(data.getName());
            etDepartment.setText(data.getOrgName());
            etPosition.setText(data.getShowPostName());
            etNum.setText(data.getJobNumber());
            etStatus.setText(data.getStatusName());
        }


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

}
