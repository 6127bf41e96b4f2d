/*
 * Guide-overlay component that shows the layer_selectyu layout with its text set to a
 * login/register prompt, placed by the guide library from the fixed values below.
 */
package com.calderio.mixcode.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.calderio.mixcode.R;

public class SelectYuComponent111 implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        // Inflating with a null root means the layout root's own layout_* attributes are not
        // applied.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_selectyu, null);
        final TextView tvText = (TextView) ll.findViewById(R.id.tvText);
        tvText.setText("从这里登录/注册");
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
        return -25;
    }

    @Override
    public int getYOffset() {
        return 5;
    }
}
