/* Stand-in for GuideView's Component (com.binioter.guideview), written for this app: a view shown next to the guide's target. getAnchor: 1 left of, 2 above, 3 right of, 4 below, 5 over the target; getFitPosition: 16 aligned to the target's start, 32 to its end, 48 centred; offsets in dp. */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
