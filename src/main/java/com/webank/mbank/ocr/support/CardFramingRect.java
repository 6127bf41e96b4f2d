/*
 * Computes and caches the on-screen guide rectangles for ID card and bank card capture, plus
 * copies of them mapped into another coordinate space. One shared instance keeps the first context
 * it was given. The screen size is read once from the display, and the frame rectangles are built
 * from it using dp-based offsets. Scaled copies are then derived from those frames. Each value is
 * computed on first request and returned unchanged after that, so later calls with a different
 * resolution or scale get the first result.
 */
package com.webank.mbank.ocr.support;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.webank.normal.tools.LogUtils;

import java.lang.reflect.Method;

public class CardFramingRect {
    private static final String TAG = "com.webank.mbank.ocr.b.a";

    private Rect bankRect;
    private Rect idCardRect;
    private Rect scaledBankRect;
    private Rect scaledIdCardRect;
    private Context context;
    /**
     * Created lazily by getInstance; later calls ignore their context argument and reuse the first
     * one.
     */
    private static CardFramingRect instance;
    private Point previewSize;
    private Point screenSize;

    private CardFramingRect(Context context){
        this.context = context;
    }

    public static synchronized CardFramingRect getInstance(Context context) {
        if (instance == null) {
            instance = new CardFramingRect(context);
        }
        return instance;
    }



    /**
     * Portrait ID card frame with a 30 dp left margin and a 55 dp right margin. Height comes from
     * the 86:54 ratio, is capped at the screen height and is centred vertically. At 1080x1920 with
     * density 3: margins 90 and 165, width 825, height 1313, top 303, giving (90, 303, 915, 1616).
     */
    public Rect getIdCardFramingRect(Point screenResolution) {
        if (idCardRect != null) {
            return idCardRect;
        }
        int width = screenResolution.x;
        int height = screenResolution.y;

        int leftOffset = DeviceUtils.dp2px(this.context, (float) 30);
        int rightOffset = DeviceUtils.dp2px(this.context, (float) 55);
        int width1 = width - leftOffset - rightOffset;
        int height1 = (int) (width1 * 86.0 / 54.0);

        if(height1 > height) {
            height1 = height;
        }
        int topOffset = (height - height1) / 2;
        idCardRect = new Rect(leftOffset, topOffset, leftOffset + width1, topOffset + height1);
        return idCardRect;
    }

    /**
     * Builds the bank frame from the cached screen size if needed, then caches the scaled copy;
     * scale factors passed after the first call are ignored.
     */
    public Rect getScaledBankRect(float scaleX, float scaleY) {
        if (scaledBankRect == null) {
            if (bankRect == null) {
                bankRect = getBankFramingRect(getScreenSize());
            }
            scaledBankRect = scaleRect(bankRect, scaleX, scaleY);
        }
        return scaledBankRect;
    }

    // 坐标按横竖方向互换后再缩放
    private Rect scaleRect(Rect r, float scaleX, float scaleY) {
        // The new left and right come from the old top and bottom divided by scaleX, and the new
        // top and bottom from the old left and right divided by scaleY. For example, (90, 303,
        // 915, 1616) with scales 2 and 3 gives (151, 30, 808, 305).
        return new Rect((int)(r.top / scaleX),
                (int) (r.left/ scaleY),
                (int) (r.bottom / scaleX),
                (int) (r.right/ scaleY));
    }

    public Point getPreviewSize() {
        return previewSize;
    }

    public void setPreviewSize(Point size) {
        previewSize = size;
    }

    /**
     * Starts from DisplayMetrics and, where the API level allows, replaces it with the raw or real
     * display size obtained by reflection. If reflection fails, the metrics values are kept. The
     * result is cached for all later callers.
     */
    public Point getScreenSize() {
        if(screenSize != null) {
            return screenSize;
        }
        WindowManager wm = (WindowManager) this.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
            try {
                Method hm = Display.class.getMethod("getRawHeight");
                height = (Integer) hm.invoke(display);
                Method wm1 = Display.class.getMethod("getRawWidth");
                width = (Integer) wm1.invoke(display);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT >= 17) {
            Point realSize = new Point();
            try {
                Method getRealSizeMethod = Display.class.getMethod("getRealSize", Point.class);
                getRealSizeMethod.invoke(display, realSize);
                height = realSize.y;
                width = realSize.x;
            } catch (Exception e) {

            }
        }
        screenSize = new Point(width, height);
        return screenSize;
    }

    public Rect getScaledIdCardRect(float scaleX, float scaleY) {
        if (scaledIdCardRect == null) {
            if (idCardRect == null) {
                idCardRect = getIdCardFramingRect(getScreenSize());
            }
            scaledIdCardRect = scaleRect(idCardRect, scaleX, scaleY);
        }
        return scaledIdCardRect;
    }

    /**
     * Bank card frame with 14 dp side margins, a top fixed at 126 dp and a height from the 54:86
     * ratio with no cap. At 1080 wide and density 3 this gives (42, 378, 1038, 1003).
     */
    public Rect getBankFramingRect(Point screenResolution) {
        if (bankRect != null) {
            return bankRect;
        }
        LogUtils.debug(TAG, "getBankFramingRect is null");
        int width = screenResolution.x;
        int leftOffset = DeviceUtils.dp2px(this.context, (float) 14);
        int curTop = DeviceUtils.dp2px(this.context, (float) 126);
        int width1 = width - leftOffset * 2;
        bankRect = new Rect(leftOffset, curTop, leftOffset + width1, curTop + (int) (width1 * 54.0 / 86.0));
        return bankRect;
    }
}
