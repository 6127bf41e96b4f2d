/* Stand-in for the WeBank cloud face SDK's FaceVerifyStatus (com.webank.facelight.ui), written for this
   app: only the verification modes the app chooses from. */
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode {
        REFLECTION,
        ACT
    }
}
