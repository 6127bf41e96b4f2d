package com.calderio.mixcode.http;

import com.calderio.mixcode.base.BaseFileModel;

/**
 * Result of RetorfitUtils.updateFiles / updateFileMall: the server's upload answer with the media
 * type the caller passed (1 image, 2 audio, 3 video), or the failure message.
 */
public interface OnUpdateFileBackListener {

    void onUpdateFileSuccess(BaseFileModel fileModel, int fileType);

    void onFailure(String msg);
}
