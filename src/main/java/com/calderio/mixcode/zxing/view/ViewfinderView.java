/*
 * onDraw works out the square again from the view size on every draw, then paints the four mask
 * bands, the eight corner bars and, while the animation runs, the scan line. The animation keeps
 * itself going by calling postInvalidateDelayed from onDraw. drawViewfinder clears released and
 * redraws to start it again, and release ends it at the next draw.
 */
package com.calderio.mixcode.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.calderio.mixcode.zxing.camera.CameraManager;

/**
 * Drawn over the camera preview: darkens everything outside the middle square where codes are
 * read, marks the square's corners and sweeps a scan line through it until released.
 */
public final class ViewfinderView extends View {

    private static final long FRAME_DELAY_MS = 20L;
    /**
     * ARGB ints; the mask's alpha lets the preview show through.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFFFF8A00;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private CameraManager cameraManager;
    /**
     * Distance of the scan line below frame.top; it wraps back to zero at the square's side.
     */
    private int lineOffset;
    private boolean released;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void drawViewfinder() {
        released = false;
        invalidate();
    }

    /** Stops the scan line. */
    public void release() {
        // The loop stops at the next onDraw, which then posts no further redraw.
        released = true;
        cameraManager = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is zero and nothing is drawn.
        if (width == 0 || height == 0) {
            return;
        }
        // Worked example for a 1080×1920 view: side = 1080*3/4 = 810, which gives the frame (135,
        // 555, 945, 1365), centred in the view.
        int side = Math.min(width, height) * 3 / 4;
        frame.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);

        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are 16dp and 3dp; at density 3 that is 48 px and 9 px.
        int corner = (int) (16 * density);
        int thick = (int) (3 * density);
        // Each corner has two bars, a horizontal arm and a vertical arm, which overlap at the
        // corner point.
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        if (!released && cameraManager != null && cameraManager.isOpen()) {
            // Moves 4dp per frame, and the modulo wraps the line back to the top. With density 3
            // and side 810, it steps 12 px and wraps after 68 frames, roughly 1.4 s. Math.max
            // avoids a modulo by zero when side is 0.
            lineOffset = (lineOffset + (int) (4 * density)) % Math.max(1, side);
            int y = frame.top + lineOffset;
            // Half as thick as the corner bars, but never thinner than 1 px.
            canvas.drawRect(frame.left + thick, y, frame.right - thick, y + Math.max(1, thick / 2), paint);
            // Redraws only the square, 20 ms later, which keeps the loop running while the
            // condition holds.
            postInvalidateDelayed(FRAME_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
