/*
 * Shows payment channels as rows with a remote icon, the channel name and a checkbox that mirrors
 * each bean's selected flag.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.mall.view.RoundImageView;
import com.calderio.mixcode.ui.model.PayChannelBean;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayChannelAdapter extends BaseQuickAdapter<PayChannelBean,BaseViewHolder> {

    public PayChannelAdapter(@Nullable List<PayChannelBean> data) {
        super(R.layout.item_pay_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayChannelBean item) {
        RoundImageView picSv = helper.getView(R.id.picSv);
        // The icon URL is first passed through TransUtils.transUrlByShow, then loaded without
        // cache, so a changed icon at the same URL is refetched.
        GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(item.getPayTypeUrl()),picSv);
        // The checkbox only reflects item.isSelect(). Changing the selection means updating the
        // beans and refreshing the adapter.
        helper.setText(R.id.typeNameTv,item.getPayTypeName()).setChecked(R.id.ckSelect,item.isSelect());

    }
}
