package com.calderio.mixcode.ui.mall;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.utils.PreferencesUtil;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The shop's tests: a signed-in customer (13800000001), and the steps a customer takes on the shop's screens. */
public abstract class ShopTestBase extends AppTest {

    @Before
    public void signInCustomer() {
        PreferencesUtil.putBoolean("first_open", true);
        AppState.defaultAddress = null;
        AppState.selectedAddress = null;
        signIn("13800000001", "abc123456");
    }

    /** The main frame with the home tab's menus drawn. */
    protected static MainActivity mainFrame() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the home menu", () -> texts(content(main)).contains("燃气缴费"));
        return main;
    }

    protected static View content(Activity a) {
        return a.findViewById(android.R.id.content);
    }

    protected static View dialogView() {
        return latestDialog().getWindow().getDecorView();
    }

    protected static void waitForText(View root, String text) {
        waitFor("\"" + text + "\"", () -> find(root, text) != null);
    }

    /** Taps the shown view with this text, or the nearest view around it that takes taps. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    protected static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the shop's click throttle (500 ms between taps on one view) pass. */
    protected static void pastClickThrottle() {
        long end = System.currentTimeMillis() + 600;
        waitFor("the click throttle", () -> System.currentTimeMillis() > end);
    }

    /** A finger put down and lifted on the spot (the shop's floating cart button reads touches, not clicks). */
    protected static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Taps the page of a paged view (banner) at this position. */
    protected static void tapPage(ViewPager pager, int position) throws Exception {
        pager.setCurrentItem(position, false);
        java.lang.reflect.Field field = ViewPager.LayoutParams.class.getDeclaredField("position");
        field.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (!((ViewPager.LayoutParams) page.getLayoutParams()).isDecor && field.getInt(page.getLayoutParams()) == position) {
                page.performClick();
                return;
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** Taps the link with this text inside a text (e.g. an expandable text's "展开"). */
    protected static void tapLink(TextView view, String text) {
        Spanned shown = (Spanned) view.getText();
        for (ClickableSpan span : shown.getSpans(0, shown.length(), ClickableSpan.class)) {
            if (shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)).toString().equals(text)) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link \"" + text + "\" in " + shown);
    }

    /** Picks a row of the list in the latest dialog (the area picker) by its text. */
    protected static void pickInDialog(String text) {
        waitFor(text + " in the picker", () -> find(dialogView(), text) != null);
        ListView list = find(dialogView(), ListView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, i);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the picker");
    }

    /** Hands the result a finished screen set back to the screen that started it for a result, as Android does. */
    protected static void returnResult(Activity finished, Activity caller) {
        ShadowActivity.IntentForResult started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        Shadows.shadowOf(caller).receiveResult(started.intent, Shadows.shadowOf(finished).getResultCode(),
                Shadows.shadowOf(finished).getResultIntent());
    }

    /** The server's rows of a table that belong to the signed-in customer. */
    protected static List<JsonObject> serverRows(String table) {
        return GasServer.state().where(table, r -> r.has("userId") && "1001".equals(r.get("userId").getAsString()));
    }
}
