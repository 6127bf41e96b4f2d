/*
 * Static helpers that wrap the app's HTTP calls and pass results to small callback interfaces or
 * store them in AppState, PreferencesUtil and Constant. Uploads split a comma-separated path list
 * into multipart parts through toMultipartParts and createMultipartParts, then post them to an
 * image host. The lookup calls (phones, resource menu, card type, balance, domain check, image
 * config, server key, busy token, policy link) each run through TransformUtils.defaultSchedulers
 * and a BaseSubscriber. Payment runs loadPayChannels, then showPayDialog, then createPayOrder when
 * the pay button is pressed. The chosen channel is kept in the static payType and channelId
 * fields, and the open dialog in the static dialog field.
 */
package com.calderio.mixcode.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.PayChannelAdapter;
import com.calderio.mixcode.base.App;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.base.webview.FormWebActivity;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.http.ExceptionHandle.ResponeThrowable;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.ResourceDomain;
import com.calderio.mixcode.mall.api.MallApi;
import com.calderio.mixcode.security.DataEncryptInterceptor;
import com.calderio.mixcode.security.ReqRsaKeyBean;
import com.calderio.mixcode.ui.main.GuidanceActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mall.bean.PayResultBean;
import com.calderio.mixcode.ui.model.CardTypeModel;
import com.calderio.mixcode.ui.model.CustomerServiceModel;
import com.calderio.mixcode.ui.model.PayChannelBean;
import com.calderio.mixcode.ui.model.PhoneModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class CommonApi {
    /**
     * Holds the pay dialog most recently created by showPayDialog. createPayOrder and the close
     * button's confirm action dismiss whatever this field holds when they run, so a second
     * showPayDialog replaces the dialog they act on.
     */
    public static DialogPlus dialog;

    /**
     * verifyCardType calls this with a blank CardTypeModel when ObjectUtils.isEmpty accepts the server object.
     * queryCardType does not call it in that case.
     */
    public interface CardTypeCallback {
        void onCardType(CardTypeModel cardTypeModel);
    }

    /**
     * queryDomainOpen calls onResult only for a successful response with a non-null object; after
     * a transport error or a failed response it is never called.
     */
    public interface BooleanCallback {
        void onResult(Boolean t);
    }

    /**
     * queryBalance calls onSuccess with the response object cast to Double, and calls onError2
     * both on a transport error and on an unsuccessful or null-object response.
     */
    public interface BalanceCallback {
        void onSuccess(double balance);

        void onError2();
    }

    /**
     * 上传文件到图片服务地址
     *
     * @param path  路径，多个文件以，分割
     * @param type  1 图片, 2 音频, 3 视频
     * @param UploadCallback 回调
     */
    public static void uploadMedia(String path, final int type, final UploadCallback UploadCallback) {
        // Maps the upload result to UploadCallback. With no body, the HTTP status message is
        // reported; with a body but null data, the server's msg is reported. Only a body with data
        // reaches onSuccess, together with the type the caller asked for.
        ProgressCallback<BaseFileModel> progressCallback = new ProgressCallback<BaseFileModel>() {
            @Override
            public void onResponse(Call<BaseFileModel> call, Response<BaseFileModel> response) {
                if (response.body() == null) {
                    UploadCallback.onFailure(response.message());
                } else if (response.body().getData() == null) {
                    UploadCallback.onFailure(response.body().getMsg());
                } else {
                    UploadCallback.onSuccess(response.body(), type);
                }
            }

            @Override
            public void onFailure(Call<BaseFileModel> call, Throwable t) {
                // A transport failure reports the throwable's message, which may be null, and then
                // logs it.
                UploadCallback.onFailure(t.getMessage());
                t.printStackTrace();
                com.blankj.utilcode.util.LogUtils.v(t.getMessage());
            }

            @Override
            public void onProgress(long progress, long total) {
                super.onProgress(progress, total);
            }
        };
        MediaType type2;
        if (type == Constant.IMG_TYPE) {
            type2 = MediaType.parse("image/*");
        } else if (type == Constant.AUDIO_TYPE) {
            type2 = MediaType.parse( "audio/*");
        } else if (type == Constant.VIDEO_TYPE) {
            type2 = MediaType.parse("video/mp4");
        } else {
            type2 = MediaType.parse("image/*");
        }
        // Every file becomes a part named images, wrapped so that upload progress reaches
        // progressCallback. The list is empty when no piece of path names a file.
        List<MultipartBody.Part> parts = toMultipartParts("images", path, type2, progressCallback);
        // The host is the stored image_service_address preference with App.IMAGE_UPLOAD_VALUE
        // appended, so that preference must be set before an upload. RetrofitClient builds the
        // service on that base.
        String address = PreferencesUtil.getString("image_service_address");
        String uploadPath = App.IMAGE_UPLOAD_VALUE;
        Call<BaseFileModel> call = RetrofitClient.createService(MixcodeApi.class, address + uploadPath).uploadImage("up201", parts);
        call.request().body();
        // enqueue runs the call asynchronously, and the outcome arrives in progressCallback's
        // onResponse or onFailure.
        call.enqueue(progressCallback);
    }

    /**
     * Returns an empty string for null or empty input. Otherwise it prefixes
     * Constant.REQUEST_IMG_MALL with no separator added, so "a/b.png" becomes REQUEST_IMG_MALL +
     * "a/b.png".
     */
    public static String buildImageUrl(String path) {
        if (path != null && path.length() > 0) {
            return Constant.REQUEST_IMG_MALL + path;
        }
        return "";
    }

    /**
     * 上传图片
     *
     * @param path  路径，多张图片以，分割
     * @param type  1 图片, 2 音频, 3 视频
     * @param UploadCallback 回调
     */
    public static void uploadImage(String path, final int type, final UploadCallback UploadCallback) {
        // Handles responses the same way as uploadMedia, but posts to the mall image host
        // and logs the returned data.
        ProgressCallback<BaseFileModel> progressCallback = new ProgressCallback<BaseFileModel>() {
            @Override
            public void onResponse(Call<BaseFileModel> call, Response<BaseFileModel> response) {
                if (response.body() == null) {
                    UploadCallback.onFailure(response.message());
                } else if (response.body().getData() == null) {
                    UploadCallback.onFailure(response.body().getMsg());
                } else {
                    Log.e("PBPB 上传图片",response.body().getData().toString());
                    UploadCallback.onSuccess(response.body(), type);
                }
            }

            @Override
            public void onFailure(Call<BaseFileModel> call, Throwable t) {
                UploadCallback.onFailure(t.getMessage());
                t.printStackTrace();
                com.blankj.utilcode.util.LogUtils.v(t.getMessage());
            }

            @Override
            public void onProgress(long progress, long total) {
                super.onProgress(progress, total);
            }
        };
        MediaType type2;
        if (type == Constant.IMG_TYPE) {
            type2 = MediaType.parse("image/*");
        } else if (type == Constant.AUDIO_TYPE) {
            type2 = MediaType.parse( "audio/*");
        } else if (type == Constant.VIDEO_TYPE) {
            type2 = MediaType.parse("video/mp4");
        } else {
            type2 = MediaType.parse("image/*");
        }
        List<MultipartBody.Part> parts = toMultipartParts("images", path, type2, progressCallback);

        // Posts to Constant.REQUEST_IMG_MALL, the same prefix that buildImageUrl puts in front
        // of stored paths.
        RetrofitClient.createService(MallApi.class, Constant.REQUEST_IMG_MALL).uploadImage("up201", parts)
                .enqueue(progressCallback);
    }

    /**
     * Makes one File slot per comma-separated piece, so slots keep the piece order. A piece for
     * which StringUtils.isTrimEmpty returns true leaves its slot null.
     */
    public static List<MultipartBody.Part> toMultipartParts(String name, String path, MediaType mediaType, ProgressCallback callback) {
        // path must not be null, since split is called on it. String.split drops trailing empty
        // pieces, so "a.jpg,,b.jpg" gives three slots with the middle one null, while "a.jpg,"
        // gives a single slot.
        String pathArr[] = path.split(",");
        File[] files = new File[pathArr.length];
        for (int i = 0; i < pathArr.length; i++) {
            if (!StringUtils.isTrimEmpty(pathArr[i])) {
                files[i] = com.blankj.utilcode.util.FileUtils.getFileByPath(pathArr[i]);
            }
        }
        // createMultipartParts skips null slots, so "a.jpg,,b.jpg" yields two parts in the order
        // a.jpg, b.jpg.
        return createMultipartParts(name, files, mediaType, callback);
    }

    /**
     * Builds one form-data part per non-null file, all under the same field name, using each
     * file's own name as the filename. Every body is wrapped in a ProgressRequestBody that shares
     * the single callback, so progress from all parts reports to it. The list is sized for
     * files.length but may hold fewer parts.
     */
    public static List<MultipartBody.Part> createMultipartParts(String name, File[] files, MediaType mediaType, ProgressCallback callback) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.length);
        for (File file : files) {
            // 空路径没有对应的文件
            if (file == null) {
                continue;
            }
            // OkHttp reads the file's bytes when the request is written, not at this point.
            RequestBody requestBody = RequestBody.create(mediaType, file);
            ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, callback);
            MultipartBody.Part part = MultipartBody.Part.createFormData(name, file.getName(), progressRequestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * Fetches the customer service contact for the APP channel and the current domain, and stores
     * its tel under phone_str. Only when isCall is true does it show a loading dialog first and
     * dial afterwards through UIUtils.call. A null object leaves the stored value unchanged and
     * nothing is dialled.
     */
    public static void requestPhone(Context context, boolean isCall) {
        if (isCall) {
            UIUtils.showLoadingDialog(context, "客服电话号码获取中");
        }
        ApiClient.getApi().getCustomerService("APP",
                AppState.currentDomainId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<CustomerServiceModel>>() {
                    @Override
                    public void onError(ResponeThrowable e) {
                        // dismissLoading runs even when isCall was false and no dialog was shown
                        // here.
                        UIUtils.dismissLoading();
                    }

                    @Override
                    public void onResult(BaseModel<CustomerServiceModel> response) {
                        UIUtils.dismissLoading();
                        if (response.getObj() != null) {
                            PreferencesUtil.putString("phone_str", response.getObj().getTel());
                            if (isCall) {
                                UIUtils.call(context, true);
                            }
                        }
                    }
                });
    }

    /**
     * 校验表类型，按 cardIdx 限制 IC 卡用户或多表用户
     */
    public static void verifyCardType(final Context context, String consNo, final CardTypeCallback callback, boolean isFinish, final int cardIdx) {
        // The loading dialog is always shown here and dismissed at the start of both outcomes. A
        // transport error and an unsuccessful response each end in a toast, and neither reaches
        // the callback.
        UIUtils.showLoadingDialog(context, "表类型验证中。。。");
        ConsNo consNo1 = new ConsNo();
        consNo1.setConsNo(consNo);
        ApiClient.getApi().checkIcCustomer(consNo1).compose(TransformUtils.defaultSchedulers()).subscribe(
                new BaseSubscriber<BaseModel<CardTypeModel>>() {
                    @Override
                    public void onError(ResponeThrowable e) {
                        UIUtils.dismissLoading();
                        // The toast joins message and code with a colon; for example, message
                        // "timeout" with code 1002 gives "timeout:1002".
                        ToastBuilder.showLongError(e.message + ":" + e.code);
                    }

                    @Override
                    public void onResult(BaseModel<CardTypeModel> response) {
                        UIUtils.dismissLoading();
                        if (response.isSuccess()) {
                            // When ObjectUtils.isEmpty accepts the object, a blank model is stored and passed on
                            // without checking cardIdx, so the caller carries on.
                            if (com.blankj.utilcode.util.ObjectUtils.isEmpty(response.getObj())) {
                                AppState.currentCardType = new CardTypeModel();
                                callback.onCardType(AppState.currentCardType);
                            } else {
                                // checkCustomerType may stop with a dialog instead of calling
                                // back. For example, cardIdx 3 with an IC customer shows the
                                // unsupported dialog, and the callback never runs.
                                checkCustomerType(response.getObj(), cardIdx, context, isFinish, callback);
                            }
                        } else {
                            ToastBuilder.showShortWarning(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Stores the model in AppState.currentCardType before checking, so it is updated even when the
     * account is rejected. cardIex 1 rejects IC customers, 2 rejects multi-meter customers, and 3
     * rejects either, checking IC first; any other value rejects nothing. A rejection shows
     * showUnsupportedDialog and skips the callback. For example, cardIex 2 with isIcCustomer true
     * and isMulMeterCustomer false passes and calls back.
     */
    private static void checkCustomerType(CardTypeModel cardTypeModel, int cardIex, Context context, boolean isFinish, CardTypeCallback callback) {
        AppState.currentCardType = cardTypeModel;
        if (cardIex == 1 && AppState.currentCardType.isIcCustomer()) {
            CommonApi.showUnsupportedDialog(context, isFinish, "IC卡用户暂不能使用功能");
            return;
        } else if (cardIex == 2 && AppState.currentCardType.isMulMeterCustomer()) {
            CommonApi.showUnsupportedDialog(context, isFinish, "多表用户暂不能使用功能");
            return;
        } else if (cardIex == 3) {
            if (AppState.currentCardType.isIcCustomer()) {
                CommonApi.showUnsupportedDialog(context, isFinish, "IC卡用户暂不能使用功能");
                return;
            } else if (AppState.currentCardType.isMulMeterCustomer()) {
                CommonApi.showUnsupportedDialog(context, isFinish, "多表用户暂不能使用功能");
                return;
            }
        }
        callback.onCardType(AppState.currentCardType);
    }

    //加载应急电话
    public static void loadEmergencyPhone(Context context, boolean isCall) {
        // Works like requestPhone, but stores the mobile from the company connection under
        // er_phone_str and dials through UIUtils.callPhone.
        if (isCall) {
            UIUtils.showLoadingDialog(context, "应急抢险电话号码获取中");
        }

        ApiClient.getApi().getCompanyConnection().compose(TransformUtils.<BaseModel<PhoneModel>>defaultSchedulers()).subscribe(
                new BaseSubscriber<BaseModel<PhoneModel>>() {
                    @Override
                    public void onError(ResponeThrowable e) {
                        UIUtils.dismissLoading();
                    }

                    @Override
                    public void onResult(BaseModel<PhoneModel> response) {
                        UIUtils.dismissLoading();
                        if (response.getObj() != null) {
                            PreferencesUtil.putString("er_phone_str", response.getObj().getMobile());
                            if (isCall) {
                                UIUtils.callPhone(context, true);
                            }
                        }
                    }
                });
    }

    /**
     * 加载资源菜单
     *
     * @param context
     * @param isCall
     * @param resCode
     * @param ResourceCallback
     */
    public static void loadResourceMenu(Context context, boolean isCall, String resCode, final ResourceCallback ResourceCallback) {
        // Returns before any dialog or request when StringUtils.isTrimEmpty accepts the current domain id.
        // ResourceCallback is not called in that case.
        if (StringUtils.isTrimEmpty(AppState.currentDomainId)) {
            return;
        }
        if (isCall) {
            UIUtils.showLoadingDialog(context, "资源菜单获取中");
        }
        // Only resCode and hasFromDomain=false are set on the request object here.
        ResourceDomain resourceDomain = new ResourceDomain();
        resourceDomain.setResCode(resCode);
        resourceDomain.setHasFromDomain(false);
        ApiClient.getApi().getResources(resourceDomain).compose(TransformUtils.<BaseModel<List<ResourceModel>>>defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<List<ResourceModel>>>() {
            @Override
            public void onError(ResponeThrowable e) {
                UIUtils.dismissLoading();
            }

            @Override
            public void onResult(BaseModel<List<ResourceModel>> response) {
                UIUtils.dismissLoading();
                // The whole response is passed on, failed ones included, without checking
                // isSuccess. A transport error only dismisses the loading dialog and skips the
                // callback.
                ResourceCallback.onResult(response);
            }
        });
    }

    /**
     * 加载申请表单
     */
    public static void openByCode(final Activity activity, final String title, String policyCompCode) {
        // Builds the policyLink parameters from the comp code, the stored user's id and the
        // current domain. PreferencesUtil.getUserInfo must return a user here, because getId is
        // called on it directly.
        Map<String, String> params = new HashMap<>();
        params.put("policyCompCode", policyCompCode);
        params.put("id", PreferencesUtil.getUserInfo().getId());
        params.put("domainId", AppState.currentDomainId);
        // Uses the mall ApiClient built on the stored request_address preference.
        com.calderio.mixcode.ui.mall.util.ApiClient.getApi(PreferencesUtil.getString("request_address")).policyLink(params).compose(TransformUtils.<BaseModel<String>>defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<String>>() {
                    @Override
                    public void onError(ResponeThrowable e) {
                        // Every transport error shows the same fixed toast, whatever its cause,
                        // and no activity opens.
                        ToastBuilder.showShortWarning("该功能暂未开放");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<String> response) {
                        // A failure or null data only toasts the server msg and opens nothing.
                        if (!response.isSuccess() || response.getData() == null) {
                            ToastBuilder.showShortWarning(response.getMsg());
                            return;
                        }
                        Bundle extras = new Bundle();
                        // The data is used as the form path.
                        extras.putString("path", response.getData());
                        extras.putString("title", title);
                        Intent intent = new Intent(activity, FormWebActivity.class);
                        intent.putExtras(extras);
                        activity.startActivity(intent);
                    }
                });
    }

    /**
     * Calls the mall countCart endpoint. On a successful response the object is cast directly to
     * Double, so it must hold a Double for onSuccess to be reached.
     */
    public static void queryBalance(BalanceCallback callback) {
        com.calderio.mixcode.ui.mall.util.ApiClient.getApi().countCart()
                .compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ResponeThrowable e) {
                callback.onError2();
                e.printStackTrace();
            }

            @Override
            public void onResult(BaseModel response) {
                if (response.isSuccess() && response.getObj() != null) {
                    callback.onSuccess((Double) response.getObj());
                } else {
                    callback.onError2();
                }
            }
        });
    }

    /**
     * 查询区域码对类型码是否开放
     */
    public static void queryDomainOpen(String areaCode, int domainId, BooleanCallback result) {
        // domainId is sent as its decimal string, so 12 becomes "12", while areaCode is sent as
        // given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);//区域码
        map.put("domainId", domainId + "");//领域id

        com.calderio.mixcode.ui.mall.util.ApiClient.getInstance().create(MallApi.class).isAreaContained(map)
                .compose(TransformUtils.<BaseModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ResponeThrowable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel response) {
                        // After a transport error or an unsuccessful or null-object response,
                        // result is never called, so a caller waiting on it gets no answer.
                        if (response.isSuccess() && response.getObj() != null) {
                            result.onResult((Boolean) response.getObj());
                        }
                    }
                });
    }

    public static void refreshBusyToken() {
        // Cleared first, so the token stays empty while the refresh is in flight and after an
        // error. It is set only on success with a non-null object.
        Constant.BUSY_TOKEN = "";
        //刷新token
        ApiClient.getInstance().create(MixcodeApi.class).getBusyToken()
                .compose(TransformUtils.<BaseModel>defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ResponeThrowable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel response) {
                        if (!response.isSuccess() || response.getObj() == null) {
                            return;
                        }
                        // Stores the string form of the returned object.
                        Constant.BUSY_TOKEN = String.valueOf(response.getObj());
                    }
                });
    }

    //获取服务器公钥
    public static void fetchRsaKeyAndNavigate(final Activity activity, final boolean isFinish) {
        // Sends the app public key from DataEncryptInterceptor inside a ReqRsaKeyBean.
        ReqRsaKeyBean reqRsaKeyBean = new ReqRsaKeyBean("", DataEncryptInterceptor.appPublicKeyStr);

        ApiClient.getApi().serverKey(reqRsaKeyBean).compose(TransformUtils.<BaseModel<ReqRsaKeyBean>>defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<ReqRsaKeyBean>>() {
                    @Override
                    public void onError(ResponeThrowable e) {
                        // A transport error is shown, then navigation runs as after a server-side
                        // failure.
                        ToastBuilder.showShortWarning(e.message);
                        if (isFinish) {
                            // When first_open is false the user goes to GuidanceActivity, and when
                            // it is true to MainActivity. With isFinish false, no activity starts.
                            activity.startActivity(new Intent(activity, !PreferencesUtil.getBoolean("first_open") ? GuidanceActivity.class : MainActivity.class));
                        }
                    }

                    @Override
                    public void onResult(BaseModel<ReqRsaKeyBean> response) {
                        if (response.isSuccess()) {
                            // getObj is used without a null check, so a successful reply must
                            // carry an object. Its data and key are stored in AppState.userName
                            // and AppState.userPhone.
                            AppState.userName = response.getObj().getData();
                            AppState.userPhone = response.getObj().getKey();
                        } else {
                            ToastBuilder.showShortWarning(response.getMsg());
                        }
                        // Navigation runs after both success and a server-side failure, and onError
                        // does the same after a transport error. The current activity is not
                        // finished here.
                        if (isFinish) {
                            if (!PreferencesUtil.getBoolean("first_open")) {
                                activity.startActivity(new Intent(activity, GuidanceActivity.class));
                            } else {
                                activity.startActivity(new Intent(activity, MainActivity.class));
                            }
                        }
                    }
                });
    }

    //查询表类型
    public static void queryCardType(String consNo, CardTypeCallback callback) {
        // Unlike verifyCardType, this shows no loading dialog and applies no cardIdx rule: a
        // non-empty object is stored and passed to the callback as it is.
        ConsNo consNo1 = new ConsNo();
        consNo1.setConsNo(consNo);
        ApiClient.getApi().checkIcCustomer(consNo1).compose(TransformUtils.defaultSchedulers()).subscribe(
                new BaseSubscriber<BaseModel<CardTypeModel>>() {
                    @Override
                    public void onError(ResponeThrowable e) {
                        // dismissLoading runs on both outcomes even though this method opens no
                        // dialog itself.
                        UIUtils.dismissLoading();
                        ToastBuilder.showLongError(e.message + ":" + e.code);
                    }

                    @Override
                    public void onResult(BaseModel<CardTypeModel> response) {
                        UIUtils.dismissLoading();
                        if (response.isSuccess()) {
                            if (com.blankj.utilcode.util.ObjectUtils.isEmpty(response.getObj())) {
                                AppState.currentCardType = new CardTypeModel();
                            } else {
                                AppState.currentCardType = response.getObj();
                                callback.onCardType(AppState.currentCardType);
                            }
                        } else {
                            ToastBuilder.showShortWarning(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 按类型加载图片
     */
    public static void loadUpdateImages(int typeId, final ImageListCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        // typeId is sent as an Integer value, not as a string.
        map.put("typeId", typeId);
        ApiClient.getApi().getUploadImgConfig(map).compose(TransformUtils.defaultSchedulers()).subscribe(
                new BaseSubscriber<BaseModel<UpdateImgEntity>>() {
                    @Override
                    public void onError(ResponeThrowable e) {
                    }

                    @Override
                    public void onResult(BaseModel<UpdateImgEntity> response) {
                        // The callback runs only for a successful response with a non-empty list.
                        // Every other outcome, transport errors included, produces no call and no
                        // message.
                        if (response.isSuccess() && response.getObj() != null && response.getObj().getList() != null && response.getObj().getList().size() > 0) {
                            callback.onLoaded(response.getObj().getList());
                        }
                    }
                });
    }

    public interface ImageListCallback {
        void onLoaded(List<UpdateImgEntity.ListBean> list);
    }

    //异常告警
    public static void showUnsupportedTip(Context context, boolean finish) {

        // Fixed-text form of showUnsupportedDialog.
        showDialogFinishOnOk(context, "该功能不支持该账户使用", finish);
    }

    public static void showUnsupportedDialog(Context context, boolean isFinish, String tip) {
        showDialogFinishOnOk(context, tip, isFinish);
    }

    /**
     * Shows a dialog with only an OK action. When isFinish is true, the context is cast to
     * Activity and finished on OK, so callers that pass true must pass an Activity.
     */
    private static void showDialogFinishOnOk(final Context context, String tip, final boolean isFinish) {
        UIUtils.showSimpleNoCanleDialog(context, "提示", tip, () -> {
            if (isFinish) {
                ((Activity) context).finish();
            }
        });
    }


    //**************************************************** 支付逻辑封装
    public static String payType = "";
    /**
     * Together with payType above, this holds the channel chosen in the open pay dialog.
     * showPayDialog resets both (payType to an empty string, channelId to 0), row clicks set them,
     * and createPayOrder reads them. A channelId of 0 means no channel is chosen, and the pay
     * button rejects it.
     */
    public static int channelId = 0;

    public static void showPayDialog(List<PayChannelBean> channelBeans, final Activity mContext, final double payMoney, final String orderCode, final PayCallback callback) {
        int height;
        // Up to 6 channels, the height is 60 per channel plus 180 before UIUtil.dip2px. For example, 4
        // channels give 60*4+180 = 420. Above 6, it is half of ScreenUtils.getScreenHeight().
        if (channelBeans.size() <= 6) {
            int baseHeight = 180;
            int perHeight = 60;
            height = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(mContext, perHeight * channelBeans.size() + baseHeight);
        } else {
            // Above six channels the height stops growing; for example, 8 channels on a screen
            // 1920px high get 960px.
            height = ScreenUtils.getScreenHeight() / 2;
        }
        CommonApi.payType = "";
        // 每次弹出时重新选择支付渠道
        CommonApi.channelId = 0;
        View dialogView = View.inflate(mContext, R.layout.popwindow_pay, null);
        DialogPlusBuilder builder = DialogPlus.newDialog(mContext);
        builder.setContentHolder(new com.orhanobut.dialogplus.ViewHolder(dialogView));
        builder.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setContentHeight(height);
        builder.setGravity(Gravity.BOTTOM);
        // The dialog cannot be cancelled by back or an outside touch. The shown ways to close it
        // are the close icon, after confirmation, and a successful payment.
        builder.setCancelable(false);
        builder.setContentBackgroundResource(0);
        // The dialog is stored in the static field before it is shown, so the handlers below and
        // createPayOrder can dismiss it.
        dialog = builder.create();
        dialog.show();

        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler);
        ImageView closeIv = dialogView.findViewById(R.id.closeIv);
        TextView payTv = dialogView.findViewById(R.id.payTv);
        TextView moneyTv = dialogView.findViewById(R.id.moneyTv);
        // payMoney is shown in Double's string form, so 12.5 shows as 12.5 and 10 as 10.0.
        moneyTv.setText("总额：" + payMoney + "元");

        final PayChannelAdapter adapter = new PayChannelAdapter(channelBeans);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Copies the clicked channel's payType and id into the shared static fields that
                // createPayOrder reads.
                PayChannelBean item = adapter.getItem(position);
                String paySerial = item.getMerNo();
                payType = item.getPayType();
                channelId = item.getId();

                //移除全部标签
                for (int i = 0; i < channelBeans.size(); i++) {
                    channelBeans.get(i).setSelect(false);
                }
                channelBeans.get(position).setSelect(true);
                adapter.setNewData(channelBeans);
            }
        });

        closeIv.setOnClickListener(v -> {
            // Asks for confirmation first. Only on confirm is the shared dialog dismissed and
            // onPayCancel called.
            UIUtils.showXPopupDef(mContext, "提示", "是否放弃付款?", () -> {
                dialog.dismiss();
                callback.onPayCancel();
            });
        });

        payTv.setOnClickListener(v -> {
            // channelId stays 0 until a row is clicked, because it is reset on each show, so
            // pressing pay without a choice only shows a warning.
            if (channelId <= 0) {
                ToastBuilder.showShortWarning("请选择支付类型");
                return;
            }
            createPayOrder(orderCode, payMoney, mContext, callback);
        });
    }

    //获取支付渠道
    public static void loadPayChannels(final Activity mContext, final double payMoney, final String orderCode, final PayCallback callback) {
        // Requests channels for the current domain and the APP part. A null list warns and then
        // cancels through onPayCancel, while a transport error only warns and never calls the
        // callback.
        Map<String, Object> map = new HashMap<>();
        map.put("domainId", AppState.currentDomainId);
        map.put("part", "APP");
        com.calderio.mixcode.ui.mall.util.ApiClient.getInstance().create(MallApi.class).findPayChannels(map)
                .compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<List<PayChannelBean>>>() {
            @Override
            public void onError(ResponeThrowable e) {
                ToastBuilder.showShortWarning("该功能暂未开放");
                e.printStackTrace();
            }

            @Override
            public void onResult(BaseModel<List<PayChannelBean>> response) {
                if (response.getObj() == null) {
                    ToastBuilder.showShortWarning("支付暂未开通!");
                    callback.onPayCancel();
                    return;
                }
                // An empty, non-null list still opens the dialog: its height becomes 180dp, and
                // the pay button keeps warning because no row can set channelId.
                showPayDialog(response.getObj(), mContext, payMoney, orderCode, callback);
            }
        });
    }

    private static void createPayOrder(String orderCode, final double payMoney, Activity mContext, final PayCallback callback) {
        // A successful response with a result closes the shared dialog and reports payType with
        // the result. Otherwise the dialog stays open and no callback runs.
        Map<String, Object> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("payMoney", payMoney);
        // channelId is read from the static field when the order is sent, which is the last row
        // clicked in the current dialog.
        params.put("channelId", channelId);
        com.calderio.mixcode.ui.mall.util.ApiClient.getInstance().create(MallApi.class).payOrder(params)
                .compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<PayResultBean>>() {
            @Override
            public void onError(ResponeThrowable e) {
                e.printStackTrace();
            }

            @Override
            public void onResult(BaseModel<PayResultBean> response) {
                if (!response.isSuccess() || response.getObj() == null) {
                    ToastBuilder.showShortWarning(response.getMsg());
                    return;
                }
                dialog.dismiss();
                callback.onPaySuccess(payType, response.getObj());
            }
        });
    }

    /**
     * onPaySuccess receives the static payType as it stands when the order reply arrives, together
     * with the server result. onPayCancel comes from the close confirmation, or from
     * loadPayChannels when no channel list is returned.
     */
    public interface PayCallback {
        void onPaySuccess(String payType, PayResultBean bean);

        void onPayCancel();
    }
}
