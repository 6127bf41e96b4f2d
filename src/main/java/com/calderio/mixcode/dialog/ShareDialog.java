/*
 * Shows a bottom dialog with a five-column grid of share targets. Tapping a target shares the
 * ShareEntity's text, image or web link through the Umeng social SDK, while the last grid entry
 * copies the entity's web link instead. The constructor fills the item list first, then builds the
 * dialog; that same list feeds the grid adapter and resolves the tapped position in the click
 * handler. Every share reports back through one UMShareListener that shows a toast. The context
 * must be an Activity, because shareAction casts it to one.
 */
package com.calderio.mixcode.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.calderio.mixcode.R;
import com.calderio.mixcode.entity.SHARETYPE;
import com.calderio.mixcode.entity.ShareEntity;
import com.calderio.mixcode.entity.ShareItmeEntity;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ShareDialog {
    private DialogPlus dialog;
    Context mContext;
    /**
     * The order of entries here is the order of the grid, and the click handler maps the tapped
     * position straight back to an index in this list.
     */
    List<ShareItmeEntity> shareItmeEntityList = new ArrayList<>();
    ShareEntity shareEntity;

    public ShareDialog(Context context, ShareEntity shareEntity) {
        this.mContext = context;
        this.shareEntity = shareEntity;
        //添加分享条目
        shareItmeEntityList.add(new ShareItmeEntity("微信", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN));
        shareItmeEntityList.add(new ShareItmeEntity("朋友圈", R.mipmap.share_ciircleoffriends, SHARE_MEDIA.WEIXIN_CIRCLE));
        shareItmeEntityList.add(new ShareItmeEntity("QQ", R.mipmap.share_qq, SHARE_MEDIA.QQ));
        shareItmeEntityList.add(new ShareItmeEntity("QQ空间", R.mipmap.share_space, SHARE_MEDIA.QZONE));
        // The last entry is treated as "copy" by position in the click handler, so its SHARE_MEDIA
        // value is never passed to shareAction.
        shareItmeEntityList.add(new ShareItmeEntity("复制链接", R.mipmap.share_link, SHARE_MEDIA.EMAIL));
        // Must run after the list is filled, because the grid adapter is built over this list.
        initView();


        Flowable.create(new FlowableOnSubscribe<ShareItmeEntity>() {
            @Override
            public void subscribe(FlowableEmitter<ShareItmeEntity> e) throws Exception {
                for (ShareItmeEntity itmeEntity : shareItmeEntityList) {
                    e.onNext(itmeEntity);
                }
            }
        }, BackpressureStrategy.BUFFER).filter(new Predicate<ShareItmeEntity>() {
            @Override
            public boolean test(ShareItmeEntity shareItmeEntity) throws Exception {
                return false;
            }
        }).subscribe(new FlowableSubscriber<ShareItmeEntity>() {
            @Override
            public void onSubscribe(Subscription s) {
                s.request(shareItmeEntityList.size());
            }

            @Override
            public void onNext(ShareItmeEntity shareItmeEntity) {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });


        List<String> list = new ArrayList<>(); // 数据源
        list.add("blink-dagger");
        list.add("is");
        list.add("better");
        list.add("than");
        list.add("butterknife");


        Flowable.just(list).flatMap(new Function<List<String>, Publisher<String>>() {

            @Override
            public Publisher<String> apply(List<String> strings) throws Exception {
                return Flowable.fromIterable(strings);
            }
        }).map(s -> s.toUpperCase()).subscribe(new Subscriber<String>() {
            @Override
            public void onSubscribe(Subscription s) {

            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 初始化弹出框
     */
    private void initView() {
        // GridHolder(5) gives five columns, so the five entries fill a single row, with the footer
        // layout below them.
        dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new GridHolder(5))
                .setFooter(R.layout.dlg_share_foot)
                .setAdapter(new ShareGridAdapter(mContext, R.layout.dlg_share_itme, shareItmeEntityList))
                .setGravity(Gravity.BOTTOM)
                .setOnItemClickListener((dialog, item, view, position) -> {
                    // With five entries, positions 0 to 3 share to their platform and position 4
                    // copies the link.
                    if (position < shareItmeEntityList.size() - 1) {
                        shareAction(shareItmeEntityList.get(position).getShareMedia());
                    } else {
                        // 复制
                        if (mContext instanceof Activity) {
                            UIUtils.copyFromEditText(((Activity) mContext), shareEntity.getWeb());
                        }

                    }
                })
                .setOnClickListener((dialog, view) -> dialog.dismiss())
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
    }


    /**
     * 分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastBuilder.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastBuilder.showShortError("分享出错");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastBuilder.showShortWarning("取消分享");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };


    /**
     * Binds each entry's name and icon into one grid cell.
     */
    class ShareGridAdapter extends CommonAdapter<ShareItmeEntity> {

        public ShareGridAdapter(Context context, int layoutId, List<ShareItmeEntity> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, ShareItmeEntity item, int position) {
            // Fills the name text view from the entry's name.
            holder.setText(R.id.dlg_share_itme_name, item.getName());
            // Sets the icon from the entry's drawable resource id.
            holder.setImageResource(R.id.dlg_share_itme_img, item.getRes());
        }
    }


    /**
     * 按分享类型分享到指定平台
     *
     * @param shareMedia
     */
    private void shareAction(SHARE_MEDIA shareMedia) {
        // Branches on the entity's share type; TXT, IMAGE and WEB each build different content,
        // and any other type shares nothing.
        if (shareEntity.getShareType() == SHARETYPE.TXT) {
            // Text-only share; the cast of mContext throws if the dialog was built with a context
            // that is not an Activity.
            new ShareAction((Activity) mContext).withText(shareEntity.getTxt()).setPlatform(shareMedia).setCallback(umShareListener).share();
        } else if (shareEntity.getShareType() == SHARETYPE.IMAGE) {
            // The image comes from the entity, while the thumbnail is always the fixed placeholder
            // image.
            UMImage image = new UMImage(mContext, shareEntity.getImage());
            image.setThumb(new UMImage(mContext, R.mipmap.ic_image_empty));
            new ShareAction((Activity) mContext).withText(shareEntity.getTxt()).withMedia(image).setPlatform(shareMedia).setCallback(umShareListener).share();
        } else if (shareEntity.getShareType() == SHARETYPE.WEB) {
            // A web share sends the link card, with the entity's text as its title and description.
            UMWeb umWeb = new UMWeb(shareEntity.getWeb());
            // Used as the link card's thumbnail.
            UMImage image = new UMImage(mContext, R.mipmap.ic_image_empty);
            umWeb.setTitle(shareEntity.getTxt());//标题
            umWeb.setThumb(image);  //缩略图
            umWeb.setDescription(shareEntity.getTxt()); //描述
            new ShareAction((Activity) mContext).withMedia(umWeb).setPlatform(shareMedia).setCallback(umShareListener).share();
        }
    }


    /**
     * 显示弹出框
     */
    public void show() {
        // Shows the dialog built in the constructor.
        dialog.show();
    }


}
