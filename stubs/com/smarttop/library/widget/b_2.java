/* Stand-in for the smartTop address selector's BottomDialog under its shortened name widget.b_2 (com.smarttop.library), written for this app: a dialog at the bottom of the screen holding the address selector (widget.a_2) and passing its listeners and restored choice on to it. */
package com.smarttop.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class b_2 extends Dialog {
    private final a_2 mSelector;

    public b_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSelector = new a_2(context);
        setContentView(mSelector);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void a(c_2 listener) {
        mSelector.a(listener);
    }

    public void a(a_2.g listener) {
        mSelector.a(listener);
    }

    public void a(a_2.n listener) {
        mSelector.a(listener);
    }

    public void a(String provinceCode, int provincePosition, String cityCode, int cityPosition,
                  String countyCode, int countyPosition, String streetCode, int streetPosition) {
        mSelector.a(provinceCode, provincePosition, cityCode, cityPosition,
                countyCode, countyPosition, streetCode, streetPosition);
    }
}
