/*
 * Holds process-wide mutable state in public static fields that screens read and write directly,
 * such as the session token, user details, current card and domain, addresses and the last
 * location.
 */
package com.calderio.mixcode.config;

import com.calderio.mixcode.ui.mall.bean.AddressBean;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardTypeModel;
import com.calderio.mixcode.ui.model.ResourceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * App 本地配置属性信息
 */
public class AppState {

    public static String token = "";
    public static Double totalCost=0.00;

    public static AddressBean selectedAddress = null;
    public static AddressBean defaultAddress = null;

    public static String userName = "";
    public static String userPhone = "";
    /**
     * Compared as a string with String.valueOf of a card's domain id, so it must hold the plain
     * number, as in "2".
     */
    public static String currentDomainId = "2"; //当前域ID
    /**
     * Starts as an empty CardModel rather than null, so reads made before a card is chosen get its
     * default fields.
     */
    public static CardModel currentCard = new CardModel();    //当前卡号信息
    public static CardTypeModel currentCardType = null; //当前卡号 类型信息

    public static List<ResourceModel> cardResources = new ArrayList<>();

    public static List<ResourceModel> costResources = new ArrayList<>();

    public static String payCostType = "pay-cost"; //缴费记录筛选

    public static boolean isRealNameChecked = false; //是否已经实名认证

    public static boolean isRefreshing = false;

    public static String realNameType = "RealName"; //实名还是不实名

    public static int pageIndex = 0;

    public static double latitude;
    public static double longitude;
    public static String locationAddress;
    public static String locationCity;

    public static String pendingPayload = "";
}
