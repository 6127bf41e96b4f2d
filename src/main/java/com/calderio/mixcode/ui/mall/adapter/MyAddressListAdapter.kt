/*
 * Binds each AddressBean into an address-list row with the contact, the phone, a combined address
 * line and a default checkbox. Taps on the checkbox area, edit and delete are passed on to the
 * adapter's child-click listener.
 */
package com.calderio.mixcode.ui.mall.adapter

import com.calderio.mixcode.R
import com.calderio.mixcode.ui.mall.bean.AddressBean
import com.chad.library.adapter.base.BaseViewHolder

class MyAddressListAdapter : RecyclerAdapter<AddressBean>(R.layout.item_address_list) {

    /**
     * The address parts are joined with no separator between them; the checkbox is checked only
     * when defaultAble equals 1.
     */
    override fun convert(helper: BaseViewHolder, item: AddressBean) {
        helper.setText(R.id.nameTv, item.contacts)
                .setText(R.id.phoneTv, item.phone)
                .setText(R.id.addressTv, item.province + item.city + item.county + item.street + item.address)
                .setChecked(R.id.ckDefault, item.defaultAble == 1)
                .addOnClickListener(R.id.layoutCk)
                .addOnClickListener(R.id.updateTv)
                .addOnClickListener(R.id.delTv)
    }
}
