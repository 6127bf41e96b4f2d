/*
 * Adds image picking through the TakePhoto library to the base screen. A four-column grid shows
 * selectedImages, and its add action opens a dialog offering the camera or the album. Successful
 * picks add compressed file paths to the list and refresh the grid. The TakePhoto instance
 * receives onCreate before the base onCreate runs, and it also gets onSaveInstanceState and
 * onActivityResult, so a capture can finish across activity recreation.
 */
package com.calderio.mixcode.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.dialog.ConfirmListDialog;
import com.calderio.mixcode.dialog.SelectListener;
import com.calderio.mixcode.entity.GridSelectBean;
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

import java.util.ArrayList;
import java.util.List;

public abstract class BasePhotoActivityNew extends BaseActivityNew implements TakePhoto.TakeResultListener, InvokeListener {


    private TakePhoto takePhoto;

    /**
     * The adapter is given this same list, so takeSuccess only needs to add to it and notify. The
     * entries added here are compressed path strings.
     */
    protected ArrayList<Object> selectedImages = new ArrayList<>();

    protected
    @Nullable
    @BindView(R.id.rv_gird_image)
    NestRecyclerView rvGirdImage;

    /**
     * Created on first use and wrapped by TakePhotoInvocationHandler, which passes calls to this
     * class's invoke for a permission check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    GridImageAdapter imageAdapter;

    @Override
    public void initView() {
        super.initView();
        // The grid is built only when the layout has rv_gird_image. Otherwise imageAdapter stays
        // null.
        if (rvGirdImage != null) {
            imageAdapter = new GridImageAdapter(this, rvGirdImage, selectedImages);
            imageAdapter.setAddListener(this::showPhotoDialog);
            rvGirdImage.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            rvGirdImage.setAdapter(imageAdapter);
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Results are posted to the UI thread because the list change and the adapter notify must
        // happen there.
        runOnUiThread(() -> {
            List<TImage> tImages = result.getImages();
            for (TImage image : tImages) {
                selectedImages.add(image.getCompressPath());
            }
            imageAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // TakePhoto restores its saved state before the base onCreate runs initView and the other
        // hooks.
        getTakePhoto().onCreate(savedInstanceState);
        CommonApi.refreshBusyToken();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public void showPhotoDialog() {
        showPhotoDialog(Constant.PICTURE_MAX_COUNT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees the result first, and then the base handles codes such as 107.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Position 0 takes a single photo with the camera. Any other position opens the album with up
     * to maxCount picks.
     */
    public void showPhotoDialog(int maxCount) {
        ArrayList<GridSelectBean> list = new ArrayList<>();
        list.add(new GridSelectBean("拍照"));
        list.add(new GridSelectBean("相册"));
        ConfirmListDialog dialog = new ConfirmListDialog(this);
        dialog.setData(list);
        dialog.setGravity(Gravity.CENTER);
        dialog.setType(2);
        dialog.setTitle("请选择");
        dialog.setSingleSelect(true);
        dialog.setListener(new SelectListener() {
            @Override
            public void onItemClickListener(GridSelectBean bean, int position) {
                if (position == 0)
                    new TakePhotoHelper().setByTake(true).onClick(getTakePhoto());
                else
                    new TakePhotoHelper().setByTake(false).setMaxCount(maxCount).onClick(getTakePhoto());
            }

            @Override
            public void onCheckSelect(List<GridSelectBean> list) {

            }
        });

        dialog.show();
    }

    @Override
    protected String getTitleText() {
        // A null title makes the base setTitleText leave the toolbar untouched.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return 0;
    }
}
