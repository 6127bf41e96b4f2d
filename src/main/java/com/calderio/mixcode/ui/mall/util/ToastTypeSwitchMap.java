/*
 * Two identical lookup tables, filled once when the class loads, translate a ToastType ordinal
 * into a case number: NORMAL to 1, WARNING to 2, ERROR to 3. Each array is sized to the number of
 * ToastType constants, so any constant not listed maps to 0.
 */
package com.calderio.mixcode.ui.mall.util;

public final class ToastTypeSwitchMap {
    public static final int[] $SwitchMap$com$cdqj$mixcode$ui$mall$util$ToastType = new int[ToastType.values().length];
    public static final int[] $SwitchMap$com$cdqj$mixcode$ui$mall$util$ToastType$;

    static {
        $SwitchMap$com$cdqj$mixcode$ui$mall$util$ToastType[ToastType.NORMAL.ordinal()] = 1;
        $SwitchMap$com$cdqj$mixcode$ui$mall$util$ToastType[ToastType.WARNING.ordinal()] = 2;
        $SwitchMap$com$cdqj$mixcode$ui$mall$util$ToastType[ToastType.ERROR.ordinal()] = 3;
        $SwitchMap$com$cdqj$mixcode$ui$mall$util$ToastType$ = new int[ToastType.values().length];
        $SwitchMap$com$cdqj$mixcode$ui$mall$util$ToastType$[ToastType.NORMAL.ordinal()] = 1;
        $SwitchMap$com$cdqj$mixcode$ui$mall$util$ToastType$[ToastType.WARNING.ordinal()] = 2;
        $SwitchMap$com$cdqj$mixcode$ui$mall$util$ToastType$[ToastType.ERROR.ordinal()] = 3;
    }
}
