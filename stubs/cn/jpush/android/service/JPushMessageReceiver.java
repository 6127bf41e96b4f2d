/* Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service), written for this app
 * (module_push's QjPushReceiver extends it). No push server can be reached here, so nothing
 * arrives by itself; a caller hands a push event on as an Intent, as the platform would, and
 * onReceive passes it to the matching callback. The Intent's action names the event (the ACTION_
 * constants below) and its extras carry the message (the EXTRA_ constants). */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Turns each Intent into at most one callback: the action picks the callback, and the message
 * object is filled from the extras, where a missing string extra gives null, a missing int gives 0
 * and a missing boolean gives false. An Intent with no action, or an action not listed here, calls
 * nothing. Every callback body is empty, so a subclass acts only on the events it overrides. A
 * notification's content is read from EXTRA_ALERT, while a custom message's text comes from
 * EXTRA_MESSAGE.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_REGISTRATION = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String ACTION_NOTIFICATION_UNSHOW = "cn.jpush.android.intent.NOTIFICATION_UNSHOW";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String ACTION_NOTIFICATION_SETTINGS = "cn.jpush.android.intent.NOTIFICATION_SETTINGS";
    public static final String ACTION_CONNECTION = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT";
    public static final String ACTION_MOBILE_NUMBER_RESULT = "cn.jpush.android.intent.MOBILE_NUMBER_RESULT";
    public static final String ACTION_COMMAND_RESULT = "cn.jpush.android.intent.COMMAND_RESULT";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_SETTINGS_ON = "cn.jpush.android.SETTINGS_ON";
    public static final String EXTRA_SETTINGS_SOURCE = "cn.jpush.android.SETTINGS_SOURCE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_MOBILE_NUMBER = "cn.jpush.android.MOBILE_NUMBER";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_CMD = "cn.jpush.android.CMD";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_REGISTRATION:
                onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
                break;
            case ACTION_MESSAGE_RECEIVED:
                CustomMessage custom = new CustomMessage();
                custom.messageId = intent.getStringExtra(EXTRA_MSG_ID);
                custom.title = intent.getStringExtra(EXTRA_TITLE);
                custom.message = intent.getStringExtra(EXTRA_MESSAGE);
                custom.extra = intent.getStringExtra(EXTRA_EXTRA);
                onMessage(context, custom);
                break;
            case ACTION_NOTIFICATION_RECEIVED:
                onNotifyMessageArrived(context, notification(intent));
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notification(intent));
                break;
            case ACTION_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case ACTION_NOTIFICATION_UNSHOW:
                onNotifyMessageUnShow(context, notification(intent));
                break;
            case ACTION_NOTIFICATION_CLICK_ACTION:
                onMultiActionClicked(context, intent);
                break;
            case ACTION_NOTIFICATION_SETTINGS:
                onNotificationSettingsCheck(context, intent.getBooleanExtra(EXTRA_SETTINGS_ON, false),
                        intent.getIntExtra(EXTRA_SETTINGS_SOURCE, 0));
                break;
            case ACTION_CONNECTION:
                onConnected(context, intent.getBooleanExtra(EXTRA_CONNECTION_CHANGE, false));
                break;
            case ACTION_ALIAS_RESULT:
                onAliasOperatorResult(context, operation(intent));
                break;
            case ACTION_MOBILE_NUMBER_RESULT:
                onMobileNumberOperatorResult(context, operation(intent));
                break;
            case ACTION_COMMAND_RESULT:
                CmdMessage cmd = new CmdMessage();
                cmd.cmd = intent.getIntExtra(EXTRA_CMD, 0);
                cmd.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
                cmd.msg = intent.getStringExtra(EXTRA_MESSAGE);
                onCommandResult(context, cmd);
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(EXTRA_MSG_ID);
        message.notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
        message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
        return message;
    }

    private static JPushMessage operation(Intent intent) {
        JPushMessage message = new JPushMessage();
        message.alias = intent.getStringExtra(EXTRA_ALIAS);
        message.mobileNumber = intent.getStringExtra(EXTRA_MOBILE_NUMBER);
        message.sequence = intent.getIntExtra(EXTRA_SEQUENCE, 0);
        message.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        return message;
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onConnected(Context context, boolean connected) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
