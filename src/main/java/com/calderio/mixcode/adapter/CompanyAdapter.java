/*
 * Binds ServiceSite entries to rows showing organisation name, address and phone, and reports taps
 * on the phone text as child clicks.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.ServiceSite;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<ServiceSite, BaseViewHolder> {

    public CompanyAdapter( @Nullable List<ServiceSite> data ) {
        super(R.layout.item_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceSite item) {

        helper.setText(R.id.tv_company_item_name, item.getOrgName());
        helper.setText(R.id.tv_company_item_add, item.getAddr());
        helper.setText(R.id.tv_company_item_tel, item.getPhone());
        // Only the phone text is registered, so the child click listener sees taps on it alone.
        helper.addOnClickListener(R.id.tv_company_item_tel);
    }
}
