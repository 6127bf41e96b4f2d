/*
 * Follows one paid bill through the electronic-invoice flow: picked on the to-invoice page of
 * MyInvoiceActivity, applied for in EtcInvoiceActivity, then shown in EtcInvoiceDetailActivity and
 * mailed from there. The activity is then launched again to check both of its pages: the bill has
 * gone from the to-invoice list and the invoice is on the issued list. The fragment helper finds
 * each page's fragment so the test can reach its list.
 */
package com.calderio.mixcode.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** J6: electronic invoices (invoice code): a paid bill is invoiced, then listed as issued and sent by e-mail. */
public class InvoiceTest extends AppTest {

    @Test
    public void aPaidBillIsInvoicedListedAndSent() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        tap(main.vpMain, "电子发票");
        MyInvoiceActivity invoices = follow(MyInvoiceActivity.class);
        InvoiceStayFragment stay = fragment(invoices, InvoiceStayFragment.class);
        // the paid bills, newest first
        waitFor("the bills to invoice", () -> texts(stay.rvCommont).contains("202609"));
        // The 46.64元 paid bill for 202609 is the one BillTest lists as 2026-09.
        assertEquals(List.of("46.64元", "0.00元", "202609"), texts(stay.rvCommont).subList(0, 3));
        click(stay.btnStayNext);
        // With no bill picked, the next button is refused with a toast and no new screen opens.
        assertEquals("请选择一张发票", ShadowToast.getTextOfLatestToast());

        click(stay.rvCommont.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_item_stay));
        click(stay.btnStayNext);
        EtcInvoiceActivity apply = follow(EtcInvoiceActivity.class);
        waitFor("the invoice data", () -> apply.tvInvoiceAmount.getText().length() > 0);
        assertEquals("46.64", apply.tvInvoiceAmount.getText().toString());
        assertEquals("张明", apply.tvInvoiceRise.getText().toString());
        // Submitting opens a confirmation dialog, and its positive button sends the application.
        click(apply.findViewById(R.id.btn_common_submit));
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        EtcInvoiceDetailActivity detail = follow(EtcInvoiceDetailActivity.class);
        // invoiceDetail stays null until the invoice has loaded, so the asserts below wait for it.
        waitFor("the invoice", () -> detail.invoiceDetail != null);
        assertEquals("46.64", detail.invoiceDetail.getJshj());
        assertNotNull(detail.imgDetailInvoice.getDrawable());
        detail.etDetailMail.setText("zhang.ming@example.com");
        click(detail.findViewById(R.id.tv_detail_send));
        waitFor("the mail", () -> !GasServer.state().table("invoiceEmails").isEmpty());
        JsonObject mail = GasServer.state().table("invoiceEmails").get(0);
        assertEquals("zhang.ming@example.com", mail.get("emailAddr").getAsString());
        // The mail row carries the same fpqqlsh as the invoice shown.
        assertEquals(detail.invoiceDetail.getFpqqlsh(), mail.get("fpqqlsh").getAsString());

        // read back: the invoice is listed as issued and its bill has left the bills to invoice
        MyInvoiceActivity again = launch(MyInvoiceActivity.class, new Intent());
        InvoiceStayFragment stayAgain = fragment(again, InvoiceStayFragment.class);
        // The test waits for 202608, still to be invoiced, rather than for 202609 to vanish, since
        // 202609 is also absent before the list has loaded.
        waitFor("the bills to invoice", () -> texts(stayAgain.rvCommont).contains("202608"));
        assertFalse(texts(stayAgain.rvCommont).contains("202609"));
        // Page 1 of the pager holds the issued invoices.
        again.vpCommon.setCurrentItem(1);
        InvoiceOpenFragment open = fragment(again, InvoiceOpenFragment.class);
        waitFor("the issued invoice", () -> texts(open.rvCommont).contains("202609"));
        assertEquals(List.of("46.64元", "张明"), texts(open.rvCommont).subList(0, 2));
    }

    private static <F extends Fragment> F fragment(MyInvoiceActivity activity, Class<F> type) {
        // Returns the first fragment of the given class among those the manager holds. If none is
        // found, the test fails with the class's name rather than with a null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
