/*
 * Looks up an employee by number and opens the result screen for a match. The number can be typed
 * in, filled from a QR scan, or arrive prefilled as the staffId extra. The scan button starts
 * CaptureActivity for a result, and onActivityResult copies its empNumber back into the field.
 * Submit sends the text to the presenter's queryStaff. showStaffs then either forwards the model
 * to EmployeeResultActivity or warns that no employee has that number.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.presenter.StaffPresenter;
import com.calderio.mixcode.view.StaffsView;
import com.calderio.mixcode.ui.model.StaffsModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.zxing.CaptureActivity;

public class EmployeeIdentifyActivity extends BaseActivity<StaffPresenter> implements StaffsView {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;

    /**
     * Holds the staffId extra. It is null when the intent carries none, and the isEmpty check in
     * initView allows for that.
     */
    String staffId = "";


    @Override
    public void showStaffs(StaffsModel data) {
        if (ObjectUtils.isNotEmpty(data)) {

            // The model is sent as the "result" extra, which EmployeeResultActivity reads with
            // getParcelableExtra.
            startActivity(new Intent(this, EmployeeResultActivity.class).putExtra("result", data));

        } else {
            ToastBuilder.showShortWarning("无该编号员工信息");
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_employee_identify;
    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "员工识别");
    }

    @Override
    public void initView() {
        super.initView();

        btnCommonSubmit.setText("查询");


        staffId = getIntent().getStringExtra("staffId");
        if (!ObjectUtils.isEmpty(staffId)) {
            etCode.setText(staffId);
            // Moves the cursor to the end so the user can keep typing; for example, after "A123"
            // the selection is at 4.
            etCode.setSelection(staffId.length());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 二维码返回
            case 10086: {
                // The request code 10086 must match the one passed to startActivityForResult in
                // onViewClicked. A cancelled scan, a result without data, or an empty empNumber
                // leaves the field unchanged.
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    String empNumber = data.getStringExtra("empNumber");
                    if (!ObjectUtils.isEmpty(empNumber)) {
                        etCode.setText(empNumber);
                        etCode.setSelection(empNumber.length());

                    }
                }
                break;
            }
            default:
        }
    }

    @OnClick({R.id.btn_common_submit, R.id.layoutScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutScan:
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("isEmp", true);
                startActivityForResult(intent, 10086);
                break;

            case R.id.btn_common_submit:
                // Blank input is rejected before any request, so queryStaff never receives an
                // empty number.
                if (TextUtils.isEmpty(etCode.getText())) {
                    ToastBuilder.showShortWarning("编号不能为空");
                } else {
                    mPresenter.queryStaff(etCode.getText().toString());
                }
                break;
        }
    }

    @Override
    protected StaffPresenter createPresenter() {
        return new StaffPresenter(this);
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        // A refused search has already shown the server's message; a network error shows its own.
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            // Only ResponeThrowable carries a message field here; other exception types pass
            // through without a toast.
            ToastBuilder.showShortWarning(((ExceptionHandle.ResponeThrowable) e).message);
        }
    }

}
