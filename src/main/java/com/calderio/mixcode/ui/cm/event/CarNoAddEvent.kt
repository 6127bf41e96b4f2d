package com.calderio.mixcode.ui.cm.event

/**
 * 车牌添加：是否成功
 */
class CarNoAddEvent(var success:Boolean)
