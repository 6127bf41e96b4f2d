/* Stand-in for the Tencent card-detection natives (com.tencent.fujikoli.recdetectdemo.Jni.ScanRecNative)
   that the WeBank OCR SDK calls, written for this app: there is no native library here, so nothing is
   detected: the blur score is 0 and the corner array is left as it is (all 0: no card border). */
package com.tencent.fujikoli.recdetectdemo.Jni;

public class ScanRecNative {
    public static void nativeYUV2RGB(byte[] yuv, int width, int height, int left, int top, int right, int bottom) {
    }

    public static double nativeBlurDetect() {
        return 0;
    }

    public static void nativeBankCardDetect(int[] corners, double minRatio, double maxRatio) {
    }

    public static void nativeIDCardDetect(int[] corners, double minRatio, double maxRatio) {
    }
}
