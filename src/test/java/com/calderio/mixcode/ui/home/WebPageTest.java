/*
 * Checks screens whose content loads from a URL or from page text. loaded reads the last URL put
 * into an activity's web_view through its Robolectric shadow. The shop tab must load a fixed mall
 * address, and the insurance entry must load a page under the server's insurer base URL with the
 * customer's ids. The transfer screen's notice opens as plain text in a TextView.
 */
package com.calderio.mixcode.ui.home;

import android.webkit.WebView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.base.webview.FormWebActivity;
import com.calderio.mixcode.ui.main.JDShopActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.service.ShowWebTxtActivity;
import com.calderio.mixcode.ui.service.TransferRenameActivity;

import gasserver.GasServer;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J13 web pages: the shop tab's H5 mall, an insurance form of the service menu whose page the server names, and a
 *  business screen's notice shown as text. */
public class WebPageTest extends AppTest {

    /**
     * The cast assumes web_view is a WebView; the result is null until a URL has been loaded.
     */
    private static String loaded(android.app.Activity page) {
        return Shadows.shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void theShopTabOpensTheMallPage() {
        MainActivity main = openMain();
        ((android.widget.RadioButton) main.findViewById(R.id.rdb_main_shop)).setChecked(true);
        JDShopActivity shop = follow(JDShopActivity.class);
        // The null check on the view comes first, so loaded runs only once web_view is in the
        // layout.
        waitFor("the mall page", () -> shop.findViewById(R.id.web_view) != null && loaded(shop) != null);
        assertEquals("https://shop.example/pages/index/index?oriShopId=YOUR_SHOP_ID&scope=13", loaded(shop));
    }

    @Test
    public void anInsuranceFormOpensTheInsurersPageForTheCustomer() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        ((android.widget.RadioButton) main.findViewById(R.id.rdb_main_service)).setChecked(true);
        waitFor("the service menu", () -> texts(main.vpMain).contains("家财险投保"));
        tap(main.vpMain, "家财险投保");
        FormWebActivity form = follow(FormWebActivity.class);
        // The expected URL starts from GasServer.baseUrl("insurer") and follows whatever address
        // that returns; the query carries user id 1001 and domain 2.
        assertEquals(GasServer.baseUrl("insurer") + "pingan/jinhuijia?policyCompCode=100002&userId=1001&domainId=2", loaded(form));
        assertEquals("家财险投保", form.simpleToolbar.getMainTitle().toString());
    }

    @Test
    public void aBusinessNoticeOpensAsText() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        ((android.widget.RadioButton) main.findViewById(R.id.rdb_main_service)).setChecked(true);
        waitFor("the service menu", () -> texts(main.vpMain).contains("过户更名"));
        tap(main.vpMain, "过户更名");
        TransferRenameActivity transfer = follow(TransferRenameActivity.class);
        waitFor("the notice", () -> texts(transfer.findViewById(android.R.id.content)).contains("《过户(更名)须知》"));
        click(transfer.findViewById(R.id.tvNoticeName));
        ShowWebTxtActivity notice = follow(ShowWebTxtActivity.class);
        assertTrue(texts(notice.findViewById(android.R.id.content)).contains("过户(更名)须知"));
        String text = ((android.widget.TextView) notice.findViewById(R.id.tv_web_content)).getText().toString();
        // trim removes surrounding whitespace, so only the notice's wording is compared.
        assertEquals("过户须提交不动产权证书及新产权人身份证；办理前须结清欠费并完成一次自助抄表。", text.trim());
    }
}
