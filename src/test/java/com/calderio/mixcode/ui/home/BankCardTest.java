/*
 * Runs the bank-card flow from the Mine tab against the test server. The add screen takes a
 * number, a holder and a bank picked from a wheel dialog. The phone check needs the code the
 * server stored. The list then shows the card masked before it is deleted. Starting from an empty
 * bankCards table lets the last assertions count on exactly the card added here.
 */
package com.calderio.mixcode.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import gasserver.GasServer;
import gasserver.State;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J5: bank cards, Mine tab > 银行卡 (BankCardListAc): a card added (BankAddCardAct) once the phone's code is
 * checked (BankValiPhoneAc), listed, and removed.
 */
public class BankCardTest extends AppTest {

    @Before
    public void noCards() {
        // Cleared before signing in, so cards from earlier runs are not listed.
        GasServer.state().table("bankCards").clear();
        signIn("13800000001", "abc123456");
    }

    private static View wheel(View v) {
        // Depth-first search for the first NumberPicker in the view tree; it returns null when
        // there is none.
        if (v instanceof NumberPicker) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void aCardIsAddedAfterThePhoneCheckListedAndRemoved() throws Exception {
        MainActivity main = openMain();
        ((android.widget.RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        View mine = main.findViewById(android.R.id.content);
        waitFor("the mine menu", () -> texts(mine).contains("银行卡"));
        tap(mine, "银行卡");
        BankCardListAc list = follow(BankCardListAc.class);
        tap(list.findViewById(android.R.id.content), "添加银行卡");

        BankAddCardAct add = follow(BankAddCardAct.class);
        add.editNumber.setText("6222021234567890");
        add.editName.setText("张明");
        // The bank names come by a request, so the picker is opened only once they have arrived.
        waitFor("the banks", () -> !add.bankNames.isEmpty());
        click(add.editBank);
        View picker = latestDialog().getWindow().getDecorView();
        ((NumberPicker) wheel(picker)).setValue(1);
        tap(picker, "确定");
        assertEquals("中国建设银行", add.editBank.getText().toString());
        tap(add.findViewById(android.R.id.content), "确定");

        BankValiPhoneAc check = follow(BankValiPhoneAc.class);
        TextView phone = check.findViewById(R.id.editPhone), code = check.findViewById(R.id.editVa);
        assertEquals("13800000001", phone.getText().toString());
        tap(check.findViewById(android.R.id.content), "获取验证码");
        waitFor("the code to be sent", () -> GasServer.state().find("smsCodes", "type", "8") != null);
        // Picks a code sure to differ from the stored one: 111111 when the server sent 000000,
        // otherwise 000000.
        code.setText("000000".equals(State.str(GasServer.state().find("smsCodes", "type", "8"), "code")) ? "111111" : "000000");
        click(check.findViewById(R.id.btnSure));
        waitFor("the wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the check screen open.
        assertFalse(check.isFinishing());

        code.setText(State.str(GasServer.state().find("smsCodes", "type", "8"), "code"));
        Thread.sleep(600); // the button takes one click in 500 ms
        click(check.findViewById(R.id.btnSure));
        waitFor("the card to be saved", check::isFinishing);
        assertEquals("银行卡添加成功", ShadowToast.getTextOfLatestToast());

        // back on the list, which reloads as it shows again
        list = launch(BankCardListAc.class, new android.content.Intent());
        View shown = list.findViewById(android.R.id.content);
        // Only the last four digits of the number typed above are shown.
        waitFor("the card listed", () -> texts(shown).contains("****  ****  ****  7890"));
        assertTrue(texts(shown).contains("中国建设银行"));
        tap(shown, "删除");
        waitFor("the card removed", () -> !texts(shown).contains("****  ****  ****  7890"));
        // Deleting on the list removes the card on the server too.
        assertTrue(GasServer.state().table("bankCards").isEmpty());
    }
}
