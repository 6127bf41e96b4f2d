package com.calderio.mixcode.ui.mine;

import android.content.Intent;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;

import gasserver.GasServer;

import org.junit.Test;

/** J13 footprints: nothing in the app opens MyFootprintActivity; opened directly it counts the customer's logins
 *  (and applications and messages) as the server holds them, so a new login shows on the next visit. */
public class FootprintTest extends AppTest {

    /** Signs in and waits until the server has the n-th login and the app holds a customer's token of it. */
    private static void login(int n) {
        signIn("13800000001", "abc123456");
        waitFor("login " + n, () -> GasServer.state().table("logins").size() == n
                && GasServer.state().tokens.containsKey(AppState.token) && GasServer.state().tokens.get(AppState.token).userId != null);
    }

    @Test
    public void aLoginCountsInTheFootprints() {
        login(1);
        MyFootprintActivity first = launch(MyFootprintActivity.class, new Intent());
        waitFor("the counts", () -> "1".contentEquals(first.tvFootprintLogin.getText()));

        login(2);
        MyFootprintActivity second = launch(MyFootprintActivity.class, new Intent());
        waitFor("the new count", () -> "2".contentEquals(second.tvFootprintLogin.getText()));
    }
}
