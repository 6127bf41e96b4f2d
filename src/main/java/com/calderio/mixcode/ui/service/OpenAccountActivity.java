/*
 * Hosts the account opening form as a single-tab pager and handles its photos. Each taken image is
 * watermarked, its local path is stored in one of three slots chosen by pickIndex, and it is
 * uploaded through ImageUploadPresenter with that index as the flag. When the result returns, the
 * address goes into the slot matching the flag and the model is posted on EventBus with the flag
 * set, so listeners can tell which photo it belongs to.
 */
package com.calderio.mixcode.ui.service;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.adapter.MagicCommonAdapter;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.OpenAccount;
import com.calderio.mixcode.presenter.ImageUploadPresenter;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.view.ReminderView2;
import com.calderio.mixcode.watermark.WatermarkHelper;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class OpenAccountActivity extends BasePhotoActivity<ImageUploadPresenter> implements ReminderView2 {

    /**
     * Holds a single OpenAccountFragment, matching the one entry in tabTitles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.magic_open_account)
    MagicIndicator magicOpenAccount;
    @BindView(R.id.vp_open_account)
    ViewPager vpOpenAccount;

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "开户申请");
    }

    List<String> tabTitles = Arrays.asList("开户申请");
    @Override
    protected ImageUploadPresenter createPresenter() {
        return new ImageUploadPresenter(this);
    }


    /**
     * Uploaded addresses for the three photo slots, filled by showFileResult; each stays empty
     * until an upload for its slot returns.
     */
    public String firstUrl = "";//返回的地址
    public String secondUrl="";
    public String thirdUrl="";
    public String firstPath;
    public String secondPath;
    public String thirdPath;
    /**
     * Selects the slot for the next photo: 1 and 2 map to the first and second slots, and any
     * other value maps to the third.
     */
    public int pickIndex=1;
    @Override
    public void takeSuccess(TResult result) {
       // The work runs on the UI thread, so the warning toasts and presenter calls happen there.
       runOnUiThread(()->{
               for (TImage images : result.getImages()) {
                   File waterFile=WatermarkHelper.saveWatermarkedImage(this, images.getCompressPath());
                   // If watermarking fails, that image is skipped with a warning and is neither
                   // stored nor uploaded.
                   if(waterFile==null){
                       ToastBuilder.showShortWarning("图片保存失败");
                       continue;
                   }
                   String groupPicture=waterFile.getAbsolutePath();
                   if(pickIndex==1)
                       firstPath=groupPicture;
                   else if (pickIndex==2)
                       secondPath=groupPicture;
                   else
                       thirdPath=groupPicture;
                   // The slot index doubles as the upload flag: with pickIndex 2 the path goes to
                   // secondPath, and the result later comes back with flag 2 into secondUrl.
                   mPresenter.uploadImage(groupPicture,pickIndex);
               }
       });



    }

    @Override
    public void showFileResult(BaseFileModel model, int flag) {
        // Only the first address in the returned data is kept.
        if(flag==1)
        firstUrl = model.getData().get(0);
        else if(flag==2)
            secondUrl = model.getData().get(0);
        else
            thirdUrl = model.getData().get(0);
        // The flag is written into the model before posting, so subscribers receive the slot
        // number along with the addresses.
        model.setFlag(flag);
        EventBus.getDefault().post(model);
    }
    @Override
    public void initView() {
        super.initView();
        fragments.add(new OpenAccountFragment());
        CommonVpAdapter openAccountVpAdapter = new CommonVpAdapter(getSupportFragmentManager(), fragments);
        vpOpenAccount.setAdapter(openAccountVpAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        MagicCommonAdapter adapter = new MagicCommonAdapter(vpOpenAccount, tabTitles);
        magicOpenAccount.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        commonNavigator.setAdjustMode(true);

        // Adjust mode spreads the tabs across the width of the indicator.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(adapter);
        magicOpenAccount.setNavigator(commonNavigator);
        // Binding the indicator to the pager keeps the tab highlight in step with swipes.
        ViewPagerHelper.bind(magicOpenAccount, vpOpenAccount);

    }

    @Override
    public void showOpenAccountResult(BaseModel<BaseModel> baseModel, OpenAccount data) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void onError(Exception e) {
        // Hands the error to the base failure handler, which expects a ResponeThrowable.
        baseOnFailure((ExceptionHandle.ResponeThrowable) e);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showReminder(ReminderModel reminderModel) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_open_account;
    }

}
