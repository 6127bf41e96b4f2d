/*
 * Walks the favourites list through its edit mode. The list is opened from the mine page of the
 * main pager and shows one seeded favourite. The delete button is pressed first with nothing
 * picked, then with the one item checked, and the result is read back from the server's customer
 * record and the reloaded list.
 */
package com.calderio.mixcode.ui.mine;

import android.view.View;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import gasserver.GasServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J13 favourites: My favourites of the mine menu, edited and a favourite removed (none picked is refused). */
public class CollectionTest extends AppTest {

    @Test
    public void aFavouriteRemovedInEditModeLeavesTheList() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        waitFor("the mine menu", () -> texts(main.vpMain).contains("我的收藏"));
        tap(main.vpMain, "我的收藏");
        CollectionActivity collection = follow(CollectionActivity.class);
        waitFor("my favourites", () -> collection.rvCommonList.getChildCount() == 1);
        View item = collection.rvCommonList.getChildAt(0);
        assertTrue(texts(item).toString(), texts(item).contains("壁挂式燃气采暖热水炉"));

        tap(collection.findViewById(android.R.id.content), "编辑");
        assertEquals(View.VISIBLE, collection.llCollectBottom.getVisibility());
        // The check boxes appear only in edit mode, so they are waited for before one is clicked.
        waitFor("the check boxes", () -> collection.rvCommonList.getChildAt(0).findViewById(R.id.cbox_item_collect).isShown());
        click(collection.findViewById(R.id.tv_collect_canle)); // nothing picked: the server finds nothing to remove
        waitFor("the refusal", () -> "未找到收藏的商品".equals(ShadowToast.getTextOfLatestToast()));
        click(collection.rvCommonList.getChildAt(0).findViewById(R.id.cbox_item_collect));
        click(collection.findViewById(R.id.tv_collect_canle));
        // The removal is read from customer 1001's favourites on the server before the screen is
        // checked.
        waitFor("the favourite to go", () -> GasServer.state().customer("1001").getAsJsonArray("favoriteProducts").size() == 0);
        View shown = collection.findViewById(android.R.id.content);
        waitFor("the list reloaded", () -> !texts(shown).contains("壁挂式燃气采暖热水炉"));
        // After the reload the bottom bar is hidden again, so edit mode has ended.
        assertEquals(View.GONE, collection.llCollectBottom.getVisibility());
    }
}
