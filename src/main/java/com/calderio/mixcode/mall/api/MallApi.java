package com.calderio.mixcode.mall.api;

import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.mall.api.body.AddressOperateBody;
import com.calderio.mixcode.mall.api.body.CartDeleteBody;
import com.calderio.mixcode.mall.api.body.CartGoodsBody;
import com.calderio.mixcode.mall.api.body.CommentPageBody;
import com.calderio.mixcode.mall.api.body.ConditionSearchBody;
import com.calderio.mixcode.mall.api.body.FavoriteRemoveBody;
import com.calderio.mixcode.mall.api.body.KeywordSearchBody;
import com.calderio.mixcode.mall.api.body.OrderBody;
import com.calderio.mixcode.mall.api.body.OrderSubmitBody;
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

import rx.c_2;

/**
 * Retrofit service; each path is relative to the base URL of the Retrofit instance that builds it.
 * Every call returns c_2 except uploadImage, which returns a Call.
 */
public interface MallApi {

    /**
     * POST that sends no body.
     */
    @POST("mall-commodity/api/home/findCategoryList")
    c_2<BaseModel<List<TypeBean>>> getTypeList();

    @POST("mall-business/api/commodityFavorite/saveCommodityFavorite")
    c_2<BaseModel> saveStar(@Body HashMap<String, Object> params);

    @POST("mall-order/api/saleScope/list")
    c_2<BaseModel<List<MallAreaBean>>> saleScopeList(@Body HashMap<String, Integer> params);

    @POST("mall-commodity/api/commodityAd/findCommodityAd")
    c_2<BaseModel<List<MallBannerBean>>> findCommodityAd(@Body HashMap<String, Integer> params);

    /**
     * Shares its endpoint with findBKeyWord; only the body type differs, so the server tells the
     * two apart by the fields sent.
     */
    @POST("mall-commodity/api/search/findByCondition")
    c_2<BaseModel<BasePageModel<List<GoodBean>>>> findByCondition(@Body ConditionSearchBody params);

    @POST("mall-commodity/api/search/findByCondition")
    c_2<BaseModel<BasePageModel<List<GoodBean>>>> findBKeyWord(@Body KeywordSearchBody params);


    /**
     * GET, so skuId travels as a query parameter, not in a body.
     */
    @GET("mall-commodity/api/sku/findCommodityDetail")
    c_2<BaseModel<GoodDetailBean>> findCommodityDetail(@Query("skuId") int skuId);

    @POST("mall-business/api/commodityCart/saveCommodityCart")
    c_2<BaseModel<AddShopCarSucBean>> saveCommodityCart(@Body CartGoodsBody params);

    /**
     * Raw BaseModel: the payload type is not declared and callers must read it themselves.
     */
    @GET("mall-business/api/commodityCart/findCountCarByUser")
    c_2<BaseModel> findCountCarByUser();

    @POST("mall-order/api/saleScope/isContainArea")
    c_2<BaseModel> isContainArea(@Body HashMap<String, String> params);

    @POST("mall-order/api/orderParam/findByCode")
    c_2<BaseModel<ShowSaleBean>> findByCode(@Body HashMap<String, String> params);


    @GET("mall-business/api/commodityCart/findCartListGroupByDomainId")
    c_2<BaseModel<List<CardShowModel<MyShopCarDetailsBean>>>> findCartList();

    @POST("mall-business/api/commodityCart/batchDeleteCartBySkuIds")
    c_2<BaseModel> batchDeleteCartBySkuIds(@Body CartDeleteBody params);

    @POST("mall-account/api/accountAddress/findAccountAddressList")
    c_2<BaseModel<List<AddressBean>>> findAddressList();

    @POST("mall-account/api/accountAddress/saveAccountAddress")
    c_2<BaseModel> saveAccountAddress(@Body AddressBean params);

    /**
     * Paths are case-sensitive; "CommodityComment" here is capitalised, unlike the other paths.
     */
    @POST("mall-business/api/CommodityComment/saveCommodityComment")
    c_2<BaseModel> saveCommodityComment(@Body List<SubmitEvaBean> params);

    /**
     * Declares ArrayList rather than List for the payload.
     */
    @POST("mall-commodity/api/sku/recommend")
    c_2<BaseModel<BasePageModel<ArrayList<CommanGoodBean>>>> recommend(@Body HashMap<String, Integer> params);

    @POST("mall-account/api/accountAddress/removeAccountAddress")
    c_2<BaseModel> removeAccountAddress(@Body AddressOperateBody params);

    @POST("mall-account/api/accountAddress/setDefaultAble")
    c_2<BaseModel> setDefaultAddress(@Body AddressOperateBody params);

    @POST("mall-order/api/orderInfo/findBillTypeCombo")
    c_2<BaseModel<List<InvoiceBean>>> getInvoiceType();

    @POST("mall-business/api/commodityFavorite/removeCommodityFavoriteBySkuIds")
    c_2<BaseModel> removeCommodityFavoriteBySkuIds(@Body FavoriteRemoveBody params);

    /**
     * The list body is serialized as a JSON array, so one or many goods go in a single request.
     */
    @POST("mall-order/api/orderInfo/createOrder")
    c_2<BaseModel<BuyNowBean>> createOrder(@Body List<CartGoodsBody> params);


    @POST("mall-order/api/orderInfo/orderSubmit")
    c_2<BaseModel<SuborderBean>> orderSubmit(@Body OrderSubmitBody params);

    /**
     * Map bodies let any keys through; the compiler checks none of them.
     */
    @POST("mall-order/api/orderInfo/getPayChannel")
    c_2<BaseModel<List<PayChannelBean>>> getPayChannel(@Body Map<String, Object> params);

    @POST("mall-order/api/orderInfo/paymentOrder")
    c_2<BaseModel<PayResultBean>> paymentOrder(@Body Map<String, Object> params);

    /**
     * The result is OrderBigBean, not a BasePageModel, even though the endpoint is paged.
     */
    @POST("mall-order/api/orderInfo/findOrderPage")
    c_2<BaseModel<OrderBigBean>> findOrderPage(@Body HashMap<String, Integer> params);


    @GET("mall-account/api/accountAddress/findAccountAddressDefaultAble")
    c_2<BaseModel<AddressBean>> findAccountAddressDefault();

    @GET("mall-business/api/commodityFavorite/findFavoriteByDomainId")
    c_2<BaseModel<List<CardShowModel<MyStarDetailBean>>>> findCommodityFavorite();

    @POST("mall-order/api/orderInfo/cancelOrder")
    c_2<BaseModel> cancelOrder(@Body OrderBody params);

    @POST("mall-order/api/orderInfo/orderReceive")
    c_2<BaseModel> orderReceive(@Body OrderBody params);

    @POST("mall-business/api/CommodityComment/findCommodityCommentPage")
    c_2<BaseModel<BasePageModel<List<EvaluationBean>>>> findCommodityCommentPage(@Body CommentPageBody params);

    @Multipart
    @POST("upload/hallsite/image")
    Call<BaseFileModel> uploadImage(@Query("fcode") String fcode, @Part List<MultipartBody.Part> files);


}
