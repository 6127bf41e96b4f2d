/*
 * Lets the user edit the request address and the file address kept in preferences, or switch to
 * one of two fixed address pairs. initView fills the two inputs from the stored values. setClick,
 * wired to three buttons, first requires both inputs to be non-blank, then shows a confirm dialog
 * whose callback writes the chosen pair and relaunches the app. Both checks run for every button,
 * so the preset buttons are also blocked while either input is blank.
 */
package com.calderio.mixcode.ui.main;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;

public class NetAddressSetActivity extends BaseActivity {

    @BindView(R.id.set_host)
    EditText setHost;

    @BindView(R.id.set_file_host)
    EditText setFileHost;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_net_address_set;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; the screen only reads and writes preferences.
        return null;
    }

    @Override
    protected String getTitleText() {
        return "设置";
    }

    @Override
    public void initView() {
        // setClick writes the same two preference keys, so the inputs show whatever was last
        // saved.
        setHost.setText(PreferencesUtil.getString("request_address"));
        setFileHost.setText(PreferencesUtil.getString("image_service_address"));
    }

    @OnClick({R.id.btn_res,R.id.btn_setting,R.id.btn_cs})
    public void setClick(View view){
        // isTrimEmpty treats input made only of whitespace as empty, so such input is rejected and
        // nothing is written.
        if(StringUtils.isTrimEmpty(setHost.getText().toString())){
            ToastBuilder.showShortWarning("请输入正确的请求地址");
            return;
        }
        if(StringUtils.isTrimEmpty(setFileHost.getText().toString())){
            ToastBuilder.showShortWarning("请输入正确的文件请求地址");
            return;
        }
        // the app is restarted after the addresses are saved
        UIUtils.showSimpleDialog(this, "提示", "修改后程序将重新启动", ()->{
            // Runs only from the confirm dialog. The clicked view's id picks which address pair is
            // written before AppUtils.relaunchApp().
            switch (view.getId()) {
                // Preset pair in which both keys get the same base address.
                case R.id.btn_cs:
                    PreferencesUtil.putString("request_address", "http://dev-server.example/");
                    PreferencesUtil.putString("image_service_address", "http://dev-server.example/");
                    AppUtils.relaunchApp();
                    break;
                case R.id.btn_setting:
                    // Both the request address and the file address come from the input.
                    PreferencesUtil.putString("request_address", setHost.getText().toString());
                    PreferencesUtil.putString("image_service_address", setFileHost.getText().toString());
                    AppUtils.relaunchApp();
                    break;
                // Preset pair with separate hosts for requests and for files.
                case R.id.btn_res:
                    PreferencesUtil.putString("request_address", "https://api-server.example/api/");
                    PreferencesUtil.putString("image_service_address", "https://file-server.example/");
                    AppUtils.relaunchApp();
                    break;
                default:
                    break;
            }
        });
    }
}
