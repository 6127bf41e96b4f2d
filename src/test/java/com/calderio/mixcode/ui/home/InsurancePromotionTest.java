/*
 * Tests the promoter screens against the test server, with the insurer's pay address pointed at
 * the server too. One test reads a promoter's products, figures and ranking, and buys through the
 * insurer's page. Another places an order as a customer, then sees it counted for the promoter.
 * The last checks that a non-promoter is refused. These screens are pagers of fragments, read
 * through page, which waits until a fragment of the asked class has its view.
 */
package com.calderio.mixcode.ui.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.InsuranceProductFragment;
import com.calderio.mixcode.ui.main.PromotedDetailFragment;
import com.calderio.mixcode.ui.main.PromotedFragment;
import com.calderio.mixcode.ui.main.SalesRankingFragment;
import com.calderio.mixcode.ui.service.InsuranceBuyActivity;
import com.calderio.mixcode.ui.service.InsuranceBuyNewActivity;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.Constant;

import gasserver.GasServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J15: insurance promotion. Nothing in the app opens InsuranceToPromotedAc (the host starts it): a promoter's
 * products with their buy codes, his own buy link, his figures and orders, and the sales ranking.
 */
public class InsurancePromotionTest extends AppTest {

    @Before
    public void pointInsurerAtServer() {
        // Set before any screen builds an insurer URL, so buy pages open on the server's insurer
        // endpoint.
        Constant.INSURER_PAY_URL = GasServer.baseUrl("insurer");
    }

    @Test
    public void aPromoterSeesHisProductsFiguresAndRankingAndBuysThroughTheInsurersPage() {
        signIn("13800000001", "abc123456");
        InsuranceToPromotedAc promotion = launch(InsuranceToPromotedAc.class, new Intent());
        View products = page(promotion, InsuranceProductFragment.class);
        RecyclerView productList = products.findViewById(R.id.rv_commont);
        // Two products are laid out as rows.
        waitFor("the products", () -> productList.getChildCount() == 2);
        assertTrue(texts(productList).toString(), texts(productList).contains("燃气安全责任保险") && texts(productList).contains("¥60.0元"));
        View figures = page(promotion, PromotedFragment.class);
        // all his orders, those paid, and their premiums (the seed's two and any a test before made)
        String sold = String.valueOf(GasServer.state().where("insurancePolicies", x -> "1001".equals(x.get("promoterAccountId").getAsString())).size());
        waitFor("the figures", () -> sold.contentEquals(((TextView) figures.findViewById(R.id.topTv1)).getText()));
        // The paid count and the premium total are fixed values, unlike the order count above.
        assertEquals("1", ((TextView) figures.findViewById(R.id.topTv2)).getText().toString());
        assertEquals("20", ((TextView) figures.findViewById(R.id.topTv3)).getText().toString());
        View ranking = page(promotion, SalesRankingFragment.class);
        RecyclerView ranks = ranking.findViewById(R.id.recycler);
        waitFor("the ranking", () -> ranks.getChildCount() == 1);
        // One ranked promoter, shown with a masked name.
        assertTrue(texts(ranks).toString(), texts(ranks).contains("张*"));

        // Tapping the second product opens its buy screen.
        click(productList.getChildAt(1));
        InsuranceBuyNewActivity buy = follow(InsuranceBuyNewActivity.class);
        waitFor("the product", () -> texts(buy.findViewById(android.R.id.content)).contains("燃气安全责任保险"));
        click(buy.findViewById(R.id.sbt_buy));
        Intent page = follow(ShowWebActivity.class).getIntent();
        // The insurer page opens with a serial number starting with SN and the account's consumer
        // number.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(GasServer.baseUrl("insurer") + "buy?serialNo=SN")
                && page.getStringExtra("url").contains("&consNo=2001000001"));
        // The first serial created is tied to the promoter, account 1001.
        assertEquals("1001", GasServer.state().table("insuranceSerials").get(0).get("promoterAccountId").getAsString());
    }

    @Test
    @Config(qualifiers = "h780dp") // a phone's height: today's orders below the figures are in view
    public void anOrderForAPromotedProductCountsForThePromoter() {
        signIn("13800000002", "abc123456");
        // Product 2 is bought as the second account, straight from the buy screen.
        InsuranceBuyActivity buy = launch(InsuranceBuyActivity.class, new Intent().putExtra("produceId", 2));
        waitFor("the product", () -> texts(buy.findViewById(android.R.id.content)).contains("燃气安全责任保险"));
        ((EditText) buy.findViewById(R.id.et_name)).setText("李华");
        click(buy.findViewById(R.id.tv_card_type));
        // Confirms the card type the picker dialog offers first.
        tap(waitForDialog("确定").getWindow().getDecorView(), "确定");
        ((EditText) buy.findViewById(R.id.et_card)).setText("100101199002022345");
        ((EditText) buy.findViewById(R.id.et_phone)).setText("13800000002");
        ((CheckBox) buy.findViewById(R.id.cbox_policy)).setChecked(true);
        ((CheckBox) buy.findViewById(R.id.cbox_statement)).setChecked(true);
        click(buy.findViewById(R.id.sbt_buy));
        // Submitting opens the payment screen; the order exists from here on, unpaid.
        follow(PayUrlActivity.class);

        // Signs in as the promoter after the customer's order.
        signIn("13800000001", "abc123456");
        InsuranceToPromotedAc promotion = launch(InsuranceToPromotedAc.class, new Intent());
        View figures = page(promotion, PromotedFragment.class);
        // Today's order count becomes 1 once the new order is counted.
        waitFor("today's figures", () -> "1".contentEquals(((TextView) figures.findViewById(R.id.topTv4)).getText()));
        assertEquals("1", ((TextView) figures.findViewById(R.id.tv_center_num1)).getText().toString());
        RecyclerView today = figures.findViewById(R.id.recycler);
        // Rows are counted as laid-out children, which is why the screen height is set above.
        waitFor("today's order", () -> today.getChildCount() == 1);
        assertTrue(texts(today).toString(), texts(today).contains("李华") && texts(today).contains("待付款"));
        click(today.getChildAt(0));
        InsuranceDetailAc order = follow(InsuranceDetailAc.class);
        // The third row of the policies table is the order just placed; its number must be on the
        // detail screen.
        String orderNo = GasServer.state().table("insurancePolicies").get(2).get("orderNo").getAsString();
        assertTrue(texts(order.findViewById(android.R.id.content)).contains("保单号：" + orderNo));

        click(figures.findViewById(R.id.layoutCenter1));
        ToPromoteDetailAc orders = follow(ToPromoteDetailAc.class);
        View all = page(orders, PromotedDetailFragment.class);
        RecyclerView list = all.findViewById(R.id.rv_commont);
        // All orders are counted through the adapter, rows out of view included.
        waitFor("all his orders", () -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aCustomerWhoIsNoPromoterGetsNoFigures() {
        signIn("13800000002", "abc123456");
        launch(InsuranceToPromotedAc.class, new Intent());
        // The server's answer for a non-promoter arrives as a toast.
        waitFor("the refusal", () -> "您还不是推广员".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The view of the first fragment of that class on the activity's pager. */
    private static View page(android.support.v4.app.FragmentActivity activity, Class<? extends Fragment> type) {
        // Waits until a fragment of the type has a view, since pager pages are made after the
        // activity starts.
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        // Scans again to return the first matching view; the error covers a view gone between the
        // two scans.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return f.getView();
        throw new AssertionError();
    }
}
