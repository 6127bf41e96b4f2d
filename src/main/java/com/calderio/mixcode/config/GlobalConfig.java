/*
 * Holds app-wide mutable state in public static fields: location, cart total, addresses, token and
 * server keys, domain info, gas card, resource lists and verification flags. Any class reads or
 * writes these directly, so values last only for the process.
 */
package com.calderio.mixcode.config;

import com.calderio.mixcode.ui.mall.bean.AddressBean;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.CardTypeModel;
import com.calderio.mixcode.ui.model.ResourceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 程序常量配置
 */
public class GlobalConfig {


    public static String City;
    public static String CityCode;
    public static double longitude;//经度
    public static double latitude ;//纬度

    /**
     * Boxed Double that starts at 0.0 rather than null.
     */
    public static Double shopCarTotal = 0.0;
    public static AddressBean defalutAddress = null;
    public static AddressBean getGoodAddress = null;

    public static String TOKEN = "";
    public static String SERVER_PUBLIC_KEY = "";
    public static String SERVER_SECRET = "";
    /**
     * A string, separate from the int DomainId below.
     */
    public static String DOMAINID = "2";
    public static CardModel GAS_CARD = new CardModel();
    public static CardTypeModel cardTypeModel = null;
    /**
     * Both resource lists start empty, not null.
     */
    public static List<ResourceModel> resourceModels=new ArrayList<>();
    public static List<ResourceModel> resourceModelFunction=new ArrayList<>();
    public static String GASPAY_URL = "pay-cost";


    /**
     * Both flags start false until code elsewhere sets them.
     */
    public static boolean authentication = false;
    public static boolean isRealName = false;//是否实名登记

    //缓存realname
    public static String REALNAME = "RealName";

    public static int DomainId = 0;
    public static String DomainName = "";
}
