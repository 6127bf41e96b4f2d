/*
 * Lists the user's gas cards through CardPresenter3 and lets one be chosen as the current card. It
 * opens AccountAuthActivity to add a card and reloads after deletions or Sentinel events. The
 * adapter shares cardList and also receives the presenter and the switch-mode flag. initView reads
 * the permission resources and turns on the static Constant.isEdit and Constant.isShowIdCard
 * flags; CardModifyActivity reads isShowIdCard. What showCard does depends on typeId: without one,
 * the chosen card is returned to the caller and the screen closes; otherwise the screen stays and
 * reloads.
 */
package com.calderio.mixcode.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CardShowRvAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.event.Sentinel;
import com.calderio.mixcode.presenter.CardPresenter3;
import com.calderio.mixcode.view.CardView2;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>描述：切换燃气卡号</p>
 */
public class CardSettingActivity extends BaseActivity<CardPresenter3> implements CardView2, StateView.OnRetryClickListener {

    @BindView(R.id.rv_card_setting)
    RecyclerView rvCardSetting;
    private CardShowRvAdapter adapter;
    /**
     * Handed to the adapter at construction. showCardList later supplies each new list through
     * setNewData.
     */
    List<CardShowModel<CardModel>> cardList = new ArrayList<>();
    /**
     * Read from the isSwitch extra. It is passed to the adapter and forwarded to
     * AccountAuthActivity under the same key.
     */
    private boolean switchMode = false;//切换卡号模式
    /**
     * Starts true, so onResume does not repeat the load that initData already made. Only the add
     * action clears it; from then on every onResume reloads with loadCards(false).
     */
    private boolean refreshOnResume = true;//为 false 时 onResume 刷新列表
    /**
     * -1 when the typeId extra is absent. Any negative value makes showCard return the card and
     * finish.
     */
    private int typeId; //通过燃气户号类型

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_card_setting;
    }


    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "燃气卡号切换");
    }

    @Override
    protected CardPresenter3 createPresenter() {
        return new CardPresenter3(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The initial load and retry pass true. The Sentinel handler and onResume pass false.
        mPresenter.loadCards(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshOnResume = false;
                startActivity(new Intent(CardSettingActivity.this, AccountAuthActivity.class).putExtra("isSwitch", switchMode));
            }
        });
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        switchMode = getIntent().getBooleanExtra("isSwitch", false);
        typeId = getIntent().getIntExtra("typeId", -1);

        // mStateView is replaced here by one injected on the list. showProgress, hideProgress,
        // showCardList and onError all switch its state.
        mStateView = StateView.inject(rvCardSetting);
        titleToolbar.setRightTitleText("添加");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        adapter = new CardShowRvAdapter(cardList, mPresenter, this, switchMode);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCardSetting.setLayoutManager(layoutManager);
        rvCardSetting.setAdapter(adapter);
        //获取权限资源列表
        List<ResourceModel> resourceList = TransUtils.getResAllChildrenNew("FUNC_mine", AppState.costResources);
        // Only the children of the FUNC_card-list resource are inspected. This loop only ever sets
        // the two static flags to true.
        for (ResourceModel resourceModel : resourceList) {
            if ("FUNC_card-list".equals(resourceModel.getResCode()) && resourceModel.getResChildren() != null) {
                for (ResourceModel childResourceModel : resourceModel.getResChildren()) {
                    if ("FUNC_card-list-edit".equals(childResourceModel.getResCode())) {
                        Constant.isEdit = true;
                    } else if ("FUNC_id-card".equals(childResourceModel.getResCode())) {
                        Constant.isShowIdCard = true;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChange(Sentinel event) {
        // Sentinel is posted by CardModifyActivity after a phone change and by showCardResult
        // after a delete. When it is delivered, either one reloads the list.
        mPresenter.loadCards(false);
    }

    @Override
    public void onError(Exception e) {
        mStateView.showRetry();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only once the add screen has been opened, so a card added there appears when the
        // user comes back.
        if (!refreshOnResume)
            mPresenter.loadCards(false);
    }

    @Override
    public void onRetryClick() {
        mPresenter.loadCards(true);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
        showLoading();
    }

    @Override
    public void showProgress(String tipText) {
        showLoading(tipText);
    }

    @Override
    public void hideProgress() {
        mStateView.showContent();
        dismissLoading();
    }


    @Override
    public void showCardList(BaseModel<List<CardShowModel<CardModel>>> cardListModel) {
        // getObj() must be non-null here. An empty list shows the empty state but is still passed
        // to the adapter, so old rows are cleared.
        if (cardListModel.getObj().isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        adapter.setNewData(cardListModel.getObj());
    }

    @Override
    public void showCard(CardModel cardModel) {
        // Example: opened without a typeId extra (typeId -1), choosing a card makes it current,
        // saves it, posts it on EventBus, returns it under the card extra with RESULT_OK and
        // finishes. With typeId 0 or more, the card is saved and posted in the same way, but the
        // screen stays and reloads with loadCards(true).
        if (typeId < 0) {
            AppState.currentCard = cardModel;
            setResult(Activity.RESULT_OK, new Intent().putExtra("card", cardModel));
            PreferencesUtil.putCard(AppState.currentCard);
            EventBus.getDefault().post(AppState.currentCard);
            finish();
        } else {
            AppState.currentCard = cardModel;
            PreferencesUtil.putCard(AppState.currentCard);
            EventBus.getDefault().post(AppState.currentCard);
            mPresenter.loadCards(true);
        }
    }

    /**
     * 卡号删除成功
     */
    @Override
    public void showCardResult(BaseModel<Object> result, int code) {
        // The code argument is not used. The list is reloaded by the Sentinel posted here, once it
        // is delivered to onDataChange.
        ToastBuilder.showShort("删除成功");
        EventBus.getDefault().post(new Sentinel());
    }

}
