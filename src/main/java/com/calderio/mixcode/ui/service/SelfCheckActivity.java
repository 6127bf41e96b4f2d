/*
 * Walks the user through the self-check items one at a time, shows each item's note in a web view,
 * and submits the answers. initView asks the presenter for the check, and showSelfCheck stores it
 * and opens the first item. "Normal" moves to the next item. "Error" opens a bottom popup that
 * lists the item's hazards, each with a checkbox and a photo grid, and its submit button needs at
 * least one photo before moving on. Photos go through takeSuccess and the presenter's upload into
 * the grid last tapped, and nextCheckItem copies them into the hazard objects. After the last
 * item, or early after a leak, submitItems builds the payload; onSuccess then opens the result
 * screen chosen by the payload's flags and finishes.
 */
package com.calderio.mixcode.ui.service;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.entity.WarmPromptBean;
import com.calderio.mixcode.view.SelfCheckView;
import com.calderio.mixcode.presenter.SelfCheckPresenter;
import com.calderio.mixcode.json.SelfCheckJson;
import com.calderio.mixcode.json.SelfDangerJson;
import com.calderio.mixcode.json.SelfItemJson;
import com.calderio.mixcode.ui.model.CheckModel;
import com.calderio.mixcode.ui.model.DangerListDTO;
import com.calderio.mixcode.ui.model.OverConfig;
import com.calderio.mixcode.ui.model.SelfCheckModel;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelfCheckActivity extends BasePhotoActivity<SelfCheckPresenter> implements SelfCheckView {
    /**
     * Index of the item on screen. It is -1 until the first nextCheckItem call, which increments
     * it to 0 before showing anything.
     */
    int currentIndex = -1;
    private List<CheckModel> checkItems;
    /**
     * Assigned from the popup's layout in its onCreate and filled by renderDangers.
     */
    private LinearLayout itemContainer;

    /**
     * The grid whose add button was tapped last; showFileUploaded appends upload results to it, so
     * photos land in that grid.
     */
    GridImageAdapter photoAdapter;
    /**
     * Pairs each photo grid in the open popup with its hazard; cleared whenever the popup is
     * rendered again or the walk moves on.
     */
    ArrayList<Pair<GridImageAdapter, DangerListDTO>> adapterPairs = new ArrayList<>();

    /**
     * The popup for the current item, reused on repeated Error taps and nulled on each move so the
     * next item gets a popup with its own hazards.
     */
    private BasePopupView popupView;

    /**
     * The submission payload, taken from the intent extra "selfData"; the leak and danger flags
     * set on it decide both early submission and the result screen.
     */
    private SelfCheckJson checkJson;
    private SelfCheckModel checkModel;

    @BindView(R.id.progressCurrent)
    TextView progressCurrent;
    @BindView(R.id.progressTitle)
    TextView progressTitle;
    @BindView(R.id.progressSize)
    TextView progressSize;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @Override
    public void initView() {
        super.initView();
        checkJson = getIntent().getParcelableExtra("selfData");
        // The presenter answers through showSelfCheck, which starts the walk.
        mPresenter.loadSelfCheck();
    }

    @Override
    public void showSelfCheck(SelfCheckModel model) {
        checkModel = model;
        checkItems = model.getItem();
        // With no items, the progress views stay unset and nextCheckItem never runs.
        if (ObjectUtils.isNotEmpty(checkItems)) {
            progressSize.setText(String.valueOf(checkItems.size()));
            nextCheckItem();
        }

    }

    @OnClick({R.id.tvError, R.id.tvNorml})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvError:
                // The popup is built once per item; its onCreate renders the hazard rows, so later
                // taps on the same item show the same rows with their photos.
                if (ObjectUtils.isEmpty(popupView)) {
                    XPopup.Builder builder = new XPopup.Builder(this);
                    builder.hasShadowBg(true);
                    // This local variable hides the field until it is stored below; it takes the
                    // hazards of the item on screen.
                    DangerListPopup popupView = new DangerListPopup(this, checkItems.get(currentIndex).getDangerList());

                    builder.asCustom(popupView);
                    this.popupView = popupView;
                }
                popupView.show();
                break;
            case R.id.tvNorml:
                // Normal drops the popup and its grids before moving on, so nextCheckItem copies
                // no photos from them into this item.
                popupView = null;
                adapterPairs.clear();
                nextCheckItem();
                break;
        }
    }

    class DangerListPopup extends BottomPopupView {

        List<DangerListDTO> dangerList;

        public DangerListPopup(@NonNull Context context, List<DangerListDTO> dangerList) {
            super(context);
            this.dangerList = dangerList;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.error_pop;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Writes the outer field, which renderDangers then fills with rows.
            itemContainer = findViewById(R.id.ll_photo);
            renderDangers(dangerList);
            Button btnBack = findViewById(R.id.sbtBack);
            Button btnSubmit = findViewById(R.id.sbtSubmit);
            btnBack.setOnClickListener(v -> {
                dismiss();
            });
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Despite its name, this counts the grids that hold at least one image.
                    int nullCount = 0;
                    for (Pair<GridImageAdapter, DangerListDTO> adapterPair : adapterPairs) {
                        if (ObjectUtils.isNotEmpty(adapterPair.first.getData())) {
                            nullCount++;
                        }
                    }
                    // at least one hazard must have a photo attached
                    if (nullCount <= 0) {
                        ToastUtils.showShort("请上传图片");
                        return;
                    }
                    // A submit on an item of chkType 2 sets the leak flag; nextCheckItem submits
                    // early only when item 0 is of that type.
                    if (checkItems.get(currentIndex).getChkType() == 2) {
                        checkJson.setLeakAble(1);
                    }
                    dismiss();
                    // Nulled so the next Error tap builds a popup for the new item.
                    popupView = null;
                    nextCheckItem();
                }
            });
        }
    }

    private void renderDangers(List<DangerListDTO> dangers) {
        // Old rows and pairs are removed so the pairs match only this hazard list.
        itemContainer.removeAllViews();
        adapterPairs.clear();
        for (int i = 0; i < dangers.size(); i++) {
            DangerListDTO danger = dangers.get(i);
            // Records each hazard's index so nextCheckItem can write photos back to the matching
            // entry in the item's list.
            danger.setPosition(i);
            View errorView = LayoutInflater.from(this).inflate(R.layout.error_item, null);
            NestRecyclerView nestRecycler = errorView.findViewById(R.id.recyclerView);
            CheckBox checkbox = errorView.findViewById(R.id.checkbox);
            checkbox.setText(danger.getDgName());
            checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox flips the hazard's selected flag and shows its photo grid only
                    // while it is selected.
                    danger.setSelect(!danger.isSelect());
                    nestRecycler.setVisibility(danger.isSelect() ? View.VISIBLE : View.GONE);
                }
            });
            // Each hazard row starts with its own empty image list.
            ArrayList<Object> images = new ArrayList<>();
            GridImageAdapter grAdapter = new GridImageAdapter(this, nestRecycler, images);
            grAdapter.setAddListener(() -> {
                photoAdapter = grAdapter;
                // Asks only for the free slots: if getMaxCount() returned 9 and the grid held 3
                // images, the dialog would be asked for 6.
                showPhotoDialog(grAdapter.getMaxCount() - grAdapter.getData().size());
            });
            // Four thumbnails per row in a vertical grid.
            GridLayoutManager manger = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            nestRecycler.setLayoutManager(manger);
            nestRecycler.setAdapter(grAdapter);
            adapterPairs.add(new Pair(grAdapter, danger));


            itemContainer.addView(errorView);
        }
    }

    /**
     * Builds the payload from the first offset items: those answered so far after a leak, all items otherwise.
     */
    private void submitItems(int offset) {
        // Builds one entry for each of the first offset items, in order.
        List<SelfItemJson> dangerItems = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            SelfItemJson itemJson = new SelfItemJson();
            itemJson.setChkItemid(checkItems.get(i).getChkItemid());

            List<SelfDangerJson> dangerJsons = new ArrayList<>();
            for (DangerListDTO dangerBean : checkItems.get(i).getDangerList()) {
                // Only hazards that are selected and have images are sent; a photo on an
                // unselected hazard is left out.
                if (!ObjectUtils.isEmpty(dangerBean.getImgUrl()) && dangerBean.isSelect()) {
                    SelfDangerJson dangerJson = new SelfDangerJson();
                    StringBuilder result = new StringBuilder();
                    // Joins the image URLs with commas and then drops the trailing comma, so
                    // images "a" and "b" give "a,b".
                    for (Object imgurl : dangerBean.getImgUrl()) {
                        result.append(imgurl);
                        result.append(",");
                    }
                    if (result.length() > 0)
                        dangerJson.setCheckImgs(result.deleteCharAt(result.length() - 1).toString());

                    dangerJson.setDgCode(dangerBean.getDgCode());
                    dangerJson.setChkItemid(dangerBean.getChkItemid());

                    dangerJsons.add(dangerJson);
                }
            }
            itemJson.setDangerList(dangerJsons);
            // A single hazard that is sent marks both this item and the whole check as dangerous.
            if (ObjectUtils.isNotEmpty(dangerJsons)) {
                itemJson.setDangerAble(1);
                checkJson.setDangerAble(1);
            }
            // itemRet is 2 for an item with hazards and 1 otherwise.
            if (itemJson.getDangerAble() == 1) {
                itemJson.setItemRet(2);
            } else {
                itemJson.setItemRet(1);
            }
            dangerItems.add(itemJson);
        }
        checkJson.setItemList(dangerItems);
        // The presenter reports back through onSuccess or onError.
        mPresenter.submitSelfCheck(checkJson);
    }

    private void nextCheckItem() {
        // Copies each grid's photos into the current item's hazard at the recorded position; grids
        // without photos leave their hazard unchanged. On the first call currentIndex is -1, but
        // adapterPairs is empty, so nothing here uses it.
        for (int i = 0; i < adapterPairs.size(); i++) {
            if (!adapterPairs.get(i).first.getData().isEmpty()) {
                checkItems.get(currentIndex).getDangerList().get(adapterPairs.get(i).second.getPosition()).setImgUrl(adapterPairs.get(i).first.getData());
                checkItems.get(currentIndex).getDangerList().get(adapterPairs.get(i).second.getPosition()).setSelect(adapterPairs.get(i).second.isSelect());
            }
        }
        adapterPairs.clear();

        // A leak with item 0 of chkType 2 ends the walk at once and submits the items answered so far.
        if (checkItems.get(0).getChkType() == 2 && checkJson.getLeakAble() == 1) {
            // Submits items 0 through currentIndex; for example, a leak flagged on index 2 sends
            // three items.
            submitItems(currentIndex + 1);
            return;
        }
        // Example with 5 items: calls at indexes -1 to 3 show items 0 to 4, and the call at index
        // 4 submits all 5.
        if (currentIndex < checkItems.size() - 1) {
            currentIndex++;
            webView.loadHtmlStringNew(checkItems.get(currentIndex).getChkNote());
            titleToolbar.setMainTitle(checkItems.get(currentIndex).getChkName());
            progressTitle.setText(checkItems.get(currentIndex).getChkName());
            // Shown counting from 1, against the total set in showSelfCheck.
            progressCurrent.setText(String.valueOf(currentIndex + 1));
        } else {
            submitItems(checkItems.size());
        }
    }

    @Override
    public void onError(Exception e) {
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        // Picks the result configs by code; if a code appears twice, the later entry wins.
        OverConfig okEntity = null;
        OverConfig errEntity = null;
        OverConfig leakEntity = null;
        for (OverConfig over_config : checkModel.getOver_config()) {
            if (over_config.getCfgCode().equals("check-ok")) {
                okEntity = over_config;
            } else if (over_config.getCfgCode().equals("check-err")) {
                errEntity = over_config;
            } else if (over_config.getCfgCode().equals("leak-err")) {
                leakEntity = over_config;
            }
        }
        // Only the values 1 and 2 are tested; any other combination opens no result screen, but
        // the activity still finishes.
        if (checkJson.getLeakAble() == 2 && checkJson.getDangerAble() == 2) {
            if (ObjectUtils.isNotEmpty(okEntity))
                startActivity(new Intent(this, SelfResultActivity.class).putExtra("over", okEntity));
        }
        if (checkJson.getLeakAble() == 2 && checkJson.getDangerAble() == 1) {
            if (ObjectUtils.isNotEmpty(errEntity))
                startActivity(new Intent(this, SelfResultActivity.class).putExtra("over", errEntity));
        }
        // A leak picks the leak result whatever the danger flag holds.
        if (checkJson.getLeakAble() == 1) {
            if (ObjectUtils.isNotEmpty(leakEntity))
                startActivity(new Intent(this, SelfResultActivity.class).putExtra("over", leakEntity));
        }
        // Finishes in every case, even when no matching config was found.
        finish();

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    protected SelfCheckPresenter createPresenter() {
        return new SelfCheckPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "自检自查";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_self_check;
    }

    @Override
    public void showFileUploaded(BaseFileModel result, int index) {
        // Appends the returned URLs to the grid last tapped, not to a grid chosen by index.
        ArrayList<Object> images = photoAdapter.getData();
        for (String data : result.getData()) {
            images.add(data);
        }
        photoAdapter.setData(images);
    }

    @Override
    public void showWarmPrompt(WarmPromptBean model) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // Runs on the UI thread before it touches the presenter.
        runOnUiThread(() -> {
            StringBuilder builder = new StringBuilder();
            for (TImage image : result.getImages()) {
                // Joins the compressed paths with commas so all images go in one upload call,
                // passing 0 as the index.
                builder.append(image.getCompressPath());
                builder.append(",");
            }
            // If no images came back, no upload is made.
            if (!TextUtils.isEmpty(builder)) {
                mPresenter.uploadImage(builder.deleteCharAt(builder.length() - 1).toString(), 0);
            }
        });

    }
}
