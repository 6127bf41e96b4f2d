package com.calderio.mixcode.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J6: pay a gas bill, from the home menu's pay-cost code; the payment goes to the payment stand-ins. */
public class PayTest extends AppTest {

    private GasPaymentActivity pay;

    @Before
    public void openThePayScreen() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        tap(main.vpMain, "燃气缴费");
        pay = follow(GasPaymentActivity.class);
        // the two unpaid bills of 2026-10 and 2026-11
        waitFor("the amount owed", () -> "172.13元".equals(pay.tvPaymentFee.getText().toString()));
    }

    @Test
    public void alipayLeavesTheBillUnpaidAndTheScreenSaysSo() throws Exception {
        payWith("支付宝");
        waitFor("the pay result", () -> shown("用户中途取消"));
        JsonObject order = lastOrder();
        assertEquals("2001000001", order.get("consNo").getAsString());
        assertEquals(172.13, order.get("payment").getAsDouble(), 0.001);
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals(2, GasServer.state().where("bills", b -> !b.get("paid").getAsBoolean()
                && b.get("consNo").getAsString().equals("2001000001")).size());
    }

    @Test
    public void theQrChannelOpensTheOrdersPayPage() throws Exception {
        payWith("银联云闪付");
        PayUrlActivity page = follow(PayUrlActivity.class);
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/gasfee/payPage/" + lastOrder().get("orderId").getAsString()));
    }

    /** The CCB channel: the order is made, the app hands it to no bank page (its branch does nothing), unpaid. */
    @Test
    public void theCcbChannelMakesTheOrderAndNothingMore() throws Exception {
        while (nextStarted() != null) ; // what the start left
        payWith("建设银行");
        waitFor("the order's answer", () -> !latestDialog().isShowing());
        JsonObject order = lastOrder();
        assertEquals("APP_CCB", order.get("payType").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        // nothing opens (a start screen of an earlier test may still open the main frame, or ask for a permission)
        for (android.content.Intent i; (i = nextStarted()) != null; ) {
            assertTrue(String.valueOf(i), "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())
                    || MainActivity.class.getName().equals(i.getComponent().getClassName()));
        }
        assertEquals("172.13元", pay.tvPaymentFee.getText().toString());
    }

    @Test
    public void lessThanWhatIsOwedIsRefused() {
        int orders = GasServer.state().table("payOrders").size();
        tap(pay.gvHomePayment, "100.0元");
        assertEquals("172.13元", pay.tvPaymentFee.getText().toString());
        pay.etPaymentQuick.setText("100");
        click(pay.tvPaymentImmediate);
        assertEquals("交费金额不能小于应交总额", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, GasServer.state().table("payOrders").size());
    }

    @Test
    public void anAmountTypedOverASelectedOneReplacesIt() {
        pay.etPaymentQuick.setText("100");
        pay.etPaymentQuick.getText().replace(0, 3, "200");
        assertEquals("200", pay.etPaymentQuick.getText().toString());
    }

    /** Pay, then the channel in the channel list and its pay button (the buttons share a one-second debounce). */
    private View payWith(String channel) throws InterruptedException {
        click(pay.tvPaymentImmediate);
        waitFor("the channel list", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView channels = list.findViewById(R.id.recycler);
        // the list scrolls, as a finger scrolls it, until the channel shows
        waitFor("the channels", () -> {
            if (texts(list).contains(channel)) {
                return true;
            }
            channels.scrollBy(0, 40);
            return false;
        });
        tap(list, channel);
        Thread.sleep(1000);
        click(list.findViewById(R.id.payTv));
        return list;
    }

    private boolean shown(String text) {
        return latestDialog() != null && latestDialog().isShowing() && texts(latestDialog().getWindow().getDecorView()).contains(text);
    }

    private static JsonObject lastOrder() {
        List<JsonObject> orders = GasServer.state().table("payOrders");
        waitFor("the order", () -> !orders.isEmpty());
        return orders.get(orders.size() - 1);
    }
}
