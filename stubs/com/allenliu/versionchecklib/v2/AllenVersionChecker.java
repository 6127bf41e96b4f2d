/* Stand-in for CheckVersionLib's AllenVersionChecker (com.allenliu.versionchecklib v2), written for
 * this app: downloadOnly(uiData) gives a DownloadBuilder that shows the update dialog and downloads
 * the APK when the user confirms. */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public final class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }
}
