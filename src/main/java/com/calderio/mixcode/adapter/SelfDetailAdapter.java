/*
 * Binds one SelfDangerJson per row. Each row gets a title from getDgName and a nested
 * NestRecyclerView grid that shows the check images. Each bind builds a fresh view-only
 * GridImageAdapter from the split image string, so the grid always matches the current item.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.json.SelfDangerJson;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelfDetailAdapter extends BaseQuickAdapter<SelfDangerJson, BaseViewHolder> {

    public SelfDetailAdapter(@Nullable List<SelfDangerJson> data) {
        super(R.layout.detail_self_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelfDangerJson item) {
        helper.setText(R.id.itemTitle,item.getDgName());
        NestRecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Check images arrive as one comma-separated string, so "a.jpg,b.jpg" gives two grid
        // cells. When the string is null or empty, the grid is cleared.
        if (!TextUtils.isEmpty(item.getCheckImgs())){
            ArrayList<Object> dataHandler = new ArrayList<>();
            // String.split keeps empty pieces in the middle but drops trailing ones, so "a,,b"
            // gives three cells while "a,b," gives two.
            for (String s : item.getCheckImgs().split(",")) {
                dataHandler.add(s);
            }
            // The grid holds Objects, so the split strings are copied into an ArrayList<Object>
            // first.
            GridImageAdapter adapter = new GridImageAdapter(mContext, recyclerView, dataHandler);
            adapter.setOnlySee(true);
            // There are four columns per row, so five images fill one full row plus one cell of a
            // second row.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            recyclerView.setAdapter(adapter);
        } else {
            // Without this, a reused row would go on showing the images of the item bound before
            // it.
            recyclerView.setAdapter(null);
        }

    }
}
