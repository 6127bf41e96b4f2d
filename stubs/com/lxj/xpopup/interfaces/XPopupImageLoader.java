/* Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces), written for this app: the image viewer asks
 * it to load each image (loadImage); getImageFile gives the image as a file. */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
