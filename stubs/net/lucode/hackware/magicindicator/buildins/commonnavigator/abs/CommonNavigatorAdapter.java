/* Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware), written for this app: gives a CommonNavigator its titles and its indicator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the width a title gets when the navigator spreads its titles over its width. */
    public float getTitleWeight(Context context, int index) {
        return 1.0f;
    }
}
