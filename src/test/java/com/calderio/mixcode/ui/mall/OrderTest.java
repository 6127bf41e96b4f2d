/*
 * Walks orders through their states against the test server. The first test buys one goods at
 * once, sets a company invoice and tries to pay. The payment comes back cancelled by the user, so
 * the order stays unpaid; the test finds it in the list's unpaid tab and cancels it with a reason.
 * The second takes the server's order with id 1 from the shipped tab to received and then to
 * evaluated. It follows the new comment to the goods page, where the long text is cut short with
 * 展开 and opens in full. Both tests switch the order list's ViewPager tabs and read orders back
 * from the server.
 */
package com.calderio.mixcode.ui.mall;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mall.activity.CancelOrderActivity;
import com.calderio.mixcode.ui.mall.activity.EvaluationDetailActivity;
import com.calderio.mixcode.ui.mall.activity.GooddetailAc;
import com.calderio.mixcode.ui.mall.activity.InvoiceActivity;
import com.calderio.mixcode.ui.mall.activity.MyOrderActivity;
import com.calderio.mixcode.ui.mall.activity.ReleaseEvaluationActivity;
import com.calderio.mixcode.ui.mall.activity.SureOrderActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14 orders: buy now with an invoice, pay (the payment stand-in leaves it unpaid), the lists by state, cancel,
 *  confirm receipt and evaluate. */
public class OrderTest extends ShopTestBase {

    @Test
    public void aBoughtOrderWithAnInvoiceStaysUnpaidAndCanBeCancelled() {
        GooddetailAc detail = launch(GooddetailAc.class, new Intent().putExtra("id", 1041));
        waitForText(content(detail), "北京市北京市朝阳区建外街道建国路8号1单元101"); // checked to be in the sale area
        detail.findViewById(R.id.buyTv).performClick();
        // Buy now in the spec popup skips the cart and opens the order screen for one piece at
        // 158.00.
        detail.getMView().findViewById(R.id.buyTvPop).performClick();
        SureOrderActivity sure = follow(SureOrderActivity.class);
        waitForText(content(sure), "¥158.00");

        sure.findViewById(R.id.invoiceEt).performClick();
        InvoiceActivity invoice = follow(InvoiceActivity.class);
        waitForText(content(invoice), "单位普通发票");
        // The company invoice makes a title and a tax number required, so the first save is
        // refused.
        tap(content(invoice), "单位普通发票");
        invoice.findViewById(R.id.saveTv).performClick();
        assertEquals("请填写发票抬头和纳税人识别号", ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.nameEt)).setText("样例科技有限公司");
        ((EditText) invoice.findViewById(R.id.numberEt)).setText("91100000MA0000000X");
        // The second tap on saveTv would otherwise fall inside the click throttle started by the
        // first.
        pastClickThrottle();
        invoice.findViewById(R.id.saveTv).performClick();
        // Robolectric does not deliver the invoice's result by itself; once it is handed over, the
        // order screen shows the chosen invoice type.
        returnResult(invoice, sure);
        assertEquals("单位普通发票", ((TextView) sure.findViewById(R.id.invoiceEt)).getText().toString());

        sure.findViewById(R.id.submitOrder).performClick();
        waitFor("the payment choice", () -> CommonApi.dialog != null && CommonApi.dialog.isShowing());
        waitForText(CommonApi.dialog.getHolderView(), "支付宝");
        tap(CommonApi.dialog.getHolderView(), "支付宝");
        // Paying with 支付宝 ends in a dialog saying the user cancelled midway.
        CommonApi.dialog.findViewById(R.id.payTv).performClick();
        waitFor("the payment's answer", () -> latestDialog() != null && find(dialogView(), "用户中途取消") != null);
        JsonObject order = last(serverRows("mallOrders"));
        assertEquals(1, order.get("status").getAsInt()); // not paid
        assertEquals("样例科技有限公司", order.get("billTitle").getAsString());
        // The invoice title is kept on the order, and the line's price matches the 158.00 shown;
        // the delta of 0 asks for an exact double.
        assertEquals(158.0, order.getAsJsonArray("items").get(0).getAsJsonObject().get("price").getAsDouble(), 0);

        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent());
        ((ViewPager) orders.findViewById(R.id.vp_order)).setCurrentItem(1); // 待付款
        // Page 1 of the list is the unpaid tab, and the order is found there by its code line.
        String code = "订单编号：" + order.get("orderCode").getAsString();
        waitForText(content(orders), code);
        // The cancel button is taken from the order's own card, reached by climbing from its code.
        rowWith(find(content(orders), code)).findViewById(R.id.btnCancel).performClick();
        CancelOrderActivity cancel = follow(CancelOrderActivity.class);
        cancel.findViewById(R.id.sureTv).performClick();
        // Without a reason the cancel is refused.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        cancel.findViewById(R.id.tv_gover_qyxz).performClick();
        // Confirming the reason picker as it opens puts 我不想买了 in the field.
        tap(dialogView(), "确定");
        assertEquals("我不想买了", ((TextView) cancel.findViewById(R.id.tv_gover_qyxz)).getText().toString());
        // This is the same throttle as for the invoice save, here for the second tap on sureTv.
        pastClickThrottle();
        cancel.findViewById(R.id.sureTv).performClick();
        waitFor("the cancel", () -> cancel.isFinishing());
        // A cancelled order carries status 6 and the chosen reason.
        assertEquals(6, order.get("status").getAsInt());
        assertEquals("我不想买了", order.get("cancelReason").getAsString());
    }

    @Test
    public void aShippedOrderIsReceivedThenEvaluatedAndItsCommentShows() {
        MainActivity main = mainFrame();
        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        waitForText(main.vpMain, "我的订单");
        tap(main.vpMain, "我的订单"); // menu code order-mine
        MyOrderActivity orders = follow(MyOrderActivity.class);
        ((ViewPager) orders.findViewById(R.id.vp_order)).setCurrentItem(3); // 已发货
        // Tab 3 lists shipped orders, and confirming receipt moves order 1 to status 4.
        waitForText(content(orders), "确认收货");
        tap(content(orders), "确认收货");
        tap(dialogView(), "确认");
        JsonObject order = GasServer.state().find("mallOrders", "id", "1");
        waitFor("the receipt", () -> order.get("status").getAsInt() == 4);

        ((ViewPager) orders.findViewById(R.id.vp_order)).setCurrentItem(4); // 待评价
        // Tab 4 lists the orders waiting for a comment.
        waitForText(content(orders), "评价");
        tap(content(orders), "评价");
        ReleaseEvaluationActivity evaluate = follow(ReleaseEvaluationActivity.class);
        waitForText(content(evaluate), "家用燃气报警器 天然气款");
        // a comment of more lines than the goods page shows (Robolectric measures a character as one pixel wide)
        String note = "报警器安装方便，声光报警很灵敏。\n厨房里一有异味马上就响，还能联动自闭阀关气。\n"
                + "老人在家也放心。\n客服回访及时，师傅上门讲解了日常自检的方法。\n整体很满意，推荐给邻居们。";
        ((EditText) evaluate.findViewById(R.id.et_anonymous_content)).setText(note);
        // No rating is set here, yet the saved comment has level 5, and the order moves on to
        // status 5.
        evaluate.findViewById(R.id.releaseTv).performClick();
        waitFor("the evaluation", () -> order.get("status").getAsInt() == 5);
        // The goods' comments are read by spuId 103, and the first is checked.
        List<JsonObject> comments = GasServer.state().where("mallComments", k -> k.get("spuId").getAsInt() == 103);
        assertEquals(5, comments.get(0).get("level").getAsInt());

        GooddetailAc detail = launch(GooddetailAc.class, new Intent().putExtra("id", 1031));
        // The goods page now counts one comment.
        waitForText(content(detail), "全部(1条)");
        TextView comment = detail.findViewById(R.id.evaContentTv);
        assertTrue(comment.getText().toString().startsWith("报警器安装方便"));
        waitFor("the comment cut short", () -> comment.getText().toString().endsWith("展开")); // laid out a frame later
        // 展开 is a clickable span inside the text, so it is tapped through tapLink rather than by a
        // view click.
        tapLink(comment, "展开");
        EvaluationDetailActivity shown = follow(EvaluationDetailActivity.class);
        // The detail screen shows the whole note, line breaks included.
        assertTrue(texts(content(shown)).contains(note));
    }

    /**
     * Returns the newest row; the list must not be empty.
     */
    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    /**
     * Climbs from a view until its subtree holds btnCancel, which yields the order card around it.
     */
    private static android.view.View rowWith(android.view.View v) {
        while (v.findViewById(R.id.btnCancel) == null) v = (android.view.View) v.getParent();
        return v;
    }
}
