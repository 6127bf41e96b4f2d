/*
 * Presents a page-sized window of the shared list. Each grid position maps to an index in the full
 * list by adding the offset page * pageSize. getCount, getItem and getItemId each apply that
 * offset, and getView goes through getItem, so all of them agree on the window.
 */
package com.calderio.mixcode.ui.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.TransUtils;

import java.util.List;

/**
 * One page of the home menu grid: the entries page * pageSize .. page * pageSize + pageSize - 1 of
 * data, each with its icon and name.
 */
public class GridviewHomeAdapter extends BaseAdapter {
    private final Context context;
    private final List<ResourceModel> data;
    private final int page;
    private final int pageSize;

    public GridviewHomeAdapter(Context context, List<ResourceModel> data, int page, int pageSize) {
        this.context = context;
        this.data = data;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // The count is the smaller of pageSize and what remains after earlier pages, floored at 0.
        // For example, with 10 items and pageSize 8, page 0 shows 8 entries and page 1 shows
        // min(8, 2) = 2. Page 2 would give -6, which is clamped to 0.
        return Math.max(0, Math.min(pageSize, data.size() - page * pageSize));
    }

    @Override
    public ResourceModel getItem(int position) {
        return data.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's index in the full list, not its grid position.
        return position + page * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused; a row is inflated only when none is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_home_service, parent, false);
        }
        ResourceModel item = getItem(position);
        ((TextView) convertView.findViewById(R.id.griditem_service_title)).setText(item.getName());
        ImageView pic = convertView.findViewById(R.id.griditem_service_pic);
        GlideLoader.loadImageWithoutCache(context, TransUtils.transUrlByShow(item.getResIcon()), pic);
        return convertView;
    }
}
