/*
 * Lists property owners as numbered cards with name, phone, ID number and an optional ID-photo
 * thumbnail. Tapping the thumbnail opens both ID sides in an image viewer. The edit icon reports
 * the row position to a listener that must be set before binding. The delete icon asks for
 * confirmation and then removes the owner from the adapter's own list.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.entity.PropertyUser;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.listener.ItemClickListener;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class PropertyAdapter extends CommonAdapter<PropertyUser> {

   /**
    * Read when each row is bound, so setting it later affects only rows bound afterwards.
    */
   ItemClickListener clickEditListener;

    public void setClickEditListener(ItemClickListener clickEditListener) {
        this.clickEditListener = clickEditListener;
    }

    public PropertyAdapter(Context context, int layoutId, List<PropertyUser> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, PropertyUser propertyUser, final int position) {
        RelativeLayout rlItem = (RelativeLayout) holder.getView(R.id.rl_item_property);
        ImageView imgItemPic = (ImageView) holder.getView(R.id.img_item_property);

        // The photo area is keyed on the back-side image alone. If that is empty, the thumbnail
        // and its viewer are skipped even when a front image exists.
        rlItem.setVisibility(TextUtils.isEmpty(propertyUser.getIdNegative())?View.GONE:View.VISIBLE);

        // The heading number is 1-based: position 0 gives "产权人1资料".
        holder.setText(R.id.tv_item_property_title,"产权人"+(position+1)+"资料");

        holder.setText(R.id.tv_item_property_name,propertyUser.getOwnerName());
        holder.setText(R.id.tv_item_property_phone,propertyUser.getOwnerPhone());
        holder.setText(R.id.tv_item_property_card,propertyUser.getOwnerId());

        // Front side first, back side second. The viewer below opens at index 0, so the front
        // image shows first.
        List imglist = new ArrayList();
        if(!TextUtils.isEmpty(propertyUser.getIdNegative())) {
            imglist.add(TransUtils.transUrlByShow(propertyUser.getIdPositive()));
            imglist.add(TransUtils.transUrlByShow(propertyUser.getIdNegative()));
            GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(propertyUser.getIdPositive()), imgItemPic);

            holder.setOnClickListener(R.id.img_item_property, v -> {

                // The source-view update callback is empty, so the popup does not track a changing
                // source view while paging.
                UIUtils.showMultipleImage(mContext, imgItemPic, 0, imglist, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                    }
                });

            });

        }

        // No edit handler is attached when the listener is null at bind time.
        if(clickEditListener!=null) holder.setOnClickListener(R.id.img_item_property_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickEditListener.onItemClick(position);
            }
        });

        holder.setOnClickListener(R.id.img_item_property_del, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal runs only after the dialog is confirmed. It deletes from mDatas at the
                // position bound to this row and then redraws the list.
                UIUtils.showSimpleDialog(mContext, "提示", "确认删除?", new ConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        mDatas.remove(position);
                        notifyDataSetChanged();
                    }
                });


            }
        });

    }

}
