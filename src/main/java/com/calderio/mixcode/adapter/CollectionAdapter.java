/*
 * Lists collected MallModel items with name, description, type and a rounded first image. An edit
 * flag shows or hides a per-row checkbox whose checked state comes from the item's isSelect. The
 * checkbox is registered as a child click so the adapter's child click listener receives toggles.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.calderio.crcode.R;
import com.calderio.mixcode.image.RoundCornersTransformation;
import com.calderio.mixcode.ui.model.MallModel;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 收藏列表
 */
public class CollectionAdapter extends BaseQuickAdapter<MallModel, BaseViewHolder> {

    public CollectionAdapter( @Nullable List<MallModel> data ) {
        super(R.layout.item_collect_list, data);
    }

    /**
     * Edit mode is shared by all rows; it only controls whether the checkbox is visible.
     */
    private boolean isEdit;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit( boolean edit ) {
        // Rebinds every row so the checkbox visibility follows the new flag.
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert( BaseViewHolder helper, MallModel item ) {

        CheckBox checkBox = helper.getView(R.id.cbox_item_collect);
        ImageView imageView = helper.getView(R.id.img_item_collect);

        // Set on every bind because recycled views would otherwise keep the previous row's checked
        // state.
        checkBox.setChecked(item.isSelect());
        checkBox.setVisibility(isEdit?View.VISIBLE:View.GONE);

        // Checkbox taps reach the adapter's child click listener, where selection can be toggled.
        helper.addOnClickListener(R.id.cbox_item_collect);

        helper.setText(R.id.tv_item_name, item.getName());
        helper.setText(R.id.tv_item_scope, item.getDescript());
        helper.setText(R.id.tv_item_brank, item.getType());

        // Only the first image is loaded. When there are none, no load is started and the image
        // view is cleared.
        if (item.getImgs() != null && !item.getImgs().isEmpty()) {
            DrawableTypeRequest<String> requestBuilder =
                    Glide.with(mContext).load(TransUtils.transUrlByShow(item.getImgs().get(0).getUrl()));

            // The image is center-cropped first, then given rounded corners with radius 5.
            requestBuilder.transform(new CenterCrop(mContext),new RoundCornersTransformation(mContext,5));
            requestBuilder.into( imageView);
        } else {
            Glide.clear(imageView);
            imageView.setImageDrawable(null);
        }
    }
}
