/* Stand-in for the Tencent Youtu face natives (com.tencent.youtuface.YoutuFaceReflect) that the face
   preview thread calls, written for this app: there is no native library here, so pushed frames are
   dropped, the frame window is empty and detection reports NO_FACE (-1) with an empty data pack. */
package com.tencent.youtuface;

public class YoutuFaceReflect {
    /** The label detection returns here: no face found. */
    public static final int NO_FACE = -1;

    private static final YoutuFaceReflect INSTANCE = new YoutuFaceReflect();

    public static YoutuFaceReflect a() {
        return INSTANCE;
    }

    public int FRGetConfigBegin() {
        return 0;
    }

    public int FRGetConfigEnd() {
        return 0;
    }

    public void FRCalcTimeSequence() {
    }

    public int FRDoDetectionYuvsWithRotation(boolean rotate, int tag) {
        return NO_FACE;
    }

    public a_2 FRGetAGin() {
        return new a_2();
    }

    public void FRPushYuv(byte[] yuv, int width, int height) {
    }

    public void FRPushCaptureTime(c_2 time) {
    }

    public void FRPushISOImgYuv(byte[] yuv, int width, int height) {
    }

    public void FRPushISOCaptureTime(c_2 time) {
    }
}
