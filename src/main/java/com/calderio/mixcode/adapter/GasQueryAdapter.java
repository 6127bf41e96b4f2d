/*
 * ListView adapter for gas query results, showing a 1-based index, card number, name and address
 * per row. A bind text's label and color follow the item's flag, and taps on it go to an optional
 * ViewItemClickListener together with the row position.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import com.calderio.crcode.R;
import com.calderio.mixcode.listener.ViewItemClickListener;
import com.calderio.mixcode.ui.model.GasQueryModel;

import java.util.List;

public class GasQueryAdapter extends CommonAdapter<GasQueryModel> {

    /**
     * May be null; taps are then ignored.
     */
    ViewItemClickListener onItemChildClickListener;

    public GasQueryAdapter(Context con, int layoutId, List<GasQueryModel> data) {
        super(con, layoutId, data);
    }

    public void setOnItemChildClickListener(ViewItemClickListener onItemChildClickListener ) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    protected void convert( ViewHolder helper, GasQueryModel item, int position ) {
        TextView view = (TextView) helper.getView(R.id.tv_item_gasquery_bind);
        // Forwards the bind text view and the row position, read when the row is bound.
        helper.setOnClickListener(R.id.tv_item_gasquery_bind,v->{
            if (onItemChildClickListener!=null)
                onItemChildClickListener.onItemClick(view,position);
        });
        // Shows a 1-based number, so position 0 displays "1".
        helper.setText(R.id.tv_item_gasquery_position,(position + 1)+"");
        helper.setText(R.id.tv_item_gasquery_card,item.getConsNo());
        helper.setText(R.id.tv_item_gasquery_name,item.getConsName());
        helper.setText(R.id.tv_item_gasquery_address,item.getConsAddr());
        // Label and color both follow isFlag: "已绑定" with the theme color when true, "绑定卡号" with
        // the orange theme color otherwise.
        helper.setText(R.id.tv_item_gasquery_bind,item.isFlag()?"已绑定":"绑定卡号");
        view.setTextColor(item.isFlag()?ContextCompat.getColor(mContext,R.color.text_theme):
                ContextCompat.getColor(mContext,R.color.text_theme_orange));
    }
}
