/*
 * Frames pass in a loop between this main-thread handler and a background thread named "decode".
 * requestFrame asks the camera manager to send one preview frame to decodeHandler as DECODE.
 * decode runs on the background thread and posts decode_succeeded or DECODE_FAILED back to the
 * main looper, where handleMessage asks for the next frame or schedules RESTART. The volatile
 * running flag, read on both threads, ends the loop. The constructor itself starts the preview and
 * asks for the first frame, and quitSynchronously tears everything down.
 */
package com.calderio.mixcode.zxing.control;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.calderio.crcode.R;
import com.calderio.mixcode.zxing.CaptureActivity;
import com.calderio.mixcode.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Runs the scan: starts the camera preview, decodes preview frames with ZXing on a background
 * thread, one frame at a time, and gives the first code found to the scan screen
 * (message R.id.decode_succeeded, which the screen may also send itself). A frame without a code
 * asks for the next one. After a result scanning resumes shortly, in case the screen stays open.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * DECODE is handled only on the decode thread; DECODE_FAILED and RESTART come back to this
     * main-thread handler.
     */
    private static final int DECODE = 1;
    private static final int DECODE_FAILED = 2;
    private static final int RESTART = 3;
    /**
     * Pause after a result before the viewfinder is redrawn and a new frame is asked for.
     */
    private static final long RESTART_DELAY_MS = 1500L;

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    /**
     * Only decode touches the reader, and decode runs only on the decode thread, so the reader's
     * state never crosses threads.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /**
     * Written on the main thread by the constructor and quitSynchronously, and read on the decode
     * thread by decode.
     */
    private volatile boolean running;

    public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;

        // Base hints go in first, so an explicit format list or character set replaces the same
        // keys; a null or empty format list keeps any POSSIBLE_FORMATS from baseHints.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);

        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        // Returning true for every message keeps the Handler's own handleMessage from running, so
        // messages other than DECODE are dropped; arg1 and arg2 are read as the frame's width and
        // height.
        decodeHandler = new Handler(decodeThread.getLooper(), message -> {
            if (message.what == DECODE) {
                decode((byte[]) message.obj, message.arg1, message.arg2);
            }
            return true;
        });

        // Must be set before requestFrame, which does nothing while running is false.
        running = true;
        cameraManager.startPreview();
        requestFrame();
    }

    @Override
    public void handleMessage(Message message) {
        // Only a Result payload is acted on; any other obj is ignored.
        if (message.what == R.id.decode_succeeded) {
            if (message.obj instanceof Result) {
                activity.onBarcodeResult((Result) message.obj, null, 1f);
                // Once quitSynchronously has cleared running, no RESTART is queued.
                if (running) {
                    sendEmptyMessageDelayed(RESTART, RESTART_DELAY_MS);
                }
            }
        } else if (message.what == DECODE_FAILED) {
            requestFrame();
        } else if (message.what == RESTART) {
            activity.drawViewfinder();
            requestFrame();
        }
    }

    /**
     * running is cleared first so that a decode still in progress drops its result. join waits at
     * most 500 ms and then returns anyway, and the messages are removed last so that anything
     * already posted from the decode thread is discarded.
     */
    public void quitSynchronously() {
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(DECODE_FAILED);
        removeMessages(RESTART);
    }

    private void requestFrame() {
        if (running) {
            cameraManager.requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    private void decode(byte[] data, int width, int height) {
        if (!running) {
            return;
        }
        Result result = null;
        try {
            // An IllegalArgumentException from building or reading the frame is handled like a
            // frame with no code.
            LuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException ignored) {
            // No code in this frame.
        } finally {
            // Runs after every frame, found or not, so no reader state carries over to the next
            // frame.
            reader.reset();
        }
        // quitSynchronously may have run during the decode; in that case nothing is posted.
        if (!running) {
            return;
        }
        if (result != null) {
            Message.obtain(this, R.id.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(this, DECODE_FAILED).sendToTarget();
        }
    }
}
