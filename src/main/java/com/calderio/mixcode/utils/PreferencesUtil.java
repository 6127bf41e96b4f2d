package com.calderio.mixcode.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calderio.mixcode.base.App;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.event.LoginStatusEvent;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.LoginModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地存储工具类: every value lives in one SharedPreferences file of the application. A missing
 * string reads as "", a missing boolean as false and a missing long as 0, so callers can compare
 * and parse the result without a null check.
 */
public class PreferencesUtil {

    /**
     * The preferences file; tests and NetAddressSetActivity-style settings write to the same one.
     */
    public static final String PREFERENCES_NAME = "app_preferences";

    /**
     * The logged-in user, kept as JSON.
     */
    private static final String KEY_USER_INFO = "user_info";
    /**
     * The current gas card, kept as JSON.
     */
    private static final String KEY_CARD = "current_card";
    /**
     * The fields the personal details screen saves one by one after the server accepted them; they
     * stand over the stored user until the next whole user is stored.
     */
    private static final String[] USER_FIELDS = {"userName", "nickName", "sex", "headPortrait"};
    private static final String KEY_BIRTH = "dateOfBirth";

    private static SharedPreferences getPreferences() {
        return App.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key) {
        return getPreferences().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * 获取登录用户信息. Never null: with no stored user an empty UserBean comes back, whose null
     * mobile is what the screens read as "not logged in". Fields saved one by one (USER_FIELDS,
     * dateOfBirth) are read over it.
     */
    public static LoginModel.UserBean getUserInfo() {
        String json = getString(KEY_USER_INFO);
        LoginModel.UserBean user = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                user = GsonUtils.gsonBuilder.create().fromJson(json, LoginModel.UserBean.class);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (user == null) {
            return new LoginModel.UserBean();
        }
        SharedPreferences prefs = getPreferences();
        if (prefs.contains("userName")) user.setUserName(prefs.getString("userName", ""));
        if (prefs.contains("nickName")) user.setNickName(prefs.getString("nickName", ""));
        if (prefs.contains("sex")) user.setSex(prefs.getString("sex", ""));
        if (prefs.contains("headPortrait")) user.setHeadPortrait(prefs.getString("headPortrait", ""));
        if (prefs.contains(KEY_BIRTH)) user.setDateOfBirth(prefs.getLong(KEY_BIRTH, 0L));
        return user;
    }

    private static SharedPreferences.Editor withoutUserFields(SharedPreferences.Editor editor) {
        for (String key : USER_FIELDS) {
            editor.remove(key);
        }
        return editor.remove(KEY_BIRTH);
    }

    /**
     * 保存登录用户信息; null removes the stored user.
     */
    public static void putUserInfo(LoginModel.UserBean user) {
        if (user == null) {
            withoutUserFields(getPreferences().edit()).remove(KEY_USER_INFO).apply();
        } else {
            withoutUserFields(getPreferences().edit()).putString(KEY_USER_INFO, GsonUtils.gsonBuilder.create().toJson(user)).apply();
        }
    }

    /**
     * 保存当前卡号信息; null removes the stored card.
     */
    public static void putCard(CardModel card) {
        if (card == null) {
            getPreferences().edit().remove(KEY_CARD).apply();
        } else {
            putString(KEY_CARD, GsonUtils.gsonBuilder.create().toJson(card));
        }
    }

    /**
     * 清除登录状态: the stored user and card go, the current card in memory becomes an empty one
     * and the real-name flags are reset. The token and the stored name/id keys are left to the
     * callers, which save the token the logout reply carries. With notify, a LoginStatusEvent
     * (logged out) tells the open screens to show the logged-out state; the token-expiry path
     * passes false, as it opens the login page itself.
     */
    public static void cleanLoginStatus(boolean notify) {
        withoutUserFields(getPreferences().edit()).remove(KEY_USER_INFO).remove(KEY_CARD).apply();
        AppState.currentCard = new CardModel();
        GlobalConfig.GAS_CARD = new CardModel();
        AppState.isRealNameChecked = false;
        GlobalConfig.authentication = false;
        if (notify) {
            EventBus.getDefault().post(new LoginStatusEvent(false));
        }
    }
}
