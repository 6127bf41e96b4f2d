/*
 * Copies bytes into a file from either an app asset or a path on disk, and reports success as a
 * boolean instead of throwing.
 */
package face.preview.util;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Reads up to 1024 bytes at a time until end of stream; it leaves both streams open for the
     * caller to close.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public static boolean copyAsset(AssetManager assetManager, String fromAssetPath, String toPath) {
        try (InputStream in = assetManager.open(fromAssetPath)) {
            // Creates the file if it is absent; opening FileOutputStream then truncates any
            // existing content, so the target is always overwritten.
            new File(toPath).createNewFile();
            try (OutputStream out = new FileOutputStream(toPath)) {
                copyStream(in, out);
                in.close();
                out.flush();
                out.close();
                return true;
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset or an unwritable path, returns false, and the
            // target may be left partly written.
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Same steps as copyAsset, but the source is opened from a file path.
     */
    public static boolean copyFile(String fromPath, String toPath) {
        try (InputStream in = new FileInputStream(fromPath)) {
            new File(toPath).createNewFile();
            try (OutputStream out = new FileOutputStream(toPath)) {
                copyStream(in, out);
                in.close();
                out.flush();
                out.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
