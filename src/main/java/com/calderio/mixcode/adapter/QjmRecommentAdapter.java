/*
 * Binds Recommend entries to rows of a BaseQuickAdapter list. Each row gets the item title, a
 * divider that is hidden on the final row, and a picture loaded through GlideLoader after
 * TransUtils.transUrlByShow converts the img value.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.mall.bean.Recommend;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QjmRecommentAdapter extends BaseQuickAdapter<Recommend, BaseViewHolder> {

    /**
     * layoutId is the row layout handed to BaseQuickAdapter, and data may be null as the
     * annotation allows.
     */
    public QjmRecommentAdapter(int layoutId, @Nullable List<Recommend> data) {
        super(layoutId, data);
    }

    /**
     * Runs for each bound row. With five items, the row at adapter position 4 equals mData.size()
     * - 1, so it gets no divider.
     */
    @Override
    protected void convert(BaseViewHolder helper, Recommend item) {
        helper.setText(R.id.rvitem_home_title, item.getTitle());
        // hide the divider on the last item
        helper.setVisible(R.id.rvitem_home_comment_line, mData.size() - 1 != helper.getAdapterPosition());


        // When img is null the ImageView is cleared, so it shows no picture.
        if (item.getImg() != null) {
            // Every non-null img goes through this load path, including an empty string, because
            // only null is checked.
            com.calderio.mixcode.image.GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(item.getImg()), (ImageView) helper.getView(R.id.rvitem_home_comment_pic));
        } else {
            // Glide.clear cancels any pending load tied to this reused view, so an image requested
            // for an earlier item cannot appear after the drawable is reset.
            com.bumptech.glide.Glide.clear((ImageView) helper.getView(R.id.rvitem_home_comment_pic));
            ((ImageView) helper.getView(R.id.rvitem_home_comment_pic)).setImageDrawable(null);
        }

    }

}
