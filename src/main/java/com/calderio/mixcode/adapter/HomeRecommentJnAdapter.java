/*
 * Binds goods items to the same recommendation row layout, with the SPU name as title and one
 * rounded picture built from the item's image path. It follows the other recommendation adapter
 * but shows no description.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.mall.bean.CommanGoodBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeRecommentJnAdapter extends BaseQuickAdapter<CommanGoodBean, BaseViewHolder> {
    public HomeRecommentJnAdapter(int layoutResId, @Nullable List<CommanGoodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommanGoodBean item) {
        helper.setText(R.id.rvitem_home_title, item.getSpuName());
        // Same last-row rule: with three items, only position 2 hides its divider line.
        helper.setVisible(R.id.rvitem_home_comment_line, !(mData.size() - 1 == helper.getAdapterPosition()));
        // A null image URL skips the load, no request is built for that row, and the picture is
        // cleared.
        if (null != item.getImageUrl()) {
            // The stored path goes through CommonApi.buildImageUrl before loading, and 3 is the
            // corner value passed to the rounded load.
            GlideLoader.loadRoundedImage(mContext, CommonApi.buildImageUrl(item.getImageUrl()),
                    (ImageView) helper.getView(R.id.rvitem_home_comment_pic), 3);
        } else {
            com.bumptech.glide.Glide.clear((ImageView) helper.getView(R.id.rvitem_home_comment_pic));
            ((ImageView) helper.getView(R.id.rvitem_home_comment_pic)).setImageDrawable(null);
        }
    }

}
