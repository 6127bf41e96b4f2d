/*
 * Static helpers that send this app's network requests and act on the replies. They build
 * multipart bodies for file uploads, and they call account, phone, resource, cart, token, key,
 * link and payment endpoints through Rx streams composed with TransformUtils.defaultSchedulers().
 * Results go back through the listener interfaces declared here, into static fields of
 * GlobalConfig and Constant, into preferences, or by starting activities. The mall payment flow is
 * a chain. netPayChannel fetches the channels. showPayDialog shows them and records the tapped
 * channel in this class's static fields. netPayRecord reads those fields when pay is tapped, then
 * dismisses the shared dialog held in mDialogPlus.
 */
package com.calderio.mixcode.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calderio.mixcode.R;
import com.calderio.mixcode.adapter.PayChannelAdapter;
import com.calderio.mixcode.base.App;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.base.webview.FormWebActivity;
import com.calderio.mixcode.ccb.companybank.CCBMainActivity;
import com.calderio.mixcode.config.GlobalConfig;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.ResourceDomain;
import com.calderio.mixcode.security.DataEncryptInterceptor;
import com.calderio.mixcode.security.ReqRsaKeyBean;
import com.calderio.mixcode.ui.main.GuidanceActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mall.MallService;
import com.calderio.mixcode.ui.mall.bean.PayResultBean;
import com.calderio.mixcode.ui.mall.util.RetrofitManagerNoJM;
import com.calderio.mixcode.ui.model.ArrearageModel;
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
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * All members are static. The only mutable state is the four payment fields below, which are
 * shared by every pay dialog.
 */
public class RetorfitUtils {
    /**
     * Id of the channel last tapped in the pay dialog. showPayDialog resets it to 0, the pay
     * button refuses any value <= 0, and netPayRecord sends it as "channelId".
     */
    public static int payChannelId;
    /**
     * Pay type of the tapped channel. It is reset to "" when a pay dialog opens and is handed to
     * OnPayResultListener.payResult after a successful record.
     */
    public static String payType1 = "";
    /**
     * Merchant number of the tapped channel. It is set on each tap but, unlike the two fields
     * above, is not cleared when a new pay dialog opens.
     */
    public static String payMerNo = "";
    /**
     * The pay dialog most recently created by showPayDialog. Each call overwrites it, so only the
     * latest dialog can be dismissed through it.
     */
    public static DialogPlus mDialogPlus;

    /**
     * Resolves the path with FileUtils.getFileByPath and delegates to the File overload, so
     * progress reporting works the same for both forms.
     */
    public static MultipartBody.Part file2Part(String partName, String filePath, MediaType fileType, RetrofitCallback retrofitCallback) {
        return file2Part(partName, FileUtils.getFileByPath(filePath), fileType, retrofitCallback);
    }

    /**
     * The raw body is wrapped in FileRequestBody together with the callback, and the wrapper is
     * what the part sends. The form-data filename is the file's own name.
     */
    public static MultipartBody.Part file2Part(String partName, File file, MediaType fileType, RetrofitCallback callback) {
        RequestBody requestBody = RequestBody.create(fileType, file);
        FileRequestBody fileRequestBody = new FileRequestBody<>(requestBody, callback);
        return MultipartBody.Part.createFormData(partName, file.getName(), fileRequestBody);
    }

    /**
     * Builds a new single-entry map on each call, with the value sent as text/plain. Callers that
     * need several text fields must merge the maps themselves.
     */
    public static Map<String, RequestBody> addTextPart(String key, String value) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody photo = RequestBody.create(MediaType.parse("text/plain"), value);
        params.put(key, photo);
        return params;
    }

    //拼接图片加载的url地址
    public static String getImgUrl(String imgPath) {
        // A null or empty path gives "" instead of the bare prefix. For example, "a/b.png" becomes
        // Constant.REQUEST_IMG_MALL + "a/b.png", and "" stays "".
        return imgPath == null || imgPath.length() <= 0 ? "" : Constant.REQUEST_IMG_MALL + imgPath;
    }


    /**
     * Uploads the comma-separated local files to the image service and reports to the listener.
     * One RetrofitCallback instance serves both as the progress callback inside every part and as
     * the Retrofit callback for the whole call.
     */
    public static void updateFiles(String filePaths, int fileType, OnUpdateFileBackListener mOnListener) {

        RetrofitCallback<BaseFileModel> fileRetrofitCallback = new RetrofitCallback<BaseFileModel>() {
            @Override
            public void onSuccess(Call<BaseFileModel> call, Response<BaseFileModel> response) {
                // A response that arrives but has null data still counts as a failure: the
                // listener gets the server's message instead of the model.
                if (response.body().getData() == null) {
                    mOnListener.onFailure(response.body().getMsg());
                } else {
                    mOnListener.onUpdateFileSuccess(response.body(), fileType);
                }
            }


            @Override
            public void onLoading(long total, long progress) {
                // Progress events are passed only to the base RetrofitCallback. Nothing is
                // forwarded to the listener.
                super.onLoading(total, progress);
            }

            @Override
            public void onFailure(Call<BaseFileModel> call, Throwable t) {
                // Transport and conversion failures reach the listener with the throwable's
                // message, which can be null.
                mOnListener.onFailure(t.getMessage());
                t.printStackTrace();
                LogUtils.v(t.getMessage());
            }

        };
        MediaType type = MediaType.parse("image/*");//优先上传图片文件
        if (fileType == Constant.IMG_TYPE) {//image
            type = MediaType.parse("image/*");
        } else if (fileType == Constant.AUDIO_TYPE) {//VOICE
            type = MediaType.parse("audio/*");
        } else if (fileType == Constant.VIDEO_TYPE) {//VIDEO
            type = MediaType.parse("video/mp4");
        }
        // Every file goes under the part name "images", whatever its media type.
        List<MultipartBody.Part> photos = files2Parts("images", filePaths, type, fileRetrofitCallback);
        // The upload base is the stored "image_service_address" preference followed by
        // App.IMAGE_UPLOAD_VALUE. A service is built for this address on every call.
        String url = PreferencesUtil.getString("image_service_address") + App.IMAGE_UPLOAD_VALUE;
        ApiService service = GithubService.createRetrofitService(ApiService.class, url);
        // 上传文件
        Call<BaseFileModel> call = service.uploadFiles("up201", photos);
        call.request().body();
        // 开始请求
        call.enqueue(fileRetrofitCallback);


    }

    /**
     * Does the same upload as updateFiles, but posts to the mall image host through
     * MallService.uploadFilesReal and logs the returned data on success.
     */
    public static void updateFileMall(String filePaths, int fileType, OnUpdateFileBackListener mOnListener) {

        RetrofitCallback<BaseFileModel> fileRetrofitCallback = new RetrofitCallback<BaseFileModel>() {
            @Override
            public void onSuccess(Call<BaseFileModel> call, Response<BaseFileModel> response) {
                // Null data again turns a delivered response into a failure carrying the server
                // message.
                if (response.body().getData() == null) {
                    mOnListener.onFailure(response.body().getMsg());
                } else {
                    Log.e("PBPB 上传图片", response.body().getData().toString());
                    mOnListener.onUpdateFileSuccess(response.body(), fileType);
                }
            }


            @Override
            public void onLoading(long total, long progress) {
                super.onLoading(total, progress);
            }

            @Override
            public void onFailure(Call<BaseFileModel> call, Throwable t) {
                mOnListener.onFailure(t.getMessage());
                t.printStackTrace();
                LogUtils.v(t.getMessage());
            }

        };
        MediaType type = MediaType.parse("image/*");//优先上传图片文件
        if (fileType == Constant.IMG_TYPE) {//image
            type = MediaType.parse("image/*");
        } else if (fileType == Constant.AUDIO_TYPE) {//VOICE
            type = MediaType.parse("audio/*");
        } else if (fileType == Constant.VIDEO_TYPE) {//VIDEO
            type = MediaType.parse("video/mp4");
        }
        List<MultipartBody.Part> photos = files2Parts("images", filePaths, type, fileRetrofitCallback);
        // Unlike updateFiles, the base address is the fixed Constant.REQUEST_IMG_MALL, not a value
        // read from preferences.
        MallService service = GithubService.createRetrofitService(MallService.class, Constant.REQUEST_IMG_MALL);
        // 上传文件
        Call<BaseFileModel> call = service.uploadFilesReal("up201", photos);
        // 开始请求
        call.enqueue(fileRetrofitCallback);
    }


    /**
     * Splits on commas, and blank entries leave null slots that the File[] overload skips. For
     * example, "a.jpg,,b.jpg" gives [a, null, b] and two parts. String.split drops trailing
     * empties, so "a.jpg," gives one slot, and "" gives one null slot and an empty list.
     */
    public static List<MultipartBody.Part> files2Parts(String partName, String filePaths, MediaType fileType, RetrofitCallback retrofitCallback) {

        String[] file = filePaths.split(",");
        File[] files = new File[file.length];
        for (int i = 0; i < file.length; i++) {
            if (!StringUtils.isTrimEmpty(file[i]))
                files[i] = FileUtils.getFileByPath(file[i]);
        }
        return files2Parts(partName, files, fileType, retrofitCallback);
    }


    /**
     * Adds a plain text field, with a null filename, at the given index. The index must lie
     * between 0 and the list size, or List.add throws.
     */
    public static void addTextPart(List<MultipartBody.Part> parts, String key, String value, int position) {
        MultipartBody.Part userIdPart = MultipartBody.Part.createFormData(key, null, RequestBody.create(MediaType.parse("text/plain"), value));
        parts.add(position, userIdPart);
    }

    /**
     * 此方法可以单独使用
     */
    public static List<MultipartBody.Part> files2Parts(String partName, File[] files, MediaType fileType, RetrofitCallback retrofitCallback) {

        // Capacity equals the array length, but null entries are skipped, so the list can be
        // shorter. All parts share one callback, so progress from several files arrives at the
        // same listener.
        List<MultipartBody.Part> parts = new ArrayList<>(files.length);
        for (File file : files) {
            if (file == null) continue;
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestBody = RequestBody.create(fileType, file);
            FileRequestBody fileRequestBody = new FileRequestBody<>(requestBody, retrofitCallback);
            MultipartBody.Part part = MultipartBody.Part.createFormData(partName, file.getName(), fileRequestBody);
            parts.add(part);
        }
        return parts;
    }


    /**
     * Receives the card type model once the account has passed the checks that the caller asked
     * for.
     */
    public interface OnGetTypeCallback {
        void getTypeEnd(CardTypeModel cardTypeModel);
    }

    /**
     * Receives the cart count as the double the server returned, or a failure signal with no
     * detail.
     */
    public interface OnGetShopCarNumberCallback {
        void shopNumSuccess(double shopNum);

        void shopNumFail();
    }

    /**
     * Called only when the area lookup succeeds with a value.
     */
    public interface OnGetAreaCallback {
        void isInMallArea(Boolean isInArea);
    }

    /**
     * Called only with a non-empty list of outlet images.
     */
    public interface OnHallsiteDataTypeCallBack {
        void getImgEnd(List<UpdateImgEntity.ListBean> strings);
    }

    /**
     * Receives the whole arrearage response, but only when its bank flag equals 1.
     */
    public interface OnGetArrearageCallback {
        void getTypeEnd(BaseModel<ArrearageModel> baseModel);
    }

    /**
     * Shows a loading dialog and looks up the card type for the consumer number. It then either
     * reports an empty model directly or routes the result through setCardType, using i as the
     * check mode. isExcute decides whether a blocking dialog also finishes the activity.
     */
    public static void getType(Context context, String fuelCode, OnGetTypeCallback onGetTypeCallback, boolean isExcute, int i) {
        UIUtils.showLoadingDialog(context, "表类型验证中。。。");
        ConsNo consNo = new ConsNo();
        consNo.setConsNo(fuelCode);
        RetrofitManager.getApiService().getCarType(consNo).compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<CardTypeModel>>() {
                    @Override
                    public void onResult(BaseModel<CardTypeModel> results) {
                        UIUtils.dismissLoading();
                        if (results.isSuccess()) {
                            // An empty object is replaced by a fresh CardTypeModel, stored
                            // globally and passed on without any type check.
                            if (ObjectUtils.isEmpty(results.getObj())) {
                                GlobalConfig.cardTypeModel = new CardTypeModel();
                                onGetTypeCallback.getTypeEnd(GlobalConfig.cardTypeModel);
                            } else {
                                setCardType(results.getObj(), i, context, isExcute, onGetTypeCallback);
                            }
                        } else {
                            // An unsuccessful response only shows a warning, and the callback is
                            // not called.
                            ToastBuilder.showShortWarning(results.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        UIUtils.dismissLoading();
                        // The error toast reads as "message:code", built from the throwable's two
                        // fields.
                        ToastBuilder.showLongError(throwable.message + ":" + throwable.code);
                    }
                });
    }

    //type 1 ic卡  2 多表  3 混合
    private static void setCardType(CardTypeModel cardTIP, int type, Context context, boolean isExcute, OnGetTypeCallback onGetTypeCallback) {
        // The model is stored globally before any check, so GlobalConfig.cardTypeModel changes
        // even when the callback is withheld and a dialog is shown instead.
        GlobalConfig.cardTypeModel = cardTIP;
        // Mode 1 blocks only IC-card customers. For example, in mode 1 a multi-meter customer
        // falls through to the final else and still reaches the callback.
        if (type == 1 && cardTIP.isIcCustomer()) {
            showDialog(context, isExcute, "IC卡用户暂不能使用功能");
        } else if (type == 2 && cardTIP.isMulMeterCustomer()) {
            showDialog(context, isExcute, "多表用户暂不能使用功能");
        } else if (type == 3) {
            if (cardTIP.isIcCustomer()) {
                showDialog(context, isExcute, "IC卡用户暂不能使用功能");
            } else if (cardTIP.isMulMeterCustomer()) {
                showDialog(context, isExcute, "多表用户暂不能使用功能");
            } else {
                onGetTypeCallback.getTypeEnd(cardTIP);
            }
        } else {
            onGetTypeCallback.getTypeEnd(cardTIP);
        }
    }

    //获取客服电话
    public static void getCustomerServicePhone(Context context, boolean isExcute) {
        // isExcute controls both the loading dialog and whether the number is dialled after it is
        // fetched.
        if (isExcute) {
            UIUtils.showLoadingDialog(context, "客服电话号码获取中");
        }
        // The request sends the fixed part "APP" with the current domain id.
        RetrofitManager.getApiService().getCustomerServicePhone("APP", GlobalConfig.DOMAINID)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<CustomerServiceModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On error the loading dialog is dismissed and nothing is shown or stored.
                        UIUtils.dismissLoading();
                    }

                    @Override
                    public void onResult(BaseModel<CustomerServiceModel> customerServiceModel) {
                        UIUtils.dismissLoading();
                        // Only a non-null object updates the "phone_str" preference. Only then,
                        // and only when isExcute is set, is UIUtils.call invoked.
                        if (customerServiceModel.getObj() != null) {
                            PreferencesUtil.putString("phone_str", customerServiceModel.getObj().getTel());
                            if (isExcute) {
                                UIUtils.call(context, true);
                            }
                        }
                    }
                });
    }


    //获取应急抢险电话号码
    public static void getCompanyConnection(Context context, boolean isExcute) {
        // Same flow as getCustomerServicePhone, but it stores the mobile under "er_phone_str" and
        // finishes with UIUtils.callPhone.
        if (isExcute) {
            UIUtils.showLoadingDialog(context, "应急抢险电话号码获取中");
        }
        RetrofitManager.getApiService().getCompanyConnection()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<PhoneModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                    }

                    @Override
                    public void onResult(BaseModel<PhoneModel> customerServiceModel) {
                        UIUtils.dismissLoading();
                        // A null object leaves the stored emergency number unchanged and skips
                        // dialling.
                        if (customerServiceModel.getObj() != null) {
                            PreferencesUtil.putString("er_phone_str", customerServiceModel.getObj().getMobile());
                            if (isExcute) {
                                UIUtils.callPhone(context, true);
                            }
                        }
                    }
                });
    }


    //获取资源列表数据
    public static void getResource(Context context, boolean isExcute, String resCode, RetrofitUtilsOnClick.GetResourceCallBack getResourceCallBack) {
        // With a blank domain id, the method returns before any request, so the callback is never
        // called.
        if (StringUtils.isTrimEmpty(GlobalConfig.DOMAINID)) {
            return;
        }
        if (isExcute) {
            UIUtils.showLoadingDialog(context, "资源菜单获取中");
        }
        ResourceDomain resourceDomain = new ResourceDomain();
        resourceDomain.setResCode(resCode);
        // Resources are requested by code with hasFromDomain set to false.
        resourceDomain.setHasFromDomain(false);
        RetrofitManager.getApiService()
                .getResource(resourceDomain)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<ResourceModel>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        UIUtils.dismissLoading();
                    }

                    @Override
                    public void onResult(BaseModel<List<ResourceModel>> res) {
                        UIUtils.dismissLoading();
                        // The callback receives the raw response even when it is unsuccessful. On
                        // a network error it is not called at all.
                        getResourceCallBack.getResource(res);
                    }
                });
    }


    //获取购物车数量
    public static void getShopCarNumber(OnGetShopCarNumberCallback onGetShopCarNumberCallback) {

        // Goes through RetrofitManagerNoJM, unlike the account calls above, which use
        // RetrofitManager.
        RetrofitManagerNoJM.getApiService()
                .shopCarNumber()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onResult(BaseModel shopNumberModel) {
                        // A failed response and a missing object both report shopNumFail, the same
                        // as a network error, so the caller has a single failure path.
                        if (shopNumberModel.isSuccess() && shopNumberModel.getObj() != null) {
                            onGetShopCarNumberCallback.shopNumSuccess((Double) shopNumberModel.getObj());
                        } else {
                            onGetShopCarNumberCallback.shopNumFail();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        onGetShopCarNumberCallback.shopNumFail();
                        e.printStackTrace();
                    }
                });
    }

    //获取是否在商城辖区
    public static void getIsInMallArea(String areaCode, int domainId, OnGetAreaCallback onGetAreaCallback) {
        // Both values go as strings; the domain id is stringified by concatenation, for example 12
        // becomes "12".
        HashMap<String, String> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("domainId", "" + domainId);

        RetrofitManagerNoJM.getInstance().create(MallService.class).isMallArea(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onResult(BaseModel results) {
                        // The callback fires only on success with a value. Failed responses, null
                        // objects and errors produce no callback.
                        if (results.isSuccess() && results.getObj() != null) {
                            onGetAreaCallback.isInMallArea((Boolean) results.getObj());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        throwable.printStackTrace();
                    }

                });
    }

    //获取BusyToken
    public static void getBusyToken() {
        // The token is cleared before the request, so it stays "" while the call runs and after
        // any failure. Only a successful non-null object replaces it, through String.valueOf.
        Constant.BUSY_TOKEN = "";
        RetrofitManager.getInstance().create(ApiService.class).getBusyToken()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onResult(BaseModel results) {
                        if (!results.isSuccess() || results.getObj() == null) {
                            return;
                        }
                        Constant.BUSY_TOKEN = String.valueOf(results.getObj());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        throwable.printStackTrace();
                    }

                });
    }

    //获取秘钥
    public static void addClick(Activity activity, boolean isExcute) {
        // Sends the app's public key from DataEncryptInterceptor, with an empty first field, so
        // the server can return its own key material.
        ReqRsaKeyBean reqRsaKeyBean = new ReqRsaKeyBean("", DataEncryptInterceptor.appPublicKeyStr);
        RetrofitManager.getApiService().submitServerKey(reqRsaKeyBean)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<ReqRsaKeyBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable t) {
                        if (isExcute) {
                        }
                    }

                    @Override
                    public void onResult(BaseModel<ReqRsaKeyBean> reqRsaKeyBeanBaseModel) {
                        // On success, the server public key and secret are stored in GlobalConfig.
                        // On failure, a warning is shown and the previous values stay.
                        if (reqRsaKeyBeanBaseModel.isSuccess()) {
                            GlobalConfig.SERVER_PUBLIC_KEY = reqRsaKeyBeanBaseModel.getObj().getData();
                            GlobalConfig.SERVER_SECRET = reqRsaKeyBeanBaseModel.getObj().getKey();
                        } else {
                            ToastBuilder.showShortWarning(reqRsaKeyBeanBaseModel.getMsg());
                        }

                        // With isExcute set, navigation happens after either outcome of a
                        // delivered response: guidance while "first_open" reads false, the main
                        // screen otherwise. A network error starts nothing.
                        if (isExcute) {
                            if (!PreferencesUtil.getBoolean("first_open")) {
                                activity.startActivity(new Intent(activity, GuidanceActivity.class));
                            } else {
                                activity.startActivity(new Intent(activity, MainActivity.class));
                            }
                        }
                    }
                });


    }


    /**
     * Makes the same card type request as getType, without showing a loading dialog and without
     * the IC or multi-meter checks.
     */
    public static void isIcCard(String conNo, OnGetTypeCallback onGetTypeCallback) {
        ConsNo consNo = new ConsNo();
        consNo.setConsNo(conNo);
        RetrofitManager.getApiService().getCarType(consNo).compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<CardTypeModel>>() {
                    @Override
                    public void onResult(BaseModel<CardTypeModel> results) {
                        UIUtils.dismissLoading();
                        if (results.isSuccess()) {
                            // An empty object resets the global model but does not call the
                            // callback, so the caller hears back only when a real model arrives.
                            if (ObjectUtils.isEmpty(results.getObj())) {
                                GlobalConfig.cardTypeModel = new CardTypeModel();
                            } else {
                                GlobalConfig.cardTypeModel = results.getObj();
                                onGetTypeCallback.getTypeEnd(GlobalConfig.cardTypeModel);
                            }
                        } else {
                            ToastBuilder.showShortWarning(results.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        UIUtils.dismissLoading();
                        ToastBuilder.showLongError(throwable.message + ":" + throwable.code);
                    }
                });
    }

    //获取网点图片列表
    public static void hallsiteDataType(int typeId, OnHallsiteDataTypeCallBack callBack) {

        // The type id is sent as the single field "typeId".
        HashMap<String, Object> data = new HashMap<>();
        data.put("typeId", typeId);

        RetrofitManager.getApiService().hallsiteDataType(data)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<UpdateImgEntity>>() {
                    @Override
                    public void onResult(BaseModel<UpdateImgEntity> results) {
                        if (results.isSuccess() && results.getObj() != null) {
                            // The callback fires only for a non-empty list. Empty lists, failed
                            // responses and errors all stay silent.
                            if (results.getObj().getList() != null && results.getObj().getList().size() > 0) {
                                callBack.getImgEnd(results.getObj().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }


    //用户是否欠费
    public static void getArrearage(Context context, String fuelCode, OnGetArrearageCallback onGetArrearageCallback, boolean isExcute) {
        // Reuses the card type loading text while the arrearage check runs.
        UIUtils.showLoadingDialog(context, "表类型验证中。。。");
        ConsNo consNo = new ConsNo();
        consNo.setConsNo(fuelCode);
        RetrofitManager.getApiService().getArrearage(consNo).compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<ArrearageModel>>() {
                    @Override
                    public void onResult(BaseModel<ArrearageModel> results) {
                        UIUtils.dismissLoading();
                        if (results.isSuccess()) {
                            // Only a bank flag of exactly 1 reaches the callback. For example, 0
                            // or 2 shows the generic unsupported dialog, which finishes the
                            // activity when isExcute is set.
                            if (results.getObj().getIsBankWart() != 1) {
                                showDialog(context, isExcute);
                            } else {
                                onGetArrearageCallback.getTypeEnd(results);
                            }
                        } else {
                            // An unsuccessful response only shows the server message, and the
                            // callback is not called.
                            ToastBuilder.showShortWarning(results.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        UIUtils.dismissLoading();
                        ToastBuilder.showLongError(throwable.message + ":" + throwable.code);
                    }
                });
    }

    /**
     * Fetches the post URL and opens CCBMainActivity with it as the "posturl" extra.
     */
    public static void getCcbPostUrl(Context context) {
        UIUtils.showLoadingDialog(context, "建行参数获取中。。。");
        RetrofitManager.getApiService().getCcbPostUrl().compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<String>>() {
                    @Override
                    public void onResult(BaseModel<String> results) {
                        UIUtils.dismissLoading();
                        if (results.isSuccess()) {
                            // A successful but blank URL gets its own warning and does not open
                            // the screen.
                            if (StringUtils.isTrimEmpty(results.getObj())) {
                                ToastBuilder.showShortWarning("获取建行参数失败，请联系管理员");
                            } else {
                                Intent cardsIntent = new Intent(context, CCBMainActivity.class);
                                cardsIntent.putExtra("posturl", results.getObj());
                                // The activity is started through ActivityUtils, not through the
                                // given context.
                                ActivityUtils.startActivity(cardsIntent);
                            }
                        } else {
                            ToastBuilder.showShortWarning(results.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        UIUtils.dismissLoading();
                        ToastBuilder.showLongError(throwable.message + ":" + throwable.code);
                    }
                });
    }


    /**
     * Both public overloads forward to the private one, which takes the text before the flag. This
     * form supplies the default unsupported-account message.
     */
    public static void showDialog(Context context, boolean isExcute) {
        showDialog(context, "该功能不支持该账户使用", isExcute);
    }

    public static void showDialog(Context context, boolean isExcute, String msg) {
        showDialog(context, msg, isExcute);
    }

    /**
     * Shows a dialog without a cancel option. On confirm with isExcute, the context is cast to
     * Activity and finished, so callers passing true must pass an Activity.
     */
    private static void showDialog(Context context, String tip, boolean isExcute) {
        UIUtils.showSimpleNoCanleDialog(context, "提示", tip, () -> {
            if (isExcute) {
                ((Activity) context).finish();
            }
        });
    }


    /**
     * payResult receives the selected pay type and the server's record. payCancel is called when
     * the user abandons payment or no channels exist.
     */
    public interface OnPayResultListener {
        void payResult(String payType, PayResultBean payResultBean);

        void payCancel();
    }

    /**
     * 电子商城 支付
     *
     * @param payChannelBeanList 支付渠道
     * @param payMoney           总支付
     * @param orderCode          订单号
     */
    public static void showPayDialog(List<PayChannelBean> payChannelBeanList, Activity activity, double payMoney, String orderCode, OnPayResultListener onPayResultListener) {
        //弹窗高度
        int screenHeight;
        // For up to six channels the height is 60dp per row plus 180dp; for example, four channels
        // give 420dp converted to pixels. Seven or more switch to half the screen height.
        if (payChannelBeanList.size() <= 6) {
            screenHeight = UIUtil.dip2px(activity, (payChannelBeanList.size() * 60 + 180));
        } else {
            screenHeight = ScreenUtils.getScreenHeight() / 2;
        }
        // The selection is reset so a choice from an earlier dialog cannot be paid here. payMerNo
        // is not reset.
        payType1 = "";
        payChannelId = 0;
        View view2 = LayoutInflater.from(activity).inflate(R.layout.popwindow_pay, null);
        // The dialog cannot be cancelled with back or by tapping outside. It closes only through
        // the confirmed close icon or a successful record.
        mDialogPlus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(view2))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(screenHeight)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(0)
                .create();
        mDialogPlus.show();

        // recycler and closeIv are looked up through com.calderio.crcode.R, while payTv and moneyTv
        // use this module's R.
        RecyclerView recyclerView = view2.findViewById(com.calderio.crcode.R.id.recycler);
        ImageView closeIv = view2.findViewById(com.calderio.crcode.R.id.closeIv);
        TextView payTv = view2.findViewById(R.id.payTv);
        TextView moneyTv = view2.findViewById(R.id.moneyTv);
        // The amount is printed with Java's double formatting, so 12.5 shows as "总额：12.5元" and 10
        // as "总额：10.0元".
        moneyTv.setText("总额：" + payMoney + "元");


        PayChannelAdapter mAdapter = new PayChannelAdapter(payChannelBeanList);
        recyclerView.setAdapter(mAdapter);
        // A tap stores the channel in the static fields, clears every select flag, marks the
        // tapped row, and resets the adapter with the same list so the rows redraw.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayChannelBean payChannelBean = mAdapter.getItem(position);
            payMerNo = payChannelBean.getMerNo();
            payType1 = payChannelBean.getPayType();
            payChannelId = payChannelBean.getId();
            for (int i = 0; i < payChannelBeanList.size(); i++) {
                payChannelBeanList.get(i).setSelect(false);
            }
            payChannelBeanList.get(position).setSelect(true);
            mAdapter.setNewData(payChannelBeanList);
        });

        // The close icon asks for confirmation first. Only a confirmed close dismisses the dialog
        // and calls payCancel.
        closeIv.setOnClickListener(v -> {
            UIUtils.showXPopupDef(activity, "提示", "是否放弃付款?", () -> {
                mDialogPlus.dismiss();
                onPayResultListener.payCancel();
            });
        });

        payTv.setOnClickListener(v -> {
            // Until a channel is tapped the id is 0 and paying is refused. A channel whose own id
            // is 0 or negative can never be paid.
            if (payChannelId <= 0) {
                ToastBuilder.showShortWarning("请选择支付类型");
                return;
            }
            // The dialog stays open while the record request runs, and netPayRecord decides
            // whether it closes.
            netPayRecord(orderCode, payMoney, activity, onPayResultListener);

        });
    }

    /**
     * 获取支付方式
     */
    public static void netPayChannel(Activity context, double payMoney, String orderCode, OnPayResultListener onPayResultListener) {
        // Channels are requested for the current domain id with the fixed part "APP".
        Map<String, Object> data = new HashMap<>();
        data.put("domainId", GlobalConfig.DOMAINID);
        data.put("part", "APP");
        RetrofitManagerNoJM.getInstance().create(MallService.class).GetPayChannel(data)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<List<PayChannelBean>>>() {
                    @Override
                    public void onResult(BaseModel<List<PayChannelBean>> results) {
                        // Only a null list cancels. An empty but non-null list still opens the
                        // dialog, with no rows and a 180dp height.
                        if (results.getObj() == null) {
                            ToastBuilder.showShortWarning("支付暂未开通!");
                            onPayResultListener.payCancel();
                            return;
                        }
                        showPayDialog(results.getObj(), context, payMoney, orderCode, onPayResultListener);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // On a network error a warning is shown, but payCancel is not called, so
                        // the caller gets neither listener method.
                        ToastBuilder.showShortWarning("该功能暂未开放");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * @param orderCode    订单编号
     */
    private static void netPayRecord(String orderCode, double payMoney, Activity activity, OnPayResultListener onPayResultListener) {
        // The channel sent is the static payChannelId as it stands when pay is tapped. A successful
        // result with an object dismisses the dialog and reports payType1 with it; otherwise the
        // server message is shown. On a network error the dialog stays open so the user can retry.
        Map<String, Object> data = new HashMap<>();
        data.put("orderCode", orderCode);
        data.put("payMoney", payMoney);
        data.put("channelId", payChannelId);
        RetrofitManagerNoJM.getInstance().create(MallService.class).PayRecord(data)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<PayResultBean>>() {
                    @Override
                    public void onResult(BaseModel<PayResultBean> results) {
                        if (!results.isSuccess() || results.getObj() == null) {
                            ToastBuilder.showShortWarning(results.getMsg());
                            return;
                        }
                        // Apart from the confirmed close, this is the only place the pay dialog is
                        // dismissed.
                        mDialogPlus.dismiss();
                        onPayResultListener.payResult(payType1, results.getObj());
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        throwable.printStackTrace();
                    }

                });
    }

    /**
     * 获取保险链接
     *
     * @param activity    当前activity
     * @param title       标题
     * @param compCodeUrl 保险公司编码
     */
    public static void policyLink(Activity activity, String title, String compCodeUrl) {
        // Sends the insurer code, the stored user's id and the current domain id as string
        // parameters.
        Map<String, String> params = new HashMap<>();
        params.put("policyCompCode", compCodeUrl);
        params.put("id", PreferencesUtil.getUserInfo().getId());
        params.put("domainId", GlobalConfig.DOMAINID);
        // The base address comes from the "request_address" preference instead of a fixed
        // constant.
        RetrofitManagerNoJM.getApiService(PreferencesUtil.getString("request_address")).policyLink(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<String>>() {
                    @Override
                    public void onResult(BaseModel<String> results) {
                        // This reply is read through getData, unlike the other calls here, which
                        // use getObj. A null link only shows the server message.
                        if (!results.isSuccess() || results.getData() == null) {
                            ToastBuilder.showShortWarning(results.getMsg());
                            return;
                        }
                        // The link and the title go as "path" and "title" extras to
                        // FormWebActivity, which is started from the given activity.
                        Bundle bundle = new Bundle();
                        bundle.putString("path", results.getData());
                        bundle.putString("title", title);
                        Intent intent1 = new Intent(activity, FormWebActivity.class);
                        intent1.putExtras(bundle);
                        activity.startActivity(intent1);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // A network error shows a not-yet-available warning and opens nothing.
                        ToastBuilder.showShortWarning("该功能暂未开放");
                        throwable.printStackTrace();
                    }

                });
    }

}
