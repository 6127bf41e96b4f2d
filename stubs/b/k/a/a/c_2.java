/* Stand-in for hongyang base-adapter's abslistview ViewHolder under its shortened name b.k.a.a.c_2,
 * written for this app: a(id) finds a child view, a(id, text) sets text, a(id, visible) shows or
 * hides it (GONE), a(id, listener) sets its click listener. */
package b.k.a.a;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class c_2 {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public c_2(View itemView) {
        this.convertView = itemView;
    }

    public View getConvertView() {
        return convertView;
    }

    /** getView */
    @SuppressWarnings("unchecked")
    public <T extends View> T a(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /** setText */
    public c_2 a(int viewId, String text) {
        TextView tv = a(viewId);
        tv.setText(text);
        return this;
    }

    /** setVisible */
    public c_2 a(int viewId, boolean visible) {
        View view = a(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** setOnClickListener */
    public c_2 a(int viewId, View.OnClickListener listener) {
        View view = a(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
