/*
 * Runs a QR scanning screen that reads codes from the live camera preview or from one picked
 * image, then acts on the decoded text. onResume builds a new CameraManager and opens the camera
 * either at once, if the preview surface already exists, or later from surfaceCreated; the
 * hasSurface flag is shared between the lifecycle and surface callbacks to decide which. Camera
 * decodes arrive through CaptureActivityHandler and onBarcodeResult, and picked images arrive
 * through takeSuccess; both paths end in handleScanText. The intent flags read in initView decide
 * whether the text goes back to the caller, is posted as an event, goes through two server calls
 * before opening a detail screen, or is decrypted to open a screen by type. onPause stops the
 * handler before it closes the camera driver.
 */
package com.calderio.mixcode.zxing;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.ScanDevNo;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.DevNo;
import com.calderio.mixcode.json.QueryCodeResult;
import com.calderio.mixcode.listener.PermissionListener;
import com.calderio.mixcode.ui.home.BrightCardEvaluateActivity;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.mall.util.DecryptUtil;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.ScanMeterBean;
import com.calderio.mixcode.ui.service.EmployeeIdentifyActivity;
import com.calderio.mixcode.utils.GsonUtils;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.TakePhotoHelper;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.zxing.camera.CameraManager;
import com.calderio.mixcode.zxing.feedback.AmbientLightManager;
import com.calderio.mixcode.zxing.feedback.BeepManager;
import com.calderio.mixcode.zxing.control.CaptureActivityHandler;
import com.calderio.mixcode.zxing.control.CancelListener;
import com.calderio.mixcode.zxing.control.InactivityTimer;
import com.calderio.mixcode.zxing.view.ViewfinderView;
import com.google.gson.JsonParseException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CaptureActivity extends BasePhotoActivity implements SurfaceHolder.Callback {

    /**
     * Stays null while paused; initCamera creates it once the camera is open, and getHandler hands
     * it to the decoding code.
     */
    private CaptureActivityHandler captureHandler;
    /**
     * Holds a result that arrived before a handler existed, so handleDecodeResult can replay it
     * later.
     */
    private Result lastResult;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume uses it to choose between
     * opening the camera now and waiting for the surface.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;

    private ViewfinderView viewfinderView;
    private Button backButton;

    /**
     * Rebuilt on every onResume, so anything that keeps a reference, such as the viewfinder, is
     * handed the new instance there.
     */
    private CameraManager cameraManager;
    /**
     * Reset to null with characterSet on each resume before the handler is built.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    private TextView torchText;

    private boolean isTorchOn = false;
    /**
     * Mode flags come from the "isTrans", "isEmp" and "isDeal" intent extras; only isDealMode
     * defaults to true.
     */
    private boolean isTransMode = false;
    private boolean isEmployeeMode = false;
    private boolean isDealMode = true;

    /**
     * 解码图片并且缩放避免OOM
     *
     * @param picturePath 路径
     * @return Bitmap
     */
    private static Bitmap decodeScaledBitmap(String picturePath) {
        // Does a bounds-only pass first to learn the height without allocating pixels, then
        // decodes with a sample size of height / 400 (integer division). For example, a
        // 1800-pixel-tall image gives 4 and decodes to about 450 rows, while anything under 400
        // pixels gives 0, which is raised to 1. Any exception yields null.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, options);
            options.inSampleSize = options.outHeight / 400;
            if (options.inSampleSize <= 0) {
                options.inSampleSize = 1; //防止其值小于或等于0
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(picturePath, options);
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Checks come in a fixed order: pass-through mode first, then empty text, then the URL
     * families. Each branch either finishes the activity or shows a warning, except the bad data
     * URL case and an unmatched type, which leave it open.
     */
    private void handleScanText(String text) {
        // With "isDeal" false, the raw text is returned to the caller as "qrCode" without
        // validation, even when it is empty or is the camera path's placeholder.
        if (!isDealMode) {
            Intent intent = new Intent();
            intent.putExtra("qrCode", text);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Catches blank or whitespace-only text, mostly from the image path, because
        // onBarcodeResult already swaps empty camera text for a placeholder.
        if (StringUtils.isTrimEmpty(text)) {
            ToastBuilder.showShortWarning("当前扫码内容为空");
            finish();
            return;
        }
        Log.e("pbpb _ s2canResult__  ", text);
        if (text.startsWith("http://www.codes.example/") || text.startsWith("https://www.codes.example/")) {
            if (text.contains("=")) {
                if (isTransMode) {
                    ScanDevNo scanDevNo = new ScanDevNo();
                    // split with limit -1 keeps empty pieces, and index 1 is the part between the
                    // first and second "=". For example, "...?id=ABC" gives "ABC", while "a=b=c"
                    // gives "b".
                    scanDevNo.setDevNo(text.split("=", -1)[1]);
                    // Trans mode only hands the device number to whoever subscribes and skips both
                    // server calls.
                    EventBus.getDefault().post(scanDevNo);
                    finish();
                } else {
                    //先查询设备详细信息
                    UIUtils.showLoadingDialog(CaptureActivity.this, "检查设备。。。");
                    DevNo devNo = new DevNo();
                    devNo.setDevNo(text.split("=", -1)[1]);
                    // Two-step lookup: checkDevice must succeed before queryDeviceInfo runs with
                    // the same DevNo.
                    ApiClient.getService().checkDevice(devNo).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<ArrearageModel>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            UIUtils.dismissLoading();
                            // Code 600 finishes the screen, but baseOnFailure is still called
                            // afterward; other errors leave the scanner open.
                            if (e.code == 600) {
                                CaptureActivity.this.finish();
                            }
                            CaptureActivity.this.baseOnFailure(e);
                        }

                        @Override
                        public void onResult(BaseModel<ArrearageModel> objectBaseModel) {
                            UIUtils.dismissLoading();
                            if (objectBaseModel.isSuccess()) {
                                queryDeviceInfo(devNo);
                            } else {
                                ToastBuilder.showShortWarning(objectBaseModel.getMsg());
                                CaptureActivity.this.finish();
                            }
                        }
                    });
                }
            } else {
                ToastBuilder.showShortWarning("无效二维码");
                finish();
            }

        } else if (text.contains("m.codes.example") || text.contains("mportal.codes.example")||text.contains("m.utility.example")||text.contains("nportal.codes.example")) {
            if (text.contains("data=")) {
                // Takes everything after the first "data="; the offset 5 is the length of that
                // marker.
                String params = text.substring(text.indexOf("data=") + 5);
                DecryptUtil oSPBase64 = new DecryptUtil("REPLACE_WITH_KEY");
                String plainTextjson = "";
                try {
                    // A decrypt failure is swallowed and leaves plainTextjson empty, and a parse
                    // failure leaves result null; the check below turns any of these into one
                    // warning.
                    plainTextjson = oSPBase64.decrypt(params);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                QueryCodeResult result = null;
                try {
                    result = GsonUtils.gsonBuilder.create().fromJson(plainTextjson, QueryCodeResult.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                if (plainTextjson.equals("")||result==null||result.getType()==null) {
                    ToastBuilder.showShortWarning("解密数据异常");
                    finish();
                    return;
                }
                Class cls;
                // Only "lp" and "staff" are handled; any other type does nothing and the activity
                // stays open.
                switch (result.getType()) {
                    case "lp":
                        cls = TransUtils.transCodeByClass("brightRandService");
                        // A user with no stored mobile is sent to login first, with the target
                        // class name and the id passed along so login can continue to it. The "lp"
                        // dataId must be numeric, because parseInt throws otherwise.
                        if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                            Intent intent = new Intent(CaptureActivity.this, LoginActivity.class);
                            intent.putExtra("className", cls.getName());
                            intent.putExtra("parameter", Integer.parseInt(result.getDataId()));
                            startActivity(intent);
                            finish();
                        } else {
                            startActivity(new Intent(CaptureActivity.this, BrightCardEvaluateActivity.class).putExtra("parameter", Integer.parseInt(result.getDataId())));
                            finish();
                        }
                        break;
                    case "staff":
                        //去跳转查看
                        if (isEmployeeMode) {
                            Intent intent = new Intent();
                            intent.putExtra("empNumber", result.getDataId());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            startActivity(new Intent(CaptureActivity.this, EmployeeIdentifyActivity.class).putExtra("staffId", result.getDataId()));
                            finish();

                        }
                        break;
                }
            } else {
                // This rejection does not call finish, unlike the others.
                ToastBuilder.showShortWarning("url格式错误");
            }
        } else {
            ToastBuilder.showShortWarning("无效二维码");
            finish();

        }
    }

    private void showScanFailedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("扫描失败");
        // The button and a back-press cancel both use a CancelListener built with this activity.
        builder.setPositiveButton("取消", new CancelListener(this));
        builder.setOnCancelListener(new CancelListener(this));
        builder.show();
    }

    private void showViewfinder() {
        viewfinderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        super.initView();
        setTitleBar(findViewById(R.id.rl_capture_title));
        // Both permission callbacks are empty, so camera setup in onResume does not wait for the
        // grant.
        requestRuntimePermission(new String[]{Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(List<String> deniedPermission) {
            }
        });
        // Keeps the display awake while the preview is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        backButton = (Button) findViewById(R.id.btn_back);
        backButton.setOnClickListener(view -> finish());
        torchText = (TextView) findViewById(R.id.tv_torch);
        // Flips the flag, the label and the hardware torch together; onResume resets the flag and
        // label for the new CameraManager.
        torchText.setOnClickListener(view -> {
            if (isTorchOn) {
                isTorchOn = false;
                torchText.setText("开启闪光灯");
                cameraManager.setTorch(false);
            } else {
                isTorchOn = true;
                torchText.setText("关闭闪光灯");
                cameraManager.setTorch(true);
            }
        });
        //点击按钮选择图片
        findViewById(R.id.btn_torch).setOnClickListener(v -> new TakePhotoHelper().setByTake(false)
            .setMaxCount(1)
            .onClick(getTakePhoto()));

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        ambientLightManager = new AmbientLightManager(this);

        isTransMode = getIntent().getBooleanExtra("isTrans", false);
        isEmployeeMode = getIntent().getBooleanExtra("isEmp", false);
        isDealMode = getIntent().getBooleanExtra("isDeal", true);
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        viewfinderView.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_CAMERA) {
            // Handle these events so they don't launch the Camera app
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The handler is stopped and dropped before the camera driver closes, and the null check
     * covers the case where the camera never opened.
     */
    @Override
    protected void onPause() {
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        cameraManager.closeDriver();
        // If the surface never appeared, this activity is removed as a callback so a late
        // surfaceCreated cannot open the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        cameraManager = new CameraManager(getApplication());
        isTorchOn = false;
        torchText.setText("开启闪光灯");

        // The viewfinder is looked up here rather than in initView because it must get the new
        // CameraManager on every resume.
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);

        captureHandler = null;
        showViewfinder();

        SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        // When resuming with the surface still alive, surfaceCreated will not fire again, so the
        // camera is opened directly.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        beepManager.updatePrefs();
        ambientLightManager.start(cameraManager);
        inactivityTimer.onResume();

        decodeFormats = null;
        characterSet = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The guard makes only the first creation open the camera; initCamera also returns early
        // if the camera is already open.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        hasSurface = false;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Decoding and routing run on the UI thread because handleScanText shows toasts and starts
        // activities. Each returned image is decoded in turn, usually one because the picker's
        // maximum count is 1.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                handleScanText(QRCodeDecoder.syncDecodeQRCode(decodeScaledBitmap(image.getCompressPath())));
            }
        });
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * initCamera calls this with nulls. With no handler, lastResult is overwritten, including by
     * null. With a handler, any stored result is sent as a decode_succeeded message and then
     * cleared so it is sent only once.
     */
    private void handleDecodeResult(Bitmap barcode, Result obj) {
        if (captureHandler == null) {
            lastResult = obj;
        } else {
            if (obj != null) {
                lastResult = obj;
            }
            if (lastResult != null) {
                Message message = Message.obtain(captureHandler, R.id.decode_succeeded, lastResult);
                captureHandler.sendMessage(message);
            }
            lastResult = null;
        }
    }

    /**
     * Marks activity for the inactivity timer and beeps before routing. Empty camera text is
     * replaced by a fixed placeholder, which handleScanText then treats as unknown text.
     */
    public void onBarcodeResult(Result result, Bitmap barcode, float scaleFactor) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        String text = result.getText();
        if (text == null || "".equals(text)) {
            text = "未识别结果";
        }
        handleScanText(text);
    }

    private void queryDeviceInfo(DevNo devNo){
        UIUtils.showLoadingDialog(this, "获取设备信息。。。");
        // Both success and a server-side failure finish the scanner; a transport error only
        // reports through baseOnFailure and leaves it open.
        ApiClient.getService().queryDevice(devNo).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<ScanMeterBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                UIUtils.dismissLoading();
                CaptureActivity.this.baseOnFailure(e);
            }

            @Override
            public void onResult(BaseModel<ScanMeterBean> objectBaseModel) {
                UIUtils.dismissLoading();
                if (objectBaseModel.isSuccess()) {
                    Bundle b = new Bundle();
                    // ShowActivity receives the parcelable device details under "result" and the
                    // scanned number under "devNo".
                    b.putParcelable("result", objectBaseModel.getObj());
                    startActivity(new Intent(CaptureActivity.this, ShowActivity.class).putExtra(
                        "devNo", devNo.getDevNo()).putExtras(b));
                    CaptureActivity.this.finish();
                } else {
                    ToastBuilder.showShortWarning(objectBaseModel.getMsg());
                    CaptureActivity.this.finish();
                }
            }
        });
    }
    /**
     * Returns early when there is no holder or the camera is already open, so the calls from
     * onResume and surfaceCreated cannot open it twice. The handler is created only when null,
     * which onResume ensures once per resume. IOException or RuntimeException from opening shows
     * the failure dialog instead of crashing.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            return;
        }
        if (cameraManager.isOpen()) {
            return;
        }

        try {
            cameraManager.openDriver(surfaceHolder);
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }
            handleDecodeResult(null, null);
        } catch (IOException | RuntimeException ioe) {
            showScanFailedDialog();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.capture;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected String getTitleText() {
        return null;
    }
}
