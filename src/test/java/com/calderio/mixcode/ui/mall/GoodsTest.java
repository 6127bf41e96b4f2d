/*
 * Checks the goods detail screen from two entries. A home banner page opens the detail, whose
 * prices, spec popup, sale areas and comments are then followed into their own screens. A launch
 * by goods id is used for favourites: one is kept, deleted from the favourites list in edit mode,
 * and read back as not kept. The favourites count is taken from the customer's rows on the server.
 */
package com.calderio.mixcode.ui.mall;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mall.activity.EvaluationListActivity;
import com.calderio.mixcode.ui.mall.activity.GooddetailAc;
import com.calderio.mixcode.ui.mall.activity.MallAreaActivity;
import com.calderio.mixcode.ui.mall.activity.MyStarActivity;

import cn.bingoogolapple.bgabanner.BGABanner;
import gasserver.GasServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J14 goods: the goods detail from a home banner (app?id=N), its specs, sale areas and comments, and favourites. */
public class GoodsTest extends ShopTestBase {

    @Test
    public void homeBannerOpensTheGoodsWithItsSpecsAreasAndComments() throws Exception {
        MainActivity main = mainFrame();
        BGABanner banner = main.findViewById(R.id.banner_home);
        tapPage(find(banner, ViewPager.class), 2); // the third banner's link is app?id=1011
        GooddetailAc detail = follow(GooddetailAc.class);
        waitForText(content(detail), "双眼嵌入式燃气灶");
        waitForText(content(detail), "北京市北京市朝阳区建外街道建国路8号1单元101"); // the default address, in the sale area
        List<String> shown = texts(content(detail));
        // Both prices, the comment count and the one comment's text must be on the page, and a
        // failure prints every shown text.
        assertTrue(shown.toString(), shown.containsAll(List.of("1299.0", "1599.0", "全部(1条)", "火力很足，安装师傅很专业。")));

        detail.findViewById(R.id.buyTv).performClick(); // the spec popup lists the goods' specs
        waitForText(detail.getMView(), "液化气");
        // The popup is dismissed so the later clicks reach the detail screen itself.
        detail.getDialog().dismiss();

        detail.findViewById(R.id.seeArea).performClick();
        MallAreaActivity areas = follow(MallAreaActivity.class);
        waitForText(content(areas), "北京市朝阳区");
        // The area list holds more than the customer's own district.
        assertTrue(texts(content(areas)).contains("北京市东城区"));

        detail.findViewById(R.id.evaluationLayout).performClick();
        EvaluationListActivity comments = follow(EvaluationListActivity.class);
        waitForText(content(comments), "火力很足，安装师傅很专业。");
        // The commenter appears as a masked phone number.
        assertTrue(texts(content(comments)).contains("138****0002"));
    }

    @Test
    public void aFavouriteIsKeptListedAndRemoved() {
        GooddetailAc detail = launch(GooddetailAc.class, new Intent().putExtra("id", 1021));
        waitForText(content(detail), "侧吸式油烟机");
        detail.findViewById(R.id.collectTv).performClick();
        waitFor("the favourite", () -> "加入收藏夹成功".equals(ShadowToast.getTextOfLatestToast()));
        // The toast alone proves nothing; the server must now hold exactly one favourite of the
        // customer's.
        assertEquals(1, serverRows("mallFavorites").size());

        MyStarActivity favourites = launch(MyStarActivity.class, new Intent());
        waitForText(content(favourites), "侧吸式油烟机 标准款");
        tap(content(favourites), "编辑");
        tap(content(favourites), "侧吸式油烟机 标准款"); // in edit mode a tap selects
        // Deletes whatever edit mode has selected.
        favourites.findViewById(R.id.delTv).performClick();
        waitFor("the favourite to go", () -> serverRows("mallFavorites").isEmpty());
        waitFor("the row to go", () -> find(content(favourites), "侧吸式油烟机 标准款") == null);

        GooddetailAc again = launch(GooddetailAc.class, new Intent().putExtra("id", 1021));
        waitForText(content(again), "侧吸式油烟机");
        // A fresh detail screen reads the favourite state back as not kept.
        assertFalse(again.getFavorite());
    }
}
