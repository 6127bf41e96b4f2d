/*
 * Shows picked photos in a RecyclerView grid, optionally followed by one "add" cell that calls
 * PhotoAddListener. The adapter works directly on the caller's data list: delete buttons remove
 * from it in place and rebind everything, and getData returns that same list. Tapping a photo
 * builds a list of viewer sources, opens UIUtils.showMultipleImage at that index and then reports
 * the position to OnItemClickListener. While the viewer pages, it is pointed at the grid child
 * with the same index. setData and setOnlySee refresh the grid; setMaxCount and setTypeName take
 * effect only on the next bind.
 */
package com.calderio.mixcode.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private Context context;
    ArrayList<Object> data;
    RecyclerView recyclerView;
    OnItemClickListener onItemClickListener;
    private PhotoAddListener addListener;
    /**
     * Photo limit. Once data holds this many items, the add cell is no longer counted or drawn.
     */
    private int maxCount = 9;
    private boolean isOnlySee = false;//纯粹查看否
    private String typeName = "";

    public ArrayList<Object> getData() {
        return data;
    }
    /**
     * Editable mode adds one slot for the add cell only while below maxCount. For example,
     * maxCount 9 with 3 photos gives 4 items, with position 3 as the add cell; 9 photos give 9
     * items. View-only mode never adds the slot.
     */
    @Override
    public int getItemCount() {
        if(isOnlySee){
            return data.size();
        }else{
            if(data.size() < maxCount){
                return data.size()+1;
            }else{
                return data.size();
            }
        }
    }
    public int getMaxCount() {
        return maxCount;
    }
    public interface PhotoAddListener {
        void onClickAdd();
    }
    public void setAddListener(PhotoAddListener addListener) {
        this.addListener = addListener;
    }
    public void setData(ArrayList<Object> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnlySee(boolean onlySee) {
        isOnlySee = onlySee;
        notifyDataSetChanged();
    }
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @NonNull
    public static List<ImageView> wrapOriginImageViewList(RecyclerView recyclerView, List<String> urlList) {
        List<ImageView> originImageViewList = new ArrayList<>();
        for (int i = 0; i < urlList.size(); i++) {
            RelativeLayout imgLayout=  (RelativeLayout) recyclerView.getChildAt(i);
            originImageViewList.add((ImageView) imgLayout.getChildAt(0));
        }
        return originImageViewList;
    }

    /**
     * Set only by the five-argument constructor.
     */
    private int tag;

    public GridImageAdapter(Context context , RecyclerView recyclerView, ArrayList<Object> data) {
        this.context = context;
        this.data = data;
        this.recyclerView = recyclerView;
        mInflater = LayoutInflater.from(context);
    }
    /**
     * Same as the three-argument constructor, but also takes the tag and the photo limit.
     */
    public GridImageAdapter(Context context , RecyclerView recyclerView, ArrayList<Object> data, int newTag, int maxCount) {
        this.context = context;
        this.data = data;
        tag = newTag;
        this.maxCount = maxCount;
        this.recyclerView = recyclerView;
        mInflater = LayoutInflater.from(context);
    }

    private LayoutInflater mInflater;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder helper, final @SuppressLint("RecyclerView") int position) {
        final ViewHolder finalHelper = helper;
        if (isOnlySee){
            helper.ll_del.setVisibility(View.GONE);
        }else{
            // Only photo cells get a visible delete button here; the add cell's button is hidden
            // further down.
            if (position < data.size()) {
                helper.ll_del.setVisibility(View.VISIBLE);
                // The listener captures the bind-time position. After the removal, the whole grid
                // is rebound so every remaining cell captures its new index; otherwise stale
                // positions would stay in the shifted cells.
                helper.ll_del.setOnClickListener(v -> {
                    if (position > data.size()){
                        return;
                    }
                    data.remove(position);
                    notifyDataSetChanged();
                });

            }
        }
       // In view-only mode the item count equals data.size(), so this branch is never reached
       // there.
       if (position == data.size() && data.size() != maxCount) {
            helper.mImg.setImageResource(R.mipmap.service_uploadphotos);
            helper.name.setText(TextUtils.isEmpty(typeName) ? "" : typeName);
            helper.ll_del.setVisibility(View.GONE);
            helper.mImg.setVisibility(View.VISIBLE);
            helper.name.setVisibility(View.VISIBLE);
            helper.mImg.setOnClickListener(v -> {
                if (addListener != null) {
                    addListener.onClickAdd();
                }
            });
        } else {
            // Clears any type name left over from a holder that was previously bound as the add
            // cell.
            helper.name.setText("");
            // Every element of data must be a String here.
            String url = (String) data.get(position);
            if (TransUtils.isContains(url)) {
                GlideLoader.loadImageWithoutCache(context, TransUtils.transUrlByShow(url),helper.mImg);
            } else {
                helper.mImg.setImageURI(Uri.parse(url));
            }
            helper.mImg.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view){
                    // The tapped URL alone decides whether every URL is passed through
                    // TransUtils.transUrlByShow; otherwise the list is copied as is.
                    ArrayList<Object> sourceUrls = new ArrayList<>();
                    if (TransUtils.isContains(url)) {
                        // This is an unchecked double cast, so a non-String element throws
                        // ClassCastException while iterating.
                        for (String urlStr : (ArrayList<String>) (ArrayList) data) {
                            sourceUrls.add(TransUtils.transUrlByShow(urlStr));
                        }
                    }else{
                        sourceUrls.addAll(data);
                    }
                    UIUtils.showMultipleImage(context, finalHelper.mImg, position, sourceUrls,new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                            // The viewer's index is matched against RecyclerView children, which
                            // are only the laid-out views. An index past the attached children has
                            // no view and is skipped.
                            if(recyclerView.getChildAt(position) == null){
                                return;
                            }
                            popupView.updateSrcView((ImageView) ( (RelativeLayout) recyclerView.getChildAt(position)).getChildAt(0));
                        }
                    });

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without attaching; RecyclerView adds it itself.
        View view = mInflater.inflate(R.layout.layout_grid_photo, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
         ImageView mImg;
         ImageView ll_del;
         TextView name;
         RelativeLayout imgLayout;
        public ViewHolder(View view) {
            super(view);
             mImg = view.findViewById(R.id.photo_item_img);
             ll_del = view.findViewById(R.id.photo_item_del);
             name = view.findViewById(R.id.photo_item_name);
             imgLayout = view.findViewById(R.id.imgLayout);
        }
    }
}
