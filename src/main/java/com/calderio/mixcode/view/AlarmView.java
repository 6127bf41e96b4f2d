/*
 * Callbacks for an alarm screen: single alarms, notices, raw data, item lists, messages, families,
 * a disclaimer and banners.
 */
package com.calderio.mixcode.view;

import com.calderio.mixcode.base.BaseView;
import com.calderio.mixcode.ui.model.AlarmBannerModel;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.calderio.mixcode.ui.model.AlarmNoticeModel;
import com.calderio.mixcode.ui.model.DisclaimerModel;
import com.calderio.mixcode.ui.model.FamilyModel;

import java.util.List;

public interface AlarmView extends BaseView {
    void showAlarm(AlarmModel alarmModel);

    void showAlarmNotice(AlarmNoticeModel alarmNoticeModel);

    /**
     * Takes an untyped Object, so the implementer must cast it to whatever type the caller
     * actually sends.
     */
    void showAlarmData(Object alarmData);

    void showAlarmItems(List<AlarmModel> alarmModels);

    void showAlarmMessages(List<AlarmMsgModel> alarmMsgModels);

    void showFamilies(List<FamilyModel> familyModels);

    void showDisclaimer(DisclaimerModel disclaimerModel);

    void showBanners(List<AlarmBannerModel> banners);
}
