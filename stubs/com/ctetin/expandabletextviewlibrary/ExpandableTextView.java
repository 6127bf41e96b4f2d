/* Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), written for this app: shows its content cut to a few lines with a "展开" (expand) link, and whole with a "收起" (collapse) link; links written [text](value) in the content show as text and report their value to the link listener. */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.ctetin.expandabletextviewlibrary.model.LinkType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandableTextView extends TextView {
    /**
     * Fixed at four lines in this stub, unlike the library, which lets the line limit and the
     * expand and collapse labels be set from layout attributes; the constructor here reads none of
     * those attributes.
     */
    private static final int MAX_LINES = 4;
    private static final String EXPAND_TEXT = "展开";
    private static final String CONTRACT_TEXT = "收起";
    private static final String ELLIPSIS = "...";
    private static final Pattern SELF_LINK = Pattern.compile("\\[([^\\[\\]]*)\\]\\(([^()]*)\\)");
    private static final int LINK_COLOR = Color.parseColor("#FF6200");

    /** Told which self-made link was tapped: its shown text and its value. */
    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    /** Told when the expand or collapse link is tapped, with the state the tap asks for. */
    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private CharSequence mContent = "";
    private boolean mExpanded;
    private OnLinkClickListener mLinkClickListener;
    private OnExpandOrContractClickListener mExpandOrContractClickListener;
    private boolean mNeedRealExpandOrContract = true;
    private int mRenderedWidth = -1;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setContent(String content) {
        mContent = parseLinks(content == null ? "" : content);
        mExpanded = false;
        render();
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        mLinkClickListener = listener;
    }

    /**
     * needRealExpandOrContract false: taps on expand or collapse only go to the listener and the
     * text stays as it is.
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        mExpandOrContractClickListener = listener;
        mNeedRealExpandOrContract = needRealExpandOrContract;
    }

    private CharSequence parseLinks(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = SELF_LINK.matcher(content);
        int last = 0;
        while (matcher.find()) {
            builder.append(content, last, matcher.start());
            final String text = matcher.group(1);
            final String value = matcher.group(2);
            int start = builder.length();
            builder.append(text);
            builder.setSpan(new ColoredClick() {
                @Override
                public void onClick(View widget) {
                    if (mLinkClickListener != null) {
                        mLinkClickListener.onLinkClickListener(LinkType.SELF, text, value);
                    }
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        builder.append(content, last, content.length());
        return builder;
    }

    private int availableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void render() {
        int width = availableWidth();
        mRenderedWidth = width;
        if (width <= 0) {
            setText(mContent);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout full = new StaticLayout(mContent, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (full.getLineCount() <= MAX_LINES) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (mExpanded) {
            shown.append(mContent);
            shown.append(" ");
            appendToggle(shown, CONTRACT_TEXT, StatusType.STATUS_CONTRACT);
        } else {
            int end = full.getLineEnd(MAX_LINES - 1);
            String tail = ELLIPSIS + " " + EXPAND_TEXT;
            float lastLineWidth = full.getLineWidth(MAX_LINES - 1);
            int lineStart = full.getLineStart(MAX_LINES - 1);
            while (end > lineStart && (lastLineWidth + paint.measureText(tail) > width
                    || mContent.charAt(end - 1) == '\n')) {
                end--;
                lastLineWidth = paint.measureText(mContent, lineStart, end);
            }
            shown.append(mContent.subSequence(0, end));
            shown.append(ELLIPSIS).append(" ");
            appendToggle(shown, EXPAND_TEXT, StatusType.STATUS_EXPAND);
        }
        setText(shown);
    }

    private void appendToggle(SpannableStringBuilder builder, String label, final StatusType type) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ColoredClick() {
            @Override
            public void onClick(View widget) {
                if (mNeedRealExpandOrContract) {
                    mExpanded = type == StatusType.STATUS_EXPAND;
                    render();
                }
                if (mExpandOrContractClickListener != null) {
                    mExpandOrContractClickListener.onClick(type);
                }
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (availableWidth() != mRenderedWidth) {
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private abstract static class ColoredClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(LINK_COLOR);
            ds.setUnderlineText(false);
        }
    }
}
