/*
 * Form for looking up gas cards by name, ID-card number and phone number. On submit, at least two
 * of the three fields must be filled, and any filled ID or phone field must also pass its format
 * check. Each failed check shows a warning toast and stops. When every check passes, the form
 * opens GasQueryListActivity with all three values as extras.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;

public class GasQueryActivity extends BaseActivity {

    @BindView(R.id.et_gasquery_name)
    EditText etGasqueryName;
    @BindView(R.id.et_gasquery_card)
    EditText etGasqueryCard;
    @BindView(R.id.et_gasquery_phone)
    EditText etGasqueryPhone;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "燃气卡号查询");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gas_query;
    }

    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("查询");
    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        // Counts the filled fields. With name and phone filled and the card empty, num is 2 and
        // the check passes. With only the name filled, num is 1 and the query is refused.
        int num = 0;
        if (!TextUtils.isEmpty(etGasqueryName.getText())) {
            num++;
        }
        if (!TextUtils.isEmpty(etGasqueryPhone.getText())) {
            num++;
        }
        if (!TextUtils.isEmpty(etGasqueryCard.getText())) {
            num++;
        }
        if (num < 2) {
            ToastBuilder.showShortWarning("请至少输入两项");
            return;
        }
        // An empty ID field is allowed, since name and phone can satisfy the two-field rule. A
        // filled one must pass RegexUtils.isIDCard18.
        if (!TextUtils.isEmpty(etGasqueryCard.getText()) && !RegexUtils.isIDCard18(etGasqueryCard.getText().toString())) {
            ToastBuilder.showShortWarning("请输入正确的身份证号");
            return;
        }
        // Only the length is checked: 7 to 11 characters pass, so 6 or 12 are refused. The
        // characters themselves are not checked.
        if (!TextUtils.isEmpty(etGasqueryPhone.getText()) && (etGasqueryPhone.getText().length() < 7 || etGasqueryPhone.getText().length() > 11)) {
            ToastBuilder.showShortWarning("请输入正确的手机号");
            return;
        }
        // Empty fields are still sent, as empty strings, so the list screen always receives all
        // three extras.
        startActivity(new Intent(this, GasQueryListActivity.class)
                .putExtra("consName", etGasqueryName.getText().toString())
                .putExtra("mobile", etGasqueryPhone.getText().toString())
                .putExtra("certNum", etGasqueryCard.getText().toString()));
    }
}
