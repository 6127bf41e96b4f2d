/* Stand-in for the WeBank cloud OCR SDK's PreviewMaskView (com.webank.mbank.ocr.ui.component), written
   for this app: the layer over the camera preview; it draws the current tip text near the top. */
package com.webank.mbank.ocr.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class PreviewMaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tipInfo = "";

    public PreviewMaskView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        setBackgroundColor(Color.BLACK);
    }

    public String getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(String tip) {
        tipInfo = tip == null ? "" : tip;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(tipInfo, getWidth() / 2f, getHeight() / 6f, paint);
    }
}
