/*
 * Shows the card holder details passed in by BillAuthFragment, collects the bill year, month,
 * amount and the holder's relation, and sends them as an AuthCode through
 * CardPresenter2.verifyAuthCode. The card number sent is read back from the row that initView
 * filled, so initView must run before a submit. When the presenter answers through showResult, the
 * isDefault flag from the intent picks the path. For a default binding it may post the domain bean
 * on EventBus and reload the card. Otherwise it posts a Sentinel event and closes this screen
 * along with AccountAuthActivity.
 */
package com.calderio.mixcode.ui.mine;

import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.SpinnerAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.event.Sentinel;
import com.calderio.mixcode.json.AuthCode;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.UserCardInfo;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.view.ResultView;
import com.calderio.mixcode.presenter.CardPresenter2;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class BillAuthActivity extends BaseActivity<CardPresenter2> implements ResultView {
    @BindView(R.id.st_auth_cardnum)
    SuperTextView stAuthCardnum;
    @BindView(R.id.st_auth_username)
    SuperTextView stAuthUsername;
    @BindView(R.id.st_auth_address)
    SuperTextView stAuthAddress;
    @BindView(R.id.et_auth_year)
    EditText etAuthYear;
    @BindView(R.id.et_auth_month)
    EditText etAuthMonth;
    @BindView(R.id.et_auth_money)
    EditText etAuthMoney;
    @BindView(R.id.sp_auth_relation)
    Spinner spAuthRelation;
    /**
     * The order of these entries fixes the relation code, since the selected index plus one is
     * sent as the nexus value; reordering them changes what reaches the presenter.
     */
    String[] relationOptions = new String[]{"业主", "家属", "住户", "其他"};
    String domainId;
    /**
     * Read from the intent extra that BillAuthFragment fills from its default checkbox; it sets
     * the default flag on submit and the branch taken in showResult.
     */
    private boolean isDefault = false;
    private CityAndDomainBean domainBean;
    private UserCardInfo userCardInfo;
    @Override
    protected String getTitleText() {
        return "用户账单认证";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bill_auth;
    }

    @Override
    public void initView() {
        super.initView();
        spAuthRelation.setAdapter(new SpinnerAdapter(this, Arrays.asList(relationOptions)));
        getIntent().getStringExtra("code");
        domainId = getIntent().getStringExtra("domainId");
        isDefault = getIntent().getBooleanExtra("isDefault", false);
        domainBean = (CityAndDomainBean) getIntent().getSerializableExtra("bean");
        userCardInfo = (UserCardInfo) getIntent().getSerializableExtra("userInfo");
        // The card number row is the source of consNo on submit, so it has to be filled here from
        // the passed user info.
        if (userCardInfo != null) {
            stAuthCardnum.setRightString(userCardInfo.getConsNo());
            stAuthUsername.setRightString(userCardInfo.getUserName());
            stAuthAddress.setRightString(TransUtils.userNameReplaceWithStar(userCardInfo.getAddrSecret()));
        }

    }

    @Override
    protected CardPresenter2 createPresenter() {
        return new CardPresenter2(this);
    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        AuthCode authCode = new AuthCode();
        authCode.setConsNo(stAuthCardnum.getRightString());
        authCode.setBillYear(etAuthYear.getText().toString());
        authCode.setBillMonth(etAuthMonth.getText().toString());
        authCode.setBillAmount(etAuthMoney.getText().toString());
        authCode.setAuthType("3");
        // A default binding is sent as 1 and any other as 2.
        authCode.setIsDefaultCasCode(isDefault?1:2);
        authCode.setDomainId(domainId);
        // relation codes start at 1
        authCode.setNexus(String.valueOf(spAuthRelation.getSelectedItemPosition()+1));
        mPresenter.verifyAuthCode(authCode);
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showResult(BaseModel model) {
        // The domain bean is posted only when it was passed in and the binding is the default one;
        // a non-default result never posts it.
        if (domainBean != null) {
            if (isDefault) {
                EventBus.getDefault().post(domainBean);
            }
        }
        // The default path stays on this screen and asks the presenter to reload the card, while
        // the other path leaves at once.
        if (isDefault)
            mPresenter.loadCard();
        else {
            EventBus.getDefault().post(new Sentinel());
            ActivityUtils.finishActivity(AccountAuthActivity.class);
            finish();
        }
    }

    /**
     * Closes AccountAuthActivity along with this screen, the same exit that the non-default path
     * in showResult takes.
     */
    @Override
    public void onFinish() {
        ActivityUtils.finishActivity(AccountAuthActivity.class);
        finish();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress(String msg) {

    }
}
