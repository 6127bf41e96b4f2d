/*
 * Declares the mall's HTTP endpoints for Retrofit to build into requests: catalog and search,
 * cart, favorites, addresses, orders and payment, comments, and an image upload. Paths are grouped
 * by their first segment into mall-commodity, mall-business, mall-order and mall-account, plus
 * upload. Responses come wrapped in BaseModel, and paged ones also in BasePageModel; calls typed
 * with the raw BaseModel give their payload no element type. The Observable returns need an RxJava
 * 1 call adapter registered on the Retrofit instance, while the Call that uploadImage returns
 * needs none.
 */
package com.calderio.mixcode.mall.api;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.handler.IntListReceiver;
import com.calderio.mixcode.handler.IntReceiver;
import com.calderio.mixcode.handler.IntSink;
import com.calderio.mixcode.handler.IntValueHolder;
import com.calderio.mixcode.handler.MultiTypeListReceiver;
import com.calderio.mixcode.handler.MultiTypeReceiver;
import com.calderio.mixcode.handler.PartialReceiver;
import com.calderio.mixcode.handler.StringListReceiver;
import com.calderio.mixcode.handler.TextValueHolder;
import com.calderio.mixcode.ui.mall.bean.AddShopCarSucBean;
import com.calderio.mixcode.ui.mall.bean.AddressBean;
import com.calderio.mixcode.ui.mall.bean.BuyNowBean;
import com.calderio.mixcode.ui.mall.bean.CommanGoodBean;
import com.calderio.mixcode.ui.mall.bean.EvaluationBean;
import com.calderio.mixcode.ui.mall.bean.GoodBean;
import com.calderio.mixcode.ui.mall.bean.GoodDetailBean;
import com.calderio.mixcode.ui.mall.bean.InvoiceBean;
import com.calderio.mixcode.ui.mall.bean.MallAreaBean;
import com.calderio.mixcode.ui.mall.bean.MallBannerBean;
import com.calderio.mixcode.ui.mall.bean.MyShopCarDetailsBean;
import com.calderio.mixcode.ui.mall.bean.MyStarDetailBean;
import com.calderio.mixcode.ui.mall.bean.OrderBigBean;
import com.calderio.mixcode.ui.mall.bean.PayResultBean;
import com.calderio.mixcode.ui.mall.bean.ShowSaleBean;
import com.calderio.mixcode.ui.mall.bean.SubmitEvaBean;
import com.calderio.mixcode.ui.mall.bean.SuborderBean;
import com.calderio.mixcode.ui.mall.bean.TypeBean;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.PayChannelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service; each path is relative to the base URL of the Retrofit instance that builds it.
 * Every call returns Observable except uploadImage, which returns a Call.
 */
public interface MallApi {

    @POST("mall-commodity/api/home/findCategoryList")
    Observable<BaseModel<List<TypeBean>>> getTypes();

    /**
     * The map is handed whole to the converter as the body, and the raw BaseModel return leaves
     * the result payload untyped.
     */
    @POST("mall-business/api/commodityFavorite/saveCommodityFavorite")
    Observable<BaseModel> saveFavorite(@Body HashMap<String, Object> params);

    /**
     * The map's values are typed Integer, so only numeric fields can be sent in this body.
     */
    @POST("mall-order/api/saleScope/list")
    Observable<BaseModel<List<MallAreaBean>>> findSaleAreas(@Body HashMap<String, Integer> params);

    @POST("mall-commodity/api/commodityAd/findCommodityAd")
    Observable<BaseModel<List<MallBannerBean>>> getBanners(@Body HashMap<String, Integer> params);

    /**
     * Shares its endpoint with searchCommoditiesByKeyword; only the body type differs, so the server
     * tells the two apart by the fields sent.
     */
    @POST("mall-commodity/api/search/findByCondition")
    Observable<BaseModel<BasePageModel<List<GoodBean>>>> searchCommodities(@Body MultiTypeReceiver params);

    @POST("mall-commodity/api/search/findByCondition")
    Observable<BaseModel<BasePageModel<List<GoodBean>>>> searchCommoditiesByKeyword(@Body PartialReceiver params);


    /**
     * skuId goes into the query string, so skuId 42 requests
     * mall-commodity/api/sku/findCommodityDetail?skuId=42 against the base URL.
     */
    @GET("mall-commodity/api/sku/findCommodityDetail")
    Observable<BaseModel<GoodDetailBean>> findCommodityDetail(@Query("skuId") int skuId);

    /**
     * Takes a single IntValueHolder as the body, and the success payload is typed
     * AddShopCarSucBean.
     */
    @POST("mall-business/api/commodityCart/saveCommodityCart")
    Observable<BaseModel<AddShopCarSucBean>> saveCartItem(@Body IntValueHolder params);

    /**
     * A GET without parameters whose count arrives in a raw BaseModel, so the payload must be read
     * without a declared type.
     */
    @GET("mall-business/api/commodityCart/findCountCarByUser")
    Observable<BaseModel> countCart();

    @POST("mall-order/api/saleScope/isContainArea")
    Observable<BaseModel> isAreaContained(@Body HashMap<String, Object> params);

    /**
     * Keys and values are both String, so the lookup is sent as a String-to-String map.
     */
    @POST("mall-order/api/orderParam/findByCode")
    Observable<BaseModel<ShowSaleBean>> getConfigParam(@Body HashMap<String, String> params);


    /**
     * Results come grouped as CardShowModel entries with MyShopCarDetailsBean as the type
     * argument, the same grouping findFavorites uses with MyStarDetailBean.
     */
    @GET("mall-business/api/commodityCart/findCartListGroupByDomainId")
    Observable<BaseModel<List<CardShowModel<MyShopCarDetailsBean>>>> findCartList();

    /**
     * Removes several cart entries in one request, with the values carried in the IntListReceiver
     * body.
     */
    @POST("mall-business/api/commodityCart/batchDeleteCartBySkuIds")
    Observable<BaseModel> deleteCartItems(@Body IntListReceiver params);

    @POST("mall-account/api/accountAddress/findAccountAddressList")
    Observable<BaseModel<List<AddressBean>>> findAddressList();

    @POST("mall-account/api/accountAddress/saveAccountAddress")
    Observable<BaseModel> saveAddress(@Body AddressBean params);

    /**
     * The list itself is the body, so several comments go in one request, and an empty list still
     * sends a request.
     */
    @POST("mall-business/api/CommodityComment/saveCommodityComment")
    Observable<BaseModel> submitEvaluation(@Body List<SubmitEvaBean> params);

    /**
     * Unlike the search calls, the page here holds an ArrayList of CommanGoodBean.
     */
    @POST("mall-commodity/api/sku/recommend")
    Observable<BaseModel<BasePageModel<ArrayList<CommanGoodBean>>>> getGoods(@Body HashMap<String, Integer> params);

    /**
     * removeAddress and setDefaultAddress send the same IntReceiver body type, so only the path
     * decides which action the server takes.
     */
    @POST("mall-account/api/accountAddress/removeAccountAddress")
    Observable<BaseModel> removeAddress(@Body IntReceiver params);

    @POST("mall-account/api/accountAddress/setDefaultAble")
    Observable<BaseModel> setDefaultAddress(@Body IntReceiver params);

    @POST("mall-order/api/orderInfo/findBillTypeCombo")
    Observable<BaseModel<List<InvoiceBean>>> findInvoiceTypes();

    @POST("mall-business/api/commodityFavorite/removeCommodityFavoriteBySkuIds")
    Observable<BaseModel> removeFavorites(@Body StringListReceiver params);

    /**
     * The body is the list itself rather than a wrapper object, with one IntValueHolder per
     * element.
     */
    @POST("mall-order/api/orderInfo/createOrder")
    Observable<BaseModel<BuyNowBean>> createOrder(@Body List<IntValueHolder> params);


    @POST("mall-order/api/orderInfo/orderSubmit")
    Observable<BaseModel<SuborderBean>> submitOrder(@Body MultiTypeListReceiver params);

    /**
     * Declared with the Map interface, so any Map implementation can be passed, unlike the calls
     * that accept only a HashMap.
     */
    @POST("mall-order/api/orderInfo/getPayChannel")
    Observable<BaseModel<List<PayChannelBean>>> findPayChannels(@Body Map<String, Object> params);

    @POST("mall-order/api/orderInfo/paymentOrder")
    Observable<BaseModel<PayResultBean>> payOrder(@Body Map<String, Object> params);

    @POST("mall-order/api/orderInfo/findOrderPage")
    Observable<BaseModel<OrderBigBean>> findOrderPage(@Body HashMap<String, Integer> params);


    @GET("mall-account/api/accountAddress/findAccountAddressDefaultAble")
    Observable<BaseModel<AddressBean>> findDefaultAddress();

    @GET("mall-business/api/commodityFavorite/findFavoriteByDomainId")
    Observable<BaseModel<List<CardShowModel<MyStarDetailBean>>>> findFavorites();

    /**
     * cancelOrder and receiveOrder share the TextValueHolder body type and differ only in path.
     */
    @POST("mall-order/api/orderInfo/cancelOrder")
    Observable<BaseModel> cancelOrder(@Body TextValueHolder params);

    @POST("mall-order/api/orderInfo/orderReceive")
    Observable<BaseModel> receiveOrder(@Body TextValueHolder params);

    /**
     * Comment pages are requested with an IntSink body and come back as a BasePageModel of
     * EvaluationBean.
     */
    @POST("mall-business/api/CommodityComment/findCommodityCommentPage")
    Observable<BaseModel<BasePageModel<List<EvaluationBean>>>> findCommentPage(@Body IntSink params);

    /**
     * Each MultipartBody.Part in files is added to the multipart body unchanged, and fcode goes in
     * the query string, where Retrofit omits it when it is null. The returned Call is run with
     * execute or enqueue, and one Call instance can be executed only once.
     */
    @Multipart
    @POST("upload/hallsite/image")
    Call<BaseFileModel> uploadImage(@Query("fcode") String fcode, @Part List<MultipartBody.Part> files);


}
