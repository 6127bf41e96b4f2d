/*
 * Opens the share screen from the mine tab of the main activity, with no sign-in first, and uses
 * its three entries in order. The WeChat entry must end in the failure toast. The link entry must
 * copy a URL that starts with GasServer's API base followed by index.html?data=. The QR entry must
 * show an image view with a drawable set.
 */
package com.calderio.mixcode.ui.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J13 share: the share screen of the mine menu; WeChat goes to the share stand-in, which cannot share. */
public class ShareTest extends AppTest {

    @Test
    public void sharingToWeChatFailsAndTheLinkIsCopied() {
        MainActivity main = openMain();
        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        waitFor("the mine menu", () -> texts(main.vpMain).contains("分享应用"));
        tap(main.vpMain, "分享应用");
        ShareAc share = follow(ShareAc.class);

        click(share.findViewById(R.id.wechatLayout));
        // The share outcome arrives later than the click, hence a wait on the latest toast.
        waitFor("the share to fail", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));

        click(share.findViewById(R.id.urlLayout));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link is also the assertion message, so a failure prints the whole URL.
        assertTrue(link, link.startsWith(gasserver.GasServer.baseUrl("api") + "index.html?data="));

        click(share.findViewById(R.id.queryCodeLayout));
        // The wait passes only once the image view exists in the window, is shown and has a
        // drawable; finding the view alone is not enough.
        waitFor("the QR code", () -> {
            android.widget.ImageView qr = share.getWindow().getDecorView().findViewById(R.id.imgIv);
            return qr != null && qr.isShown() && qr.getDrawable() != null;
        });
    }
}
