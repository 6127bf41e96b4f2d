/*
 * Checks the account list, the choice of default, unbinding and the reserved-phone change against
 * a server state that each test prepares for itself. The @Before step writes two bound accounts
 * straight into the server's customer record and then signs in, so every test starts from the same
 * binding. The tests reach CardSettingActivity through cardList and address rows through rowIcon,
 * then read each result back from the list, the server record and AppState.currentCard or the Mine
 * tab.
 */
package com.calderio.mixcode.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.utils.Constant;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import gasserver.GasServer;
import gasserver.State;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J5: the customer's gas accounts, Mine tab > 我的户号 (CardSettingActivity): the list, a new default, unbinding,
 * and the reserved phone of an account (CardModifyActivity). 13800000001 has 2001000001 (default) and 2001000002.
 */
public class CardTest extends AppTest {

    /**
     * Looked up on every call, so an assertion sees the record as the app's requests have left it.
     */
    private static JsonObject customer() {
        return GasServer.state().find("customers", "mobile", "13800000001");
    }

    @Before
    public void twoAccountsBound() {
        JsonArray bound = new JsonArray();
        bound.add("2001000001");
        bound.add("2001000002");
        // These writes come before signIn, so the session begins with both accounts bound and
        // 2001000001 as the default.
        customer().add("consNos", bound);
        customer().addProperty("oftenConsNo", "2001000001");
        // Gives the second account the customer's own phone as its reserved phone, the value the
        // last test replaces.
        GasServer.state().account("2001000002").addProperty("mobile", "13800000001");
        Constant.isShowIdCard = false;
        signIn("13800000001", "abc123456");
    }

    /** Mine tab > 我的户号, once both accounts show. */
    private static CardSettingActivity cardList() {
        tap(AccountTest.mineTab(), "我的户号");
        CardSettingActivity cards = follow(CardSettingActivity.class);
        View shown = cards.findViewById(android.R.id.content);
        waitFor("the accounts", () -> texts(shown).contains("2001000001") && texts(shown).contains("2001000002"));
        return cards;
    }

    /** An icon of the account's row in the list. */
    private static View rowIcon(CardSettingActivity cards, String consNo, int icon) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the number, ignoring case, and
        // the first match is taken; get(0) throws if the row is not in the list. The icon is
        // looked up in the parent of that text view, so it must sit beside the number in the row
        // layout.
        cards.rvCardSetting.findViewsWithText(found, consNo, View.FIND_VIEWS_WITH_TEXT);
        return ((View) found.get(0).getParent()).findViewById(icon);
    }

    @Test
    public void anotherAccountBecomesTheDefaultAndTheMineTabShowsIt() {
        CardSettingActivity cards = cardList();
        View shown = cards.findViewById(android.R.id.content);
        assertTrue(texts(shown).toString(), texts(shown).containsAll(java.util.Arrays.asList("默认卡号", "张明", State.mask("示例市东城区泉源路18号3单元501", 6, 0))));
        tap(shown, "设为默认卡号");
        // opened from the menu (a typeId given) the list stays and shows the new default
        waitFor("the new default in the list", () -> "默认卡号".equals(
                ((TextView) rowIcon(cards, "2001000002", R.id.cbox_cardset_operation)).getText().toString()));
        // The old default's button goes back to offering 设为默认卡号, so the label has moved rather
        // than been copied.
        assertEquals("设为默认卡号", ((TextView) rowIcon(cards, "2001000001", R.id.cbox_cardset_operation)).getText().toString());
        assertEquals("2001000002", State.str(customer(), "oftenConsNo"));
        waitFor("the new default as the current account", () -> "2001000002".equals(AppState.currentCard.getConsNo()));
        TextView cardNo = AccountTest.mineTab().findViewById(R.id.tv_mine_cardnum);
        waitFor("the new default on the Mine tab", () -> "2001000002".equals(cardNo.getText().toString()));
    }

    @Test
    public void unbindingTheDefaultAccountLeavesTheOtherAsDefault() {
        CardSettingActivity cards = cardList();
        click(rowIcon(cards, "2001000001", R.id.img_cardset_del));
        waitFor("the confirmation", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View shown = cards.findViewById(android.R.id.content);
        waitFor("the list without it", () -> !texts(shown).contains("2001000001"));
        assertTrue(ShadowToast.showedToast("删除成功"));
        // The server array keeps only the other number; toString of a Gson array gives its JSON
        // text.
        assertEquals("[\"2001000002\"]", customer().get("consNos").toString());
        waitFor("the other account as the current one", () -> "2001000002".equals(AppState.currentCard.getConsNo()));
        // With one account left, it is shown as the default and no row offers to become it.
        assertTrue(texts(shown).contains("默认卡号"));
        assertFalse(texts(shown).contains("设为默认卡号"));
    }

    @Test
    public void theReservedPhoneChangesWithACodeSentToTheNewPhone() {
        CardSettingActivity cards = cardList();
        click(rowIcon(cards, "2001000002", R.id.img_cardset_modify));
        CardModifyActivity modify = follow(CardModifyActivity.class);
        modify.etCardModifyAccount.setText("13700000002");
        click(modify.tvCardModifyGetCode);
        // The code exists only in the server's smsCodes table, so the test waits for that row
        // before reading it back in the next line.
        waitFor("the code to be sent", () -> GasServer.state().find("smsCodes", "mobile", "13700000002") != null);
        modify.etCardModifyCode.setText(State.str(GasServer.state().find("smsCodes", "mobile", "13700000002"), "code"));
        click(modify.btnModify);
        waitFor("the screen to close", modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server's record of the account now holds the new phone, not the customer's sign-in
        // number.
        assertEquals("13700000002", State.str(GasServer.state().account("2001000002"), "mobile"));
    }
}
