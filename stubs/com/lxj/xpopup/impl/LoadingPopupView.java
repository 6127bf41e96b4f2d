/* Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl), written for this app: a popup with a spinning
 * progress bar and a message, built in code. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Builds its spinner and text in code, with no layout id, where XPopup inflates its own loading
 * layout.
 */
public class LoadingPopupView extends CenterPopupView {

    public LoadingPopupView(@NonNull Context context, CharSequence title) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.argb(200, 0, 0, 0));
        box.addView(new ProgressBar(context));
        if (title != null && title.length() > 0) {
            TextView text = new TextView(context);
            text.setTextColor(Color.WHITE);
            text.setText(title);
            box.addView(text);
        }
        addView(box);
    }
}
