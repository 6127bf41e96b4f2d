/*
 * Static helpers that turn server-supplied resource codes and values into screens, numeric
 * business types, labels, masked text and formatted strings. Several search methods walk the
 * resource tree held in the shared static list AppState.cardResources, depth-first and at fixed or
 * unlimited depth, and return the first node whose code or url matches. A miss gives back a fresh
 * empty ResourceModel, ParamsBean or ArrayList, and only findResByUrl returns null. getSpells,
 * getFirstLetter and convert form one chain: each char is encoded as GBK, and its two bytes are
 * turned into a section-position value that is looked up in two parallel tables. All members are
 * static and keep no state of their own, so no call order is needed.
 */
package com.calderio.mixcode.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.App;
import com.calderio.mixcode.base.webview.FormWebActivity;
import com.calderio.mixcode.ui.home.BankCardListAc;
import com.calderio.mixcode.ui.home.BrightCardEvaluateActivity;
import com.calderio.mixcode.ui.home.CompanyListActivity;
import com.calderio.mixcode.ui.home.GasKnowledgeActivity;
import com.calderio.mixcode.ui.home.GasPaymentActivity;
import com.calderio.mixcode.ui.home.NoticeListActivity;
import com.calderio.mixcode.ui.home.NoticeNewActivity;
import com.calderio.mixcode.ui.home.OnlineMessageActivity;
import com.calderio.mixcode.ui.home.SelfReadCrActivity;
import com.calderio.mixcode.ui.home.SelfReadHyActivity;
import com.calderio.mixcode.ui.home.TransBusinessActivity;
import com.calderio.mixcode.ui.home.ZZCBRecordListActivity;
import com.calderio.mixcode.ui.main.FaceCompleteActivity;
import com.calderio.mixcode.ui.main.FaceVerifyActivity;
import com.calderio.mixcode.ui.mall.activity.MyAddressActivity;
import com.calderio.mixcode.ui.mall.activity.MyOrderActivity;
import com.calderio.mixcode.ui.mine.AboutWeActivity;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.mine.CollectionActivity;
import com.calderio.mixcode.ui.mine.HistoricalBillActivity;
import com.calderio.mixcode.ui.mine.MineBusinessActivity;
import com.calderio.mixcode.ui.mine.MyCouponActivity;
import com.calderio.mixcode.ui.mine.MyInsurancePA;
import com.calderio.mixcode.ui.mine.MyInvoiceActivity;
import com.calderio.mixcode.ui.mine.MyReportActivity;
import com.calderio.mixcode.ui.mine.MySuggestActivity;
import com.calderio.mixcode.ui.mine.SettingActivity;
import com.calderio.mixcode.ui.mine.ShareAc;
import com.calderio.mixcode.ui.mine.TakeCouponActivity;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.service.AlarmWebActivity;
import com.calderio.mixcode.ui.service.BusinessIntroductionActivity;
import com.calderio.mixcode.ui.service.CarManageActivity;
import com.calderio.mixcode.ui.service.EmployeeIdentifyActivity;
import com.calderio.mixcode.ui.service.GasQueryActivity;
import com.calderio.mixcode.ui.service.HeatingCertificationActivity;
import com.calderio.mixcode.ui.service.InfoChangeActivity;
import com.calderio.mixcode.ui.service.InsuranceListActivity;
import com.calderio.mixcode.ui.service.LadderGasPriceActivity;
import com.calderio.mixcode.ui.service.LiquidToGasActivity;
import com.calderio.mixcode.ui.service.MeterRecordActivity;
import com.calderio.mixcode.ui.service.MultiPopStep1Activity;
import com.calderio.mixcode.ui.service.OpenAccountActivity;
import com.calderio.mixcode.ui.service.PaperPackApplyActivity;
import com.calderio.mixcode.ui.service.PaymentRecordActivity;
import com.calderio.mixcode.ui.service.SelfInfoActivity;
import com.calderio.mixcode.ui.service.TransferRenameActivity;
import com.calderio.mixcode.ui.service.ValueAddServiceActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members; its one piece of data, the two lookup tables, is read-only after
 * class initialisation.
 */
public class TransUtils {
    // GB 编码与区位码之间的偏移量
    private static final int GB_SP_DIFF = 160;

    /**
     * Ascending range boundaries read by convert: entries i and i+1 bound the half-open range that
     * maps to firstLetter[i]. So the 24 entries give 23 ranges, one per letter, and values from
     * the last entry up get no letter.
     */
    private static final int[] secPosValueList = {
            1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635,
            3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600
    };

    /**
     * Parallel to secPosValueList, one letter per range, so its 23 entries must stay aligned with
     * the gaps between the boundary table's 24 entries.
     */
    private static final char[] firstLetter = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o',
            'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'
    };

    // 由汉字的 GBK 编码计算拼音首字母，找不到时返回 '-'
    static char convert(byte[] bytes) {
        // Stays '-' when the computed value falls below the first boundary or at or above the
        // last, and getSpells then appends that dash as it is.
        char result = '-';
        int secPosValue = 0;
        int i;
        // Changes the caller's array in place; getFirstLetter passes a freshly encoded array, so
        // nothing else sees the change.
        for (i = 0; i < bytes.length; i++) {
            // Byte arithmetic wraps, so the result equals the unsigned byte minus 160: 0xB0 is
            // stored as -80, -80 - 160 = -240, which wraps to 16, the same as 176 - 160.
            bytes[i] -= GB_SP_DIFF;
        }
        // Needs at least two bytes. Example: bytes 0xB0 0xA1 become 16 and 1, giving 16 * 100 + 1
        // = 1601.
        secPosValue = bytes[0] * 100 + bytes[1];
        // Stops at the first range that holds the value; 1601 falls in [1601, 1637) and gives 'a',
        // and 1700 falls in [1637, 1833) at index 1 and gives 'b'.
        for (i = 0; i < 23; i++) {
            if (secPosValue >= secPosValueList[i] &&
                    secPosValue < secPosValueList[i + 1]) {
                result = firstLetter[i];
                break;
            }
        }
        return result;
    }

    /**
     * Keeps at most the first ten chars: "abcdefghijkl" becomes "abcdefghij" and shorter input
     * comes back unchanged.
     */
    public static String dataStringFormat(String beformatString) {
        String afterFormatStr = "";
        // Null, empty or whitespace-only input returns the empty string before any substring call.
        if (StringUtils.isTrimEmpty(beformatString)) {
            return afterFormatStr;
        }
        if (beformatString.length() > 10) {
            afterFormatStr = beformatString.substring(0, 10);
        } else {
            afterFormatStr = beformatString;
        }
        return afterFormatStr;
    }

    /**
     * 保留两位小数
     */
    public static String formatDouble(double value) {
        // Rounds to two places with the default locale: 3.14159 gives "3.14" and 2.0 gives "2.00".
        // The decimal separator follows the device locale.
        String decimal = String.format("%.2f", value);
        return decimal;
    }

    /*
     *获取异常的具体信息
     */
    public static String getErrorInfoFromException(Exception e) {
        try {
            // The stack trace is printed into an in-memory writer so that it can be returned as
            // text rather than sent to standard error.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            sw.close();
            pw.close();
            // Wraps the trace in CRLF pairs so that it stands on its own lines when joined to
            // other log text.
            return "\r\n" + sw.toString() + "\r\n";
        } catch (Exception e2) {
            // Any failure while capturing gives this fixed marker string, so the method never
            // throws.
            return "ErrorInfoFromException";
        }
    }

    public static File getFile(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is first encoded in memory as JPEG at quality 50, and those bytes are then
        // copied to disk.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        // One fixed name in the external storage root, so each call overwrites the file that the
        // previous call wrote.
        File files = new File(Environment.getExternalStorageDirectory() + "/temp" + ".jpg"); //将要保存图片的路径
        FileOutputStream fos = null;
        try {
            // createNewFile returns false if the file exists; the FileOutputStream on the next
            // line truncates it anyway, so an old image is replaced.
            files.createNewFile();
            fos = new FileOutputStream(files);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            int x = 0;
            // Copies in chunks of up to 100 KB; read returns -1 once the in-memory stream is used
            // up, which ends the loop.
            byte[] b = new byte[1024 * 100];
            while ((x = is.read(b)) != -1) {
                fos.write(b, 0, x);
            }
            fos.close();
            // The same File object is also returned after a caught failure on the line below, so
            // callers get a File on both paths.
            return files;
        } catch (Exception e) {
            e.printStackTrace();
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        return files;
    }

    // 根据汉字获取拼音首字母
    public static Character getFirstLetter(char ch) {
        byte[] uniCode = null;
        try {
            // Encodes the single char as GBK. A platform without that charset throws here, and the
            // method then returns null.
            uniCode = String.valueOf(ch).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        // Only a first byte from 1 to 127, a single-byte ASCII char, counts as non-Chinese and
        // gives null. Chinese chars encode to lead bytes that are negative as signed Java bytes,
        // so they go on to convert.
        if (uniCode[0] < 128 && uniCode[0] > 0) { // 非汉字
            return null;
        } else {
            return convert(uniCode);
        }
    }

    /**
     * Recursive depth-first search by resCode over any depth; code must be non-null because equals
     * is called on it.
     */
    private static ResourceModel getResAllChildren(List<ResourceModel> beans, String code) {
        if (ObjectUtils.isNotEmpty(beans)) {
            for (ResourceModel bean : beans) {
                if (code.equals(bean.getResCode())) {
                    return bean;
                }
                // Child lists that are null or empty are not searched, so leaves are matched only
                // by the code check above.
                if (ObjectUtils.isNotEmpty(bean.getResChildren()) && !bean.getResChildren().isEmpty()) {
                    ResourceModel found = getResAllChildren(bean.getResChildren(), code);
                    // A miss in the subtree comes back as a fresh ResourceModel rather than null,
                    // so the match is confirmed by comparing its code again.
                    if (code.equals(found.getResCode())) {
                        return found;
                    }
                }
            }
        }
        // A miss gives a new empty ResourceModel instead of null, so callers can call getters
        // without a null check.
        return new ResourceModel();
    }

    /**
     * Searches the given list at most four levels deep. Only nodes with a non-empty child list can
     * match, and the method returns that child list; nodes without children are neither matched
     * nor entered.
     */
    public static List<ResourceModel> getResAllChildrenNew(String code, List<ResourceModel> list) {
        for (ResourceModel lastModel : list) {
            // The code check sits inside the children check, so a node whose children are null or
            // empty never matches, even when its code is equal.
            if (ObjectUtils.isNotEmpty(lastModel.getResChildren()) && !lastModel.getResChildren().isEmpty()) {
                if (code.equals(lastModel.getResCode())) {
                    return lastModel.getResChildren();
                } else {
                    for (ResourceModel model : lastModel.getResChildren()) {
                        if (ObjectUtils.isNotEmpty(model.getResChildren()) && !model.getResChildren().isEmpty()) {
                            if (code.equals(model.getResCode())) {
                                return model.getResChildren();
                            } else {
                                for (ResourceModel Model : model.getResChildren()) {
                                    if (ObjectUtils.isNotEmpty(Model.getResChildren()) && !Model.getResChildren().isEmpty()) {
                                        if (code.equals(Model.getResCode())) {
                                            return Model.getResChildren();
                                        } else {
                                            // At the fourth level matching nodes are returned, but
                                            // nothing below them is searched.
                                            for (ResourceModel resBean : Model.getResChildren()) {
                                                if (ObjectUtils.isNotEmpty(resBean.getResChildren()) && !resBean.getResChildren().isEmpty()) {
                                                    if (code.equals(resBean.getResCode())) {
                                                        return resBean.getResChildren();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A miss returns a new empty list, so callers can iterate the result directly.
        return new ArrayList<>();
    }

    /**
     * Matches a node of any kind at the first four levels of AppState.cardResources, which must be
     * non-null here since it is iterated directly.
     */
    public static ResourceModel getResByCodeNew(String code) {
        for (ResourceModel bean : AppState.cardResources) {
            if (code.equals(bean.getResCode())) {
                return bean;
            } else {
                if (ObjectUtils.isNotEmpty(bean.getResChildren()) && !bean.getResChildren().isEmpty()) {
                    for (ResourceModel resBean : bean.getResChildren()) {
                        if (code.equals(resBean.getResCode())) {
                            return resBean;
                        } else {
                            if (ObjectUtils.isNotEmpty(resBean.getResChildren()) && !resBean.getResChildren().isEmpty()) {
                                for (ResourceModel Model : resBean.getResChildren()) {
                                    if (code.equals(Model.getResCode())) {
                                        return Model;
                                    } else {
                                        if (ObjectUtils.isNotEmpty(Model.getResChildren()) && !Model.getResChildren().isEmpty()) {
                                            // Fourth and deepest level this method compares
                                            // against.
                                            for (ResourceModel model : Model.getResChildren()) {
                                                if (code.equals(model.getResCode())) {
                                                    return model;
                                                } else {
                                                    if (ObjectUtils.isNotEmpty(model.getResChildren()) && !model.getResChildren().isEmpty()) {

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A fresh, empty model marks a miss.
        return new ResourceModel();
    }

    /**
     * Levels one to three match any node by code; at level four only nodes that have a non-empty
     * child list can match.
     */
    public static ResourceModel getResListByCode(String code) {

        // A blank or null code returns an empty model at once, without touching the tree.
        if (StringUtils.isTrimEmpty(code)) {
            return new ResourceModel();
        }
        // A null or empty AppState.cardResources is tolerated here and simply yields the empty
        // model.
        if (ObjectUtils.isNotEmpty(AppState.cardResources)) {
            for (ResourceModel bean : AppState.cardResources) {
                if (code.equals(bean.getResCode())) {
                    return bean;
                }
                if (ObjectUtils.isNotEmpty(bean.getResChildren()) && !(bean.getResChildren().isEmpty())) {
                    for (ResourceModel Model : bean.getResChildren()) {
                        if (code.equals(Model.getResCode())) {
                            return Model;
                        }
                        if (ObjectUtils.isNotEmpty(Model.getResChildren()) && !(Model.getResChildren().isEmpty())) {
                            for (ResourceModel model : Model.getResChildren()) {
                                if (code.equals(model.getResCode())) {
                                    return model;
                                }
                                if (ObjectUtils.isNotEmpty(model.getResChildren()) && !model.getResChildren().isEmpty()) {
                                    for (ResourceModel model1 : model.getResChildren()) {
                                        // Unlike the upper levels, a level-four node needs
                                        // children before its code is compared.
                                        if (ObjectUtils.isNotEmpty(model1.getResChildren()) && !model1.getResChildren().isEmpty()) {
                                            if (code.equals(model1.getResCode())) {
                                                return model1;
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        return new ResourceModel();
    }

    /**
     * Matches by url rather than code: the top level is checked here and each subtree is searched
     * by findResByUrl at any depth. The first match in depth-first order supplies the params.
     */
    public static ResourceModel.ParamsBean getResParamsByResUrl(String url) {
        // AppState.cardResources must be non-null, and url must be non-null because equals is
        // called on it.
        for (ResourceModel bean : AppState.cardResources) {
            if (url.equals(bean.getUrl())) {
                return bean.getParams();
            }
            if (ObjectUtils.isNotEmpty(bean.getResChildren()) && !bean.getResChildren().isEmpty()) {
                ResourceModel found = findResByUrl(url, bean.getResChildren());
                if (found != null) {
                    return found.getParams();
                }
            }
        }
        // A miss returns a new ParamsBean with no flags set.
        return new ResourceModel.ParamsBean();
    }

    /**
     * Builds flag sets from a small integer. Tag 1 sets isLogin, 2 sets isDomain, 3 sets both, 4
     * also sets isBinding (all to "1"), and 5 sets isDomain to "2". Any other tag returns a bean
     * with no flags set.
     */
    public static ResourceModel.ParamsBean getResParamsByTag(int tag) {
        ResourceModel.ParamsBean bean = new ResourceModel.ParamsBean();
        if (tag == 1) {//登录
            bean.setIsLogin("1");
        } else if (tag == 2) {
            bean.setIsDomain("1");
        } else if (tag == 3) {
            bean.setIsLogin("1");
            bean.setIsDomain("1");
        } else if (tag == 4) {
            bean.setIsLogin("1");
            bean.setIsDomain("1");
            bean.setIsBinding("1");
        } else if (tag == 5) {
            bean.setIsDomain("2");
        }

        return bean;
    }

    /**
     * Visits every char once and appends at most one char for each, so the result is never longer
     * than the input.
     */
    public static String getSpells(String characters) {
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < characters.length(); i++) {
            char ch = characters.charAt(i);
            // Only chars at or above 128 are converted. ASCII letters and digits are dropped, and
            // each kept letter is upper-cased, so the result holds one char per non-ASCII char
            // that GBK can encode.
            if ((ch >> 7) != 0) {
                // May return '-' when the GBK value lies outside the table ranges; toUpperCase
                // leaves the dash as it is, so the result can hold dashes.
                Character letter = getFirstLetter(ch);
                if (letter != null) {
                    String sb = String.valueOf(letter.charValue());
                    buffer.append(sb.toUpperCase());
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Replaces chars from beginIndex up to but not including endIndex with '*'. For example,
     * "abcdef" with 0 and 2 gives "**cdef".
     */
    public static String getStarString(String u, int beginIndex, int endIndex) {
        // Any out-of-range or empty span returns the input unchanged instead of throwing.
        if (beginIndex >= u.length() || beginIndex < 0) {
            return u;
        }
        // endIndex must be below the length, so at least the last char is always kept visible.
        if (endIndex >= u.length() || endIndex < 0) {
            return u;
        }
        if (beginIndex >= endIndex) {
            return u;
        }
        String start = u.substring(0, beginIndex);
        String end = u.substring(endIndex, u.length());
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = beginIndex; i < endIndex; i++) {
            stringBuilder.append("*");
        }
        u = start + stringBuilder + end;
        return u;
    }

    /**
     * Keeps the first beginIndex chars and the last endIndex chars and stars the rest. For
     * example, "abcdefgh" with 3 and 3 gives "abc**fgh".
     */
    private static String getStarString2(String u, int beginIndex, int endIndex) {
        if (beginIndex >= u.length() || beginIndex < 0) {
            return u;
        }
        if (endIndex >= u.length() || endIndex < 0) {
            return u;
        }
        // Here the second argument is a count taken from the end, not an index, so the two counts
        // together must leave at least one char to mask.
        if (beginIndex + endIndex >= u.length()) {
            return u;
        }
        String start = u.substring(0, beginIndex);
        String end = u.substring(u.length() - endIndex, u.length());
        String starString = "";
        // One star per hidden char, u.length() - beginIndex - endIndex in all; for the example
        // above that is 8 - 3 - 3 = 2.
        for (int i = 0; i < u.length() - beginIndex - endIndex; i++) {
            starString += "*";
        }
        u = start + starString + end;
        return u;
    }

    /**
     * Only the first char is tested, and any char at or above 128 counts, not just Chinese ones;
     * the string must be non-empty because charAt(0) is read.
     */
    public static boolean isChinese(String str) {
        if (((str.charAt(0)) >> 7) != 0) {
            return true;
        }
        return false;
    }

    /**
     * True when any of three fixed substrings appears; null or empty input gives false.
     */
    public static boolean isContains(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains("hallsite")
                || url.contains("M00")
                || url.contains("M01")) {
            return true;
        }
        return false;
    }

    /**
     * Searches five levels of AppState.cardResources. A node whose child list is null is skipped
     * entirely: it is neither matched nor descended into. A node with a non-null empty list can
     * still match and returns that empty list. getResCode() must be non-null on every visited
     * node, since equals is called on it.
     */
    public static List<ResourceModel> newResChild(String code) {
        // AppState.cardResources must be non-null, since it is iterated without a check.
        for (ResourceModel bean : AppState.cardResources) {
            if (bean.getResChildren() == null) {
                continue;
            }
            if (bean.getResCode().equals(code)) {
                return bean.getResChildren();
            } else {
                for (ResourceModel Model : bean.getResChildren()) {
                    if (Model.getResChildren() == null) {
                        continue;
                    }
                    if (Model.getResCode().equals(code)) {
                        return Model.getResChildren();
                    } else {
                        for (ResourceModel model : Model.getResChildren()) {
                            if (model.getResChildren() == null) {
                                continue;
                            }
                            if (model.getResCode().equals(code)) {
                                return model.getResChildren();
                            } else {
                                for (ResourceModel model1 : model.getResChildren()) {
                                    if (model1.getResChildren() == null) {
                                        continue;
                                    }
                                    if (model1.getResCode().equals(code)) {
                                        return model1.getResChildren();
                                    } else {
                                        for (ResourceModel model2 : model1.getResChildren()) {
                                            if (model2.getResChildren() == null) {
                                                continue;
                                            }
                                            if (model2.getResCode().equals(code)) {
                                                return model2.getResChildren();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A miss returns a new empty list.
        return new ArrayList<>();
    }

    /**
     * Null or empty input gives 0; anything else must be a valid integer, because parseInt throws
     * NumberFormatException otherwise, for example on " 12" with a space.
     */
    public static int string2Int(String cs) {
        if (!TextUtils.isEmpty(cs)) {
            return Integer.parseInt(cs);
        }
        return 0;
    }

    public static String string2Time(String cs) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. cs is
        // read as epoch milliseconds and shown as year-month-day in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return string2Time(cs, format);
    }

    /**
     * Null or empty input gives 0.0; non-numeric text throws NumberFormatException from
     * parseDouble.
     */
    public static double string2double(String cs) {
        if (!TextUtils.isEmpty(cs)) {
            return Double.parseDouble(cs);
        }
        return 0.00;
    }

    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Invalid Base64 throws IllegalArgumentException, which the catch below turns into a
            // null result.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not an image it can read, so callers
            // get null for both bad Base64 and bad image data.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Maps a resource type code to the activity class to open; unknown codes fall through the
     * switch and return null. Many keys also appear in transCodeByTypeId, which supplies a numeric
     * type for the same code.
     */
    public static Class transCodeByClass(String typeCode) {

        Class baseActivty = null;
        // Switching on a String calls hashCode on it, so a null typeCode throws
        // NullPointerException.
        switch (typeCode) {
            case "accountChange":
                baseActivty = InfoChangeActivity.class;
                break;
            case "liquidToGas":
                baseActivty = LiquidToGasActivity.class;
                break;
            case "security-check-appointment":/*安检预约*/
                // Stored domainId "2" routes this code to LadderGasPriceActivity and any other
                // value to TransBusinessActivity. The break inside the if keeps the assignment
                // below from overwriting the first choice.
                if (PreferencesUtil.getString("domainId").equals("2")) {
                    baseActivty = LadderGasPriceActivity.class;
                    break;
                }
                baseActivty = TransBusinessActivity.class;
                break;
            case "heating-certification":
                baseActivty = HeatingCertificationActivity.class;
                break;
            case "applyfor-replace-table":
            case "hosecode":
            case "ladder-gas-price":
            case "in-table-compatibilizing":
            case "meter-appointment":
            case "icbc-added-service":
            case "stolen-gas-report":
                baseActivty = LadderGasPriceActivity.class;
                break;
            case "bankCard":
                baseActivty = BankCardListAc.class;
                break;
            case "order-mine":
                baseActivty = MyOrderActivity.class;
                break;
            case "favorite-mine":
                baseActivty = CollectionActivity.class;
                break;
            case "address":
                baseActivty = MyAddressActivity.class;
                break;
            case "share-app":
                baseActivty = ShareAc.class;
                break;
            case "bill-query":
                baseActivty = HistoricalBillActivity.class;
                break;
            case "card-list":
                baseActivty = CardSettingActivity.class;
                break;
            case "keep-in-repair":/*维修*/
            case "keep-in-reform":/*改造*/
                baseActivty = TransBusinessActivity.class;
                break;
            case "pay-cost-qj":
            case "pay-cost-cdgas":
            case "pay-cost":
            case "payCost-cr":
                baseActivty = GasPaymentActivity.class;
                break;
            case "pay-cost-records":
                baseActivty = PaymentRecordActivity.class;
                break;
            case "self-service-meter-reading-cr":
                baseActivty = SelfReadCrActivity.class;
                break;
            case "self-service-meter-reading-hy":
                baseActivty = SelfReadHyActivity.class;
                break;
            case "self-service-meter-reading":
                // The flag picks the screen: CisIsQj false opens SelfReadCrActivity and true opens
                // SelfReadHyActivity.
                if (!Constant.CisIsQj) {
                    baseActivty = SelfReadCrActivity.class;
                } else {
                    baseActivty = SelfReadHyActivity.class;
                }
                break;
            case "ventilation-ignition":
                baseActivty = TransBusinessActivity.class;
                break;
            case "self-service-meter-records":
                baseActivty = ZZCBRecordListActivity.class;
                break;
            case "meter-reading-records":
                baseActivty = MeterRecordActivity.class;
                break;
            case "insurance":
                baseActivty = InsuranceListActivity.class;
                break;
            case "gasAlarm":
            case "kitchenElectricEquipment":
            case "watchAndPipeline":
                baseActivty = ValueAddServiceActivity.class;
                break;
            case "open-account":
                baseActivty = OpenAccountActivity.class;
                break;
            case "gas-service":
                // These explicit nulls give the same result as an unknown code, so callers cannot
                // tell them apart.
                baseActivty = null;
                break;
            case "service-branch":
                baseActivty = CompanyListActivity.class;
                break;
            case "safety-knowledge":
                baseActivty = GasKnowledgeActivity.class;
                break;
            case "gasPriceInformation":
                baseActivty = null;
                break;
            case "business-introduction":
                baseActivty = BusinessIntroductionActivity.class;
                break;
            case "brightRandService":
                baseActivty = BrightCardEvaluateActivity.class;
                break;
            case "written-message":
            case "advisory":
            case "complaint":
            case "advice":
                baseActivty = OnlineMessageActivity.class;
                break;
            case "report"://信息举报
                baseActivty = MyReportActivity.class;
                break;
            case "importantAnnouncements":
                baseActivty = NoticeListActivity.class;
                break;
            case "enterprise-introduction":
            case "passwordMeter":
                baseActivty = AboutWeActivity.class;
                break;
            case "sys_setting":
            case "system":
                baseActivty = SettingActivity.class;
                break;
            case "my-insurance-pingan":
                baseActivty = MyInsurancePA.class;
                break;
            // Numeric strings are matched as text, so "100002" matches but " 100002" with a
            // leading space does not.
            case "100002":
            case "100003":
                baseActivty = FormWebActivity.class;
                break;
            case "safty-check":
                baseActivty = SelfInfoActivity.class;
                break;
            case "many-man":
                baseActivty = MultiPopStep1Activity.class;
                break;
            case "transfer-and-rename":
                baseActivty = TransferRenameActivity.class;
                break;
            case "report-gas":
                baseActivty = PaperPackApplyActivity.class;
                break;
            case "card-query":
                baseActivty = GasQueryActivity.class;
                break;
            case "invoice":
                baseActivty = MyInvoiceActivity.class;
                break;
            case "employee-identification":
                baseActivty = EmployeeIdentifyActivity.class;
                break;
            case "business-mine":
                baseActivty = MineBusinessActivity.class;
                break;
            case "service-outlet":
                baseActivty = CompanyListActivity.class;
                break;
            case "online-message":
                baseActivty = OnlineMessageActivity.class;
                break;
            case "stoppingAirInformation":
                baseActivty = NoticeNewActivity.class;
                break;
            case "coupon-center":
                baseActivty = TakeCouponActivity.class;
                break;
            case "my-coupon":
                baseActivty = MyCouponActivity.class;
                break;
            case "complaint-list":
            case "advice-list":
            case "report-list":
            case "advisory-list":
                baseActivty = MySuggestActivity.class;
                break;
            case "gas-alarm":
                baseActivty = AlarmWebActivity.class;
                break;
            case "car-park-manage":
                baseActivty = CarManageActivity.class;
                break;
            // AppState.isRealNameChecked is read on every call, so the result can change within a
            // session.
            case "realName":
                if (AppState.isRealNameChecked) {
                    baseActivty = FaceCompleteActivity.class;
                } else {
                    baseActivty = FaceVerifyActivity.class;
                }
                break;
        }
        return baseActivty;

    }

    /**
     * Maps a type code to an integer business type. Unknown codes, and gasAlarm on purpose, give
     * 1; for example "ladder-gas-price" gives 201 and "hosecode" gives 2.
     */
    public static int transCodeByTypeId(String typeCode) {

        int sbusiId = 1;//都是1默认
        switch (typeCode) {
            case "transfer-and-rename":
                sbusiId = 214;
                break;
            case "heating-certification":
                sbusiId = 23;
                break;
            case "applyfor-replace-table":
            case "hosecode":
                sbusiId = 2;
                break;
            case "ladder-gas-price":
                sbusiId = 201;
                break;
            case "in-table-compatibilizing":
                sbusiId = 202;
                break;
            case "meter-appointment":
                sbusiId = 11;
                break;
            case "stolen-gas-report":
                sbusiId = 209;
                break;
            case "icbc-added-service":
                // Two codes, this one and gasInsurance, map to 0.
                sbusiId = 0;
                break;
            case "keep-in-repair"://维修类
                // These values come from constants on the target activity classes, so changing
                // those constants changes what this returns.
                sbusiId = TransBusinessActivity.typeRepair;
                break;
            case "keep-in-reform"://改造类
                sbusiId = TransBusinessActivity.typeRenovation;
                break;
            case "ventilation-ignition":
                sbusiId = TransBusinessActivity.typeIgnition;
                break;
            case "security-check-appointment":
                sbusiId = TransBusinessActivity.typeSafetyCheck;
                break;
            case "complaint":
                sbusiId = OnlineMessageActivity.typeComplaint;
                break;
            case "written-message":
            case "online-message":
                sbusiId = OnlineMessageActivity.typeAdvisory;
                break;
            case "advice":
                sbusiId = OnlineMessageActivity.typeAdvice;
                break;
            case "gasInsurance":
                sbusiId = 0;
                break;
            case "gasAlarm":
                sbusiId = 1;
                break;
            case "kitchenElectricEquipment":
                sbusiId = 2;
                break;
            case "watchAndPipeline":
                sbusiId = 3;
                break;
        }
        return sbusiId;
    }

    /**
     * Falls back to the tag-4 set, with login, domain and binding all "1", when the resource has
     * no login flag. bean.getParams() must be non-null, since it is read without a check.
     */
    public static ResourceModel.ParamsBean transCodeByIsVerifyCard(ResourceModel bean) {
        // Only isLogin decides: a bean whose isLogin is set is returned as it is, even when its
        // other flags are unset.
        if (bean.getParams().getIsLogin() == null) {
            return getResParamsByTag(4);//默认绑定实名登录判断
        }
        return bean.getParams();

    }

    /**
     * Null gives the empty string. Otherwise the relative path is made absolute by adding one of
     * two prefixes.
     */
    public static String transUrlByShow(String url) {
        if (url == null) {
            return "";
        }
        // Only "hallsite" picks the mall prefix; the other two markers checked by isContains fall
        // through to the else branch.
        if (url.contains("hallsite")) {

            return Constant.REQUEST_IMG_MALL+url;//商城图片
        } else {

            // Joins the server address stored in preferences, a fixed constant and the path, with
            // no separator added between them.
            return PreferencesUtil.getString("image_service_address") + App.IMAGE_DEFAULT_VALUE + url;
        }
    }

    /**
     * Masks by length: 1 char gives "*", 2 chars mask the first ("ab" gives "*b"), and 3 to 6
     * chars mask the first two ("abcd" gives "**cd"). Longer names keep three chars at each end,
     * so "abcdefg" gives "abc*efg".
     */
    public static String userNameReplaceWithStar(String userName) {
        String starName = "";
        if (TextUtils.isEmpty(userName)) {
            return starName;
        }
        if (userName.length() == 1) {
            starName = "*";
        } else if (userName.length() == 2) {
            starName = getStarString(userName, 0, 1);
        } else if (userName.length() >= 3 && userName.length() <= 6) {
            starName = getStarString(userName, 0, 2);
        } else if (userName.length() > 6) {
            starName = getStarString2(userName, 3, 3);
        }
        return starName;
    }

    /**
     * cs must be a decimal count of epoch milliseconds; other text throws NumberFormatException
     * from parseLong, and empty or null input gives "".
     */
    public static String string2Time(String cs, SimpleDateFormat format) {
        if (!TextUtils.isEmpty(cs)) {
            String ls = TimeUtils.millis2String(Long.parseLong(cs), format);
            return ls;
        }
        return "";
    }

    /**
     * Joins with commas and no spaces: ["a", "b"] gives "a,b". A null element is written as "null"
     * by StringBuilder.
     */
    public static String transStrListByStr(List<String> strListStr) {
        StringBuilder sb = new StringBuilder();
        for (String str : strListStr) {
            sb.append(str).append(",");
        }
        // Removes the trailing comma only when something was appended, so an empty list gives ""
        // instead of failing on deleteCharAt.
        if (sb.length() > 0) {

            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
    /**
     * Each element is turned into text with String.valueOf, so its toString output is what gets
     * joined.
     */
    public static String transObjListByStr(List<Object> listObj) {
        StringBuilder sb = new StringBuilder();
        for (Object str : listObj) {
            sb.append(str).append(",");
        }
        if (sb.length() > 0) {

            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Only "stoppingAirInformation" gives "1"; every other url gives "", and a null url throws
     * when the switch reads it.
     */
    public static String transInTypeByUrl(String url) {

        String InTypeStr = "";
        switch (url) {
            case "stoppingAirInformation":
                InTypeStr = "1";

                break;
        }
        return InTypeStr;

    }

    /**
     * Maps product parameter keys to display labels, and any unknown key gives the fallback label.
     */
    public static String transNameByParameter(String k) {
        String value = "未知属性";
        switch (k) {
            case "productivity":
                value = "热水产率";
                break;

            case "thermalEfficiency"://热效率
                value = "热效率";
                break;
            case "waterPressure":
                value = "适用水压";
                break;
            case "waterPiping"://冷水配管
                value = "冷水配管";
                break;
            case "gasPressure":
                value = "额定天然气压力";
                break;
            case "gasPiping":
                value = "燃气配管";
                break;
            case "gasConsumption":
                value = "燃气消耗量";
                break;
            case "flueSetting":
                value = "烟道设置";
                break;
            case "ignitionType"://点火方式
                value = "点火方式";
                break;
            case "thermalLoad"://热负荷
                value = "热负荷";
                break;

            case "size":
                value = "外形尺寸";
                break;
            // Keys match exactly, whitespace included, so the key with a trailing space is a
            // separate case from the next one and its label also keeps the space.
            case "crossWeight ":
                value = "毛重 ";
                break;
            case "crossWeight":
                value = "毛重";
                break;
            case "netWeight":
                value = " 净重";
                break;
            case "gasInterface":
                value = "燃气接口";
                break;
            case "holeSize":
                value = "开孔尺寸";
                break;
            case "stoveNumber":
                value = "灶眼数";
                break;
            case "gasType"://燃气类型
                value = "燃气类型";
                break;
            case "panelMaterial"://面板材质
                value = "面板材质";
                break;
            case "setType":
                value = "温控方式";
                break;
            case "powerLevel":
                value = "能效等级";
                break;
            case "electricPower":
                value = "加热电功率";
                break;
            case "ratedPower"://额定功率
                value = "额定功率";
                break;
            // Both spellings of each key fall through to one label, so either form sent by the
            // server is shown the same way.
            case "productNumber"://产品编号
            case "productNubmer":
                value = "产品编号";
                break;
            case "productVerdion"://产品型号
            case "productVersion":
                value = "产品型号";
                break;
            case "windPressure":
                value = "标称风压(Pa)";
                break;
            case "windCapacity":
                value = "风量(m³/min)";
                break;
            case "maxwindPressure":
                value = "最大风压(Pa)";
                break;
            case "lightPower"://照明功率
                value = "照明功率";
                break;
            case "noise":

                value = "噪音dB(A)";
                break;
            case "motorPower":

                value = "马达功率(W)";
                break;
            case "outwindSpecifications":

                value = "出风管材质";
                break;
            case "switchType"://开关类型

                value = "开关类型";
                break;
            case "methods"://消毒方式

                value = "消毒方式";
                break;
            case "xiaoduye"://消毒液

                value = "消毒液";
                break;
            case "disinfectionTime"://消毒时间

                value = "消毒时间";
                break;
            case "generatorPower":

                value = "臭氧发电机功率";
                break;
            case "hierarchy"://消毒星级

                value = "消毒星级";
                break;
            case "capacity":

                value = "容积";
                break;
            case "ordorReduction":

                value = "气味降低度";
                break;
//抽油烟部分
            case "lampblacResolution"://油烟分离度
                value = "油烟分离度";
                break;
            case "oilNet"://油网
                value = "油网";
                break;
            case "facePlate":
                value = "面板";
                break;
            case "totalpressureEfficiency":
                value = "全压效率";
                break;
        }
        return value;
    }
    /**
     * Only "1" and "3" have labels; other codes give "", and null throws when the switch reads it.
     */
    public static String transPayChannelByCode(String code) {
        String channelType = "";
        switch (code){
            case "1":
                channelType = "柜台";
                break;
            case "3":
                channelType = "第三方";
                break;

        }
        return channelType;
    }
    /**
     * Codes are matched as three-digit strings, so leading zeros matter: "001" matches and "1"
     * gives "".
     */
    public static String transSettlementModeByCode(String code) {
        String bankName = "";
        switch (code){
            case "000":
                bankName = "柜台";
                break;
            case "001":
                bankName = "建设银行";
                break;
            case "002":
                bankName = "红旗连锁";
                break;
            case "005":
                bankName = "交通银行";
                break;
            case "006":
                bankName = "工商银行";
                break;
            case "007":
                bankName = "光大银行";
                break;
            case "008":
                bankName = "招商银行";
                break;
            case "009":
                bankName = "一卡通";
                break;
            case "010":
                bankName = "支付宝";
                break;
            case "011":
                bankName = "微信公众号";
                break;
            case "012":
                bankName = "趣购";
                break;
            case "013":
                bankName = "翼支付";
                break;
            case "014":
                bankName = "安利代收";
                break;
            case "017":
                bankName = "海力ATM";
                break;
            case "020":
                bankName = "建行聚合支付";
                break;
            case "028":
                bankName = "微网厅";
                break;
        }
        return bankName;
    }

    // 只在第四层中查找带子资源的节点
    public static List<ResourceModel> getResAllChildren(String code) {
        for (ResourceModel bean : AppState.cardResources) {
            if (ObjectUtils.isNotEmpty(bean.getResChildren()) && !bean.getResChildren().isEmpty()) {
                for (ResourceModel Model : bean.getResChildren()) {
                    if (ObjectUtils.isNotEmpty(Model.getResChildren()) && !Model.getResChildren().isEmpty()) {
                        for (ResourceModel model : Model.getResChildren()) {
                            if (ObjectUtils.isNotEmpty(model.getResChildren()) && !model.getResChildren().isEmpty()) {
                                for (ResourceModel model1 : model.getResChildren()) {
                                    // A level-four node must have a non-empty child list as well
                                    // as an equal code; that child list is the result.
                                    if (ObjectUtils.isNotEmpty(model1.getResChildren()) && !model1.getResChildren().isEmpty()
                                            && code.equals(model1.getResCode())) {
                                        return model1.getResChildren();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A miss returns a new empty list.
        return new ArrayList<>();
    }

    /**
     * Same url search as the one-argument overload, but over the given list instead of
     * AppState.cardResources.
     */
    public static ResourceModel.ParamsBean getResParamsByResUrl(String url, List<ResourceModel> list) {
        ResourceModel.ParamsBean paramsBean = new ResourceModel.ParamsBean();
        for (ResourceModel bean : list) {
            if (url.equals(bean.getUrl())) {
                return bean.getParams();
            }
            if (ObjectUtils.isNotEmpty(bean.getResChildren()) && !bean.getResChildren().isEmpty()) {
                ResourceModel found = findResByUrl(url, bean.getResChildren());
                if (found != null) {
                    return found.getParams();
                }
            }
        }
        return paramsBean;
    }

    /**
     * Pre-order depth-first search with no depth limit; recursion depth grows with the depth of
     * the tree.
     */
    private static ResourceModel findResByUrl(String url, List<ResourceModel> list) {
        for (ResourceModel bean : list) {
            if (url.equals(bean.getUrl())) {
                return bean;
            }
            // Null or empty child lists are not entered; a null result from a subtree lets the
            // loop go on to the next sibling.
            if (ObjectUtils.isNotEmpty(bean.getResChildren()) && !bean.getResChildren().isEmpty()) {
                ResourceModel found = findResByUrl(url, bean.getResChildren());
                if (found != null) {
                    return found;
                }
            }
        }
        // Unlike the other lookups here, a miss is reported as null, and both callers check for
        // it.
        return null;
    }
}
