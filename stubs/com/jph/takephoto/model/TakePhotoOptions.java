/* Stand-in for TakePhoto's TakePhotoOptions (com.jph.takephoto), written for this app: correctImage
 * turns images upright by their EXIF orientation when they are cropped or compressed. */
package com.jph.takephoto.model;

import java.io.Serializable;

public class TakePhotoOptions implements Serializable {
    private boolean correctImage;

    private TakePhotoOptions() {
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        /** Accepted for callers; this stand-in has no gallery of its own and uses the platform's. */
        public Builder setWithOwnGallery(boolean withOwnGallery) {
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
