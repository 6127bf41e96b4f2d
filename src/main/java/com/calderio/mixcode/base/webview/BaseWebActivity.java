/*
 * Hosts a page in a bridge-enabled WebView and connects page and Android over two channels: an
 * object exposed to script as AndroidJs for direct calls, and named bridge handlers that the page
 * calls or that native code calls into the page. initView runs a fixed sequence. initHandle fills
 * the URL, start payloads and handler list. initListener sets the toolbar back action, the script
 * interface and the send-data listener. initWebView configures settings and clients, then resView
 * loads the page and registers the handlers, and sendData finally pushes queued script calls.
 * Pending file-chooser callbacks wait in two fields until cancel answers them.
 */
package com.calderio.mixcode.base.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.custom.SimpleToolbar;
import com.calderio.mixcode.entity.ScanDevNo;
import com.calderio.mixcode.ui.home.NoticeNewActivity;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.mall.bean.ReloadBean;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.GsonUtils;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.zxing.CaptureActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Generic over the presenter only to match BaseActivity; createPresenter returns null here, so no
 * presenter exists unless a subclass supplies one.
 */
public class BaseWebActivity<T extends BasePresenter> extends BaseActivity<T> {
    @BindView(R.id.web_view)
    public BridgeWebView mBridgeWebView;
    @BindView(R.id.web_progress)
    public ProgressBar webProgress;
    private String flag = "";
    @BindView(R.id.title_toolbar)
    public SimpleToolbar simpleToolbar;
    @BindView(R.id.spaceView)
    public View spaceView;
    public String orderId = "";
    /**
     * Page address loaded by resView; it must be assigned in initHandle, which runs before
     * initWebView.
     */
    protected String url;
    protected String initMsgStr;
    /**
     * JSON of the user object, served both through AndroidJs.getInitData and through the
     * AndroidJsInitData bridge handler.
     */
    protected String initData;
    /**
     * 接收form表单的数据
     */
    protected String initFormDataStr;

    /**
     * Read only by the loop in resView, so entries added after resView runs are not picked up
     * unless resView runs again.
     */
    protected List<HandlerBean> handlerBeans = new ArrayList<>();
    /**
     * Each entry becomes one javascript: URL call in sendData, which runs once at the end of
     * initView.
     */
    protected List<HandlerBean> sendData = new ArrayList<>();
    /**
     * At most one of the two pending upload callbacks is answered by cancel, which then clears it.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private User user = new User();

    /**
     * If a subclass assigns this before initListener runs, that instance is exposed as AndroidJs
     * instead of a fresh default one.
     */
    public BaseWebActivity.JsInterfaceByAndroid jsInterfaceByAndroid;

    private Uri imgPath;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_base_web;
    }

    @Override
    protected T createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar.with(this).titleBar(simpleToolbar);

        // Order matters. initHandle sets url and handlerBeans, which resView reads. initListener
        // assigns mOnSendDataListener before initWebView hands it to SHandlerCallBack; swapping
        // them would load a null URL or pass a null listener.
        initHandle();
        initListener();
        initWebView();
        sendData(); //调用js方法的统一
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = mBridgeWebView.getSettings();
        // Appends a marker to the default user agent instead of replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + ";beeform");
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true); // 支持js
        // Together with automatic window opening below, this sends window.open and new-window
        // links to onCreateWindow.
        settings.setSupportMultipleWindows(true);  // 多窗口
        mBridgeWebView.setWebViewClient(new SWebViewClient(mBridgeWebView, this));
        mBridgeWebView.setDefaultHandler(new SHandlerCallBack(mOnSendDataListener));
        mBridgeWebView.setWebChromeClient(new BaseWebActivity.MyChromeWebClient());
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from Lollipop; the cache mode shares the branch, so
        // older devices keep the default cache mode. LOAD_CACHE_ELSE_NETWORK uses any cached copy,
        // even an expired one, before the network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Runs after the clients are installed, so the first load already goes through
        // SWebViewClient.
        resView();
    }

    /**
     * Assigned in initListener; null before that.
     */
    private SHandlerCallBack.OnSendDataListener mOnSendDataListener;


    /**
     * 保存网页传来的图片添加标识
     */
    private void pictureAddData(String flag) {
        this.flag = flag;
    }

    /**
     * 接收到js数据 callBack回调
     *
     * @param value 回调值
     */
    public void callbackDataHandle(int flag, String value) {
        if (flag == 1) {
            if (!StringUtils.isTrimEmpty(value)) {
                ToastBuilder.showShort("通过调用Native方法接收数据：\n" + value);
            }
        } else {
            ToastBuilder.showShort("网页在打开你的文件预览");
        }
    }

    /**
     * 接收webview发来的消息
     */
    public void sendDataHandle(String sendData) {
        ToastBuilder.showShort("通过webview发消息接收到数据：\n" + sendData);
    }


    /**
     * @param toast 1：警示框，2：错误框。其它：普通提示
     */
    public void showToastWeb(String toast) {
        if (StringUtils.isTrimEmpty(toast)) return;
        String msg = toast;
        String type = "";
        // Splits at the first comma only. "1,Saved, ok" gives type "1" and message "Saved, ok",
        // shown as a warning. "Done" has no comma, keeps an empty type and shows a plain toast.
        if (toast.contains(",")) {
            String[] split = toast.split(",", 2);
            msg = split[1];
            type = split[0];
        }

        if ("1".equals(type)) {
            ToastBuilder.showShortWarning(msg);
        } else if ("2".equals(type)) {
            ToastBuilder.showShortError(msg);
        } else {
            ToastBuilder.showShort(msg);
        }
    }

    /**
     * Fills demo values: a bundled asset page, a test user serialized into initData, and two
     * handler entries. An override must set url and initData itself, because resView reads them
     * directly.
     */
    public void initHandle() {

        user.name = "测试用户";
        url = "file:///android_asset/demo.html";
        initMsgStr = "初始化通知";

        initData = GsonUtils.gsonBuilder.create().toJson(user);

        handlerBeans.add(new HandlerBean(1, "submitFromWeb", "Native已经接收到数据：1，请确认！"));
        handlerBeans.add(new HandlerBean(2, "functionOpen"));
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void initListener() {
        // Steps back through WebView history first, and only closes the screen with RESULT_OK when
        // there is no page to return to.
        simpleToolbar.setLeftTitleClickListener(v -> {
            if (mBridgeWebView != null) {
                if (mBridgeWebView.canGoBack()) {
                    mBridgeWebView.goBack();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });

        mBridgeWebView.addJavascriptInterface(ObjectUtils.isEmpty(jsInterfaceByAndroid) ? new BaseWebActivity.JsInterfaceByAndroid() : jsInterfaceByAndroid, "AndroidJs");

        // Must be set before initWebView reads it for the default handler.
        mOnSendDataListener = this::sendDataHandle;
    }

    private final int TAKE_LOGIN = 110;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts, cancel included. The current AppState.token goes to the page's
        // getNativeToken handler, and a ReloadBean event is posted once the page replies.
        if (requestCode == TAKE_LOGIN) {
            mBridgeWebView.callHandler("getNativeToken", AppState.token, value -> {
                EventBus.getDefault().post(new ReloadBean());
                LogUtils.d("数据加载成功" + value);
            });
        }
    }

    @Override
    protected void onDestroy() {
        handlerBeans.clear();
        sendData.clear();
        // Passing true also deletes disk cache files, so the next visit refetches even under
        // LOAD_CACHE_ELSE_NETWORK.
        mBridgeWebView.clearCache(true);
        mBridgeWebView.removeJavascriptInterface("AndroidJs");
        mBridgeWebView.destroy();
        super.onDestroy();
    }

    /**
     * Only name is set. Gson leaves out null fields by default, so testStr is absent from initData
     * unless GsonUtils.gsonBuilder enables null serialization.
     */
    static class User {
        String name;
        String testStr;
    }

    /**
     * Page script calls these on a WebView background thread, not the UI thread; each delegates to
     * the activity's finish, toast, loading or data methods.
     */
    public class JsInterfaceByAndroid {

        @JavascriptInterface
        public void back() {
            setResult(RESULT_OK);
            finish();
        }

        @JavascriptInterface
        public void showToast(String message) {
            showToastWeb(message);
        }

        @JavascriptInterface
        public void showProgress(String title) {
            showLoading();
        }

        @JavascriptInterface
        public void showDialog(String content) {
            showLoading(content);
        }

        @JavascriptInterface
        public void hideProgress() {
            dismissLoading();
        }

        @JavascriptInterface
        public void pictureAdd(String message) {
            pictureAddData(message);
        }

        @JavascriptInterface
        public String getInitData() {
            return initData;
        }

        @JavascriptInterface
        public String getCacheFormData(String msg) {
            return initFormDataStr;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history is consumed here. In every other case, for any key, RESULT_OK is set
        // before the default handling, which finishes the activity on back.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBridgeWebView != null && mBridgeWebView.canGoBack()) {// 表示按返回键 时的操作
            mBridgeWebView.goBack(); // 后退
            return true;
        }
        setResult(RESULT_OK);
        return super.onKeyDown(keyCode, event);
    }

    public class MyChromeWebClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            webProgress.setProgress(newProgress);

            // The bar shows only for values 1 to 95. At 0 and at 96 to 100 it is hidden, so it
            // disappears slightly before the load completes.
            if (newProgress <= 95 && newProgress != 0) {
                webProgress.setVisibility(View.VISIBLE);
            } else {
                webProgress.setVisibility(View.GONE);
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            LogUtils.d("openFileChoose(ValueCallback<Uri> uploadMsg)");
            mUploadMessage = uploadMsg;
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            LogUtils.d("openFileChoose( ValueCallback uploadMsg, String acceptType )");
            mUploadMessage = uploadMsg;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            LogUtils.d("openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            mUploadMessage = uploadMsg;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            final String[] acceptTypes = fileChooserParams.getAcceptTypes();
            LogUtils.d(Arrays.toString(acceptTypes));
            List<String> acceptTypeList = Arrays.asList(acceptTypes);
            mUploadCallbackAboveL = filePathCallback;
            return true;
        }

        //  新窗口中的链接交给 ShowWebActivity 打开
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // A fresh, never-shown BridgeWebView receives the popup. Its first navigation goes to
            // ShowWebActivity with the URL as the "url" extra, and returning true reports that the
            // window was created.
            WebView newWebView = new BridgeWebView(BaseWebActivity.this);
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(BaseWebActivity.this, ShowWebActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    return true;

                }
            });
            // The transport must carry the new view before sendToTarget, or the popup has nowhere
            // to load.
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }
    }


    /**
     * Prefers the Lollipop callback when both are pending and answers it with null, meaning no
     * file was chosen. It then clears that callback and imgPath; with neither pending, nothing
     * happens.
     */
    public void cancel() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
            imgPath = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
            imgPath = null;
        }
    }

    /**
     * Loads url, registers the fixed handler names, processes handlerBeans, and then pushes
     * initData and initMsgStr.
     */
    public void resView() {
        mBridgeWebView.loadUrl(url);
        // Never calls function, so the page's callback for scanQrCode is not invoked.
        mBridgeWebView.registerHandler("scanQrCode", (data, function) -> {
            Intent intent = new Intent(this, CaptureActivity.class);
            intent.putExtra("isTrans", true);
            startActivity(intent);
        });
        // data is JSON for Route. "login" starts LoginActivity for a result so onActivityResult
        // can push the token, and "announcement" opens the notice screen. Other routes do nothing,
        // and the page gets the same reply in every case, even for empty data.
        mBridgeWebView.registerHandler("functionJump", (data, function) -> {
            if (!TextUtils.isEmpty(data)) {
                Route route = new Gson().fromJson(data, Route.class);
                if (route.getRoute().equals("login")) {
                    startActivityForResult(new Intent(this, LoginActivity.class), TAKE_LOGIN);
                } else if (route.getRoute().equals("announcement")) {
                    startActivity(new Intent(this, NoticeNewActivity.class));
                }
            }
            function.onCallBack("成功返回了数据");
        });
        mBridgeWebView.registerHandler("showProgress", (data, function) -> {
            LogUtils.i("html返回数据为:showProgress" + data);
            showLoading();
            function.onCallBack("成功显示等待框");
        });
        mBridgeWebView.registerHandler("hideProgress", (data, function) -> {
            dismissLoading();
            function.onCallBack("成功隐藏等待框");
        });
        mBridgeWebView.registerHandler("showToast", (data, function) -> {
            showToastWeb(data);
            function.onCallBack("成功显示弹窗");
        });
        mBridgeWebView.registerHandler("back", (str, function) -> {
            setResult(RESULT_OK);
            finish();
            function.onCallBack("当前界面销毁");
        });
        mBridgeWebView.registerHandler("saveFormData", (str, function) -> {
            function.onCallBack("表单保存成功");
        });
        mBridgeWebView.registerHandler("getCacheFormData", (data, function) -> {
            function.onCallBack(initFormDataStr);
        });
        mBridgeWebView.registerHandler("offDataDelById", (data, function) -> {
            function.onCallBack("数据库删除指定数据" + data);
        });

        // Entries with isNative() true call into the page with getHandlerSuccess as data and route
        // the reply to callbackDataHandle. The rest register a handler the page can call, answered
        // with getHandlerSuccess. Each lambda captures its own entry, so the flag passed on stays
        // tied to it.
        for (HandlerBean handlerBean : handlerBeans) {
            if (handlerBean.isNative()) {
                mBridgeWebView.callHandler(handlerBean.getNameHandler(), handlerBean.getHandlerSuccess(), value -> {
                    LogUtils.i("html接收到数据后返回数据为:" + value);
                    callbackDataHandle(handlerBean.getFlag(), value);
                });
            } else {//动态为页面注册模拟handler
                mBridgeWebView.registerHandler(handlerBean.getNameHandler(), (data, function) -> {
                    LogUtils.i("html返回数据为:" + data);
                    callbackDataHandle(handlerBean.getFlag(), data);
                    function.onCallBack(handlerBean.getHandlerSuccess());
                });
            }
        }

        // Initial payloads go out last, after all native handlers exist, so the page can call back
        // into them.
        mBridgeWebView.callHandler("AndroidJsInitData", initData, value -> {
            LogUtils.d("数据加载成功" + value);
        });
        mBridgeWebView.send(initMsgStr, value -> LogUtils.d("bridge.init初始化数据成功" + value));
    }


    public void sendData() {
        for (HandlerBean handlerBean : sendData) {
            // Builds a javascript: URL whose function name is getNameHandler, with
            // getHandlerSuccess as a single-quoted argument.
            mBridgeWebView.loadUrl("javascript: + " + handlerBean.getNameHandler() + "('" + handlerBean.getHandlerSuccess() + "')");
        }
    }

    /**
     * EventBus delivers this on the main thread; the scanned device number goes to the page's
     * isExist handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResult(ScanDevNo scanDevNo) {
        mBridgeWebView.callHandler("isExist", scanDevNo.getDevNo(), value -> {
            LogUtils.d("发送二维码成功" + value);
        });
    }
}
