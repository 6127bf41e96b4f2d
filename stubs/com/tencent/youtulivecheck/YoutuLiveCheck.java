/* Stand-in for the Tencent Youtu liveness natives (com.tencent.youtulivecheck.YoutuLiveCheck), written
   for this app: there is no native library here, so Init loads no models and reports false. */
package com.tencent.youtulivecheck;

public class YoutuLiveCheck {
    public static boolean Init(String modelDir) {
        return false;
    }
}
