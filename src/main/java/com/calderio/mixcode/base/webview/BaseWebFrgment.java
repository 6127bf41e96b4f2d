/*
 * Hosts a JsBridge-enabled WebView page and wires two channels between the page and native code:
 * named bridge handlers and a plain JavaScript interface mounted as "AndroidJs". initView runs a
 * fixed sequence: initHandle fills url, initData, initMsgStr and handlerBeans; initListener sets
 * the back button, the interface and the send-data listener; initWebView configures the view and
 * calls resView; sendData runs last. resView loads url, registers the fixed handlers plus one per
 * HandlerBean, then pushes initData and initMsgStr to the page. Subclasses override initHandle to
 * choose the page and data before anything is loaded. File-chooser callbacks from the page are
 * held in fields until cancel() answers them.
 */
package com.calderio.mixcode.base.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.custom.SimpleToolbar;
import com.calderio.mixcode.ui.home.NoticeNewActivity;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.GsonUtils;
import com.calderio.mixcode.utils.ToastBuilder;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaseWebFrgment extends BaseFragment {

    /**
     * Bound by the generated view binding; every WebView call below assumes this has already been
     * set.
     */
    @BindView(R.id.web_view)
    public BridgeWebView mBridgeWebView;
    //进度条
    @BindView(R.id.web_progress)
    public ProgressBar webProgress;

    @BindView(R.id.title_toolbar)
    public SimpleToolbar simpleToolbar;
    /**
     * 获取图片的标志
     */
    private String flag = "";

    /**
     * Cleared by cancel() together with the pending chooser callback.
     */
    private Uri imgPath;

    /**
     * 5.0以上调用的回调借口
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * When left null, initListener mounts a fresh JsInterfaceByAndroid instead, so a subclass can
     * preset its own instance before initView runs.
     */
    public JsInterfaceByAndroid jsInterfaceByAndroid;
    /**
     * 5.0以下调用的回调借口
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Not read or written anywhere else in this class.
     */
    public String orderId = "";

    /**
     * Serialized data pushed to the page through the "AndroidJsInitData" handler and returned by
     * getInitData().
     */
    protected String initData;
    protected String initMsgStr;
    protected String initFormDataStr;
    protected String url;
    /**
     * Each entry becomes either a native-side handler the page can call or a call into a page
     * handler, depending on isNative, when resView runs.
     */
    protected List<HandlerBean> handlerBeans = new ArrayList<>();
    /**
     * Turned into javascript: URLs by sendData(); no code in this class adds entries.
     */
    protected List<HandlerBean> sendData = new ArrayList<>();
    /**
     * Must be assigned in initListener before initWebView builds SHandlerCallBack, because that
     * constructor receives the field's current value.
     */
    private SHandlerCallBack.OnSendDataListener mOnSendDataListener;
    private User user = new User();
    /**
     * Request code for the login screen; onActivityResult matches on it to pass the token back to
     * the page.
     */
    private final int TAKE_LOGIN = 110;


    /**
     * Demo payload that initHandle serializes into initData.
     */
    static class User {
        String name;
        String testStr;

    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_base_web;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Configures the WebView and installs its clients, then calls resView to load the page, so url
     * must already be set.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = mBridgeWebView.getSettings();
        String ua = webSettings.getUserAgentString();
        // Appends ";beeform" to the user-agent string so the page can tell it is running inside
        // this app.
        webSettings.setUserAgentString(ua + ";beeform");
        //设置默认编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);//启用js功能
        webSettings.setSupportMultipleWindows(true);
        mBridgeWebView.setWebViewClient(new SWebViewClient(mBridgeWebView, getActivity()));

        // Receives bridge messages sent without a handler name and forwards them to
        // mOnSendDataListener.
        mBridgeWebView.setDefaultHandler(new SHandlerCallBack(mOnSendDataListener));

        mBridgeWebView.setWebChromeClient(new MyChromeWebClient());


        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //禁止https页面加载http资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With LOAD_CACHE_ELSE_NETWORK, cached copies are used even when stale, so page
            // updates may not show until the cache is cleared.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        resView();
    }

    /**
     * Handles new windows, the progress bar and file-chooser requests for the page.
     */
    public class MyChromeWebClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Returning true after filling the transport gives the page a real window; that window
            // only forwards its first navigation into ShowWebActivity instead of rendering it.
            WebView newWebView = new BridgeWebView(getActivity());
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(getActivity(), ShowWebActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    return true;
                }
            });
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();

            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {//监听进度
            webProgress.setProgress(newProgress);
            // Example: progress 50 shows the bar, while 0 or anything above 95 such as 100 hides
            // it.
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



        // For Android >= 5.0
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            LogUtils.d(Arrays.toString(acceptTypes));
            Arrays.asList(acceptTypes);
            // Returning true tells the WebView the callback will be answered later; cancel() is
            // the method here that answers it with null.
            mUploadCallbackAboveL = filePathCallback;
            return true;
        }

        /**
         * Pre-Lollipop chooser entry points; they are not overrides, and all three store the
         * callback for cancel().
         */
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
    }

    /**
     * 记录H5传入的图片选取标志
     *
     * @param args 标志
     */
    private void pictureAddData(String args) {
        flag = args;
    }

    /**
     * 选着回调之后处理的逻辑
     */
    public void callbackDataHandle(int flag, String data) {
        if (flag == 1) {
            if (!StringUtils.isTrimEmpty(data)) {
                ToastBuilder.showShort("通过调用Native方法接收数据：\n" + data);
            }
        } else {
            ToastBuilder.showShort("网页在打开你的文件预览");
        }
    }

    /**
     * Both beans are built without isNative, so it is false and resView registers them as handlers
     * for the page to call. The "functionOpen" bean has no success text, so its reply is null.
     */
    public void initHandle() {
        user.name = "大头鬼";
        url = "file:///android_asset/demo.html";
        initMsgStr = "初始化通知";
        initData = GsonUtils.gsonBuilder.create().toJson(user);
        handlerBeans.add(new HandlerBean(1, "submitFromWeb", "Native已经接收到数据：1，请确认！"));
        handlerBeans.add(new HandlerBean(2, "functionOpen"));
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void initListener() {
        //返回到主界面
        simpleToolbar.setLeftTitleClickListener(v -> {
            if (mBridgeWebView != null && mBridgeWebView.canGoBack()) {
                mBridgeWebView.goBack();
            } else {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        //给webview挂载JS方法
        mBridgeWebView.addJavascriptInterface((ObjectUtils.isEmpty(jsInterfaceByAndroid)) ?
                new JsInterfaceByAndroid() : jsInterfaceByAndroid, "AndroidJs");
        mOnSendDataListener = this::sendDataHandle;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ImmersionBar.with(this).titleBar(simpleToolbar);
        simpleToolbar.setLeftTitleDrawable(-1);
        initHandle();
        initListener();
        initWebView();
        sendData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for this request code whatever resultCode is, so the current AppState.token is sent
        // to the page even if login was cancelled.
        if (requestCode == TAKE_LOGIN) {
            mBridgeWebView.callHandler("getNativeToken", AppState.token, result -> LogUtils.d("数据加载成功" + result));
        }
    }

    @Override
    public void onDestroy() {
        //当退出当前页面时，销毁所有的观察者模式的监听
        handlerBeans.clear();
        sendData.clear();
        mBridgeWebView.clearCache(true);
        mBridgeWebView.removeJavascriptInterface("AndroidJs");
        mBridgeWebView.destroy();
        super.onDestroy();
    }

    /**
     * Loads url first and registers handlers afterwards, so the page may call a handler before it
     * exists.
     */
    public void resView() {
        mBridgeWebView.loadUrl(url);
        // Expects JSON such as {"route":"login"}: "login" opens LoginActivity for result,
        // "announcement" opens NoticeNewActivity, and any other value navigates nowhere. A reply
        // is sent even for empty data.
        mBridgeWebView.registerHandler("functionJump", (data, function) -> {
            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                Route route = gson.fromJson(data, Route.class);
                if (route.getRoute().equals("login")) {
                    Intent toLogin = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(toLogin, TAKE_LOGIN);
                } else if (route.getRoute().equals("announcement")) {
                    startActivity(new Intent(getActivity(), NoticeNewActivity.class));
                }
            }
            function.onCallBack("让我看看你接受到了个啥");

        });

        mBridgeWebView.registerHandler("showProgress", (data, function) -> {
            // 显示加载进度条
            LogUtils.i("html返回数据为:" + "showProgress" + data);
            showLoading();

            function.onCallBack("成功显示等待框");
        });
        //隐藏加载进度条
        mBridgeWebView.registerHandler("hideProgress", (data, function) -> {
            dismissLoading();

            function.onCallBack("成功隐藏等待框");
        });
        //显示toast
        mBridgeWebView.registerHandler("showToast", (data, function) -> {
            showToastWeb(data);
            function.onCallBack("成功显示弹窗");
        });
        mBridgeWebView.registerHandler("saveFormData", (data, function) -> function.onCallBack("表单保存成功"));
        // Replies with initFormDataStr, which this class never sets, so subclasses supply it.
        mBridgeWebView.registerHandler("getCacheFormData", (data, function) -> function.onCallBack(initFormDataStr));
        mBridgeWebView.registerHandler("offDataDelById", (data, function) -> function.onCallBack("数据库删除指定数据" + data));

        for (HandlerBean handlerBean : handlerBeans) {
            if (handlerBean.isNative()) {
                // Native beans call into a page handler with handlerSuccess as the payload and
                // route the page's reply through callbackDataHandle using the bean's flag.
                mBridgeWebView.callHandler(handlerBean.getNameHandler(), handlerBean.getHandlerSuccess(), data -> {
                    LogUtils.i("html接收到数据后返回数据为:" + data);
                    callbackDataHandle(handlerBean.getFlag(), data);
                });
            } else {
                // Non-native beans become handlers for the page to call; each call is routed
                // through callbackDataHandle, and the page receives handlerSuccess as the reply.
                mBridgeWebView.registerHandler(handlerBean.getNameHandler(), (data, function) -> {
                    LogUtils.i("html返回数据为:" + data);
                    callbackDataHandle(handlerBean.getFlag(), data);
                    function.onCallBack(handlerBean.getHandlerSuccess());

                });
            }

        }
        // initData goes to the page's "AndroidJsInitData" handler, while initMsgStr goes out as an
        // unnamed bridge message.
        mBridgeWebView.callHandler("AndroidJsInitData", initData, data ->
                LogUtils.d("数据加载成功" + data));
        mBridgeWebView.send(initMsgStr, data -> LogUtils.d("bridge.init初始化数据成功" + data));

    }

    /**
     * Builds one javascript: URL per queued bean, with handlerSuccess wrapped in single quotes.
     */
    public void sendData() {
        for (HandlerBean handlerBean : sendData) {
            mBridgeWebView.loadUrl("javascript: + " + handlerBean.getNameHandler() + "('" + handlerBean
                    .getHandlerSuccess() + "')");
        }
    }

    /**
     * Target of mOnSendDataListener, so it receives unnamed messages sent from the page.
     */
    public void sendDataHandle(String data) {
        ToastBuilder.showShort("通过webview发消息接收到数据：\n" + data);
    }

    /**
     * Desc: 使用webshowToast
     */
    public void showToastWeb(String arg) {
        if (StringUtils.isTrimEmpty(arg)) {
            return;
        }
        String updateShow;
        String logType = "";
        if (arg.contains(",")) {
            // The -1 limit keeps trailing empty fields, so "1," yields an empty warning; only the
            // first two fields are used, so "1,a,b" shows "a".
            String[] args = arg.split(",", -1);
            updateShow = args[1];
            logType = args[0];
        } else {
            updateShow = arg;
        }
        if ("1".equals(logType)) {
            ToastBuilder.showShortWarning(updateShow);
        } else if ("2".equals(logType)) {
            ToastBuilder.showShortError(updateShow);
        } else {
            ToastBuilder.showShort(updateShow);
        }
    }

    /**
     * Answers whichever chooser callback is pending with null, checking the Lollipop one first,
     * and clears it along with imgPath.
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
     * 用于H5和原生之前的交互接口
     * 使用方法：
     * 1、初始化一个实例jsInterfaceByAndroid
     * 2、还回不同的代码实例
     */
    public class JsInterfaceByAndroid {


        @android.webkit.JavascriptInterface
        public String getInitData() {
            return initData;
        }

        /**
         * 记录图片选取标志
         *
         * @param type 标志
         */
        @JavascriptInterface
        public void pictureAdd(String type) {

            pictureAddData(type);
        }

        /**
         * 显示进度对话框
         *
         * @param content 显示内容
         */
        @android.webkit.JavascriptInterface
        public void showDialog(String content) {
            showLoading(content);
        }

        /**
         * 隐藏进度条
         */
        @android.webkit.JavascriptInterface
        public void hideProgress() {
            dismissLoading();
        }

        /**
         * 显示Toast提示
         *
         * @param content 显示内容
         */
        @android.webkit.JavascriptInterface
        public void showToast(String content) {
            showToastWeb(content);
        }

        /**
         * 弹出加载进度等待框
         *
         * @param param 参数
         */
        @android.webkit.JavascriptInterface
        public void showProgress(String param) {
            showLoading();
        }

        /**
         * 获取缓存的H5页面表单数据
         *
         * @param param 参数
         */
        @android.webkit.JavascriptInterface
        public String getCacheFormData(String param) {

            return initFormDataStr;
        }

        /**
         * 关闭当前页面
         */
        @android.webkit.JavascriptInterface
        public void back() {
            // Closes the host activity with RESULT_OK, matching the toolbar back button when there
            // is no page history.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
