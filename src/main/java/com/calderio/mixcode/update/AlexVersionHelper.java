/*
 * Starts an APK update download with AllenVersionChecker from a VersionBean2 and shows it in a
 * custom AlexVersionDialog. showUploadView converts the bean's url with TransUtils.transUrlByShow
 * and stops with a warning toast when the result is blank. It then builds UIData that carries the
 * title, the content and a version bundle. The DownloadBuilder gets a save folder, a file name and
 * the dialog factory, and executeMission starts it with the given context.
 */
package com.calderio.mixcode.update;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;

public class AlexVersionHelper {


    /**
     * A null bean and a url that converts to blank both stop the flow before any builder exists.
     * Past that check versionBean2 is non-null, so the later getter calls do not meet a null bean.
     */
    public static void showUploadView(Context context, VersionBean2 versionBean2) {

        // Keeps this initial value when ObjectUtils.isNotEmpty rejects versionBean2, so the check below stops the
        // flow.
        String downloadUrl = "";

        if (ObjectUtils.isNotEmpty(versionBean2)) {
            downloadUrl = TransUtils.transUrlByShow(versionBean2.getUrl());
        }

        if (StringUtils.isTrimEmpty(downloadUrl)) {

            // Shows a warning and returns without starting any download.
            ToastBuilder.showShortWarning("下载地址出错");
            return;
        }
        // Title and content feed the custom dialog below; content falls back when StringUtils.isTrimEmpty flags the
        // description.
        UIData uiData = UIData.create()
                .setDownloadUrl(downloadUrl)
                .setTitle("版本更新:" + versionBean2.getVersion())
                .setContent(StringUtils.isTrimEmpty(versionBean2.getDescription()) ? "暂无更新内容" : versionBean2.getDescription());
        // The bundle copies the raw description, so it keeps a null or blank value even when the
        // displayed content uses the fallback text.
        uiData.getVersionBundle().putString("version", versionBean2.getVersion());
        uiData.getVersionBundle().putString("description", versionBean2.getDescription());

        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(uiData);

        // The newest version code is fixed at 100 here; it is not taken from versionBean2.
        builder.setNewestVersionCode(100);
        // The APK is saved in the Download folder under the path that
        // SDCardUtils.getSDCardPathByEnvironment returns, and the trailing slash separates the
        // folder from the file name.
        builder.setDownloadAPKPath(SDCardUtils.getSDCardPathByEnvironment() + "/Download/");
        // The file name is AppUtils.getAppName() followed by the version string.
        builder.setApkName(AppUtils.getAppName() + versionBean2.getVersion());
        // The library calls this factory to get the dialog it shows. It passes in the UIData, so
        // the title and content come from the values set above.
        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {

                final AlexVersionDialog versionDialog = new AlexVersionDialog(context, R.style.versionDialogTheme, R.layout.common_version_update_window);
                TextView textVersionCode = (TextView) versionDialog.findViewById(R.id.windowVersionCode);
                TextView textContent = (TextView) versionDialog.findViewById(R.id.windowContent);

                textVersionCode.setText(versionBundle.getTitle());
                textContent.setText(versionBundle.getContent());

                versionDialog.findViewById(R.id.windowEsc).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The close button cancels the dialog. It is the explicit way out
                                // because the dialog constructor disables outside touches.
                                versionDialog.cancel();
                            }
                        });
                return versionDialog;
            }
        });
        builder.executeMission(context);
    }
}
