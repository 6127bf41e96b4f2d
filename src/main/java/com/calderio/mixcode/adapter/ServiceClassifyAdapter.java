/*
 * A category list for an AbsListView that highlights exactly one row. setCurrentPosition stores
 * the index and redraws every row. convert compares each row's position with the stored index to
 * choose between the selected style and the plain style.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.jpeng.jptabbar.DensityUtils;

import java.util.List;

public class ServiceClassifyAdapter extends CommonAdapter<String> {
    /**
     * The default of 0 means the first row is highlighted before setCurrentPosition is ever
     * called. An index outside the list highlights no row.
     */
    private int currentPosition = 0;

    public ServiceClassifyAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);

    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Redrawing every row clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, String bean, int position) {
        // The text size passed on is the value DensityUtils.px2dp returns for its input, not the
        // raw 13 or 12.
        TextView tv_satd_text = holder.getView(R.id.listitem_classify);
        // Both branches set colour, size and background, so a recycled view never keeps the other
        // row's look. The size is 13 when selected and 12 otherwise, both passed through DensityUtils.px2dp.
        if (position == currentPosition) {
            tv_satd_text.setTextColor(ContextCompat.getColor(mContext,R.color.text_theme_black));
            tv_satd_text.setTextSize(DensityUtils.px2dp(mContext, 13.0F));
            tv_satd_text.setBackgroundResource(R.color.white);
        } else {
            tv_satd_text.setTextColor(ContextCompat.getColor(mContext,R.color.text_theme_gray));
            tv_satd_text.setTextSize(DensityUtils.px2dp(mContext, 12.0F));
            tv_satd_text.setBackgroundResource(R.color.bg_gary);
        }
    }
}
