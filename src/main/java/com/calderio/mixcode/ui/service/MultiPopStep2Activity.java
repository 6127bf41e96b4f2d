/*
 * Second step of a form that shows the current card number and lets the user enter a name, a phone
 * number and a household count. On submit it checks the entries and copies them, with the current
 * card's number, name and address, into a MorePopulationData that is handed to
 * MultiPopAddActivity. It reads AppState.currentCard in both initView and the click handler, so a
 * current card must be set before this screen opens.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.model.MorePopulationData;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;

public class MultiPopStep2Activity extends BaseActivity {

    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.tv_common_card_switch)
    TextView tvCommonCardSwitch;
    @BindView(R.id.et_multi_name)
    EditText etMultiName;
    @BindView(R.id.et_multi_phone)
    EditText etMultiPhone;
    @BindView(R.id.et_multi_population)
    EditText etMultiPopulation;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;

    /**
     * One form object per activity instance; each valid submit overwrites its fields and sends it
     * again.
     */
    MorePopulationData populationForm=new MorePopulationData();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_multi_pop_step2;
    }

    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("下一步");
        tvCommonCardNum.setText(AppState.currentCard.getConsNo());
        if (!StringUtils.isTrimEmpty(PreferencesUtil.getString("user_name")))
            etMultiPhone.setText(PreferencesUtil.getString("user_name"));
    }


    @OnClick({R.id.btn_common_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // Checks run in order, and the first failure shows a warning and stops: empty
                // fields first, then phone format, then household size.
                if (TextUtils.isEmpty(etMultiName.getText()) || TextUtils.isEmpty(etMultiPhone.getText()) || TextUtils.isEmpty(etMultiPopulation.getText())) {
                    ToastBuilder.showShortWarning("请完善信息");
                    return;
                }
                if (!RegexUtils.isMobileSimple(etMultiPhone.getText())) {
                    ToastBuilder.showShortWarning("请输入正确的手机号码");
                    return;
                }
                // Only five or more residents go on: for example, 5 passes, while 4 is rejected
                // with a warning.
                if(Integer.parseInt(etMultiPopulation.getText().toString())<5){
                    ToastBuilder.showShortWarning("常住人口4人（含4人）以下无需申请");
                    return;
                }

                // Code and consNo both take the card's consNo.
                populationForm.setCode(AppState.currentCard.getConsNo());
                populationForm.setConsNo(AppState.currentCard.getConsNo());
                populationForm.setCodeName(AppState.currentCard.getConsName());
                populationForm.setProposer(etMultiName.getText().toString());
                populationForm.setMobile(etMultiPhone.getText().toString());
                populationForm.setQuantity(Integer.parseInt(etMultiPopulation.getText().toString()));
                populationForm.setConsAddr(AppState.currentCard.getConsAddr());
                // The form is sent under the key data, together with the isFirst flag set to true.
                startActivity(new Intent(this, MultiPopAddActivity.class).putExtra("data",populationForm).putExtra("isFirst",true));

                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "多人口认定";
    }
}
