/*
 * A single callback whose result nests a BasePageModel of MallModel items inside a BaseModel, so
 * the list sits under two layers of wrapping.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.MallModel;

import java.util.List;

public interface IShopView extends BaseView {

    void getShopData(BaseModel<BasePageModel<List<MallModel>>> basePageModelBaseModel);
}
