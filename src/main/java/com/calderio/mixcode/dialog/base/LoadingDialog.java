/*
 * Shows one progress dialog at a time, with an optional message, through a single shared instance.
 * The static show writes the context and message onto that instance and calls display. display
 * closes any dialog still showing, builds a new AlertDialog and fires onPreShow. It then shows the
 * dialog, swaps in the progress layout, wires the dismiss callback and fires onPostShow. The
 * static dismiss closes the current dialog. setCancelable changes the current dialog and every
 * later display, because the flag stays on the instance.
 */
package com.calderio.mixcode.dialog.base;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calderio.crcode.R;

public class LoadingDialog extends DialogBase {

    /**
     * Created on the first show and reused by every later call, so the listener and cancelable set
     * on it carry over between calls.
     */
    private static LoadingDialog instance;
    private String message;
    private boolean cancelable = false;
    private AlertDialog dialog;
    private Context context;
    private RelativeLayout boxInfo;
    private TextView messageText;

    private LoadingDialog() {

    }

    public static LoadingDialog show(Context context, String message) {
        // The class lock stops two threads from both creating the instance, or from interleaving
        // their field writes before display reads them.
        synchronized (LoadingDialog.class) {
            if (instance == null) {
                instance = new LoadingDialog();
            }
            // The context is overwritten on each call, so the builder always uses the caller's
            // latest context.
            instance.context = context;
            instance.message = message;
            instance.display();
            instance.log("显示等待对话框 -> " + message);
            return instance;
        }
    }

    private void display() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.processDialog);
        builder.setCancelable(cancelable);
        // Removing the old dismiss listener before dismissing stops the replaced dialog from
        // firing listener.onDismiss while its successor is being shown.
        if (null != dialog && dialog.isShowing()) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        dialog = builder.create();

        // 显示前回调
        if (null != listener) {
            listener.onPreShow(dialog);
        }

        // Touch-outside cancel is only ever switched on here, never off, so it depends on the flag
        // at the moment of display.
        if (cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // The dialog is shown before setContentView so that the AlertDialog sets up its window
        // first; the layout set next then replaces that content instead of being overwritten by
        // it.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_progressbar);

        boxInfo = (RelativeLayout) window.findViewById(R.id.box_info);
        messageText = (TextView) window.findViewById(R.id.txt_info);
        // message must not be null; an empty string hides the message box, so show(ctx, "") leaves
        // only the rest of the progress layout.
        if (!message.isEmpty()) {
            boxInfo.setVisibility(View.VISIBLE);
            messageText.setText(message);
        } else {
            boxInfo.setVisibility(View.GONE);
        }

        // The listener field is read when dismissal happens, not when this is registered, so a
        // listener set later is still notified.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (null != listener) {
                    listener.onDismiss();
                }
            }
        });

        dialog.show();

        // 显示后回调
        if (null != listener) {
            // Runs after the layout and dismiss listener are in place, so the callback sees the
            // finished dialog.
            listener.onPostShow(dialog);
        }
    }

    /**
     * Does nothing before the first show; otherwise it closes the last dialog built, which also
     * triggers listener.onDismiss through the registered dismiss listener.
     */
    public static void dismiss() {
        if (instance != null) {
            instance.dialog.dismiss();
        }
    }

    /**
     * Returns this for chaining, e.g. show(ctx, "Loading").setCancelable(true); the live dialog
     * becomes cancelable now, but touch-outside cancel only takes effect from the next show.
     */
    public LoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (null != dialog) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

}
