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
     * Filled by convert in bind order. selectItem reads it by data index.
     */
    private List<TextView> tv = new ArrayList<TextView>();

    public ScrollLeftAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Requires tv to hold at least getData().size() views, else tv.get throws
     * IndexOutOfBoundsException.
     */
    public void selectItem(int positon) {
        for (int i = 0; i < getData().size(); i++) {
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
        tv.add((TextView) helper.getView(R.id.left_text));
        // Once there are as many views as items, the first row is selected by default.
        if (tv != null && tv.size() == getData().size()) {
            selectItem(0);
        }
        helper.getView(R.id.item).setSelected(true);
    }

}
