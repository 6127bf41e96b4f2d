/*
 * Shows one saved info-change record passed in the intent: the card, user, old and new phone,
 * owner details, status, time and any document photos. initView creates the photo list adapter and
 * initData fills the rows from the record, so initView must run first. The decline reason appears
 * only when the status contains the not-passed text.
 */
package com.calderio.mixcode.ui.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MsgDetailImgAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.entity.InfoChangeHistoryBean;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;

public class InfoChangeDetailActivity extends BaseActivity {

    @BindView(R.id.stvCardNo)
    SuperTextView stvCardNo;
    @BindView(R.id.stvUserName)
    SuperTextView stvUserName;
    @BindView(R.id.stvAddress)
    SuperTextView stvAddress;
    @BindView(R.id.stvPhoneOld)
    SuperTextView stvPhoneOld;
    @BindView(R.id.stvPhoneNew)
    SuperTextView stvPhoneNew;
    @BindView(R.id.stvOwnerName)
    SuperTextView stvOwnerName;
    @BindView(R.id.stvOwnerPhone)
    SuperTextView stvOwnerPhone;
    @BindView(R.id.stvOwnerIdCard)
    SuperTextView stvOwnerIdCard;
    @BindView(R.id.stvResult)
    SuperTextView stvResult;
    @BindView(R.id.stvCreateTime)
    SuperTextView stvCreateTime;
    @BindView(R.id.lv_paper_detail_image)
    NestListView lvPaperDetailImage;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.layoutDesc)
    LinearLayout layoutDesc;
    /**
     * This is the record from the "data" extra; when it is empty, nothing is filled and the rows
     * keep their layout defaults.
     */
    InfoChangeHistoryBean historyBean;
    MsgDetailImgAdapter imgAdapter;
    @Override
    public void initData() {
        super.initData();
        historyBean = (InfoChangeHistoryBean) getIntent().getSerializableExtra("data");
        if (ObjectUtils.isNotEmpty(historyBean)){
            showDetail(historyBean);
        }
    }

    /**
     * imgAdapter must already exist, since it is created in initView.
     */
    private void showDetail(InfoChangeHistoryBean historyBean) {
        stvCardNo.setRightString(historyBean.getConsNo());
        stvUserName.setRightString(historyBean.getUserName());
        stvAddress.setRightString(historyBean.getAddress());
        stvPhoneOld.setRightString(historyBean.getOriginalMobile());
        stvPhoneNew.setRightString(historyBean.getModifiedMobile());
        stvOwnerName.setRightString(historyBean.getOwnerName());
        stvOwnerPhone.setRightString(historyBean.getOwnerMobile());
        stvOwnerIdCard.setRightString(historyBean.getOwnerId());
        stvResult.setRightString(historyBean.getServiceStatus());
        stvCreateTime.setRightString(historyBean.getCreateTime());
        // After the photos load, the list's height is recomputed from its adapter; a null or empty
        // photo list leaves the adapter empty.
        if (historyBean.getListConfig()!=null&&historyBean.getListConfig().size()>0){
            imgAdapter.setData(historyBean.getListConfig());
            UIUtils.setListViewHeight(lvPaperDetailImage,imgAdapter);
        }
        // Status must be non-null here; when it contains the not-passed text the reason section is
        // made visible, otherwise it keeps its layout visibility.
        if (historyBean.getServiceStatus().contains("未通过")){
            tvDesc.setText(historyBean.getDeclinedReason());
            layoutDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        imgAdapter = new MsgDetailImgAdapter(this,new ArrayList<>());
        lvPaperDetailImage.setAdapter(imgAdapter);
    }

    /**
     * There is no presenter, because the screen only displays intent data.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_info_change_detail;
    }

    @Override
    protected String getTitleText() {
        return "历史记录详情";
    }
}
