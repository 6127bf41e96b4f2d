/*
 * Single callback that receives a bare list of service sites.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.ServiceSite;

import java.util.List;

public interface ServiceSiteView extends BaseView {
    void showServiceSites(List<ServiceSite>serviceSites);
}
