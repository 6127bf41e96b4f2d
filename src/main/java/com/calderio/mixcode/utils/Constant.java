/*
 * Holds app-wide values in static fields: preference key names, server base addresses, request
 * codes, size limits, storage paths and date formatters, plus non-final fields that act as
 * process-wide state. Most fields are compile-time constants, but ANDROID_CHANNEL_ID,
 * ANDROID_CHANNEL_NAME and APP_PATH call library helpers when the class initializes, which happens
 * on the first read of any field that is not a compile-time constant. The non-final fields start
 * from the values set here each time the process starts.
 */
package com.calderio.mixcode.utils;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SDCardUtils;

import java.io.File;
import java.text.SimpleDateFormat;

/**
 * The lint check is silenced because the formatters below are built with the default locale.
 */
@SuppressLint("SimpleDateFormat")
public class Constant {

    public static final int DIALOG_TIME = 350;

    public static final int CLICK_SHAKE = 2;

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final String HUATAI_ADDRESS = "http://www.ehuatai.com/";
    public static final String INSURANCE_BASEURL = "http://wxsx.pc.ehuatai.com/";
    // 保险路径
    public static final String INSURANCE_PATH = "WPP_Interface_Test/payChoose";
    public static final String INSURANCE_INVOICE = "http://ahchudan.pc.ehuatai.com/htfp/invoice_login.action";
    /**
     * The insurer's sites the insurance screens open: the pay service (InsurancePresenter2.requestWxPay), the
     * invoice page and the e-shop page. Not final, so that a run or a test can point them elsewhere.
     */
    public static String INSURER_PAY_URL = "https://pay.insurer.example/";
    public static String INSURER_INVOICE_URL = "https://invoice.insurer.example/invoice_login.action";
    public static String INSURER_SHOP_URL = "http://insurance.example/weixin/ranQi_menu.action?type=YOUR_CHANNEL_ID&wechatNo=e%E5%95%86%E5%9F%8E%E6%95%B4%E5%90%88%E7%94%9F%E4%BA%A7";

    /**
     * IMG_TYPE 1, AUDIO_TYPE 2 and VIDEO_TYPE 3 are distinct, so each code picks exactly one media
     * type.
     */
    public static final int AUDIO_TYPE = 2;
    public static final int IMG_TYPE = 1;
    public static final int VIDEO_TYPE = 3;
    public static final int SECOND = 60;
    public static final int IMAGE_ROUND = 3;
    public static final int IMAGE_MAX_SAMPLE_SIZE = 4;
    /**
     * 1024 × 480 = 491,520.
     */
    public static final long IMAGE_MAX_SIZE = 1024 * 480;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; this fits an int, but multiplying it by 25 or
     * more overflows int's maximum of 2,147,483,647.
     */
    public static final int ONY_DAY = 24 * 60 * 60 * 1000;
    /**
     * Together with PICTURE_MIN_COUNT this allows picking 1 to 8 pictures.
     */
    public static final int PICTURE_MAX_COUNT = 8;
    public static final int PICTURE_MIN_COUNT = 1;

    // 判断服务是否开启
    public static final String IS_OPEN_SERVICE_PHONE = "isOpenServicePhone";
    // 判断咨询是否开启
    public static final String IS_OPEN_CONSULTATION = "isOpenConsultation";

    public static final String DOMAIN_ID = "domainId";
    public static final String DEFAULT_DOMAIN_ID = "1";
    public static final String FORMDO_MAINID = "2"; //燃气IC卡

    /**
     * 用户相关参数
     **/
    public final static String INSTALL_APP = "install_app";
    /**
     * These strings are key names, not values; code that writes a setting and code that reads it
     * have to use the same string.
     */
    public final static String NET_STATE = "net_state";
    public final static String FIRST_OPEN = "first_open";
    public final static String IS_OPEN_PAYMENT = "is_open_payment";
    public final static String IS_OPEN_SCAN_CODE = "is_open_scan_code";

    public final static String REMEMBER_PSW = "remember_psw";
    public final static String USER_ID = "user_id";
    public final static String USER_NAME = "user_name";
    public final static String USER_NAME_SECRET = "user_name_secret";
    public final static String PASS_WORD = "pass_word";
    public final static String USER_CODE = "user_code";
    public final static String TRUE_NAME = "true_name";
    public final static String PHONE_STR = "phone_str";
    public final static String ER_PHONE_STR = "er_phone_str";
    public final static String COMPANY = "company";
    public final static String COMPANY_ID = "company_id";
    public final static String TOKEN = "token";
    public final static String APP_VERSION = "app_version";
    public final static String APP_VERSION_NOTE = "app_version_note";
    public final static String APP_VERSION_URL = "app_version_url";
    public final static String COMPANY_LONG = "company_long";
    public final static String GAS_CARD = "gas_card";
    public final static String CITY_CODE = "city_code";
    public final static String CITY = "city";


    public final static String REQUEST_ADDRESS = "request_address";
    /**
     * The base addresses end in '/', so relative paths append without an extra slash.
     */
    public final static String REQUEST_ADDRESS_DEFAULT = "https://m.mixcode.example/api/";

    //测试地址
    public final static String REQUEST_ADDRESS_DEFAULT_TEST = "http://mtest.gas-client.example/";

    /**
     * Not final, unlike the defaults above, so it can be reassigned while the app runs.
     */
    public static String REQUEST_ADDRESS_DEFAULT_MALL = "https://m.mixcode.example/mall-api/";

    public final static String IMAGE_SERVICE_ADDRESS = "image_service_address";

    public final static String IMAGE_SERVICE_TEST = "http://mtest.gas-client.example/";
    public final static String IMAGE_SERVICE = "https://files.mixcode.example/";
    public static String REQUEST_IMG_MALL = "https://files.mixcode.example/";

    public static String APP_SYSTEM_URL = "https://admin.mixcode.example/";

    public final static String APP_SYSTEM_TYPE = "QJQODE_WT";

    /**
     * 500 and 501 must differ so a result callback can tell the camera capture from the crop
     * request.
     */
    public final static int REQUEST_CODE_IMAGE_CAPTURE = 500;  //打开摄像头
    public final static int REQUEST_CODE_IMAGE_CHECK = 501;  //请求外部服务裁剪并获取图片

    public final static String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
    public final static String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";

    /**
     * Calls AppUtils during class initialization, so the channel ID equals the package name and
     * the channel name equals the app name.
     */
    public final static String ANDROID_CHANNEL_ID = AppUtils.getAppPackageName();
    public final static String ANDROID_CHANNEL_NAME = AppUtils.getAppName();

    public final static String APP_DIR = "qjcode";

    /**
     * Built once during class initialization as SD card root + separator + "qjcode";
     * APP_IMAGE_PATH adds "image", giving root/qjcode/image.
     */
    public static final String APP_PATH = SDCardUtils.getSDCardPathByEnvironment() + File.separator + APP_DIR;
    public static final String APP_IMAGE_PATH = APP_PATH + File.separator + "image";


    /**
     * Shared instances with the default locale; SimpleDateFormat keeps internal state, so calls
     * from several threads at once need outside synchronization.
     */
    public final static SimpleDateFormat YM = new SimpleDateFormat("yyyy-MM");
    public final static SimpleDateFormat YMD = new SimpleDateFormat("yyyy-MM-dd");
    public final static SimpleDateFormat YMDHMS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * From here on the fields are mutable process-wide state: any class can change them, and every
     * later reader sees the new value.
     */
    public static String DefaultValue = "";

    /**
     * Unassigned booleans here, isHideSale and CisIsQj, start false.
     */
    public static boolean isHideSale;

    // 用于商城跳转后的首次渲染开光页
    public static boolean isMallOpen = true;
    public static boolean isNotTry = true;

    // 银行卡还是微信
    public static String resCode = "fbi001";

    public static int runPara = 4;

    // 配置时间段
    public static String[] timeLs = {"9:00-12:00","12:00-14:00","14:00-18:00","18:00-20:00"};

    public static String APP_LINK = "";
    public static boolean isEdit = false;
    public static boolean isShowIdCard = false;
    public static boolean CisIsQj;
    public static boolean isHearting = false;
    public static int bannerSize = 0 ;

    // 卡务Token
    public static String XianFengToken = "";
    public static String XianFengOpenId = "123";
    public static String XianFengTime = "";
    // 卡务请求地址
    public static String XianFengReqUrl = "http://203.0.113.10:8080/card-api/card/";
    // 卡务接口地址
    public static String XianFengParsingUrl = "http://app.card-vendor.example/card-api/";
    // 水控请求地址
    public static String ZLReqUrl = "http://203.0.113.20:8728/actionapi/";
    // 水控加密token
    public static String BUSY_TOKEN = "";
}
