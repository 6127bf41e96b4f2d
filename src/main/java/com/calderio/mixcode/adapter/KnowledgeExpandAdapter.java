/*
 * Feeds an expandable list of knowledge topics: each parent is a group row with a title and an
 * expand arrow, and its child list becomes rows that render HTML bodies in a progress web view.
 * Both row kinds reuse the recycled view and keep a ButterKnife holder in its tag, so view lookups
 * run once per inflated view. Counts and items are read from the parent list on every call, so
 * positions resolve against the list as it stands at that moment, and the list and each child list
 * must be non-null.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.entity.GasKnowledgeChild;
import com.calderio.mixcode.entity.GasKnowledgeParent;

import java.util.List;

public class KnowledgeExpandAdapter extends BaseExpandableListAdapter {


    Context context;
    List<GasKnowledgeParent> parentList;

    public KnowledgeExpandAdapter(Context context, List<GasKnowledgeParent> parentList) {
        this.context = context;
        this.parentList = parentList;
    }

    public int getGroupCount() {
        return this.parentList.size();
    }

    public int getChildrenCount(int groupPosition) {
        return this.parentList.get(groupPosition).getChildList().size();
    }

    public Object getGroup(int groupPosition) {
        return this.parentList.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return this.parentList.get(groupPosition).getChildList().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so the list view cannot track rows
     * by id across data changes.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        ListItemparent listItemparent;
        // A null view means there is no row to recycle: inflate, bind a holder and store it in the
        // tag; otherwise the tag already holds the holder made at inflation.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.knowledge_parent_item, viewGroup, false);
            listItemparent = new ListItemparent(view);
            view.setTag(listItemparent);
        } else {
            listItemparent = (ListItemparent) view.getTag();
        }
        GasKnowledgeParent gasKnowledgeParent = this.parentList.get(groupPosition);
        listItemparent.tvKnowledgeParentItem.setText(gasKnowledgeParent.getTitle());
        // The arrow is set from isExpanded on every bind, since a recycled group view may still
        // show the other state.
        listItemparent.imgKnowledgeParentItem.setImageResource(isExpanded ? R.mipmap.dropdown_selection : R.mipmap.pulldown);
        return view;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ListItemchild listItemchild;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.knowledge_child_item, viewGroup, false);
            listItemchild = new ListItemchild(view);
            view.setTag(listItemchild);
        } else {
            listItemchild = (ListItemchild) view.getTag();
        }
        List<GasKnowledgeChild> childList = this.parentList.get(groupPosition).getChildList();
        // The child's HTML body is loaded again on every bind, so a recycled child view takes the
        // body for its new position.
        listItemchild.tvKnowledgeChildItem.loadHtmlString(childList.get(childPosition).getBody());
        return view;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ListItemparent {
        @BindView(R.id.tv_knowledge_parent_item)
        TextView tvKnowledgeParentItem;
        @BindView(R.id.img_knowledge_parent_item)
        ImageView imgKnowledgeParentItem;

        ListItemparent(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ListItemchild {
        @BindView(R.id.webview_gasknow_child_item)
        ProgressWebView tvKnowledgeChildItem;

        ListItemchild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
