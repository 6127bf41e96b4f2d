package com.calderio.mixcode.http;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.ui.model.ResourceModel;

import java.util.List;

/**
 * Callbacks of RetorfitUtils.
 */
public class RetrofitUtilsOnClick {

    /**
     * Receives the whole resource-menu answer of RetorfitUtils.getResource.
     */
    public interface GetResourceCallBack {
        void getResource(BaseModel<List<ResourceModel>> result);
    }
}
