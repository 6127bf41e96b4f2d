package com.calderio.mixcode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.calderio.crcode.R;

import com.calderio.mixcode.security.DataEncryptInterceptor;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;

import gasserver.GasServer;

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
import org.robolectric.shadows.ShadowDialog;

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
