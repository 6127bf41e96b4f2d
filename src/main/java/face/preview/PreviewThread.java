/*
 * Runs as its own looper thread, takes frame bytes from messages and feeds them to the detection
 * engine from YoutuFaceReflect.a(), then reports detection results to a ResultListener. It
 * implements Handler.Callback, so messages reach it through a Handler bound to it. Message 1
 * carries a frame in a Bundle, and what happens to it depends on state, set by setState: -1 only
 * logs, 0 pushes frames whose index lies near the configured window, and 1 pushes through the ISO
 * calls. Message 2 runs detection over what was pushed and calls onSuccess or onFailure. The
 * static index and lastFrameTime are shared by every instance.
 */
package face.preview;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import face.preview.data.DataPack;
import face.preview.util.FaceUtils;
import face.preview.util.Logger;

import com.tencent.youtuface.YoutuFaceReflect;
import com.tencent.youtuface.a_2;

/**
 * 预览线程
 *
 */
public class PreviewThread extends HandlerThread implements Handler.Callback {
    /**
     * Frame number of the latest frame, set through setIndex; it is static, so one value is shared
     * by all instances and checked against the config window in state 0.
     */
    public static int index = 0;
    // 上一次送入算法的帧时间，用于限流
    private static long lastFrameTime = System.currentTimeMillis();
    // 是否限流
    public static boolean throttle = true;
    /**
     * -1 only logs frames, 0 pushes frames inside the config window, and 1 pushes through the ISO
     * calls; any other value accepts frames without pushing them.
     */
    private int state = -1;// 初始状态
    // gin 算法开始帧，提前量3
    public int configBegin = 0;
    // gin 算法结束帧，后推3
    public int configEnd = 0;
    /**
     * Not null-checked, so a message with what 2 needs a non-null listener from the constructor.
     */
    private ResultListener listener;
    /**
     * Passed unchanged to FRDoDetectionYuvsWithRotation on each detection run; starts at 1.
     */
    private int tag = 1;


    public interface ResultListener {
        void onSuccess(String log, a_2 dataPack);

        void onFailure(int errorCode, String log);
    }

    public interface Token {

    }

    //  调用者传入一个回调
    public PreviewThread(String name, ResultListener listener, Token token) {
        super(name);
        this.listener = listener;
    }

    /**
     * Entering state 0 re-reads the begin and end frame numbers from the engine, so the window is
     * refreshed each time this state is set; other states keep the last values.
     */
    public void setState(int state) {
        this.state = state;
        if (this.state == 0) {
            this.configBegin = YoutuFaceReflect.a().FRGetConfigBegin();
            this.configEnd = YoutuFaceReflect.a().FRGetConfigEnd();
        }
    }

    /**
     * Stores mIndex in the static index; the window check in state 0 uses whatever value was set
     * last.
     */
    public void setIndex(int mIndex, int mWidth, int mHeight) {
        index = mIndex;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    // 1：处理预览帧；2：执行检测；其他消息不处理
    public boolean handleMessage(Message msg) {
        // Returns true when a message was handled, and false for unknown what values, empty frames
        // and throttled frames.
        switch (msg.what) {
            // 这里是真正检测的地方
            case 2:
                YoutuFaceReflect.a().FRCalcTimeSequence();
                    Logger.debug("YTPreviewHandlerThread", "livili mTag=" + tag);
                // 调用sdk 检测方法，传回一个label，需要根据label 处理结果
                int mLabel = YoutuFaceReflect.a().FRDoDetectionYuvsWithRotation(true, tag);

                // 处理label
                if (mLabel == 0) {
                    // 检测结果全部丢在 ansDataPack 里面
                    a_2 ansDataPack = YoutuFaceReflect.a().FRGetAGin();
                    // The result from FRGetAGin is converted by FaceUtils.toDataPack and passed
                    // through encoder.a, and the listener receives both that string and the raw
                    // result object.
                    com.webank.mbank.wejson.a_2 encoder = new com.webank.mbank.wejson.a_2();
                    String targetJsonString = encoder.a(FaceUtils.toDataPack(ansDataPack));
                    // 通知给监听者
                    listener.onSuccess(targetJsonString, ansDataPack);
                } else {
                    Logger.debug("YTPreviewHandlerThread", "lable=" + mLabel);
                    // 处理各种错误
                    switch (mLabel) {
                        // These five labels still fetch a result object, which is converted and
                        // encoded as on the success path and sent with the label; every other
                        // nonzero label reaches onFailure with a null string.
                        case -1450:
                        case -1492:
                        case -1498:
                        case -1497:
                        case -1490:
                            a_2 gin_result = YoutuFaceReflect.a().FRGetAGin();
                            com.webank.mbank.wejson.a_2 encoder = new com.webank.mbank.wejson.a_2();
                            DataPack ytDataPack = FaceUtils.toDataPack(gin_result);
                            Logger.debug("YTPreviewHandlerThread", "ytDataPack log: " + ytDataPack.log);
                            String json_out = encoder.a(ytDataPack);
                            listener.onFailure(mLabel, json_out);
                            break;
                        default:
                            listener.onFailure(mLabel, null);
                            break;
                    }

                }

                return true;
            case 1:
                break;
            default:
                return false;
        }
        // 图片数据
        Bundle bundle = msg.getData();

        // The copy keeps later writes to the sender's array from altering the frame handed to the
        // engine.
        byte[] frameData = bundle.getByteArray("frame_data");
        if (frameData != null) {
            frameData = frameData.clone();
        }
        // 宽度
        int frameWidth = bundle.getInt("width");
        // 高度
        int frameHeight = bundle.getInt("height");
        // 角度，没用
        double angle = bundle.getDouble("angle");
        // Missing or empty frames are rejected before state is read, so no state ever pushes an
        // empty buffer.
        if (frameData == null || frameData.length == 0) {
            Logger.error("YTPreviewHandlerThread", "handleMessage frameData == null || frameData.length == 0");
            return false;
        }
        switch (state) {
            // 预览
            case -1:

                Logger.info("YTPreviewHandlerThread", "handleMessage MESSAGE_WHAT_PROCESS STATE_PREVIEW:" + Thread.currentThread().getName());
                break;
            // 开始活体检测
            case 0:
                Logger.info("YTPreviewHandlerThread", "handleMessage MESSAGE_WHAT_PROCESS STATE_START" + " configBegin=" + (configBegin - 3));
                Logger.info("YTPreviewHandlerThread", "handleMessage MESSAGE_WHAT_PROCESS STATE_START" + " configEnd=" + (configEnd + 3));
                // The window is exclusive at both ends: with configBegin 10 and configEnd 20,
                // indices 8 through 22 pass, while the logged bounds 7 and 23 fail.
                Logger.info("YTPreviewHandlerThread", "handleMessage MESSAGE_WHAT_PROCESS STATE_START" + " mIndex=" + index);
                // 只处理配置区间附近的帧
                if (index > configBegin - 3 &&
                        index < configEnd + 3) {
                    // lastFrameTime advances only when a frame is accepted: after a push at 1000
                    // ms, a frame at 1030 is dropped with false, and one at 1055 is pushed and
                    // becomes the new reference.
                    if (throttle) {// 间隔小于50ms的帧丢弃
                        long currentFrameTime = System.currentTimeMillis();
                        if (currentFrameTime - lastFrameTime < 50) {
                            return false;
                        } else {
                            lastFrameTime = currentFrameTime;
                        }
                    }
                    // 直接进算法
                    YoutuFaceReflect.a().FRPushYuv(frameData, frameWidth, frameHeight);
                    // 时间戳，生成
                    YoutuFaceReflect.a().FRPushCaptureTime(FaceUtils.currentTimestamp());

                }
                break;
            // 延迟检测
            case 1:
                Logger.info("YTPreviewHandlerThread", "handleMessage MESSAGE_WHAT_PROCESS STATE_DETECT_DELAY");
                // Frames in state 1 skip both the index window and the throttle.
                YoutuFaceReflect.a().FRPushISOImgYuv(frameData, frameWidth, frameHeight);
                YoutuFaceReflect.a().FRPushISOCaptureTime(FaceUtils.currentTimestamp());
                break;
        }
        return true;

    }


}
