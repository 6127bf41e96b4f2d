/*
 * Drives the shop cart end to end against the test server (GasServer) and checks each step both on
 * screen and in the customer's server rows. Goods go in through each goods detail's spec popup.
 * The cart screen then raises a count, deletes one row in edit mode and checks out. The helpers
 * find a cart row by its goods name and reach the shop-level button two levels above it. The
 * second test takes the customer's addresses off the server and, in a finally block, puts them
 * back and clears the cart.
 */
package com.calderio.mixcode.ui.mall;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.ui.mall.activity.GooddetailAc;
import com.calderio.mixcode.ui.mall.activity.MyOrderActivity;
import com.calderio.mixcode.ui.mall.activity.MyShopCartActivity;
import com.calderio.mixcode.ui.mall.activity.SureOrderActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14 cart: goods added from their detail, counted, changed, removed, and an order made from the cart. */
public class CartTest extends ShopTestBase {

    @Test
    public void goodsAddedAreCountedChangedRemovedAndOrderedFromTheCart() {
        // Two of the 液化气 spec go in, and the badge wait reads the floating cart count on this same
        // detail screen.
        GooddetailAc detail = addToCart(1011, "液化气", 2);
        waitFor("the cart badge", () -> "2".equals(((TextView) detail.findViewById(R.id.floatShopCarNumber)).getText().toString()));
        // A second goods, on a new detail screen, leaves the customer with two cart rows on the
        // server, one per goods.
        addToCart(1031, "天然气款", 1);
        assertEquals(2, serverRows("mallCart").size());

        touch(detail.findViewById(R.id.floatShopCarLayout));
        MyShopCartActivity cart = follow(MyShopCartActivity.class);
        waitForText(content(cart), "家用燃气报警器 天然气款");
        // Raising the 液化气 row by one takes its count from 2 to 3. The server row is looked up
        // under skuId 1012, not the 1011 its detail was opened with.
        row(cart, "双眼嵌入式燃气灶 液化气").findViewById(R.id.upTv).performClick();
        waitFor("the new count", () -> cartCount(1012) == 3);

        // In edit mode only the 天然气款 row is ticked, and the shop's button under its goods reads 删除
        // rather than 结算; the wait makes sure it does before the click.
        tap(content(cart), "编辑");
        row(cart, "家用燃气报警器 天然气款").findViewById(R.id.ckLayout).performClick();
        TextView delete = shopButton(row(cart, "双眼嵌入式燃气灶 液化气"));
        waitFor("the shop's delete", () -> "删除".contentEquals(delete.getText()));
        delete.performClick();
        // Only the ticked row goes, so one server row (the 液化气 one) is left and the screen drops
        // the other name.
        waitFor("the removal", () -> serverRows("mallCart").size() == 1);
        waitFor("the cart to show it", () -> find(content(cart), "家用燃气报警器 天然气款") == null);
        assertEquals("已从购物车移除", ShadowToast.getTextOfLatestToast());

        // Leaving edit mode brings 结算 back, and the 液化气 row is then ticked so its total is
        // counted.
        tap(content(cart), "完成");
        waitForText(content(cart), "结算");
        row(cart, "双眼嵌入式燃气灶 液化气").findViewById(R.id.ckLayout).performClick();
        waitForText(content(cart), "3897.00"); // 3 × 1299.0
        tap(content(cart), "结算");
        SureOrderActivity sure = follow(SureOrderActivity.class);
        // The order screen adds up the pieces of the ticked rows: 3 from the single row.
        waitForText(content(sure), "小计（共3件）");
        sure.findViewById(R.id.submitOrder).performClick();
        waitFor("the payment choice", () -> CommonApi.dialog != null && CommonApi.dialog.isShowing());
        // This is checked as soon as the payment dialog shows: by then the order exists and the
        // cart rows it took are gone.
        assertTrue(serverRows("mallCart").isEmpty()); // ordered goods leave the cart
        List<JsonObject> orders = serverRows("mallOrders");
        // The newest order keeps status 1, because nothing was paid.
        assertEquals(1, orders.get(orders.size() - 1).get("status").getAsInt());

        CommonApi.dialog.findViewById(R.id.closeIv).performClick(); // give up paying for now
        // Confirming the close in the dialog that follows leads on to the order list.
        tap(dialogView(), "确认");
        follow(MyOrderActivity.class);
    }

    @Test
    public void anOrderWithoutAnyAddressAsksForOne() {
        // The customer's addresses come off the server, so the order screen has none to offer.
        List<JsonObject> addresses = serverRows("mallAddresses");
        GasServer.state().table("mallAddresses").removeAll(addresses);
        try {
            GooddetailAc detail = addToCart(1011, "液化气", 1);
            touch(detail.findViewById(R.id.floatShopCarLayout));
            MyShopCartActivity cart = follow(MyShopCartActivity.class);
            waitForText(content(cart), "结算");
            row(cart, "双眼嵌入式燃气灶 液化气").findViewById(R.id.ckLayout).performClick();
            tap(content(cart), "结算");
            SureOrderActivity sure = follow(SureOrderActivity.class);
            waitForText(content(sure), "小计（共1件）");
            sure.findViewById(R.id.submitOrder).performClick();
            // The order is refused before any payment dialog, with a message asking for a delivery
            // address.
            assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        } finally {
            // Running in finally means a failed step still gets the addresses back, and the cart
            // is emptied of what this test added.
            GasServer.state().table("mallAddresses").addAll(addresses);
            GasServer.state().table("mallCart").removeAll(serverRows("mallCart"));
        }
    }

    /**
     * Opens the goods by sku id, picks the spec in the popup and raises the count from its start
     * of 1; for example, a count of 2 takes one upTv click. Resetting the toasts means the next
     * call's wait for the same success message sees only its own.
     */
    private GooddetailAc addToCart(int skuId, String spec, int count) {
        GooddetailAc detail = launch(GooddetailAc.class, new Intent().putExtra("id", skuId));
        waitFor("the goods", () -> ((TextView) detail.findViewById(R.id.nameTv)).length() > 0);
        detail.findViewById(R.id.addShopCarTv).performClick();
        waitForText(detail.getMView(), spec);
        tap(detail.getMView(), spec);
        for (int i = 1; i < count; i++) detail.getMView().findViewById(R.id.upTv).performClick();
        detail.getMView().findViewById(R.id.addShopCarTvPop).performClick();
        waitFor("the cart", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        return detail;
    }

    /**
     * Returns the num of the customer's cart row for this sku, or 0 when no row has it.
     */
    private static int cartCount(int skuId) {
        for (JsonObject r : serverRows("mallCart")) if (r.get("skuId").getAsInt() == skuId) return r.get("num").getAsInt();
        return 0;
    }

    /** The cart's row that shows this goods name. */
    /** The shop's own 删除/结算 under its goods (each goods row has a delete of its own). */
    private static TextView shopButton(View row) {
        // The row's parent is the cardRecycler goods list, so its grandparent is the shop view,
        // whose direct children include delLayout.
        ViewGroup shop = (ViewGroup) row.getParent().getParent();
        for (int i = 0; i < shop.getChildCount(); i++) {
            if (shop.getChildAt(i).getId() == R.id.delLayout) return shop.getChildAt(i).findViewById(R.id.delTv);
        }
        throw new AssertionError("no shop button");
    }

    /**
     * Climbs from the text showing the name to the direct child of the cardRecycler list that
     * holds it, which is the goods row. The name must be shown, or find returns null.
     */
    private static View row(MyShopCartActivity cart, String name) {
        View v = find(content(cart), name);
        while (!(v.getParent() instanceof RecyclerView) || ((View) v.getParent()).getId() != R.id.cardRecycler) v = (View) v.getParent();
        return v;
    }
}
