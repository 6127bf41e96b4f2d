/*
 * Guide-overlay component showing layer_selectyu with a prompt saying all functions are here,
 * placed from fixed values the guide library reads.
 */
package com.calderio.mixcode.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.calderio.mixcode.R;

public class SelectYuComponent444 implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated afresh on each getView call with a null root, so the root's layout_* attributes
        // from XML are not applied.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_selectyu, null);
        final TextView tvText = (TextView) ll.findViewById(R.id.tvText);
        tvText.setText("这里有全部的功能");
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

    @Override
    public int getXOffset() {
        return -30;
    }

    @Override
    public int getYOffset() {
        return 5;
    }
}
