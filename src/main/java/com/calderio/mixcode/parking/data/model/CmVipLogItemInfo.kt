package com.calderio.mixcode.parking.data.model

/**
 * 用途：包月记录
 */
data class CmVipLogItemInfo(
        val monthRecid: Long,// 包月记录id
        val parkid: Long,// 停车场id
        val carid: Long,// 车辆Id
        val carNo: String?,// 车牌号
        val accountId: Long,// 缴费的账户ID
        val payedAmt: Double,// 缴费金额
        val payedTime: String?,// 缴费时间
        val dayLimit: Long,// 服务天数
        val limitDay: String?//生效日期
)
