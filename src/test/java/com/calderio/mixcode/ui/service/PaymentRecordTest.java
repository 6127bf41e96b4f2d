/*
 * Signs in, opens 缴费记录 and waits for exactly four payments. It checks the first row's texts in
 * their order, and the fourth entry's date and amount, the oldest one, which puts the newest
 * payment first.
 */
package com.calderio.mixcode.ui.service;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.model.PaymentRecordModel;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J6: the bound account's payment records (pay-cost-records code). */
public class PaymentRecordTest extends AppTest {

    @Test
    public void theRecordsListThePaymentsThatWentThroughNewestFirst() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        tap(main.vpMain, "缴费记录");
        PaymentRecordActivity records = follow(PaymentRecordActivity.class);
        // The wait is for exactly four records, so one more or one fewer in GasServer's data makes
        // it time out.
        waitFor("the records", () -> records.adapter.getData().size() == 4);
        // the September payment settled the bills of 2026-08 (45.75) and 2026-09 (46.64)
        assertEquals(List.of("92.39", "0.00", "支付宝", "92.39", "线上交费", "交费时间：2026-09-25", "0.00", "0.00"),
                texts(records.rvCommonList.getChildAt(0)));
        List<PaymentRecordModel> all = records.adapter.getData();
        // Index 3 is the last of the four, and it holds the March payment, the earliest date in
        // the list.
        assertEquals("2026-03-25 09:12:30", all.get(3).getPaymentDate());
        assertEquals("265.81", all.get(3).getPaymentAmount());
    }
}
