/*
 * Helpers around the detection engine: converting its result objects into DataPack and Landmarks,
 * building capture timestamps, setting window brightness, and installing model files before
 * initialising YoutuLiveCheck. toDataPack calls toLandmarkPack once per element, and its log text
 * begins with the header set by setLogHeader. The two init methods copy the same nine files into
 * the app's files directory, one from assets and one from a given directory, and then pass that
 * directory to YoutuLiveCheck.Init.
 */
package face.preview.util;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import face.preview.data.DataPack;
import face.preview.data.Landmarks;

import com.tencent.youtuface.a_2;
import com.tencent.youtuface.b_2;
import com.tencent.youtuface.c_2;
import com.tencent.youtulivecheck.YoutuLiveCheck;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class FaceUtils {

    private static String logPrefix = "";
    /**
     * Prepended to every log built by toDataPack; setLogHeader stores it with a trailing newline.
     */
    private static String logHeader = "";

    /**
     * Copies b into frameNum and c into landmarkNum, decodes d as UTF-8 for the log, and maps each
     * element of a through toLandmarkPack in order.
     */
    public static DataPack toDataPack(a_2 srcDataPack) {
        DataPack resultDataPack = new DataPack();
        resultDataPack.setFrameNum(srcDataPack.b);
        resultDataPack.setLandmarkNum(srcDataPack.c);

        try {
            // If decoding throws, log stays unset while the other fields are still filled.
            resultDataPack.setLog(logHeader + logPrefix + new String(srcDataPack.d, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ArrayList<Landmarks> targetVideoData = new ArrayList<>();
        for (int i = 0; i < srcDataPack.a.length; i++) {
            targetVideoData.add(FaceUtils.toLandmarkPack(srcDataPack.a[i]));
        }
        resultDataPack.setVideoData(targetVideoData);
        return resultDataPack;
    }

    /**
     * Boxes each int of a into the x list and each int of b into the y list, then stores c as
     * Base64 text.
     */
    public static Landmarks toLandmarkPack(b_2 imgLandmarks) {
        Landmarks resultLandmarks = new Landmarks();
        ArrayList<Integer> landMarkX = new ArrayList<>();
        landMarkX.clear();
        Logger.debug("YTUtils", "imgLandmarks.landMarkX.length: " + imgLandmarks.a.length);
        for (int i = 0; i < imgLandmarks.a.length; i++) {
            landMarkX.add(imgLandmarks.a[i]);
        }
        resultLandmarks.setLandmarkX(landMarkX);

        ArrayList<Integer> landMarkY = new ArrayList<>();
        landMarkY.clear();
        Logger.debug("YTUtils", "imgLandmarks.landMarkY.length: " + imgLandmarks.b.length);
        for (int i = 0; i < imgLandmarks.b.length; i++) {
            landMarkY.add(imgLandmarks.b[i]);
        }

        resultLandmarks.setLandmarkY(landMarkY);

        // NO_WRAP keeps the Base64 text on a single line.
        byte[] bodyimage = Base64.encode(imgLandmarks.c, Base64.NO_WRAP);
        resultLandmarks.setImageData(new String(bodyimage));
        return resultLandmarks;
    }

    /**
     * Splits a monotonic microsecond count into whole seconds and leftover microseconds: a
     * nanoTime of 5,123,456,789 gives 5,123,456 µs, which becomes 5 seconds and 123456.
     */
    public static c_2 currentTimestamp() {
        long nowMicroSecond = System.nanoTime() / 1000;
        return new c_2(nowMicroSecond / 1000 / 1000, (int) ((nowMicroSecond) % (1000 * 1000)));
    }

    public static void setAppBrightness(Activity ctx, int brightness) {
        Logger.debug("YTUtils", "setAppBrightness brightness=" + brightness);
        if (ctx == null) {
            com.webank.normal.tools.a_2.b("YTUtils", "activity is null! Cant setAppBrightness!");
            return;
        }
        Window window = ctx.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 restores the system brightness; any other value is scaled from 0–255, with values of
        // 0 or below raised to 1, so 128 gives about 0.502.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }

    public static void setLogHeader(String head) {
        logHeader = head + "\n";
    }

    public static boolean initModels(Context context) {

        // Files are written flat into the files directory, with the detector and align asset
        // folders dropped.
        String[] detectorNames = new String[]
                {"wb_net_1_bin.rpnproto",
                        "wb_net_1.rpnmodel",
                        "wb_net_2_bin.rpnproto",
                        "wb_net_2.rpnmodel",
                        "wb_net_3_bin.rpnproto",
                        "wb_net_3.rpnmodel"};

        for (int i = 0; i < detectorNames.length; i++) {
            final String fileName = detectorNames[i];
            final String targetPath = context.getFilesDir().getAbsolutePath() + "/" + fileName;
            FileUtils.copyAsset(context.getAssets(), "detector/" + fileName, targetPath);
        }

        String[] alignNames = new String[]{"wb_align580.rpdm", "wb_align580_bin.rpdc"};
        for (int i = 0; i < alignNames.length; i++) {
            final String fileName = alignNames[i];
            final String targetPath = context.getFilesDir().getAbsolutePath() + "/" + fileName;
            FileUtils.copyAsset(context.getAssets(), "align/" + fileName, targetPath);
        }

        final String targetPath = context.getFilesDir().getAbsolutePath() + "/wb_PE.dat";
        FileUtils.copyAsset(context.getAssets(), "wb_PE.dat", targetPath);

        // The boolean from each copy is not checked, so the return value is the result of
        // YoutuLiveCheck.Init alone; the path passed ends with a slash.
        return YoutuLiveCheck.Init(context.getFilesDir().getAbsolutePath() + "/");
    }

    /**
     * Same layout as initModels, but rootDir must hold detector and align subfolders plus
     * wb_PE.dat on the file system.
     */
    public static boolean initModelsFrom(Context context, String rootDir) {

        String[] detectorNames = new String[]
                {"wb_net_1_bin.rpnproto",
                        "wb_net_1.rpnmodel",
                        "wb_net_2_bin.rpnproto",
                        "wb_net_2.rpnmodel",
                        "wb_net_3_bin.rpnproto",
                        "wb_net_3.rpnmodel"};

        for (int i = 0; i < detectorNames.length; i++) {
            final String fileName = detectorNames[i];
            final String targetPath = context.getFilesDir().getAbsolutePath() + "/" + fileName;
            FileUtils.copyFile(rootDir + "/detector/" + fileName, targetPath);
        }

        String[] alignNames = new String[]{"wb_align580.rpdm", "wb_align580_bin.rpdc"};
        for (int i = 0; i < alignNames.length; i++) {
            final String fileName = alignNames[i];
            final String targetPath = context.getFilesDir().getAbsolutePath() + "/" + fileName;
            FileUtils.copyFile(rootDir + "/align/" + fileName, targetPath);
        }

        final String targetPath = context.getFilesDir().getAbsolutePath() + "/wb_PE.dat";
        FileUtils.copyFile(rootDir + "/wb_PE.dat", targetPath);

        return YoutuLiveCheck.Init(context.getFilesDir().getAbsolutePath() + "/");
    }
}
