/*
 * Guide-overlay component using the same layer_selectyu layout, but it sets the image to a left
 * arrow instead of changing the text, so the layout's own text stays.
 */
package com.calderio.mixcode.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.calderio.mixcode.R;

public class SelectYuComponent222 implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_selectyu, null);
        final ImageView imgIv = (ImageView) ll.findViewById(R.id.imgIv);
        imgIv.setImageResource(R.mipmap.jiantou_left);
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    /**
     * Returns 40, where the text components return -25 or -30, while the anchor, fit and y values
     * match theirs.
     */
    @Override
    public int getXOffset() {
        return 40;
    }

    @Override
    public int getYOffset() {
        return 5;
    }
}
