/* Stand-in for the app's own server (stubs/server, written for this app): the calls the app makes while it
 * starts — StartAppActivity (key exchange), MainActivity (token, version, menus, busy token, business types,
 * dictionary, user info), ConfigPresenter, and the tabs HomeNewFragment/MainPresenter, ServiceFragment and
 * MineFragment/MainPresenter2 — plus the password login and logout that decide who the token belongs to.
 * One method per path; each reads the request and the State and answers from them. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.PublicKey;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import static gasserver.State.num;
import static gasserver.State.round2;
import static gasserver.State.str;

final class StartCalls {
    static final String KEY_EXCHANGE = "api/sec/serverKey";

    private final GasServer server;
    private final State state;

    private StartCalls(GasServer server) {
        this.server = server;
        this.state = server.state;
        numberMenus(state.table("menus"), new long[]{1});
    }

    static void register(GasServer s) {
        StartCalls h = new StartCalls(s);
        s.on("api", KEY_EXCHANGE, h::serverKey);                               // StartAppActivity.requestRsaKey
        s.on("api", "api/my/getTokenInfo", h::tokenInfo);                     // MainActivity.fetchToken
        s.on("api", "api/app/busyToken", h::busyToken);                       // CommonApi.refreshBusyToken (GET)
        s.on("sys", "app/getCurrentAppVersionInfo", h::appVersion);           // MainActivity / MineFragment version check
        s.on("api", "api/mobileResourceDomain/getResource", h::resource);     // menus QJCODE, domain_resource_func, APP_4000
        s.on("api", "api/main/getMainresource", h::mainResource);            // MainPresenter.loadMainResource
        s.on("api", "api/otherBusiness/businessTypeList", h::businessTypes);  // ConfigPresenter.loadBusinessTypes
        s.on("api", "api/otherBusiness/appreciationTypeList", h::appreciationTypes);
        s.on("api", "api/common/dict", h::commonDict);                        // ConfigPresenter.loadUmengConfig
        s.on("api", "domainServiceApi/getDict", h::dictList);                 // MainPresenter.loadDictionary (no envelope)
        s.on("api", "api/companyInfo/curentInfo", h::customerService);        // Home/Service tab company name, phone_str
        s.on("api", "api/gasBusiness/getCompanyConnection", h::companyConnection); // CommonApi.loadEmergencyPhone (after 401)
        s.on("api", "api/main/recommendProduct", h::recommendProducts);       // MainPresenter.loadRecommendations
        s.on("api", "api/login/doLoginByPwd", h::loginByPassword);            // LoginPresenter3.loginWithPassword
        s.on("api", "api/my/getUserInfo", h::userInfo);                       // MainActivity.initData (GET)
        s.on("api", "api/my/logOUt", h::logout);                              // MainPresenter2.login (GET)
        s.on("api", "api/gascard/getOften", h::oftenCard);                    // MainPresenter.loadCard
        s.on("api", "api/topInfoShow/findUserTopicInfo", h::userTopInfo);     // MainPresenter.loadUserTopInfo
        s.on("api", "api/gascard/isIcCustomer", h::cardType);                 // CommonApi.queryCardType, MainPresenter2
        s.on("api", "api/micro/bill/arrearage", h::arrearage);                // MainPresenter2.queryArrearage
        s.on("api", "api/promoter/queryIsPromoter", h::isPromoter);           // MineFragment.loadInsuranceStatus
    }

    // ---- key exchange, tokens ----

    /** ReqRsaKeyBean{data:"", key: app public key} -> obj ReqRsaKeyBean{data: server public key, key: secret}. */
    Reply serverKey(Call c) {
        PublicKey appKey;
        try {
            appKey = Crypto.publicKey(c.param("key"));
        } catch (Exception e) {
            throw new Reply.Fail(500, "客户端公钥无效");
        }
        State.Session session = state.newSession(appKey);
        JsonObject obj = new JsonObject();
        obj.addProperty("data", server.crypto.serverPublicKey());
        obj.addProperty("key", session.secret);
        return Reply.ok(obj);
    }

    /** obj = the token: the caller's own when this server issued it, else a new guest token. */
    Reply tokenInfo(Call c) {
        State.Token t = c.token();
        if (t == null) t = state.newToken(null, c.domain());
        return Reply.ok(t.value);
    }

    /** obj = a fresh busy token, kept among those handed out. */
    Reply busyToken(Call c) {
        String busy = State.randomId();
        state.busyTokens.add(busy);
        return Reply.ok(busy);
    }

    /** {type, businessType, domainId} -> data = VersionBean2 {version, description, url} of that app, or none. */
    Reply appVersion(Call c) {
        for (JsonObject v : state.table("versions")) {
            if (str(v, "type").equals(c.param("type")) && str(v, "businessType").equals(c.param("businessType"))
                    && str(v, "domainId").equals(c.param("domainId"))) {
                JsonObject bean = new JsonObject();
                bean.addProperty("version", str(v, "version"));
                bean.addProperty("description", str(v, "description"));
                bean.addProperty("url", str(v, "url"));
                return Reply.okData(bean);
            }
        }
        return Reply.okData(null);
    }

    // ---- menus (ResourceModel trees) ----

    /** ResourceDomain{resCode} -> the children of that menu node, as the caller's company sees them. */
    Reply resource(Call c) {
        JsonObject node = findNode(state.table("menus"), c.param("resCode"));
        JsonArray out = new JsonArray();
        if (node != null) for (JsonElement child : node.getAsJsonArray("resChildren")) addVisible(out, child.getAsJsonObject(), c.domain());
        return Reply.ok(out);
    }

    private static JsonObject findNode(Iterable<? extends JsonElement> nodes, String code) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (code.equals(str(n, "resCode"))) return n;
            if (n.has("resChildren")) {
                JsonObject found = findNode(n.getAsJsonArray("resChildren"), code);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Copies a node for the answer: only nodes open to the company, params and resChildren always present. */
    private void addVisible(JsonArray out, JsonObject node, String domainId) {
        if (node.has("domainIds")) {
            boolean open = false;
            for (JsonElement d : node.getAsJsonArray("domainIds")) open |= d.getAsString().equals(domainId);
            if (!open) return;
        }
        JsonObject copy = new JsonObject();
        for (String f : new String[]{"id", "resCode", "name", "url", "resIcon", "note", "value", "until", "sort"}) {
            if (node.has(f)) copy.add(f, node.get(f));
        }
        // a link to this machine (the insurer's site) goes out on the stand-in's own port
        if (str(copy, "url").startsWith("http://127.0.0.1/")) {
            copy.addProperty("url", str(copy, "url").replace("http://127.0.0.1/", "http://127.0.0.1:" + server.port() + "/"));
        }
        copy.add("params", node.has("params") ? node.get("params").deepCopy() : new JsonObject());
        JsonArray children = new JsonArray();
        if (node.has("resChildren")) for (JsonElement child : node.getAsJsonArray("resChildren")) addVisible(children, child.getAsJsonObject(), domainId);
        copy.add("resChildren", children);
        out.add(copy);
    }

    private static void numberMenus(Iterable<? extends JsonElement> nodes, long[] next) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (!n.has("id")) n.addProperty("id", next[0]);
            next[0]++;
            if (!n.has("resChildren")) n.add("resChildren", new JsonArray());
            numberMenus(n.getAsJsonArray("resChildren"), next);
        }
    }

    // ---- home, service and mine tabs ----

    /** ResourceDomain{resCode} -> MainModel{ad, stopNotice, otherNotice} of the caller's company. */
    Reply mainResource(Call c) {
        String domain = c.domain(), resCode = c.param("resCode");
        JsonArray ads = new JsonArray(), stop = new JsonArray(), other = new JsonArray();
        for (JsonObject ad : state.table("ads")) {
            if (str(ad, "domainId").equals(domain) && "1".equals(str(ad, "status"))
                    && (str(ad, "resCode").isEmpty() || str(ad, "resCode").equals(resCode))) ads.add(ad.deepCopy());
        }
        List<JsonObject> notices = state.where("notices", n -> str(n, "domainId").equals(domain) && "1".equals(str(n, "status")));
        notices.sort((a, b) -> str(b, "publicDate").compareTo(str(a, "publicDate")));
        for (JsonObject n : notices) {
            JsonObject copy = n.deepCopy();
            copy.addProperty("publicDateStr", str(n, "publicDate"));
            String type = str(n, "type");
            (type.equals("1") || type.equals("2") ? stop : other).add(copy);
        }
        JsonObject main = new JsonObject();
        main.add("ad", ads);
        main.add("stopNotice", stop);
        main.add("otherNotice", other);
        return Reply.ok(main);
    }

    Reply businessTypes(Call c) {
        return Reply.ok(typesOf("business", c.domain()));
    }

    Reply appreciationTypes(Call c) {
        return Reply.ok(typesOf("appreciation", c.domain()));
    }

    /** BusinessTypeList rows of one kind for a company. */
    private JsonArray typesOf(String kind, String domain) {
        JsonArray out = new JsonArray();
        for (JsonObject t : state.table("businessTypes")) {
            if (kind.equals(str(t, "kind")) && str(t, "domainId").equals(domain)) {
                JsonObject copy = t.deepCopy();
                copy.remove("kind");
                out.add(copy);
            }
        }
        return out;
    }

    /** {dictGroup} -> List<UMConfig> of that group for the caller's company. */
    Reply commonDict(Call c) {
        String group = c.param("dictGroup").isEmpty() ? c.param("groupCode") : c.param("dictGroup");
        return Reply.ok(dictRows(group, c.domain()));
    }

    /** DictBody{groupCode, domainId} -> List<DictBean>, sent without the envelope (MixcodeApi.getDict). */
    Reply dictList(Call c) {
        String domain = c.param("domainId").isEmpty() ? c.domain() : c.param("domainId");
        return Reply.raw(dictRows(c.param("groupCode"), domain));
    }

    private JsonArray dictRows(String group, String domain) {
        JsonArray out = new JsonArray();
        for (JsonObject d : state.table("dicts")) {
            if (str(d, "groupCode").equals(group) && (str(d, "domainId").isEmpty() || str(d, "domainId").equals(domain))) out.add(d.deepCopy());
        }
        return out;
    }

    /** ?part=APP&domainId= -> CustomerServiceModel{name, tel} of that company. */
    Reply customerService(Call c) {
        String domainId = c.param("domainId").isEmpty() ? c.domain() : c.param("domainId");
        JsonObject d = state.domain(domainId);
        if (d == null) return Reply.ok(null);
        JsonObject obj = new JsonObject();
        obj.addProperty("name", str(d, "companyName").isEmpty() ? str(d, "name") : str(d, "companyName"));
        obj.addProperty("tel", str(d, "tel"));
        obj.addProperty("domainId", (int) num(d, "domainId"));
        return Reply.ok(obj);
    }

    /** -> PhoneModel{mobile}: the company's emergency number. */
    Reply companyConnection(Call c) {
        JsonObject d = state.domain(c.domain());
        if (d == null) return Reply.ok(null);
        JsonObject obj = new JsonObject();
        obj.addProperty("mobile", str(d, "emergencyTel"));
        return Reply.ok(obj);
    }

    /** -> List<homeRecommond>: the company's recommended products; favorites marked for a logged-in caller. */
    Reply recommendProducts(Call c) {
        String domain = c.domain();
        State.Token t = c.token();
        JsonObject customer = t != null && t.userId != null ? state.customer(t.userId) : null;
        JsonArray favorites = customer != null && customer.has("favoriteProducts") ? customer.getAsJsonArray("favoriteProducts") : new JsonArray();
        int limit = c.intParam("pageSize", Integer.MAX_VALUE);
        JsonArray out = new JsonArray();
        for (JsonObject p : state.table("products")) {
            if (out.size() >= limit) break;
            if (!p.has("recommend") || !p.get("recommend").getAsBoolean() || !str(p, "domainId").equals(domain)) continue;
            JsonObject copy = p.deepCopy();
            copy.remove("recommend");
            copy.addProperty("favorites", favorites.contains(p.get("id")));
            out.add(copy);
        }
        return Reply.ok(out);
    }

    // ---- login state ----

    /** Login{mobile, password} -> LoginModel{token, user, domainId}; the new token belongs to the customer. */
    Reply loginByPassword(Call c) {
        JsonObject customer = state.find("customers", "mobile", c.param("mobile"));
        if (customer == null) throw new Reply.Fail(500, "该手机号未注册");
        if (!str(customer, "password").equals(c.param("password"))) throw new Reply.Fail(500, "手机号或密码错误");
        State.Token old = c.token();
        if (old != null) state.tokens.remove(old.value);
        State.Token t = state.newToken(str(customer, "id"), str(customer, "domainId"));
        return Reply.ok(loginModel(t, customer));
    }

    private JsonObject loginModel(State.Token t, JsonObject customer) {
        JsonObject login = new JsonObject();
        login.addProperty("token", t.value);
        login.addProperty("domainId", t.domainId);
        if (customer != null) login.add("user", state.userBean(customer));
        return login;
    }

    /** -> UserBean of the token's customer. */
    Reply userInfo(Call c) {
        return Reply.ok(state.userBean(c.user()));
    }

    /** Ends the customer's token; LoginModel{token} carries a new guest token in the same company. */
    Reply logout(Call c) {
        c.user();
        State.Token old = c.token();
        state.tokens.remove(old.value);
        return Reply.ok(loginModel(state.newToken(null, old.domainId), null));
    }

    // ---- the current gas account ----

    /** -> CardModel of the customer's current account (none when nothing is bound). */
    Reply oftenCard(Call c) {
        JsonObject customer = c.user();
        JsonObject a = state.oftenAccount(customer);
        return Reply.ok(a == null ? null : state.cardModel(a, customer));
    }

    /** ConsNo -> UserTopInfoModel: amount owed, open/all applications, months to the next safety check, open/all hazards. */
    Reply userTopInfo(Call c) {
        JsonObject a = c.ownAccount();
        String consNo = str(a, "consNo");
        List<JsonObject> apps = state.where("applications", x -> consNo.equals(str(x, "consNo")));
        List<JsonObject> hazards = state.where("hazards", x -> consNo.equals(str(x, "consNo")));
        JsonObject top = new JsonObject();
        top.addProperty("oweMoney", String.format("%.2f", owed(consNo)));
        top.addProperty("businessRes", apps.stream().filter(x -> !"done".equals(str(x, "status"))).count());
        top.addProperty("businessTotal", apps.size());
        top.addProperty("timeLimit", monthsToSafetyCheck(a));
        top.addProperty("troubleRes", hazards.stream().filter(x -> !x.has("resolved") || !x.get("resolved").getAsBoolean()).count());
        top.addProperty("troubleTotal", hazards.size());
        return Reply.ok(top);
    }

    private double owed(String consNo) {
        double sum = 0;
        for (JsonObject b : state.billsOf(consNo)) if (!b.get("paid").getAsBoolean()) sum += num(b, "amount");
        return round2(sum);
    }

    private long monthsToSafetyCheck(JsonObject account) {
        if (str(account, "lastSafetyCheck").isEmpty()) return 0;
        int cycle = (int) num(state.setting("app"), "safetyCheckMonths");
        LocalDate due = LocalDate.parse(str(account, "lastSafetyCheck")).plusMonths(cycle == 0 ? 12 : cycle);
        return Math.max(0, ChronoUnit.MONTHS.between(LocalDate.now(), due));
    }

    /** ConsNo -> CardTypeModel: IC card, several meters, or an ordinary billed account. */
    Reply cardType(Call c) {
        JsonObject a = c.ownAccount();
        JsonObject d = state.domain(str(a, "domainId"));
        JsonArray meters = a.getAsJsonArray("meters");
        JsonObject t = new JsonObject();
        t.addProperty("id", state.table("accounts").indexOf(a) + 1);
        t.addProperty("userCode", str(a, "consNo"));
        t.addProperty("userName", str(a, "consName"));
        t.addProperty("compId", (int) num(d, "compId"));
        t.addProperty("gasAddress", str(a, "consAddr"));
        t.addProperty("mobile", str(a, "mobile"));
        t.addProperty("presBalance", num(a, "presBalance"));
        t.addProperty("lastBalance", num(a, "presBalance"));
        t.addProperty("icCustomer", "ic".equals(str(a, "meterMode")));
        t.addProperty("mulMeterCustomer", meters.size() > 1);
        t.addProperty("ordinaryCustomer", "bill".equals(str(a, "meterMode")));
        if (meters.size() > 0) t.addProperty("meterClassCode", str(meters.get(0).getAsJsonObject(), "meterClassCode"));
        return Reply.ok(t);
    }

    /** ConsNo -> ArrearageModel: unpaid bills, balance, each meter's last period, and for prepaid meters the days left. */
    Reply arrearage(Call c) {
        JsonObject a = c.ownAccount();
        String consNo = str(a, "consNo");
        double owed = owed(consNo), balance = num(a, "presBalance");
        JsonArray ladders = state.ladders(str(a, "domainId"), str(a, "gasTypeCode"));
        JsonObject m = new JsonObject();
        m.addProperty("zqf", owed);
        m.addProperty("zwyj", 0.0);
        m.addProperty("allFee", owed);
        m.addProperty("zje", owed);
        m.addProperty("amt", String.format("%.2f", owed));
        m.addProperty("balance", String.format("%.2f", balance));
        m.addProperty("lastBalance", balance);
        m.addProperty("ycye", balance);
        m.addProperty("yhbm", consNo);
        m.addProperty("yhmc", str(a, "consName"));
        m.addProperty("yhdz", str(a, "consAddr"));
        m.addProperty("lxdh", str(a, "mobile"));
        m.addProperty("gsdm", str(state.domain(str(a, "domainId")), "compId"));
        m.addProperty("heating", a.has("heating") && a.get("heating").getAsBoolean());
        // 1: the account may pay here (its company takes payments in the app)
        m.addProperty("bankWart", (int) num(state.domain(str(a, "domainId")).getAsJsonObject("config"), "isOpenPayment"));
        JsonArray meterList = new JsonArray();
        double dailyVolume = 0;
        for (JsonElement e : a.getAsJsonArray("meters")) {
            JsonObject meter = e.getAsJsonObject();
            JsonArray readings = meter.getAsJsonArray("readings");
            if (readings.size() == 0) continue;
            JsonObject last = readings.get(readings.size() - 1).getAsJsonObject();
            JsonObject prev = readings.size() > 1 ? readings.get(readings.size() - 2).getAsJsonObject() : last;
            double use = round2(num(last, "value") - num(prev, "value"));
            double fee = 0;
            for (JsonElement part : State.ladderSplit(ladders, 0, use)) fee += num(part.getAsJsonObject(), "amount");
            long days = ChronoUnit.DAYS.between(LocalDate.parse(str(prev, "date")), LocalDate.parse(str(last, "date")));
            if (days > 0) dailyVolume += use / days;
            JsonObject row = new JsonObject();
            row.addProperty("METER_NO", str(meter, "meterNo"));
            row.addProperty("LAST_READ_TIME", str(prev, "date"));
            row.addProperty("LAST_RRAD_VALUE", str(prev, "value"));
            row.addProperty("THIS_READ_TIME", str(last, "date"));
            row.addProperty("THIS_READ_VALUE", str(last, "value"));
            row.addProperty("THIS_CONSUM", String.valueOf(use));
            row.addProperty("THIS_GASFEE", String.format("%.2f", fee));
            row.addProperty("VALVE_STATUS", str(meter, "valveStatus"));
            meterList.add(row);
        }
        m.add("meterList", meterList);
        if ("prepay".equals(str(a, "meterMode"))) {
            double price = ladders.size() > 0 ? num(ladders.get(0).getAsJsonObject(), "price") : 0;
            double dailyCost = dailyVolume * price;
            long days = dailyCost > 0 ? (long) (balance / dailyCost) : Long.MAX_VALUE;
            JsonObject prepay = new JsonObject();
            prepay.addProperty("NOW_BALANCE", String.format("%.2f", balance));
            prepay.addProperty("USABLE_DAY", days < 7 ? "7-" : days > 60 ? "+60" : String.valueOf(days));
            prepay.add("METER_LIST", meterList);
            if (meterList.size() > 0) {
                JsonObject first = meterList.get(0).getAsJsonObject();
                for (String f : new String[]{"THIS_READ_TIME", "THIS_READ_VALUE", "THIS_CONSUM", "THIS_GASFEE", "VALVE_STATUS"}) prepay.add(f, first.get(f));
            }
            m.add("prepayInfo", prepay);
        }
        return Reply.ok(m);
    }

    /** -> obj true when the customer is a promoter. */
    Reply isPromoter(Call c) {
        JsonObject customer = c.user();
        return Reply.ok(customer.has("promoter") && customer.get("promoter").getAsBoolean());
    }
}
