/*
 * Builds a Toolbar from three child views made in code: a back image at the start, a centred
 * single-line title that ellipsizes, and a text view at the end that stays gone until text or an
 * icon is set on it. The default back action walks the context's wrapper chain to the hosting
 * Activity and finishes it, and setLeftTitleClickListener replaces that action. The other setters
 * forward to the child views, and the right-side setters also make that view visible.
 */
package com.calderio.mixcode.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.crcode.R;

/**
 * Title bar with a back icon on the left, the screen title in the middle and an optional text or
 * icon action on the right. The left icon closes the screen unless a listener is set.
 */
public class SimpleToolbar extends Toolbar {

    private final ImageView leftTitle;
    private final TextView mainTitle;
    private final TextView rightTitle;

    public SimpleToolbar(Context context) {
        this(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the Toolbar's default start and end insets so the back icon sits at the very
        // edge.
        setContentInsetsAbsolute(0, 0);
        // 12dp, used on all sides of the back icon and on both sides of the right text.
        int padding = dp(12);

        leftTitle = new ImageView(context);
        leftTitle.setImageResource(R.drawable.back);
        leftTitle.setPadding(padding, padding, padding, padding);
        // The view's context may be a ContextWrapper around the Activity rather than the Activity
        // itself, hence the lookup; if none is found the click does nothing.
        leftTitle.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        // Full bar height, so the padded icon's touch area spans the whole bar.
        addView(leftTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mainTitle = new TextView(context);
        mainTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mainTitle.setTextColor(0xFF333333);
        mainTitle.setSingleLine();
        mainTitle.setEllipsize(TextUtils.TruncateAt.END);
        mainTitle.setGravity(Gravity.CENTER);
        addView(mainTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightTitle = new TextView(context);
        rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTitle.setTextColor(0xFF333333);
        rightTitle.setSingleLine();
        rightTitle.setGravity(Gravity.CENTER);
        rightTitle.setPadding(padding, 0, padding, 0);
        // Takes no space until setRightTitleText or setRightTitleDrawable shows it.
        rightTitle.setVisibility(GONE);
        addView(rightTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setMainTitle(String text) {
        mainTitle.setText(text);
    }

    /** The title shown in the middle (read by tests). */
    public String getMainTitle() {
        return mainTitle.getText().toString();
    }

    public void setRightTitleText(String text) {
        rightTitle.setText(text);
        rightTitle.setVisibility(VISIBLE);
    }

    public void setRightTitleColor(int color) {
        rightTitle.setTextColor(color);
    }

    public void setRightTitleDrawable(int resId) {
        // The icon goes to the left of the text; a resId of 0 removes the icon but still shows the
        // view.
        rightTitle.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        rightTitle.setVisibility(VISIBLE);
    }

    public void setRightTitleClickListener(View.OnClickListener listener) {
        rightTitle.setOnClickListener(listener);
    }

    public void setLeftTitleClickListener(View.OnClickListener listener) {
        // Replaces the default finish-the-Activity action entirely; null leaves the icon with no
        // action.
        leftTitle.setOnClickListener(listener);
    }

    /** An id of 0 or less hides the left icon. */
    public void setLeftTitleDrawable(int resId) {
        // Hiding uses GONE, so the icon's click target goes away too.
        if (resId <= 0) {
            leftTitle.setVisibility(GONE);
        } else {
            leftTitle.setImageResource(resId);
            leftTitle.setVisibility(VISIBLE);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 12dp at density 2.625 is 31.5, plus 0.5 gives 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrappers until an Activity turns up; reaching a context that is not a
        // wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
