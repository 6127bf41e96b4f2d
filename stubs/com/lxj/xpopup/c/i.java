/* Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup), under the shortened name com.lxj.xpopup.c.i that the
 * app's code uses, written for this app: the image viewer asks it to load each image,
 * a(position, uri, imageView) loadImage; a(context, uri) getImageFile gives the image as a file. */
package com.lxj.xpopup.c;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.io.File;

public interface i {
    void a(int position, @NonNull Object uri, @NonNull ImageView imageView);

    File a(@NonNull Context context, @NonNull Object uri);
}
