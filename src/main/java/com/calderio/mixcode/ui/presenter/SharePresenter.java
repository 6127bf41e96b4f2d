/*
 * Wraps an IShareView in the shared presenter base, which provides the view and API service
 * fields.
 */
package com.calderio.mixcode.ui.presenter;

import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.ui.iview.IShareView;

public class SharePresenter extends BasePresenter<IShareView>{

    public SharePresenter(IShareView view) {
        super(view);
    }

    public void getAppVersion() {
    }
}
