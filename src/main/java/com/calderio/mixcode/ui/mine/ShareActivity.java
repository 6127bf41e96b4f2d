/*
 * Share screen. It turns a fixed download link into a 500 by 500 QR code, using the launcher
 * foreground image as its logo, and shows both the code and the link text. Tapping the code opens
 * it as a single image, and the copy button copies the link. The presenter and the EmptyView
 * callbacks do no work; everything happens in initView and onViewClicked.
 */
package com.calderio.mixcode.ui.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.view.EmptyView;
import com.calderio.mixcode.presenter.PlaceholderPresenter2;
import com.calderio.mixcode.utils.QRCodeUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;

/**
 * 分享app
 */
public class ShareActivity extends BaseActivity<PlaceholderPresenter2> implements EmptyView {

    @BindView(R.id.img_qr)
    ImageView imgQr;
    @BindView(R.id.tv_link)
    TextView tvLink;

    /**
     * Set in initView and reused by the tap handler, which returns early while it is empty.
     */
    private Bitmap qrBitmap;
    private String linkUrl = "http://m.utility.example/page/index.html#/service/download";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_share;
    }

    @Override
    protected String getTitleText() {
        return "分享";
    }

    @Override
    public void initView() {
        super.initView();
        // Decoded from resources and passed to QRCodeUtil.createQRImage as the logo.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_foreground);
        qrBitmap = QRCodeUtil.createQRImage(linkUrl, 500, 500, bitmap);
        imgQr.setImageBitmap(qrBitmap);
        tvLink.setText(linkUrl);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception exception) {

    }

    @Override
    protected PlaceholderPresenter2 createPresenter() {
        return new PlaceholderPresenter2(this);
    }


    @OnClick({R.id.img_qr, R.id.sbt_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_qr:
                // ObjectUtils.isEmpty is true for a null bitmap, so if no QR image was made the
                // tap does nothing.
                if (ObjectUtils.isEmpty(qrBitmap)) return;
                UIUtils.showSingleImage(this, imgQr, qrBitmap);
                break;
            case R.id.sbt_link:
                // linkUrl starts as a non-empty constant, so the warning branch is reached only if
                // the field has been set to empty or null.
                if (!TextUtils.isEmpty(linkUrl)) {
                    UIUtils.copyFromEditText(this, linkUrl);
                } else {
                    ToastBuilder.showWarnTip(this, "无效地址！");
                }

                break;
        }
    }
}
