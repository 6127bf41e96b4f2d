/*
 * Base for business screens that adds photo taking through TakePhoto and a reminder banner. After
 * the parent's onCreate has bound the views, getSerType fetches a reminder from the server. It
 * shows the reminder either as a bracketed title row or as a title-and-HTML block, and stores it
 * in the static warmBean. initView and the cardChange EventBus handler decide whether the quick
 * bind-card button shows, based on the current account's consNo, the page's ParamsBean and the
 * current domain.
 */
package com.calderio.mixcode.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.json.Reminder;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.TransformUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.permission.InvokeListener;

import io.reactivex.disposables.Disposables;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 业务页面Activity的基类
 */
public abstract class BaseBusinessActivity<T extends BasePresenter> extends BasePhotoActivity<T> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Static and shared by every business activity; each getSerType call resets it to null, and a
     * non-empty reply sets it, so it reflects the most recent request.
     */
    public static WarmPromptBean warmBean;

    @BindView(R.id.quick_bind_card_tv)
    TextView bindCard;
    @BindView(R.id.layoutTs)
    LinearLayout layoutTs;

    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;
    @BindView(R.id.tvNoticeName)
    TextView tvNoticeName;

    @BindView(R.id.tvTsTitle)
    TextView tvTsTitle;
    @BindView(R.id.tvTsContent)
    TextView tvTsContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto receives the saved state before super.onCreate sets the layout and runs the
        // hooks.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the views touched in the result callback are already
        // bound.
        getSerType();
    }

    public void getSerType() {
        warmBean = null;
        Reminder reminder = new Reminder();
        // Asks for the reminder with status "1" and the resource code from Constant.resCode.
        reminder.setStatus("1");
        reminder.setType(Constant.resCode);
        // The RxJava 1 Subscription is wrapped in a Disposable at the end of this method so
        // clearDisposable in onDestroy unsubscribes it.
        final Subscription subscription = ApiClient.getInstance().create(MixcodeApi.class)
                .getReminder(reminder)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<WarmPromptBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Failures are only logged; the reminder layouts keep whatever state they
                        // had.
                        responeThrowable.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<WarmPromptBean> model) {
                        // A reply with no object leaves warmBean null and both reminder layouts
                        // unchanged.
                        if (model.getObj() == null)
                            return;
                        WarmPromptBean bean = model.getObj();
                        warmBean = bean;
                        //1-弹出层 其他-提示框
                        if (bean.getShowManner() == 1) {
                            // showManner 1 shows layoutXY with the title in 《》 brackets; any other
                            // value shows layoutTs with the title and the info rendered from HTML.
                            tvNoticeName.setText("《" + bean.getTitle() + "》");
                            layoutXY.setVisibility(View.VISIBLE);
                            layoutTs.setVisibility(View.GONE);
                        } else {
                            layoutXY.setVisibility(View.GONE);
                            layoutTs.setVisibility(View.VISIBLE);
                            tvTsTitle.setText(bean.getTitle());
                            tvTsContent.setText(Html.fromHtml(bean.getInfo()));
                        }

                    }
                });
        addDisposable(Disposables.fromAction(subscription::unsubscribe));
    }

    @Override
    public void initView() {
        super.initView();
        ResourceModel.ParamsBean paramsBean = getIntent().getParcelableExtra("ParamsBean");
        // A missing ParamsBean is replaced by a new empty one so the checks below never see null.
        paramsBean = ObjectUtils.isNotEmpty(paramsBean) ? paramsBean : new ResourceModel.ParamsBean();
        //当前没有绑定任何的房户 && 页面支持快速绑定 && 不是三级联动切换
        if (StringUtils.isTrimEmpty(AppState.currentCard.getConsNo()) && ("1").equals(paramsBean.getIsBinding()) && !AppState.currentDomainId.equals("1")) {
            bindCard.setVisibility(View.VISIBLE);
        } else {
            bindCard.setVisibility(View.GONE);
        }
        // The button opens AccountAuthActivity with isFastBind set to true.
        bindCard.setOnClickListener(v -> {
            com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(BaseBusinessActivity.this, AccountAuthActivity.class).putExtra("isFastBind", true));
        });
    }

    //切换账户后需要刷新页面UI时重写该方法
    public void changUi(CardModel cardModel) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cardChange(CardModel cardModel) {
        // Runs on the main thread for each CardModel posted on EventBus. Visibility is decided
        // from AppState.currentCard, while changUi receives the posted model.
        Log.e("cardChange","2222222222222222222");
        // Uses the same consNo, page and domain conditions as initView; changUi runs only in the
        // first branch.
        if (!(StringUtils.isTrimEmpty(AppState.currentCard.getConsNo()))) {
            bindCard.setVisibility(View.GONE);
            changUi(cardModel);
        } else {
            // Same fallback to an empty ParamsBean as in initView.
            ResourceModel.ParamsBean paramsBean = getIntent().getParcelableExtra("ParamsBean");
            paramsBean = ObjectUtils.isNotEmpty(paramsBean) ? paramsBean : new ResourceModel.ParamsBean();
            bindCard.setVisibility(("1").equals(paramsBean.getIsBinding()) && !AppState.currentDomainId.equals("1") ? View.VISIBLE : View.GONE);
        }
    }

}
