/*
 * Supplies images to the XPopup image viewer through Glide. loadImage shows a Bitmap by
 * re-encoding it to PNG bytes, and hands any other source object to Glide directly; both load at
 * original size with a placeholder. getImageFile decodes the source into a Bitmap synchronously
 * and writes it out with TransUtils.getFile. It returns null when that load is interrupted or
 * fails.
 */
package com.calderio.mixcode.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calderio.crcode.R;
import com.calderio.mixcode.utils.TransUtils;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.ExecutionException;

public class GlideImageLoader implements XPopupImageLoader {

	@Override
	public void loadImage(int position, @NonNull Object path, @NonNull ImageView imageView) {
		if (path instanceof Bitmap){
			Bitmap bitmap= (Bitmap) path;
			// For PNG, Bitmap.compress ignores the quality argument and stays lossless.
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG,100,baos);
			byte[] bytes=baos.toByteArray();

			// Integer.MIN_VALUE 表示原始尺寸
			Glide
					.with(imageView.getContext())
					.load(bytes)
					.placeholder(R.mipmap.ic_image_empty)
					.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
					.into(imageView);

		}else {
			Glide
					.with(imageView.getContext())
					.load(path)
					.placeholder(R.mipmap.ic_image_empty)
					.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
					.into(imageView);
		}
	}

	@Override
	public File getImageFile(@NonNull Context context, @NonNull Object uri) {
		Bitmap bm = null;
		try {
			// get() blocks until the decode finishes, so this must not be called on the main
			// thread.
			bm = Glide.with(context)
					.load(uri)
					.asBitmap()
					.into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
			return TransUtils.getFile(bm);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

		return null;
	}

}
