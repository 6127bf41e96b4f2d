/* Stand-in for hongyang base-adapter's abslistview CommonAdapter under its shortened name b.k.a.a.a_2,
 * written for this app: a ListView/GridView adapter that inflates its item layout once per row
 * view, keeps a c_2 holder in the view's tag and calls convert for each item of mDatas. */
package b.k.a.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class a_2<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    private final int layoutId;

    public a_2(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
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
        c_2 holder;
        if (convertView == null || !(convertView.getTag() instanceof c_2)) {
            View itemView = mInflater.inflate(layoutId, parent, false);
            holder = new c_2(itemView);
            itemView.setTag(holder);
        } else {
            holder = (c_2) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    protected abstract void convert(c_2 holder, T item, int position);
}
