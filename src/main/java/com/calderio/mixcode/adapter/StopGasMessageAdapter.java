/*
 * Shows a StopNoticeBean per row with the publish date, title, author and reading count. The body
 * is rendered from HTML, and MImageGetter supplies the inline images for the content TextView.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.MImageGetter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StopGasMessageAdapter extends BaseQuickAdapter<LoginModel.StopNoticeBean, BaseViewHolder> {
    public StopGasMessageAdapter(@Nullable List<LoginModel.StopNoticeBean> data) {
        super(R.layout.item_stopgas_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginModel.StopNoticeBean item) {
        TextView view = helper.getView(R.id.tv_stopgas_content);
        helper.setText(R.id.tv_stopgas_time, item.getPublicDateStr());
        helper.setText(R.id.tv_stopgas_title, item.getTitle());
        // The content is parsed with Html.fromHtml, passing MImageGetter for img tags and no
        // custom tag handler. The image getter is given this row's TextView.
        view.setText(Html.fromHtml(item.getInfo(), new MImageGetter(view, mContext), null));
        helper.setText(R.id.tv_stopgas_company, item.getCreateUser());
        // When ObjectUtils.isEmpty returns true for the reading count, 0 is shown. Otherwise its int value is
        // shown, so 37 gives "37人阅读".
        helper.setText(R.id.tv_stopgas_num, (ObjectUtils.isEmpty(item.getReading())?0:item.getReading().intValue()) + "人阅读");
    }
}
