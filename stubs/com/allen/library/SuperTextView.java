/* Stand-in for SuperTextView (com.allen.library), written for this app: a one-line row built in code, with a
 * left text (and a small text above and below it), a centre text, and on the right a text, a check box (shown once
 * the code uses it) and an icon. The texts may also be given in a layout as the res-auto attributes
 * sLeftTextString, sLeftTopTextString, sLeftBottomTextString, sCenterTextString, sRightTextString, and the right
 * icon as sRightIconRes (res/values/attrs.xml declares the ones the layouts use). b(boolean) keeps its shortened
 * name: it sets the left text's selected state, worked out from the callers, which give no further hint of its
 * use. */
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    /** Clicks on the right icon. */
    public interface OnRightImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftTopView;
    private final TextView leftView;
    private final TextView leftBottomView;
    private final TextView centerView;
    private final TextView rightView;
    private final CheckBox checkBox;
    private final ImageView rightIcon;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.VERTICAL);
        leftTopView = text(context, 12);
        leftView = text(context, 14);
        leftBottomView = text(context, 12);
        left.addView(leftTopView);
        left.addView(leftView);
        left.addView(leftBottomView);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_START);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left, leftParams);

        centerView = text(context, 14);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerView, centerParams);

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        rightView = text(context, 14);
        checkBox = new CheckBox(context);
        checkBox.setVisibility(GONE);
        rightIcon = new ImageView(context);
        rightIcon.setVisibility(GONE);
        right.addView(rightView);
        right.addView(checkBox);
        right.addView(rightIcon);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);

        if (attrs != null) {
            setText(leftView, attr(attrs, "sLeftTextString"));
            setText(leftTopView, attr(attrs, "sLeftTopTextString"));
            setText(leftBottomView, attr(attrs, "sLeftBottomTextString"));
            setText(centerView, attr(attrs, "sCenterTextString"));
            setText(rightView, attr(attrs, "sRightTextString"));
            setRightIcon(attrs.getAttributeResourceValue(APP_NS, "sRightIconRes", 0));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setVisibility(GONE);
        return view;
    }

    private CharSequence attr(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        return resId != 0 ? getResources().getText(resId) : attrs.getAttributeValue(APP_NS, name);
    }

    private SuperTextView setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    // ---- texts ----

    /** Left text. */
    public SuperTextView setLeftString(CharSequence text) {
        return setText(leftView, text);
    }

    /** Left-top text. */
    public SuperTextView setLeftTopString(CharSequence text) {
        return setText(leftTopView, text);
    }

    /** Left-bottom text. */
    public SuperTextView setLeftBottomString(CharSequence text) {
        return setText(leftBottomView, text);
    }

    /** Centre text. */
    public SuperTextView setCenterString(CharSequence text) {
        return setText(centerView, text);
    }

    /** Right text. */
    public SuperTextView setRightString(CharSequence text) {
        return setText(rightView, text);
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    // ---- right icon ----

    /** Right icon; null hides it. */
    public SuperTextView setRightIcon(Drawable drawable) {
        rightIcon.setImageDrawable(drawable);
        rightIcon.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    /** Right icon from a resource; 0 hides it. */
    public SuperTextView setRightIcon(int resId) {
        return setRightIcon(resId == 0 ? null : getResources().getDrawable(resId, getContext().getTheme()));
    }

    public SuperTextView setRightImageViewClickListener(OnRightImageViewClickListener listener) {
        rightIcon.setOnClickListener(listener == null ? null : v -> listener.onClickListener(rightIcon));
        return this;
    }

    // ---- check box ----

    /** Check box checked. */
    public SuperTextView setCbChecked(boolean checked) {
        checkBox.setVisibility(VISIBLE);
        checkBox.setChecked(checked);
        return this;
    }

    public boolean getCbisChecked() {
        return checkBox.isChecked();
    }

    public SuperTextView setCheckBoxCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setVisibility(VISIBLE);
        checkBox.setOnCheckedChangeListener(listener);
        return this;
    }

    // ---- left text state ----

    /** Left text selected (for a selector text colour). */
    public SuperTextView b(boolean selected) {
        leftView.setSelected(selected);
        return this;
    }
}
