/* Stand-in for TakePhoto's TResult (com.jph.takephoto), written for this app: the images of one
 * pick. */
package com.jph.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images == null ? new ArrayList<TImage>() : images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
