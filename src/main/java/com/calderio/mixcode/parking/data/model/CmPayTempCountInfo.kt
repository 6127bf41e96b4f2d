package com.calderio.mixcode.parking.data.model

/**
 *
 * @Description:     临停车缴费信息
 */
data class CmPayTempCountInfo(val actualfee: String?,
                              val cardsn: String?,
                              val channelcode: Any?,
                              val code: Int,
                              val command: Int,
                              val ctype: Any?,
                              val ctypename: Any?,
                              val direction: Int,
                              val feetime: Any?,
                              val inVLP: String?,
                              val inchannel: Int, // 入口道闸ID
                              val inpicture: String?,
                              val intime: String?,
                              val message: String?,
                              val method: String?,
                              val mode: Int,
                              val operator: String?,
                              val outchannel: Int,
                              val outpicture: String?,
                              val outtime: String?,
                              val parkid: Int,
                              val password: String?,
                              val receivablefee: String?,// 待收停车费
                              val recordid: String?,
                              val result: Int,
                              val shop_id: Long,
                              val sig: String?,
                              val type: Any?,
                              val username: String?,
                              val vlp: Any?,
                              val vtype: Any?,
                              val vtypename: Any?,
                              val workstationid: String?,
                              val wsid: String?)
