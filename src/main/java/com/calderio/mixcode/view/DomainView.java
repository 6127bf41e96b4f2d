/*
 * Callbacks for two bare lists, domains and hot cities, each delivered through its own method.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.DomainModel;
import com.calderio.mixcode.ui.model.HotCityModel;

import java.util.List;

public interface DomainView extends BaseView {
    void showDomains(List<DomainModel>domainModels);
    void showHotCities(List<HotCityModel>hotCityModels);
}
