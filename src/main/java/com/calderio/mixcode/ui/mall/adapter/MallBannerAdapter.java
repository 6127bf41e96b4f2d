/*
 * Fills each banner slide by loading its string model as the image source into the slide's
 * ImageView through Glide, using the context kept from construction.
 */
package com.calderio.mixcode.ui.mall.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.calderio.mixcode.R;
import com.calderio.mixcode.image.RoundCornersTransformation;

public class MallBannerAdapter implements BGABanner.Adapter<ImageView, String> {
    Context context;

    public MallBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // The background is set before the load starts and stays behind whatever Glide later
        // draws.
        itemView.setBackgroundResource(R.drawable.sold_gary_5r);
        Glide.with(context).load(model).transform(new RoundCornersTransformation(context, 0))
                .into(itemView);
    }
}
