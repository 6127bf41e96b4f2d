package com.calderio.mixcode.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Left-hand category list. selectItem highlights one row by restyling the TextViews collected
 * during binding.
 */
public class ScrollLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds the TextView currently bound at each data index, or null where none is bound.
     * selectItem reads it by data index.
     */
    private List<TextView> tv = new ArrayList<TextView>();

    private int selected = 0;

    public ScrollLeftAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Restyles the rows bound so far; rows bound later are styled from the stored selection.
     */
    public void selectItem(int positon) {
        selected = positon;
        for (int i = 0; i < tv.size(); i++) {
            if (tv.get(i) == null) {
                continue;
            }
            if (positon == i) {
                tv.get(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                tv.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.text_theme));
                tv.get(i).setEllipsize(TextUtils.TruncateAt.MARQUEE);//跑马灯
                // A marquee only scrolls on a focused TextView, so only the selected row is made
                // focusable.
                tv.get(i).setFocusable(true);
                tv.get(i).setFocusableInTouchMode(true);
                tv.get(i).setMarqueeRepeatLimit(-1);
            } else {
                tv.get(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.line));
                tv.get(i).setTextColor(ContextCompat.getColor(mContext, R.color.text_auxiliary));
                tv.get(i).setEllipsize(TextUtils.TruncateAt.END);//去除跑马灯
                tv.get(i).setFocusable(false);
                tv.get(i).setFocusableInTouchMode(false);
                tv.get(i).setMarqueeRepeatLimit(0);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.left_text, item).addOnClickListener(R.id.item);
        bindView(helper.getLayoutPosition(), (TextView) helper.getView(R.id.left_text));
        // The stored selection (the first row by default) is applied to the rows bound so far.
        if (tv != null) {
            selectItem(selected);
        }
        helper.getView(R.id.item).setSelected(true);
    }

    private void bindView(int position, TextView view) {
        int old = tv.indexOf(view);
        if (old >= 0) {
            tv.set(old, null);
        }
        while (tv.size() <= position) {
            tv.add(null);
        }
        tv.set(position, view);
    }

}
