/* Stand-in for RubberStamp's RubberStampConfig and its RubberStampConfigBuilder (com.vinaygaba.rubberstamp), written for this app. Builder: base the picture, rubberStamp the stamp text, rubberStampPosition, alpha 0-255, margin x and y in pixels, textColor, textBackgroundColor, textSize in pixels, build. */
package com.vinaygaba.rubberstamp;

import android.graphics.Bitmap;
import android.graphics.Color;

public class RubberStampConfig {
    final Bitmap base;
    final String text;
    /**
     * In this stub, RubberStamp.addStamp never reads this field and always draws the text at the
     * top left corner, offset by the margins. The RubberStamp library places the stamp according
     * to its position.
     */
    final RubberStampPosition position;
    final int alpha;
    final int marginX;
    final int marginY;
    final int textColor;
    final int textBackgroundColor;
    final int textSize;

    private RubberStampConfig(RubberStampConfigBuilder builder) {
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

    public static class RubberStampConfigBuilder {
        private Bitmap base;
        private String text = "";
        private RubberStampPosition position = RubberStampPosition.TOP_LEFT;
        private int alpha = 255;
        private int marginX;
        private int marginY;
        private int textColor = Color.BLACK;
        private int textBackgroundColor = Color.TRANSPARENT;
        private int textSize = 40;

        public RubberStampConfigBuilder base(Bitmap base) {
            this.base = base;
            return this;
        }

        public RubberStampConfigBuilder rubberStamp(String text) {
            this.text = text == null ? "" : text;
            return this;
        }

        public RubberStampConfigBuilder rubberStampPosition(RubberStampPosition position) {
            this.position = position;
            return this;
        }

        public RubberStampConfigBuilder alpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public RubberStampConfigBuilder margin(int marginX, int marginY) {
            this.marginX = marginX;
            this.marginY = marginY;
            return this;
        }

        public RubberStampConfigBuilder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public RubberStampConfigBuilder textBackgroundColor(int textBackgroundColor) {
            this.textBackgroundColor = textBackgroundColor;
            return this;
        }

        public RubberStampConfigBuilder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public RubberStampConfig build() {
            return new RubberStampConfig(this);
        }
    }
}
