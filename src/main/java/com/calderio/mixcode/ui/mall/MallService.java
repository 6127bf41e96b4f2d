/*
 * Declares the Retrofit endpoints of the mall backend: cart, commodity detail and search,
 * favorites, orders and payment, invoices, addresses, categories and sale areas. Paths are
 * relative, so each resolves against the base URL of the Retrofit instance that creates this
 * service. Every method but uploadFilesReal returns an rx Observable, so its request is sent only
 * once something subscribes. Responses arrive wrapped in BaseModel, with paged lists further
 * wrapped in BasePageModel and grouped lists in CardShowModel.
 */
package com.calderio.mixcode.ui.mall;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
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
import com.calderio.mixcode.ui.mall.requestbean.AddShopCarParams;
import com.calderio.mixcode.ui.mall.requestbean.CancelOrderPara;
import com.calderio.mixcode.ui.mall.requestbean.DefaultAddressParams;
import com.calderio.mixcode.ui.mall.requestbean.EvaluationListParams;
import com.calderio.mixcode.ui.mall.requestbean.RemoveShopCarParams;
import com.calderio.mixcode.ui.mall.requestbean.SearchParams;
import com.calderio.mixcode.ui.mall.requestbean.SearchParamsNoType;
import com.calderio.mixcode.ui.mall.requestbean.SkuIdParams;
import com.calderio.mixcode.ui.mall.requestbean.SubmitOrderParams;
import com.calderio.mixcode.ui.model.CardShowModel;
import com.calderio.mixcode.ui.model.PayChannelBean;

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

public interface MallService {
    /**
     * The raw BaseModel gives the response payload no declared type, so callers must read it
     * without compile-time typing.
     */
    @GET("mall-business/api/commodityCart/findCountCarByUser")
    Observable<BaseModel> shopCarNumber();

    /**
     * The id travels as a query string, so skuId 42 requests findCommodityDetail?skuId=42.
     */
    @GET("mall-commodity/api/sku/findCommodityDetail")
    Observable<BaseModel<GoodDetailBean>> goodDetail(@Query("skuId") int skuId);

    @POST("mall-commodity/api/sku/recommend")
    Observable<BaseModel<BasePageModel<List<CommanGoodBean>>>> recommendGood(@Body HashMap<String, Integer> map);

    /**
     * Shares its path with search; the two differ only in the body class, so the JSON sent holds
     * just the fields that class serializes.
     */
    @POST("mall-commodity/api/search/findByCondition")
    Observable<BaseModel<BasePageModel<List<GoodBean>>>> searchNoType(@Body SearchParamsNoType searchParamsNoType);

    @POST("mall-commodity/api/search/findByCondition")
    Observable<BaseModel<BasePageModel<List<GoodBean>>>> search(@Body SearchParams searchParams);

    @POST("mall-business/api/CommodityComment/findCommodityCommentPage")
    Observable<BaseModel<BasePageModel<List<EvaluationBean>>>> evaluationList(@Body EvaluationListParams evaluationListParams);

    /**
     * A plain GET with no parameters, so the list returned depends only on the session the HTTP
     * client sends.
     */
    @GET("mall-business/api/commodityFavorite/findFavoriteByDomainId")
    Observable<BaseModel<List<CardShowModel<MyStarDetailBean>>>> starList();

    @POST("mall-business/api/commodityFavorite/removeCommodityFavoriteBySkuIds")
    Observable<BaseModel> removeStar(@Body SkuIdParams skuIdParams);

    @POST("mall-business/api/commodityFavorite/saveCommodityFavorite")
    Observable<BaseModel> addStar(@Body HashMap<String, Object> map);

    /**
     * Takes the same AddShopCarParams that addShopCar posts one at a time, but sends a list of
     * them as a single order request.
     */
    @POST("mall-order/api/orderInfo/createOrder")
    Observable<BaseModel<BuyNowBean>> buyNow(@Body List<AddShopCarParams> skuIds);

    @POST("mall-commodity/api/commodityAd/findCommodityAd")
    Observable<BaseModel<List<MallBannerBean>>> queryBanner(@Body HashMap<String, Integer> map);

    /**
     * Overloaded with the POST defaultAddress below: calling it with no argument fetches the
     * default, while passing DefaultAddressParams sets one.
     */
    @GET("mall-account/api/accountAddress/findAccountAddressDefaultAble")
    Observable<BaseModel<AddressBean>> defaultAddress();

    @POST("mall-order/api/orderInfo/orderSubmit")
    Observable<BaseModel<SuborderBean>> orderSubmit(@Body SubmitOrderParams submitOrderParams);

    /**
     * The body is a free-form map, so its keys and values are entirely up to the caller and are
     * serialized as one JSON object.
     */
    @POST("mall-order/api/orderInfo/findOrderPage")
    Observable<BaseModel<OrderBigBean>> queryOrderHas(@Body Map<String, Object> map);

    /**
     * Cancelling here and confirming receipt in sureShouHuo post the same CancelOrderPara type to
     * different paths.
     */
    @POST("mall-order/api/orderInfo/cancelOrder")
    Observable<BaseModel> cancelOrder(@Body CancelOrderPara cancelOrderPara);

    @POST("mall-order/api/orderInfo/orderReceive")
    Observable<BaseModel> sureShouHuo(@Body CancelOrderPara cancelOrderPara);

    @POST("mall-order/api/orderInfo/getPayChannel")
    Observable<BaseModel<List<PayChannelBean>>> GetPayChannel(@Body Map<String, Object> map);

    @POST("mall-order/api/orderInfo/paymentOrder")
    Observable<BaseModel<PayResultBean>> PayRecord(@Body Map<String, Object> map);

    /**
     * Declared as POST but has no body parameter, as do AddressList and goodType.
     */
    @POST("mall-order/api/orderInfo/findBillTypeCombo")
    Observable<BaseModel<List<InvoiceBean>>> invoiceList();

    @POST("mall-account/api/accountAddress/findAccountAddressList")
    Observable<BaseModel<List<AddressBean>>> AddressList();

    /**
     * Unlike the rest, it returns a Call, which sends nothing until execute or enqueue is called
     * on it. Each MultipartBody.Part in the list is sent as built, while fcode goes in the query
     * string.
     */
    @POST("upload/hallsite/image")
    @Multipart
    Call<BaseFileModel> uploadFilesReal(@Query("fcode") String fcode, @Part List<MultipartBody.Part> files);

    /**
     * Sends every comment in one request as a JSON array.
     */
    @POST("mall-business/api/CommodityComment/saveCommodityComment")
    Observable<BaseModel> saveComments(@Body List<SubmitEvaBean> list);

    /**
     * Posts the whole AddressBean to the save path, so the request carries whatever that object
     * holds.
     */
    @POST("mall-account/api/accountAddress/saveAccountAddress")
    Observable<BaseModel> updateAddress(@Body AddressBean addressBean);

    @GET("mall-business/api/commodityCart/findCartListGroupByDomainId")
    Observable<BaseModel<List<CardShowModel<MyShopCarDetailsBean>>>> carList();

    @POST("mall-business/api/commodityCart/batchDeleteCartBySkuIds")
    Observable<BaseModel> removeShopCar(@Body RemoveShopCarParams skuId);

    @POST("mall-business/api/commodityCart/saveCommodityCart")
    Observable<BaseModel<AddShopCarSucBean>> addShopCar(@Body AddShopCarParams params);

    @POST("mall-account/api/accountAddress/setDefaultAble")
    Observable<BaseModel> defaultAddress(@Body DefaultAddressParams defaultAddressParams);

    @POST("mall-account/api/accountAddress/removeAccountAddress")
    Observable<BaseModel> delAddress(@Body DefaultAddressParams defaultAddressParams);

    @POST("mall-commodity/api/home/findCategoryList")
    Observable<BaseModel<List<TypeBean>>> goodType();

    /**
     * The three sale-scope and parameter calls take HashMaps whose value types differ: Integer
     * here, String for isMallArea and getShowSaleNumber.
     */
    @POST("mall-order/api/saleScope/list")
    Observable<BaseModel<List<MallAreaBean>>> getMallArea(@Body HashMap<String, Integer> map);

    @POST("mall-order/api/saleScope/isContainArea")
    Observable<BaseModel> isMallArea(@Body HashMap<String, String> map);

    @POST("mall-order/api/orderParam/findByCode")
    Observable<BaseModel<ShowSaleBean>> getShowSaleNumber(@Body HashMap<String, String> map);
}
