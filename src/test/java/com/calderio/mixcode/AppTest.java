package com.calderio.mixcode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calderio.crcode.R;

import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.security.DataEncryptInterceptor;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.main.StartAppActivity;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;

import gasserver.GasServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.security.KeyPair;
import java.time.Duration;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import javax.imageio.ImageIO;

import static org.junit.Assert.fail;

/**
 * Base of the app's tests: the server stand-in runs in-process on a free port, and the app's settings point at it,
 * as NetAddressSetActivity and the non-final base URLs in Constant allow. The app's own RSA private key is not in
 * the code (a placeholder stands there), so each run gives the interceptor a key pair of its own.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The server stand-in's port, for a test that stops and starts it again. */
    protected static int port;
    private static KeyPair keys;
    /** The port of the server stand-in whose key the app was last given. */
    private static int keyedPort;

    @BeforeClass
    public static void startServer() throws Exception {
        port = GasServer.start(0);
        GasServer.setLatency(100);
        if (keys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keys = generator.generateKeyPair();
        }
    }

    @AfterClass
    public static void stopServer() {
        GasServer.stop();
    }

    @Before
    public void pointAppAtServer() throws Exception {
        PreferencesUtil.putString(Constant.REQUEST_ADDRESS, GasServer.baseUrl("api"));
        PreferencesUtil.putString(Constant.IMAGE_SERVICE_ADDRESS, GasServer.baseUrl("file"));
        Constant.REQUEST_ADDRESS_DEFAULT_MALL = GasServer.baseUrl("mall");
        Constant.REQUEST_IMG_MALL = GasServer.baseUrl("file");
        Constant.APP_SYSTEM_URL = GasServer.baseUrl("sys");
        DataEncryptInterceptor.appPublicKeyStr = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        Field privateKey = DataEncryptInterceptor.class.getDeclaredField("appPrivateKey");
        privateKey.setAccessible(true);
        privateKey.set(null, Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()));
        // the server key the app holds from an earlier test class belongs to a server stand-in that has gone
        if (keyedPort != port) {
            AppState.userName = "";
            AppState.userPhone = "";
            keyedPort = port;
        }
        // ButterKnife's click listeners share one static "enabled" flag that a click clears until the main looper
        // runs its re-enable post; a test that ends right after a click would leave every later click dropped.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        // Screens of earlier tests stay registered on the default EventBus (nothing destroys them): a fresh bus
        // keeps them from answering this test's events (card changes, scans) with dialogs of their own.
        Field bus = Class.forName("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // UIUtils builds its loading popup once and keeps it: one an earlier test built (and perhaps left showing)
        // belongs to a gone screen, and showing it again throws.
        Field loading = Class.forName("com.calderio.mixcode.utils.UIUtils").getDeclaredField("loadingPopupView");
        loading.setAccessible(true);
        loading.set(null, null);
    }

    /**
     * Lets time pass on the main looper (frames, delayed posts) while the app's requests go to the server, until
     * the condition holds.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity the app started (from any screen or the application context), or null. */
    protected static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class, then builds and shows it. */
    protected static <A extends Activity> A follow(Class<A> type) {
        Intent[] seen = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent intent;
            while ((intent = nextStarted()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    seen[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return launch(type, seen[0]);
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return controller.get();
    }

    /**
     * Signs in through the app's own login screen (password login), as a user does, and waits until the app has
     * stored the user the server sent.
     */
    protected static void signIn(String mobile, String password) {
        // a login replaces the token on the server: requests of earlier screens still on their way with the old
        // one would come back "login expired" and sign the new login out
        waitFor("the app's requests to end", () -> GasServer.quietFor(300));
        LoginActivity login = launch(LoginActivity.class, new Intent());
        waitFor("the login form", () -> login.findViewById(R.id.btn_login) != null);
        ((TextView) login.findViewById(R.id.et_login_account)).setText(mobile);
        ((TextView) login.findViewById(R.id.et_login_password)).setText(password);
        ((CompoundButton) login.findViewById(R.id.cboxAgree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the user to be signed in", () -> mobile.equals(PreferencesUtil.getUserInfo().getMobile()));
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a shown dialog with a text that holds the given one. */
    protected static Dialog waitForDialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog with " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && texts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text))) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks a view and lets the main looper run what the click posted (ButterKnife re-enables its clicks so). */
    protected static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static long lastPick;

    /**
     * Picks a photo as a user does once the app's photo dialog (BasePhotoActivity.showPhotoDialog) is open: "相册",
     * and the gallery answers the activity with a small JPEG. The dialog drops a second pick within a second, so
     * picks are spaced by that.
     */
    protected static void pickPhoto(Activity activity) throws Exception {
        long wait = lastPick + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        lastPick = System.currentTimeMillis();
        if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        } else { // the DialogPlus list (ConfirmListDialog) of BaseFragmentHaveSerType, drawn in the activity
            waitFor("the photo choices", () -> texts(activity.getWindow().getDecorView()).contains("相册"));
            tap(activity.getWindow().getDecorView(), "相册");
        }
        ShadowActivity.IntentForResult request;
        do {
            request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        } while (request.intent.getComponent() != null);
        File image = File.createTempFile("picked", ".jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", image);
        Shadows.shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** The photo grid (GridImageAdapter) of a form's photo slot whose title is shown (item_paper_image). */
    protected static RecyclerView photoSlot(View root, String title) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, title, View.FIND_VIEWS_WITH_TEXT);
        for (View v : views) {
            if (title.contentEquals(((TextView) v).getText()) && ((View) v.getParent()).findViewById(R.id.rv_item_image) != null) {
                return ((View) v.getParent()).findViewById(R.id.rv_item_image);
            }
        }
        throw new AssertionError("no photo slot \"" + title + "\" in " + texts(root));
    }

    /** Adds a photo to a photo grid as a user does: its add tile, "相册", a picked image; waits for the upload. */
    protected static void addPhoto(Activity activity, RecyclerView grid) throws Exception {
        GridImageAdapter adapter = (GridImageAdapter) grid.getAdapter();
        int before = adapter.getData().size();
        waitFor("the add tile", () -> grid.findViewHolderForAdapterPosition(before) != null);
        grid.findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.photo_item_img).performClick();
        pickPhoto(activity);
        waitFor("the photo to be uploaded", () -> adapter.getData().size() > before);
    }

    /**
     * The app started as on a later open (guide seen), up to the main frame with its home menu. While the main frame
     * is built the server answers slowly, so that its tabs exist before the first answers come, as on a phone.
     */
    protected static MainActivity openMain() {
        PreferencesUtil.putBoolean("first_open", true);
        Robolectric.buildActivity(StartAppActivity.class).setup();
        Intent[] started = new Intent[1];
        waitFor("the main frame to start", () -> (started[0] = nextStarted()) != null
                && MainActivity.class.getName().equals(started[0].getComponent().getClassName()));
        GasServer.setLatency(1000);
        MainActivity main;
        try {
            main = launch(MainActivity.class, started[0]);
        } finally {
            GasServer.setLatency(100);
        }
        waitFor("the home menu", () -> texts(main.findViewById(android.R.id.content)).contains("燃气缴费"));
        return main;
    }

    /**
     * Taps the shown text as a finger does: the nearest view around it that takes clicks, or its row in a list.
     * Fails when the text is not shown.
     */
    protected static void tap(View root, String text) {
        if (!tapped(root, text)) {
            fail("no \"" + text + "\" to tap in " + texts(root));
        }
    }

    private static boolean tapped(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    return list.performItemClick(v, position, list.getItemIdAtPosition(position));
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapped(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Every text shown under the view, in order, for checks on what a screen shows. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
