/*
 * Receives the whole resource-menu response from CommonApi.loadResourceMenu, failed responses
 * included.
 */
package com.calderio.mixcode.http;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.ui.model.ResourceModel;

import java.util.List;

public interface ResourceCallback {
    void onResult(BaseModel<List<ResourceModel>> response);
}
