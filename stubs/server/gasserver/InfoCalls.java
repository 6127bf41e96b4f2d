/* Stand-in for the app's own server (stubs/server, written for this app): the calls of the information screens
 * (job J13) — GasKnowledgeActivity (presenter/KnowledgePresenter: articles from the seed's "knowledge", banner
 * pictures from "knowledgeImages"), TakeCouponActivity and MyCouponActivity (CouponPresenter: the coupon
 * activities of the seed's "couponActivities", each with a number of coupons; a coupon taken is kept in the table
 * "userCoupons" and counted against the activity), and MyFootprintActivity (FootprintPresenter: the customer's
 * logins, applications and messages), and the insurance forms of the menu codes 100002/100003 (CommonApi.openByCode:
 * the Ping An page that FormWebActivity opens). One method per path. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static gasserver.State.num;
import static gasserver.State.str;

final class InfoCalls {
    private final GasServer server;
    private final State state;

    private InfoCalls(GasServer server) {
        this.server = server;
        this.state = server.state;
    }

    static void register(GasServer s) {
        InfoCalls h = new InfoCalls(s);
        s.on("api", "api/main/getNowledge", h::knowledge);              // KnowledgePresenter.loadKnowledge
        s.on("api", "api/main/getNowledgeImg", h::knowledgeImages);     // KnowledgePresenter.loadKnowledgeImages
        s.on("api", "api/activity/centerView", h::couponCentre);        // CouponPresenter.loadTakeCoupon
        s.on("api", "api/activity/getCoupon", h::takeCoupon);           // CouponPresenter.receiveCoupon
        s.on("api", "api/activity/userCoupon", h::myCoupons);           // CouponPresenter.loadAlreadyGotCoupons (GET)
        s.on("api", "api/my/toMyFeet", h::footprint);                   // FootprintPresenter.loadFootprint
        s.on("api", "notflow-dev/api/policy/pingan/getPAJinHuiJiaJumpLink", h::policyForm); // CommonApi.openByCode
    }

    // ---- gas knowledge ----

    /** ConsNoPage{pageNo, pageSize} -> GasKnowledgeData{result: [{title, content}]}: the company's articles in order. */
    Reply knowledge(Call c) {
        String domain = c.domain();
        List<JsonObject> articles = state.where("knowledge", k -> str(k, "domainId").equals(domain));
        articles.sort((a, b) -> Double.compare(num(a, "sort"), num(b, "sort")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : articles) {
            JsonObject row = new JsonObject();
            row.addProperty("title", str(k, "title"));
            row.addProperty("content", str(k, "content"));
            rows.add(row);
        }
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** -> List<GasKnowledgeDataImg{picUrl, content}>: the company's knowledge banner. */
    Reply knowledgeImages(Call c) {
        String domain = c.domain();
        JsonArray out = new JsonArray();
        for (JsonObject i : state.where("knowledgeImages", i -> str(i, "domainId").equals(domain))) {
            JsonObject row = new JsonObject();
            row.addProperty("picUrl", str(i, "picUrl"));
            row.addProperty("content", str(i, "content"));
            out.add(row);
        }
        return Reply.ok(out);
    }

    // ---- coupons ----

    /** JsonMall{consNo} -> TakeCouponModel{list}: the open coupon activities of the account's company, each
     *  with the share of coupons left and whether this account has taken one. */
    Reply couponCentre(Call c) {
        JsonObject account = c.ownAccount();
        String today = LocalDateTime.now().toLocalDate().toString();
        JsonArray list = new JsonArray();
        for (JsonObject a : state.where("couponActivities", a -> str(a, "domainId").equals(str(account, "domainId")))) {
            if (str(a, "endDate").compareTo(today) < 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("couponId", (int) num(a, "id"));
            row.addProperty("activityId", (int) num(a, "activityId"));
            for (String f : new String[]{"tittle", "remark", "orgNo", "chargeDate", "theme", "couponTheme", "chargeId"}) row.addProperty(f, str(a, f));
            row.addProperty("amount", num(a, "amount"));
            row.addProperty("chargeMo", num(a, "chargeMo"));
            row.addProperty("consNo", str(account, "consNo"));
            row.addProperty("unclaimedCoupon", Math.round(left(a) * 100.0 / num(a, "total")) + "%");
            row.addProperty("isGetCoupon", taken(a, str(account, "consNo")) != null);
            list.add(row);
        }
        JsonObject model = new JsonObject();
        model.add("list", list);
        return Reply.ok(model);
    }

    /** {couponId, chargeMo, chargeId, chargeDate, consNo, orgNo} -> the account takes one coupon of the activity. */
    Reply takeCoupon(Call c) {
        JsonObject account = c.ownAccount();
        JsonObject a = state.find("couponActivities", "id", c.param("couponId"));
        if (a == null || !str(a, "domainId").equals(str(account, "domainId"))) throw new Reply.Fail(500, "优惠券不存在");
        if (str(a, "endDate").compareTo(LocalDateTime.now().toLocalDate().toString()) < 0) throw new Reply.Fail(500, "活动已结束");
        if (taken(a, str(account, "consNo")) != null) throw new Reply.Fail(500, "您已领取过该优惠券");
        if (left(a) <= 0) throw new Reply.Fail(500, "优惠券已抢光");
        JsonObject coupon = new JsonObject();
        coupon.addProperty("couponId", (int) num(a, "id"));
        coupon.addProperty("consNo", str(account, "consNo"));
        coupon.addProperty("customerId", str(c.user(), "id"));
        coupon.addProperty("takenAt", LocalDateTime.now().toString());
        state.insert("userCoupons", coupon);
        return Reply.ok(null);
    }

    /** ?consNo= -> List<AlreadyGetModel>: the coupons the account has taken, newest first. */
    Reply myCoupons(Call c) {
        JsonObject account = c.ownAccount();
        List<JsonObject> mine = state.where("userCoupons", u -> str(u, "consNo").equals(str(account, "consNo")));
        JsonArray out = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject a = state.find("couponActivities", "id", str(mine.get(i), "couponId"));
            if (a == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("activityId", str(a, "activityId"));
            row.addProperty("couponNm", str(a, "tittle"));
            row.addProperty("amount", str(a, "amount"));
            row.addProperty("startDate", str(a, "startDate"));
            row.addProperty("endDate", str(a, "endDate"));
            row.addProperty("theme", str(a, "theme"));
            row.addProperty("remark", str(a, "remark"));
            out.add(row);
        }
        return Reply.ok(out);
    }

    // ---- insurance forms ----

    /** {policyCompCode, id, domainId} -> data: the insurer's page of that product for the signed-in customer. */
    Reply policyForm(Call c) {
        JsonObject customer = c.user();
        String code = c.param("policyCompCode");
        if (code.isEmpty()) throw new Reply.Fail(500, "产品不存在");
        return Reply.okData("http://127.0.0.1:" + server.port() + "/insurer/pingan/jinhuijia?policyCompCode=" + code
                + "&userId=" + str(customer, "id") + "&domainId=" + c.domain());
    }

    private JsonObject taken(JsonObject activity, String consNo) {
        for (JsonObject u : state.where("userCoupons", u -> str(u, "couponId").equals(str(activity, "id")))) {
            if (str(u, "consNo").equals(consNo)) return u;
        }
        return null;
    }

    /** Coupons of the activity not taken yet: its total less those taken before this server ran and since. */
    private long left(JsonObject activity) {
        long since = state.where("userCoupons", u -> str(u, "couponId").equals(str(activity, "id"))).size();
        return (long) (num(activity, "total") - num(activity, "takenBefore")) - since;
    }

    // ---- footprints ----

    /** -> FootprintModel{loginCount, businessCount, consultCount}: the customer's logins (table "logins"), the
     *  applications of the customer and of the accounts bound to the customer, and the messages the customer sent. */
    Reply footprint(Call c) {
        JsonObject customer = c.user();
        String id = str(customer, "id");
        List<String> consNos = new ArrayList<>();
        for (JsonObject a : state.accountsOf(customer)) consNos.add(str(a, "consNo"));
        JsonObject f = new JsonObject();
        f.addProperty("loginCount", state.where("logins", l -> str(l, "customerId").equals(id)).size());
        f.addProperty("businessCount", state.where("applications", a -> str(a, "customerId").equals(id) || consNos.contains(str(a, "consNo"))).size());
        f.addProperty("consultCount", state.where("leaveMessages", m -> str(m, "customerId").equals(id) && !(m.has("report") && m.get("report").getAsBoolean())).size());
        return Reply.ok(f);
    }
}
