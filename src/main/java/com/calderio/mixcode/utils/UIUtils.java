/*
 * Static Android helpers shared across screens. They launch map navigation, the dialer or app
 * settings, copy and paste through a cached clipboard service, and show XPopup dialogs, pickers,
 * image viewers and one shared loading popup. They also limit decimal input in an EditText, test
 * whether the clock is inside a daily time window, hash strings to MD5 hex, and route a
 * ResourceModel code to a screen or a network request in globalJump. Several methods read global
 * state from AppState (location, current card type) and PreferencesUtil (phone numbers, user
 * info). The only state held here is the cached loading popup and the cached clipboard manager.
 */
package com.calderio.mixcode.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.image.GlideImageLoader;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.listener.CharSequenceCallback;
import com.calderio.mixcode.listener.PermissionListener;
import com.calderio.mixcode.listener.StringCallback;
import com.calderio.mixcode.ui.main.LoginActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardTypeModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.ServiceSite;
import com.calderio.mixcode.ui.service.InsuranceQjListActivity;
import com.calderio.mixcode.ui.shop.ServiceDotActivity;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.ui.shop.ShowWebActivityBaoxian;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Description: 常用工具类,量大就自己写个工具类
 */

public class UIUtils {
    /**
     * One loading popup shared by showLoadingDialog and dismissLoading; dismissLoading closes
     * whichever popup was built last, whatever context opened it.
     */
    private static LoadingPopupView loadingPopupView;

    /**
     * 使用高德地图导航，未安装时跳转应用市场
     *
     * @param lat
     * @param lon
     */
    public static void amapNavigation(Activity activity, String lat, String lon) {
        // The intent has no package, so the system resolves it by the custom URI scheme; it is
        // only started after the install check below.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The start point is the location stored in AppState and the destination is the given lat
        // and lon, both inserted as received with no coordinate conversion, unlike
        // baiduNavigation.
        intent.setData(Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat=" + AppState.latitude + "&slon=" + AppState.longitude + "&sname=我的位置&did=BGVIS2&dlat=" + lat + "&dlon=" + lon + "&dname=网点&dev=0&t=0"));

        //这里使用高德地图查询
        if (isInstallByread("com.autonavi.minimap")) {
            activity.startActivity(intent);
            Log.i("GasStation", "高德地图客户端已经安装");
        } else {
            // When the package is missing, NavUtil opens the app market page for it instead of
            // firing an intent that nothing could handle.
            NavUtil.gotoMarket("com.autonavi.minimap", activity);
        }

    }

    /**
     * 使用百度地图导航
     *
     * @param lat
     * @param lon
     */
    public static void baiduNavigation(Activity activity, String lat, String lon) {
        Intent intent = new Intent();
        // The stored current location is converted from GCJ-02 to BD-09; the converter takes
        // longitude first and returns [lon, lat], so index 1 is latitude and index 0 is longitude
        // in the URI below.
        double[] bGoo = CoordinateUtils.gcj02ToBd09(AppState.longitude, AppState.latitude);
        // parseDouble throws NumberFormatException when lat or lon is not numeric, and
        // NullPointerException when either is null, before any intent is built.
        double[] cGoo = CoordinateUtils.gcj02ToBd09(Double.parseDouble(lon), Double.parseDouble(lat));
        // Both origin and destination are written as "lat,lon", taken from indices 1 and 0 of the
        // converted arrays.
        Uri uri = Uri.parse("baidumap://map/direction?region=我的位置&origin=" + bGoo[1] + "," + bGoo[0] + "&destination=" + cGoo[1] + "," + cGoo[0] + "&mode=driving");
        intent.setData(uri);
        // Same install check and market fallback as the other navigation helper, keyed on this map
        // app's package name.
        if (isInstallByread("com.baidu.BaiduMap")) {
            activity.startActivity(intent);
            Log.e("GasStation", "百度地图客户端已经安装");
        } else {
            NavUtil.gotoMarket("com.baidu.BaiduMap", activity);
        }
    }

    /**
     * 检测是否安装app
     *
     * @param packageName
     * @return true：存在
     * false: 不存在
     */
    private static boolean isInstallByread(String packageName) {
        // Whether the app is installed is judged through PackageManager.
        return AppUtils.isAppInstalled(packageName);
    }


    /**
     * Dials the number stored under "phone_str"; if that preference is blank or whitespace, the
     * flow goes to CommonApi.requestPhone with the login flag and no dialog is shown here.
     */
    public static void call(Context context, boolean isCheckLogin) {
        // isTrimEmpty treats a value of only spaces as missing, so such a stored number also
        // triggers the request.
        if (StringUtils.isTrimEmpty(PreferencesUtil.getString("phone_str")))
            CommonApi.requestPhone(context, isCheckLogin);
        else {
            // ACTION_DIAL only opens the dialer with the number filled in and needs no permission;
            // hyphens are removed first, so "12-34" becomes "tel:1234".
            UIUtils.showSimpleDialog(context, "是否拨打电话", PreferencesUtil.getString("phone_str"),
                    () -> context.startActivity(new Intent(Intent.ACTION_DIAL)
                            .setData(Uri.parse("tel:" + PreferencesUtil.getString("phone_str").replaceAll("-", "")))));
        }

    }


    /**
     * Same flow as call, using the "er_phone_str" preference and CommonApi.loadEmergencyPhone when
     * it is blank.
     */
    public static void callPhone(Context context, boolean isCheckLogin) {
        if (StringUtils.isTrimEmpty(PreferencesUtil.getString("er_phone_str")))
            CommonApi.loadEmergencyPhone(context, isCheckLogin);
        else
            UIUtils.showSimpleDialog(context, "是否拨打电话", PreferencesUtil.getString("er_phone_str"),
                    () -> context.startActivity(new Intent(Intent.ACTION_DIAL)
                            .setData(Uri.parse("tel:" + PreferencesUtil.getString("er_phone_str").replaceAll("-", "")))));
    }

    /**
     * Cached on first use from whichever Activity calls first, then shared by both copy overloads
     * and pasteToResult.
     */
    static ClipboardManager mClipboard;
    /**
     * 复制编辑文本框内容
     */
    public static void copyFromEditText(Activity activity, String clipStr) {
        // The toast is shown before the copy, so it appears even if the clipboard call fails.
        ToastBuilder.showShort("复制成功");
        //获取剪贴版
        if (mClipboard == null) {
            // The lookup happens only once; later calls reuse the cached manager.
            mClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("网站链接", clipStr);
        //添加ClipData对象到剪切板中
        mClipboard.setPrimaryClip(clipData);
    }

    /**
     * Places a call directly, unlike call and the other callPhone, which only open the dialer
     * after a confirm dialog.
     */
    public static void callPhone(final BaseActivity activity, final String phone) {
        // Both permissions are requested together; the listener below runs only after the activity
        // reports the result.
        activity.requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE},
                new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // ACTION_CALL starts the call at once, without the dialer screen, which is
                        // why it is issued only inside onGranted.
                        Intent telIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        activity.startActivity(telIntent);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        // If any permission is denied, the user is sent to this app's system
                        // settings page to grant it by hand; no call is made.
                        startAppSettings(activity);
                    }
                });
    }

    /**
     * The "package:" URI makes the details-settings action open this app's own page rather than a
     * general list.
     */
    private static void startAppSettings(BaseActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * Same as the other copy overload, but the toast text is given by the caller; the clip label
     * is the same in both.
     */
    public static void copyFromEditText(Activity activity, String clipStr, String tip) {
        ToastBuilder.showShort(tip);
        //获取剪贴版
        if (mClipboard == null) {
            mClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("网站链接", clipStr);
        //添加ClipData对象到剪切板中
        mClipboard.setPrimaryClip(clipData);
    }

    /**
     * 粘贴
     */
    public void pasteToResult(Activity activity, EditText editText) {
        // Reuses the shared clipboard cache, so a manager taken earlier from another activity is
        // used here as well.
        if (mClipboard == null) {
            mClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // Starts empty, so when the clipboard has nothing the EditText is cleared rather than left
        // as it was.
        String result = "";
        // When there is no primary clip, a warning toast is shown and result stays "".
        if (!(mClipboard.hasPrimaryClip())) {
            ToastBuilder.showShortWarning("空内容");
        } else {

            ClipData clipData = mClipboard.getPrimaryClip();
            // Every item of the clip is concatenated in order, with no separator, so two items
            // "ab" and "cd" paste as "abcd".
            int count = clipData.getItemCount();
            for (int i = 0; i < count; i++) {
                ClipData.Item item = clipData.getItemAt(i);
                // coerceToText turns items that are URIs or intents into text, so non-text clips
                // still yield a string.
                CharSequence str = item.coerceToText(activity);
                Log.i("ClipTest", item + ":  " + i + ":" + str);
                result += str;

            }
        }

        // Replaces the whole field content instead of inserting at the cursor.
        editText.setText(result);
    }

    /**
     * 获取未来三十天的日期
     * 格式如下yyyy-MM-dd
     */
    public static List getPeroidTime() {

        // Constant.YMD is a shared formatter, so the output format follows whatever pattern that
        // constant holds.
        SimpleDateFormat sdf = Constant.YMD;
        List<String> collection = new ArrayList<>();
        // 这里获取了一个月总共有多少天
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The month length is read once, before the loop changes the calendar, and is used to
        // decide when the dates run past month end.
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Produces 30 strings, today first. Example: on the 25th of a 30-day month, i = 0..5 gives
        // the 25th to the 30th through the first branch; i = 6 gives dayAfter = 31, which takes
        // the second branch.
        for (int i = 0; i < 30; i++) {
            int dayAfter = day + i;
            String thirtyDay;
            // While dayAfter is still inside the current month, only the day field is changed.
            if (max - dayAfter >= 0) {
                // The year and month are unchanged here, because dayAfter never exceeds the
                // month's real length.
                calendar.set(Calendar.DAY_OF_MONTH, dayAfter);
                thirtyDay = sdf.format(calendar.getTime());
            } else {
                // 提前设置年份
                calendar.set(Calendar.YEAR, year);
                // 这里有一点需要注意 calendar.set(Calendar.MONTH, month - 1);和
                // calendar.set(Calendar.DATE, dayAfter);的顺序不能反了，否则就会出现2月32或者31日这种情况
                calendar.set(Calendar.MONTH, month - 1);
                // An out-of-range day such as 31 in a 30-day month is normalised by the lenient
                // Calendar into the 1st of the next month, and 32 into the 2nd; the year and month
                // are reset first on every pass, so each result counts from the original month.
                calendar.set(Calendar.DATE, dayAfter);
                thirtyDay = sdf.format(calendar.getTime());
            }
            // Dates are added in ascending order; the list is returned as a raw List of these
            // strings.
            collection.add(thirtyDay);
        }

        return collection;
    }

    /**
     * 根据所有子项的高度设置ListView的高度
     */
    public static void setListViewHeight(ListView listView, BaseAdapter adapter) {
        // Expects the ListView to already have layout params, as when it is inflated from XML,
        // because they are changed in place below.
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View itemView = adapter.getView(i, null, listView);
            // Measuring with (0, 0) uses unspecified size specs, so each row reports its natural
            // height rather than one bounded by the list.
            itemView.measure(0, 0);
            totalHeight += itemView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider height is added per item. Example: 3 rows of 100 px with a 2 px divider give
        // 300 + 2 * 3 = 306 px, so every row shows without the list scrolling.
        params.height = totalHeight + listView.getDividerHeight() * adapter.getCount();
        listView.setLayoutParams(params);
    }


    //region 对话框
    public static void showSimpleDialog(Context context, String title, String content, ConfirmListener confirmListener) {
        // The listener is optional; with null the dialog still shows and confirm simply closes it.
        new XPopup.Builder(context)
                .asConfirm(title, content, () -> {
                    if (confirmListener != null)
                        confirmListener.onSimpleConfirm();
                }).show();
    }

    /**
     * Tapping outside does not close this dialog, and the trailing true hides its cancel button,
     * so the user can only confirm.
     */
    public static void showSimpleNoCanleDialog(Context context, String title, String content, ConfirmListener confirmListener) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asConfirm(title, content, "取消", "确定", () -> {
                    if (confirmListener != null)
                        confirmListener.onSimpleConfirm();
                }, null, true).show();
    }

    /**
     * Same as showSimpleNoCanleDialog except the final flag is false, so the cancel button stays
     * visible; tapping outside still does not close it.
     */
    public static void showLinkManDialog(Context context, String title, String content, ConfirmListener confirmListener) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asConfirm(title, content, "取消", "确定", () -> {
                    if (confirmListener != null)
                        confirmListener.onSimpleConfirm();
                }, null, false).show();
    }

    /**
     * The callback gets the entered text when the user confirms; a null callback is allowed and
     * ignored.
     */
    public static void showInputDialog(Context context, String title, String content, String hint, StringCallback stringCallback) {
        new XPopup.Builder(context)
                .asInputConfirm(title, content, hint, strings -> {
                    if (stringCallback != null)
                        stringCallback.onResult(strings);
                }).show();
    }

    public static void showLoadingDialog(Context context, String msg) {
        // The popup is built again only when the context changes. Calls from the same context
        // reuse it, so their msg is not applied.
        if (loadingPopupView == null || loadingPopupView.getContext() != context) {
            //1. 基本用法
            loadingPopupView = new XPopup.Builder(context).asLoading(msg);
        }
        // show is called on the cached popup each time, even when the popup was reused from an
        // earlier call.
        loadingPopupView.show();
    }

    /**
     * Safe to call when nothing was ever shown; it does nothing while no popup is cached.
     */
    public static void dismissLoading() {
        if (loadingPopupView != null)
            loadingPopupView.dismiss();
    }

    /**
     * 查看单张图片
     */
    public static void showSingleImage(Context context, ImageView view, Object url) {
        // The ImageView is passed as the viewer's source view, and images are loaded through
        // GlideImageLoader.
        new XPopup.Builder(context)
                .asImageViewer(view, url, true, -1, -1, 0, false, new GlideImageLoader()).show();
    }

    /**
     * 查看多张图片
     */
    public static void showMultipleImage(Context context, ImageView view, int index, List<Object> urls, OnSrcViewUpdateListener onSrcViewUpdateListener) {
        // index picks which entry of urls opens first; the listener lets the caller update the
        // source view as the viewer pages.
        new XPopup.Builder(context)
                .asImageViewer(view, index, urls, true, -1, -1, 0, false, onSrcViewUpdateListener, new GlideImageLoader()).show();
    }


    /**
     * 选择时间
     *
     * @param context
     * @param ol
     */
    public static void showTimePicker(Context context, com.bigkoo.pickerview.listener.OnTimeSelectListener ol) {
        // The keyboard is hidden only when the context is an Activity, because hideSoftInput needs
        // one.
        if (context instanceof Activity) {
            KeyboardUtils.hideSoftInput((Activity) context);
        }
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, ol);
        // The six flags select year, month, day, hour, minute and second, so the picker shows only
        // a date.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setSubmitColor(ContextCompat.getColor(context, R.color.text_theme_orange));
        builder.setCancelColor(ContextCompat.getColor(context, R.color.text_theme_orange));
        builder.setTitleColor(ContextCompat.getColor(context, R.color.text_theme_orange));
        builder.build().show();
    }

    /**
     * 选择
     *
     * @param context
     * @param ol
     */
    public static void showOptions1Picker(Context context, List<String> list, OnOptionsSelectListener ol) {
        if (context instanceof Activity) {
            KeyboardUtils.hideSoftInput((Activity) context);
        }
        // The keyboard is hidden first, as in showTimePicker, then a single-column options picker
        // is built with the same theme colours.
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, ol);
        builder.setSubmitColor(ContextCompat.getColor(context, R.color.text_theme_orange));
        builder.setCancelColor(ContextCompat.getColor(context, R.color.text_theme_orange));
        builder.setTitleColor(ContextCompat.getColor(context, R.color.text_theme_orange));
        //条件选择器
        com.bigkoo.pickerview.view.OptionsPickerView pvOption = builder.build();
        // The list must be set before show, because the picker builds its wheel from it.
        pvOption.setPicker(list);
        pvOption.show();
    }


    /**
     * 隐藏取消按钮的确认对话框
     *
     * @param context
     * @param title
     * @param content
     * @param ol
     */
    public static void showXPopupNoCancel(Context context, String title, String content, OnConfirmListener ol) {
        // The trailing true hides the cancel button, so only the confirm button, with ol, is
        // offered.
        new XPopup.Builder(context)
                .asConfirm(title, content, "取消", "确定", ol, null, true).show();
    }

    /**
     * 隐藏取消按钮的确认对话框
     *
     * @param context
     * @param title
     * @param content
     */
    public static void showXPopupNoCancel(Context context, String title, String content) {
        // Same no-cancel dialog with an empty confirm action; it only informs the user and closes.
        new XPopup.Builder(context)
                .asConfirm(title, content, "取消", "确定", () -> {
                }, null, true).show();
    }


    /**
     * Uses the default cancel and confirm labels and passes false as the final asConfirm flag,
     * with no cancel listener.
     */
    public static void showXPopupDef(Context context, String title, String content, OnConfirmListener ol) {
        showXPopupDef(context, title, content, "取消", "确认", ol, null, false);
    }

    /**
     * 二次确认对话框
     * @param context
     * @param title
     * @param content
     * @param ol
     * @param cancelListener
     */
    public static void showXPopupDef(Context context, String title, String content, OnConfirmListener ol, OnCancelListener cancelListener) {

        showXPopupDef(context, title, content, "取消", "确认", ol, cancelListener, false);
    }

    /**
     * 二次确认对话框
     * @param context
     * @param title
     * @param content
     * @param cancleText
     * @param confirmText
     * @param ol
     * @param cancelListener
     * @param isRed
     */
    public static void showXPopupDef(Context context, String title, String content, String cancleText, String confirmText, OnConfirmListener ol, OnCancelListener cancelListener, boolean isRed) {
        // Every argument is passed straight to XPopup's asConfirm; isRed becomes its final
        // boolean, which both shorter overloads set to false.
        new XPopup.Builder(context)
                .asConfirm(
                        title,
                        content,
                        cancleText,
                        confirmText,
                        ol,
                        cancelListener,
                        isRed
                )
                .show();

    }


    //endregion

    public static boolean isCurrentInTimeScope(int beginHour, int beginMinute, int endHour, int endMinute) {
        // Returns whether the current time falls in [begin, end] on a daily clock; an end earlier
        // than or equal to the start is read as a window that crosses midnight.
        boolean result = false;
        // 86,400,000 ms fits in an int, so the int product does not overflow before it is widened
        // to long.
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();

        // Fields for now, start and end all come from the same currentTimeMillis, so they share
        // the date and seconds; only the hour and minute differ.
        Time now = new Time();
        now.set(currentTimeMillis);

        // The start keeps today's date and the current seconds, with only the hour and minute
        // replaced.
        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        startTime.hour = beginHour;
        startTime.minute = beginMinute;

        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMinute;

        // Equal start and end also take this branch. Example: 8:00 to 8:00 covers yesterday 8:00
        // to today 8:00, plus anything from today 8:00 on, so the result is always true.
        if (!startTime.before(endTime)) {
            // 跨天的特殊情况（比如22:00-8:00）
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            // Example with 22:00 to 8:00: the start moves to yesterday 22:00, so at 03:00 today
            // now lies between yesterday 22:00 and today 08:00 and the result is true.
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
            Time startTimeInThisDay = new Time();
            // Adding the day back gives today's start; with 22:00 to 8:00, a time such as 23:00
            // today fails the first test but passes this one.
            startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
            // Past today's start time, the window that runs into tomorrow already holds, so result
            // becomes true.
            if (!now.before(startTimeInThisDay)) {
                result = true;
            }
        } else {
            // 普通情况(比如 8:00 - 14:00)
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
        }
        return result;
    }

    /**
     * Routes a home-page resource to its screen. The url field is the routing code, and each
     * branch either starts an activity, fires a request, switches a main tab or shows a toast;
     * exactly one branch runs.
     */
    public static void globalJump(BaseActivity activity, ResourceModel resourceModel) {

        // The code is stored globally before the empty check, so even an empty code overwrites the
        // previous value.
        Constant.resCode = resourceModel.getUrl();
        String title = resourceModel.getName();
        String code = resourceModel.getUrl();


        //首先是类型的筛选
        if (TextUtils.isEmpty(code)) {
            ToastBuilder.showShortWarning("暂未开放");
            return;
        }

        // Both station codes fetch the site list first; the activity's loading popup is shown and
        // is dismissed on both success and error.
        if (code.equals("service-network-station") || code.equals("service-branch")) {
            activity.showLoading("请求网点");
            // defaultSchedulers from TransformUtils is applied before subscribing, and the results
            // are delivered to the BaseSubscriber below.
            ApiClient.getInstance().create(MixcodeApi.class).listServiceSites()
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new BaseSubscriber<BaseModel<List<ServiceSite>>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            activity.dismissLoading();
                            e.printStackTrace();
                        }

                        @Override
                        public void onResult(BaseModel<List<ServiceSite>> response) {
                            activity.dismissLoading();
                            // Only a successful response with a non-null list opens the site
                            // screen; otherwise the server message is shown as a warning.
                            if (response.isSuccess() && response.getObj() != null) {
                                activity.startActivity(new Intent(activity, ServiceDotActivity.class)
                                        .putParcelableArrayListExtra("dot", (ArrayList) response.getObj()));
                            } else {
                                ToastBuilder.showShortWarning(response.getMsg());
                            }
                        }
                    });
        } else if (code.startsWith("http")) {
            //网页链接
            activity.startActivity(new Intent(activity, ShowWebActivityBaoxian.class).putExtra("url", code)
                    .putExtra("title", resourceModel.getName()));
        } else if (code.equals("link-insurance")) {
            //连接保险
            if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                // A missing mobile in the stored user info is taken as not logged in, so the login
                // screen opens and no request is made.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            //请求
            activity.showLoading("请求保险链接");
            // The server returns the target web link, which opens in ShowWebActivity only when the
            // code is "200" and obj is non-null.
            ApiClient.getInstance().create(MixcodeApi.class)
                    .getPolicyJumpLink()
                    .compose(TransformUtils.defaultSchedulers())
                    .subscribe(new BaseSubscriber<BaseModel>() {

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable throwable) {
                            activity.dismissLoading();
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onResult(BaseModel response) {
                            activity.dismissLoading();
                            // Success requires the code string "200" as well as a non-null obj;
                            // any other outcome shows the response message.
                            if (response != null && response.getObj() != null && response.getCode().equals("200")) {
                                //拉起H5页面
                                activity.startActivity(new Intent(activity, ShowWebActivity.class)
                                        .putExtra("url", response.getObj().toString())
                                        .putExtra("title", "平安保险"));
                            } else
                                ToastBuilder.showShortWarning(response.getMsg());
                        }
                    });
        } else if (code.equals("contact-customer")) {
            // Opens the customer-service screen of the Unicorn SDK with an empty consult source.
            Unicorn.openServiceActivity(activity, "示例公司客服", new ConsultSource(null, null, null));
        } else if (code.equals("personal-center")) {
            //个人中心
            ((MainActivity) activity).vpMain.setCurrentItem(3, false);
        } else if (code.equals("shoppingmall")) {
            //商城
            if (Constant.isMallOpen)
                ((MainActivity) activity).vpMain.setCurrentItem(2, false);
            else
                ToastBuilder.showShortError("商城功能暂未开放!");
        } else if (code.equals("insurance_qj")) {
            // Started through ActivityUtils, which does not use the activity passed in to start
            // it; the title extra carries the resource name.
            ActivityUtils.startActivity(new Intent(activity, InsuranceQjListActivity.class).putExtra("title", title));
        } else {
            // Meter reading is refused for multi-meter cards here. The next check also refuses
            // meter reading, bill query and payment for IC cards. A null currentCardType passes both
            // checks.
            if (code.equals("self-service-meter-reading-hy") || code.equals("self-service-meter-reading")) {
                // AppState.currentCardType holds the selected card's type; the check is read at
                // jump time, not when the resource was listed.
                CardTypeModel cardType = AppState.currentCardType;
                if (cardType != null && cardType.isMulMeterCustomer()) {
                    ToastBuilder.showShortWarning("一户多表卡不支持该功能");
                    return;
                }
            }
            if (code.equals("self-service-meter-reading-hy") || code.equals("self-service-meter-reading") || code.equals("bill-query") || code.equals("pay-cost")) {
                CardTypeModel cardType = AppState.currentCardType;
                if (cardType != null && cardType.isIcCustomer()) {
                    ToastBuilder.showShortWarning("IC卡用户不支持该功能");
                    return;
                }
            }

            // The code is mapped to a target class by TransUtils; a code with no class ends here
            // with a "not open yet" toast.
            Class c = TransUtils.transCodeByClass(resourceModel.getUrl());
            if (ObjectUtils.isEmpty(c)) {
                ToastBuilder.showShortWarning("该功能暂未开放");
                return;
            }
            // The card list gets a fixed title in place of the resource name.
            if (code.equals("card-list"))
                title = "燃气卡号管理";

            Bundle bundle = new Bundle();
            code.equals("order-mine");
            code.equals("favorite-mine");
            code.equals("address");
            // These two codes are handed to CommonApi.openByCode, but only after the class lookup
            // above, so they still need a mapped class to get this far.
            if (code.equals("100002") || code.equals("100003")) {
                CommonApi.openByCode(activity, title, code);
                return;
            }

            // The target screen receives the full resource plus a typeId, type and title derived
            // from the same url code.
            bundle.putParcelable("resourceModel", resourceModel);
            // typeId and type both come from TransUtils, looked up again from the resource url.
            bundle.putInt("typeId", TransUtils.transCodeByTypeId(resourceModel.getUrl()));
            bundle.putString("title", title);
            bundle.putBoolean("isMe", true);
            bundle.putString("type", TransUtils.transInTypeByUrl(resourceModel.getUrl()));
            Intent it = new Intent(activity, c);
            it.putExtras(bundle);

            //需要检测无户号的页面
            ResourceModel.ParamsBean isVerify = TransUtils.transCodeByIsVerifyCard(resourceModel);
            // The activity decides whether login or a verified card account is needed before
            // starting; isVerify comes from the resource's params.
            activity.startActivityAfterLogin(it, isVerify);
        }
    }

    //region 其他

    public static String getTitle(Intent intent, String def) {
        // Falls back to def when the intent is null or its "title" extra is missing or empty.
        return ObjectUtils.isNotEmpty(intent) && !TextUtils.isEmpty(intent.getStringExtra("title")) ? intent.getStringExtra("title") : def;
    }

    /**
     * md5加密
     *
     * @param string
     * @return
     */
    public static String md5(String string) {
        byte[] hash;
        try {
            // Returns the 32-character lowercase hex MD5 of the UTF-8 bytes; any exception,
            // including a null string, is caught and gives "".
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(string.getBytes("UTF-8"));
            hash = digest.digest();
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                // Each byte is masked to 0..255 and padded to two digits: byte 10 gives "a",
                // padded to "0a"; byte -1 gives "ff".
                if (Integer.toHexString(0xFF & hash[i]).length() == 1) hex.append("0");
                hex.append(Integer.toHexString(0xFF & hash[i]));
            }
            // toHexString already gives lowercase, so this call leaves the text unchanged.
            return hex.toString().toLowerCase(Locale.getDefault());
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get an empty string rather than an exception, so "" is returned for every
            // failure.
            return "";
        }
    }



    /**
     * 设置小数位数控制
     *
     * @param editText
     */
    public static void setPoint(final EditText editText, int num) {
        // Limits the field to num decimal places with no callback for text changes.
        setPoint(editText, num, null);
    }

    /**
     * Installs a watcher that limits decimals, drops a second dot, prefixes a leading dot with 0
     * and trims leading zeros. Each setText inside runs the watcher again on the new text.
     */
    public static void setPoint(final EditText editText, int num, CharSequenceCallback charSequenceCallback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Example with num = 2 and "12.345": length 6 minus 1 minus dot index 2 gives 3 >
                // 2, so the text is cut to subSequence(0, 5) = "12.34".
                if (charSequence.toString().contains(".")) {
                    // The count is the number of characters after the first dot; at most num are
                    // kept.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > num) {
                        //根据需要设置小数点后几位
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + (num + 1));
                        editText.setText(charSequence);
                        editText.setSelection(charSequence.length());
                    }
                }
                //不能输入多个小数点
                if (editText.getText().toString().indexOf(".") >= 0) {
                    // A dot found after the first one means two dots; the code then removes one of
                    // them.
                    if (editText.getText().toString().indexOf(".", editText.getText().toString().indexOf(".") + 1) > 0) {
                        // The dot just typed at start is removed, or else the second dot.
                        String text = editText.getText().toString();
                        int dot = start < text.length() && text.charAt(start) == '.' ? start : text.indexOf(".", text.indexOf(".") + 1);
                        editText.setText(text.substring(0, dot) + text.substring(dot + 1));
                        editText.setSelection(dot);
                    }
                }
                //不能一上来小数点会自动补成0.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    // "." becomes "0." with the cursor after the dot at position 2.
                    charSequence = "0" + charSequence;
                    editText.setText(charSequence);
                    editText.setSelection(2);
                }
                //数字不能像0000001这么傻  应该是0.00000001或者就是1
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    // Example: "05" does not have a dot at index 1, so the field is reset to "0"
                    // and the rest of the handler is skipped; "0.5" is kept.
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        editText.setText(charSequence.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The callback runs after every change, including the ones caused by the
                // corrections above, and receives the final Editable.
                if (charSequenceCallback != null)
                    charSequenceCallback.onTextChanged(editable);
            }
        });
    }


    /**
     * Returns true only when the card has a non-empty consNo; otherwise it returns false, first
     * offering a dialog to bind a card if the user has a mobile on record.
     */
    public static boolean hasCard(Context context, CardModel card) {
        if (card != null && !TextUtils.isEmpty(card.getConsNo())) {
            return true;
        } else {
            // Users with no stored mobile get no dialog at all, only the false result.
            if (!TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile()))
                showSimpleDialog(context, "温馨提示", "还未绑定卡号是否前往?", new ConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        context.startActivity(new Intent(context, AccountAuthActivity.class));
                    }
                });
            // The false return happens at once; opening the binding screen depends on the user
            // confirming the dialog later.
            return false;
        }
    }

    //endregion

}
