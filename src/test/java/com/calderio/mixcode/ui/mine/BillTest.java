/*
 * Drives the bill screens as the signed-in customer and checks what they show against fixed server
 * data. The first test goes from the main pager's 账单查询 entry to HistoricalBillActivity, opens the
 * newest bill in PayRecordDetailActivity and follows its pay button to GasPaymentActivity. The
 * second launches the bill list directly and checks that a paid bill's detail hides the pay
 * layout.
 */
package com.calderio.mixcode.ui.mine;

import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.home.GasPaymentActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.service.PayRecordDetailActivity;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J6: the bound account's bills (bill-query code) and a bill's fee and ladder detail. */
public class BillTest extends AppTest {

    @Test
    public void theBillsShowWhatIsOwedAndABillItsLadderSteps() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        tap(main.vpMain, "账单查询");
        HistoricalBillActivity bills = follow(HistoricalBillActivity.class);
        waitFor("the bills and what is owed", () -> texts(bills.rvHistoryBill).contains("2026-11")
                && texts(bills.findViewById(android.R.id.content)).contains("172.13元"));
        // Each bill row yields five texts, so rows 0 to 4 are the first bill and rows 10 to 14 are
        // the third.
        List<String> rows = texts(bills.rvHistoryBill);
        // newest first: 2026-11 and 2026-10 unpaid, the months up to 2026-09 paid
        assertEquals(List.of("104.26元", "32.6m³", "104.26元", "未结清", "2026-11"), rows.subList(0, 5));
        assertEquals(List.of("0.00元", "15.6m³", "46.64元", "已结清", "2026-09"), rows.subList(10, 15));

        tap(bills.rvHistoryBill, "2026-11");
        PayRecordDetailActivity detail = follow(PayRecordDetailActivity.class);
        View content = detail.findViewById(android.R.id.content);
        waitFor("the ladder steps", () -> texts(content).contains("2阶梯"));
        // 218.7 m³ used this year before November: 21.3 m³ left on step 1, the other 11.3 m³ on step 2
        assertEquals(List.of("21.3m³", "63.69元", "1阶梯", "2.99元/m³", "11.3m³", "40.57元", "2阶梯", "3.59元/m³"),
                texts(detail.findViewById(R.id.lv_feedetail_step)));
        // The two meter readings differ by 32.6 m³ (1251.3 − 1218.7), the month's use split into
        // the 21.3 + 11.3 step lines above, whose fees 21.3 × 2.99 = 63.69 and 11.3 × 3.59 = 40.57
        // add up to the 104.26 owed.
        assertTrue(texts(content).containsAll(List.of("1218.7m³", "1251.3m³", "未结清", "104.26元")));
        tap(content, "立即缴费");
        follow(GasPaymentActivity.class);
    }

    @Test
    public void aPaidBillOffersNoPayment() {
        signIn("13800000001", "abc123456");
        HistoricalBillActivity bills = launch(HistoricalBillActivity.class, new android.content.Intent());
        waitFor("the bills", () -> texts(bills.rvHistoryBill).contains("2026-09"));
        tap(bills.rvHistoryBill, "2026-09");
        PayRecordDetailActivity detail = follow(PayRecordDetailActivity.class);
        waitFor("the fee detail", () -> texts(detail.findViewById(android.R.id.content)).contains("已结清"));
        // The unpaid bill above could be paid from 立即缴费; for this paid one the layout holding that
        // button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.payBtnLayout).getVisibility());
    }
}
