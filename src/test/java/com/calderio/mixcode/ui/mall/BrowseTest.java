/*
 * Tests browsing the mall: all goods by type and price order, opened from an empty cart, then a
 * good's detail page. It covers a keyword search with its saved history, and the mall home
 * fragment hosted in a plain FragmentActivity, which opens a type screen that can search within
 * the type. Goods, types and prices come from GasServer, so every check waits for the expected
 * name to appear before comparing what else is shown.
 */
package com.calderio.mixcode.ui.mall;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.mall.activity.AllGoodActivity;
import com.calderio.mixcode.ui.mall.activity.GooddetailAc;
import com.calderio.mixcode.ui.mall.activity.MyShopCartActivity;
import com.calderio.mixcode.ui.mall.activity.SearchActivityKt;
import com.calderio.mixcode.ui.mall.activity.TypeGoodActivity;
import com.calderio.mixcode.ui.mall.fragment.MallFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J14 browsing: all goods by type and sort, search with its history, and the mall home and type screens the host starts. */
@Config(qualifiers = "h780dp") // a phone's height: the goods lists sit under their search and sort bars
public class BrowseTest extends ShopTestBase {

    @Test
    public void allGoodsListTheFirstTypeThenAnotherSortedByPrice() {
        MyShopCartActivity cart = launch(MyShopCartActivity.class, new Intent());
        waitForText(content(cart), "暂无商品"); // an empty cart offers to go shopping
        cart.findViewById(R.id.goShopTv).performClick();
        AllGoodActivity all = follow(AllGoodActivity.class);
        waitForText(content(all), "双眼嵌入式燃气灶"); // the first type, 厨房电器, with its sub-types' goods
        // Both sub-types of the first type are listed together.
        assertTrue(texts(content(all)).contains("侧吸式油烟机"));

        tap(content(all), "安全用气");
        waitForText(content(all), "燃气自闭阀");
        // Switching type replaces the list rather than adding to it.
        assertFalse(texts(content(all)).contains("双眼嵌入式燃气灶"));
        all.findViewById(R.id.priceRb).performClick(); // cheapest first
        // The price order arrives after a reload, so the test waits until the cheaper good is
        // first.
        waitFor("the price order", () -> goodsShown(all).indexOf("燃气自闭阀") == 0);
        // The type holds exactly these two goods, cheapest first.
        assertEquals(List.of("燃气自闭阀", "家用燃气报警器"), goodsShown(all));

        tap(content(all), "燃气自闭阀");
        GooddetailAc detail = follow(GooddetailAc.class);
        // The detail page shows the good's price from the server.
        waitForText(content(detail), "158.0");
    }

    @Test
    public void searchFindsGoodsByKeywordAndKeepsItsHistory() {
        AllGoodActivity all = launch(AllGoodActivity.class, new Intent());
        all.findViewById(R.id.searchEdit).performClick();
        SearchActivityKt search = follow(SearchActivityKt.class);
        search.findViewById(R.id.searchTv).performClick();
        // A blank keyword is refused before any search.
        waitFor("the blank keyword refused", () -> "搜索关键词不能为空".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) search.findViewById(R.id.searchEdit)).setText("报警");
        // Waits out the tap throttle so the second tap on the search button counts.
        pastClickThrottle();
        search.findViewById(R.id.searchTv).performClick();
        waitForText(content(search), "家用燃气报警器");
        assertTrue(texts(content(search)).contains("燃气自闭阀")); // its type is 报警器
        assertFalse(texts(content(search)).contains("双眼嵌入式燃气灶"));

        // A new search screen lists earlier keywords, and tapping one runs that search again.
        SearchActivityKt later = launch(SearchActivityKt.class, new Intent());
        waitForText(content(later), "报警"); // the history
        tap(content(later), "报警");
        waitForText(content(later), "家用燃气报警器");
    }

    @Test
    public void theHostStartedMallHomeListsTypesAndGoodsAndOpensATypeToSearchIn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its view is in the activity's content before the
        // waits begin.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MallFragment()).commitNow();
        waitForText(content(host), "家用燃气报警器"); // best sellers
        assertTrue(texts(content(host)).contains("燃气自闭阀"));
        assertFalse("the types' indicator draws its track and thumb", host.findViewById(R.id.indicator).willNotDraw());

        tap(content(host), "厨房电器");
        TypeGoodActivity type = follow(TypeGoodActivity.class);
        waitForText(content(type), "侧吸式油烟机");
        ((EditText) type.findViewById(R.id.searchEdit)).setText("燃气灶");
        type.findViewById(R.id.msgTv).performClick(); // search within the type
        // The type's other sub-type disappears once the search within the type has loaded.
        waitFor("the goods of the type named so", () -> find(content(type), "侧吸式油烟机") == null);
        assertTrue(texts(content(type)).contains("双眼嵌入式燃气灶"));
    }

    private static List<String> goodsShown(AllGoodActivity all) {
        List<String> names = new java.util.ArrayList<>();
        // Keeps, in list order, only texts starting with 燃气 or 家用, the prefixes of the goods names
        // here; prices and other labels are dropped.
        for (String t : texts(all.findViewById(R.id.rv_commont))) if (t.startsWith("燃气") || t.startsWith("家用")) names.add(t);
        return names;
    }
}
