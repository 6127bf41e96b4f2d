/*
 * Feeds a PinnedHeaderListView from a list of DomainModel entries grouped by their head string.
 * Positions 0 and 1 render grids of HotCityModel from the two cityList slots (location and hot
 * cities). Each later position renders one domain name, with its group header shown only on the
 * first position of that group. Groups are found by scanning heads linearly through the String
 * overloads, while onScroll feeds the first visible position to the list so it can draw the pinned
 * header. The context must be a CityActivity.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.PinnedHeaderListView;
import com.calderio.mixcode.ui.home.CityActivity;
import com.calderio.mixcode.ui.model.DomainModel;
import com.calderio.mixcode.ui.model.HotCityModel;

import java.util.ArrayList;
import java.util.List;

public class CityPinnedLvAdapter extends BaseAdapter implements SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter,
        AbsListView.OnScrollListener {
    /**
     * Positions 0 and 1 of this list also back the two grid rows, so their head values label those
     * rows.
     */
    private ArrayList<DomainModel> cars;
    /**
     * Exactly two slots, 0 for the location list and 1 for hot cities; setLocationList and
     * setHotCityList replace them in place.
     */
    List<List<HotCityModel>> cityList = new ArrayList<>(2);
    private LayoutInflater layoutInflater;
    /**
     * When not -1, getPinnedHeaderState returns 0 once for that position and otherwise resets it
     * to -1.
     */
    private int mLocationPosition = -1;
    Context context;
    HotCityListenter hotCityListenter;
    CityActivity activity;


    public CityPinnedLvAdapter(Context context, ArrayList<DomainModel> cars) {
        this.cars = cars;
        this.context = context;
        // The cast fails with ClassCastException for any other context.
        activity = (CityActivity)context;
        this.layoutInflater = LayoutInflater.from(context);

        List<HotCityModel> strings1 = new ArrayList<>();
        List<HotCityModel> strings2 = new ArrayList<>();
        HotCityModel hc = new HotCityModel();
        // Slot 0 starts with one placeholder entry until setLocationList supplies real data.
        hc.setAreaName("定位中");
        strings1.add(hc);
        cityList.add(0,strings1);
        cityList.add(1,strings2);
    }


    /**
     * View type for every position from 2 on; it must stay below getViewTypeCount.
     */
    private int SIMPLE_TYPE = 2;

    @Override
    public void configurePinnedHeader(View v, int position, int alpha) {
        TextView letter = (TextView) v.findViewById(R.id.pinnedlv_two_head_name);
        // The pinned header shows the group head of the given position.
        letter.setText(cars.get(position).getHead());
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int position) {
        return cars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public int getViewTypeCount() {
        // Types 0 and 1 are the two grid rows, and type 2 is a plain domain row.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 gives type 1, while position 5 gives SIMPLE_TYPE, 2.
        if(position>=2)
            return SIMPLE_TYPE;
        else
            return position;
    }

    @Override
    public int getPinnedHeaderState(int position) { // 同一组
        // A negative position gives state 0, which means no header.
        if (position < 0) {
            return 0;
        }
        if(mLocationPosition != -1){
            if (mLocationPosition == position) {
                return 0;
            }
            mLocationPosition = -1;
        }

        // 下一个分组的第一个位置
        int nextSectionPosition = getPositionForSection(getStionForPosition(position + 1));

        // 2 marks the last row of a group, the position just before the next group begins.
        if (nextSectionPosition != -1 && position == nextSectionPosition - 1) {
            return 2;
        }

        return 1;
    }

    @Override
    public Object[] getSections() {
        // These SectionIndexer methods return fixed values; group lookups go through the String
        // overloads below.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    public int getPositionForSection(String alpha) {
        // Returns the first index whose head equals alpha, or -1 if none matches.
        for (int i = 0; i < getCount(); i++) {
            if (cars.get(i).getHead().equals(alpha)) {
                return i;
            }
        }
        return -1;
    }

    public String getStionForPosition(int position) {
        return cars.get(position).getHead();
    }

    // Get correct row by type
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        int viewType = getItemViewType(position);
        ViewHolder holder;
        // Grid rows are inflated anew on every call and do not reuse convertView.
        if(viewType<2){
            convertView = layoutInflater.inflate(R.layout.city_grid_layout, parent,false);
            GridView gv = (GridView) convertView.findViewById(R.id.city_grid);
            TextView headere1 = (TextView) convertView.findViewById(R.id.pinnedlv_two_head_name);
            LinearLayout headlv1 = (LinearLayout) convertView.findViewById(R.id.pinnedlv_two_head_ll);

            // Each grid row gets a new adapter over its own cityList slot.
            StringAdapter adapter = new StringAdapter( context,cityList.get(position));
            adapter.setIndexselect(500);
            DomainModel item = cars.get(position);
            // The header shows only when this position is the first with its head.
            if (getPositionForSection(getStionForPosition(position)) == position) {
                headlv1.setVisibility(View.VISIBLE);
                headere1.setText(item.getHead());
            } else {
                headlv1.setVisibility(View.GONE);
            }
            gv.setAdapter(adapter);
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick( AdapterView<?> parent, View view, int i, long id ) {
                    if(hotCityListenter!=null){

                        // Reports the HotCityModel at index i of this row's slot.
                        hotCityListenter.hotCityItemClick(cityList.get(position).get(i));
                    }
                }
            });
            return convertView;
        }else{
            if (viewType == SIMPLE_TYPE) {
                if (convertView == null) {

                    convertView = layoutInflater.inflate(R.layout.item_city, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);

                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
            }else {

                return convertView;
            }
        }
        // Only the SIMPLE_TYPE path reaches here, which is the only path that assigns holder.
        DomainModel item = cars.get(position);
        if (getPositionForSection(getStionForPosition(position)) == position) {
            holder.pinnedlvTwoHeadLl.setVisibility(View.VISIBLE);
            holder.pinnedlvTwoHeadName.setText(item.getHead());
        } else {
            holder.pinnedlvTwoHeadLl.setVisibility(View.GONE);
        }

        // Plain rows show the domain's company name.
        holder.cityAllTv.setText(item.getCompName());
        return convertView;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView gets its header reconfigured on scroll.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }


    public void setLocationList(List<HotCityModel> words) {
        // Replaces the location slot and refreshes the list.
        cityList.set(0,words) ;
        notifyDataSetChanged();
    }
    public void setHotCityList(List<HotCityModel> words) {
        cityList.set(1,words) ;
        notifyDataSetChanged();
    }


    public void setHotCityListenter(HotCityListenter hotCityListenter) {
        this.hotCityListenter = hotCityListenter;
    }

    public interface HotCityListenter{
        void hotCityItemClick(HotCityModel hotModel);
    }

    /**
     * Its fields are filled by CityPinnedLvAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.pinnedlv_two_head_name)
        TextView pinnedlvTwoHeadName;
        @BindView(R.id.pinnedlv_two_head_ll)
        LinearLayout pinnedlvTwoHeadLl;
        @BindView(R.id.city_all_tv)
        TextView cityAllTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
