/*
 * Holds the state of one photo list on a screen: the RecyclerView showing it, the list itself, a
 * count limit, a tag and an examine flag.
 */
package com.calderio.mixcode.base;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

public class BasePhotoBean {
    /**
     * Starts false and is only read and written through its accessors here.
     */
    private boolean isExamine = false;
    private int tag;
    private ArrayList<Object> photoList;
    /**
     * Defaults to 5 unless the three-argument constructor or setMixCount sets another value.
     */
    private int mixCount = 5;
    private RecyclerView view;

    /**
     * Both arguments may be null; a null list is replaced lazily by getPhotoList.
     */
    public BasePhotoBean(@Nullable RecyclerView view, @Nullable ArrayList<Object> list) {
        this.view = view;
        this.photoList = list;
    }

    public BasePhotoBean(@Nullable RecyclerView view, @Nullable ArrayList<Object> list, int mixCount) {
        this.view = view;
        this.photoList = list;
        this.mixCount = mixCount;
    }

    public int getMixCount() {
        return mixCount;
    }

    public boolean isExamine() {
        return isExamine;
    }

    public void setExamine(boolean examine) {
        isExamine = examine;
    }

    public void setMixCount(int mixCount) {
        this.mixCount = mixCount;
    }

    public ArrayList<Object> getPhotoList() {
        // With a null list this creates and stores an empty list, so items added to
        // it are kept.
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        return photoList;
    }


    public int getTag() {
        return tag;
    }

    public RecyclerView getView() {
        return view;
    }

    /**
     * Null is allowed here, and getPhotoList will then create a fresh empty list.
     */
    public void setPhotoList(ArrayList<Object> photoList) {
        this.photoList = photoList;
    }


    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setView(RecyclerView view) {
        this.view = view;
    }
}
