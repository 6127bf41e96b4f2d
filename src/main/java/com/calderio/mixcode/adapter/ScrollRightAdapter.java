/*
 * A sectioned list in which item rows show the text of the wrapped t, and header rows show the
 * header between dashes.
 */
package com.calderio.mixcode.adapter;

import com.calderio.crcode.R;
import com.calderio.mixcode.entity.ScrollBean;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScrollRightAdapter extends BaseSectionQuickAdapter<ScrollBean, BaseViewHolder> {

    public ScrollRightAdapter(int layoutResId, int sectionHeadResId, List<ScrollBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollBean item) {
        helper.setText(R.id.right_text, item.t.getText());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ScrollBean item) {
        // A header of "A" is shown as "—  A  —", with two spaces on each side of the text.
        helper.setText(R.id.right_title, "—  " + item.header + "  —");
    }
}
