/* Stand-in for lib.adapter.list's ItemAdapter (an unidentified ListView adapter library with the
 * shape of hongyang's base-adapter), written for this app from its one caller: inflates the item
 * layout per row view, keeps an ItemViewHolder in its tag and calls convert for each item. */
package lib.adapter.list.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ItemAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final LayoutInflater inflater;
    private final int layoutId;

    public ItemAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof ItemViewHolder)) {
            View itemView = inflater.inflate(layoutId, parent, false);
            holder = new ItemViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return holder.getItemView();
    }

    protected abstract void convert(ItemViewHolder holder, T item, int position);
}
