/*
 * Each row holds one category ResourceModel: its name above a nested three-column grid of its
 * children, built with a fresh ServiceBusinessAdapter on every bind. Taps in any child grid share
 * one lastClickTime, so the throttle applies across all rows. A child whose url is "gas-service"
 * is reported through OnItemClickOther. Other children are passed with the activity to
 * UIUtils.globalJump.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.UIUtils;

import java.util.List;

public class ServiceListAdapter extends CommonAdapter<ResourceModel> {

    BaseActivity activity;
    /**
     * Minimum time in milliseconds between two accepted taps.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;  // 快速点击的时间间隔
    /**
     * Updated only when a tap is accepted, so taps that are ignored do not extend the wait.
     */
    private long lastClickTime = 0;
    OnItemClickOther onItemClickOther;

    public ServiceListAdapter(Context context, int layoutId, List<ResourceModel> datas, OnItemClickOther onItemClickOther) {
        super(context, layoutId, datas);
        // The context must be a BaseActivity, or this cast throws a ClassCastException.
        activity = (BaseActivity) context;
        this.mDatas = datas;
        this.onItemClickOther = onItemClickOther;
    }

    /**
     * Swaps in the new list reference and redraws every category row.
     */
    public void setDatas(List<ResourceModel> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }


    @Override
    protected void convert(ViewHolder holder, ResourceModel resourceModel, int position) {
        holder.setText(R.id.tv_item_classify_name, resourceModel.getName());
        NestRecyclerView recyclerView = (NestRecyclerView) holder.getView(R.id.rv_item_service_classify);
        ServiceBusinessAdapter adapter = new ServiceBusinessAdapter(resourceModel.getResChildren());
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            // If the last accepted tap was at 5000 ms, a tap at 5600 gives 600 < 1000 and is
            // dropped. A tap at 6000 gives 1000 and is accepted.
            if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            // position1 indexes into the inner grid's data, not into the category list.
            ResourceModel model = (ResourceModel) adapter1.getData().get(position1);
            if ("gas-service".equals(model.getUrl())) {
                // The callback always receives 1, whichever cell was tapped.
                onItemClickOther.callback(1);
            } else {
                UIUtils.globalJump(activity, model);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 其他
     */
    public interface OnItemClickOther {
        /**
         * Called with 1 when a "gas-service" cell is tapped.
         */
        void callback(int position);
    }
}
