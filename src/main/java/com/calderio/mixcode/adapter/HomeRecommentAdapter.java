/*
 * Binds recommendation items to a list row: the name as title, the description as body, the first
 * image as a rounded picture, and a divider under every row but the last. Rows are recycled, so
 * each bind sets every view again, including the picture.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.model.homeRecommond;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeRecommentAdapter extends BaseQuickAdapter<homeRecommond, BaseViewHolder> {
    public HomeRecommentAdapter(int layoutResId, @Nullable List<homeRecommond> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, homeRecommond item) {
        helper.setText(R.id.rvitem_home_title, item.getName());
        helper.setText(R.id.rvitem_home_content, item.getDescript());
        // The divider is hidden where the adapter position equals the data size minus one; with
        // five items, only position 4 loses its line.
        helper.setVisible(R.id.rvitem_home_comment_line, !(mData.size() - 1 == helper.getAdapterPosition()));
        // Only the first image is shown. A null or empty image list skips the load, and the
        // picture is cleared.
        if (null != item.getImgs() && item.getImgs().size() > 0) {
            GlideLoader.loadRoundedImage(mContext, TransUtils.transUrlByShow(item.getImgs().get(0).getUrl()),
                    (ImageView) helper.getView(R.id.rvitem_home_comment_pic), 3);
        } else {
            // Clearing cancels any pending Glide load the recycled row may still hold, so an
            // earlier item's picture cannot arrive here later.
            com.bumptech.glide.Glide.clear((ImageView) helper.getView(R.id.rvitem_home_comment_pic));
            ((ImageView) helper.getView(R.id.rvitem_home_comment_pic)).setImageDrawable(null);
        }
    }
}
