/*
 * Outcome of an upload: parsed result and an index, or an error message.
 */
package com.calderio.mixcode.http;

import com.calderio.mixcode.base.BaseFileModel;

public interface UploadCallback {

    void onSuccess(BaseFileModel uploadResultModel, int index);

    void onFailure(String s);

}
