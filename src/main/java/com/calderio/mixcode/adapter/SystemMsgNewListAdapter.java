/*
 * Renders grouped system messages as cards. Each outer row shows a group's domain name, hides the
 * name header layout, and fills a nested RecyclerView with that group's messages through a
 * SysMessageAdapter. An arrow image collapses or expands the nested list. Tapping a nested message
 * starts SysMsgDetailActivity with that message passed as a Parcelable under the key "detail".
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.main.SysMsgDetailActivity;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.SystemMsgModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SystemMsgNewListAdapter extends BaseQuickAdapter<CardShowModel<SystemMsgModel.ResultBean>,BaseViewHolder> {
    /**
     * Context from the constructor; it is the one that starts the detail activity, so it must be
     * able to start activities.
     */
    private Context con;
    public SystemMsgNewListAdapter(@Nullable List<CardShowModel<SystemMsgModel.ResultBean>> data,Context con) {
        super(R.layout.item_card, data);
        this.con=con;
    }
    /**
     * Holds only the inner adapter built for the most recently bound card, since every bind
     * replaces it.
     */
    private SysMessageAdapter madapter;
    @Override
    protected void convert(BaseViewHolder helper, CardShowModel<SystemMsgModel.ResultBean> item) {
       helper.setText(R.id.nameTv,item.getDomainName());
       RecyclerView recl = helper.getView(R.id.cardRecycler);
       final ImageView imgShow=helper.getView(R.id.recyclerShow);
       RelativeLayout nameLayout=helper.getView(R.id.nameLayout);
       nameLayout.setVisibility(View.GONE);
       // A fresh inner adapter is created on each bind, so a recycled card view shows only the
       // current group's messages.
       madapter=new SysMessageAdapter(item.getDatas());
       recl.setAdapter(madapter);
       // Every bind resets the card to expanded with the up arrow, so a recycled view does not
       // keep another group's collapsed state.
       recl.setVisibility(View.VISIBLE);
       imgShow.setImageResource(R.mipmap.drop_up);
       imgShow.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The toggle reads the list's current visibility instead of stored state, so the
               // collapsed state lasts only until the row is bound again.
               if (recl.getVisibility() == View.VISIBLE){
                   recl.setVisibility(View.GONE);
                   imgShow.setImageResource(R.mipmap.drop_down);
               }else{
                   recl.setVisibility(View.VISIBLE);
                   imgShow.setImageResource(R.mipmap.drop_up);
               }
           }
       });
       madapter.setOnItemClickListener(new OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               Bundle b=new Bundle();
               // The position indexes the inner adapter's data, which is this group's message
               // list, so the cast to ResultBean matches the items that adapter was built with.
               b.putParcelable("detail",(SystemMsgModel.ResultBean) adapter.getData().get(position));
               con.startActivity(new Intent(con,SysMsgDetailActivity.class).putExtras(b));
           }
       });
    }
}
