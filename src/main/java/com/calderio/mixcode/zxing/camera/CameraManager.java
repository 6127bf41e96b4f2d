/*
 * Call order: openDriver with the scan surface, then startPreview, then requestPreviewFrame once
 * per frame wanted; each delivered frame is cut down by buildLuminanceSource. stopPreview and
 * closeDriver undo this, and closeDriver stops the preview itself. The camera and previewing flags
 * are read and changed only inside synchronized methods. The preview size is fixed in configure
 * and sent with every frame.
 */
package com.calderio.mixcode.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera through android.hardware.Camera, shows its preview on the scan screen's
 * surface and hands preview frames to the decoder. A device with no camera (or one that will not
 * open) makes openDriver throw an IOException, which the scan screen reports.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private final Context context;
    private Camera camera;
    private int previewWidth;
    private int previewHeight;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // A second open is a no-op and keeps the first surface.
        if (camera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count <= 0) {
            throw new IOException("No camera on this device");
        }
        // If no camera faces back, camera 0 is used.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        // Reread the info for the chosen id, since after the loop info holds the last camera
        // checked.
        Camera.getCameraInfo(cameraId, info);
        Camera opened;
        try {
            opened = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new IOException("Camera could not be opened", e);
        }
        if (opened == null) {
            throw new IOException("Camera could not be opened");
        }
        try {
            // Example: sensor orientation 90 with the display at 0 gives 90; with the display at
            // 270 it gives (90-270+360)%360 = 180. Adding 360 keeps the value non-negative.
            opened.setDisplayOrientation((info.orientation - displayRotation() + 360) % 360);
            configure(opened);
            opened.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            // The opened camera is released on any setup failure, and camera stays null, so isOpen
            // stays false and a later open can retry.
            opened.release();
            throw e instanceof IOException ? (IOException) e : new IOException("Camera could not be set up", e);
        }
        camera = opened;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Stopping first clears previewing and any pending frame callback before the camera
            // goes.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            // Dropping the one-shot callback keeps a pending frame request from being delivered
            // after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** Sends the next preview frame to the handler as message {@code what}: obj the bytes, arg1 x arg2 the size. */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            // The size is copied when the frame is requested, and the message carries that size.
            final int width = previewWidth;
            final int height = previewHeight;
            // One-shot: each request yields at most one frame, so the decoder must call again for
            // the next.
            camera.setOneShotPreviewCallback((data, cam) -> {
                if (handler != null && data != null) {
                    handler.obtainMessage(what, width, height, data).sendToTarget();
                }
            });
        }
    }

    /** Turns the flash light on or off; does nothing without an open camera or a flash. */
    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /** The middle square of a preview frame (three quarters of its short side), where the code is sought. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // Example: a 1280x720 frame gives side 540, left 370, top 90.
        int side = Math.min(width, height) * 3 / 4;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new PlanarYUVLuminanceSource(data, width, height, left, top, side, side, false);
    }

    private void configure(Camera opened) {
        Camera.Parameters parameters = opened.getParameters();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        int screenShort = Math.min(metrics.widthPixels, metrics.heightPixels);
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            long bestScore = Long.MAX_VALUE;
            for (Camera.Size size : sizes) {
                // The score is the distance from the screen in both dimensions, whatever the
                // orientation: on a 1920x1080 screen, 1920x1080 scores 0 and 1280x720 scores
                // 640+360 = 1000. On a tie the first size listed is kept.
                long score = Math.abs((long) Math.max(size.width, size.height) - screenLong)
                        + Math.abs((long) Math.min(size.width, size.height) - screenShort);
                if (score < bestScore) {
                    bestScore = score;
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus is preferred, then auto; with neither, the focus mode is left as it
        // was.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        opened.setParameters(parameters);
        // The size is read back from the camera rather than taken from best, so it also holds when
        // no sizes were listed.
        Camera.Size size = opened.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
    }

    private int displayRotation() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // With no window manager the display counts as unrotated.
        int rotation = windowManager == null ? Surface.ROTATION_0 : windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
