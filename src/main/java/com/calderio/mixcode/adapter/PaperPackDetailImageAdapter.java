/*
 * Backs a plain ListView where each row is one data type of a report: its title plus a four-column
 * grid of that type's images. getView reuses row views through a tagged ViewHolder. For each row
 * it collects the non-empty image URLs into a new view-only GridImageAdapter. setData swaps the
 * whole list and redraws.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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
import com.calderio.mixcode.ui.model.ReportBusyData;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个申请信息的adapter
 */
public class PaperPackDetailImageAdapter extends BaseAdapter {

    Context mContext;
    List<ReportBusyData.TypeDataListBean> mDatas;


    public PaperPackDetailImageAdapter(Context context, List<ReportBusyData.TypeDataListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;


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
        // Uses the position as the id, so ids are not stable across list replacements.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflates and binds a holder only for a fresh view. A recycled view already carries its
        // holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_paper_detail_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReportBusyData.TypeDataListBean dataItemListBean = mDatas.get(position);

        // Entries with an empty URL are skipped, so a type whose items all lack URLs yields an
        // empty list.
        ArrayList<Object> urls = new ArrayList<>();
        for (ReportBusyData.DataItemListBean imgurl : dataItemListBean.getDataItemList()
        ) {
            if (!TextUtils.isEmpty(imgurl.getDataUrl())) {
                urls.add(imgurl.getDataUrl());
            }
        }

        // The title hides when no image survives the filter, though the name is still set below.
        holder.tvItemTitle.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);

        // A new adapter and layout manager are built on every getView call, so a recycled row
        // never keeps the previous item's images.
        GridImageAdapter mAdapter = new GridImageAdapter(mContext, holder.rvItemImage, urls);
        mAdapter.setOnlySee(true);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        holder.rvItemImage.setLayoutManager(manager);
        holder.rvItemImage.setAdapter(mAdapter);

        holder.tvItemTitle.setText(dataItemListBean.getDataName());


        return convertView;
    }

    public List<ReportBusyData.TypeDataListBean> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the list reference, not its contents, and then redraws.
     */
    public void setData(List<ReportBusyData.TypeDataListBean> mDatas) {
        this.mDatas = mDatas;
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
