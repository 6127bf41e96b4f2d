package com.calderio.mixcode.ui.mall.adapter;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The image grid of one evaluation: each item is a full image URL, shown in imgIv.
 */
public class GridImgAdapter extends RecyclerAdapter<String> {

    public GridImgAdapter() {
        super(R.layout.item_img_load);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideLoader.loadImageWithoutCache(mContext, item, helper.getView(R.id.imgIv));
    }
}
