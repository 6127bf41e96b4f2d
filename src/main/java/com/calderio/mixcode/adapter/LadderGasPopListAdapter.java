/*
 * Binds each added member group as a card: a numbered title, a read-only grid of that member's
 * uploaded images, and edit and delete buttons. Edit passes the position to the registered
 * listener, while delete asks for confirmation and then removes the row from the adapter's own
 * list. A fresh grid adapter is built on every bind, so the image grid follows the current data.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.listener.ItemClickListener;
import com.calderio.mixcode.ui.model.LadderGasAddPeopleModel;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class LadderGasPopListAdapter extends CommonAdapter<LadderGasAddPeopleModel> {

    ItemClickListener clickEditListener;

    public LadderGasPopListAdapter(Context context, int layoutId, List<LadderGasAddPeopleModel> datas) {
        super(context, layoutId, datas);
    }

    public void setClickEditListener(ItemClickListener onItemClickListener) {
        this.clickEditListener = onItemClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, final LadderGasAddPeopleModel ladderGasAddPeopleModel, final int position) {
        // Positions are zero-based, so the first card shows the type followed by "：成员1资料".
        holder.setText(R.id.tv_item_multi_title, ladderGasAddPeopleModel.getType() + "：成员" + (position + 1) + "资料");
        NestRecyclerView rv = (NestRecyclerView) holder.getView(R.id.rv_item_image);
        ArrayList<Object> its = new ArrayList<>();
        // Entries with a null or empty data URL are skipped, so the grid holds only uploaded
        // pictures; with three entries, one of them empty, two images show.
        for (UpdateImgEntity.ListBean item : ladderGasAddPeopleModel.getDataList()) {
            if (!TextUtils.isEmpty(item.getDataUrl())) {
                its.add(item.getDataUrl());
            }
        }

        GridImageAdapter adapter = new GridImageAdapter(mContext, rv, its);
        adapter.setOnlySee(true);
        // Four images per row, laid out vertically.
        rv.setLayoutManager(new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        holder.setOnClickListener(R.id.img_item_multi_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickEditListener != null) {
                    clickEditListener.onItemClick(position);
                }
            }
        });

        holder.setOnClickListener(R.id.img_item_multi_del, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.showSimpleDialog(mContext, "提示", "确认删除?", new ConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        // Removal runs only after the dialog is confirmed; the redraw renumbers
                        // the later cards, since titles come from positions.
                        mDatas.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }
}
