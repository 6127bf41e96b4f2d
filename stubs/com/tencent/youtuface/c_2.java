/* Stand-in for the Tencent Youtu face capture time (short name com.tencent.youtuface.c_2), written for
   this app: seconds and microseconds of a frame. */
package com.tencent.youtuface;

public class c_2 {
    public final long seconds;
    public final int micros;

    public c_2(long seconds, int micros) {
        this.seconds = seconds;
        this.micros = micros;
    }
}
