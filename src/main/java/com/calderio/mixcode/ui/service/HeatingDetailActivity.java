/*
 * Shows one heating application record passed in by the history list. initView fills the name,
 * phone and address rows from the parcelable "detail" extra, and if the record has image entries,
 * it hands them to the image list adapter. The screen has no presenter, so all data comes from the
 * intent.
 */
package com.calderio.mixcode.ui.service;

import android.widget.ListView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.MsgDetailImgAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.entity.HeatingApplyHistory;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;

public class HeatingDetailActivity  extends BaseActivity {

    @BindView(R.id.stv_detail_name)
    SuperTextView stvDetailName;
    @BindView(R.id.stv_detail_phone)
    SuperTextView stvDetailPhone;
    @BindView(R.id.stv_detail_address)
    SuperTextView stvDetailAddress;
    @BindView(R.id.lv_paper_detail_image)
    ListView lvPaperDetailImage;

    HeatingApplyHistory applyHistory;
    MsgDetailImgAdapter imgAdapter;

    @Override
    public void initView() {
        super.initView();
        // The adapter is attached before the early return below, so the list always has an
        // adapter, even when the record has no images.
        imgAdapter = new MsgDetailImgAdapter(this, new ArrayList<>());
        lvPaperDetailImage.setAdapter(imgAdapter);

        // The key "detail" must match the extra put by the history screen's item click. If the
        // extra is absent, this returns null and the next line throws.
        applyHistory = getIntent().getParcelableExtra("detail");
        stvDetailName.setRightString(applyHistory.getLinkNameSecret());
        stvDetailPhone.setRightString(applyHistory.getLinkMobile());
        stvDetailAddress.setRightString(applyHistory.getLinkAddressSecret());

        // With a null or empty image config, the list keeps the empty adapter set above.
        if (applyHistory.getListConfig()==null||applyHistory.getListConfig().size()<=0){
            return;
        }
        imgAdapter.setData(applyHistory.getListConfig());
        // This is called only after setData, so it sees the filled adapter.
        UIUtils.setListViewHeight(lvPaperDetailImage, imgAdapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_heating_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no server calls, so it has no presenter.
        return null;
    }

    @Override
    protected String getTitleText() {
        return "申请记录详细信息";
    }
}
