/*
 * Personal-info callbacks: the update result as a code and message pair, and a file upload result
 * that carries no index.
 */
package com.calderio.mixcode.ui.iview;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseView;

public interface IPersonalView extends BaseView {

    /**修改用户信息**/
    void updateSuccess(int code, String msg);

    /**
     * 更新文件资料成功回调
     * */
    void onUpdateFileSuccess(BaseFileModel baseFileModel);
}
