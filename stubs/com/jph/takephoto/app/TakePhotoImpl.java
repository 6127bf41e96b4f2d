/* Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto), written for this app: starts the
 * platform's camera (MediaStore.ACTION_IMAGE_CAPTURE), gallery (ACTION_PICK) or document picker
 * (ACTION_GET_CONTENT) from the caller's Activity, and in onActivityResult reads each picked image
 * into a file, crops and compresses it when asked, and hands the files to the TakeResultListener:
 * takeSuccess with the images, takeCancel when the picker was left, takeFail when nothing usable
 * came back. */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each request's output Uri, crop options, limit and compression settings in fields, saved
 * to and restored from the Bundle, so that the matching onActivityResult can finish the work;
 * unlike TakePhoto, cropping and compression run directly inside onActivityResult with no screen
 * of their own.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int RC_CAPTURE = 0x3101;
    private static final int RC_GALLERY = 0x3102;
    private static final int RC_DOCUMENTS = 0x3103;
    private static final int RC_MULTIPLE = 0x3104;

    private final Activity activity;
    private final TakeResultListener listener;
    /** Where a crop (or, without a crop, a camera shot) is written. */
    private Uri outPutUri;
    /** The file the camera writes into. */
    private File captureFile;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    @Override
    public void onPickFromGallery() {
        pickOne(null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pickOne(outPutUri, options);
    }

    @Override
    public void onPickFromDocuments() {
        this.outPutUri = null;
        this.cropOptions = null;
        this.limit = 1;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, RC_DOCUMENTS);
    }

    @Override
    public void onPickMultiple(int limit) {
        this.outPutUri = null;
        this.cropOptions = null;
        this.limit = Math.max(1, limit);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.limit > 1);
        start(intent, RC_MULTIPLE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // Compression runs at once in onActivityResult, so there is no dialog to show.
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
        String capture = savedInstanceState.getString("takephoto.captureFile");
        captureFile = capture == null ? null : new File(capture);
        cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto.cropOptions");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto.compressConfig");
        takePhotoOptions = (TakePhotoOptions) savedInstanceState.getSerializable("takephoto.options");
        limit = savedInstanceState.getInt("takephoto.limit", 1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putString("takephoto.captureFile", captureFile == null ? null : captureFile.getPath());
        outState.putSerializable("takephoto.cropOptions", cropOptions);
        outState.putSerializable("takephoto.compressConfig", compressConfig);
        outState.putSerializable("takephoto.options", takePhotoOptions);
        outState.putInt("takephoto.limit", limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY
                && requestCode != RC_DOCUMENTS && requestCode != RC_MULTIPLE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<Uri> picked = new ArrayList<>();
        if (requestCode == RC_CAPTURE) {
            if (captureFile != null && captureFile.length() > 0) picked.add(Uri.fromFile(captureFile));
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // The system picker is never told the limit, so any images beyond it are dropped
                // here; TakePhoto's own album picker stops the user at the limit while choosing.
                for (int i = 0; i < clip.getItemCount() && picked.size() < limit; i++) {
                    if (clip.getItemAt(i).getUri() != null) picked.add(clip.getItemAt(i).getUri());
                }
            }
            if (picked.isEmpty() && data.getData() != null) picked.add(data.getData());
        }
        ArrayList<TImage> images = new ArrayList<>();
        if (picked.isEmpty()) {
            listener.takeFail(new TResult(images), "no image was returned");
            return;
        }
        try {
            for (Uri uri : picked) {
                File original = toFile(uri);
                if (cropOptions != null) {
                    File cropped = outPutUri != null && "file".equals(outPutUri.getScheme())
                            ? new File(outPutUri.getPath()) : newFile("crop_");
                    crop(original, cropped);
                    original = cropped;
                }
                File compressed = compressConfig != null ? compress(original) : original;
                images.add(new TImage(original.getPath(), compressed.getPath()));
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(new TResult(images), String.valueOf(e.getMessage()));
            return;
        }
        listener.takeSuccess(new TResult(images));
    }

    private void capture(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        this.limit = 1;
        // With a crop the shot goes to a working file and the crop to outPutUri.
        if (options == null && outPutUri != null && "file".equals(outPutUri.getScheme())) {
            captureFile = new File(outPutUri.getPath());
        } else {
            captureFile = newFile("capture_");
        }
        File dir = captureFile.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareable(captureFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, RC_CAPTURE);
    }

    private void pickOne(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        this.limit = 1;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, RC_GALLERY);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(new TResult(new ArrayList<TImage>()), "no app can pick an image");
        }
    }

    /** A content:// Uri through the app's FileProvider when one is declared, else a file:// Uri. */
    private Uri shareable(File file) {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (provider.name != null && provider.name.endsWith("FileProvider")) {
                        return FileProvider.getUriForFile(activity, provider.authority.split(";")[0], file);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            // no provider, or the file lies outside its paths
        }
        return Uri.fromFile(file);
    }

    private File newFile(String prefix) {
        File base = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File dir = new File(base, "takephoto");
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + "_" + System.nanoTime() % 100000 + ".jpg");
    }

    /** The picked image as a file: a file:// Uri as is, other Uris copied into the cache. */
    private File toFile(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        File file = newFile("pick_");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return file;
    }

    private Bitmap decode(File file, int maxSide) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (maxSide > 0) {
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSide) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) throw new IOException("not an image: " + file);
        if (takePhotoOptions != null && takePhotoOptions.isCorrectImage()) {
            int degrees;
            switch (new ExifInterface(file.getPath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
                default: degrees = 0;
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        return bitmap;
    }

    /**
     * Crops with no screen at all: unlike TakePhoto, which opens a crop activity where the user
     * chooses the area, this cuts the centred region of the aspect ratio and then scales it to
     * outputX by outputY when both are set.
     */
    private void crop(File source, File target) throws IOException {
        Bitmap bitmap = decode(source, 0);
        int ax = cropOptions.getAspectX(), ay = cropOptions.getAspectY();
        int ox = cropOptions.getOutputX(), oy = cropOptions.getOutputY();
        if (ax <= 0 || ay <= 0) {
            ax = ox;
            ay = oy;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight(), cw = w, ch = h;
        if (ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) cw = Math.max(1, (int) ((long) h * ax / ay));
            else ch = Math.max(1, (int) ((long) w * ay / ax));
        }
        Bitmap out = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
        if (ox > 0 && oy > 0) out = Bitmap.createScaledBitmap(out, ox, oy, true);
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (OutputStream os = new FileOutputStream(target)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
    }

    /** A JPEG copy whose longest side is at most maxPixel and whose size is at most maxSize, when quality allows. */
    private File compress(File source) throws IOException {
        int maxPixel = compressConfig.getMaxPixel();
        Bitmap bitmap = decode(source, maxPixel);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (maxPixel > 0 && Math.max(w, h) > maxPixel) {
            float scale = maxPixel / (float) Math.max(w, h);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                    Math.max(1, Math.round(h * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File target = newFile("compress_");
        try (OutputStream os = new FileOutputStream(target)) {
            bytes.writeTo(os);
        }
        return target;
    }
}
