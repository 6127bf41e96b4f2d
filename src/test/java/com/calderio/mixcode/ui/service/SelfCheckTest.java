/*
 * Walks the self safety check of account 2001000001 from the service tab through its three items,
 * then checks the result screen and the check GasServer saved. The first item is marked normal.
 * The second is marked with a hazard and its photo and submitted from the popup. The third gets a
 * hazard and photo in its popup, but the popup is left through its back button and the item is
 * then marked normal. So exactly one hazard is expected in the saved check.
 */
package com.calderio.mixcode.ui.service;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.main.ServiceFragment;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J9: the self safety check (menu code safty-check) — its items one by one, a hazard with its photo, the result. */
public class SelfCheckTest extends AppTest {

    /** The service tab's page, where the menu codes stand. */
    static View servicePage(MainActivity main) {
        // The pager moves to the service page before the search. The method throws AssertionError
        // when no ServiceFragment is among the activity's fragments, and ValueAddServiceTest
        // reuses it.
        main.vpMain.setCurrentItem(1);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no service tab");
    }

    @Test
    public void aHazardFoundIsReportedWithItsPhotoAndTheResultShown() throws Exception {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        // The info screen shows the current account's number, so the test waits for 2001000001 to
        // be current before opening it.
        waitFor("the current account", () -> "2001000001".equals(AppState.currentCard.getConsNo()));
        View page = servicePage(main);
        waitFor("the service menu", () -> texts(page).contains("自检自查"));
        tap(page, "自检自查");
        SelfInfoActivity info = follow(SelfInfoActivity.class);
        assertEquals("2001000001", ((TextView) info.findViewById(R.id.tv_common_card_num)).getText().toString());
        click(info.findViewById(R.id.sbtSubmit));

        SelfCheckActivity check = follow(SelfCheckActivity.class);
        waitFor("the first item", () -> "燃气泄漏检查".contentEquals(check.progressTitle.getText()));
        // progressSize shows the item count, three here, matching the three items walked below.
        assertEquals("3", check.progressSize.getText().toString());
        click(check.findViewById(R.id.tvNorml));
        assertEquals("灶具连接软管检查", check.progressTitle.getText().toString());
        click(check.findViewById(R.id.tvError));
        Dialog popup = latestDialog();
        // ll_photo holds one row per hazard of the item, and child 0 is the first of them.
        View hazards = popup.findViewById(R.id.ll_photo);
        waitFor("the item's hazards", () -> texts(hazards).contains("软管老化开裂"));
        View first = ((ViewGroup) hazards).getChildAt(0);
        click(first.findViewById(R.id.checkbox));
        addPhoto(check, (RecyclerView) first.findViewById(R.id.recyclerView));
        click(popup.findViewById(R.id.sbtSubmit));
        // Submitting the popup moves the check on to the third item.
        assertEquals("热水器排烟检查", check.progressTitle.getText().toString());
        // a hazard picked with its photo, then the popup left by its back button: the item is normal
        click(check.findViewById(R.id.tvError));
        Dialog left = latestDialog();
        View flue = ((ViewGroup) left.findViewById(R.id.ll_photo)).getChildAt(0);
        click(flue.findViewById(R.id.checkbox));
        addPhoto(check, (RecyclerView) flue.findViewById(R.id.recyclerView));
        click(left.findViewById(R.id.sbtBack));
        click(check.findViewById(R.id.tvNorml));

        SelfResultActivity result = follow(SelfResultActivity.class);
        assertTrue(texts(result.findViewById(android.R.id.content)).contains("自检发现安全隐患"));
        // Only the first saved check is read, so selfChecks is expected to be empty before this
        // test. dangerAble 1 and the single HOSE-01 hazard show that the third item's hazard was
        // not kept.
        JsonObject saved = GasServer.state().table("selfChecks").get(0);
        assertEquals(1, saved.get("dangerAble").getAsInt());
        assertEquals(1, saved.getAsJsonArray("hazards").size());
        assertEquals("HOSE-01", saved.getAsJsonArray("hazards").get(0).getAsJsonObject().get("dgCode").getAsString());
        java.util.List<JsonObject> open = GasServer.state().table("hazards");
        // The newly opened hazard is expected as the last row of the hazards table.
        assertEquals("软管老化开裂", open.get(open.size() - 1).get("content").getAsString());
    }
}
