/*
 * Builds the car service grid adapter from four fixed entries, each with a title, subtitle and
 * icon. CarManageActivity's click handler picks its action by matching these titles.
 */
package com.calderio.mixcode.ui.service

import com.calderio.crcode.R
import com.calderio.mixcode.entity.GridSelectBean
import com.calderio.mixcode.g.adapter.PermissionGridAdapter

object CarAdapterFactory : () -> PermissionGridAdapter {
    override fun invoke(): PermissionGridAdapter {
        val arr = arrayListOf(
            GridSelectBean("停车缴费", "停车无忧", R.mipmap.ic_cm_stop_car),
            GridSelectBean("月租充值", "安全充值", R.mipmap.ic_cm_vip),
            GridSelectBean("车牌管理", "管理无忧", R.mipmap.ic_cm_manage),
            GridSelectBean("访客登记", "轻松快捷", R.mipmap.ic_cm_comming)
        )
        return PermissionGridAdapter(arr)
    }
}
