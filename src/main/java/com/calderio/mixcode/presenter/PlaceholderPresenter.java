/*
 * Ties a PlainView to the shared presenter base and adds no requests or behaviour of its own.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.view.PlainView;

public class PlaceholderPresenter extends BasePresenter<PlainView> {

    public PlaceholderPresenter(PlainView view) {
        super(view);
    }
}
