/*
 * Fills each BGABanner page's ImageView with an image loaded through Glide from that page's URL,
 * drawn over a gray background and given rounded corners.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.calderio.crcode.R;
import com.calderio.mixcode.image.RoundCornersTransformation;

public class HomeBannerAdapter implements BGABanner.Adapter<ImageView, String> {

    Context context;

    public HomeBannerAdapter(Context con) {
        this.context = con;

    }

    @Override
    public void fillBannerItem(BGABanner banner,
                               ImageView itemView,
                               @Nullable String feedImageUrl,
                               final int position) {

        // The gray background shows behind the image while Glide loads it.
        itemView.setBackgroundResource(R.drawable.sold_gary_5r);
        DrawableTypeRequest<String> requestBuilder = Glide.with(context).load(feedImageUrl);
        // Applies RoundCornersTransformation, constructed with the context and 3, to the loaded
        // bitmap before it is set into the item view.
        requestBuilder.transform(new BitmapTransformation[]{new RoundCornersTransformation(context, 3)});
        requestBuilder.into(itemView);


    }

}
