/*
 * Checks the customer's applications from two entries: the mine page's 我的业务 list
 * (MineBusinessActivity) and the 燃气业务 screen (MyBusinessActivity), whose pager pages are
 * BusinessFragments filtered by a status argument. A finished application is then rated in
 * ServiceEvaluationActivity. The rating is followed back to the server, to the detail screen
 * through its activity result, and to the reloaded finished list.
 */
package com.calderio.mixcode.ui.mine;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.model.BusinessModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import gasserver.GasServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J10: my applications by status, their details, and the rating of a finished one. */
public class MyBusinessTest extends AppTest {

    private static List<String> shown(Activity screen) {
        return texts(screen.findViewById(android.R.id.content));
    }

    /** The tab of MyBusinessActivity whose fragment lists the given status (null: all). */
    private static BusinessFragment tab(MyBusinessActivity mine, String status) {
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            // String.valueOf turns both a null status and a missing argument into "null", so
            // tab(mine, null) finds the page whose status argument is absent.
            if (f instanceof BusinessFragment && String.valueOf(status).equals(String.valueOf(f.getArguments().getString("status")))) {
                return (BusinessFragment) f;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void theMineTabListsTheApplicationsWithTheirStatus() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        // Page 3 of the main pager is the one holding the 我的业务 entry the next line waits for.
        main.vpMain.setCurrentItem(3);
        waitFor("the mine menu", () -> texts(main.vpMain).contains("我的业务"));
        tap(main.vpMain, "我的业务");
        MineBusinessActivity mine = follow(MineBusinessActivity.class);
        waitFor("the applications", () -> shown(mine).contains("燃气维修"));
        assertTrue(shown(mine).toString(), shown(mine).containsAll(List.of("通气点火", "处理中", "已完成", "2001000001", "张*")));
        tap(mine.mineBusinessRv, "通气点火");
        BusinessDetailActivity detail = follow(BusinessDetailActivity.class);
        assertTrue(shown(detail).contains("通气点火业务处理中"));
        // An application still being handled offers no submit button, so it cannot be rated.
        assertEquals(View.GONE, detail.btnCommonSubmit.getVisibility());
    }

    @Test
    public void aFinishedApplicationIsRatedOnceAndThenShownRated() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        tap(main.findViewById(android.R.id.content), "燃气业务");
        MyBusinessActivity mine = follow(MyBusinessActivity.class);
        waitFor("all applications", () -> texts(tab(mine, null).rvCommont).containsAll(List.of("燃气维修", "通气点火")));
        // Pager pages 1 and 2 list status "1" and status "3", and each excludes the other's
        // application.
        mine.vpMyBusiness.setCurrentItem(1);
        waitFor("those being handled", () -> texts(tab(mine, "1").rvCommont).contains("通气点火"));
        assertFalse(texts(tab(mine, "1").rvCommont).contains("燃气维修"));
        mine.vpMyBusiness.setCurrentItem(2);
        waitFor("the finished ones", () -> texts(tab(mine, "3").rvCommont).contains("燃气维修"));
        assertFalse(texts(tab(mine, "3").rvCommont).contains("通气点火"));

        tap(tab(mine, "3").rvCommont, "燃气维修");
        BusinessDetailActivity detail = follow(BusinessDetailActivity.class);
        assertTrue(shown(detail).contains("燃气维修业务已完成"));
        // The submit button of a finished, unrated application opens the rating screen.
        click(detail.btnCommonSubmit);
        ServiceEvaluationActivity rate = follow(ServiceEvaluationActivity.class);
        rate.starbarEvaluation.setStarMark(4);
        rate.etEvaluation.setText("师傅很专业");
        click(rate.findViewById(com.calderio.crcode.R.id.btn_common_submit));
        waitFor("the rating to be saved", rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The server stores the four stars as the application's evaluate value.
        assertEquals("4", GasServer.state().find("applications", "id", "1").get("evaluate").getAsString());

        // the detail takes the rating back, and the lists reload with it
        ShadowActivity.IntentForResult asked;
        // Robolectric does not run onActivityResult by itself, so the test takes the requests the
        // detail screen started for a result until it reaches the one for
        // ServiceEvaluationActivity.
        do {
            asked = Shadows.shadowOf(detail).getNextStartedActivityForResult();
        } while (!ServiceEvaluationActivity.class.getName().equals(asked.intent.getComponent().getClassName()));
        // The rating screen's result code and intent are handed to the detail screen as the answer
        // to that request.
        Shadows.shadowOf(detail).callOnActivityResult(asked.requestCode, Shadows.shadowOf(rate).getResultCode(), Shadows.shadowOf(rate).getResultIntent());
        assertTrue(shown(detail).contains("师傅很专业"));
        assertEquals(View.GONE, detail.btnCommonSubmit.getVisibility());
        BaseQuickAdapter<?, ?> done = (BaseQuickAdapter<?, ?>) tab(mine, "3").rvCommont.getAdapter();
        // The first item of the finished page's adapter carries evaluate "4" once the list has
        // reloaded.
        waitFor("the list to reload", () -> "4".equals(((BusinessModel) done.getData().get(0)).getEvaluate()));
        tap(tab(mine, "3").rvCommont, "燃气维修");
        BusinessDetailActivity again = follow(BusinessDetailActivity.class);
        assertTrue(shown(again).contains("师傅很专业"));
        // A newly opened detail shows the rating and still no submit button, so a rated
        // application cannot be rated again.
        assertEquals(View.GONE, again.btnCommonSubmit.getVisibility());
    }
}
