/* Stand-in for the Tencent Youtu face landmarks of one frame (short name com.tencent.youtuface.b_2),
   written for this app: a the x values, b the y values, c the frame image bytes. */
package com.tencent.youtuface;

public class b_2 {
    public int[] a = new int[0];
    public int[] b = new int[0];
    public byte[] c = new byte[0];
}
