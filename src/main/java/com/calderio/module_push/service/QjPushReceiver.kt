/*
 * Receives JPush SDK callbacks by overriding JPushMessageReceiver, and writes each event to the
 * SDK Logger under the tag "jpush_log---->". No callback keeps state or passes data on. Each one
 * logs a Chinese label followed by the string form of its argument. The mobile-number result
 * override has an empty body, so that event produces no log line.
 */
package com.calderio.module_push.service

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.helper.Logger
import cn.jpush.android.service.JPushMessageReceiver

/**
 * @Description: 极光推送广播接收器
 */
class QjPushReceiver : JPushMessageReceiver() {

    /**
     * 注册成功
     */
    override fun onRegister(ctx: Context, msg: String) {
        Logger.i("jpush_log---->","注册成功-$msg")
    }

    /**
     * 自定义消息
     */
    override fun onMessage(ctx: Context, msg: CustomMessage) {
        Logger.i("jpush_log---->","自定义消息-$msg")
    }

    /**
     * Only the Intent's toString is logged; its extras are not read.
     */
    override fun onMultiActionClicked(ctx: Context, msg: Intent) {
        Logger.i("jpush_log---->","通知的 MultiAction 回调-$msg")
    }

    override fun onAliasOperatorResult(ctx: Context, msg: JPushMessage) {
        Logger.i("jpush_log---->","别名操作-$msg")
    }

    /**
     * Empty body, so mobile-number operation results are ignored here.
     */
    override fun onMobileNumberOperatorResult(ctx: Context, msg: JPushMessage) {

    }

    /**
     * 长连接状态变化
     */
    override fun onConnected(ctx: Context, connected: Boolean) {
        // A false value means the long connection dropped; it is only logged.
        Logger.i("jpush_log---->","长连接状态-$connected")
    }

    /**
     * 交互事件
     */
    override fun onCommandResult(ctx: Context, msg: CmdMessage) {
        Logger.i("jpush_log---->","交互事件-$msg")
    }

    /**
     * 通知已被清除
     */
    override fun onNotifyMessageDismiss(ctx: Context, msg: NotificationMessage) {
        Logger.i("jpush_log---->","通知已被清除-$msg")
    }

    /**
     * 收到通知
     */
    override fun onNotifyMessageArrived(ctx: Context, msg: NotificationMessage) {
        Logger.i("jpush_log---->","收到通知-$msg")
    }

    /**
     * 点击通知
     */
    override fun onNotifyMessageOpened(ctx: Context, msg: NotificationMessage) {
        Logger.i("jpush_log---->","点击通知-$msg")
    }

    /**
     * 前台不展示
     */
    override fun onNotifyMessageUnShow(ctx: Context, msg: NotificationMessage) {
        Logger.i("jpush_log---->","通知前台未展示-$msg")
    }

    /**
     * 通知开关状态
     */
    override fun onNotificationSettingsCheck(ctx: Context, isOn: Boolean, source: Int) {
        // A source of 0 is labelled as SDK start, and every other value as a switch change. For
        // example, isOn true with source 0 logs "通知开关状态-true-sdk启动".
        val content = if (source == 0) "sdk启动" else "通知开关状态变更"
        Logger.i("jpush_log---->","通知开关状态-$isOn-$content")
    }

}
