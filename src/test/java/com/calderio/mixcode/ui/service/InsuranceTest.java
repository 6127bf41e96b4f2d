/*
 * Drives the gas-insurance screens from the service menu against the GasServer test server. It
 * checks both what the screens show and what lands in the server's insurancePolicies table. Before
 * each test the app's static insurer payment and invoice URLs are pointed at the server's
 * "insurer" base, so every expected URL below is built from GasServer.baseUrl("insurer"). Each
 * test starts at the main screen through openMenu, moves from one activity to the next with
 * follow, and uses waitFor on lists and texts that load asynchronously. The helpers build on each
 * other in a fixed order: openInsurance opens the product list, buyForm opens a product's purchase
 * form, and fillHolder fills its holder section.
 */
package com.calderio.mixcode.ui.service;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.home.PayUrlActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.ui.shop.ShowWebActivityBaoxian;
import com.calderio.mixcode.utils.Constant;
import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J15: gas insurance from the service menu — products, buying a policy (the insurer's payment stays unpaid), my policies. */
public class InsuranceTest extends AppTest {

    /**
     * Runs before every test because the activities read these static Constant fields, and the
     * assertions on loaded pages and started intents compare against the same values.
     */
    @Before
    public void pointInsurerAtServer() {
        Constant.INSURER_PAY_URL = GasServer.baseUrl("insurer");
        Constant.INSURER_INVOICE_URL = GasServer.baseUrl("insurer") + "invoice_login.action";
    }

    @Test
    public void aPolicyBoughtFromTheMenuWaitsForPaymentInMyPolicies() {
        // This account's purchase form is expected to show card number 2001000001, which is also
        // the consNo the saved policy must carry.
        InsuranceListActivity list = openInsurance("13800000001");
        // Row 0 of the two-product list is the product whose form shows the 20.0元/年 price checked
        // on the next line.
        InsuranceBuyActivity buy = buyForm(list, 0);
        List<String> form = texts(buy.findViewById(android.R.id.content));
        assertTrue(form.toString(), form.contains("燃气用户综合保险") && form.contains("20.0元/年") && form.contains("卡号：2001000001"));
        fillHolder(buy, "100101198001011234");
        buy.cboxPolicy.setChecked(true);
        // With the holder filled and both boxes ticked, the submit should save a PAYING policy on
        // the server and open the payment page.
        click(buy.findViewById(R.id.sbt_buy));

        PayUrlActivity pay = follow(PayUrlActivity.class);
        // lastPolicy reads the newest row, so this relies on the purchase just made being appended
        // at the end of the table.
        JsonObject policy = lastPolicy();
        assertEquals("PAYING", policy.get("status").getAsString());
        assertEquals("2001000001", policy.get("consNo").getAsString());
        assertEquals("张明", policy.get("insuredName").getAsString());
        // The payment page is the insurer base plus "pay?orderNo=" and the order number the server
        // stored on that policy row.
        assertEquals(GasServer.baseUrl("insurer") + "pay?orderNo=" + policy.get("orderNo").getAsString(),
                Shadows.shadowOf((WebView) pay.findViewById(R.id.webview_payurl)).getLastLoadedUrl());

        // The list activity is still held in a variable, so its "我的保单" entry can be tapped to open
        // the records screen.
        tap(list.findViewById(android.R.id.content), "我的保单");
        InsuranceRecordActivity records = follow(InsuranceRecordActivity.class);
        // Exactly one row is expected: the only policy this account holds is the one just bought.
        waitFor("my policies", () -> records.rvCommont.getChildCount() == 1);
        View row = records.rvCommont.getChildAt(0);
        List<String> shown = texts(row);
        assertTrue(shown.toString(), shown.contains("燃气用户综合保险") && shown.contains("待付款") && shown.contains("2001000001"));
        // Tapping the pay button on an unpaid row opens the payment page again; follow fails if
        // another activity starts.
        tap(row, "支付");
        follow(PayUrlActivity.class);

        click(row.findViewById(R.id.item_detail));
        // The detail screen fills insuranceUser when its data arrives, so its texts are read only
        // after that field is set.
        InsuranceDetailActivity detail = follow(InsuranceDetailActivity.class);
        waitFor("the policy", () -> detail.insuranceUser != null);
        shown = texts(detail.findViewById(android.R.id.content));
        // The phone is shown masked, keeping the first three and last four digits: 13800000001
        // becomes 138****0001.
        assertTrue(shown.toString(), shown.contains("张明") && shown.contains("138****0001") && shown.contains("支付"));
    }

    @Test
    public void theFormAndTheServerCheckTheDetailsAndASecondPolicyNeedsConfirming() {
        InsuranceListActivity list = openInsurance("13800000001");
        // Row 1, the second product, is used to walk through the form's checks and the server's
        // checks.
        InsuranceBuyActivity buy = buyForm(list, 1);
        fillHolder(buy, "100101198001011234");
        // The form checks in a fixed order, as the toasts show: the statement box first, then the
        // insured person's fields.
        buy.cboxStatement.setChecked(false);
        click(buy.findViewById(R.id.sbt_buy));
        assertEquals("请阅读协议", ShadowToast.getTextOfLatestToast());
        buy.cboxStatement.setChecked(true);
        click(buy.findViewById(R.id.sbt_buy));
        assertEquals("请填写被保人", ShadowToast.getTextOfLatestToast());

        buy.etInsuredName.setText("张小明");
        // The insured person's card type is set by confirming the picker dialog with its default
        // choice, as fillHolder does for the holder.
        click(buy.tvInsuredCardType);
        tap(waitForDialog("确定").getWindow().getDecorView(), "确定");
        // A ten-digit ID gets past the form but is refused by the server, whose answer arrives
        // later as a toast, hence the waitFor.
        buy.etInsuredCard.setText("1001012015");
        buy.etInsuredPhone.setText("13800000011");
        click(buy.findViewById(R.id.sbt_buy));
        waitFor("the server's refusal", () -> "被保人身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // Counted after the refused attempt, so the valid submit below must raise the count by
        // exactly one.
        int before = GasServer.state().table("insurancePolicies").size();

        buy.etInsuredCard.setText("100101201505051237");
        click(buy.findViewById(R.id.sbt_buy));
        follow(PayUrlActivity.class);
        assertEquals("张小明", lastPolicy().get("insuredName").getAsString());

        // A second submit for the same account finds the pending policy, and a question dialog is
        // shown instead of a new policy being saved.
        click(buy.findViewById(R.id.sbt_buy));
        waitFor("the question", () -> dialogWith("户号2001000001已有燃气安全责任保险保单（待付款），是否继续投保？") != null);
        // Still before + 1: asking the question stores nothing.
        assertEquals(before + 1, GasServer.state().table("insurancePolicies").size());
        // Only after the user confirms does a second policy get saved, so the count becomes before
        // + 2.
        tap(dialogWith("是否继续投保").getWindow().getDecorView(), "确定");
        follow(PayUrlActivity.class);
        assertEquals(before + 2, GasServer.state().table("insurancePolicies").size());
    }

    @Test
    public void aPolicyInForceOffersItsInvoiceAndItsFile() {
        // This account is expected to hold a policy already in force as the first row of its
        // records.
        InsuranceListActivity list = openInsurance("13800000002");
        tap(list.findViewById(android.R.id.content), "我的保单");
        InsuranceRecordActivity records = follow(InsuranceRecordActivity.class);
        waitFor("my policies", () -> records.rvCommont.getChildCount() > 0);
        View inForce = records.rvCommont.getChildAt(0);
        assertTrue(texts(inForce).toString(), texts(inForce).contains("保障中") && texts(inForce).contains("P2026051000001"));

        tap(inForce, "开具发票");
        // Only the started intent is checked here: its target class and the "url" extra, which
        // must equal the invoice URL set before the test.
        Intent invoice = nextStarted();
        assertEquals(ShowWebActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals(Constant.INSURER_INVOICE_URL, invoice.getStringExtra("url"));

        click(inForce.findViewById(R.id.item_download));
        InsuranceDownLoad file = follow(InsuranceDownLoad.class);
        // The file screen's download button copies the file address to the clipboard: the insurer
        // base plus "files/", the policy number and ".pdf".
        click(file.findViewById(R.id.tv_detail_down));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(GasServer.baseUrl("insurer") + "files/P2026051000001.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theCompanysProductsShowTheirDetailButAreNotSoldYet() {
        // A null mobile opens the menu without signing in.
        openMenu(null, "保险产品");
        InsuranceQjListActivity list = follow(InsuranceQjListActivity.class);
        waitFor("the products", () -> list.rvT.getChildCount() == 2);
        // Row 1 of the company's two products is expected to show an amount of 50.0万 once its
        // detail loads.
        click(list.rvT.getChildAt(1).findViewById(R.id.item_img));
        InsuranceQjDetailActivity detail = follow(InsuranceQjDetailActivity.class);
        waitFor("the product", () -> texts(detail.findViewById(android.R.id.content)).contains("50.0万"));
        assertTrue(texts(detail.findViewById(android.R.id.content)).contains("燃气安全责任保险"));
        click(detail.findViewById(R.id.sbt_buy));
        // Buying is refused with a dialog rather than opening a purchase form.
        assertTrue(dialogWith("平台备案中，暂不支持该业务") != null);
    }

    @Test
    public void aMenuLinkOpensTheInsurersPage() throws Exception {
        openMenu(null, "保险商城");
        ShowWebActivityBaoxian page = follow(ShowWebActivityBaoxian.class);
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // The page URL carries a fixed type parameter that is built into the app.
        assertEquals(GasServer.baseUrl("insurer") + "weixin/ranQi_menu.action?type=YOUR_CHANNEL_ID", url);
        // Fetches the URL over HTTP from the test server and checks that the returned page names
        // both gas insurance products.
        try (InputStream in = new URL(url).openStream()) {
            String answered = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(answered.contains("燃气用户综合保险") && answered.contains("燃气安全责任保险"));
        }
    }

    @Test
    public void thePingAnItemOpensThePageTheServerLinksForTheCustomer() {
        openMenu("13800000001", "平安保险");
        ShowWebActivity page = follow(ShowWebActivity.class);
        // The link depends on the signed-in customer: account 13800000001 maps to userId=1001, and
        // the server adds domainId=2.
        assertEquals(GasServer.baseUrl("insurer") + "pingan/home?userId=1001&domainId=2",
                Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("平安保险", page.getIntent().getStringExtra("title"));
    }

    /** Signs in (unless mobile is null) and taps the service tab's menu item. */
    private static void openMenu(String mobile, String item) {
        if (mobile != null) {
            signIn(mobile, "abc123456");
        }
        MainActivity main = openMain();
        ((RadioButton) main.findViewById(R.id.rdb_main_service)).setChecked(true);
        View menu = main.findViewById(R.id.vp_main);
        waitFor("the service menu", () -> texts(menu).contains(item));
        tap(menu, item);
    }

    private static InsuranceListActivity openInsurance(String mobile) {
        openMenu(mobile, "燃气保险");
        InsuranceListActivity list = follow(InsuranceListActivity.class);
        // Waits for exactly two product rows, so buyForm can rely on rows 0 and 1 both existing.
        waitFor("the products", () -> list.rvT.getChildCount() == 2);
        return list;
    }

    private static InsuranceBuyActivity buyForm(InsuranceListActivity list, int row) {
        click(list.rvT.getChildAt(row).findViewById(R.id.item_img));
        InsuranceBuyActivity buy = follow(InsuranceBuyActivity.class);
        // The form is usable only after the title is set and cardTypes has loaded, because
        // fillHolder opens the card-type picker, which needs that list.
        waitFor("the product", () -> buy.tvBuyTitle.getText().length() > 0 && buy.cardTypes != null);
        return buy;
    }

    /** The policy holder: the signed-in customer, with an ID card; the statement read. */
    private static void fillHolder(InsuranceBuyActivity buy, String idNo) {
        buy.etName.setText("张明");
        click(buy.tvCardType);
        // The card-type picker is confirmed with its default selection.
        tap(waitForDialog("确定").getWindow().getDecorView(), "确定");
        buy.etCard.setText(idNo);
        buy.etPhone.setText("13800000001");
        buy.cboxStatement.setChecked(true);
    }

    private static JsonObject lastPolicy() {
        List<JsonObject> all = GasServer.state().table("insurancePolicies");
        // The newest policy is the last element; an empty table makes get throw
        // IndexOutOfBoundsException.
        return all.get(all.size() - 1);
    }

    /** The shown dialog whose texts include one containing the given text, or null. */
    static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are matched, and the match is by substring against each
            // text in the window, so a fragment such as "是否继续投保" finds the full question.
            if (d.isShowing() && texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text))) {
                return d;
            }
        }
        return null;
    }
}
