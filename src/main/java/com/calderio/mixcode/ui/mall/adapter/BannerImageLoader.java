/*
 * Binds each banner page to an image path: the item view first gets a fixed background drawable,
 * then Glide loads the path into it through a rounded-corner transformation built with the
 * adapter's context.
 */
package com.calderio.mixcode.ui.mall.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.calderio.crcode.R;
import com.calderio.mixcode.image.RoundCornersTransformation;

public class BannerImageLoader implements BGABanner.Adapter<ImageView, String> {
    Context context;

    public BannerImageLoader(Context context) {
        this.context = context;
    }


    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String imgPath, int position) {

        // The background stays behind the image, so it is what shows until the loaded drawable
        // covers the view.
        itemView.setBackgroundResource(R.drawable.sold_gary_5r);

        DrawableTypeRequest<String> builder = Glide.with(context).load(imgPath);
        // The transform is set on the request before into(), which starts the load with the
        // options set so far.
        builder.transform(new RoundCornersTransformation(context, 0));
        builder.into(itemView);

    }
}
