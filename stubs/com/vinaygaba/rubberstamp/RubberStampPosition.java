/* Stand-in for RubberStamp's RubberStampPosition (com.vinaygaba.rubberstamp), written for this app: where the stamp goes on the picture; the app only uses the top left corner. */
package com.vinaygaba.rubberstamp;

public enum RubberStampPosition {
    TOP_LEFT
}
