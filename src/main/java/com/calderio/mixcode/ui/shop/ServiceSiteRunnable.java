/*
 * Wraps one deferred call to the activity's showNavigationChooser for a given service site, so it
 * can be posted or run as a Runnable.
 */
package com.calderio.mixcode.ui.shop;

import com.calderio.mixcode.ui.model.ServiceSite;

class ServiceSiteRunnable implements Runnable {
     final ServiceDotActivity activity;
     final ServiceSite site;

    ServiceSiteRunnable(ServiceDotActivity activity, ServiceSite site) {
        this.activity = activity;
        this.site = site;
    }

    @Override
    public void run() {
        activity.showNavigationChooser(site);
    }
}
