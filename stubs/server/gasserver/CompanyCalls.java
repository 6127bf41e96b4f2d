/* Stand-in for the app's own server (stubs/server, written for this app): the calls of choosing a city and gas
 * company (CityAndDoMainActivity, CityActivity) and of the company's facts and service outlets (AboutWeActivity,
 * EnterpriseIntroductionActivity, BusinessIntroductionActivity, CompanyListActivity, ServiceDotActivity). Cities,
 * companies (the "domains" table) and outlets ("serviceSites") come from the seed; choosing a company moves the
 * caller's token to it, so every later call is answered for that company.
 * One method per path; each reads the request and the State and answers from them. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static gasserver.State.num;
import static gasserver.State.str;

final class CompanyCalls {
    private final State state;

    private CompanyCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        CompanyCalls h = new CompanyCalls(s);
        s.on("api", "api/main/getHotCity", h::cities);                     // CityListPresenter.loadCities, AreaPresenter.loadHotCities
        s.on("api", "api/main/getDomainList", h::domains);                 // AreaPresenter.loadDomains
        s.on("api", "api/my/changeDomain", h::changeDomain);               // CityAndDoMainActivity, CardShowRvAdapter, LoginPresenter3
        s.on("api", "api/serviceSites/site-list", h::serviceSites);        // ServiceSitePresenter, UIUtils.globalJump, HomeNewFragment
        s.on("api", "api/otherBusiness/companyInfo", h::companyInfo);      // CompanyInfoPresenter, CompanyInfoPresenter2
        s.on("api", "api/otherBusiness/businessInfo", h::businessInfo);    // BusinessIntroPresenter.loadIntroduction
    }

    /**
     * With a body (CityListPresenter sends an empty map): every city with its companies, as CityAndDomainBean
     * {cityName, areaCode, domainList [{id, name, companyName, compId}]}. Without one (AreaPresenter): the hot
     * cities only, as HotCityModel {id, areaCode, cityName, areaName, rank}.
     */
    Reply cities(Call c) {
        boolean withCompanies = c.body.isJsonObject();
        JsonArray out = new JsonArray();
        int rank = 0;
        for (JsonObject city : state.table("cities")) {
            if (!withCompanies && num(city, "hot") != 1) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(city, "areaCode"));
            row.addProperty("areaCode", str(city, "areaCode"));
            row.addProperty("cityName", str(city, "cityName"));
            row.addProperty("areaName", str(city, "cityName"));
            row.addProperty("rank", String.valueOf(++rank));
            if (withCompanies) {
                JsonArray list = new JsonArray();
                for (JsonElement id : city.getAsJsonArray("domainIds")) {
                    JsonObject d = state.domain(id.getAsString());
                    if (d == null) continue;
                    JsonObject domain = new JsonObject();
                    domain.addProperty("id", (int) num(d, "domainId"));
                    domain.addProperty("name", str(d, "name"));
                    domain.addProperty("companyName", str(d, "companyName"));
                    domain.addProperty("compId", str(d, "compId"));
                    list.add(domain);
                }
                row.add("domainList", list);
            }
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** AreaCode{areaCode} -> DomainModel {domainId, compId, compName, areaName, areaCode} of the area's companies, all when none given. */
    Reply domains(Call c) {
        String areaCode = c.param("areaCode");
        JsonArray out = new JsonArray();
        for (JsonObject d : state.table("domains")) {
            if (str(d, "areaCode").isEmpty() || (!areaCode.isEmpty() && !areaCode.equals(str(d, "areaCode")))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("domainId", (int) num(d, "domainId"));
            row.addProperty("compId", (int) num(d, "compId"));
            row.addProperty("compName", str(d, "name"));
            row.addProperty("areaName", str(d, "cityName"));
            row.addProperty("areaCode", str(d, "areaCode"));
            out.add(row);
        }
        return Reply.ok(out);
    }

    /**
     * DomainIdRequest{domainId} -> obj = the caller's token, now working in that company (a guest without a token
     * this server knows gets a new one). A logged-in customer keeps the company for the next login.
     */
    Reply changeDomain(Call c) {
        String domainId = c.param("domainId");
        if (state.domain(domainId) == null) throw new Reply.Fail(500, "所选公司不存在");
        State.Token t = c.token();
        if (t == null) t = state.newToken(null, domainId);
        t.domainId = domainId;
        if (t.userId != null) {
            JsonObject customer = state.customer(t.userId);
            if (customer != null) customer.addProperty("domainId", Integer.parseInt(domainId));
        }
        return Reply.ok(t.value);
    }

    /** -> List<ServiceSite> of the caller's company, open ones, in their order. */
    Reply serviceSites(Call c) {
        String domain = c.domain();
        List<JsonObject> sites = state.where("serviceSites", s -> str(s, "domainId").equals(domain) && num(s, "state") == 1);
        sites.sort((a, b) -> Double.compare(num(a, "sort"), num(b, "sort")));
        JsonArray out = new JsonArray();
        for (JsonObject s : sites) out.add(s.deepCopy());
        return Reply.ok(out);
    }

    /** -> CompanyInfo {info, imgUrl, contactAddres, contactNumber} of the caller's company. */
    Reply companyInfo(Call c) {
        JsonObject d = state.domain(c.domain());
        if (d == null || str(d, "intro").isEmpty()) return Reply.ok(null);
        JsonObject info = new JsonObject();
        info.addProperty("info", str(d, "intro"));
        info.addProperty("imgUrl", str(d, "logo"));
        info.addProperty("contactAddres", str(d, "address"));
        info.addProperty("contactNumber", str(d, "tel"));
        return Reply.ok(info);
    }

    /** JsonMall{id} -> BusinessIntroduction {id, title, info, type, domainId} of that business type of the caller's company. */
    Reply businessInfo(Call c) {
        String id = c.param("id"), domain = c.domain();
        for (JsonObject t : state.table("businessTypes")) {
            if (str(t, "id").equals(id) && str(t, "domainId").equals(domain)) {
                JsonObject intro = new JsonObject();
                intro.addProperty("id", (int) num(t, "id"));
                intro.addProperty("title", str(t, "name"));
                intro.addProperty("info", str(t, "introduce"));
                intro.addProperty("type", (int) num(t, "id"));
                intro.addProperty("status", (int) num(t, "status"));
                intro.addProperty("domainId", (int) num(t, "domainId"));
                return Reply.ok(intro);
            }
        }
        return Reply.ok(null);
    }
}
