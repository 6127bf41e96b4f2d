/* Stand-in for RubberStamp (com.vinaygaba.rubberstamp), written for this app: addStamp(config) draws the config's text onto a copy of its picture with Canvas and returns the copy (null when there is no picture). */
package com.vinaygaba.rubberstamp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class RubberStamp {
    public RubberStamp(Context context) {
    }

    public Bitmap addStamp(RubberStampConfig config) {
        if (config.base == null) {
            return null;
        }
        Bitmap result = config.base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(config.textColor);
        textPaint.setTextSize(config.textSize);
        textPaint.setAlpha(alphaOf(config.textColor, config.alpha));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textWidth = textPaint.measureText(config.text);
        float textHeight = metrics.descent - metrics.ascent;

        // TOP_LEFT: the text box starts at the margins from the top left corner.
        float left = config.marginX;
        float top = config.marginY;

        if (Color.alpha(config.textBackgroundColor) != 0) {
            Paint background = new Paint();
            background.setColor(config.textBackgroundColor);
            background.setAlpha(alphaOf(config.textBackgroundColor, config.alpha));
            canvas.drawRect(left, top, left + textWidth, top + textHeight, background);
        }
        canvas.drawText(config.text, left, top - metrics.ascent, textPaint);
        return result;
    }

    /** The colour's own alpha scaled by the stamp's alpha (0-255). */
    private static int alphaOf(int color, int alpha) {
        return Color.alpha(color) * Math.max(0, Math.min(255, alpha)) / 255;
    }
}
