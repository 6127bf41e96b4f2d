/*
 * Callback interface that reports a frame index together with its width and height.
 */
package face.preview.callback;

public interface SizeCallback {
    void onSize(int index, int width, int height);
}
