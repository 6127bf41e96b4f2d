/* Stand-in for TakePhoto's TakePhoto interface (com.jph.takephoto), written for this app: picks a
 * photo from the camera or the gallery through the platform's intents and hands the result to a
 * TakeResultListener. */
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

public interface TakePhoto {
    /** Camera shot written into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Camera shot, cropped into outPutUri. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** One image from the gallery (ACTION_PICK). */
    void onPickFromGallery();

    /** One image from the gallery, cropped into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** One image through the document picker (ACTION_GET_CONTENT). */
    void onPickFromDocuments();

    /** Up to limit images (ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE). */
    void onPickMultiple(int limit);

    /** Compress every picked image; getCompressPath then names the compressed file. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
