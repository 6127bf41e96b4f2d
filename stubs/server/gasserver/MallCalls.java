/* Stand-in for the app's own server (stubs/server, written for this app): the shop (job J14). The native mall's calls
 * under the mall base (mall/api/MallApi: mall-commodity, mall-business, mall-order, mall-account) — categories, goods,
 * search, goods detail, cart, favourites, comments, orders, payment channels, sale areas, invoice types, addresses —
 * and the merchant goods of the old mall on the main API (api/mall/detail, api/mall/favorites,
 * api/my/removebathfavorites, api/my/myfavorite). Goods, categories, sale areas, banners and the rest start from the
 * seed (mall* keys, products); carts, favourites, addresses, orders and comments are kept in the state per customer.
 *
 * The mall screens send their bodies through the app's handler holders (handler/*), whose fields name the kind of a
 * value, not its meaning; each handler below reads them as its screen fills them (e.g. IntValueHolder: value = count,
 * level = skuId, stringValue = cart row id). Paying answers with the payment data for the channel; the payment
 * service (a stand-in that answers unpaid) never confirms it, so the order stays unpaid. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static gasserver.State.num;
import static gasserver.State.round2;
import static gasserver.State.str;

final class MallCalls {
    static final int UNPAID = 1, TO_SHIP = 2, SHIPPED = 3, TO_REVIEW = 4, DONE = 5, CANCELLED = 6;
    private static final String[] STATUS_TEXT = {"", "待付款", "待发货", "已发货", "待评价", "已完成", "已取消"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;

    private MallCalls(State state) {
        this.state = state;
    }

    static void register(GasServer s) {
        MallCalls h = new MallCalls(s.state);
        s.on("mall", "mall-commodity/api/home/findCategoryList", h::categories);          // AllGoodActivity, MallFragment
        s.on("mall", "mall-commodity/api/search/findByCondition", h::search);            // AllGoodActivity, GoodsSearchFragment
        s.on("mall", "mall-commodity/api/sku/findCommodityDetail", h::detail);           // GooddetailAc (GET ?skuId=)
        s.on("mall", "mall-commodity/api/sku/recommend", h::recommend);                  // MallFragment
        s.on("mall", "mall-commodity/api/commodityAd/findCommodityAd", h::banners);      // MallFragment
        s.on("mall", "mall-business/api/commodityCart/saveCommodityCart", h::saveCart);  // GooddetailAc, ShopCartCardAdapter
        s.on("mall", "mall-business/api/commodityCart/findCountCarByUser", h::cartCount);// CommonApi.queryBalance (GET)
        s.on("mall", "mall-business/api/commodityCart/findCartListGroupByDomainId", h::cartList); // MyShopCartActivity (GET)
        s.on("mall", "mall-business/api/commodityCart/batchDeleteCartBySkuIds", h::deleteCart);   // ShopCartCardAdapter
        s.on("mall", "mall-business/api/commodityFavorite/saveCommodityFavorite", h::saveFavorite);
        s.on("mall", "mall-business/api/commodityFavorite/removeCommodityFavoriteBySkuIds", h::removeFavorites);
        s.on("mall", "mall-business/api/commodityFavorite/findFavoriteByDomainId", h::favorites); // MyStarActivity (GET)
        s.on("mall", "mall-business/api/CommodityComment/saveCommodityComment", h::saveComments); // ReleaseEvaluationActivity
        s.on("mall", "mall-business/api/CommodityComment/findCommodityCommentPage", h::commentPage); // EvaluationListActivity
        s.on("mall", "mall-order/api/orderInfo/createOrder", h::priceOrder);             // SureOrderActivity.loadPrices
        s.on("mall", "mall-order/api/orderInfo/orderSubmit", h::submitOrder);            // SureOrderActivity.submitOrder
        s.on("mall", "mall-order/api/orderInfo/getPayChannel", h::payChannels);          // CommonApi.loadPayChannels
        s.on("mall", "mall-order/api/orderInfo/paymentOrder", h::payOrder);              // CommonApi.createPayOrder
        s.on("mall", "mall-order/api/orderInfo/findOrderPage", h::orderPage);            // OrderListFragment
        s.on("mall", "mall-order/api/orderInfo/cancelOrder", h::cancelOrder);            // CancelOrderActivity
        s.on("mall", "mall-order/api/orderInfo/orderReceive", h::receiveOrder);          // OrderDetailActivity, OrderListFragment
        s.on("mall", "mall-order/api/orderInfo/findBillTypeCombo", h::billTypes);        // InvoiceActivity
        s.on("mall", "mall-order/api/saleScope/list", h::saleAreas);                     // MallAreaActivity
        s.on("mall", "mall-order/api/saleScope/isContainArea", h::inSaleArea);           // CommonApi.queryDomainOpen
        s.on("mall", "mall-order/api/orderParam/findByCode", h::param);                  // MallFragment
        s.on("mall", "mall-account/api/accountAddress/findAccountAddressList", h::addresses);
        s.on("mall", "mall-account/api/accountAddress/findAccountAddressDefaultAble", h::defaultAddress);
        s.on("mall", "mall-account/api/accountAddress/saveAccountAddress", h::saveAddress);
        s.on("mall", "mall-account/api/accountAddress/removeAccountAddress", h::removeAddress);
        s.on("mall", "mall-account/api/accountAddress/setDefaultAble", h::setDefaultAddress);
        s.on("api", "api/mall/detail", h::productDetail);                                // GoodsDetailActivity (MallPresenter)
        s.on("api", "api/mall/favorites", h::collectProduct);
        s.on("api", "api/my/removebathfavorites", h::removeProductFavorites);         // GoodsDetailActivity, CollectionActivity
        s.on("api", "api/my/myfavorite", h::productFavoritePage);                      // CollectionActivity (favorite-mine)
    }

    // ---- goods ----

    /** -> List<TypeBean{id, categoryName, imgUrl}>: the top categories. */
    Reply categories(Call c) {
        JsonArray out = new JsonArray();
        List<JsonObject> top = state.where("mallCategories", k -> num(k, "parentId") == 0);
        top.sort(Comparator.comparingDouble(k -> num(k, "sort")));
        for (JsonObject k : top) {
            JsonObject t = new JsonObject();
            t.addProperty("id", (int) num(k, "id"));
            t.addProperty("categoryName", str(k, "name"));
            t.addProperty("imgUrl", "hallsite/category/" + str(k, "id") + ".png");
            out.add(t);
        }
        return Reply.ok(out);
    }

    /**
     * Goods on sale by category (with its sub-categories) and/or keyword, sorted, a page of GoodBean. By category
     * (MultiTypeReceiver: count = page, level = page size, intValue = category, stringValue = keyword) or by keyword
     * alone (PartialReceiver: intValue = page, count = page size, stringValue = keyword); name/label = sort field and
     * order (price, saleNum, timeStamp; ASC/DESC).
     */
    Reply search(Call c) {
        JsonObject b = c.obj();
        boolean byType = b.has("level");
        int page = (int) num(b, byType ? "count" : "intValue"), size = (int) num(b, byType ? "level" : "count");
        int type = byType ? (int) num(b, "intValue") : 0;
        String keyword = str(b, "stringValue").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : state.table("mallGoods")) {
            if (num(g, "status") != 1) continue;
            if (type > 0 && !inCategory((int) num(g, "categoryId"), type)) continue;
            if (!keyword.isEmpty() && !str(g, "name").contains(keyword) && !categoryName(g).contains(keyword)) continue;
            found.add(g);
        }
        Comparator<JsonObject> order = null;
        switch (str(b, "name")) {
            case "price": order = Comparator.comparingDouble(g -> num(g, "price")); break;
            case "saleNum": order = Comparator.comparingDouble(g -> num(g, "sales")); break;
            case "timeStamp": order = Comparator.comparing(g -> str(g, "addTime")); break;
            default:
        }
        if (order != null) found.sort("DESC".equalsIgnoreCase(str(b, "label")) ? order.reversed() : order);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : found) rows.add(goodBean(g));
        return Reply.ok(Reply.page(rows, page, size));
    }

    /** {pageNo, rows} -> a page of CommanGoodBean, best sellers first. */
    Reply recommend(Call c) {
        List<JsonObject> found = state.where("mallGoods", g -> num(g, "status") == 1);
        found.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "sales")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : found) rows.add(goodBean(g));
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("rows", 10)));
    }

    /** {num} -> List<MallBannerBean{imgUrl, fromUrl (a skuId)}> of the caller's company. */
    Reply banners(Call c) {
        List<JsonObject> ads = state.where("mallAds", a -> str(a, "domainId").equals(c.domain()));
        ads.sort(Comparator.comparingDouble(a -> num(a, "sort")));
        JsonArray out = new JsonArray();
        for (JsonObject a : ads.subList(0, Math.min(ads.size(), c.intParam("num", ads.size())))) {
            JsonObject o = new JsonObject();
            o.addProperty("imgUrl", str(a, "imgUrl"));
            o.addProperty("fromUrl", str(a, "fromUrl"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** ?skuId= -> GoodDetailBean of that sku with its sibling skus, latest comment and the caller's favourite mark. */
    Reply detail(Call c) {
        JsonObject[] gs = sku(c.intParam("skuId", 0));
        JsonObject user = optionalUser(c);
        JsonObject d = skuDetail(gs[0], gs[1], user);
        JsonObject g = gs[0];
        List<JsonObject> comments = commentsOf((int) num(g, "id"));
        d.addProperty("commentNum", comments.size());
        if (!comments.isEmpty()) d.add("comment", commentBean(comments.get(0)));
        JsonObject domain = state.domain(str(g, "domainId"));
        d.addProperty("serverProvide", "由" + (domain == null ? "商家" : str(domain, "companyName")) + "发货并提供售后服务");
        d.addProperty("note", str(g, "detail"));
        StringBuilder params = new StringBuilder("<p>商品编号：SPU" + str(g, "id") + "</p><p>规格：");
        JsonArray others = new JsonArray();
        for (JsonElement s : g.getAsJsonArray("skus")) {
            others.add(skuDetail(g, s.getAsJsonObject(), user));
            params.append(str(s.getAsJsonObject(), "spec")).append(" ");
        }
        d.addProperty("param", params.toString().trim() + "</p>");
        d.add("others", others);
        return Reply.ok(d);
    }

    private JsonObject skuDetail(JsonObject g, JsonObject s, JsonObject user) {
        JsonObject d = new JsonObject();
        int skuId = (int) num(s, "skuId");
        d.addProperty("id", skuId);
        d.addProperty("domainId", (int) num(g, "domainId"));
        d.addProperty("status", (int) num(g, "status"));
        d.addProperty("skuName", str(g, "name") + " " + str(s, "spec"));
        d.addProperty("skuAlias", str(s, "spec"));
        d.addProperty("spuId", (int) num(g, "id"));
        d.addProperty("spu", "SPU" + str(g, "id"));
        d.addProperty("spuName", str(g, "name"));
        d.addProperty("imageUrl", str(g, "pic"));
        d.addProperty("imageUrls", str(g, "pic"));
        d.addProperty("price", num(s, "price"));
        d.addProperty("oldPrice", num(g, "marketPrice"));
        d.addProperty("saleNum", (int) num(g, "sales"));
        d.addProperty("favorite", user != null && favorite(user, skuId) != null);
        return d;
    }

    private JsonObject goodBean(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (int) num(g.getAsJsonArray("skus").get(0).getAsJsonObject(), "skuId"));
        o.addProperty("spuName", str(g, "name"));
        o.addProperty("imageUrl", str(g, "pic"));
        o.addProperty("price", String.valueOf(num(g, "price")));
        o.addProperty("oldPrice", num(g, "marketPrice"));
        o.addProperty("saleNum", (int) num(g, "sales"));
        return o;
    }

    private boolean inCategory(int categoryId, int wanted) {
        for (JsonObject k = state.find("mallCategories", "id", String.valueOf(categoryId)); k != null;
             k = num(k, "parentId") == 0 ? null : state.find("mallCategories", "id", str(k, "parentId"))) {
            if (num(k, "id") == wanted) return true;
        }
        return false;
    }

    private String categoryName(JsonObject g) {
        JsonObject k = state.find("mallCategories", "id", str(g, "categoryId"));
        return k == null ? "" : str(k, "name");
    }

    /** {goods, sku} of a skuId; answers 500 for an unknown one. */
    private JsonObject[] sku(int skuId) {
        for (JsonObject g : state.table("mallGoods")) {
            for (JsonElement s : g.getAsJsonArray("skus")) {
                if (num(s.getAsJsonObject(), "skuId") == skuId) return new JsonObject[]{g, s.getAsJsonObject()};
            }
        }
        throw new Reply.Fail(500, "商品不存在");
    }

    private JsonObject[] skuOnSale(int skuId) {
        JsonObject[] gs = sku(skuId);
        if (num(gs[0], "status") != 1) throw new Reply.Fail(500, str(gs[0], "name") + "已下架");
        return gs;
    }

    // ---- cart ----

    /**
     * IntValueHolder{value = count, level = skuId, stringValue = cart row id}: with a row id the row's count is set
     * (the cart screen's +/-), without one the count is added to the customer's row of that sku (goods detail).
     */
    Reply saveCart(Call c) {
        String userId = userId(c);
        JsonObject b = c.obj();
        int count = (int) num(b, "value"), skuId = (int) num(b, "level");
        JsonObject[] gs = skuOnSale(skuId);
        if (count < 1) throw new Reply.Fail(500, "数量最低为1");
        JsonObject row = str(b, "stringValue").isEmpty()
                ? first(state.where("mallCart", r -> str(r, "userId").equals(userId) && num(r, "skuId") == skuId))
                : first(state.where("mallCart", r -> str(r, "userId").equals(userId) && str(r, "id").equals(str(b, "stringValue"))));
        if (!str(b, "stringValue").isEmpty() && row == null) throw new Reply.Fail(500, "购物车中没有该商品");
        int total = str(b, "stringValue").isEmpty() && row != null ? (int) num(row, "num") + count : count;
        if (total > num(gs[1], "stock")) throw new Reply.Fail(500, "库存不足");
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("skuId", skuId);
            state.insert("mallCart", row);
        }
        row.addProperty("num", total);
        return Reply.ok(row);
    }

    /** -> the number of pieces in the customer's cart. */
    Reply cartCount(Call c) {
        String userId = userId(c);
        double n = 0;
        for (JsonObject r : state.where("mallCart", r -> str(r, "userId").equals(userId))) n += num(r, "num");
        return Reply.ok(n);
    }

    /** -> List<CardShowModel{domainId, domainName, cars: MyShopCarDetailsBean}> grouped by the goods' company. */
    Reply cartList(Call c) {
        String userId = userId(c);
        Map<Integer, JsonArray> byDomain = new LinkedHashMap<>();
        for (JsonObject r : state.where("mallCart", r -> str(r, "userId").equals(userId))) {
            JsonObject[] gs = sku((int) num(r, "skuId"));
            JsonObject line = new JsonObject();
            line.addProperty("id", str(r, "id"));
            line.addProperty("domainId", (int) num(gs[0], "domainId"));
            line.addProperty("skuId", (int) num(r, "skuId"));
            line.addProperty("skuName", str(gs[0], "name") + " " + str(gs[1], "spec"));
            line.addProperty("skuAlias", str(gs[1], "spec"));
            line.addProperty("spuName", str(gs[0], "name"));
            line.addProperty("imgUrl", str(gs[0], "pic"));
            line.addProperty("price", num(gs[1], "price"));
            line.addProperty("oldPrice", num(gs[0], "marketPrice"));
            line.addProperty("num", (int) num(r, "num"));
            line.addProperty("status", num(gs[0], "status") == 1 ? "1" : "0");
            byDomain.computeIfAbsent((int) num(gs[0], "domainId"), k -> new JsonArray()).add(line);
        }
        return Reply.ok(grouped(byDomain, "cars"));
    }

    /** IntListReceiver{items = skuIds} -> removes those skus from the customer's cart. */
    Reply deleteCart(Call c) {
        String userId = userId(c);
        List<String> skuIds = strings(c.obj().getAsJsonArray("items"));
        if (skuIds.isEmpty()) throw new Reply.Fail(500, "请先勾选商品");
        state.table("mallCart").removeIf(r -> str(r, "userId").equals(userId) && skuIds.contains(str(r, "skuId")));
        return Reply.ok(skuIds.size());
    }

    // ---- favourites ----

    /** {skuId, domainId, spu} -> the sku is among the customer's favourites. */
    Reply saveFavorite(Call c) {
        JsonObject user = c.user();
        int skuId = c.intParam("skuId", 0);
        JsonObject[] gs = sku(skuId);
        if (favorite(user, skuId) == null) {
            JsonObject f = new JsonObject();
            f.addProperty("userId", str(user, "id"));
            f.addProperty("skuId", skuId);
            f.addProperty("domainId", (int) num(gs[0], "domainId"));
            f.addProperty("createTime", now());
            state.insert("mallFavorites", f);
        }
        return Reply.ok(null);
    }

    /** StringListReceiver{items = skuIds} -> those skus leave the customer's favourites. */
    Reply removeFavorites(Call c) {
        String userId = userId(c);
        List<String> skuIds = strings(c.obj().getAsJsonArray("items"));
        if (skuIds.isEmpty()) throw new Reply.Fail(500, "请先选择需要删除的商品");
        state.table("mallFavorites").removeIf(f -> str(f, "userId").equals(userId) && skuIds.contains(str(f, "skuId")));
        return Reply.ok(null);
    }

    /** -> List<CardShowModel{domainId, domainName, favorites: MyStarDetailBean}> of the customer. */
    Reply favorites(Call c) {
        String userId = userId(c);
        Map<Integer, JsonArray> byDomain = new LinkedHashMap<>();
        for (JsonObject f : state.where("mallFavorites", f -> str(f, "userId").equals(userId))) {
            JsonObject[] gs = sku((int) num(f, "skuId"));
            JsonObject o = new JsonObject();
            o.addProperty("skuId", (int) num(f, "skuId"));
            o.addProperty("skuName", str(gs[0], "name") + " " + str(gs[1], "spec"));
            o.addProperty("imgUrl", str(gs[0], "pic"));
            o.addProperty("price", num(gs[1], "price"));
            o.addProperty("oldPrice", num(gs[0], "marketPrice"));
            byDomain.computeIfAbsent((int) num(gs[0], "domainId"), k -> new JsonArray()).add(o);
        }
        return Reply.ok(grouped(byDomain, "favorites"));
    }

    private JsonObject favorite(JsonObject user, int skuId) {
        return first(state.where("mallFavorites", f -> str(f, "userId").equals(str(user, "id")) && num(f, "skuId") == skuId));
    }

    private JsonArray grouped(Map<Integer, JsonArray> byDomain, String field) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, JsonArray> e : byDomain.entrySet()) {
            JsonObject card = new JsonObject();
            JsonObject d = state.domain(String.valueOf(e.getKey()));
            card.addProperty("domainId", e.getKey());
            card.addProperty("domainName", d == null ? "" : str(d, "name"));
            card.add(field, e.getValue());
            out.add(card);
        }
        return out;
    }

    // ---- comments ----

    /**
     * [SubmitEvaBean{orderId, spuId, skuId, level, note, imgUrls}] -> one comment per goods of an order awaiting
     * review; the order is then done.
     */
    Reply saveComments(Call c) {
        JsonObject user = c.user();
        if (!c.body.isJsonArray() || c.body.getAsJsonArray().size() == 0) throw new Reply.Fail(500, "没有可评价的商品");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : c.body.getAsJsonArray()) {
            JsonObject o = ownOrder(user, (int) num(e.getAsJsonObject(), "orderId"));
            if (num(o, "status") != TO_REVIEW) throw new Reply.Fail(500, "订单" + str(o, "orderCode") + "不是待评价订单");
            int level = (int) num(e.getAsJsonObject(), "level");
            if (level < 1 || level > 5) throw new Reply.Fail(500, "请为商品打分");
            if (!orders.contains(o)) orders.add(o);
        }
        for (JsonElement e : c.body.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject(), comment = new JsonObject();
            comment.addProperty("userId", str(user, "id"));
            comment.addProperty("spuId", (int) num(s, "spuId"));
            comment.addProperty("skuId", (int) num(s, "skuId"));
            comment.addProperty("orderId", (int) num(s, "orderId"));
            comment.addProperty("level", (int) num(s, "level"));
            comment.addProperty("note", str(s, "note"));
            comment.addProperty("urls", str(s, "imgUrls"));
            comment.addProperty("createTime", now());
            state.insert("mallComments", comment);
        }
        for (JsonObject o : orders) {
            o.addProperty("status", DONE);
            o.addProperty("finishTime", now());
        }
        return Reply.ok(null);
    }

    /** IntSink{intValue = page, count = page size, level = spuId} -> a page of EvaluationBean, newest first. */
    Reply commentPage(Call c) {
        JsonObject b = c.obj();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : commentsOf((int) num(b, "level"))) rows.add(commentBean(k));
        return Reply.ok(Reply.page(rows, (int) num(b, "intValue"), (int) num(b, "count")));
    }

    private List<JsonObject> commentsOf(int spuId) {
        List<JsonObject> out = state.where("mallComments", k -> num(k, "spuId") == spuId);
        out.sort(Comparator.comparing((JsonObject k) -> str(k, "createTime")).reversed());
        return out;
    }

    private JsonObject commentBean(JsonObject k) {
        JsonObject customer = state.customer(str(k, "userId"));
        JsonObject o = new JsonObject();
        o.addProperty("userName", customer == null ? "匿名用户" : State.mask(str(customer, "mobile"), 3, 4));
        o.addProperty("note", str(k, "note"));
        if (!str(k, "urls").isEmpty()) o.addProperty("urls", str(k, "urls"));
        o.addProperty("createTime", str(k, "createTime"));
        return o;
    }

    // ---- orders ----

    /** [IntValueHolder{level = skuId, value = count, intValue = company}] -> BuyNowBean with the total, nothing kept. */
    Reply priceOrder(Call c) {
        c.user();
        if (!c.body.isJsonArray() || c.body.getAsJsonArray().size() == 0) throw new Reply.Fail(500, "请选择商品");
        JsonArray items = new JsonArray();
        for (JsonElement e : c.body.getAsJsonArray()) items.add(orderItem(e.getAsJsonObject(), items.size() + 1));
        JsonObject preview = new JsonObject();
        preview.add("items", items);
        return Reply.ok(orderBean(preview));
    }

    /**
     * MultiTypeListReceiver{items = [{level = skuId, value = count}], strings = [address id, invoice title],
     * count = invoice type, label = tax number, name = remark, level = company, index = source (1 cart, 2 buy now)}
     * -> a new unpaid order, priced now, with a copy of the address; goods bought from the cart leave it.
     * Answers SuborderBean{orderCode, payMoney, payTypeVoList}.
     */
    Reply submitOrder(Call c) {
        JsonObject user = c.user();
        JsonObject b = c.obj();
        JsonArray strings = b.has("strings") ? b.getAsJsonArray("strings") : new JsonArray();
        String addressId = strings.size() > 0 ? strings.get(0).getAsString() : "";
        JsonObject address = first(state.where("mallAddresses", a -> str(a, "id").equals(addressId) && str(a, "userId").equals(str(user, "id"))));
        if (address == null) throw new Reply.Fail(500, "请选择收货地址");
        String domainId = str(b, "level");
        if (!inScope(str(address, "areaCode"), domainId)) throw new Reply.Fail(500, "所选地址不在商家服务区");
        String billType = str(b, "count");
        JsonObject bill = state.find("mallBillTypes", "value", billType);
        if (bill == null) throw new Reply.Fail(500, "请选择发票类型");
        String title = strings.size() > 1 ? strings.get(1).getAsString() : "";
        if (!"1".equals(billType) && (title.isEmpty() || str(b, "label").isEmpty())) throw new Reply.Fail(500, "请填写发票抬头和纳税人识别号");
        JsonArray sent = b.has("items") ? b.getAsJsonArray("items") : new JsonArray();
        if (sent.size() == 0) throw new Reply.Fail(500, "请选择商品");
        JsonArray items = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject item = orderItem(e.getAsJsonObject(), items.size() + 1);
            if (!str(item, "domainId").equals(domainId)) throw new Reply.Fail(500, "商品不属于该商家");
            items.add(item);
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", str(user, "id"));
        order.addProperty("orderCode", "M" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + state.nextId("mallOrders"));
        order.addProperty("domainId", Integer.parseInt(domainId));
        order.addProperty("status", UNPAID);
        order.addProperty("createTime", now());
        order.addProperty("addressId", (int) num(address, "id"));
        for (String f : new String[]{"contacts", "phone", "province", "city", "county", "street", "address"}) order.addProperty(f, str(address, f));
        order.addProperty("billType", billType);
        order.addProperty("billTitle", title);
        order.addProperty("taxNo", str(b, "label"));
        order.addProperty("note", str(b, "name"));
        order.addProperty("source", (int) num(b, "index"));
        order.add("items", items);
        state.insert("mallOrders", order);
        if (num(b, "index") == 1) {
            List<String> bought = new ArrayList<>();
            for (JsonElement i : items) bought.add(str(i.getAsJsonObject(), "skuId"));
            state.table("mallCart").removeIf(r -> str(r, "userId").equals(str(user, "id")) && bought.contains(str(r, "skuId")));
        }
        JsonObject sub = new JsonObject();
        sub.addProperty("orderCode", str(order, "orderCode"));
        sub.addProperty("payMoney", num(orderBean(order), "money"));
        sub.add("payTypeVoList", channels(domainId, "APP"));
        return Reply.ok(sub);
    }

    /** One goods line, priced now: {id, skuId, num, price, domainId}; refuses goods off sale, counts out of stock. */
    private JsonObject orderItem(JsonObject sent, int lineId) {
        int skuId = (int) num(sent, "level"), count = (int) num(sent, "value");
        JsonObject[] gs = skuOnSale(skuId);
        if (count < 1) throw new Reply.Fail(500, "数量最低为1");
        if (count > num(gs[1], "stock")) throw new Reply.Fail(500, str(gs[0], "name") + "库存不足");
        JsonObject item = new JsonObject();
        item.addProperty("id", lineId);
        item.addProperty("skuId", skuId);
        item.addProperty("num", count);
        item.addProperty("price", num(gs[1], "price"));
        item.addProperty("domainId", (int) num(gs[0], "domainId"));
        return item;
    }

    /** {domainId, part} -> List<PayChannelBean> of that company and terminal. */
    Reply payChannels(Call c) {
        return Reply.ok(channels(c.param("domainId").isEmpty() ? c.domain() : c.param("domainId"), c.param("part").isEmpty() ? "APP" : c.param("part")));
    }

    private JsonArray channels(String domainId, String part) {
        JsonArray out = new JsonArray();
        for (JsonObject ch : state.where("mallPayChannels", ch -> str(ch, "domainId").equals(domainId) && str(ch, "part").equals(part))) {
            JsonObject o = ch.deepCopy();
            o.addProperty("payTypeUrl", "hallsite/pay/" + str(ch, "payType") + ".png");
            out.add(o);
        }
        return out;
    }

    /**
     * {orderCode, payMoney, channelId} -> PayResultBean{data}: the payment request for the channel (for Alipay, type
     * "10", {zfb_data_package: order string}). Only an unpaid order of the caller at its own total can be paid. The
     * order stays unpaid: only the payment service's confirmation would move it on, and its stand-in never pays.
     */
    Reply payOrder(Call c) {
        JsonObject user = c.user();
        JsonObject order = first(state.where("mallOrders", o -> str(o, "orderCode").equals(c.param("orderCode")) && str(o, "userId").equals(str(user, "id"))));
        if (order == null) throw new Reply.Fail(500, "订单不存在");
        if (num(order, "status") != UNPAID) throw new Reply.Fail(500, "订单" + STATUS_TEXT[(int) num(order, "status")] + "，无需付款");
        double money = num(orderBean(order), "money");
        if (Math.abs(money - num(c.obj(), "payMoney")) > 0.001) throw new Reply.Fail(500, "付款金额与订单金额不符");
        JsonObject channel = first(state.where("mallPayChannels", ch -> str(ch, "id").equals(c.param("channelId")) && str(ch, "domainId").equals(str(order, "domainId"))));
        if (channel == null) throw new Reply.Fail(500, "请选择支付类型");
        order.addProperty("payChannelId", (int) num(channel, "id"));
        JsonObject pay = new JsonObject();
        pay.addProperty("zfb_data_package", "app_id=" + str(channel, "merNo") + "&biz_content={\"out_trade_no\":\"" + str(order, "orderCode")
                + "\",\"total_amount\":\"" + String.format("%.2f", money) + "\",\"subject\":\"商城订单" + str(order, "orderCode") + "\"}");
        JsonObject result = new JsonObject();
        result.addProperty("data", pay.toString());
        return Reply.ok(result);
    }

    /** {status (absent = all), pageNo, pageSize} -> OrderBigBean{content: BuyNowBean}, newest first. */
    Reply orderPage(Call c) {
        String userId = userId(c);
        String status = c.param("status");
        List<JsonObject> orders = state.where("mallOrders", o -> str(o, "userId").equals(userId) && (status.isEmpty() || str(o, "status").equals(status)));
        orders.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).thenComparingDouble(o -> num(o, "id")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) rows.add(orderBean(o));
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** TextValueHolder{value = order id, label = reason, stringValue = remark} -> an unpaid order is cancelled. */
    Reply cancelOrder(Call c) {
        JsonObject order = ownOrder(c.user(), (int) num(c.obj(), "value"));
        if (num(order, "status") != UNPAID) throw new Reply.Fail(500, "只有待付款的订单可以取消");
        if (str(c.obj(), "label").isEmpty()) throw new Reply.Fail(500, "请选择取消原因");
        order.addProperty("status", CANCELLED);
        order.addProperty("cancelTime", now());
        order.addProperty("cancelReason", str(c.obj(), "label"));
        order.addProperty("cancelNote", str(c.obj(), "stringValue"));
        return Reply.ok(null);
    }

    /** TextValueHolder{value = order id} -> a shipped order is received and awaits review. */
    Reply receiveOrder(Call c) {
        JsonObject order = ownOrder(c.user(), (int) num(c.obj(), "value"));
        if (num(order, "status") != SHIPPED) throw new Reply.Fail(500, "订单未发货，不能确认收货");
        order.addProperty("status", TO_REVIEW);
        order.addProperty("receiveTime", now());
        return Reply.ok(null);
    }

    private JsonObject ownOrder(JsonObject user, int id) {
        JsonObject order = state.find("mallOrders", "id", String.valueOf(id));
        if (order == null || !str(order, "userId").equals(str(user, "id"))) throw new Reply.Fail(500, "订单不存在");
        return order;
    }

    /** An order (or a priced preview) as BuyNowBean. */
    private JsonObject orderBean(JsonObject order) {
        JsonObject o = new JsonObject();
        int status = (int) num(order, "status");
        o.addProperty("id", (int) num(order, "id"));
        o.addProperty("orderCode", str(order, "orderCode"));
        o.addProperty("status", status);
        o.addProperty("orderStatusDesc", status > 0 && status < STATUS_TEXT.length ? STATUS_TEXT[status] : "");
        for (String f : new String[]{"createTime", "payTime", "sendTime", "receiveTime", "cancelTime", "finishTime", "note"}) {
            if (!str(order, f).isEmpty()) o.addProperty(f, str(order, f));
        }
        if (status == UNPAID) o.addProperty("overTimestamp", left(str(order, "createTime"), Duration.ofMinutes(param("payMinutes", 30))));
        if (status == SHIPPED) o.addProperty("autoReceiveTimeStamp", left(str(order, "sendTime"), Duration.ofDays(param("autoReceiveDays", 7))));
        JsonObject address = str(order, "contacts").isEmpty() ? state.find("mallAddresses", "id", str(order, "addressId")) : order;
        if (address != null) {
            o.addProperty("contact", str(address, "contacts"));
            for (String f : new String[]{"phone", "province", "city", "county", "street", "address"}) o.addProperty(f, str(address, f));
        }
        JsonObject bill = state.find("mallBillTypes", "value", str(order, "billType"));
        if (bill != null) o.addProperty("billTypeDesc", str(bill, "text") + (str(order, "billTitle").isEmpty() ? "" : "（" + str(order, "billTitle") + "）"));
        double money = 0;
        int pieces = 0;
        JsonArray items = new JsonArray();
        int line = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject[] gs = sku((int) num(i, "skuId"));
            double price = i.has("price") ? num(i, "price") : num(gs[1], "price");
            JsonObject item = new JsonObject();
            item.addProperty("id", (int) num(order, "id") * 100 + ++line);
            item.addProperty("skuId", (int) num(i, "skuId"));
            item.addProperty("sku", "SKU" + str(i, "skuId"));
            item.addProperty("skuName", str(gs[0], "name") + " " + str(gs[1], "spec"));
            item.addProperty("skuAlias", str(gs[1], "spec"));
            item.addProperty("spuId", (int) num(gs[0], "id"));
            item.addProperty("spu", "SPU" + str(gs[0], "id"));
            item.addProperty("spuName", str(gs[0], "name"));
            item.addProperty("imgUrl", str(gs[0], "pic"));
            item.addProperty("price", price);
            item.addProperty("oldPrice", num(gs[0], "marketPrice"));
            item.addProperty("num", (int) num(i, "num"));
            items.add(item);
            money += price * num(i, "num");
            pieces += (int) num(i, "num");
        }
        o.addProperty("money", round2(money));
        o.addProperty("skuNum", pieces);
        o.add("orderItems", items);
        return o;
    }

    /** Milliseconds from now until {@code from + span}, at least 0. */
    private static long left(String from, Duration span) {
        if (from.isEmpty()) return 0;
        long ms = Duration.between(LocalDateTime.now(), LocalDateTime.parse(from, TIME).plus(span)).toMillis();
        return Math.max(ms, 0);
    }

    private long param(String code, long fallback) {
        JsonObject p = state.find("mallParams", "paramCode", code);
        try {
            return p == null ? fallback : Long.parseLong(str(p, "paramValue"));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** -> List<InvoiceBean{value, text}>. */
    Reply billTypes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject t : state.table("mallBillTypes")) out.add(t.deepCopy());
        return Reply.ok(out);
    }

    // ---- sale areas, parameters ----

    /** {domainId} -> List<MallAreaBean{areaName}> the company delivers to. */
    Reply saleAreas(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject s : state.where("mallSaleScopes", s -> str(s, "domainId").equals(c.param("domainId")))) {
            JsonObject o = new JsonObject();
            o.addProperty("areaName", str(s, "areaName"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** {areaCode, domainId} -> whether the area (or the area it lies in) is one the company delivers to. */
    Reply inSaleArea(Call c) {
        return Reply.ok(inScope(c.param("areaCode"), c.param("domainId")));
    }

    private boolean inScope(String areaCode, String domainId) {
        for (JsonObject s : state.where("mallSaleScopes", s -> str(s, "domainId").equals(domainId))) {
            if (!str(s, "areaCode").isEmpty() && areaCode.startsWith(str(s, "areaCode"))) return true;
        }
        return false;
    }

    /** {paramCode} -> ShowSaleBean{paramValue}, or none for an unknown code. */
    Reply param(Call c) {
        JsonObject p = state.find("mallParams", "paramCode", c.param("paramCode"));
        if (p == null) return Reply.ok(null);
        JsonObject o = new JsonObject();
        o.addProperty("paramValue", str(p, "paramValue"));
        return Reply.ok(o);
    }

    // ---- addresses ----

    /** -> List<AddressBean> of the customer, the default first. */
    Reply addresses(Call c) {
        String userId = userId(c);
        List<JsonObject> list = state.where("mallAddresses", a -> str(a, "userId").equals(userId));
        list.sort(Comparator.comparingDouble((JsonObject a) -> -num(a, "defaultAble")));
        JsonArray out = new JsonArray();
        for (JsonObject a : list) out.add(addressBean(a));
        return Reply.ok(out);
    }

    /** -> the customer's default AddressBean, or none. */
    Reply defaultAddress(Call c) {
        String userId = userId(c);
        JsonObject a = first(state.where("mallAddresses", x -> str(x, "userId").equals(userId) && num(x, "defaultAble") == 1));
        return Reply.ok(a == null ? null : addressBean(a));
    }

    /** AddressBean (id 0 = new) -> kept for the customer; a default one takes the mark from the others. */
    Reply saveAddress(Call c) {
        String userId = userId(c);
        JsonObject b = c.obj();
        for (String[] f : new String[][]{{"contacts", "姓名不能为空"}, {"phone", "手机号码不能为空"}, {"areaCode", "所在地区不能为空"}, {"address", "详细地址不能为空"}}) {
            if (str(b, f[0]).trim().isEmpty()) throw new Reply.Fail(500, f[1]);
        }
        if (!str(b, "phone").matches("1\\d{10}")) throw new Reply.Fail(500, "手机号格式错误");
        JsonObject a;
        if (num(b, "id") > 0) {
            a = first(state.where("mallAddresses", x -> str(x, "id").equals(str(b, "id")) && str(x, "userId").equals(userId)));
            if (a == null) throw new Reply.Fail(500, "地址不存在");
        } else {
            a = new JsonObject();
            a.addProperty("userId", userId);
            state.insert("mallAddresses", a);
        }
        for (String f : new String[]{"contacts", "phone", "areaCode", "province", "city", "county", "street", "address"}) a.addProperty(f, str(b, f).trim());
        for (String f : new String[]{"codes", "pos"}) if (b.has(f)) a.add(f, b.get(f).deepCopy());
        a.addProperty("defaultAble", (int) num(b, "defaultAble"));
        if (num(a, "defaultAble") == 1) makeDefault(userId, a);
        return Reply.ok(addressBean(a));
    }

    /** IntReceiver{intValue = address id} -> removed. */
    Reply removeAddress(Call c) {
        JsonObject a = ownAddress(c);
        state.table("mallAddresses").remove(a);
        return Reply.ok(null);
    }

    /** IntReceiver{intValue = address id} -> the customer's default address. */
    Reply setDefaultAddress(Call c) {
        JsonObject a = ownAddress(c);
        makeDefault(str(a, "userId"), a);
        return Reply.ok(null);
    }

    private JsonObject ownAddress(Call c) {
        String userId = userId(c);
        JsonObject a = first(state.where("mallAddresses", x -> str(x, "id").equals(str(c.obj(), "intValue")) && str(x, "userId").equals(userId)));
        if (a == null) throw new Reply.Fail(500, "地址不存在");
        return a;
    }

    private void makeDefault(String userId, JsonObject chosen) {
        for (JsonObject x : state.where("mallAddresses", x -> str(x, "userId").equals(userId))) x.addProperty("defaultAble", x == chosen ? 1 : 0);
    }

    private static JsonObject addressBean(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("userId");
        return o;
    }

    // ---- merchant goods of the old mall (main API) ----

    /** IdParameter{id} -> MallModel: a product of the company, with the caller's favourite mark. */
    Reply productDetail(Call c) {
        JsonObject p = state.find("products", "id", c.param("id"));
        if (p == null || num(p, "status") != 1) throw new Reply.Fail(500, "商品不存在或已下架");
        JsonObject user = optionalUser(c);
        JsonObject o = p.deepCopy();
        o.remove("recommend");
        o.addProperty("favorites", user != null && productFavorites(user).contains(p.get("id")));
        JsonArray list = new JsonArray();
        for (String key : new String[]{"productVersion", "productNumber"}) { // parameter keys the app names
            JsonObject row = new JsonObject();
            row.addProperty("name", key);
            row.addProperty("value", str(p, key));
            list.add(row);
        }
        o.add("list", list);
        return Reply.ok(o);
    }

    /** IdParameter{id} -> the product is among the customer's favourites (customer.favoriteProducts). */
    Reply collectProduct(Call c) {
        JsonObject user = c.user();
        JsonObject p = state.find("products", "id", c.param("id"));
        if (p == null) throw new Reply.Fail(500, "商品不存在");
        JsonArray favorites = productFavorites(user);
        if (favorites.contains(p.get("id"))) throw new Reply.Fail(500, "已收藏该商品");
        favorites.add(p.get("id"));
        return Reply.ok(null);
    }

    /** ProductId{productIds "1,2"} -> those products leave the customer's favourites. */
    Reply removeProductFavorites(Call c) {
        JsonObject user = c.user();
        JsonArray favorites = productFavorites(user);
        int before = favorites.size();
        for (String id : c.param("productIds").split(",")) {
            for (int i = favorites.size() - 1; i >= 0; i--) if (favorites.get(i).getAsString().equals(id.trim())) favorites.remove(i);
        }
        if (favorites.size() == before) throw new Reply.Fail(500, "未找到收藏的商品");
        return Reply.ok(null);
    }

    /** Favorite{pageNo} -> a page of the customer's favourite products (MallModel), in the order kept. */
    Reply productFavoritePage(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : productFavorites(c.user())) {
            JsonObject p = state.find("products", "id", id.getAsString());
            if (p == null) continue;
            JsonObject o = p.deepCopy();
            o.remove("recommend");
            o.addProperty("favorites", true);
            rows.add(o);
        }
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    private static JsonArray productFavorites(JsonObject customer) {
        if (!customer.has("favoriteProducts")) customer.add("favoriteProducts", new JsonArray());
        return customer.getAsJsonArray("favoriteProducts");
    }

    // ---- helpers ----

    private static String userId(Call c) {
        return str(c.user(), "id");
    }

    /** The logged-in customer, or null for a guest. */
    private JsonObject optionalUser(Call c) {
        State.Token t = c.token();
        return t == null || t.userId == null ? null : state.customer(t.userId);
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
