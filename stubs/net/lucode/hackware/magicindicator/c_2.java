/* Stand-in for MagicIndicator's ViewPagerHelper under its shortened name c_2 (net.lucode.hackware), written for this app: a(indicator, pager) binds them as ViewPagerHelper.bind does. */
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class c_2 {

    public static void a(MagicIndicator magicIndicator, ViewPager viewPager) {
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
