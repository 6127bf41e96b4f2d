/*
 * Shows one account's security-check details: the last check date, the planned check month and how
 * many months the check is overdue, with a button that opens a booking screen. initView starts the
 * presenter's load, takes the overdue month count from the launching intent's "security" extra,
 * and asks the resource menu for this page's grants. showOverdueCheck fills the three rows from a
 * BaseModel result. The progress callbacks map onto the base activity's loading dialog.
 */
package com.calderio.mixcode.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.view.SecurityCheckOverdueView;
import com.calderio.mixcode.presenter.SecurityCheckPresenter;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.SecurityCheckOverdueModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.ToastBuilder;

public class SecurityCheckOverdueActivity extends BaseActivity<SecurityCheckPresenter> implements SecurityCheckOverdueView {


    @BindView(R.id.st_security_lastTime)
    SuperTextView stSecurityLastTime;
    @BindView(R.id.st_security_time)
    SuperTextView stSecurityTime;
    @BindView(R.id.st_security_check_overdue_time)
    SuperTextView stSecurityCheckOverdueTime;
    @BindView(R.id.st_security_remark)
    TextView stSecurityRemark;
    @BindView(R.id.st_security_sub)
    TextView stSecuritySub;

    /**
     * Raw month count from the "security" intent extra. It is kept as a string, only concatenated
     * into the overdue row, and is null when the extra is absent.
     */
    private String overdueMonths;

    @Override
    protected String getTitleText() {
        return "安检详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_security_check_overdue;
    }


    @Override
    public void onSuccess() {

    }

    @Override
    protected SecurityCheckPresenter createPresenter() {
        return new SecurityCheckPresenter(this);
    }

    @Override
    public void initView() {

        mPresenter.loadSecurityCheck();
        overdueMonths = getIntent().getStringExtra("security");
        // The appointment button is shown only when the page resources grant it
        CommonApi.loadResourceMenu(this, false, "SC_DETAIL_PAGE_APP", result -> {
            // The loading indicator is dismissed in the menu callback whatever the result, before
            // success is checked.
            dismissLoading();
            if (result.isSuccess()) {
                // Both the ObjectUtils emptiness check and the isEmpty call must pass, so a null
                // or empty resource list leaves the button's visibility unchanged.
                if (!ObjectUtils.isEmpty(result.getObj())) {
                    if (!result.getObj().isEmpty()) {
                        for (ResourceModel resourceModel : result.getObj()) {
                            // Only an exact resource code match counts, and the loop stops at the
                            // first match because one grant is enough.
                            if ("ATTRI_SC_APPOINT_APP".equals(resourceModel.getResCode())) {
                                stSecuritySub.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String hintMsg) {
        showLoading(hintMsg);
    }

    @Override
    public void onError(Exception e) {
        // Passes the error on as an ExceptionHandle.ResponeThrowable, the type the base failure
        // handler takes.
        baseOnFailure((ExceptionHandle.ResponeThrowable) e);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }


    @OnClick(R.id.st_security_sub)
    public void addClick(View v) {
        // The switch has one case because only the submit view is bound to this handler. That case
        // opens TransBusinessActivity with the safety-check type as "typeId".
        switch (v.getId()) {
            case R.id.st_security_sub:

                startActivity(new Intent(this, TransBusinessActivity.class)
                        .putExtra("typeId", TransBusinessActivity.typeSafetyCheck));
                break;

        }

    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void showOverdueCheck(BaseModel<SecurityCheckOverdueModel> overdueModel) {
        if (overdueModel.isSuccess()) {
            // A scDate of 0 means no check on record and shows "无". Any other value is treated as
            // epoch milliseconds and formatted with Constant.YMD.
            stSecurityLastTime.setRightString(overdueModel.getObj().getData().getScDate() == 0 ? "无" : TimeUtils.millis2String(overdueModel.getObj().getData().getScDate(), Constant.YMD));
            // Falls back to "无" when the StringUtils.isEmpty check on the plan month passes.
            stSecurityTime.setRightString(!StringUtils.isEmpty((CharSequence) overdueModel.getObj().getData().getScPlan().getPlanYearMonth()) ? overdueModel.getObj().getData().getScPlan().getPlanYearMonth() : "无");
            // The intent value is shown as it is with the month suffix, so "3" becomes "3个月".
            stSecurityCheckOverdueTime.setRightString(overdueMonths + "个月");
        } else {
            // A failed result only shows a warning toast with the server message, and the rows
            // keep their previous text.
            ToastBuilder.showShortWarning(overdueModel.getMsg());
        }

    }


}
