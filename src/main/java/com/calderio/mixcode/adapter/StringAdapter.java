/*
 * Shows a grid of HotCityModel city names as RadioButtons, with one index checked. getView reuses
 * rows through a ViewHolder kept in the view's tag. setIndexselect and setComment each store a new
 * value and trigger a redraw, so the checked state always follows indexselect.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.model.HotCityModel;

import java.util.List;

public class StringAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    List<HotCityModel> comment;
    /**
     * Defaults to 0, so the first city is checked before setIndexselect is called. An index
     * outside the list checks none.
     */
    int indexselect;

    public StringAdapter(Context context, List<HotCityModel> comment) {
        this.comment = comment;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list reports zero cells, so no other method is asked for a position.
        return comment== null?0:comment.size();
    }

    public void setComment(List<HotCityModel> comment) {
        this.comment = comment;
        notifyDataSetChanged();
    }

    /**
     * Redrawing every cell moves the check mark and unchecks the previous one.
     */
    public void setIndexselect(int indexselect) {
        this.indexselect = indexselect;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return comment.get(i);
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder newView;
        if (view == null) {

            // The view is inflated against viewGroup without being attached to it, and the holder
            // is kept in the tag so later reuse skips the view lookup.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_city_grid, viewGroup, false);
            newView = new ViewHolder(view);
            view.setTag(newView);
        } else {
            newView = (ViewHolder) view.getTag();
        }
        newView.help_grid_item_rado.setText(comment.get(i).getCityName());
        // Both branches set the checked state, because a reused cell would otherwise keep the
        // check mark of the city it showed before.
        if (indexselect==i){
            newView.help_grid_item_rado.setChecked(true);
        }else {
            newView.help_grid_item_rado.setChecked(false);
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.help_grid_item_rado)
        RadioButton help_grid_item_rado;

        /**
         * ButterKnife.bind fills help_grid_item_rado through the matching ViewBinding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
