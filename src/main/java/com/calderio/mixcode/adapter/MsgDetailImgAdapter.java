/*
 * ListView adapter in which each row is one titled group of images. The images are shown in a
 * nested four-column, display-only grid. getView reuses row views through the tag-stored holder,
 * then builds a fresh GridImageAdapter from the group's non-empty URLs on every bind. setData
 * swaps the whole backing list and redraws.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.ui.model.MsgImgBean;

import java.util.ArrayList;
import java.util.List;

public class MsgDetailImgAdapter extends BaseAdapter {
    Context mContext;
    List<MsgImgBean> mDatas;

    public MsgDetailImgAdapter(Context context, List<MsgImgBean> list) {
        this.mContext = context;
        this.mDatas = list;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever setData replaces or reorders the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_paper_detail_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries its holder in the tag set when it was first inflated, so the
            // view lookups run only once per row view.
            holder = (ViewHolder) convertView.getTag();
        }
        MsgImgBean listBean = mDatas.get(position);
        ArrayList<Object> transMats = new ArrayList<>();
        // Entries with a null or empty URL are dropped. For example, a group of three entries
        // where one has no URL yields two images.
        for (MsgImgBean.ListBean listBean1 : listBean.getList()) {
            if (!TextUtils.isEmpty(listBean1.getDataUrl())) {
                transMats.add(listBean1.getDataUrl());
            }
        }
        // A group with no usable image hides its title. Its grid is still given an empty adapter.
        holder.tvItemTitle.setVisibility((transMats.isEmpty() ? View.GONE : View.VISIBLE));
        GridImageAdapter gridImageAdapter = new GridImageAdapter(mContext, holder.rvItemImage, transMats);
        gridImageAdapter.setOnlySee(true);//只展示
        holder.rvItemImage.setLayoutManager(new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false));
        holder.rvItemImage.setAdapter(gridImageAdapter);
        holder.tvItemTitle.setText(listBean.getDataName());
        return convertView;
    }

    public List<MsgImgBean> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the list reference rather than copying into the old one. Later changes made through
     * the caller's list therefore show up after the next refresh.
     */
    public void setData(List<MsgImgBean> dl) {
        mDatas = dl;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.rv_item_image)
        NestRecyclerView rvItemImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
