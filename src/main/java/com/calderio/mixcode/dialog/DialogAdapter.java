/*
 * Binds GridSelectBean items into list rows. Each row shows the title, then per flag either a
 * value text (3) or a checkbox image shown only in multi-select mode (1), and hides the divider on
 * the last row.
 */
package com.calderio.mixcode.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.mixcode.R;
import com.calderio.mixcode.entity.GridSelectBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class DialogAdapter extends CommonAdapter<GridSelectBean> {
    // 1 false是否复选框 true 需要文字
    // 2 可以显示多个
    // 3 可以显示多个true是否复选框 true 需要文字

    /**
     * 默认1
     * 1.为单选带选择框
     * 2.单选不带选择框
     * 3.单选带文字且不带选框
     */
    private int flag = 1;

    /**
     * Only used when flag is 1.
     */
    private boolean isSingle = true;//是单选框还是多选框


    /**
     * Returns the adapter's live list, not a copy.
     */
    public List<GridSelectBean> getData() {
        return mDatas;
    }
    /**
     * Replaces the whole list and redraws at once.
     */
    public void setData(List<GridSelectBean> list) {
        this.mDatas=list;
        notifyDataSetChanged();
    }

    /**
     * flag decides how convert treats dialog_item_true, so the layout must match it.
     */
    public DialogAdapter(Context mContext, int layoutId, List<GridSelectBean> mDatas, boolean isSingle, int flag) {
        super(mContext, layoutId, mDatas);
        this.isSingle = isSingle;
        this.flag = flag;
    }

    @Override
    protected void convert(ViewHolder holder, GridSelectBean bean, int position) {

        holder.setText(R.id.dialog_item_name, bean.getTitle());
        // dialog_item_true is a TextView for flag 3 but an ImageView for flag 1; flag 2 leaves it
        // untouched.
        if (flag == 3) {
            TextView view = holder.getView(R.id.dialog_item_true);
            view.setText(bean.getValue());
        } else if(flag==1) {
            ImageView view = holder.getView(R.id.dialog_item_true);
            // Multi-select shows the unchecked image; single-select hides the image.
            if (!isSingle) {
                view.setVisibility(View.VISIBLE);
                view.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.choice_ash));
            } else view. setVisibility(View.GONE);
        }
        TextView view = holder.getView(R.id.dialog_item_line);
        // For 4 items, position 3 hides its divider and positions 0 to 2 show it.
        if (position == mDatas.size() - 1) {
            view.setVisibility(View.GONE);
        } else view.setVisibility(View.VISIBLE);
    }
}
