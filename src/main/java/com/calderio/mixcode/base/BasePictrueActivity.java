/*
 * Base activity that hosts one or more photo grids, each described by a BasePhotoBean that the
 * subclass returns from setRvView. After the base initView, setRvData binds a three-column
 * GridImageAdapter to each bean's list view, and tapping a grid's add cell stores that grid's
 * index in position and opens a camera-or-album popup. The choice goes to a TakePhotoHelper
 * together with the lazily created TakePhoto, and takeSuccess appends the returned compressed
 * image paths to the same grid's list. The activity forwards onCreate, onSaveInstanceState and
 * onActivityResult to TakePhoto before calling the superclass.
 */
package com.calderio.mixcode.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.utils.TakePhotoHelper;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.PermissionManager;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.impl.CenterListPopupView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePictrueActivity<T extends BasePresenter> extends BaseActivity<T>
        implements TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener {

    // 保存图片集合的adapter
    protected List<GridImageAdapter> imgAdapters = new ArrayList<>();
    // 保存图片集合的bean（包括对应的view）
    protected List<BasePhotoBean> photoBeans = new ArrayList<>();
    // 权限回调
    private com.jph.takephoto.model.InvokeParam invokeParam;
    // 为每个图片列表创建并绑定adapter
    protected void setRvData() {
        // A non-empty list from the subclass replaces photoBeans; a null or empty one leaves the
        // current list in place.
        if (ObjectUtils.isNotEmpty(setRvView())) {
            photoBeans = setRvView();
        }
        if (photoBeans == null || photoBeans.isEmpty()) {
            return;
        }
        // takeSuccess reads photoBeans with the index of the clicked grid and refreshes that
        // grid's own adapter.
        imgAdapters.clear();
        for (int i = 0; i < photoBeans.size(); i++) {
            BasePhotoBean photoBean = photoBeans.get(i);
            if (ObjectUtils.isEmpty(photoBean.getView())) {
                // A bean without a view is skipped; later beans still get their adapters.
                continue;
            }
            // A grid that already has an adapter is left untouched and is not added back to
            // imgAdapters after the clear.
            if (ObjectUtils.isEmpty(photoBean.getView().getAdapter())) {
                GridImageAdapter imgAdapter = new GridImageAdapter(this,
                        photoBean.getView(), photoBean.getPhotoList(), i, photoBean.getMixCount());
                imgAdapter.setOnlySee(photoBeans.get(i).isExamine());
                // The anonymous listener can only capture a final local, so the loop index is
                // copied first.
                final int finalI = i;
                imgAdapter.setAddListener(new GridImageAdapter.PhotoAddListener() {
                    @Override
                    public void onClickAdd() {
                        // Setting position before the dialog opens decides which grid's list
                        // takeSuccess later adds to.
                        position = finalI;
                        showPhotoDialog(position);
                    }
                });
                photoBean.getView().setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
                photoBean.getView().setAdapter(imgAdapter);
                imgAdapters.add(imgAdapter);
            }
        }
    }


    // 拍照/相册选择框
    private CenterListPopupView centerListPopupView;
    // 当前选择框对应的图片列表下标
    private int popupItemPosition;

    /**
     * 设置非相册引入图片上所要绘制的文字
     */
    public void setDrawText(List<String> drawText) {
        this.drawText = drawText;
    }

    /**
     * 设置是否给非相册引入图片绘制文字信息
     */
    public void setDrawTextTag(boolean drawTextTag) {
        this.drawTextTag = drawTextTag;
    }

    private boolean drawTextTag = false;

    /**
     * 非相册引入图片上所要绘制的文字
     */
    public List<String> drawText = new ArrayList<>();

    protected int position;

    public void showPhotoDialog(final int itemPosition) {
        popupItemPosition = itemPosition;
        // The popup is built once and reused; its listener reads popupItemPosition, which is reset
        // on every call, so the cached listener always targets the latest grid.
        if (ObjectUtils.isEmpty(centerListPopupView)) {
            centerListPopupView = new com.lxj.xpopup.XPopup.Builder(this).asCenterList("请选择一项",
                    new String[]{"拍照", "相册"}, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Index 0 is the first entry (camera); any other index is the album.
                            if (position == 0) {
                                new TakePhotoHelper().setByTake(true).onClick(getTakePhoto());
                            } else {
                                // Album selection is capped at the free slots, e.g. a mixCount of
                                // 9 with 4 photos already present allows up to 5 more.
                                new TakePhotoHelper().setByTake(false).setMaxCount(photoBeans.get(popupItemPosition).getMixCount() - photoBeans.get(popupItemPosition).getPhotoList().size()).onClick(getTakePhoto());
                            }
                            centerListPopupView.dismiss();
                        }
                    });
        }
        centerListPopupView.show();
    }

    // takephoto region start ：
    @Override
    public void takeSuccess(TResult result) {
        // The list change and the adapter refresh both run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.v(result.getImages().toString());
                for (TImage bean : result.getImages()) {
                    // A picked image is appended only when text drawing is off or no text is set;
                    // each is built from its compressed path.
                    if (!drawTextTag || drawText.isEmpty()) {
                        photoBeans.get(position).getPhotoList().add(new BaseImageBean(1, "", bean.getCompressPath()));
                    }
                }
                // The refresh goes through the adapter attached to the grid's view, once all
                // images are added.
                photoBeans.get(position).getView().getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(com.jph.takephoto.model.InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result stores the invoke parameter; granted or denied results are just
        // returned.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    // TakePhoto对象，首次使用时创建
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping the implementation in TakePhotoInvocationHandler routes its calls through
            // invoke for the permission check, and this activity serves as both the context and
            // the result listener.
            takePhoto = (TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    /*TakePhoto 系列核心代码*/

    @Override
    public void initView() {
        super.initView();
        // Grids are bound only after the superclass initView has run.
        setRvData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees the result first so it can deliver camera and album picks to takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected T createPresenter() {
        // No presenter by default; subclasses override this to supply one.
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns one bean per grid; the list index becomes that grid's position.
     */
    protected abstract List<BasePhotoBean> setRvView();
}
