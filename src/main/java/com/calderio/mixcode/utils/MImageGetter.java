/*
 * Html.fromHtml asks getDrawable once for each image and draws whatever it gets back, so each call
 * hands over a placeholder at once and fills it in later from Glide's callback. The placeholder
 * has no picture and zero bounds until then, so it takes no room in the text. After the image is
 * added, the text is set again so its layout is redone with the new size.
 */
package com.calderio.mixcode.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Html 图片加载: each image of the HTML starts empty and is loaded through Glide; once it arrives
 * it is scaled to the TextView's width (never enlarged) and the text is laid out again.
 */
public class MImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;

    public MImageGetter(TextView textView, Context context) {
        this.textView = textView;
        // Glide.with on the application context ties each load to the application's lifetime
        // rather than to a screen's.
        this.context = context.getApplicationContext();
    }

    @Override
    public Drawable getDrawable(String source) {
        // Level 0 has no drawable, so until the bitmap is added at level 1 this draws nothing.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (resource == null) {
                    return;
                }
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), resource));
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Example: a 1200x800 image in a 720-wide view with 20px padding each side gives
                // maxWidth 680, then height 800*680/1200 = 453 after integer division. A view not
                // yet laid out gives maxWidth 0 or less, and the image keeps its own size.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // Setting the same text again makes the TextView lay it out anew, so the image's
                // new bounds take effect.
                textView.setText(textView.getText());
            }
        });
        return drawable;
    }
}
