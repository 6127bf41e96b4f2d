/* Stand-in for the app's own server (stubs/server, written for this app): a customer's gas accounts and bank
 * cards — the bound accounts per company, the current ("often") one, unbinding, the reserved phone of an account
 * (CardSettingActivity, CardModifyActivity), the account query by name/phone/ID number and its quick bind
 * (GasQueryActivity, GasQueryListActivity), the account's last safety check (SecurityCheckOverdueActivity) and the
 * bank cards added after a phone check (BankCardListAc, BankAddCardAct, BankValiPhoneAc). Bank cards are kept in
 * the table "bankCards" ({id, customerId, openingName, openingBank, bankNo, bankMobile}); the banks to choose from
 * are the seed's "bankTypes". One method per path; each reads the request and the State and answers from them. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static gasserver.State.mask;
import static gasserver.State.num;
import static gasserver.State.str;

final class CardCalls {
    /** The SMS code purpose BankValiPhoneAc asks for and sends back with the card (Login.type 8). */
    static final int BANK_CARD = 8;

    private final State state;

    private CardCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        CardCalls h = new CardCalls(s);
        s.on("api", "api/gascard/getDomainCarData", h::cardsByCompany);     // CardPresenter3.loadCards, CardPresenter.loadOftenCards
        s.on("api", "api/gascard/setOften", h::setOften);                  // CardPresenter3.setCurrentCard / setCardWithDomain
        s.on("api", "api/gascard/delGasCard", h::unbind);                  // CardPresenter3.verifyConsNo (CardShowRvAdapter delete)
        s.on("api", "api/gascard/modifyMsgMobile", h::modifyMobile);       // LoginPresenter2.loginWithIdCard (CardModifyActivity)
        s.on("api", "api/gascard/query-cards", h::queryCards);             // CardPresenter.queryCards (GasQueryListActivity)
        s.on("api", "api/micro/consNo/fastBinding", h::fastBind);          // CardPresenter.bindCard (GasQueryListActivity)
        s.on("api", "api/gasBusiness/servicePatBusiness", h::safetyCheck); // SecurityCheckPresenter.loadSecurityCheck
        s.on("api", "api/bank/bankTypes", h::bankTypes);                   // BankAddCardAct / BankAddCardAc.loadBankNames
        s.on("api", "api/bank/page", h::bankCards);                        // BankCardListAc.requestBankCards
        s.on("api", "api/bank/save", h::saveBankCard);                     // BankValiPhoneAc (after the phone's code)
        s.on("api", "api/bank/remove", h::removeBankCard);                 // BankCardListAc.requestDelete
    }

    // ---- bound gas accounts ----

    /** -> List<CardShowModel<CardModel>>: the customer's bound accounts grouped by company, in binding order. */
    Reply cardsByCompany(Call c) {
        JsonObject customer = c.user();
        Map<String, JsonArray> byDomain = new LinkedHashMap<>();
        for (JsonObject a : state.accountsOf(customer)) {
            byDomain.computeIfAbsent(str(a, "domainId"), d -> new JsonArray()).add(state.cardModel(a, customer));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDomain.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("domainId", Integer.parseInt(e.getKey()));
            group.addProperty("domainName", str(state.domain(e.getKey()), "name"));
            group.add("datas", e.getValue());
            out.add(group);
        }
        return Reply.ok(out);
    }

    /** The customer's bound account of that number, or a refusal. */
    private JsonObject bound(JsonObject customer, String consNo) {
        for (JsonObject a : state.accountsOf(customer)) if (str(a, "consNo").equals(consNo)) return a;
        throw new Reply.Fail(500, "户号" + consNo + "未绑定到当前用户");
    }

    /**
     * CardCode{consNo, domainId, userName} -> the account becomes the current one; it must belong to the company the
     * caller works in (the app switches company first). obj: the caller's token, as JSON text.
     */
    Reply setOften(Call c) {
        JsonObject customer = c.user();
        JsonObject a = bound(customer, c.param("consNo"));
        if (!str(a, "domainId").equals(c.domain())) throw new Reply.Fail(500, "请先切换到该户号所属的燃气公司");
        customer.addProperty("oftenConsNo", str(a, "consNo"));
        JsonObject token = new JsonObject();
        token.addProperty("token", c.token().value);
        return AccountCalls.ok(token.toString(), "设置成功");
    }

    /** CardCode{consNo, domainId} -> unbound; when it was the current one, the first account left takes its place. */
    Reply unbind(Call c) {
        JsonObject customer = c.user();
        String consNo = str(bound(customer, c.param("consNo")), "consNo");
        JsonArray left = new JsonArray();
        for (JsonElement e : customer.getAsJsonArray("consNos")) if (!e.getAsString().equals(consNo)) left.add(e);
        customer.add("consNos", left);
        if (customer.has("nexus")) customer.getAsJsonObject("nexus").remove(consNo);
        if (consNo.equals(str(customer, "oftenConsNo"))) {
            if (left.size() > 0) customer.addProperty("oftenConsNo", left.get(0).getAsString());
            else customer.remove("oftenConsNo");
        }
        return AccountCalls.ok(null, "解绑成功");
    }

    /**
     * {msgMobile, validateCode, consNo[, idCard]} -> the account's reserved phone becomes msgMobile, proved by the
     * code sent to that phone (api/login/getMobileCode, type 1) and, when sent, the holder's ID number.
     */
    Reply modifyMobile(Call c) {
        JsonObject customer = c.user();
        JsonObject a = bound(customer, c.param("consNo"));
        String mobile = c.param("msgMobile").trim();
        if (!mobile.matches("1\\d{10}")) throw new Reply.Fail(500, "手机号码格式不正确");
        if (c.obj().has("idCard") && !str(a, "certNum").equalsIgnoreCase(c.param("idCard").trim())) {
            throw new Reply.Fail(500, "身份证号与户主不一致");
        }
        AccountCalls.useCode(state, mobile, AccountCalls.LOGIN, c.param("validateCode").trim());
        a.addProperty("mobile", mobile);
        return AccountCalls.ok(null, "修改成功");
    }

    // ---- account query and quick bind ----

    /**
     * QueryCard{userName, userPhone, certNum}: at least two given -> List<GasQueryModel> of the caller's company's
     * accounts matching every given one (name and address masked; flag = bound to the caller). The numbers found
     * are kept for the caller's quick bind.
     */
    Reply queryCards(Call c) {
        JsonObject customer = c.user();
        String name = c.param("userName").trim(), phone = c.param("userPhone").trim(), cert = c.param("certNum").trim();
        int given = (name.isEmpty() ? 0 : 1) + (phone.isEmpty() ? 0 : 1) + (cert.isEmpty() ? 0 : 1);
        if (given < 2) throw new Reply.Fail(500, "请至少输入两项");
        String domain = c.domain();
        List<String> mine = new ArrayList<>();
        for (JsonObject a : state.accountsOf(customer)) mine.add(str(a, "consNo"));
        JsonArray found = new JsonArray(), out = new JsonArray();
        for (JsonObject a : state.table("accounts")) {
            if (!str(a, "domainId").equals(domain)) continue;
            if (!name.isEmpty() && !str(a, "consName").equals(name)) continue;
            if (!phone.isEmpty() && !str(a, "mobile").equals(phone)) continue;
            if (!cert.isEmpty() && !str(a, "certNum").equalsIgnoreCase(cert)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("consNo", str(a, "consNo"));
            row.addProperty("consName", mask(str(a, "consName"), 1, 0));
            row.addProperty("consAddr", mask(str(a, "consAddr"), 6, 0));
            row.addProperty("flag", mine.contains(str(a, "consNo")));
            out.add(row);
            found.add(str(a, "consNo"));
        }
        customer.add("queriedConsNos", found);
        return Reply.ok(out);
    }

    /** ConsNo{consNo} -> bound to the caller, when the caller's last query found it; current when none is. */
    Reply fastBind(Call c) {
        JsonObject customer = c.user();
        String consNo = c.param("consNo").trim();
        if (state.account(consNo) == null) throw new Reply.Fail(500, "户号不存在，请核对后重试");
        JsonArray queried = customer.has("queriedConsNos") ? customer.getAsJsonArray("queriedConsNos") : new JsonArray();
        boolean found = false;
        for (JsonElement e : queried) found |= e.getAsString().equals(consNo);
        if (!found) throw new Reply.Fail(500, "请先查询户号");
        for (JsonObject a : state.accountsOf(customer)) if (str(a, "consNo").equals(consNo)) throw new Reply.Fail(500, "该户号已绑定");
        if (!customer.has("consNos")) customer.add("consNos", new JsonArray());
        customer.getAsJsonArray("consNos").add(consNo);
        if (state.oftenAccount(customer) == null) customer.addProperty("oftenConsNo", consNo);
        return AccountCalls.ok(null, "户号绑定成功");
    }

    // ---- safety check ----

    /**
     * ConsNo -> SecurityCheckOverdueModel{success, msg, data}: the account's last safety check (its date, the
     * hazards found) and the plan of the next one, a cycle (setting app.safetyCheckMonths) after it.
     */
    Reply safetyCheck(Call c) {
        JsonObject a = c.ownAccount();
        String consNo = str(a, "consNo");
        int cycle = (int) num(state.setting("app"), "safetyCheckMonths");
        LocalDate last = str(a, "lastSafetyCheck").isEmpty() ? null : LocalDate.parse(str(a, "lastSafetyCheck"));
        JsonObject plan = new JsonObject();
        plan.addProperty("userCode", consNo);
        plan.addProperty("userName", str(a, "consName"));
        plan.addProperty("planYearMonth", last == null ? "" : last.plusMonths(cycle == 0 ? 12 : cycle).toString().substring(0, 7));
        plan.addProperty("stateCode", last != null && !last.plusMonths(cycle == 0 ? 12 : cycle).isAfter(LocalDate.now()) ? "overdue" : "planned");
        JsonArray details = new JsonArray();
        for (JsonObject h : state.where("hazards", x -> consNo.equals(str(x, "consNo")))) {
            JsonObject d = new JsonObject();
            d.addProperty("scBillDetailId", (int) num(h, "id"));
            d.addProperty("checkItemName", str(h, "content"));
            d.addProperty("htLevelCode", str(h, "level"));
            d.addProperty("isRepair", h.has("resolved") && h.get("resolved").getAsBoolean() ? 1 : 0);
            details.add(d);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userCode", consNo);
        data.addProperty("userName", str(a, "consName"));
        data.addProperty("compId", (int) num(state.domain(str(a, "domainId")), "compId"));
        data.addProperty("scDate", last == null ? 0 : last.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        data.add("scPlan", plan);
        data.add("scBillDetail", details);
        JsonObject model = new JsonObject();
        model.addProperty("success", true);
        model.addProperty("msg", "");
        model.add("data", data);
        return Reply.ok(model);
    }

    // ---- bank cards ----

    /** -> List<BankNameBean{codeName}>: the banks a card may be added for. */
    Reply bankTypes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject b : state.table("bankTypes")) {
            JsonObject row = new JsonObject();
            row.addProperty("codeName", str(b, "codeName"));
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** -> page of the customer's BankCardListBean, in the order added. */
    Reply bankCards(Call c) {
        String id = str(c.user(), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : state.where("bankCards", x -> id.equals(str(x, "customerId")))) {
            JsonObject row = b.deepCopy();
            row.remove("customerId");
            rows.add(row);
        }
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 100)));
    }

    /**
     * {openingName, openingBank, bankNo, bankMobile, code, type 8} -> the card is added, once the code sent to
     * bankMobile (type 8) matches; the bank must be one of the banks, the number 10 to 19 digits, new to the customer.
     */
    Reply saveBankCard(Call c) {
        JsonObject customer = c.user();
        String bankNo = c.param("bankNo").replace(" ", ""), bank = c.param("openingBank"), mobile = c.param("bankMobile");
        if (!bankNo.matches("\\d{10,19}")) throw new Reply.Fail(500, "银行卡号格式不正确");
        if (c.param("openingName").trim().isEmpty()) throw new Reply.Fail(500, "请填写持卡人姓名");
        if (state.find("bankTypes", "codeName", bank) == null) throw new Reply.Fail(500, "不支持该银行");
        for (JsonObject b : state.where("bankCards", x -> str(x, "customerId").equals(str(customer, "id")))) {
            if (str(b, "bankNo").equals(bankNo)) throw new Reply.Fail(500, "该银行卡已添加");
        }
        AccountCalls.useCode(state, mobile, BANK_CARD, c.param("code"));
        JsonObject row = new JsonObject();
        row.addProperty("customerId", str(customer, "id"));
        row.addProperty("openingName", c.param("openingName").trim());
        row.addProperty("openingBank", bank);
        row.addProperty("bankNo", bankNo);
        row.addProperty("bankMobile", mobile);
        state.insert("bankCards", row);
        return AccountCalls.ok(null, "银行卡添加成功");
    }

    /** {id} -> the customer's card of that id is removed. */
    Reply removeBankCard(Call c) {
        String customerId = str(c.user(), "id"), id = c.param("id");
        if (!state.table("bankCards").removeIf(b -> str(b, "id").equals(id) && str(b, "customerId").equals(customerId))) {
            throw new Reply.Fail(500, "银行卡不存在");
        }
        return AccountCalls.ok(null, "删除成功");
    }
}
