/* Stand-in for TakePhoto's TResult under its shortened name model.e (com.jph.takephoto), written for
 * this app: the images of one pick, read with b(). */
package com.jph.takephoto.model;

import java.util.ArrayList;

public class e extends TResult {
    public e(ArrayList<TImage> images) {
        super(images);
    }
}
