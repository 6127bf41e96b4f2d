/*
 * Collects the household members for a ladder gas application and submits them with the
 * application data passed in. The toolbar's add button and each list row's edit action open
 * LadderGasAddPeopleActivity with request code 1, and onActivityResult appends, replaces or
 * removes the member in members before refreshing the list. On submit, the member count is checked
 * against a minimum of 3 and against the expected count. All members' photo entries are then
 * appended to subBean's data list and sent with submitSubBean. Leaving by back press or the
 * toolbar's left button asks for confirmation first, since the entered members would be lost.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.LadderGasPopListAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.entity.LadderGasSubBean;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.presenter.UploadPresenter;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.mine.MineBusinessActivity;
import com.calderio.mixcode.ui.model.LadderGasAddPeopleModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class LadderGasAddPeopleListActivity extends BaseActivity {
    @BindView(R.id.lv_multi_list)
    ListView lvMultiList;
    LadderGasPopListAdapter adapter;
    /**
     * Members in display order; the adapter is built on this list, so changes show after
     * notifyDataSetChanged.
     */
    List<LadderGasAddPeopleModel> members = new ArrayList<>();

    private LadderGasSubBean subBean;
    /**
     * Expected member count from the "num" extra, defaulting to 0; submission requires members to
     * match it exactly.
     */
    private int peopleCount;
    /**
     * How many entries the last submit appended to subBean's list, so a retry can take them off
     * again.
     */
    private int appendedCount;


    public void submitSubBean(LadderGasSubBean mLadderGasSubBean){
        ApiClient.getService().submitLadderGas(mLadderGasSubBean).compose(TransformUtils.<BaseModel>defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The busy token is refreshed whether the request fails or a response arrives.
                CommonApi.refreshBusyToken();
            }

            @Override
            public void onResult(BaseModel baseModel) {
                ToastBuilder.showShort(baseModel.getMsg());
                CommonApi.refreshBusyToken();
                // On success, opens the business list and closes both this screen and any open
                // LadderGasPriceActivity.
                if(baseModel.isSuccess()){
                    Intent intent = new Intent(LadderGasAddPeopleListActivity.this, MineBusinessActivity.class);
                    startActivity(intent);
                    finish();
                    ActivityUtils.finishActivity(LadderGasPriceActivity.class);
                }

            }
        });
    }



    @Override
    protected int provideContentViewId() {
        return R.layout.activity_multi_pop_list;
    }

    @Override
    protected String getTitleText() {
        return "成员列表";
    }

    @Override
    public void initData() {
        super.initData();
        subBean= (LadderGasSubBean) getIntent().getSerializableExtra("subBean");
        peopleCount=getIntent().getIntExtra("num",0);
    }

    @Override
    public void initView() {
        super.initView();
        titleToolbar.setRightTitleText("添加");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(LadderGasAddPeopleListActivity.this, R.color.text_theme_orange));
        adapter = new LadderGasPopListAdapter(this, R.layout.item_laddergas_list, members);
        lvMultiList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        titleToolbar.setRightTitleClickListener((view) -> {
            startActivityForResult(new Intent(LadderGasAddPeopleListActivity.this, LadderGasAddPeopleActivity.class), 1);
        });
        adapter.setClickEditListener(position -> {
            // Passing the row's position makes the edit screen return it, so the result replaces
            // that member instead of adding a new one.
            startActivityForResult(new Intent(LadderGasAddPeopleListActivity.this, LadderGasAddPeopleActivity.class).putExtra("pop", members.get(position)).putExtra("position", position), 1);
        });
        titleToolbar.setLeftTitleClickListener((view) -> {
            UIUtils.showSimpleDialog(this, "提示", "返回会丢失当前数据，是否继续?", () -> finish());
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)return;
        if (requestCode == 1) {
            if (ObjectUtils.isNotEmpty(data)) {
                LadderGasAddPeopleModel model = (LadderGasAddPeopleModel) data.getSerializableExtra("pop");
                int postion = data.getIntExtra("position", -1);
                if (ObjectUtils.isNotEmpty(model)) {
                    // A negative position means a new member, which is appended; otherwise the
                    // member at that index is replaced. A result with no member but a valid
                    // position removes that entry.
                    if (postion < 0) {
                        members.add(model);
                    } else {
                        members.set(postion, model);
                    }
                } else {
                    if (postion >= 0)
                        members.remove(postion);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        UIUtils.showSimpleDialog(this, "提示", "返回会丢失当前数据，是否继续?", () -> finish());

    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        // At least 3 members are needed, and their number must equal peopleCount: with num 4,
        // three members pass this check but get the mismatch warning.
        if (members.size() < 3) {
            ToastBuilder.showShortWarning("人数必须大于等于3人");
        }else if(members.size()!=peopleCount){
            ToastBuilder.showShortWarning("成员资料数与常住人口数不一致");
        } else {
            // temp refers to subBean itself, so every member's entries are appended to subBean's
            // own list, in member order, after the entries from an earlier attempt are removed.
            LadderGasSubBean temp=subBean;
            List<UpdateImgEntity.ListBean> lists=new ArrayList<>();
            for(LadderGasAddPeopleModel item:members){
                for(int i=0;i<item.getDataList().size();i++){
                    lists.add(item.getDataList().get(i));
                }
            }
            List<UpdateImgEntity.ListBean> own = temp.getDataList();
            // Removes the entries appended by the previous submit before adding the current ones:
            // with 5 original entries and 8 appended, a retry trims back to 5 and appends again.
            // appendedCount starts at 0, so the first submit removes nothing.
            own.subList(own.size() - appendedCount, own.size()).clear();
            own.addAll(lists);
            appendedCount = lists.size();
            submitSubBean(temp);
        }
    }

    @Override
    protected UploadPresenter createPresenter() {
        return null;
    }
}
