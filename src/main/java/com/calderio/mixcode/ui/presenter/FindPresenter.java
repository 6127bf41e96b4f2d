/*
 * Binds an IFindView to the base presenter and adds no requests of its own.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.ui.iview.IFindView;

public class FindPresenter extends BasePresenter<IFindView> {
    public FindPresenter(IFindView view) {
        super(view);
    }
}
