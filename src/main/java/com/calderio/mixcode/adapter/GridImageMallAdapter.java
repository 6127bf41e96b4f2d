/*
 * Works like the other photo grid, with a camera icon as the add cell, but in editable mode the
 * add slot is always counted and is hidden rather than dropped when the limit is reached. Deletion
 * removes from the caller's list and notifies only the removed item and the range after it. Values
 * starting with "http" are shown via setImageURI; other values go through CommonApi.buildImageUrl
 * and Glide. Tapping a photo opens UIUtils.showMultipleImage at its index and then calls
 * OnItemClickListener.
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
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册Adapter
 */
public class GridImageMallAdapter extends RecyclerView.Adapter<GridImageMallAdapter.ViewHolder> {

    private Context context;
    ArrayList<Object> data;
    RecyclerView recyclerView;
    OnItemClickListener onItemClickListener;
    private PhotoAddListener addListener;
    /**
     * Photo limit. When data holds exactly this many items, the trailing add cell is bound with
     * all its views hidden.
     */
    private int maxCount = 9;
    private boolean isOnlySee = false;//纯粹查看否
    private String typeName = "";

    public ArrayList<Object> getData() {
        return data;
    }
    public int getMaxCount() {
        return maxCount;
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
     * Editable mode always reserves one extra slot. For example, 9 photos with maxCount 9 give 10
     * items.
     */
    @Override
    public int getItemCount() {
        if(isOnlySee){
            return data.size();
        }else{
            return data.size()+1;
        }
    }

    public GridImageMallAdapter(Context context , RecyclerView recyclerView, ArrayList<Object> data) {
        this.context = context;
        this.data = data;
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
            if (position < data.size()) {
                helper.ll_del.setVisibility(View.VISIBLE);
                // The position is captured at bind time, so the range notify after the removal
                // rebinds the following cells and refreshes their captured indices.
                helper.ll_del.setOnClickListener(v -> {
                    if (position > data.size()){
                        return;
                    }
                    data.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position,data.size());
                });
            }
        }
       // In view-only mode the count equals data.size(), so only editable mode reaches this
       // add-cell branch.
       if (position == data.size()) {
            helper.mImg.setImageResource(R.drawable.icon_camera);
            helper.name.setText(TextUtils.isEmpty(typeName) ? "" : typeName);
            helper.ll_del.setVisibility(View.GONE);
            helper.mImg.setVisibility(View.VISIBLE);
            helper.name.setVisibility(View.VISIBLE);
            helper.mImg.setOnClickListener(v -> {
                if (addListener != null) {
                    addListener.onClickAdd();
                }
            });
            // Blanks the add cell once the grid is full. For example, maxCount 9 with 9 photos
            // puts the add cell at position 9, which matches here and is hidden. With more photos
            // than maxCount, the add cell stays visible.
            if (position==maxCount && data.size()+1==(maxCount+1)){
                helper.mImg.setVisibility(View.GONE);
                helper.ll_del.setVisibility(View.GONE);
                helper.name.setVisibility(View.GONE);
            }
        } else {
            helper.name.setText("");
            // Restores visibility, because this holder may have been the hidden add cell before it
            // was recycled.
            helper.mImg.setVisibility(View.VISIBLE);
            String url = (String) data.get(position);
            // The grid picks its loader by the "http" prefix, while the viewer list below is built
            // from the TransUtils check instead.
            if (url.startsWith("http")) {
                helper.mImg.setImageURI(Uri.parse(url));
            } else {
                GlideLoader.loadImageWithoutCache(context, CommonApi.buildImageUrl(url),helper.mImg);
            }
            helper.mImg.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view){
                    // If the tapped URL passes TransUtils.isContains, every element is cast to
                    // String and passed through transUrlByShow; otherwise the raw list is copied.
                    ArrayList<Object> sourceUrls = new ArrayList<>();
                    if (TransUtils.isContains(url)) {
                        for (String urlStr : (ArrayList<String>) (ArrayList) data) {
                            sourceUrls.add(TransUtils.transUrlByShow(urlStr));
                        }
                    }else{
                        sourceUrls.addAll(data);
                    }
                    UIUtils.showMultipleImage(context, finalHelper.mImg, position, sourceUrls,new OnSrcViewUpdateListener() {
                        @Override
                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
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
        // The casts above require this layout's root to be a RelativeLayout whose first child is
        // the photo ImageView.
        View view = mInflater.inflate(R.layout.layout_grid_photo_mall, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public interface PhotoAddListener {
        void onClickAdd();
    }

    /**
     * Holds the photo, delete icon and label views, looked up once per inflated item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
         ImageView mImg;
         ImageView ll_del;
         TextView name;
        public ViewHolder(View view) {
            super(view);
             mImg = view.findViewById(R.id.photo_item_img);
             ll_del = view.findViewById(R.id.photo_item_del);
             name = view.findViewById(R.id.photo_item_name);
        }
    }
}
