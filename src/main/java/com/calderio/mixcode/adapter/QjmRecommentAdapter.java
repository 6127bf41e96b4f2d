package com.calderio.mixcode.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.calderio.crcode.R;
import com.calderio.mixcode.ui.mall.bean.Recommend;
import com.calderio.mixcode.utils.TransUtils;
import com.chad.library.a.a.b_2;
import com.chad.library.a.a.d_2;

import java.util.List;

/**
 * Binds Recommend rows; each row shows a title, a divider and an optional picture.
 */
public class QjmRecommentAdapter extends b_2<Recommend, d_2> {

    public QjmRecommentAdapter(int layoutId, @Nullable List<Recommend> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(d_2 helper, Recommend item) {
        helper.setText(R.id.rvitem_home_title, item.getTitle());
        // hide the divider on the last item
        helper.setVisible(R.id.rvitem_home_comment_line, mData.size() - 1 != helper.getAdapterPosition());


        // When img is null the ImageView is cleared, so it shows no picture.
        if (item.getImg() != null) {
            com.calderio.mixcode.image.GlideLoader.loadImageWithoutCache(mContext, TransUtils.transUrlByShow(item.getImg()), (ImageView) helper.getView(R.id.rvitem_home_comment_pic));
        } else {
            com.bumptech.glide.Glide.clear((ImageView) helper.getView(R.id.rvitem_home_comment_pic));
            ((ImageView) helper.getView(R.id.rvitem_home_comment_pic)).setImageDrawable(null);
        }

    }

}
