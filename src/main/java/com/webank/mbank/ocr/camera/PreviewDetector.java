package com.webank.mbank.ocr.camera;

import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.tencent.fujikoli.recdetectdemo.Jni.ScanRecNative;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.EXBankCardResult;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.net.GetBankCardResult;
import com.webank.mbank.ocr.net.GetDriverLicenseResult;
import com.webank.mbank.ocr.net.GetIDCardResultFirst;
import com.webank.mbank.ocr.net.GetIDCardResultSecond;
import com.webank.mbank.ocr.net.GetVehicleLicenseResultFirst;
import com.webank.mbank.ocr.net.GetVehicleLicenseResultSecond;
import com.webank.mbank.ocr.net.OcrRequestHelper;
import com.webank.mbank.ocr.net.Result;
import com.webank.mbank.ocr.net.ResultOfBank;
import com.webank.mbank.ocr.net.ResultOfDriverLicense;
import com.webank.mbank.ocr.net.VehicleLicenseFrontResult;
import com.webank.mbank.ocr.net.VehicleLicenseResult;
import com.webank.mbank.ocr.net.VehicleLicenseResultTranscript;
import com.webank.mbank.ocr.support.CardFramingRect;
import com.webank.mbank.ocr.support.DeviceUtils;
import com.webank.mbank.ocr.ui.CaptureActivity;
import com.webank.mbank.ocr.ui.component.PreviewMaskView;
import com.webank.mbank.wehttp.WeReq;
import com.webank.normal.net.BaseResponse;
import com.webank.normal.tools.WLogger;

import common.util.thread.ui.MainThreadRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 卡证检测器
 */
public class PreviewDetector implements Camera.PreviewCallback {
    private static final String TAG = PreviewDetector.class.getSimpleName();
    /**
     * Four corners of the last detected card, turned into portrait orientation and scaled to
     * screen pixels; rebuilt on each frame where a border is found.
     */
    private Point[] cornerPoints;
    /**
     * Set when an upload starts; some upload callbacks subtract it from responseTime to log the
     * round-trip time.
     */
    private long uploadStartTime;
    private long responseTime;
    /**
     * Result object taken from the SDK in initCapture when ocrType is 0; handleIdCardResponse
     * writes the recognised fields into this same object.
     */
    private EXIDCardResult idCardResult;
    /**
     * Front and back result objects taken from the SDK when ocrType is 3;
     * handleVehicleLicenseResponse fills one of them, chosen by the side the server reports.
     */
    private VehicleLicenseFrontResult vehicleLicenseFrontResult;
    private VehicleLicenseResultTranscript vehicleLicenseBackResult;
    /**
     * The SDK's bank card result object, filled by fillBankCardResult once a card number is
     * accepted.
     */
    private EXBankCardResult bankCardOrderResult;
    /**
     * Counters of consecutive rejected frames, one for each reason (blurry, no border, border too
     * small). Each rejection increments its own counter and zeroes the other two, and a tip is
     * shown when a counter reaches maxMissCount.
     */
    private int blurFrameCount;
    private int noBorderFrameCount;
    private int smallBorderFrameCount;
    /**
     * Counts frames that passed the blur, border and area checks, whether or not the upload later
     * succeeded.
     */
    private long successCount = 0;
    /**
     * Area in pixels of the on-screen capture rectangle, computed on the first frame with a
     * border; 0 means it has not been computed yet.
     */
    double rectArea = 0f;
    private CaptureActivity activity;
    private CardFramingRect cameraHelper;
    private Handler handler;
    /**
     * Framing rectangle in screen coordinates, used only to compute rectArea; previewCaptureRect
     * is the same frame scaled into camera-frame coordinates.
     */
    private Rect captureRect;
    private Point cameraResolution;
    /**
     * Sent with ID card uploads: "0" for the front side, "1" for the back. vehicleSideFlag plays
     * the same role for vehicle licences, using "1" and "2".
     */
    private String sideFlag;
    private String vehicleSideFlag;
    private WbCloudOcrSDK ocrSdk;
    private PreviewMaskView maskView;
    /**
     * Frames whose native blur score is below this value are counted as blurry and never reach
     * border detection.
     */
    private float blurThreshold;
    private Point screenSize;
    /**
     * No_1.jpg holds the front side, the bank card or the driver licence image; backImageFile
     * (No_2.jpg) holds the back side and is only created when isBankCard is false.
     */
    private File imageFile;
    private File backImageFile;
    /**
     * Holds a bank card number whose length was not 16 or 19 so that the next response can be
     * compared with it; it is created on the first such response.
     */
    private EXBankCardResult bankCardResult;
    /**
     * Minimum ratio of detected card area to capture area; maxMissCount and tipDelay are the tip
     * frame count and tip cooldown, all read from the SDK in initCapture.
     */
    private float minAreaRatio;
    private int maxMissCount;
    private int tipDelay;
    private boolean isBankCard;
    /**
     * Gate checked in onPreviewFrame; while false, incoming preview frames are dropped.
     */
    private boolean readyForFrame = true;
    private double blurScore;
    private long convertStartTime;
    /**
     * Lazily computed on the first frame and then reused; it is passed to the native converter as
     * the crop area.
     */
    private Rect previewCaptureRect = null;
    /**
     * Counts frames handed to onFrameData and is used only in log messages.
     */
    private int frameIndex;
    /**
     * Ratios from camera-frame pixels to screen pixels, set together with previewCaptureRect.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Reused buffer for the four rotated corner pairs, in x, y order.
     */
    private int[] rotatedCorners = new int[8];
    private int ocrType; // 0身份证 1bankcard 2驾驶证 3行驶证

    /**
     * The activity is taken out of the weak reference once and kept as a strong field; initCapture
     * dereferences it immediately, so the activity must still be alive when the detector is built.
     */
    public PreviewDetector(WeakReference<CaptureActivity> activityRef, boolean isBankCard) {
        this.activity = activityRef.get();
        this.isBankCard = isBankCard;
        // Maps the SDK mode to ocrType: Normal, FrontSide and BackSide give 0, BankSide gives 1,
        // DriverLicenseSide gives 2, and every other mode gives 3.
        ocrType = (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal)) ? 0 :
                (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)) ? 0 :
                        (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide)) ? 0 :
                                (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBankSide)) ? 1 :
                                        (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide)) ? 2 : 3;
        /**
         *  wbOcrSDKTypeMode 为 WBOCRSDKTypeNormal 或 WBOCRSDKTypeFrontSide 或 WBOCRSDKTypeBackSide 时是身份证扫描
         * 为 WBOCRSDKTypeBankSide 时是银行卡识别
         */
        initCapture();
    }

    /**
     * 获取成功数量
     */
    public long getSuccessCount() {
        // Reset to 0 by initCapture and incremented in onFrameData for each frame that passes the
        // area check.
        return this.successCount;
    }

    /**
     * 设置handler
     */
    public void setHandler(Handler handler) {
        // Also caches the camera preview size, which onPreviewFrame, onFrameData and
        // saveFrameAsJpeg read as width (x) and height (y); call this before preview frames
        // arrive.
        this.handler = handler;
        this.cameraResolution = cameraHelper.getPreviewSize();
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        try {
            // Drops the frame while an earlier one is still being checked or uploaded; the flag is
            // cleared here on the camera callback's thread and set again by resetProcessing or
            // handleServerCode.
            if (!readyForFrame) {
                return;
            }
            readyForFrame = false;
            final Camera temp = camera;
            // Detection runs on the handler's thread, not inside the camera callback; the frame's
            // byte array is handed over as-is.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (temp == null) {
                        return;
                    }
                    // Width and height come from the cached preview size, not from the camera
                    // argument.
                    onFrameData(data, cameraResolution.x, cameraResolution.y);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理摄像头获取的每一帧数据
     *
     * @param data   照片的byte[].
     */
    private void onFrameData(final byte[] data, final int width, final int height) {
        frameIndex++;
        // On the first frame only, the capture rectangle is scaled into frame coordinates. The
        // preview is landscape and the screen portrait, so screen width is divided by preview
        // height and screen height by preview width; for example, a 720x1280 screen with a
        // 1920x1080 preview gives scaleX = 720/1080 ≈ 0.667 and scaleY = 1280/1920 ≈ 0.667.
        if (null == previewCaptureRect) {
            scaleX = (float) screenSize.x / (float) cameraResolution.y;
            scaleY = (float) screenSize.y / (float) cameraResolution.x;
            previewCaptureRect = isBankCard ? cameraHelper.getScaledBankRect(scaleX, scaleY) : cameraHelper.getScaledIdCardRect(scaleX, scaleY);
        }
        WLogger.d(TAG, "screenSize:" + screenSize.toString() + "  cameraResolution:" + cameraResolution.toString());
        WLogger.d(TAG, "previewCaptureRect:" + previewCaptureRect.toString());
        convertStartTime = System.currentTimeMillis();
        // nativeBlurDetect and the card detectors below receive no image, so they rely on what
        // this call prepares from the frame and crop rectangle; keep this order.
        ScanRecNative.nativeYUV2RGB(data, width, height, previewCaptureRect.left,
                previewCaptureRect.top, previewCaptureRect.right, previewCaptureRect.bottom);
        long elapsed = System.currentTimeMillis() - convertStartTime;
        WLogger.d(TAG, "【第" + frameIndex + "帧】nativeYUV2RGB: " + elapsed);

        // The native detector fills this with four x, y corner pairs in frame coordinates; a zero
        // first entry is treated as no border found.
        int[] cornerData = new int[8];
        long start = System.currentTimeMillis();
        blurScore = ScanRecNative.nativeBlurDetect();
        long blurElapsed = System.currentTimeMillis() - start;
        WLogger.d(TAG, "【第" + frameIndex + "帧】nativeBlurDetect[" + blurScore + "]:" + blurElapsed);
        // Only frames whose blur score reaches blurThreshold go on to border detection; lower
        // scores take the blurry branch at the end.
        if (blurScore >= blurThreshold) {
            long start2 = System.currentTimeMillis();
            // The bank card or ID card detector is chosen by isBankCard; driver and vehicle
            // licences use the ID card detector.
            if (isBankCard) {
                ScanRecNative.nativeBankCardDetect(cornerData, 1.5, 2.0);
            } else {
                ScanRecNative.nativeIDCardDetect(cornerData, 1.5, 2.0);
            }

            //使用Native函数进行检测
            long borderCheckEndTime = System.currentTimeMillis();
            long elapsedBorderCheck = borderCheckEndTime - start2;
            WLogger.d(TAG, "nativeIDCardDetect:" + elapsedBorderCheck);

            //如果不是0，说明有边框
            if (cornerData[0] != 0) {
                //坐标旋转90度
                //x，y，x...
                rotatedCorners[0] = height - cornerData[1];
                rotatedCorners[1] = cornerData[0];

                rotatedCorners[2] = height - cornerData[3];
                rotatedCorners[3] = cornerData[2];

                rotatedCorners[4] = height - cornerData[5];
                rotatedCorners[5] = cornerData[4];

                rotatedCorners[6] = height - cornerData[7];
                rotatedCorners[7] = cornerData[6];

                // Above, each corner was turned a quarter turn by (x, y) → (height - y, x); for
                // example, with height 1080 the frame corner (400, 300) became (780, 400). Here
                // the corners are scaled to screen pixels, so with scale 0.667 that corner becomes
                // (520, 266).
                cornerPoints = new Point[]{
                        new Point((int) (rotatedCorners[0] * scaleX), (int) (rotatedCorners[1] * scaleY)),
                        new Point((int) (rotatedCorners[2] * scaleX), (int) (rotatedCorners[3] * scaleY)),
                        new Point((int) (rotatedCorners[4] * scaleX), (int) (rotatedCorners[5] * scaleY)),
                        new Point((int) (rotatedCorners[6] * scaleX), (int) (rotatedCorners[7] * scaleY))
                };

                //由四边长度估算边框面积，再计算其在取景框中的占比
                double rectSide1 = DeviceUtils.distance(cornerPoints[0], cornerPoints[1]);
                double rectSide2 = DeviceUtils.distance(cornerPoints[1], cornerPoints[2]);
                double rectSide3 = DeviceUtils.distance(cornerPoints[2], cornerPoints[3]);
                double rectSide4 = DeviceUtils.distance(cornerPoints[3], cornerPoints[0]);
                // The formula sqrt((s-a)(s-b)(s-c)(s-d)), with s the half perimeter, gives the
                // exact area of a rectangle from its four sides; for a card with sides 600 and
                // 380, s = 980 and the result is sqrt(380·600·380·600) = 228000.
                double s = (rectSide1 + rectSide2 + rectSide3 + rectSide4) / 2;
                double main = Math.sqrt((s - rectSide1) * (s - rectSide2) * (s - rectSide3) * (s - rectSide4));
                if (0 == rectArea) {
                    rectArea = captureRect.width() * captureRect.height();
                    WLogger.d(TAG, "rectSize is " + rectArea);
                }
                // For example, 228000 / (800 × 500) = 0.57; a frame whose ratio is below
                // minAreaRatio is treated as the card being too far away.
                double realPercent = main / rectArea;
                long finishiTime = System.currentTimeMillis();
                WLogger.d(TAG, "   realPercent is " + realPercent + "  耗时 " + (finishiTime - borderCheckEndTime));

                //如果宽度没达标
                if (realPercent < minAreaRatio) {
                    WLogger.d(TAG, frameIndex + ",当前宽占比太小:" + realPercent);
                    blurFrameCount = 0;
                    noBorderFrameCount = 0;
                    smallBorderFrameCount++;

                    // The tip fires only when the counter equals maxMissCount exactly, so a long
                    // streak shows it once, and only after the activity's delay has passed.
                    if (activity.isDelayPassed() && smallBorderFrameCount == maxMissCount) {
                        String selectTips = "请靠近一点";
                        showTip(selectTips);
                    }

                    // Rejects the frame without uploading and reopens the gate for the next one.
                    this.resetProcessing();
                    return;
                }
                successCount++;

                // The activity is told a card is in view only after its delay has passed, while
                // the SDK flag below is set in every case.
                if (activity.isDelayPassed()) {
                    WLogger.d(TAG, "2秒后可以改变了");
                    activity.setCardDetected(true);
                }

                //满足要求
                blurFrameCount = 0;
                noBorderFrameCount = 0;
                smallBorderFrameCount = 0;
                WbCloudOcrSDK.getInstance().setCardDetected(true);
                long elapsedOfflineSuccess = System.currentTimeMillis() - activity.startTime;
                WLogger.d(TAG, "idcard离线检测成功耗时：" + elapsedOfflineSuccess);
                // readyForFrame stays false here: the chosen process method either uploads, which
                // keeps the gate closed until a response is handled, or reopens the gate if saving
                // fails.
                if (ocrType == 0) {
                    processIdCardFrame(data);
                } else if (ocrType == 1) {
                    processBankCardFrame(data);
                } else if (ocrType == 2) {
                    processDriverLicenseFrame(data);
                } else if (ocrType == 3) {
                    processVehicleLicenseFrame(data);
                }
            } else {
                WLogger.d(TAG, "找不到边框");
                blurFrameCount = 0;
                noBorderFrameCount++;
                smallBorderFrameCount = 0;
                // The hint text depends on bank card versus other cards, the activity's current
                // side and the SDK mode; a non-bank mode that is neither ID card nor vehicle
                // licence gets the driver licence wording.
                if (activity.isDelayPassed() && noBorderFrameCount == maxMissCount) {
                    String selectTips = "";
                    if (!isBankCard) {
                        if (activity.isFrontSide()) {
                            if (WbCloudOcrSDK.getInstance().isIdCardMode()) {
                                selectTips = "请将人像面对齐边框，避免反光";
                                showTip(selectTips);
                            } else if (WbCloudOcrSDK.getInstance().isVehicleLicenseMode()) {
                                Log.d(TAG, "MARKER111111111");
                                selectTips = "请将行驶证正页对齐边框，避免反光";
                                showTip(selectTips);
                            } else {
                                Log.d(TAG, "MARKER222222");
                                selectTips = "请将驾驶证对齐边框，避免反光";
                                showTip(selectTips);
                            }
                        } else {
                            if (WbCloudOcrSDK.getInstance().isIdCardMode()) {
                                selectTips = "请将国徽面对齐边框，避免反光";
                                showTip(selectTips);
                            } else if (WbCloudOcrSDK.getInstance().isVehicleLicenseMode()) {
                                selectTips = "请将行驶证副页对齐边框，避免反光";
                                showTip(selectTips);
                            } else {
                                selectTips = "请将驾驶证对齐边框，避免反光";
                                showTip(selectTips);
                            }
                        }
                    } else {
                        selectTips = "请将银行卡对齐边框，避免反光";
                        showTip(selectTips);
                    }
                    this.resetProcessing();
                    return;
                }
                // When a border is missing but the tip threshold is not hit, the frame is simply
                // rejected.
                this.resetProcessing();
            }
        } else {
            //无法通过模糊检测
            WLogger.d(TAG, frameIndex + "图片模糊   " + blurScore);
            // A blurry frame zeroes the other two counters, so one sharp frame in between restarts
            // the blur streak.
            blurFrameCount++;
            noBorderFrameCount = 0;
            smallBorderFrameCount = 0;
            if (activity.isDelayPassed() && blurFrameCount == maxMissCount) {
                String selectTips = "请重新对准，避免模糊及反光";
                showTip(selectTips);
            }
            this.resetProcessing();
        }
    }

    /**
     * Reopens the gate in onPreviewFrame so that the next preview frame is processed.
     */
    private void resetProcessing() {
        this.readyForFrame = true;
    }

    /**
     * Called from the constructor after ocrType and isBankCard are set; it reads thresholds,
     * result objects and framing rectangles from the SDK and the framing helper, and prepares the
     * output files.
     */
    private void initCapture() {
        successCount = 0;
        this.maskView = activity.getPreviewMaskView();
        this.ocrSdk = WbCloudOcrSDK.getInstance();

        // Images are written to an ocr folder inside the app's private files directory, which is
        // created if it is missing.
        String parentFilePath = activity.getFilesDir().getAbsolutePath() + "/ocr/";
        File outFile = new File(parentFilePath);
        if (!outFile.exists()) {
            outFile.mkdirs();
        }
        imageFile = new File(parentFilePath + "No_1.jpg");
        if (!imageFile.exists()) {
            try {
                imageFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The framing helper also supplies the screen size used for the scale factors in
        // onFrameData.
        cameraHelper = CardFramingRect.getInstance(activity.getApplicationContext());
        screenSize = cameraHelper.getScreenSize();
        if (!isBankCard) {
            //非银行卡
            backImageFile = new File(parentFilePath + "No_2.jpg");
            if (!backImageFile.exists()) {
                try {
                    backImageFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //身份证、驾驶证、行驶证识别
            this.captureRect = this.cameraHelper.getIdCardFramingRect(screenSize);
            this.blurThreshold = ocrSdk.getIdCardBlurThreshold();
            // No result object is fetched for driver licences; handleDriverLicenseResponse hands
            // the response's own result to the SDK.
            if (ocrType == 0) {
                idCardResult = ocrSdk.getIdCardResult();
            } else if (ocrType == 3) {
                vehicleLicenseFrontResult = ocrSdk.getVehicleLicenseFrontResult();
                vehicleLicenseBackResult = ocrSdk.getVehicleLicenseTranscriptResult();
            }
        } else {
            //银行卡识别
            this.captureRect = this.cameraHelper.getBankFramingRect(screenSize);
            blurThreshold = ocrSdk.getBankCardBlurThreshold();
            blurThreshold = 0.55F;
            bankCardOrderResult = ocrSdk.getBankCardResult();
        }
        // These three settings apply to every card type and are read once here, not per frame.
        this.minAreaRatio = ocrSdk.getMinAreaRatio();
        this.maxMissCount = ocrSdk.getTipFrameCount();
        this.tipDelay = ocrSdk.getTipDelay();
    }

    /**
     * Encodes the full NV21 preview frame, not just the capture rectangle, as a JPEG at quality
     * 40. It returns false if the file cannot be opened, or if the stream cannot be flushed or
     * closed.
     */
    private boolean saveFrameAsJpeg(byte[] data, File startFile) {
        long jpgStartTime = System.currentTimeMillis();
        int width = cameraResolution.x;
        int height = cameraResolution.y;
        // Only bank card frames are turned to portrait before encoding, so their width and height
        // swap; other cards are saved in the camera's landscape orientation.
        if (isBankCard) {
            long start50 = System.currentTimeMillis();
            data = rotateYuv(data, width, height);
            WLogger.d("vvi", "rotate YUV" + (System.currentTimeMillis() - start50));
            width = cameraResolution.y;
            height = cameraResolution.x;
        }
        Rect rect = new Rect(0, 0, width, height);
        // Passing null strides tells YuvImage that rows are tightly packed at the given width.
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        FileOutputStream mFileOutputStream = null;
        boolean isWriteNativeSuccess = false;
        try {
            mFileOutputStream = new FileOutputStream(startFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return isWriteNativeSuccess;
        }

        yuvImage.compressToJpeg(rect, 40, mFileOutputStream);
        try {
            mFileOutputStream.flush();
            mFileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return isWriteNativeSuccess;
        }
        WLogger.d(TAG, " getBitMapFile[" + startFile.length() / 1024 + "KB]:" + (System.currentTimeMillis() - jpgStartTime));
        return true;
    }

    /**
     * Saves the frame to the front or back file, depending on the activity's side, and uploads it;
     * if the save fails, the gate is reopened so detection continues.
     */
    private void processIdCardFrame(byte[] data) {
        sideFlag = (activity.isFrontSide()) ? "0" : "1";

        if (activity.isFrontSide()) {
            if (saveFrameAsJpeg(data, imageFile)) {
                uploadIdCardImage(imageFile);
                return;
            }
        } else {
            if (saveFrameAsJpeg(data, backImageFile)) {
                uploadIdCardImage(backImageFile);
                return;
            }
        }

        //如果保存失败，继续检测
        this.resetProcessing();
    }

    /**
     * Turns an NV21 frame 90° clockwise, so the output is height pixels wide and width pixels
     * tall. For a 1920x1080 frame the buffer is 1920·1080·3/2 = 3110400 bytes, of which the first
     * 2073600 are luma.
     */
    private byte[] rotateYuv(byte[] src, int width, int height) {
        byte[] dst = new byte[width * height * 3 / 2];
        // Rotate the Y luma
        int i = 0;
        // Each source column x, read from the bottom row upward, becomes one output row; this is
        // what makes the turn clockwise.
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                dst[i++] = src[y * width + x];
            }
        }
        // Rotate the U and V color components
        i = width * height * 3 / 2 - 1;
        for (int x = width - 1; x > 0; x = x - 2) {
            for (int y = 0; y < height / 2; y++) {
                dst[i--] = src[(width * height) + (y * width) + x];
                dst[i--] = src[(width * height) + (y * width) + (x - 1)];
            }
        }
        return dst;
    }

    /**
     * showTip posts this task after tipDelay milliseconds; until it runs, new tips are ignored.
     */
    Runnable tipResetTask = new Runnable() {
        @Override
        public void run() {
            tipEnabled = true;
        }
    };

    private boolean tipEnabled = true;


    /**
     * Shows a tip only if it differs from the mask's current text and the cooldown is not active.
     * The update runs on the main thread, which also starts the cooldown and schedules
     * tipResetTask on the handler.
     */
    private void showTip(final String tips) {
        String oldTips = this.maskView.getTipInfo();
        if (!oldTips.equals(tips)) {
            if (tipEnabled) {
                MainThreadRunner.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        maskView.setTipInfo(tips);
                        maskView.invalidate();
                        tipEnabled = false;
                        if (handler != null) {
                            handler.postDelayed(tipResetTask, tipDelay);
                        }
                    }
                });
            }
        }
    }

    /**
     * Uploads the saved JPEG to the driver licence path, with the order number and extra URL
     * parameters from OcrRequestHelper in the query. A network failure calls handleServerCode with
     * "0", which ends the activity with an error; a null response uses "1", which resumes
     * scanning.
     */
    private void uploadDriverLicenseImage(File finalFile) {
        uploadStartTime = System.currentTimeMillis();
        GetDriverLicenseResult.upload("api/driverlicenseocrapp/upload?Tag_orderNo=" + OcrRequestHelper.getOrderNo() + OcrRequestHelper.getUrlParams(), finalFile, new WeReq.Callback<GetDriverLicenseResult.GetDriverLicenseResultResponse>() {
            @Override
            public void onStart(WeReq req) {

            }

            @Override
            public void onRequestFails(WeReq req, int http, int statusCode, String str, IOException exception) {
                responseTime = System.currentTimeMillis();
                ocrSdk.setErrorCode("100101");
                ocrSdk.setErrorMsg("网络出小差啦");
                WLogger.e(PreviewDetector.TAG, "user no net！" + str);
                handleServerCode("0");
            }

            @Override
            public void onRequestSuccess(WeReq req, GetDriverLicenseResult.GetDriverLicenseResultResponse response) {
                responseTime = System.currentTimeMillis();
                if (response != null) {
                    // A non-null response is passed on together with its result, which may itself
                    // be null; handleDriverLicenseResponse checks both the code and the result.
                    handleDriverLicenseResponse(response, response.result);
                } else {
                    ocrSdk.setErrorCode("-30000");
                    ocrSdk.setErrorMsg("内部服务异常");
                    WLogger.e(PreviewDetector.TAG, "内部服务异常");
                    handleServerCode("1");
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same flow as the driver licence upload, but to the bank card path; a non-null response goes
     * to handleBankCardResponse.
     */
    private void uploadBankCardImage(File finalFile) {
        uploadStartTime = System.currentTimeMillis();
        GetBankCardResult.upload("api/bankcardocrapp/upload?Tag_orderNo=" + OcrRequestHelper.getOrderNo() + OcrRequestHelper.getUrlParams(), finalFile, new WeReq.Callback<GetBankCardResult.GetBankCardResultResponse>() {
            @Override
            public void onStart(WeReq req) {

            }

            @Override
            public void onRequestFails(WeReq req, int http, int statusCode, String str, IOException exception) {
                responseTime = System.currentTimeMillis();
                ocrSdk.setErrorCode("100101");
                ocrSdk.setErrorMsg("网络出小差啦");
                WLogger.e(PreviewDetector.TAG, "user no net！" + str);
                handleServerCode("0");
            }

            @Override
            public void onRequestSuccess(WeReq req, GetBankCardResult.GetBankCardResultResponse response) {
                responseTime = System.currentTimeMillis();
                if (response != null) {
                    handleBankCardResponse(response, response.result);

                } else {
                    ocrSdk.setErrorCode("-30000");
                    ocrSdk.setErrorMsg("内部服务异常");
                    WLogger.e(PreviewDetector.TAG, "内部服务异常");
                    handleServerCode("1");
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Bank cards are always saved to imageFile, whatever the activity's side.
     */
    private void processBankCardFrame(byte[] data) {
        if (saveFrameAsJpeg(data, imageFile)) {
            uploadBankCardImage(imageFile);
        } else {
            this.resetProcessing();
        }
    }

    /**
     * Driver licence frames are also saved to imageFile, whatever the activity's side.
     */
    private void processDriverLicenseFrame(byte[] data) {
        if (saveFrameAsJpeg(data, imageFile)) {
            uploadDriverLicenseImage(imageFile);
        } else {
            this.resetProcessing();
        }
    }

    /**
     * The front side maps to "1" and the back to "2"; uploadVehicleLicenseImage passes this flag
     * to OcrRequestHelper before sending.
     */
    private void processVehicleLicenseFrame(byte[] data) {
        vehicleSideFlag = (activity.isFrontSide()) ? "1" : "2";
        if (activity.isFrontSide()) {
            if (saveFrameAsJpeg(data, imageFile)) {
                uploadVehicleLicenseImage(imageFile);
                return;
            }
        } else {
            if (saveFrameAsJpeg(data, backImageFile)) {
                uploadVehicleLicenseImage(backImageFile);
                return;
            }
        }

        //如果保存失败，继续检测
        this.resetProcessing();
    }

    /**
     * Uses the Second request class if OcrRequestHelper already holds an ocrId, and the First
     * class otherwise. handleVehicleLicenseResponse stores that id only in the vehicle licence
     * Normal mode. Both classes post to the same path and send a non-null response to
     * handleVehicleLicenseResponse.
     */
    private void uploadVehicleLicenseImage(File finalFile) {
        uploadStartTime = System.currentTimeMillis();
        OcrRequestHelper.setVehicleLicenseSide(vehicleSideFlag);
        if (!TextUtils.isEmpty(OcrRequestHelper.getOcrId())) {
            //第二次上传行驶证
            GetVehicleLicenseResultSecond.upload("api/vehiclelicenseocrapp/upload?Tag_orderNo=" + OcrRequestHelper.getOrderNo() + OcrRequestHelper.getUrlParams(), finalFile, new WeReq.Callback<
                    GetVehicleLicenseResultSecond.GetVehicleLicenseResultResponse>() {
                @Override
                public void onStart(WeReq req) {
                }

                @Override
                public void onRequestFails(WeReq req, int http, int statusCode, String str, IOException exception) {
                    responseTime = System.currentTimeMillis();
                    // Logs the time from upload start to the network response.
                    long elapsedOfRequestServer = responseTime - uploadStartTime;
                    WLogger.d(PreviewDetector.TAG, "网络返回数据时刻耗时：" + elapsedOfRequestServer);
                    ocrSdk.setErrorCode("100101");
                    ocrSdk.setErrorMsg("网络出小差啦");
                    handleServerCode("0");
                }

                @Override
                public void onRequestSuccess(WeReq req, GetVehicleLicenseResultSecond.GetVehicleLicenseResultResponse response) {
                    responseTime = System.currentTimeMillis();
                    long elapsedOfRequestServer = responseTime - uploadStartTime;
                    WLogger.d(PreviewDetector.TAG, "网络返回数据时刻耗时：" + elapsedOfRequestServer);
                    if (response != null) {
                        handleVehicleLicenseResponse(response, response.result);
                    } else {
                        ocrSdk.setErrorCode("-30000");
                        ocrSdk.setErrorMsg("内部服务异常");
                        WLogger.e(PreviewDetector.TAG, "baseResponse is null！");
                        handleServerCode("1");

                    }
                }

                @Override
                public void onFinish() {
                }
            });
        } else {
            //第一次上传行驶证
            GetVehicleLicenseResultFirst.upload("api/vehiclelicenseocrapp/upload?Tag_orderNo=" + OcrRequestHelper.getOrderNo() + OcrRequestHelper.getUrlParams(), finalFile, new WeReq.Callback<
                    GetVehicleLicenseResultFirst.GetVehicleLicenseResultResponse>() {
                @Override
                public void onStart(WeReq req) {
                }

                @Override
                public void onRequestFails(WeReq req, int http, int statusCode, String str, IOException exception) {
                    responseTime = System.currentTimeMillis();
                    ocrSdk.setErrorCode("100101");
                    ocrSdk.setErrorMsg("网络出小差啦");
                    handleServerCode("0");
                }

                @Override
                public void onRequestSuccess(WeReq req, GetVehicleLicenseResultFirst.GetVehicleLicenseResultResponse response) {
                    responseTime = System.currentTimeMillis();
                    if (response != null) {
                        handleVehicleLicenseResponse(response, response.result);
                        // Measures how long handleVehicleLicenseResponse took, counted from when
                        // the response arrived.
                        long elapsed02 = System.currentTimeMillis() - responseTime;
                        WLogger.d(PreviewDetector.TAG, "网络返回数据处理：" + elapsed02);
                    } else {
                        ocrSdk.setErrorCode("-30000");
                        ocrSdk.setErrorMsg("内部服务异常");
                        WLogger.e(PreviewDetector.TAG, "baseResponse is null！");
                        handleServerCode("1");
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Same flow as the vehicle licence upload. The ocrId that selects the Second class is stored
     * by handleIdCardResponse only in Normal mode, so the second side of a two-sided scan goes
     * through GetIDCardResultSecond.
     */
    private void uploadIdCardImage(File finalFile) {
        uploadStartTime = System.currentTimeMillis();
        OcrRequestHelper.setIdCardSide(sideFlag);
        if (!TextUtils.isEmpty(OcrRequestHelper.getOcrId())) {
            //第二次上传身份证
            GetIDCardResultSecond.upload("api/ocrapp/upload?Tag_orderNo=" + OcrRequestHelper.getOrderNo() + OcrRequestHelper.getUrlParams(), finalFile, new WeReq.Callback<GetIDCardResultSecond.GetIDCardResultSecondResponse>() {
                @Override
                public void onStart(WeReq req) {
                }

                @Override
                public void onRequestFails(WeReq req, int http, int statusCode, String str, IOException exception) {
                    responseTime = System.currentTimeMillis();
                    long elapsedOfRequestServer = responseTime - uploadStartTime;
                    WLogger.d(PreviewDetector.TAG, "网络返回数据时刻耗时：" + elapsedOfRequestServer);
                    ocrSdk.setErrorCode("100101");
                    ocrSdk.setErrorMsg("网络出小差啦");
                    handleServerCode("0");
                }

                @Override
                public void onRequestSuccess(WeReq req, GetIDCardResultSecond.GetIDCardResultSecondResponse response) {
                    responseTime = System.currentTimeMillis();
                    long elapsedOfRequestServer = responseTime - uploadStartTime;
                    WLogger.d(PreviewDetector.TAG, "网络返回数据时刻耗时：" + elapsedOfRequestServer);
                    if (response != null) {
                        handleIdCardResponse(response, response.result);
                    } else {
                        ocrSdk.setErrorCode("-30000");
                        ocrSdk.setErrorMsg("内部服务异常");
                        WLogger.e(PreviewDetector.TAG, "baseResponse is null！");
                        handleServerCode("1");

                    }
                }

                @Override
                public void onFinish() {
                }
            });
        } else {
            //第一次上传身份证
            GetIDCardResultFirst.upload("api/ocrapp/upload?Tag_orderNo=" + OcrRequestHelper.getOrderNo() + OcrRequestHelper.getUrlParams(), finalFile, new WeReq.Callback<GetIDCardResultFirst.GetIDCardResultFirstResponse>() {
                @Override
                public void onStart(WeReq req) {
                }

                @Override
                public void onRequestFails(WeReq req, int http, int statusCode, String str, IOException exception) {
                    responseTime = System.currentTimeMillis();
                    ocrSdk.setErrorCode("100101");
                    ocrSdk.setErrorMsg("网络出小差啦");
                    handleServerCode("0");
                }

                @Override
                public void onRequestSuccess(WeReq req, GetIDCardResultFirst.GetIDCardResultFirstResponse response) {
                    responseTime = System.currentTimeMillis();
                    if (response != null) {
                        handleIdCardResponse(response, response.result);
                        // Measures how long handleIdCardResponse took, counted from when the
                        // response arrived.
                        long elapsed02 = System.currentTimeMillis() - responseTime;
                        WLogger.d(PreviewDetector.TAG, "网络返回数据处理：" + elapsed02);
                    } else {
                        ocrSdk.setErrorCode("-30000");
                        ocrSdk.setErrorMsg("内部服务异常");
                        WLogger.e(PreviewDetector.TAG, "baseResponse is null！");
                        handleServerCode("1");
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        }
    }

    /**
     * Handles code "0" with a result by checking the card number's length; any other code, or a
     * missing result, follows the server's retry field; an empty code is treated as an internal
     * error that resumes scanning.
     */
    private void handleBankCardResponse(BaseResponse baseResponse, ResultOfBank result) {
        if (!TextUtils.isEmpty(baseResponse.code)) {
            if ("0".equals(baseResponse.code) && result != null) {
                WLogger.d(TAG, "卡号 is " + result.bankcardNo);
                String bankCardNo = result.bankcardNo;
                // A 16- or 19-digit number is accepted at once. Any other number must be seen
                // twice in a row: a first 17-digit response is stored in bankCardResult and
                // scanning resumes; if the next response repeats it, it is accepted, and if it
                // differs it replaces the stored one and scanning resumes again.
                if (!TextUtils.isEmpty(bankCardNo) && (bankCardNo.length() == 16 || bankCardNo.length() == 19)) {
                    fillBankCardResult(baseResponse, result);
                } else if (null == bankCardResult) {
                    bankCardResult = new EXBankCardResult();
                    bankCardResult.bankcardNo = result.bankcardNo;
                    // These paths reopen the gate without a tip, unlike handleServerCode.
                    resetProcessing();
                } else if (!TextUtils.equals(bankCardResult.bankcardNo, result.bankcardNo)) {
                    bankCardResult.bankcardNo = result.bankcardNo;
                    resetProcessing();
                } else {
                    fillBankCardResult(baseResponse, result);
                }
            } else {
                ocrSdk.setErrorCode(baseResponse.code);
                ocrSdk.setErrorMsg(baseResponse.msg);
                // If the result has no retry value, "1" is used, so scanning resumes and the
                // server's message is shown as a tip.
                if (null != result && !TextUtils.isEmpty(result.retry)) {
                    handleServerCode(result.retry);
                    return;
                }
                handleServerCode("1");
            }
        } else {
            ocrSdk.setErrorCode("-30000");
            ocrSdk.setErrorMsg("baseResponse code is null");
            handleServerCode("1");
        }
    }

    /**
     * On code "0" with a result, the response's own result object, with imageSrc pointing at
     * imageFile, becomes the SDK's driver licence result and the activity finishes. Other outcomes
     * follow the same retry rules as the bank card handler.
     */
    private void handleDriverLicenseResponse(BaseResponse baseResponse, ResultOfDriverLicense result) {
        if (!TextUtils.isEmpty(baseResponse.code)) {
            if ("0".equals(baseResponse.code) && result != null) {
                WLogger.d(TAG, "驾驶证 is " + result.toString());
                result.imageSrc = imageFile.getAbsolutePath();
                WbCloudOcrSDK.getInstance().setDriverLicenseResult(result);
                WbCloudOcrSDK.getInstance().setErrorCode(baseResponse.code);
                WbCloudOcrSDK.getInstance().setErrorMsg(baseResponse.msg);
                activity.finishWithResult();
            } else {
                ocrSdk.setErrorCode(baseResponse.code);
                ocrSdk.setErrorMsg(baseResponse.msg);
                if (null != result && !TextUtils.isEmpty(result.retry)) {
                    handleServerCode(result.retry);
                    return;
                }
                handleServerCode("1");
            }
        } else {
            ocrSdk.setErrorCode("-30000");
            ocrSdk.setErrorMsg("baseResponse code is null");
            handleServerCode("1");
        }
    }

    /**
     * On code "0" with a result, it sets the result type by mode (Normal 0, FrontSide 1, any other
     * mode 2), copies one side's fields into idCardResult and finishes the activity.
     */
    private void handleIdCardResponse(BaseResponse baseResponse, Result result) {
        if (!TextUtils.isEmpty(baseResponse.code)) {
            if ("0".equals(baseResponse.code) && null != result) {
                //从后台获得的结果
                ocrSdk.setErrorCode(baseResponse.code);
                ocrSdk.setErrorMsg(baseResponse.msg);
                if (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal)) {
                    //双面上传才传ocrId
                    OcrRequestHelper.setOcrId(result.ocrId);
                    idCardResult.type = 0;
                } else if (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide)) {
                    idCardResult.type = 1;
                } else {
                    idCardResult.type = 2;
                }

                // The front fills the identity fields and frontImageSrc; the back fills the
                // authority fields and backImageSrc; sign, orderNo and ocrId are written for
                // either side.
                if (activity.isFrontSide()) {
                    idCardResult.frontImageSrc = imageFile.getAbsolutePath();
                    idCardResult.name = result.name;
                    idCardResult.sex = result.sex;
                    idCardResult.nation = result.nation;
                    idCardResult.birth = result.birth;
                    idCardResult.address = result.address;
                    idCardResult.idcard = result.idcard;
                    idCardResult.frontWarning = result.warning;
                    idCardResult.frontMultiWarning = result.multiWarning;
                    idCardResult.frontClarity = result.clarity;
                } else {
                    idCardResult.backImageSrc = backImageFile.getAbsolutePath();
                    idCardResult.authority = result.authority;
                    idCardResult.validDate = result.validDate;
                    idCardResult.backWarning = result.warning;
                    idCardResult.backMultiWarning = result.multiWarning;
                    idCardResult.backClarity = result.clarity;
                }
                idCardResult.sign = result.sign;
                idCardResult.orderNo = result.orderNo;
                idCardResult.ocrId = result.ocrId;
                activity.finishWithResult();
                long elapsedSuccess=System.currentTimeMillis()-activity.startTime;
                WLogger.d(TAG, "总共耗时:"+elapsedSuccess);
            } else {
                // successCount appears in the log as the number of frames that passed local checks
                // so far.
                WLogger.d(TAG, Build.MODEL + "_NO1_第 " + successCount + "帧后台返回的结果是" + baseResponse.msg);
                ocrSdk.setErrorCode(baseResponse.code);
                ocrSdk.setErrorMsg(baseResponse.msg);
                if (null != result && !TextUtils.isEmpty(result.retry)) {
                    handleServerCode(result.retry);
                    return;
                }
                handleServerCode("1");
            }
        } else {
            ocrSdk.setErrorCode("-30000");
            ocrSdk.setErrorMsg("baseResponse code is null");
            handleServerCode("1");
        }
    }

    /**
     * Follows the same structure as handleIdCardResponse, but also replaces the order number used
     * for later uploads with the one the server returned.
     */
    private void handleVehicleLicenseResponse(BaseResponse baseResponse, VehicleLicenseResult result) {
        if (!TextUtils.isEmpty(baseResponse.code)) {
            if ("0".equals(baseResponse.code) && null != result) {
                //从后台获得的结果
                ocrSdk.setErrorCode(baseResponse.code);
                ocrSdk.setErrorMsg(baseResponse.msg);
                if (WbCloudOcrSDK.getInstance().getModeType().equals(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal)) {
                    //双面上传才传ocrId
                    OcrRequestHelper.setOcrId(result.ocrId);
                }
                OcrRequestHelper.setOrderNo(result.orderNo);
                // The side comes from the response's vehicleLicenseSide, not from the activity:
                // "1" fills the front result with imageFile, and any other value fills the back
                // result with backImageFile.
                if (result.vehicleLicenseSide.equals("1")) {
                    Log.d(TAG, "驾驶证结果正页:" + result.toString());
                    vehicleLicenseFrontResult.orderNo = result.orderNo;
                    vehicleLicenseFrontResult.ocrId = result.ocrId;
                    vehicleLicenseFrontResult.sign = result.sign;
                    vehicleLicenseFrontResult.imageSrc = imageFile.getAbsolutePath();
                    vehicleLicenseFrontResult.plateNo = result.plateNo;
                    vehicleLicenseFrontResult.vehicleType = result.vehicleType;
                    vehicleLicenseFrontResult.owner = result.owner;
                    vehicleLicenseFrontResult.address = result.address;
                    vehicleLicenseFrontResult.useCharacter = result.useCharacter;
                    vehicleLicenseFrontResult.model = result.model;
                    vehicleLicenseFrontResult.vin = result.vin;
                    vehicleLicenseFrontResult.engineNo = result.engineNo;
                    vehicleLicenseFrontResult.registeDate = result.registeDate;
                    vehicleLicenseFrontResult.issueDate = result.issueDate;
                    vehicleLicenseFrontResult.licenseStamp = result.licenseStamp;
                } else {
                    Log.d(TAG, "驾驶证结果副页:" + result.toString());
                    vehicleLicenseBackResult.orderNo = result.orderNo;
                    vehicleLicenseBackResult.ocrId = result.ocrId;
                    vehicleLicenseBackResult.sign = result.sign;
                    vehicleLicenseBackResult.imageSrc = backImageFile.getAbsolutePath();
                    vehicleLicenseBackResult.authorizedCarryCapacity = result.authorizedCarryCapacity;
                    vehicleLicenseBackResult.authorizedLoadQuality = result.authorizedLoadQuality;
                    vehicleLicenseBackResult.fileNumber = result.fileNumber;
                    vehicleLicenseBackResult.total = result.total;
                    vehicleLicenseBackResult.inspectionRecord = result.inspectionRecord;
                    vehicleLicenseBackResult.externalDimensions = result.externalDimensions;
                    vehicleLicenseBackResult.totalQuasiTractionMass = result.totalQuasiTractionMass;
                    vehicleLicenseBackResult.curbWeright = result.curbWeright;
                    vehicleLicenseBackResult.licensePlateNum = result.licensePlateNum;
                }
                activity.finishWithResult();
                long elapsedSuccess=System.currentTimeMillis()-activity.startTime;
                WLogger.d(TAG, "总共耗时:"+elapsedSuccess);
            } else {
                WLogger.d(TAG, Build.MODEL + "_NO1_第 " + successCount + "帧后台返回的结果是" + baseResponse.msg);
                ocrSdk.setErrorCode(baseResponse.code);
                ocrSdk.setErrorMsg(baseResponse.msg);
                if (null != result && !TextUtils.isEmpty(result.retry)) {
                    handleServerCode(result.retry);
                    return;
                }
                handleServerCode("1");
            }
        } else {
            ocrSdk.setErrorCode("-30000");
            ocrSdk.setErrorMsg("baseResponse code is null");
            handleServerCode("1");
        }
    }

    /**
     * Only "1" resumes scanning: it reopens the frame gate and shows the stored error message as a
     * tip. Any other value, including "0" from a network failure, finishes the activity with that
     * message.
     */
    private void handleServerCode(String retry) {
        if ("1".equals(retry)) {
            //继续检测
            this.readyForFrame = true;
            showTip(ocrSdk.getErrorMsg());
        } else {
            activity.finishWithError(ocrSdk.getErrorMsg());
        }
    }

    /**
     * Copies the response into the SDK's bank card result, records the code and message, and
     * finishes the activity.
     */
    private void fillBankCardResult(BaseResponse baseResponse, ResultOfBank result) {
        ocrSdk.setErrorCode(baseResponse.code);
        ocrSdk.setErrorMsg(baseResponse.msg);
        bankCardOrderResult.ocrId = result.ocrId;
        bankCardOrderResult.bankcardNo = result.bankcardNo;
        bankCardOrderResult.orderNo = result.orderNo;
        bankCardOrderResult.bankcardValidDate = result.bankcardValidDate;
        bankCardOrderResult.warningCode = result.warningCode;
        bankCardOrderResult.warningMsg = result.warningMsg;

        // The number-area photo arrives as Base64 text; it is decoded to bytes and then to a
        // Bitmap, with imageSrc pointing at the saved JPEG.
        byte[] bytes = Base64.decode(result.bankcardNoPhoto, Base64.DEFAULT);
        bankCardOrderResult.bankcardNoPhoto = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        bankCardOrderResult.imageSrc = imageFile.getAbsolutePath();
        bankCardOrderResult.multiWarningCode = result.multiWarningCode;
        bankCardOrderResult.multiWarningMsg = result.multiWarningMsg;
        bankCardOrderResult.clarity = result.clarity;
        activity.finishWithResult();
    }
}
