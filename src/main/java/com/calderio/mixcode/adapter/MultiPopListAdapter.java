/*
 * Editable list adapter for household members. It binds the same labels, thumbnail and image
 * viewer as the read-only detail adapter, and adds edit and delete actions. Edit is handed to an
 * optional listener with the row position. Delete asks for confirmation, then removes the entry
 * from the adapter's own list and redraws.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.listener.ItemClickListener;
import com.calderio.mixcode.ui.model.MorePopulationUser;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

public class MultiPopListAdapter extends CommonAdapter<MorePopulationUser> {
    /**
     * Optional; when it is unset, edit taps do nothing.
     */
    ItemClickListener clickEditListener;

    public void setClickEditListener(ItemClickListener clickEditListener) {
        this.clickEditListener = clickEditListener;
    }

    public MultiPopListAdapter(Context context, int layoutId, List<MorePopulationUser> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MorePopulationUser item, int position) {
        holder.setText(R.id.tv_item_multi_mode,(TextUtils.isEmpty(item.getResidenceUrl())?"居住证":"户口簿"));
        holder.setText(R.id.tv_item_multi_name,(item.getIsHouseHolder().equals("1")?item.getMemberName()+"(户主)":item.getMemberName()));
        holder.setText(R.id.tv_item_multi_card,item.getCardNo());
        holder.setText(R.id.tv_item_multi_title,"成员"+(position+1)+"资料");
        // Built fresh on each bind and captured by the click lambda, so a tap opens the images of
        // the member currently bound to this row.
        List<Object> mUrlList = new ArrayList<>();//查看大图切换用的数據
        ImageView mTick = holder.getView(R.id.img_item_multi);
        // The identity branch always adds two URLs, even empty ones. The residence branch adds
        // one, or two when a second residence URL exists.
        if(!TextUtils.isEmpty(item.getResidenceUrl())){
            mUrlList.add(TransUtils.transUrlByShow(item.getResidenceUrl()));
            if(!TextUtils.isEmpty(item.getResidenceUrl2()))
                mUrlList.add(TransUtils.transUrlByShow(item.getResidenceUrl2()));
            GlideLoader.loadRoundedImage(mContext,TransUtils.transUrlByShow(item.getResidenceUrl()), mTick,5);
        }else {
            mUrlList.add(TransUtils.transUrlByShow(item.getIdentifyUrl1()));
            mUrlList.add(TransUtils.transUrlByShow(item.getIdentifyUrl2()));
            GlideLoader.loadRoundedImage(mContext,TransUtils.transUrlByShow(item.getIdentifyUrl1()), mTick,5);
        }
        holder.setOnClickListener(R.id.img_item_multi,v->{
            UIUtils.showMultipleImage(mContext, mTick,0, mUrlList, new OnSrcViewUpdateListener() {
                @Override
                public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int pos) {

                }
            });
        });

        // Gives the same result as a size check on the URL list. The hint is hidden only for a
        // residence image with no second page; the identity branch always shows it.
        if(!TextUtils.isEmpty(item.getResidenceUrl())){
            if(!TextUtils.isEmpty(item.getResidenceUrl2()))
                holder.setVisible(R.id.tv_item_multi_imgs,true);
            else
                holder.setVisible(R.id.tv_item_multi_imgs,false);
        }else holder.setVisible(R.id.tv_item_multi_imgs,true);

        holder.setOnClickListener(R.id.img_item_multi_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed here was captured at bind time.
                if(clickEditListener!=null)
                    clickEditListener.onItemClick(position);
            }
        });
        holder.setOnClickListener(R.id.img_item_multi_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.showSimpleDialog(mContext, "提示", "确认删除?", new ConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        // Removes by the position captured at bind. The full notifyDataSetChanged
                        // rebinds every row, so the positions captured for later taps match the
                        // shortened list.
                        mDatas.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        });

    }
}
