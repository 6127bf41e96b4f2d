/*
 * Section list adapter for CityAndDomainBean entries, binding header entries to the section title
 * view and item entries to the right-hand text view.
 */
package com.calderio.mixcode.adapter;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.CityAndDomainBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CityAndDoMainAdapter extends BaseSectionQuickAdapter<CityAndDomainBean, BaseViewHolder> {


    public CityAndDoMainAdapter(int layoutResId, int sectionHeadResId, List<CityAndDomainBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityAndDomainBean item) {
        // Item rows show the name of the wrapped domain bean held in t.
        helper.setText(R.id.right_text, item.t.getName());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CityAndDomainBean item) {
        // Header rows show the bean's header string.
        helper.setText(R.id.city_item_title_name, item.header);
    }

}
