/*
 * Single callback that receives the city-and-domain list wrapped in a BaseModel.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.CityAndDomainBean;

import java.util.List;

public interface CityView extends BaseView {
    void showCities(BaseModel<List<CityAndDomainBean>>citys);
}
