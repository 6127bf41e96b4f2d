/*
 * The setters return this so they can be chained before onClick, which sets compression and
 * orientation correction on the given TakePhoto and then starts a single pick. A value left unset
 * keeps its default: no camera and one image.
 */
package com.calderio.mixcode.utils;

import android.net.Uri;

import com.calderio.mixcode.base.App;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;

/**
 * 拍照/相册选图: byTake takes a photo with the camera, otherwise up to maxCount images (default 1)
 * come from the album. Every picked image is compressed (getCompressPath) and turned upright.
 */
public class TakePhotoHelper {

    private boolean byTake;
    private int maxCount = 1;

    public TakePhotoHelper setByTake(boolean byTake) {
        this.byTake = byTake;
        return this;
    }

    public TakePhotoHelper setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public void onClick(TakePhoto takePhoto) {
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), false);
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(true).create());
        if (byTake) {
            // The external cache dir can be null when external storage is not available, so the
            // internal cache is used instead.
            File dir = App.getInstance().getExternalCacheDir() != null
                    ? App.getInstance().getExternalCacheDir() : App.getInstance().getCacheDir();
            // Each capture gets a new file named by the current time in a temp subfolder; the
            // folder is created first.
            File file = new File(dir, "temp" + File.separator + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            takePhoto.onPickFromCapture(Uri.fromFile(file));
        } else if (maxCount > 1) {
            takePhoto.onPickMultiple(maxCount);
        } else {
            takePhoto.onPickFromGallery();
        }
    }
}
