/*
 * Shows a brief status dialog with an icon chosen by a status code and an optional message, then
 * dismisses it after a delay. The static show writes context, message, duration and status onto
 * one shared instance and calls display. display builds a fresh AlertDialog, fires onPreShow,
 * shows it, swaps in the tip layout, sets the icon and text, wires the dismiss callback, fires
 * onPostShow and schedules the dismissal. An earlier dialog is not closed first, so each call's
 * dialog stays until its own timer fires.
 */
package com.calderio.mixcode.dialog.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calderio.crcode.R;

public class StatusDialog extends DialogBase {

    private static StatusDialog instance;
    private Context context;
    private String message;
    /**
     * Icon selector: 0 gives the warning image, 1 the error image, 2 the finish image; any other
     * value leaves the layout's own image.
     */
    private int status = 0;
    /**
     * A delay code, not milliseconds: 0 maps to 1500 ms, 1 to 3000 ms, and any other value falls
     * back to 1500 ms.
     */
    private int duration = 0;
    private boolean cancelable = false;
    private AlertDialog dialog;

    private RelativeLayout boxInfo;
    private ImageView image;
    private TextView infoText;

    private StatusDialog() {

    }

    public static StatusDialog show(Context context, String message, int duration, int status) {
        // The class lock keeps the shared instance from being created twice and keeps one caller's
        // field writes from mixing with another's before display.
        synchronized (StatusDialog.class) {
            if (instance == null) {
                instance = new StatusDialog();
            }
            instance.context = context;
            instance.message = message;
            instance.duration = duration;
            instance.status = status;
            instance.display();
            instance.log("显示等待对话框 -> " + message);
            return instance;
        }
    }

    private void display() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.processDialog);
        builder.setCancelable(cancelable);
        // The field simply moves to the new dialog; a dialog from an earlier call is still closed
        // later by its own timer.
        dialog = builder.create();

        // 显示前回调
        if (null != listener) {
            listener.onPreShow(dialog);
        }

        if (cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_tip);

        boxInfo = (RelativeLayout) window.findViewById(R.id.box_info);
        image = (ImageView) window.findViewById(R.id.image);
        infoText = (TextView) window.findViewById(R.id.txt_info);

        // Example: show(ctx, "Saved", 0, 2) takes case 2 and sets the finish image.
        switch (status) {
            case 0:
                image.setImageResource(R.mipmap.img_warning);
                break;
            case 1:
                image.setImageResource(R.mipmap.img_error);
                break;
            case 2:
                image.setImageResource(R.mipmap.img_finish);
                break;
            default:
                break;
        }

        // message must not be null; an empty string hides the text box and leaves only the icon
        // area.
        if (!message.isEmpty()) {
            boxInfo.setVisibility(View.VISIBLE);
            infoText.setText(message);
        } else {
            boxInfo.setVisibility(View.GONE);
        }

        // The timed dismiss also goes through this listener, so listener.onDismiss fires when the
        // delay ends as well as when the user cancels.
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
            listener.onPostShow(dialog);
        }

        // Trace: with duration 1, time becomes 3000, so the dialog closes three seconds after
        // display; with duration 7, neither branch matches and time stays 1500.
        int time = 1500;
        if (duration == 0) {
            time = 1500;
        } else if (duration == 1) {
            time = 3000;
        }

        final AlertDialog shown = dialog;
        // new Handler() binds to the calling thread's Looper, so show must be called on a thread
        // that has one, such as the main thread, or the constructor throws.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Uses the dialog captured before the delay, so it dismisses the dialog this call
                // created.
                if (null != shown) {
                    shown.dismiss();
                }
            }
        }, time);
    }

}
