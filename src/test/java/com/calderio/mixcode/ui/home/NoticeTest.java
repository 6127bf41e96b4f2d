/*
 * Tests notices against the test server: announcements with their read count, gas-stop notices
 * searched by street and by dates, the home strip's link to a notice, and the retry shown for a
 * notice that no longer exists. Each test starts from the main screen, and list screens are
 * reached through the service menu by fromServiceMenu.
 */
package com.calderio.mixcode.ui.home;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.custom.SuperEditText;
import com.calderio.mixcode.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J11: announcements, gas-stop information and a notice's detail, from the home strip and the service menu. */
public class NoticeTest extends AppTest {
    private MainActivity main;

    @Before
    public void openTheApp() {
        // Opened before each test, for the service-menu helper and the home strip to use.
        main = openMain();
    }

    private <A extends android.app.Activity> A fromServiceMenu(String item, Class<A> screen) {
        ((android.widget.RadioButton) main.findViewById(R.id.rdb_main_service)).setChecked(true);
        // The service pages fill in after the tab switch, so the item is waited for before it is
        // tapped.
        waitFor("the service menu", () -> texts(main.vpMain).contains(item));
        tap(main.vpMain, item);
        return follow(screen);
    }

    private static String page(StopNoticeActivity notice) {
        // The notice body is HTML loaded into a WebView; the test reads the data last loaded with
        // a base URL.
        return Shadows.shadowOf((WebView) notice.findViewById(R.id.tv_stopnotice_content)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void importantAnnouncementsListTheOtherNoticesAndReadingOneCountsTheReader() {
        NoticeListActivity list = fromServiceMenu("重要公告", NoticeListActivity.class);
        View shown = list.findViewById(android.R.id.content);
        waitFor("the announcements", () -> texts(shown).contains("线上缴费渠道调整说明"));
        // Gas-stop notices are kept out of the announcement list.
        assertFalse("a gas-stop notice", texts(shown).contains("冬季安全用气提示"));
        assertTrue(texts(shown).contains("0人阅读"));

        tap(shown, "线上缴费渠道调整说明");
        StopNoticeActivity notice = follow(StopNoticeActivity.class);
        waitFor("the notice", () -> texts(notice.findViewById(android.R.id.content)).contains("样例能源燃气有限公司"));
        assertTrue(page(notice).contains("自12月起，线上缴费支持更多银行卡。"));

        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("the read count", () -> texts(shown).contains("1人阅读"));
    }

    @Test
    public void gasStopInformationIsSearchedByStreetAndByDates() {
        NoticeNewActivity search = fromServiceMenu("停气信息", NoticeNewActivity.class);
        View shown = search.findViewById(android.R.id.content);
        waitFor("the gas-stop notices", () -> texts(shown).contains("冬季安全用气提示"));
        assertTrue(texts(shown).contains("东城区泉源路片区12月20日计划停气通知"));

        ((SuperEditText) search.findViewById(R.id.et_notice_screen)).setText("泉源路");
        // The street filter is applied when the screen button is clicked.
        click(search.findViewById(R.id.tv_notice_screen));
        waitFor("the street's notices", () -> texts(shown).contains("东城区泉源路片区12月20日计划停气通知")
                && !texts(shown).contains("冬季安全用气提示"));

        ((TabLayout) search.findViewById(R.id.tablayout_login)).getTabAt(1).select();
        // The date tab hides the street filter.
        assertEquals(View.GONE, search.findViewById(R.id.ll_notice_screen).getVisibility());
        click(search.findViewById(R.id.tv_notice_screen_time));
        // Without the dates, the search is refused with a toast.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        ((TextView) search.findViewById(R.id.tv_notice_screen_stime)).setText("2026-11-25");
        ((TextView) search.findViewById(R.id.tv_notice_screen_etime)).setText("2026-12-05");
        click(search.findViewById(R.id.tv_notice_screen_time));
        // Only the notice that falls inside the range remains.
        waitFor("the notices of those days", () -> texts(shown).contains("冬季安全用气提示")
                && !texts(shown).contains("东城区泉源路片区12月20日计划停气通知"));
    }

    @Test
    public void theHomeNoticeStripOpensTheNotice() {
        // The home strip shows the gas-stop notice with a prefix, and tapping that text opens the
        // notice.
        tap(main.vpMain, "停气通知:东城区泉源路片区12月20日计划停气通知");
        StopNoticeActivity notice = follow(StopNoticeActivity.class);
        waitFor("the notice", () -> texts(notice.findViewById(android.R.id.content)).contains("2026-12-10"));
        assertTrue(page(notice).contains("泉源路片区将于2026年12月20日8:00至18:00停止供气"));
    }

    @Test
    public void aNoticeThatIsGoneOffersRetry() {
        // Id 99 has no notice on the server, so loading fails and the retry is offered.
        StopNoticeActivity notice = launch(StopNoticeActivity.class, new Intent().putExtra("noticeId", 99));
        waitFor("the retry", () -> texts(notice.findViewById(android.R.id.content)).contains("加载失败，点击重试"));
    }
}
