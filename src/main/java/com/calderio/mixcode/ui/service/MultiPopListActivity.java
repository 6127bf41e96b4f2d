/*
 * Shows and edits the member list of a multi-person household application and then submits it.
 * initView builds the adapter over the members list. initData fills that list from the "data"
 * extra. Adding or editing a member opens MultiPopAddActivity with request code 1, and
 * onActivityResult merges the returned member back into the list. The submit button writes the
 * list into populationData and checks for at least five members, unique card numbers and exactly
 * one householder. It then submits through the presenter, either straight away or after a tip
 * dialog, and onSuccess or onError reports the outcome.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.adapter.MultiPopListAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.view.ImageUploadView;
import com.calderio.mixcode.presenter.UploadPresenter;
import com.calderio.mixcode.ui.model.MorePopulationData;
import com.calderio.mixcode.ui.model.MorePopulationUser;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 多人口 列表
 */
public class MultiPopListActivity extends BaseActivity<UploadPresenter> implements ImageUploadView {

    @BindView(R.id.lv_multi_list)
    ListView lvMultiList;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;

    /**
     * Created in initView over the members list itself. Changes to members appear on screen once
     * notifyDataSetChanged is called.
     */
    MultiPopListAdapter adapter;

    /**
     * Working list of members that the adapter displays and the submit check reads. It is written
     * back into populationData only when submit is pressed.
     */
    List<MorePopulationUser> members = new ArrayList<>();

    private MorePopulationData populationData;

    /**
     * Set by loadSubmitTip. If no matching resource is found it stays false, and submit calls the
     * presenter without a dialog.
     */
    private boolean hasSubmitTip = false;
    private String submitTip = "";

    /**
     * Looks for resource code "FUNC_many-man-submittip" among the children of "FUNC_many-man" in
     * AppState.costResources. If several entries match, the note of the last one wins.
     */
    private void loadSubmitTip(){
        List<ResourceModel> resouce = TransUtils.getResAllChildrenNew("FUNC_many-man", AppState.costResources);
        for (ResourceModel res : resouce){
            if ("FUNC_many-man-submittip".equals(res.getResCode())){
                submitTip = res.getNote();
                hasSubmitTip = true;
            }
        }
    }

    //获取一个List<String> 是否有重复元素
    public Boolean hasDuplicate(List<String> allItems){
        // The set keeps one copy of each value, so a smaller size means a repeat. For example,
        // ["a","b","a"] gives a set of 2 against a list of 3, so the result is true. An empty list
        // returns false.
        Set<String> set = new HashSet<String>(allItems);
        if(set.size() == allItems.size()){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void initData() {
        super.initData();
        populationData = this.getIntent().getParcelableExtra("data");
        // The members from the incoming data are copied into the working list. populationData
        // keeps its own list until submit replaces it.
        members.addAll(populationData.getMembersData());
        // The adapter must already exist here, so this depends on initView having run first.
        adapter.notifyDataSetChanged();
        loadSubmitTip();
    }

    @Override
    public void initListener() {
        super.initListener();
        //添加成员
        titleToolbar.setRightTitleClickListener(view -> {
            // No position is passed. When the result comes back, getIntExtra falls back to -1 and
            // the returned member is appended.
            startActivityForResult(new Intent(MultiPopListActivity.this, MultiPopAddActivity.class) , 1);
        });
        //成员修改
        adapter.setClickEditListener(position -> {
            // The member and its index are passed, so the result can replace or remove that same
            // entry.
            startActivityForResult(new Intent(MultiPopListActivity.this, MultiPopAddActivity.class)
                    .putExtra("pop",members.get(position)).putExtra("position",position) , 1);
        });
        // 左侧按钮点击
        titleToolbar.setLeftTitleClickListener(view -> {
            // Both the toolbar back button and the system back button ask for confirmation before
            // finishing, because the edited list is discarded.
            UIUtils.showSimpleDialog(this, "提示", "返回会丢失当前数据，是否继续?", () -> finish());
        });
    }

    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("提交资料");
        titleToolbar.setRightTitleText("添加");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        adapter = new MultiPopListAdapter(this, R.layout.item_multi_list, members);
        lvMultiList.setAdapter(adapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and leave the list unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode){
            case 1:
                if (ObjectUtils.isNotEmpty(data)){
                    MorePopulationUser pop = data.getParcelableExtra("pop");
                    int position = data.getIntExtra("position",-1);
                    // If a member is returned, a negative position appends it and any other
                    // position replaces that entry. If no member is returned, the entry at
                    // position is removed. For example, an edit of index 2 that returns no "pop"
                    // deletes member 2.
                    if(ObjectUtils.isNotEmpty(pop)){
                        if (position < 0) {
                            members.add(pop);
                        } else {
                            members.set(position,pop);
                        }
                    }else{
                        members.remove(position);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        UIUtils.showSimpleDialog(this, "提示", "返回会丢失当前数据，是否继续?", () -> finish());
    }

    @Override
    protected String getTitleText() {
        return "成员列表";
    }

    @Override
    public void onError(Exception e) {
        // Only a toast is shown. The list and populationData stay as they are, so submit can be
        // pressed again.
        ToastBuilder.showShortWarning("提交失败");
    }

    @Override
    public void onSuccess() {
        ToastBuilder.showShort("申请成功");
        // The success screen is opened on top, and this activity is not finished here.
        startActivity(new Intent(this, MultiPopSuccessActivity.class));
    }

    @Override
    public void showUploadResult(BaseFileModel result, int count) {

    }

    @Override
    public void showSaveResult(Boolean result) {

    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String desc) {

    }

    @Override
    protected UploadPresenter createPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_multi_pop_list;
    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        // The working list is written back first, so the checks and the submission both see the
        // current members.
        populationData.setMembersData(members);
        // At least five members are required. With four, the warning shows and nothing is
        // submitted.
        if (populationData.getMembersData().size() < 5){
            ToastBuilder.showShortWarning("需上传" + populationData.getQuantity() + "个家庭成员资料");
            return;
        }
        // quantity is overwritten with the actual member count only after the minimum check
        // passes.
        populationData.setQuantity(members.size());
        int count = 0;
        List<String> idCardList = new ArrayList<>();
        for (MorePopulationUser user : populationData.getMembersData()){
            // Counts the members whose isHouseHolder value is "1" and collects every card number
            // for the duplicate check.
            if (user.getIsHouseHolder().equals("1")){
                count ++;
            }
            idCardList.add(user.getCardNo());
        }
        // The duplicate check runs before the householder check, so when both fail only the
        // duplicate warning shows.
        if(hasDuplicate(idCardList)){
            ToastBuilder.showShortWarning("身份证号不能重复");
            return;
        }
        if (count != 1){
            ToastBuilder.showShortWarning("请保证户主数量为1");
            return;
        }
        // With a tip configured, submission happens only from the dialog's confirm callback.
        if (hasSubmitTip){
            UIUtils.showXPopupNoCancel(this, "提示",submitTip,()->{
                mPresenter.submitPopulation(populationData);
            });
        }else{
            mPresenter.submitPopulation(populationData);
        }
    }
}
