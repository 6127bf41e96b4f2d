/* Stand-in for RubberStamp's RubberStampConfig and its builder, under their shortened names c_2 and c_2.b_2 (com.vinaygaba.rubberstamp), written for this app. Builder: a(Bitmap) the picture, a(String) the stamp text, a(position), a(int) alpha 0-255, a(int, int) margins x and y in pixels, c(int) text colour, b(int) text background colour, d(int) text size in pixels, a() build. */
package com.vinaygaba.rubberstamp;

import android.graphics.Bitmap;
import android.graphics.Color;

public class c_2 {
    final Bitmap base;
    final String text;
    final RubberStampPosition position;
    final int alpha;
    final int marginX;
    final int marginY;
    final int textColor;
    final int textBackgroundColor;
    final int textSize;

    private c_2(b_2 builder) {
        base = builder.base;
        text = builder.text;
        position = builder.position;
        alpha = builder.alpha;
        marginX = builder.marginX;
        marginY = builder.marginY;
        textColor = builder.textColor;
        textBackgroundColor = builder.textBackgroundColor;
        textSize = builder.textSize;
    }

    public static class b_2 {
        private Bitmap base;
        private String text = "";
        private RubberStampPosition position = RubberStampPosition.TOP_LEFT;
        private int alpha = 255;
        private int marginX;
        private int marginY;
        private int textColor = Color.BLACK;
        private int textBackgroundColor = Color.TRANSPARENT;
        private int textSize = 40;

        public b_2 a(Bitmap base) {
            this.base = base;
            return this;
        }

        public b_2 a(String text) {
            this.text = text == null ? "" : text;
            return this;
        }

        public b_2 a(RubberStampPosition position) {
            this.position = position;
            return this;
        }

        public b_2 a(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public b_2 a(int marginX, int marginY) {
            this.marginX = marginX;
            this.marginY = marginY;
            return this;
        }

        public b_2 c(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public b_2 b(int textBackgroundColor) {
            this.textBackgroundColor = textBackgroundColor;
            return this;
        }

        public b_2 d(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
