/*
 * Lists notice messages in a vertical RecyclerView and opens NoticeDetailActivity when a row is
 * tapped. initView sets the toolbar's right-hand text and builds the adapter. initListener then
 * registers this activity as the adapter's item click listener, so it depends on initView having
 * run first.
 */
package com.calderio.mixcode.ui.main;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.NoticeMessageAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

public class NoticeMessageActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_notice_message)
    RecyclerView rvNoticeMessage;

    /**
     * Null until initView assigns it; initListener dereferences it, so initView must run before
     * initListener.
     */
    private NoticeMessageAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_notice_message;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "通知消息";
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The right toolbar title reads "标记已读" and is shown in the theme's orange colour.
        titleToolbar.setRightTitleText("标记已读");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        // The adapter gets a fixed list of three items, so exactly three rows are shown.
        adapter = new NoticeMessageAdapter(Arrays.asList("", "",""));
        rvNoticeMessage.setLayoutManager(new LinearLayoutManager(this));
        rvNoticeMessage.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is ignored: every row opens the same detail screen, with no extras.
        startActivity(new Intent(this, NoticeDetailActivity.class));
    }
}
