/* Stand-in for BRVAH's BaseQuickAdapter (com.chad.library) as the app's code also names it under the shortened
 * package com.chad.library.a.a, written for this app: it adds nothing to b_2 but the OnItemClickListener type that
 * takes this class, so that a listener of that type can be given to any quick adapter here. */
package com.chad.library.a.a;

import android.support.annotation.Nullable;
import android.view.View;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends d_2> extends b_2<T, K> {

    public interface OnItemClickListener extends b_2.j {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);

        @Override
        default void onItemClick(b_2 adapter, View view, int position) {
            onItemClick((BaseQuickAdapter) adapter, view, position);
        }
    }

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}
