/* Stand-in for the Tencent Youtu face data pack (short name com.tencent.youtuface.a_2), written for this
   app: a the per-frame landmarks, b the frame count, c the landmark count, d the log bytes. Empty here. */
package com.tencent.youtuface;

public class a_2 {
    public b_2[] a = new b_2[0];
    public int b;
    public int c;
    public byte[] d = new byte[0];
}
