/*
 * Activity base that adds photo picking by camera or album to BaseActivity and shows the results
 * in an optional four-column grid. The grid adapter shares photoList, so takeSuccess only appends
 * compressed image paths and refreshes the adapter. The TakePhoto instance is created lazily and
 * receives the lifecycle events it needs: creation, saved state and activity results. A chooser
 * dialog starts either a camera shot or an album pick, ignoring taps within a second of the last
 * accepted one.
 */
package com.calderio.mixcode.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.TakePhotoHelper;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

/**
 * 带点击相册照相功能的通用activity
 */

public abstract class BasePhotoActivity<T extends BasePresenter> extends BaseActivity<T>
        implements TakePhoto.TakeResultListener, InvokeListener {
    @Nullable
    @BindView(R.id.rv_gird_image)
    protected NestRecyclerView rvGirdImage;
    /**
     * Shared with the grid adapter; items are added here and shown through it.
     */
    protected ArrayList<Object> photoList = new ArrayList<>();
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    GridImageAdapter imgAdapter;
    //两次点击的间隔
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the last accepted tap in the chooser; it starts at 0, so the first tap is always
     * accepted.
     */
    private long lastClickTime =0;


    @Override
    protected T createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        super.initView();
        // Only layouts with the rv_gird_image view get a grid; without it imgAdapter stays null.
        if (rvGirdImage != null) {
            imgAdapter = new GridImageAdapter(this, rvGirdImage, photoList);
            // The adapter's add action opens the chooser with the default maximum count.
            imgAdapter.setAddListener(this::showPhotoDialog);
            rvGirdImage.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            rvGirdImage.setAdapter(imgAdapter);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Posted to the UI thread because the adapter must be changed there.
        runOnUiThread(() -> {
            for (TImage item : result.getImages()) {
                // Each result image adds its compressed path, so one album pick of three images
                // adds three entries.
                photoList.add(item.getCompressPath());
            }
            imgAdapter.notifyDataSetChanged();
        });
    }


    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to TakePhoto first so they come back through takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto gets the saved state before the activity's own setup runs.
        getTakePhoto().onCreate(savedInstanceState);
        CommonApi.refreshBusyToken();
        super.onCreate(savedInstanceState);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public void showPhotoDialog(){
        showPhotoDialog(Constant.PICTURE_MAX_COUNT);
    }

    public  void showPhotoDialog(int  maxCount){
        new XPopup.Builder(this)
                .asCenterList("请选择一项", new String[]{"拍照", "相册"}, (position, text) -> {
                    // With FAST_CLICK_DELAY_TIME of 1000, a tap 600 ms after the last accepted one
                    // does nothing, while a tap at 1200 ms is accepted and resets lastClickTime.
                    if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {

                    }else{
                        lastClickTime = System.currentTimeMillis();
                        // Position 0 is the first entry, the camera; any other position opens the
                        // album limited to maxCount.
                        if (position == 0) {
                            final TakePhotoHelper helper = new TakePhotoHelper().setByTake(true);
                            helper.onClick(getTakePhoto());
                        } else {
                            final TakePhotoHelper helper =
                                    new TakePhotoHelper().setByTake(false).setMaxCount(maxCount);
                            helper.onClick(getTakePhoto());
                        }
                    }

                }).show();
    }
}
