/* Stand-in for the QiYu customer-service SDK's Unicorn (com.qiyukf.unicorn), written for this app.
 * The chat service can't be reached here, so opening the chat does nothing: no chat screen opens
 * and the caller's screen stays as it was. */
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
