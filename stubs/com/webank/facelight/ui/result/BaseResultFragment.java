/* Stand-in for the WeBank cloud face SDK's BaseResultFragment (com.webank.facelight.ui.result), written
   for this app: the base of the result page. onCreateView calls inflateLayout(), in which the page calls
   setContentLayout(layout) to inflate its layout and prepareViews() to show it; findView finds a view in
   it and findClickableView also sends its clicks to onClick. */
package com.webank.facelight.ui.result;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseResultFragment extends Fragment implements View.OnClickListener {
    private LayoutInflater inflater;
    private FrameLayout root;
    private View content;

    public abstract void inflateLayout();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        inflater = layoutInflater;
        root = new FrameLayout(layoutInflater.getContext());
        inflateLayout();
        return root;
    }

    protected void setContentLayout(int layoutId) {
        content = inflater.inflate(layoutId, root, false);
    }

    protected void prepareViews() {
        if (content != null && content.getParent() == null) {
            root.addView(content);
        }
    }

    protected View findView(int id) {
        return content != null ? content.findViewById(id) : root.findViewById(id);
    }

    protected View findClickableView(int id) {
        View view = findView(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
        return view;
    }
}
