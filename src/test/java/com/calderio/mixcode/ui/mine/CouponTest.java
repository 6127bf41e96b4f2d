/*
 * Takes a coupon in TakeCouponActivity, reached from the service page of the main pager, and reads
 * it back in MyCouponActivity from the mine page. A second test presses the sold-out coupon and
 * checks that nothing is recorded. Both tests share the MainActivity that signInAndOpen stores in
 * main, and each outcome is checked in the server's userCoupons table, matched by couponId.
 */
package com.calderio.mixcode.ui.mine;

import android.view.View;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import gasserver.GasServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J13 coupons: the coupon centre of the service menu, taking one, and My coupons of the mine menu reading it back. */
public class CouponTest extends AppTest {
    private MainActivity main;

    @Before
    public void signInAndOpen() {
        signIn("13800000001", "abc123456");
        main = openMain();
    }

    private TakeCouponActivity couponCentre() {
        ((RadioButton) main.findViewById(R.id.rdb_main_service)).setChecked(true);
        waitFor("the service menu", () -> texts(main.vpMain).contains("领券中心"));
        tap(main.vpMain, "领券中心");
        TakeCouponActivity centre = follow(TakeCouponActivity.class);
        // Both the adapter's data and the laid-out rows are awaited, since the tests read rows
        // with getChildAt, which sees only views already laid out.
        waitFor("the coupons", () -> centre.adapter.getData().size() == 2 && centre.rvCommont.getChildCount() == 2);
        return centre;
    }

    @Test
    public void aTakenCouponShowsInMyCoupons() {
        TakeCouponActivity centre = couponCentre();
        View winter = centre.rvCommont.getChildAt(0);
        assertTrue(texts(winter).toString(), texts(winter).contains("冬季缴费满减券") && texts(winter).contains("60%"));

        click(winter.findViewById(R.id.tv_takecoupon_receive));
        waitFor("the coupon to be taken", () -> centre.adapter.getData().get(0).isGetCoupon());
        // After taking, the winter coupon shows 59% where it showed 60%.
        assertTrue(texts(centre.rvCommont.getChildAt(0)).contains("59%"));
        // There is exactly one userCoupons row for coupon 1, so the one click was recorded once.
        assertEquals(1, GasServer.state().where("userCoupons", u -> u.get("couponId").getAsInt() == 1).size());

        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        waitFor("the mine menu", () -> texts(main.vpMain).contains("我的优惠券"));
        tap(main.vpMain, "我的优惠券");
        MyCouponActivity mine = follow(MyCouponActivity.class);
        waitFor("my coupon", () -> mine.rvCommont.getChildCount() == 1);
        View coupon = mine.rvCommont.getChildAt(0);
        assertTrue(texts(coupon).toString(), texts(coupon).contains("冬季缴费满减券") && texts(coupon).contains("2026-12-01至2099-12-31"));
        click(coupon.findViewById(R.id.tv_mycoupon_explain));
        waitFor("the explanation", () -> latestDialog() != null && latestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains("单笔缴纳燃气费满100元可用"));
    }

    @Test
    public void aSoldOutCouponIsRefused() {
        TakeCouponActivity centre = couponCentre();
        // The second row is the coupon marked sold out.
        View soldOut = centre.rvCommont.getChildAt(1);
        assertTrue(texts(soldOut).toString(), texts(soldOut).contains("已抢光"));
        click(soldOut.findViewById(R.id.tv_takecoupon_receive));
        waitFor("the refusal", () -> "优惠券已抢光".equals(ShadowToast.getTextOfLatestToast()));
        // There is no userCoupons row for coupon 2, so the refusal changed nothing on the server.
        assertTrue(GasServer.state().where("userCoupons", u -> u.get("couponId").getAsInt() == 2).isEmpty());
    }
}
