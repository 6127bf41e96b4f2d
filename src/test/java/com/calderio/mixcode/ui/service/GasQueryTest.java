/*
 * Finds an account by the holder's name and phone, then binds it. The setup empties the customer's
 * consNos and removes oftenConsNo directly in GasServer's state before signing in, so the session
 * starts with no bound account. Each submit of the query screen opens the list screen. A wrong
 * phone ends in an empty list and a toast; the right one lists the masked account. Binding through
 * the confirm dialog writes the number into consNos and makes it the current card.
 */
package com.calderio.mixcode.ui.service;

import android.view.View;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.main.MainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import gasserver.GasServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J5: an account found by its holder's name, phone or ID number and quick-bound: Service tab > 户号查询
 * (GasQueryActivity, GasQueryListActivity). 13900000003 (company 3) has none bound; 3001000001 is 王芳's.
 */
public class GasQueryTest extends AppTest {

    @Before
    public void noAccountBound() {
        // The server row is edited before signIn so that the session loads the emptied account
        // list.
        JsonObject customer = GasServer.state().find("customers", "mobile", "13900000003");
        customer.add("consNos", new JsonArray());
        customer.remove("oftenConsNo");
        signIn("13900000003", "abc123456");
    }

    @Test
    public void theAccountFoundByNameAndPhoneIsBound() {
        MainActivity main = openMain();
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains("户号查询"));
        tap(main.vpMain, "户号查询");
        GasQueryActivity query = follow(GasQueryActivity.class);
        query.etGasqueryName.setText("王芳");
        query.etGasqueryPhone.setText("13900000009");
        click(query.btnCommonSubmit);
        // Even a query without matches opens the list screen, which then reports the miss by
        // toast.
        follow(GasQueryListActivity.class);
        waitFor("no match", () -> "无符合的燃气卡".equals(ShadowToast.getTextOfLatestToast()));

        query.etGasqueryPhone.setText("13900000003");
        click(query.btnCommonSubmit);
        GasQueryListActivity list = follow(GasQueryListActivity.class);
        View shown = list.findViewById(android.R.id.content);
        waitFor("the account found", () -> texts(shown).contains("3001000001"));
        // The name shows only its first character followed by an asterisk; the expected address is
        // computed with State.mask(…, 6, 0) rather than written out.
        assertTrue(texts(shown).toString(), texts(shown).containsAll(java.util.Arrays.asList("王*", gasserver.State.mask("北城市北湖区长河路3号", 6, 0))));
        tap(shown, "绑定卡号");
        // The confirmation appears in the list screen's window, so both the wait and the tap look
        // in its decor view.
        waitFor("the confirmation", () -> texts(list.getWindow().getDecorView()).contains("确定"));
        tap(list.getWindow().getDecorView(), "确定");
        waitFor("the account bound", () -> texts(shown).contains("已绑定"));
        assertEquals("[\"3001000001\"]", GasServer.state().find("customers", "mobile", "13900000003").get("consNos").toString());
        // The current card changes after the binding completes, hence a wait rather than an
        // assert.
        waitFor("it to become the current account", () -> "3001000001".equals(AppState.currentCard.getConsNo()));
    }
}
