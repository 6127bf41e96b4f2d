/*
 * Opens the policy list from the mine page and downloads the file of the insured policy, then
 * checks that the second policy's download is refused. The folder is taken from the success
 * dialog's text, and the saved file is read from disk to check that it is a PDF for that policy
 * number. dialogWith finds that dialog among those shown.
 */
package com.calderio.mixcode.ui.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** J15: my Ping An policies from the mine menu — the list, and the policy file of an insured one. */
public class MyInsuranceTest extends AppTest {

    @Test
    public void myPolicyListDownloadsTheFileOfAnInsuredPolicyOnly() throws Exception {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        View menu = main.findViewById(R.id.vp_main);
        waitFor("the mine menu", () -> texts(menu).contains("我的保险"));
        tap(menu, "我的保险");
        MyInsurancePA screen = follow(MyInsurancePA.class);
        // Both the two items and at least one laid-out row are awaited, since the row is read with
        // getChildAt.
        waitFor("my policies", () -> screen.rvCommont.getAdapter().getItemCount() == 2 && screen.rvCommont.getChildCount() > 0);
        View insured = screen.rvCommont.getChildAt(0);
        List<String> shown = texts(insured);
        assertTrue(shown.toString(), shown.contains("金惠家家庭财产保险") && shown.contains("PA2026030100123") && shown.contains("投保成功"));

        click(insured.findViewById(R.id.item_down_policy));
        waitFor("the download", () -> dialogWith("下载成功") != null);
        // The folder is what remains of the success message once its fixed text before and after
        // the path is stripped.
        String folder = texts(dialogWith("下载成功").getWindow().getDecorView()).stream().filter(t -> t.startsWith("下载成功"))
                .findFirst().get().replace("下载成功，请在：", "").replace("目录查看", "");
        // The file is named after the policy number; ISO-8859-1 maps every byte to one character,
        // so the binary PDF reads without decoding errors.
        String file = new String(Files.readAllBytes(Paths.get(folder, "PA2026030100123.pdf")), StandardCharsets.ISO_8859_1);
        assertTrue(file, file.startsWith("%PDF") && file.contains("Policy PA2026030100123"));

        // The second row may not be laid out yet, so the list scrolls to it and waits for its view
        // holder.
        screen.rvCommont.scrollToPosition(1);
        waitFor("the other policy", () -> screen.rvCommont.findViewHolderForAdapterPosition(1) != null);
        click(screen.rvCommont.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_down_policy));
        waitFor("the refusal", () -> "该保单未投保成功，暂无电子保单".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Dialog dialogWith(String text) {
        // Returns the first shown dialog whose window holds text containing the given text, or
        // null, so it can serve as a wait condition.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text))) {
                return d;
            }
        }
        return null;
    }
}
