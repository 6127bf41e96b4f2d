/*
 * Base fragment that inflates its layout once, binds views and runs the subclass setup hooks. It
 * then fetches a reminder from the server and fills a bottom notice area with it, either as a
 * short titled link in layoutXY or as a title with an HTML body in layoutTs. RxJava work is
 * gathered in one CompositeDisposable, which onDestroy clears along with the EventBus
 * registration. Camera and album picks go through TakePhoto, whose permission checks come back
 * through invoke, and simple loading dialogs are offered.
 */
package com.calderio.mixcode.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.SimpleToolbar;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.dialog.ConfirmListDialog;
import com.calderio.mixcode.dialog.SelectListener;
import com.calderio.mixcode.dialog.base.LoadingDialog;
import com.calderio.mixcode.entity.GridSelectBean;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.event.BoolFlag;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.json.Reminder;
import com.calderio.mixcode.utils.BarOtherUtils;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.TakePhotoHelper;
import com.calderio.mixcode.utils.TransformUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragmentHaveSerType<T extends BasePresenter> extends LazyLoadFragment implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;
    @BindView(R.id.layoutTs)
    LinearLayout layoutTs;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tvNoticeName)
    TextView tvNoticeName;
    @BindView(R.id.tvTsTitle)
    TextView tvTsTitle;
    @BindView(R.id.tvTsContent)
    TextView tvTsContent;

    /**
     * Shared by every instance of this class; getSerType resets it to null and sets it only when
     * the server returns a reminder, so it holds the latest answer from any fragment.
     */
    public static WarmPromptBean warmBean;
    @Nullable
    @BindView(R.id.title_toolbar)
    protected SimpleToolbar titleToolbar;
    @Nullable
    @BindView(R.id.toolbar_main_title)
    protected Toolbar toolbarMainTitle;
    @Nullable
    @BindView(R.id.refreshLayout)
    protected SmartRefreshLayout refreshCommont;
    protected T mPresenter;
    protected StateView mStateView;
    private View rootView;
    protected Activity mActivity;
    /**
     * 控制子类的状态栏
     */
    protected ImmersionBar mImmersionBar;
    /**
     * Public so subclasses and callers can add work; addDisposable creates it if a call comes
     * before onCreateView.
     */
    public CompositeDisposable mCompositeDisposable;
    private TakePhoto takePhoto;
    /**
     * Kept only when the permission check answers WAIT.
     */
    private InvokeParam invokeParam;


    protected abstract T createPresenter();

    protected abstract String getTitleText();

    public View getStateViewRoot() {
        return rootView;
    }

    protected abstract int provideContentViewId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; it is later used to build the photo dialog and
        // the TakePhoto instance.
        mActivity = (Activity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so camera and album results reach the TakePhoto callbacks of this
        // fragment.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, so the presenter outlives
        // view recreation.
        mPresenter = createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guarded because onCreateView can run again for the same instance; EventBus needs at
        // least one @Subscribe method, which onNetworkChangeEvent supplies.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The inflated view is cached: only the first call binds views and runs the setup chain
        // and the reminder request.
        if (rootView == null) {
            rootView = inflater.inflate(provideContentViewId(), container, false);

            ButterKnife.bind(this, rootView);
            mCompositeDisposable = new CompositeDisposable();
            // Must run before setTitleText and setTitleBarBalck, which both use mImmersionBar.
            initImmersionBar();
            initView(rootView);
            setTitleText(getTitleText());
            setTitleBarBalck(toolbarMainTitle);
            initData();
            initListener();
            getSerType();
        } else {
            // On later calls the cached view may still sit in its old container and must be
            // detached before it is returned to be attached again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    public void getSerType() {
        // Cleared first so a failed or empty answer leaves no reminder from an earlier request.
        warmBean = null;
        final Reminder reminder = new Reminder();
        reminder.setStatus("1");
        reminder.setType(Constant.resCode);

        final Subscription subscription = ApiClient.getInstance().create(MixcodeApi.class).getReminder(reminder)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<WarmPromptBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // On failure the whole bottom area is hidden.
                        layoutBottom.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResult(BaseModel<WarmPromptBean> result) {
                        // An empty answer leaves both layouts as the layout file set them.
                        if (result.getObj() == null) {
                            return;
                        }
                        final WarmPromptBean bean = result.getObj();
                        warmBean = bean;
                        // Manner 1 shows the title in book-title marks in layoutXY, so title
                        // "Terms" becomes 《Terms》; any other value shows the title and the
                        // HTML-rendered info in layoutTs.
                        if (bean.getShowManner() == 1) {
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
        // The RxJava 1 Subscription is wrapped as an RxJava 2 Disposable so clearDisposable also
        // cancels this request.
        addDisposable(Disposables.fromAction(subscription::unsubscribe));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // clear disposes pending requests but keeps the container usable for later adds.
        clearDisposable();
        if (mPresenter != null) {
            mPresenter = null;
        }
        // Releases the cached view, so a later onCreateView would inflate and set up again.
        rootView = null;
    }

    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        ImmersionBar bar = mImmersionBar;
        bar.statusBarDarkFont(true);
        bar.keyboardEnable(false);
        bar.init();
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化监听
     */
    public void initListener() {
    }

    /**
     * 初始化view
     *
     * @param rootView 根布局
     */
    public void initView(View rootView) {

    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

    @Override
    protected void onFragmentFirstVisible() {
        loadData();
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy from TakePhotoInvocationHandler routes calls through this fragment's
            // invoke, so permissions are checked before the camera or album opens.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(mActivity, this));
        }
        return takePhoto;
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Returns the permission state to TakePhoto; on WAIT the parameters are kept for after the
        // user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private void setTitleText(String titleText) {
        // A null or empty title changes nothing, and without a titleToolbar in the layout the
        // title is dropped.
        if (TextUtils.isEmpty(titleText)) return;
        if (titleToolbar != null) {
            titleToolbar.setMainTitle(titleText);
            setTitleBar(titleToolbar);
        }
    }

    /**
     *  有标题的界面 黑色标题栏的颜色
     */
    public void setTitleBarBalck(View view) {
        // Without a title view only the status bar text is darkened; with one, ImmersionBar is
        // also given it as the title bar.
        if (view == null) {
            BarOtherUtils.changeStatusBarTextColor(getActivity(), true);
            return;
        }
        ImmersionBar bar = mImmersionBar;
        bar.titleBar(view);
        bar.statusBarDarkFont(true);
        bar.init();
        BarOtherUtils.changeStatusBarTextColor(getActivity(), true);
    }

    public void setTitleBar(View view) {
        // Needs initImmersionBar to have run first, or mImmersionBar is null.
        ImmersionBar bar = mImmersionBar;
        bar.titleBar(view);
        bar.statusBarDarkFont(true);
        bar.init();
    }
    public void showLoading(){
        showLoading("正在加载...");
    }

    public void showPhotoDialog(int maxCount){
        // Item order matters: the listener treats position 0 as the camera and any other position
        // as the album.
        ArrayList<GridSelectBean> data = new ArrayList<>();
        data.add(new GridSelectBean("拍照"));
        data.add(new GridSelectBean("相册"));

        ConfirmListDialog dialog = new ConfirmListDialog(mActivity);
        dialog.setData(data);
        dialog.setGravity(Gravity.CENTER);
        dialog.setType(2);
        dialog.setTitle("请选择");
        dialog.setSingleSelect(true);
        dialog.setListener(new SelectListener() {
            @Override
            public void onItemClickListener(GridSelectBean bean, int position) {
                if (position == 0) {
                    // Camera mode sets no count; album mode passes maxCount to the helper.
                    final TakePhotoHelper helper = new TakePhotoHelper().setByTake(true);
                    helper.onClick(getTakePhoto());
                } else {
                    final TakePhotoHelper helper =
                            new TakePhotoHelper().setByTake(false).setMaxCount(maxCount);
                    helper.onClick(getTakePhoto());
                }
            }

            public void onCheckSingle(GridSelectBean bean, int position) {
            }

            @Override
            public void onCheckSelect(List<GridSelectBean> list) {

            }
        });
        dialog.show();
    }
    public void showLoading(String msg) {
        // The dialog can be cancelled by the user, so callers cannot rely on it staying up until
        // dismissLoading.
        LoadingDialog.show(getActivity(), msg).setCancelable(true);
    }

    public void dismissLoading(){
        // Closes through LoadingDialog's static dismiss, without a reference to a particular
        // dialog.
        LoadingDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(BoolFlag event) {
    }
}
