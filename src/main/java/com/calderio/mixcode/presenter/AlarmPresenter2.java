/*
 * Drives the alarm screens: each public method builds a parameter map, sends one mApiService
 * request through addSubscription, and hands the payload from the BaseSubscriber's onResult to one
 * AlarmView method. The presenter keeps no state between calls, so requests are independent and
 * can be made in any order. Every onError passes the ResponeThrowable unchanged to mView.onError,
 * and every onResult calls hideProgress before delivering data. Only some methods call
 * showProgress before sending, so whether a spinner appears depends on the method.
 */
package com.calderio.mixcode.presenter;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.view.AlarmView;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.model.AlarmBannerModel;
import com.calderio.mixcode.ui.model.AlarmModel;
import com.calderio.mixcode.ui.model.AlarmMsgModel;
import com.calderio.mixcode.ui.model.AlarmNoticeModel;
import com.calderio.mixcode.ui.model.AlarmRecordModel;
import com.calderio.mixcode.ui.model.DisclaimerModel;
import com.calderio.mixcode.ui.model.FamilyBean;

import java.util.HashMap;
import java.util.List;

public class AlarmPresenter2 extends BasePresenter<AlarmView> {

    public AlarmPresenter2(AlarmView mView) {
        super(mView);
    }

    /**
     * 加载家庭列表
     */
    public void loadFamilies() {
        // Asks for page "1" with "rows" "100" in a single request; no later page is requested by
        // this method.
        HashMap<String, String> params = new HashMap<>();
        params.put("rows", "100");
        params.put("page", "1");
        addSubscription(mApiService.getFamilies(params), new BaseSubscriber<BaseModel<FamilyBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<FamilyBean> response) {
                mView.hideProgress();
                // The family list comes from getRecords on the object inside the BaseModel, not
                // from the BaseModel itself.
                mView.showFamilies(response.getObj().getRecords());
            }
        });
    }

    /**
     * 获取免责声明
     */
    public void loadDisclaimer() {
        HashMap<String, String> params = new HashMap<>();
        // disclaimersType is always the string "1" here, so callers cannot ask for a different
        // type through this method.
        params.put("disclaimersType", "1");
        addSubscription(mApiService.getDisclaimer(params), new BaseSubscriber<BaseModel<DisclaimerModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<DisclaimerModel> response) {
                mView.hideProgress();
                mView.showDisclaimer(response.getObj());
            }
        });
    }

    /**
     * 告警公告
     */
    public void loadAlarmNotice() {
        // Sends an empty map, so this request carries no parameters from the client side.
        addSubscription(mApiService.getAlarmNotice(new HashMap<>()), new BaseSubscriber<BaseModel<AlarmNoticeModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<AlarmNoticeModel> response) {
                mView.hideProgress();
                mView.showAlarmNotice(response.getObj());
            }
        });
    }

    /**
     * @param payingQrCode 设备编码
     * @param isQrCode     判断是否又扫码得来的
     */
    public void loadDeviceByCode(String payingQrCode, boolean isQrCode) {
        // This map holds Object values because qrFlag is an Integer, not a String. For example,
        // loadDeviceByCode("A1", true) sends {deviceCode="A1", qrFlag=1}, and passing false sends
        // qrFlag=0.
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceCode", payingQrCode);
        params.put("qrFlag", isQrCode ? 1 : 0);
        mView.showProgress();
        addSubscription(mApiService.getDeviceByCode(params), new BaseSubscriber<BaseModel<AlarmModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<AlarmModel> response) {
                mView.hideProgress();
                // loadAlarmDetail also ends in showAlarm, so the view gets the same AlarmModel
                // type whether the alarm was found by device code or by detail parameters.
                mView.showAlarm(response.getObj());
            }
        });
    }

    /**
     * 提交告警数据
     */
    public void submitAlarmForm(HashMap<String, String> params) {
        // The caller's map is sent as given; its keys and values are not checked or added to here.
        mView.showProgress();
        addSubscription(mApiService.submitAlarmForm(params), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<Object> response) {
                mView.hideProgress();
                // submitAlarmForm, updateAlarm, loadAlarmById, sendAlarmRequest and deleteAlarm
                // all end in showAlarmData with an untyped Object payload, so the view cannot tell
                // from this callback alone which request produced it.
                mView.showAlarmData(response.getObj());
            }
        });
    }


    /**
     * 加载告警记录
     */
    public void loadAlarmRecords(int page, String alarmFamilyId) {
        // page is sent as a string. For example, loadFirstAlarmRecords("7") arrives here with page
        // 1 and sends {page="1", rows="100", alarmFamilyId="7"}.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("rows", "100");
        params.put("alarmFamilyId", alarmFamilyId);
        mView.showProgress();
        addSubscription(mApiService.getAlarmRecords(params), new BaseSubscriber<BaseModel<AlarmRecordModel<AlarmModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<AlarmRecordModel<AlarmModel>> response) {
                mView.hideProgress();
                mView.showAlarmItems(response.getObj().getRecords());
            }
        });
    }

    /**
     * 加载第一页告警记录
     */
    public void loadFirstAlarmRecords(String alarmFamilyId) {
        // The page is fixed at 1; for any other page, call loadAlarmRecords directly.
        loadAlarmRecords(1, alarmFamilyId);
    }

    /**
     * 获取告警详情
     */
    public void loadAlarmDetail(HashMap<String, String> params) {
        // No showProgress is called before this request, but onResult still calls hideProgress, so
        // a spinner opened by the caller beforehand is closed when the detail arrives.
        addSubscription(mApiService.getAlarmDetail(params), new BaseSubscriber<BaseModel<AlarmModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<AlarmModel> response) {
                mView.hideProgress();
                mView.showAlarm(response.getObj());
            }
        });
    }

    /**
     * 更新告警
     */
    public void updateAlarm(HashMap<String, String> params) {
        mView.showProgress();
        addSubscription(mApiService.updateAlarm(params), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<Object> response) {
                mView.hideProgress();
                mView.showAlarmData(response.getObj());
            }
        });
    }

    /**
     * 根据ID查询告警
     */
    public void loadAlarmById(String alarmFamilyId) {
        HashMap<String, String> params = new HashMap<>();
        // The argument is sent under the key "id", not under "alarmFamilyId".
        params.put("id", alarmFamilyId);
        mView.showProgress();
        addSubscription(mApiService.getAlarmById(params), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<Object> response) {
                mView.hideProgress();
                mView.showAlarmData(response.getObj());
            }
        });
    }

    /**
     * 发送告警请求
     */
    public void sendAlarmRequest(HashMap<String, String> params) {
        mView.showProgress();
        addSubscription(mApiService.sendAlarmRequest(params), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<Object> response) {
                mView.hideProgress();
                mView.showAlarmData(response.getObj());
            }
        });
    }

    /**
     * 删除告警
     */
    public void deleteAlarm(String alarmFamilyId) {
        HashMap<String, String> params = new HashMap<>();
        // As in loadAlarmById, the argument goes out under the key "id".
        params.put("id", alarmFamilyId);
        mView.showProgress();
        addSubscription(mApiService.deleteAlarm(params), new BaseSubscriber<BaseModel<Object>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<Object> response) {
                mView.hideProgress();
                mView.showAlarmData(response.getObj());
            }
        });
    }


    /**
     * 获取告警消息
     */
    public void loadAlarmMessages(int page) {
        // Uses the same "rows"/"page" keys as loadAlarmRecords but has no family filter. The
        // records are AlarmMsgModel items and go to showAlarmMessages.
        HashMap<String, String> params = new HashMap<>();
        params.put("rows", "100");
        params.put("page", String.valueOf(page));
        mView.showProgress();
        addSubscription(mApiService.getAlarmMessages(params), new BaseSubscriber<BaseModel<AlarmRecordModel<AlarmMsgModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<AlarmRecordModel<AlarmMsgModel>> response) {
                mView.hideProgress();
                mView.showAlarmMessages(response.getObj().getRecords());
            }
        });
    }

    /**
     * 加载广告
     */
    public void loadAlarmBanners() {
        HashMap<String, String> params = new HashMap<>();
        // The banner request uses "pageSize"/"pageNo" instead of "rows"/"page", and domainId and
        // sysType are fixed values. Its response is a BasePageModel read through getRows, not
        // getRecords.
        params.put("pageSize", "100");
        params.put("pageNo", "1");
        params.put("domainId", "2");
        params.put("sysType", "qjcode-alarm");
        addSubscription(mApiService.getBanners(params), new BaseSubscriber<BaseModel<BasePageModel<List<AlarmBannerModel>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<AlarmBannerModel>>> response) {
                mView.hideProgress();
                mView.showBanners(response.getObj().getRows());
            }
        });
    }
}
