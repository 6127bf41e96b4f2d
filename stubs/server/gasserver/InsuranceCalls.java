/* Stand-in for the app's own server (stubs/server, written for this app): gas insurance (J15) — the products
 * of the caller's company (seed "insuranceProducts"), id types, the terms of a product type (the "reminders"
 * rows that carry its produceType), purchase orders kept in "insurancePolicies" with the holder's and insured's
 * details, the customer's policies and their pay requests; the promoter's QR codes, statistics, order lists and
 * sales ranking computed from the policies they sold; the Ping An policies of a customer ("pinganPolicies")
 * and the link to the Ping An page.
 * Under the base "insurer" it also stands in for the insurer's own site: the pay page (payChoose) answers
 * unpaid — it only marks the order as waiting for payment —, and the buy, invoice, shop and policy-file pages are
 * drawn from the same state. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static gasserver.State.num;
import static gasserver.State.str;

final class InsuranceCalls {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Statuses of a policy and what the app calls them. */
    private static final Map<String, String> STATUS = new LinkedHashMap<>();
    static {
        STATUS.put("SAVE", "待付款");
        STATUS.put("PAYING", "待付款");
        STATUS.put("PAY_SUCC", "投保成功");
        STATUS.put("PAY_FAIL", "支付失败");
        STATUS.put("PAY_OVERTIME", "超时取消");
        STATUS.put("EFFECT", "保障中");
        STATUS.put("END", "已到期");
        STATUS.put("BACK", "已退保");
    }
    /** Key of the pay requests' signatures (shared by the app's server and the insurer's pay site). */
    private static final String SIGN_KEY = "gasserver-insurer";

    private final GasServer server;
    private final State state;

    private InsuranceCalls(GasServer server) {
        this.server = server;
        this.state = server.state;
    }

    static void register(GasServer s) {
        InsuranceCalls h = new InsuranceCalls(s);
        s.on("api", "api/insurance/findAllInsuranceProduce", h::products);   // InsurancePresenter2.loadInsurances
        s.on("api", "api/insurance/findProduceDetail", h::product);          // loadInsuranceDetail
        s.on("api", "api/insurance/findIdType", h::idTypes);                 // loadCardTypes
        s.on("api", "api/insurance/findDescFileNames", h::terms);            // loadRememberTypes
        s.on("api", "api/insurance/saveInsurancePolicy", h::buy);            // submitInsurance
        s.on("api", "api/insurance/getPayRequestVoByPolicyId", h::payRequest); // loadPayInfo
        s.on("api", "api/insurance/findUserPolicies", h::policies);          // loadInsuranceUsers
        s.on("api", "api/insurance/findPolicyDetail", h::policy);            // loadInsuranceUser
        s.on("api", "api/insurance/getStrSerialNO", h::serialNo);            // InsuranceBuyNewActivity
        s.on("api", "api/promoter/queryQRCode", h::promoterCodes);           // InsuranceProductFragment
        s.on("api", "api/promoter/queryMyPromoter", h::promoterSums);        // PromotedFragment, MyToPromotedFragment
        s.on("api", "api/promoter/queryPromoterDetailList", h::promoterOrders); // PromotedDetailFragment, ToPromotedDetailFragment
        s.on("api", "api/promoter/querySaleMoneyRank", h::salesRanking);     // SalesRankingFragment
        s.on("api", "notflow-dev/api/policy/pingan/paJinHuiJiaList", h::pinganPolicies); // InsurancePresenter.loadInsurance
        s.on("api", "notflow-dev/api/policy/pingan/paJinHuiJiaOrdered", h::pinganPolicyFile); // queryInsurance
        s.on("api", "api/policy/jumpLink", h::pinganLink);                 // UIUtils.globalJump "link-insurance"
        // the insurer's own site
        s.on("insurer", "WPP_Interface_Test/payChoose", h::payChoose);       // InsurancePresenter2.requestWxPay
        s.on("insurer", "pay", h::payPage);
        s.on("insurer", "buy", h::buyPage);
        s.on("insurer", "promoter", h::promoterPage);
        s.on("insurer", "invoice_login.action", h::invoicePage);
        s.on("insurer", "weixin/ranQi_menu.action", h::shopPage);
        s.on("insurer", "files/{name}", h::policyFile);
    }

    // ---- products ----

    /** -> List<InsuranceModel>: the products on sale in the caller's company. */
    Reply products(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject p : onSale(c.domain())) out.add(productModel(p));
        return Reply.ok(out);
    }

    /** JsonId{id} -> InsuranceModel. */
    Reply product(Call c) {
        return Reply.ok(productModel(productOf(c, c.param("id"))));
    }

    /** -> List<CardType{text, value}> of the id documents a policy accepts. */
    Reply idTypes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject t : state.table("insuranceIdTypes")) out.add(t.deepCopy());
        return Reply.ok(out);
    }

    /** JsonFileName{produceType} -> List<RemenberType{title, type}>: the terms (reminders) of that product type. */
    Reply terms(Call c) {
        String type = c.param("produceType"), domain = c.domain();
        JsonArray out = new JsonArray();
        for (JsonObject r : state.table("reminders")) {
            if (!type.isEmpty() && type.equals(str(r, "produceType")) && domain.equals(str(r, "domainId"))) {
                JsonObject t = new JsonObject();
                t.addProperty("title", str(r, "title"));
                t.addProperty("type", str(r, "type"));
                out.add(t);
            }
        }
        return Reply.ok(out);
    }

    private List<JsonObject> onSale(String domain) {
        return state.where("insuranceProducts", p -> str(p, "domainId").equals(domain) && "1".equals(str(p, "status")));
    }

    private JsonObject productOf(Call c, String id) {
        JsonObject p = state.find("insuranceProducts", "id", id);
        if (p == null || !str(p, "domainId").equals(c.domain())) throw new Reply.Fail(500, "保险产品不存在");
        return p;
    }

    /** A product as InsuranceModel reads it; the cover starts the day after today. */
    private static JsonObject productModel(JsonObject p) {
        JsonObject m = p.deepCopy();
        m.remove("domainId");
        m.addProperty("defaultEffectTime", LocalDate.now(ZoneId.systemDefault()).plusDays(1).toString());
        return m;
    }

    // ---- purchase ----

    /**
     * JsonInsuranceBuy -> BuyResultModel (the pay request). The gas account must be the caller's; the holder's
     * details, and unless the holder insures himself the insured's, must be complete. An account that already
     * has this product in force or waiting for payment answers 710 (the app asks and sends again with isValid N).
     */
    Reply buy(Call c) {
        JsonObject customer = c.user();
        JsonObject p = productOf(c, c.param("idProduce"));
        if (!"1".equals(str(p, "status"))) throw new Reply.Fail(500, "该产品已停售");
        String consNo = c.param("code");
        JsonObject account = null;
        for (JsonObject a : state.accountsOf(customer)) if (str(a, "consNo").equals(consNo)) account = a;
        if (account == null) throw new Reply.Fail(500, "户号" + consNo + "未绑定到当前用户");
        boolean self = "Y".equals(c.param("isSelf"));
        String[][] required = self ? new String[][]{{"userName", "投保人"}, {"idType", "证件类型"}, {"idNo", "证件号码"}, {"userTel", "投保人手机号"}}
                : new String[][]{{"userName", "投保人"}, {"idType", "证件类型"}, {"idNo", "证件号码"}, {"userTel", "投保人手机号"},
                {"insuredName", "被保人"}, {"insuredIdType", "被保人证件类型"}, {"insuredIdNo", "被保人证件号码"}, {"insuredTel", "被保人手机号"}};
        for (String[] f : required) if (c.param(f[0]).trim().isEmpty()) throw new Reply.Fail(500, "请填写" + f[1]);
        checkPerson(c.param("idType"), c.param("idNo"), c.param("userTel"), "投保人");
        if (!self) checkPerson(c.param("insuredIdType"), c.param("insuredIdNo"), c.param("insuredTel"), "被保人");
        if (!"N".equals(c.param("isValid"))) {
            for (JsonObject old : state.where("insurancePolicies", x -> consNo.equals(str(x, "consNo")) && str(p, "id").equals(str(x, "idProduce")))) {
                String s = str(old, "status");
                if (s.equals("EFFECT") || s.equals("SAVE") || s.equals("PAYING")) {
                    throw new Reply.Fail(710, "户号" + consNo + "已有" + str(p, "insrncName") + "保单（" + STATUS.get(s) + "），是否继续投保？");
                }
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("customerId", str(customer, "id"));
        row.addProperty("consNo", consNo);
        row.addProperty("idProduce", (int) num(p, "id"));
        row.addProperty("status", "SAVE");
        row.addProperty("applyDate", LocalDateTime.now(ZoneId.systemDefault()).format(TIME));
        LocalDate begin = LocalDate.now(ZoneId.systemDefault()).plusDays(1);
        LocalDate end = (num(p, "insureLimitUnit") == 1 ? begin.plusMonths((long) num(p, "insureLimit")) : begin.plusYears((long) num(p, "insureLimit"))).minusDays(1);
        row.addProperty("beginDate", begin.toString());
        row.addProperty("endDate", end.toString());
        for (String f : new String[]{"userName", "userTel", "idType", "idNo", "mobileNo", "isSelf", "accountType", "promoterAccountId"}) row.addProperty(f, c.param(f).trim());
        for (String f : new String[]{"Name", "Tel", "IdType", "IdNo"}) row.addProperty("insured" + f, self ? holderField(c, f) : c.param("insured" + f).trim());
        row.addProperty("gasUserAddress", str(account, "consAddr"));
        row.addProperty("insureMoney", num(p, "purAmount"));
        row.addProperty("lastPolId", c.intParam("lastPolId", 0));
        JsonObject saved = state.insert("insurancePolicies", row);
        saved.addProperty("orderNo", String.format("INS%s%04d", LocalDate.now(ZoneId.systemDefault()).toString().replace("-", ""), (int) num(saved, "id")));
        return Reply.ok(payRequestOf(saved, p));
    }

    private static String holderField(Call c, String f) {
        switch (f) {
            case "Name": return c.param("userName").trim();
            case "Tel": return c.param("userTel").trim();
            case "IdType": return c.param("idType").trim();
            default: return c.param("idNo").trim();
        }
    }

    private static void checkPerson(String idType, String idNo, String tel, String who) {
        if ("01".equals(idType) && !idNo.trim().matches("\\d{17}[\\dXx]")) throw new Reply.Fail(500, who + "身份证号码格式不正确");
        if (!tel.trim().matches("1\\d{10}")) throw new Reply.Fail(500, who + "手机号格式不正确");
    }

    /** JsonId{id} -> BuyResultModel of one of the caller's policies still waiting for payment. */
    Reply payRequest(Call c) {
        JsonObject policy = ownPolicy(c, c.param("id"));
        String s = str(policy, "status");
        if (!s.equals("SAVE") && !s.equals("PAYING") && !s.equals("PAY_FAIL")) throw new Reply.Fail(500, "该保单无需支付");
        return Reply.ok(payRequestOf(policy, state.find("insuranceProducts", "id", str(policy, "idProduce"))));
    }

    /** BuyResultModel: what the insurer's pay site needs, signed so that it can tell the order is genuine. */
    private JsonObject payRequestOf(JsonObject policy, JsonObject product) {
        JsonObject r = new JsonObject();
        r.addProperty("channelCode", str(product, "channelCde"));
        r.addProperty("tradeName", str(product, "insrncName"));
        r.addProperty("tradeType", "INSURANCE");
        r.addProperty("orderNo", str(policy, "orderNo"));
        r.addProperty("money", String.format("%.2f", num(policy, "insureMoney")));
        r.addProperty("tradeTime", LocalDateTime.now(ZoneId.systemDefault()).format(TIME));
        r.addProperty("sign", sign(str(r, "orderNo"), str(r, "money"), str(r, "tradeTime")));
        r.addProperty("formUrl", insurer() + "WPP_Interface_Test/payChoose");
        return r;
    }

    private static String sign(String orderNo, String money, String tradeTime) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((orderNo + "|" + money + "|" + tradeTime + "|" + SIGN_KEY).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the customer's policies ----

    /** {pageNo, pageSize} -> page of the caller's policies (InsuranceUserModel), newest first. */
    Reply policies(Call c) {
        String id = str(c.user(), "id");
        List<JsonObject> mine = state.where("insurancePolicies", x -> id.equals(str(x, "customerId")));
        mine.sort((a, b) -> str(b, "applyDate").compareTo(str(a, "applyDate")));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject x : mine) rows.add(policyModel(x));
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** JsonId{id} -> InsuranceUserModel of one of the caller's policies. */
    Reply policy(Call c) {
        return Reply.ok(policyModel(ownPolicy(c, c.param("id"))));
    }

    private JsonObject ownPolicy(Call c, String id) {
        JsonObject policy = state.find("insurancePolicies", "id", id);
        if (policy == null || !str(policy, "customerId").equals(str(c.user(), "id"))) throw new Reply.Fail(500, "保单不存在");
        return policy;
    }

    /** A policy as InsuranceUserModel reads it, with its product and masked copies of the personal details. */
    private JsonObject policyModel(JsonObject x) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"orderNo", "polId", "status", "applyDate", "beginDate", "endDate", "userName", "userTel", "idType", "idNo",
                "insuredName", "insuredTel", "insuredIdType", "insuredIdNo", "isSelf", "mobileNo", "accountType", "gasUserAddress"}) {
            m.addProperty(f, str(x, f));
        }
        m.addProperty("id", (int) num(x, "id"));
        m.addProperty("idProduce", (int) num(x, "idProduce"));
        m.addProperty("code", str(x, "consNo"));
        m.addProperty("gasUserId", str(x, "consNo"));
        m.addProperty("insureMoney", num(x, "insureMoney"));
        m.addProperty("statusName", STATUS.getOrDefault(str(x, "status"), str(x, "status")));
        m.addProperty("idNoSecurty", State.mask(str(x, "idNo"), 4, 4));
        m.addProperty("insuredIdNoSecurty", State.mask(str(x, "insuredIdNo"), 4, 4));
        m.addProperty("userTelStart", State.mask(str(x, "userTel"), 3, 4));
        m.addProperty("insuredTelStart", State.mask(str(x, "insuredTel"), 3, 4));
        if (str(x, "status").equals("EFFECT") || str(x, "status").equals("END")) m.addProperty("pdfUrl", insurer() + "files/" + str(x, "polId") + ".pdf");
        JsonObject p = state.find("insuranceProducts", "id", str(x, "idProduce"));
        if (p != null) m.add("insuranceProduce", productModel(p));
        return m;
    }

    // ---- the insurer's buy page for promoters and QR codes ----

    /**
     * {idProduce, code} or {idProduce, promoterAccountId, promoterType} -> InsuranceBuyNewBean{serialNo,
     * urlToHuatai}: a serial number kept with the product and the promoter, and the insurer's buy page for it.
     */
    Reply serialNo(Call c) {
        JsonObject customer = c.user();
        JsonObject p = productOf(c, c.param("idProduce"));
        JsonObject row = new JsonObject();
        row.addProperty("customerId", str(customer, "id"));
        row.addProperty("idProduce", (int) num(p, "id"));
        row.addProperty("code", c.param("code"));
        row.addProperty("promoterAccountId", c.param("promoterAccountId"));
        JsonObject saved = state.insert("insuranceSerials", row);
        saved.addProperty("serialNo", String.format("SN%s%04d", LocalDate.now(ZoneId.systemDefault()).toString().replace("-", ""), (int) num(saved, "id")));
        JsonObject bean = new JsonObject();
        bean.addProperty("serialNo", str(saved, "serialNo"));
        bean.addProperty("idProduce", (int) num(p, "id"));
        bean.addProperty("domainId", (int) num(p, "domainId"));
        bean.addProperty("status", "SAVE");
        bean.addProperty("statusName", STATUS.get("SAVE"));
        bean.addProperty("urlToHuatai", insurer() + "buy?serialNo=" + str(saved, "serialNo"));
        return Reply.ok(bean);
    }

    // ---- promoters ----

    /** -> InsuranceProductBean{userQrUrl, insuranceProduces}: the promoter's own code and one per product. */
    Reply promoterCodes(Call c) {
        JsonObject promoter = promoter(c);
        JsonObject bean = new JsonObject();
        bean.addProperty("userQrUrl", insurer() + "promoter?id=" + str(promoter, "id"));
        JsonArray items = new JsonArray();
        for (JsonObject p : onSale(c.domain())) {
            JsonObject item = productModel(p);
            item.addProperty("qrCodeUrl", insurer() + "buy?idProduce=" + str(p, "id") + "&promoter=" + str(promoter, "id"));
            items.add(item);
        }
        bean.add("insuranceProduces", items);
        return Reply.ok(bean);
    }

    /** -> MyProductBean: counts and premiums of all and of today's orders the caller promoted, by status, and today's orders. */
    Reply promoterSums(Call c) {
        List<JsonObject> sold = soldBy(str(promoter(c), "id"));
        String today = LocalDate.now(ZoneId.systemDefault()).toString();
        List<JsonObject> todays = new ArrayList<>();
        for (JsonObject x : sold) if (str(x, "applyDate").startsWith(today)) todays.add(x);
        JsonObject statusSum = new JsonObject();
        statusSum.addProperty("waitPayNum", count(sold, "SAVE", "PAYING"));
        statusSum.addProperty("overCancelNum", count(sold, "PAY_OVERTIME"));
        statusSum.addProperty("totalSuccNum", count(sold, "PAY_SUCC", "EFFECT", "END"));
        statusSum.addProperty("payFailNum", count(sold, "PAY_FAIL"));
        JsonObject bean = new JsonObject();
        bean.add("allTotalSum", sums(sold));
        bean.add("todayTotalSum", sums(todays));
        bean.add("statusSum", statusSum);
        JsonArray list = new JsonArray();
        for (int i = todays.size() - 1; i >= 0; i--) list.add(orderModel(todays.get(i)));
        bean.add("todayPolicyList", list);
        return Reply.ok(bean);
    }

    /** {applyDateStart, applyDateEnd, status, pageNo, pageSize} -> page of the caller's promoted orders (ToPromotedDetailBeanModel). */
    Reply promoterOrders(Call c) {
        String from = c.param("applyDateStart"), to = c.param("applyDateEnd"), status = c.param("status");
        List<JsonElement> rows = new ArrayList<>();
        List<JsonObject> sold = soldBy(str(promoter(c), "id"));
        for (int i = sold.size() - 1; i >= 0; i--) {
            JsonObject x = sold.get(i);
            String s = str(x, "status");
            boolean match = status.isEmpty() || s.equals(status) || (status.equals("SAVE") && s.equals("PAYING"))
                    || (status.equals("PAY_SUCC") && (s.equals("EFFECT") || s.equals("END")));
            if (match && inRange(str(x, "applyDate"), from, to)) rows.add(orderModel(x));
        }
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** {applyDateStart, applyDateEnd} -> List<SalesRankingBean{rankNo, name, money}>: promoters by premiums paid in the range. */
    Reply salesRanking(Call c) {
        promoter(c);
        String from = c.param("applyDateStart"), to = c.param("applyDateEnd");
        Map<String, Double> money = new LinkedHashMap<>();
        for (JsonObject x : state.table("insurancePolicies")) {
            String who = str(x, "promoterAccountId");
            if (who.isEmpty() || !paid(x) || !inRange(str(x, "applyDate"), from, to)) continue;
            money.merge(who, num(x, "insureMoney"), Double::sum);
        }
        List<Map.Entry<String, Double>> ranked = new ArrayList<>(money.entrySet());
        ranked.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : ranked) {
            JsonObject row = new JsonObject();
            row.addProperty("rankNo", out.size() + 1);
            row.addProperty("name", State.mask(str(state.customer(e.getKey()), "userName"), 1, 0));
            row.addProperty("money", String.format("%.2f", e.getValue()));
            out.add(row);
        }
        return Reply.ok(out);
    }

    private JsonObject promoter(Call c) {
        JsonObject customer = c.user();
        if (!customer.has("promoter") || !customer.get("promoter").getAsBoolean()) throw new Reply.Fail(500, "您还不是推广员");
        return customer;
    }

    private List<JsonObject> soldBy(String promoterId) {
        return state.where("insurancePolicies", x -> promoterId.equals(str(x, "promoterAccountId")));
    }

    private static boolean paid(JsonObject x) {
        String s = str(x, "status");
        return s.equals("PAY_SUCC") || s.equals("EFFECT") || s.equals("END");
    }

    private static int count(List<JsonObject> policies, String... statuses) {
        int n = 0;
        for (JsonObject x : policies) for (String s : statuses) if (s.equals(str(x, "status"))) n++;
        return n;
    }

    private static JsonObject sums(List<JsonObject> policies) {
        double money = 0;
        for (JsonObject x : policies) if (paid(x)) money += num(x, "insureMoney");
        JsonObject sum = new JsonObject();
        sum.addProperty("toatlNum", policies.size());
        sum.addProperty("succNum", count(policies, "PAY_SUCC", "EFFECT", "END"));
        sum.addProperty("totalMoney", (int) Math.round(money));
        return sum;
    }

    private static boolean inRange(String applyDate, String from, String to) {
        String day = applyDate.length() >= 10 ? applyDate.substring(0, 10) : applyDate;
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** A policy as ToPromotedDetailBeanModel reads it (dates as epoch milliseconds). */
    private JsonObject orderModel(JsonObject x) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"orderNo", "status", "userName", "userTel", "insuredName", "insuredTel", "accountType", "isSelf"}) m.addProperty(f, str(x, f));
        m.addProperty("id", (int) num(x, "id"));
        m.addProperty("idProduce", (int) num(x, "idProduce"));
        m.addProperty("gasUserId", str(x, "consNo"));
        m.addProperty("code", str(x, "consNo"));
        m.addProperty("statusName", STATUS.getOrDefault(str(x, "status"), str(x, "status")));
        m.addProperty("insureMoney", num(x, "insureMoney"));
        m.addProperty("userNameSecurity", State.mask(str(x, "userName"), 1, 0));
        m.addProperty("insuredNameSecurity", State.mask(str(x, "insuredName"), 1, 0));
        m.addProperty("userTelStart", State.mask(str(x, "userTel"), 3, 4));
        m.addProperty("insuredTelStart", State.mask(str(x, "insuredTel"), 3, 4));
        m.addProperty("gasUserAddressSecurity", State.mask(str(x, "gasUserAddress"), 6, 0));
        m.addProperty("applyDate", millis(LocalDateTime.parse(str(x, "applyDate"), TIME)));
        m.addProperty("beginDate", millis(LocalDate.parse(str(x, "beginDate")).atStartOfDay()));
        m.addProperty("endDate", millis(LocalDate.parse(str(x, "endDate")).atStartOfDay()));
        JsonObject p = state.find("insuranceProducts", "id", str(x, "idProduce"));
        if (p != null) {
            JsonObject produce = new JsonObject();
            produce.addProperty("id", (int) num(p, "id"));
            produce.addProperty("insrncName", str(p, "insrncName"));
            produce.addProperty("purAmount", num(p, "purAmount"));
            m.add("insuranceProduce", produce);
        }
        return m;
    }

    private static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---- Ping An policies ----

    /** {} -> data List<InsurancePAModel>: the caller's Ping An policies, the invoice link of each paid one. */
    Reply pinganPolicies(Call c) {
        String id = str(c.user(), "id");
        JsonArray out = new JsonArray();
        for (JsonObject x : state.where("pinganPolicies", p -> id.equals(str(p, "customerId")))) {
            JsonObject m = x.deepCopy();
            m.remove("customerId");
            if ("1".equals(str(x, "state"))) m.addProperty("urlPdf", insurer() + "files/invoice-" + str(x, "sno") + ".pdf");
            out.add(m);
        }
        return Reply.okData(out);
    }

    /** {sno} -> data: the address of the policy file of one of the caller's insured Ping An policies. */
    Reply pinganPolicyFile(Call c) {
        String id = str(c.user(), "id");
        JsonObject x = state.find("pinganPolicies", "sno", c.param("sno"));
        if (x == null || !id.equals(str(x, "customerId"))) throw new Reply.Fail(500, "保单不存在");
        if (!"1".equals(str(x, "state"))) throw new Reply.Fail(500, "该保单未投保成功，暂无电子保单");
        return Reply.okData(insurer() + "files/" + str(x, "sno") + ".pdf");
    }

    /** {} -> obj: the address of the Ping An page for the signed-in customer of the caller's company. */
    Reply pinganLink(Call c) {
        JsonObject customer = c.user();
        return Reply.ok(insurer() + "pingan/home?userId=" + str(customer, "id") + "&domainId=" + c.domain());
    }

    // ---- the insurer's site ----

    private String insurer() {
        return "http://127.0.0.1:" + server.port() + "/insurer/";
    }

    /**
     * The form of InsurancePresenter2.requestWxPay -> the address of the pay page of the order (the app shows it
     * or its QR code). Payment is an outside service: nothing is paid here; a genuine request only marks the order
     * as waiting for payment.
     */
    Reply payChoose(Call c) {
        JsonObject policy = state.find("insurancePolicies", "orderNo", c.param("orderNo"));
        if (policy == null || !sign(c.param("orderNo"), c.param("money"), c.param("tradeTime")).equals(c.param("sign"))) {
            return Reply.status(400, "订单签名错误");
        }
        if (str(policy, "status").equals("SAVE")) policy.addProperty("status", "PAYING");
        return Reply.bytes((insurer() + "pay?orderNo=" + str(policy, "orderNo")).getBytes(StandardCharsets.UTF_8), "text/plain; charset=UTF-8");
    }

    /** The pay page of an order: what it costs and that it is not paid. */
    Reply payPage(Call c) {
        JsonObject policy = state.find("insurancePolicies", "orderNo", c.param("orderNo"));
        if (policy == null) return Reply.status(404, "订单不存在");
        return html("订单支付", "<p>订单号：" + str(policy, "orderNo") + "</p><p>金额：" + String.format("%.2f", num(policy, "insureMoney"))
                + "元</p><p>状态：未支付</p>");
    }

    /** The buy page of a serial number or of a product a promoter's code points at. */
    Reply buyPage(Call c) {
        JsonObject serial = state.find("insuranceSerials", "serialNo", c.param("serialNo"));
        String productId = serial != null ? str(serial, "idProduce") : c.param("idProduce");
        JsonObject p = state.find("insuranceProducts", "id", productId);
        if (p == null) return Reply.status(404, "产品不存在");
        return html(str(p, "insrncName"), "<p>" + str(p, "insureCompany") + "</p><p>保费：" + num(p, "purAmount") + "元</p>" + str(p, "info"));
    }

    /** The page a promoter's own code points at: the products he can sell. */
    Reply promoterPage(Call c) {
        JsonObject promoter = state.customer(c.param("id"));
        if (promoter == null) return Reply.status(404, "推广员不存在");
        StringBuilder b = new StringBuilder("<p>推广员：" + State.mask(str(promoter, "userName"), 1, 0) + "</p>");
        for (JsonObject p : onSale(str(promoter, "domainId"))) b.append("<p>").append(str(p, "insrncName")).append("</p>");
        return html("保险推广", b.toString());
    }

    /** The invoice page: the policies in force, looked up by policy number. */
    Reply invoicePage(Call c) {
        JsonObject policy = state.find("insurancePolicies", "polId", c.param("polId"));
        String body = policy == null || !"EFFECT".equals(str(policy, "status")) ? "<form><input name=\"polId\" placeholder=\"保单号\"/></form>"
                : "<p>保单号：" + str(policy, "polId") + "</p><p>发票金额：" + String.format("%.2f", num(policy, "insureMoney")) + "元</p>";
        return html("开具发票", body);
    }

    /** The insurer's shop: every product on sale. */
    Reply shopPage(Call c) {
        StringBuilder b = new StringBuilder();
        for (JsonObject p : state.table("insuranceProducts")) {
            if ("1".equals(str(p, "status"))) b.append("<p>").append(str(p, "insrncName")).append(" ").append(num(p, "purAmount")).append("元</p>");
        }
        return html("e商城", b.toString());
    }

    /** A policy or invoice file: a small PDF naming the policy. */
    Reply policyFile(Call c) {
        String name = c.pathParams.get("name").replace(".pdf", "");
        String number = name.startsWith("invoice-") ? name.substring("invoice-".length()) : name;
        JsonObject policy = state.find("insurancePolicies", "polId", number);
        if (policy == null) policy = state.find("pinganPolicies", "sno", number);
        if (policy == null) return Reply.status(404, "文件不存在");
        String text = (name.startsWith("invoice-") ? "Invoice " : "Policy ") + number;
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R>>endobj\n"
                + "4 0 obj<</Length " + (text.length() + 24) + ">>stream\nBT 10 50 Td (" + text + ") Tj ET\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return Reply.bytes(pdf.getBytes(StandardCharsets.ISO_8859_1), "application/pdf");
    }

    private static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        return Reply.bytes(page.getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
    }
}
