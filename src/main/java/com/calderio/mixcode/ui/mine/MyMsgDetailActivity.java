/*
 * Shows the detail of one message that arrives as a MessageModel under the Intent key "data", with
 * no presenter or network load. initView creates the image adapter, fills the title, time, content
 * and reply views from the model, then passes the model's image list to the adapter and sizes the
 * list view. If no model arrives, a short warning toast is shown and the views keep their layout
 * contents.
 */
package com.calderio.mixcode.ui.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MsgDetailImgAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.ui.model.MessageModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;

/**
 * <p>
 * 我的留言详情
 *
 */
public class MyMsgDetailActivity extends BaseActivity {

    @BindView(R.id.tv_detail_title) TextView tvDetailTitle;
    @BindView(R.id.tv_detail_time) TextView tvDetailTime;
    @BindView(R.id.tv_detail_content) TextView tvDetailContent;
    @BindView(R.id.tv_detail_replyerName) TextView tvDetailReplyerName;
    @BindView(R.id.tv_detail_replyContent) TextView tvDetailReplyContent;
    @BindView(R.id.tv_detail_replyTime) TextView tvDetailReplyTime;
    @BindView(R.id.rl_detail_replyer) RelativeLayout replyer;
    @BindView(R.id.lv_paper_detail_image) ListView lvPaperDetailImage;

    /**
     * Image adapter, created empty in initView and filled once from the message's list.
     */
    MsgDetailImgAdapter adapter;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "详情";
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        adapter = new MsgDetailImgAdapter(this, new ArrayList<>());
        lvPaperDetailImage.setAdapter(adapter);
        MessageModel message = getIntent().getParcelableExtra("data");
        // ObjectUtils.isNotEmpty is false for a null model, so a launch without the "data" extra
        // takes the toast branch.
        if (ObjectUtils.isNotEmpty(message)){
            // An empty type name falls back to the fixed report title. Otherwise the type name is
            // put before the same suffix, so 投诉 gives 投诉内容.
            if(TextUtils.isEmpty(message.getTypeName())){
                tvDetailTitle.setText("举报内容");
            }else {
                tvDetailTitle.setText(message.getTypeName()+"内容");
            }
            tvDetailTime.setText(message.getCreateTime());
            tvDetailContent.setText(message.getContent());
            // The reply block is hidden when there is no reply text, although its fields are still
            // filled below.
            replyer.setVisibility(TextUtils.isEmpty(message.getReplyContent())? View.GONE:View.VISIBLE);
            tvDetailReplyerName.setText("工作人员");
            tvDetailReplyTime.setText(message.getReplyTime());
            tvDetailReplyContent.setText(message.getReplyContent());
            adapter.setData(message.getListConfig());
            // Runs after setData so the height comes from the rows just loaded.
            UIUtils.setListViewHeight(lvPaperDetailImage,adapter);

        }else {
            ToastBuilder.showShortWarning("获取信息详情失败");
        }

    }



    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_msg_detail;
    }
}
