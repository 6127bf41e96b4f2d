package com.calderio.module_push.service

import cn.jpush.android.service.JCommonService

/**
 * @Description: 极光推送服务
 */
class QjPushService : JCommonService() {

}
