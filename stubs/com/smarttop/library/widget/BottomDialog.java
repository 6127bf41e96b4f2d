/* Stand-in for the smartTop address selector's BottomDialog (com.smarttop.library), written for this app: a dialog at the bottom of the screen holding the AddressSelector and passing its listeners and restored choice on to it. */
package com.smarttop.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomDialog extends Dialog {
    private final AddressSelector mSelector;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSelector = new AddressSelector(context);
        setContentView(mSelector);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mSelector.setOnAddressSelectedListener(listener);
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        mSelector.setOnDialogCloseListener(listener);
    }

    public void setSelectorAreaPositionListener(AddressSelector.onSelectorAreaPositionListener listener) {
        mSelector.setOnSelectorAreaPositionListener(listener);
    }

    public void setDisplaySelectorArea(String provinceCode, int provincePosition, String cityCode, int cityPosition,
                  String countyCode, int countyPosition, String streetCode, int streetPosition) {
        mSelector.getSelectedArea(provinceCode, provincePosition, cityCode, cityPosition,
                countyCode, countyPosition, streetCode, streetPosition);
    }
}
