/* Stand-in for lib.adapter.list's ItemViewHolder (an unidentified ListView adapter library with the
 * shape of hongyang's base-adapter), written for this app from its one caller: holds an inflated
 * item view, finds children by id and sets their text. */
package lib.adapter.list.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ItemViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ItemViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}
