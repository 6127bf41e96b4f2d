/*
 * Opens the main frame without signing in, waits for the recommended list to show a known good,
 * taps it and checks that the detail screen shows that good's name and gets its product id.
 */
package com.calderio.mixcode.ui.home;

import android.view.View;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.shop.GoodsDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J13 recommendations: home's 商品推荐 lists the goods the server recommends; a tap opens that good's detail. */
public class RecommendTest extends AppTest {

    @Test
    public void aRecommendedGoodOpensItsDetail() {
        MainActivity main = openMain();
        View list = main.findViewById(R.id.rv_home_recommend);
        waitFor("the recommended goods", () -> texts(list).contains("嵌入式双眼燃气灶"));
        tap(list, "嵌入式双眼燃气灶");
        GoodsDetailActivity detail = follow(GoodsDetailActivity.class);
        waitFor("the good", () -> "嵌入式双眼燃气灶".equals(((TextView) detail.findViewById(R.id.tv_detail_name)).getText().toString()));
        // The default of 0 makes a missing productId extra fail the check against 2.
        assertEquals(2, detail.getIntent().getIntExtra("productId", 0));
    }
}
