/*
 * Binds a MallModel card with its name, description and first image. It also registers the details
 * text as a child click target.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.model.MallModel;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopCommonAdapter extends BaseQuickAdapter<MallModel, BaseViewHolder> {

    public ShopCommonAdapter(@Nullable List<MallModel> data) {
        super(R.layout.item_common_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallModel item) {
        ImageView img_item_shop = helper.getView(R.id.img_item_shop);
        helper.setText(R.id.tv_item_shop_name, item.getName());
        helper.setText(R.id.tv_item_shop_describe, item.getDescript());
        // Only the first image is shown. When imgs is null or empty, the image view is cleared.
        if (item.getImgs() != null && !item.getImgs().isEmpty()) {
            // Only get(0) is read, so any further images in the list are never shown.
            GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(item.getImgs().get(0).getUrl()), img_item_shop);
        } else {
            // Glide.clear cancels any pending load on this view, so an image still loading for the
            // previous item cannot land on the reused row after it has been cleared.
            com.bumptech.glide.Glide.clear(img_item_shop);
            img_item_shop.setImageDrawable(null);
        }
        // A tap on the details text goes to the adapter's child click listener rather than to the
        // item click listener.
        helper.addOnClickListener(R.id.tv_item_shop_details);
    }
}
