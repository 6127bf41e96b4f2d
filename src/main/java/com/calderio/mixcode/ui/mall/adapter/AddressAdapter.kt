/*
 * Binds each AddressBean to an address row, joining province, city, county, street and address
 * into one line with no separators, and ticks the default box only when defaultAble is 1.
 */
package com.calderio.mixcode.ui.mall.adapter

import com.calderio.crcode.R
import com.calderio.mixcode.ui.mall.bean.AddressBean
import com.chad.library.adapter.base.BaseViewHolder

class AddressAdapter :
    BaseItemAdapter<AddressBean>(R.layout.item_address_list) {

    override fun convert(helper: BaseViewHolder, item: AddressBean) {
        helper.setText(R.id.nameTv, item.contacts)
            .setText(R.id.phoneTv, item.phone)
            .setText(
                R.id.addressTv,
                "${item.province}${item.city}${item.county}${item.street}${item.address}"
            )
            .setChecked(R.id.ckDefault, item.defaultAble==1)
            .addOnClickListener(R.id.layoutCk)
            .addOnClickListener(R.id.updateTv)
            .addOnClickListener(R.id.delTv)

    }
}
