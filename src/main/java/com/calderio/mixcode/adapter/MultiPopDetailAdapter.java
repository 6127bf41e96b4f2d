/*
 * Read-only list adapter for household members. Each row shows a document-type label, the name
 * with a householder mark, the card number and a thumbnail that opens a full-screen viewer. The
 * edit and delete icons are hidden on every row. The viewer's URL list is rebuilt on each bind,
 * and the click handler captures it.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.model.MorePopulationUser;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

public class MultiPopDetailAdapter extends CommonAdapter<MorePopulationUser> {
    public MultiPopDetailAdapter(Context context, int layoutId, List<MorePopulationUser> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MorePopulationUser item, int position) {
        //圖片查看
        List<Object> mUrlList = new ArrayList<>();//查看大图切换用的数據
        // The shared row layout carries edit and delete icons; this read-only view hides both.
        holder.setVisible(R.id.img_item_multi_edit,false);
        holder.setVisible(R.id.img_item_multi_del,false);
        // The label depends only on whether the residence URL is empty, not on which images are
        // present.
        holder.setText(R.id.tv_item_multi_mode,(TextUtils.isEmpty(item.getResidenceUrl())?"居住证":"户口簿"));
        // The householder mark is appended only when the flag is exactly the string "1".
        holder.setText(R.id.tv_item_multi_name,(item.getIsHouseHolder().equals("1")?item.getMemberName()+"(户主)":item.getMemberName()));
        holder.setText(R.id.tv_item_multi_card,item.getCardNo());
        // The member title is one-based, so the first row reads member 1.
        holder.setText(R.id.tv_item_multi_title,"成员"+(position+1)+"资料");
        ImageView mTick = holder.getView(R.id.img_item_multi);
        // The residence branch yields one or two URLs, depending on the second residence URL. The
        // identity branch always adds both identity URLs, even empty ones, so it always yields
        // two. The thumbnail is the first URL in either branch.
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
        // The multi-image hint shows only when the viewer has more than one page. For example, a
        // residence image without a second page gives a size of 1, so the hint is hidden.
        holder.setVisible(R.id.tv_item_multi_imgs,(mUrlList.size()>1));
        holder.setOnClickListener(R.id.img_item_multi,v->{
            // The viewer always opens at the first URL. The source-view update callback is left
            // empty, so the thumbnail is not changed as pages are swiped.
            UIUtils.showMultipleImage(mContext, mTick,0, mUrlList, new OnSrcViewUpdateListener() {
                @Override
                public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {

                }
            });
        });
    }
}
