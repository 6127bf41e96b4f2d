/* Stand-in for Umeng U-Share's UMShareListener (com.umeng.socialize), written for this app. The app
 * implements it under two sets of names: onStart/onResult/onError/onCancel, and the shortened
 * a/b/a/c. ShareAction calls the first set; by default each one hands on to its shortened
 * twin, so a listener that overrides either set is told. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    default void onStart(SHARE_MEDIA platform) {
        a(platform);
    }

    default void onResult(SHARE_MEDIA platform) {
        b(platform);
    }

    default void onError(SHARE_MEDIA platform, Throwable t) {
        a(platform, t);
    }

    default void onCancel(SHARE_MEDIA platform) {
        c(platform);
    }

    /** onStart under its shortened name. */
    default void a(SHARE_MEDIA platform) {
    }

    /** onResult under its shortened name. */
    default void b(SHARE_MEDIA platform) {
    }

    /** onError under its shortened name. */
    default void a(SHARE_MEDIA platform, Throwable t) {
    }

    /** onCancel under its shortened name. */
    default void c(SHARE_MEDIA platform) {
    }
}
