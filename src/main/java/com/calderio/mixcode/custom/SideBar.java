/*
 * Turns a touch on a vertical strip into one of 26 letter cells, highlights that cell, shows the
 * letter in an optional text view and, when the list's adapter is a CityPinnedLvAdapter, moves the
 * list to the row that adapter returns for the letter. onDraw and onTouchEvent split the padded
 * height into the same equal cells, so a touch maps to the letter drawn under the finger. The
 * chosen field is shared by touch handling and drawing. With neither setter called, touches only
 * move the highlight.
 */
package com.calderio.mixcode.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calderio.mixcode.adapter.CityPinnedLvAdapter;

/**
 * Column of letters A-Z beside a list. Touching a letter shows it large in the given text view and
 * jumps the list to the first row of that letter's group.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListView listView;
    private TextView textView;
    /**
     * Index into LETTERS of the letter under the finger, drawn in orange; -1 while nothing is
     * touched.
     */
    private int chosen = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled pixels, so the letters follow the user's font size; onMeasure derives the strip's
        // size from this.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    /** The view that shows the touched letter large; hidden again when the finger lifts. */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each letter gets 1.5 text heights: 12sp at scale 2 is 24px text, giving a 48px-wide
        // strip 936px tall before padding.
        int width = (int) (paint.getTextSize() * 2);
        int height = (int) (paint.getTextSize() * 1.5f * LETTERS.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? 0xFFFF8A00 : 0xFF666666);
            // Centres the glyph in its cell: ascent is negative, so subtracting half of descent
            // plus ascent moves the baseline down by half the glyph height.
            float y = getPaddingTop() + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // On 520px of content height, y=45 past the top padding gives 45/520*26 = 2.25, cell 2
        // (C). The int cast truncates toward zero, so a touch less than one cell above the padding
        // still maps to cell 0; indices outside 0..25 are ignored below.
        int index = height <= 0 ? -1 : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Acts only when the finger enters a new cell, so dragging within one cell does
                // not set the list's selection again.
                if (index >= 0 && index < LETTERS.length && index != chosen) {
                    chosen = index;
                    choose(LETTERS[index]);
                    invalidate();
                }
                // Returning true keeps the later MOVE and UP events of this gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                if (textView != null) {
                    textView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void choose(String letter) {
        if (textView != null) {
            textView.setText(letter);
            textView.setVisibility(VISIBLE);
        }
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        // Only CityPinnedLvAdapter offers the letter lookup; with any other adapter the letter is
        // shown but the list stays put. A result of -1 means that letter has no group.
        if (adapter instanceof CityPinnedLvAdapter) {
            int position = ((CityPinnedLvAdapter) adapter).getPositionForSection(letter);
            if (position != -1) {
                listView.setSelection(position);
            }
        }
    }
}
