/*
 * Confirms a card by phone. initView reads the card details, phone number, domain id, domain bean
 * and default flag from the starting intent and shows them. On submit it sends an AuthCode with
 * auth type 2 and the chosen relation to mPresenter.verifyAuthCode. In showResult, a default
 * account posts the domain bean on EventBus and reloads the card with loadCard. A plain bind
 * instead posts a Sentinel event and closes both AccountAuthActivity and this screen, which
 * onFinish also does.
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
import com.calderio.mixcode.event.Sentinel;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.view.ResultView;
import com.calderio.mixcode.presenter.CardPresenter2;
import com.calderio.mixcode.json.AuthCode;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.UserCardInfo;
import com.calderio.mixcode.utils.TransUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class PhoneAuthActivity extends BaseActivity<CardPresenter2> implements ResultView {


    @BindView(R.id.st_auth_cardnum)
    SuperTextView stAuthCardnum;
    @BindView(R.id.st_auth_username)
    SuperTextView stAuthUsername;
    @BindView(R.id.st_auth_address)
    SuperTextView stAuthAddress;
    @BindView(R.id.st_auth_phoneNum)
    SuperTextView stAuthPhone;
    @BindView(R.id.et_auth_phone)
    EditText etAuthPhone;
    @BindView(R.id.sp_auth_relation)
    Spinner spAuthRelation;

    /**
     * The order matters, because submit sends the selected index plus one: the third entry is sent
     * as "3".
     */
    String[] relationOptions = {"业主", "家属", "住户", "其他"};
    String phoneNum, domainId;

    /**
     * Read from the isDefault extra; it sets the default flag sent on submit and chooses which
     * branch showResult takes.
     */
    private boolean defaultAccount = false;
    private CityAndDomainBean cityDomain;
    private UserCardInfo userCardInfo;

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void initView() {
        super.initView();
        spAuthRelation.setAdapter(new SpinnerAdapter(this, Arrays.asList(relationOptions)));
        getIntent().getStringExtra("code");
        this.defaultAccount = getIntent().getBooleanExtra("isDefault", false);
        // PhoneAuthFragment.showUserCard writes these extras; bean stays null there unless a
        // domain was picked, so it can be null here.
        cityDomain = (CityAndDomainBean) getIntent().getSerializableExtra("bean");

        userCardInfo = (UserCardInfo) getIntent().getSerializableExtra("userInfo");

        phoneNum = getIntent().getStringExtra("phoneNum");
        domainId = getIntent().getStringExtra("domainId");

        // Without userInfo the card rows keep their layout text, and submit sends that text as the
        // card number.
        if (userCardInfo != null) {
            stAuthCardnum.setRightString(userCardInfo.getConsNo());
            stAuthUsername.setRightString(userCardInfo.getUserName());
            stAuthAddress.setRightString(TransUtils.userNameReplaceWithStar(userCardInfo.getAddrSecret()));
        }

        stAuthPhone.setRightString(phoneNum);

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        // Builds the request from the displayed rows, not from the intent, so the card number and
        // phone sent are the ones on screen.
        AuthCode auth = new AuthCode();
        auth.setConsNo(stAuthCardnum.getRightString());
        auth.setUserPhone(stAuthPhone.getRightString());
        auth.setAuthType("2");
        auth.setDomainId(domainId);
        // Sends 1 when defaultAccount is set, otherwise 2.
        auth.setIsDefaultCasCode(defaultAccount ? 1 : 2);
        // Sends the index plus one as a string, so the first option sends "1".
        auth.setNexus(spAuthRelation.getSelectedItemPosition() + 1 + "");
        mPresenter.verifyAuthCode(auth);
    }


    @Override
    public void showResult(BaseModel api) {

        // The domain bean is posted only for a default account, and only if the fragment passed
        // one.
        if (cityDomain != null && defaultAccount) {

            EventBus.getDefault().post(cityDomain);
        }
        if (defaultAccount) {
            //账户认证,默认账户切换
            mPresenter.loadCard();
        } else {
            //绑定流程,关闭认证页面
            EventBus.getDefault().post(new Sentinel());
            // Closes the AccountAuthActivity that hosts PhoneAuthFragment, as well as this screen.
            ActivityUtils.finishActivity(AccountAuthActivity.class);
            finish();//关闭当前
        }


    }

    @Override
    public void showProgress(String msg) {

    }

    /**
     * Closes the same two screens as the bind branch of showResult.
     */
    @Override
    public void onFinish() {
        ActivityUtils.finishActivity(AccountAuthActivity.class);
        finish();//关闭当前
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    protected CardPresenter2 createPresenter() {
        return new CardPresenter2(this);
    }


    @Override
    protected String getTitleText() {
        return "电话号码认证";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_phone_auth;
    }
}
