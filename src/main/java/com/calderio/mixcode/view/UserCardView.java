/*
 * Single callback that receives one UserCardInfo to display.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.UserCardInfo;

public interface UserCardView extends BaseView {
    void showUserCard(UserCardInfo userCardInfo);
}
