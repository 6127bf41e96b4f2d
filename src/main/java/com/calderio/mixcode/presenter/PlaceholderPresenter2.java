/*
 * Binds an EmptyView to BasePresenter and adds no requests or state of its own.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.view.EmptyView;

public class PlaceholderPresenter2 extends BasePresenter<EmptyView> {

    public PlaceholderPresenter2(EmptyView mView) {
        super(mView);
    }
}
