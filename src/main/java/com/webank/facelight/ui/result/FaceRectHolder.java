/*
 * Declares methods to get, set and convert a preview rectangle as a RectF, and to set a status
 * icon, tip text, tip message, stroke colour and tip colour.
 */
package com.webank.facelight.ui.result;

import android.graphics.Rect;
import android.graphics.RectF;

public interface FaceRectHolder
{

    public abstract RectF getPreviewRect();

    public abstract void setPreviewRect(RectF rectf);

    public abstract RectF toPreviewRect(Rect rect);

    public abstract void setStatusIcon(int i);

    public abstract void setTipText(String s);

    public abstract void setTipMessage(String s);

    public abstract void setStrokeColor(int i);

    public abstract void setTipColor(int i);

}
