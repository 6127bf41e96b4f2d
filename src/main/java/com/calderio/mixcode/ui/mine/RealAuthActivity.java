/*
 * Shows a user card's holder details passed in by the previous screen and submits a real-name
 * authentication request through CardPresenter2. initView reads the intent extras ("code",
 * "username", "domainId", "isDefault", "bean", "userInfo") into fields and fills the read-only
 * rows. onViewClicked builds an AuthCode from those fields and the relation spinner. When the
 * presenter reports a result through showResult, the activity either asks for cards to be reloaded
 * or posts a Sentinel event and closes itself along with AccountAuthActivity.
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
import com.calderio.mixcode.presenter.CardPresenter2;
import com.calderio.mixcode.view.ResultView;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.calderio.mixcode.ui.model.UserCardInfo;
import com.calderio.mixcode.utils.TransUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class RealAuthActivity extends BaseActivity<CardPresenter2> implements ResultView {



    @BindView(R.id.st_auth_cardnum)
    SuperTextView stAuthCardnum;
    @BindView(R.id.st_auth_username)
    SuperTextView stAuthUsername;
    @BindView(R.id.st_auth_address)
    SuperTextView stAuthAddress;
    @BindView(R.id.st_auth_client_name)
    SuperTextView stAuthClinetName;
    @BindView(R.id.et_auth_name)
    EditText etAuthName;
    @BindView(R.id.sp_auth_relation)
    Spinner spAuthRelation;

    /**
     * Spinner labels, in a fixed order, because onViewClicked sends the selected position plus one
     * as the relation code.
     */
    String[] relationOptions = {"业主", "家属", "住户", "其他"};
    private UserCardInfo userCardInfo;
    private CityAndDomainBean cityDomain;
    /**
     * Set from the "isDefault" extra; it controls both the flag sent in the request and which
     * branch showResult takes.
     */
    private boolean defaultDomain = false;

    private String username;
    private String domainId;


    @Override
    public void onFinish() {
        // Finishes any open AccountAuthActivity as well as this activity.
        ActivityUtils.finishActivity(AccountAuthActivity.class);
        this.finish();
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

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void initView() {
        super.initView();


        spAuthRelation.setAdapter(new SpinnerAdapter<String>(this,Arrays.asList(relationOptions)));
        String cardNo = getIntent().getStringExtra("code");
        username=getIntent().getStringExtra("username");
        domainId = getIntent().getStringExtra("domainId");
        defaultDomain = getIntent().getBooleanExtra("isDefault", false);
        cityDomain = (CityAndDomainBean) getIntent().getSerializableExtra("bean");
        // Both Serializable extras may be absent; userCardInfo is null-checked here and cityDomain
        // is null-checked in showResult.
        userCardInfo = (UserCardInfo) getIntent().getSerializableExtra("userInfo");

        if (userCardInfo != null){
            stAuthCardnum.setRightString(userCardInfo.getConsNo());
            stAuthUsername.setRightString(userCardInfo.getUserName());
            // The address is passed through TransUtils.userNameReplaceWithStar before display
            // instead of being shown as received.
            stAuthAddress.setRightString(TransUtils.userNameReplaceWithStar(userCardInfo.getAddrSecret()));
        }

        // getStringExtra returns null when the "username" extra was not supplied.
        stAuthClinetName.setRightString(username);


    }

    @Override
    protected String getTitleText() {
        return "用户实名认证";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_real_auth;
    }

    @Override
    protected CardPresenter2 createPresenter() {
        return new CardPresenter2(this);
    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {

        AuthCode reqData = new AuthCode();
        // The card number is read back from the row that initView filled from userInfo.
        reqData.setConsNo(stAuthCardnum.getRightString());
        reqData.setUserName(username);
        reqData.setAuthType("1");
        reqData.setDomainId(domainId);
        // The default flag is encoded as 1 for true and 2 for false.
        reqData.setIsDefaultCasCode(defaultDomain ? 1 : 2);
        // Spinner positions are zero-based, so the first option sends "1" and the fourth sends
        // "4".
        reqData.setNexus(String.valueOf(spAuthRelation.getSelectedItemPosition() + 1));//1业主 2家属 3住户
        mPresenter.verifyAuthCode(reqData);

    }



    /**
     * Called by the presenter once verification returns; cityDomain is posted on EventBus only if
     * it was passed in and the user chose it as the default.
     */
    @Override
    public void showResult(BaseModel res) {
        if (cityDomain != null && defaultDomain)
            EventBus.getDefault().post(cityDomain);

        if (defaultDomain) {
            // This branch does not finish the activity itself; it only asks the presenter to load
            // cards.
            mPresenter.loadCard();
        } else {
            // Posts an empty Sentinel event, then closes AccountAuthActivity and this activity.
            EventBus.getDefault().post(new Sentinel());
            ActivityUtils.finishActivity(AccountAuthActivity.class);
            this.finish();
        }
    }
}
