/*
 * Target type that FaceUtils.toLandmarkPack fills with landmark coordinate lists and an image
 * string.
 */
package face.preview.data;

import java.util.ArrayList;

public class Landmarks {
    public void setLandmarkX(ArrayList<Integer> landmarkIntegers) {
    }

    public void setLandmarkY(ArrayList<Integer> landmarkIntegers) {
    }

    public void setImageData(String s) {
    }
}
