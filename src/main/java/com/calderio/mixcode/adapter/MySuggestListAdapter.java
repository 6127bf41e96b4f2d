/*
 * Outer list of cards, one per group of suggestion messages. Each card embeds a nested list driven
 * by a new detail adapter built on every bind. The card header can collapse or expand that nested
 * list. A tap on a nested message starts the message detail screen with that message as the extra,
 * using the context passed to the constructor.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.mine.MyMsgDetailActivity;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.MessageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MySuggestListAdapter extends BaseQuickAdapter<CardShowModel<MessageModel>, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it refers only to the most recently bound card's nested
     * adapter.
     */
    private MySuggestDetailAdapter madapter;
    private Context con;
    public MySuggestListAdapter(@Nullable List<CardShowModel<MessageModel>> data, Context context) {
        super(R.layout.item_card, data);
        con=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardShowModel<MessageModel> item) {
        // The group name is written, but its layout is hidden on the next lines, so it never
        // shows.
        helper.setText(R.id.nameTv, item.getDomainName());
        RelativeLayout nameLayout=(RelativeLayout)helper.getView(R.id.nameLayout);
        nameLayout.setVisibility(View.GONE);
        RecyclerView recl= (RecyclerView) helper.getView(R.id.cardRecycler);
        final ImageView imgShow= (ImageView) helper.getView(R.id.recyclerShow);
        // A new nested adapter is made from the card's own messages on each bind, so a recycled
        // card never shows another group's messages.
        madapter=new MySuggestDetailAdapter(item.getDatas());
        recl.setAdapter(madapter);
        recl.setVisibility(View.VISIBLE);
        imgShow.setImageResource(R.mipmap.drop_up);
        imgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expand state lives only in the nested list's visibility. It is reset to
                // expanded on bind, so a reused row does not keep the state it was left in.
                if(recl.getVisibility()==View.VISIBLE){
                    recl.setVisibility(View.GONE);
                    imgShow.setImageResource(R.mipmap.drop_down);
                }else {
                    recl.setVisibility(View.VISIBLE);
                    imgShow.setImageResource(R.mipmap.drop_up);
                }
            }
        });

        //设置recycler 详情点击 查看详情
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The message is read from the adapter passed to the callback, not from the field.
                // A tap therefore resolves against the list it came from, even after other cards
                // have been bound.
                MessageModel md= (MessageModel) adapter.getData().get(position);
                // The message travels under the key "data", which the detail screen has to read
                // back under the same key.
                con.startActivity(new Intent(con, MyMsgDetailActivity.class).putExtra("data",md));
            }
        });
    }
}
