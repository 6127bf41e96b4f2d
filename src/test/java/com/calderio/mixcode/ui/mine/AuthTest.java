/*
 * Tests binding a gas account to a signed-in customer by each of the three proofs on
 * AccountAuthActivity's pager tabs. Before each test the customer's server record loses its bound
 * accounts, so every test starts unbound whatever ran earlier. authTab opens the tab and returns
 * its fragment. Each test first gets a refusal on a wrong detail, then binds through a confirm
 * screen. boundAndShown then checks the server record, and checks that the Mine tab shows the
 * account after a fresh sign-in.
 */
package com.calderio.mixcode.ui.mine;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.utils.PreferencesUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import gasserver.GasServer;
import gasserver.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J3: a gas account proved by its holder's name, its reserved phone or one of its bills, and bound: Mine tab >
 * 我的户号 > 添加 (AccountAuthActivity). The customer 13900000003 (company 3) has account 3001000001 unbound.
 */
public class AuthTest extends AppTest {
    private static final String CONS_NO = "3001000001";

    @Before
    public void accountUnbound() {
        // An empty consNos and no oftenConsNo on the server record leave the account unbound for
        // the test.
        JsonObject customer = GasServer.state().find("customers", "mobile", "13900000003");
        customer.add("consNos", new JsonArray());
        customer.remove("oftenConsNo");
    }

    /** Signs in, opens 我的户号 from the Mine tab and its 添加, and shows the tab of that authentication. */
    private static <F extends Fragment> F authTab(int tab, Class<F> type) {
        signIn("13900000003", "abc123456");
        tap(AccountTest.mineTab(), "我的户号");
        CardSettingActivity cards = follow(CardSettingActivity.class);
        tap(cards.getWindow().getDecorView(), "添加");
        AccountAuthActivity auth = follow(AccountAuthActivity.class);
        // Setting the pager item picks the proof; the fragment is then found among all the
        // activity's fragments by its type, not by position.
        auth.vpAccountAuth.setCurrentItem(tab);
        for (Fragment f : auth.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void waitForToast(String text) {
        waitFor("the message " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The account is now the customer's, and after signing in again the Mine tab shows it as the current one. */
    private static void boundAndShown() {
        JsonObject customer = GasServer.state().find("customers", "mobile", "13900000003");
        assertTrue(customer.getAsJsonArray("consNos").toString().contains(CONS_NO));
        // the card list (我的户号) reloads on the binding and reads the account back as the current one; the screens
        // that follow the current account reload for it: they finish before the new sign-in ends this token
        waitFor("the card list to read the account back", () -> CONS_NO.equals(AppState.currentCard.getConsNo()));
        // The settle time is 1500 ms from now, and the wait ends on the clock alone.
        long settled = System.currentTimeMillis() + 1500;
        waitFor("the screens to reload", () -> System.currentTimeMillis() > settled);
        // The stored login is cleared before the same customer signs in again, so the Mine tab
        // comes from a new sign-in that finds the account bound on the server.
        PreferencesUtil.cleanLoginStatus(false);
        signIn("13900000003", "abc123456");
        TextView cardNo = AccountTest.mineTab().findViewById(R.id.tv_mine_cardnum);
        waitFor("the account on the Mine tab", () -> CONS_NO.equals(cardNo.getText().toString()));
    }

    @Test
    public void anAccountIsBoundByItsHoldersName() {
        RealAuthFragment form = authTab(0, RealAuthFragment.class);
        form.etAuthCode.setText(CONS_NO);
        form.etAuthUsername.setText("王五");
        click(form.getView().findViewById(R.id.btn_common_submit));
        // A holder name that does not belong to the account is refused with a message.
        waitForToast("户名与户号不匹配");

        form.etAuthUsername.setText("王芳");
        click(form.getView().findViewById(R.id.btn_common_submit));
        RealAuthActivity confirm = follow(RealAuthActivity.class);
        assertEquals(CONS_NO, confirm.stAuthCardnum.getRightString());
        // The confirm screen masks the name after its first character.
        assertEquals("王*", confirm.stAuthUsername.getRightString());
        click(confirm.findViewById(R.id.btn_common_submit));
        waitFor("the confirmation to close", confirm::isFinishing);
        assertEquals("户号绑定成功", ShadowToast.getTextOfLatestToast());
        // The name proof records "1" for the account in the customer's nexus.
        assertEquals("1", State.str(GasServer.state().find("customers", "mobile", "13900000003").getAsJsonObject("nexus"), CONS_NO));
        boundAndShown();
    }

    @Test
    public void anAccountIsBoundByItsReservedPhone() {
        PhoneAuthFragment form = authTab(1, PhoneAuthFragment.class);
        form.etAuthCode.setText(CONS_NO);
        form.etAuthPhoneNum.setText("13900000009");
        click(form.getView().findViewById(R.id.btn_common_submit));
        // A phone that is not the account's reserved one is refused.
        waitForToast("手机号与户号预留手机号不一致");

        form.etAuthPhoneNum.setText("13900000003");
        click(form.getView().findViewById(R.id.btn_common_submit));
        PhoneAuthActivity confirm = follow(PhoneAuthActivity.class);
        assertEquals("13900000003", confirm.stAuthPhone.getRightString());
        confirm.spAuthRelation.setSelection(1);   // 家属
        click(confirm.findViewById(R.id.btn_common_submit));
        waitFor("the confirmation to close", confirm::isFinishing);
        // With the relation set, the phone proof records "2" in nexus.
        assertEquals("2", State.str(GasServer.state().find("customers", "mobile", "13900000003").getAsJsonObject("nexus"), CONS_NO));
        boundAndShown();
    }

    @Test
    public void anAccountIsBoundByOneOfItsBills() {
        BillAuthFragment form = authTab(2, BillAuthFragment.class);
        // An unknown account number is refused before the bill screen opens.
        form.etAuthCode.setText("3009999999");
        click(form.getView().findViewById(R.id.btn_common_submit));
        waitForToast("户号不存在，请核对后重试");

        form.etAuthCode.setText(CONS_NO);
        click(form.getView().findViewById(R.id.btn_common_submit));
        BillAuthActivity confirm = follow(BillAuthActivity.class);
        JsonObject bill = GasServer.state().billsOf(CONS_NO).get(0);
        // The bill's ym is split at index 4: its first four characters give the year, and
        // everything from the sixth on gives the month, so "YYYY-MM" yields "YYYY" and "MM".
        confirm.etAuthYear.setText(State.str(bill, "ym").substring(0, 4));
        confirm.etAuthMonth.setText(State.str(bill, "ym").substring(5));
        // A wrong amount with the right year and month is refused.
        confirm.etAuthMoney.setText("1.00");
        click(confirm.findViewById(R.id.btn_common_submit));
        waitForToast("账单信息与户号不符");

        // The bill's amount is written with two decimals; for example, 58.5 becomes "58.50".
        confirm.etAuthMoney.setText(String.format("%.2f", State.num(bill, "amount")));
        click(confirm.findViewById(R.id.btn_common_submit));
        waitFor("the confirmation to close", confirm::isFinishing);
        boundAndShown();
    }
}
