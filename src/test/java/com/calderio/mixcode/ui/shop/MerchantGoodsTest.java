/*
 * From the mine tab, opens 我的收藏 and one favourite product, and checks its detail text and model
 * number. It cancels and restores the favourite while watching customer 1001's favoriteProducts
 * array in GasServer. It then checks that the call button starts an ACTION_CALL to the product's
 * phone.
 */
package com.calderio.mixcode.ui.shop;

import android.Manifest;
import android.content.Intent;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mall.ShopTestBase;
import com.calderio.mixcode.ui.mine.CollectionActivity;

import com.google.gson.JsonArray;

import gasserver.GasServer;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J14 merchant goods of the old mall (GoodsDetailActivity): reached from favorite-mine, collected and cancelled. */
public class MerchantGoodsTest extends ShopTestBase {

    @Test
    public void merchantGoodsLeaveAndReturnToMyFavourites() {
        MainActivity main = mainFrame();
        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        waitForText(main.vpMain, "我的收藏");
        tap(main.vpMain, "我的收藏"); // menu code favorite-mine
        CollectionActivity collection = follow(CollectionActivity.class);
        waitForText(content(collection), "壁挂式燃气采暖热水炉");
        tap(content(collection), "壁挂式燃气采暖热水炉");
        GoodsDetailActivity goods = follow(GoodsDetailActivity.class);
        waitForText(content(goods), "冷凝式燃气采暖热水两用炉，额定热负荷20kW。");
        assertTrue(texts(content(goods)).contains("HT-L1PB20"));

        // favourites is the array object held in GasServer's state. The waits read its size live,
        // so they see changes only if the server edits this same array.
        JsonArray favourites = GasServer.state().customer("1001").getAsJsonArray("favoriteProducts");
        goods.findViewById(R.id.img_detail_collect).performClick(); // a favourite: cancel
        waitFor("the favourite to go", () -> favourites.size() == 0);
        // The screen's own model must also turn to not-favourite before the second click, so that
        // the click collects again instead of cancelling again.
        waitFor("the cancel to show", () -> !goods.mallModel.isFavorites());
        goods.findViewById(R.id.img_detail_collect).performClick(); // collect again
        waitFor("the favourite to return", () -> favourites.size() == 1);

        // Both phone permissions are granted before the tap, and the test expects the call intent
        // to be started at once.
        Shadows.shadowOf(goods.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        click(goods.findViewById(R.id.fl_detail_callphone));
        Intent call = Shadows.shadowOf(goods).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + goods.mallModel.getPhone(), call.getDataString());
    }
}
