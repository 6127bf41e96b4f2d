/*
 * Callback interface that delivers a single integer value to its implementer.
 */
package face.preview.callback;

public interface ValueListener {
    void onValue(int value);
}
