/* Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view), written for this app: a picker
 * shown as a dialog at the bottom of the screen, with a bar of "取消" (cancel), the title and "确定" (confirm)
 * above its wheels (NumberPickers), or the caller's own layout in place of the bar. Confirm hands the picked
 * value to the listener and closes it; cancel calls the cancel listener and closes it. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions options;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
    }

    /** The row of wheels. */
    protected abstract View createWheels();

    /** Hands the picked value to the listener. */
    protected abstract void returnData(View v);

    /**
     * The wheels here are platform NumberPickers with text input blocked and no wrap-around,
     * unlike the library, which draws its own WheelView.
     */
    protected NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        return wheel;
    }

    protected static LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    /**
     * Shows a bottom-anchored Dialog that is made on the first call and reused after that, unlike
     * the library's BasePickerView, which by default adds its view to the activity's decor view
     * and uses a Dialog only in dialog mode.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(options.context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(options.context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            Button cancel = new Button(options.context);
            cancel.setText("取消");
            if (options.cancelColor != 0) {
                cancel.setTextColor(options.cancelColor);
            }
            cancel.setOnClickListener(v -> {
                if (options.cancelListener != null) {
                    options.cancelListener.onClick(v);
                }
                dismiss();
            });
            TextView title = new TextView(options.context);
            title.setGravity(Gravity.CENTER);
            if (options.title != null) {
                title.setText(options.title);
            }
            if (options.titleColor != 0) {
                title.setTextColor(options.titleColor);
            }
            Button submit = new Button(options.context);
            submit.setText("确定");
            if (options.submitColor != 0) {
                submit.setTextColor(options.submitColor);
            }
            submit.setOnClickListener(v -> {
                returnData(v);
                dismiss();
            });
            bar.addView(cancel);
            bar.addView(title, weighted());
            bar.addView(submit);
            root.addView(bar);
        }
        root.addView(createWheels());

        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }
}
