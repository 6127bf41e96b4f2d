/* Stand-in for the app's own server (stubs/server, written for this app): the calls of the message and notice
 * screens (job J11) — NoticeListActivity, NoticeNewActivity, StopNoticeActivity (presenter/StopNoticePresenter),
 * SysMsgActivity (SysMsgPresenter), SystemMessageActivity (SystemMsgPresenter) and HdNoticeListActivity
 * (HdNoticePresenter). Notices come from the seed's "notices" (types 1 and 2 are gas-stop notices, as the home
 * strip shows them; the rest are other announcements), messages from "systemMessages", hazards from "hazards".
 * Opening a notice records its reader in the table "noticeReads": the read count the lists show is the number of
 * its readers. One method per path. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static gasserver.State.str;

final class NoticeCalls {
    private final State state;

    private NoticeCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        NoticeCalls h = new NoticeCalls(s);
        s.on("api", "api/notice/getNoticeById", h::noticeById);          // StopNoticePresenter.loadNoticeDetail
        s.on("api", "api/notice/getNoticeByType", h::noticesByFilter);   // StopNoticePresenter.loadNoticesByParams
        s.on("api", "api/notice/getGasStopNotice", h::gasStopNotices);   // SysMsgPresenter.loadSysMessages
        s.on("api", "api/notice/{path}", h::noticesByPath);              // StopNoticePresenter.loadNotices (getNotice, getOtherNotice)
        s.on("api", "api/my/MyDomianGroupMsg", h::messageCards);         // SystemMsgPresenter.loadSystemMessages
        s.on("api", "api/gasBusiness/serviceDangerDemind", h::hazards);  // HdNoticePresenter.loadHdNotice
    }

    // ---- notices ----

    /** PageNo on getNotice (gas-stop notices) or getOtherNotice (other announcements) -> page of StopNoticeBean. */
    Reply noticesByPath(Call c) {
        String path = c.pathParams.get("path");
        if (!path.equals("getNotice") && !path.equals("getOtherNotice")) throw new Reply.Fail(404, "无此公告类型");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : notices(c.domain(), path.equals("getNotice"))) rows.add(bean(n));
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** StopGasMsgParams{area, startDate, endDate, pageNo, pageSize} -> page of the gas-stop notices that match. */
    Reply noticesByFilter(Call c) {
        String area = c.param("area").trim(), from = c.param("startDate"), to = c.param("endDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : notices(c.domain(), true)) {
            String date = str(n, "publicDate");
            if (!area.isEmpty() && !str(n, "title").contains(area) && !str(n, "info").contains(area)) continue;
            if (!from.isEmpty() && date.compareTo(from) < 0) continue;
            if (!to.isEmpty() && date.compareTo(to) > 0) continue;
            rows.add(bean(n));
        }
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** IdParameter{id} -> StopNoticeBean; the caller counts as its reader from now on. */
    Reply noticeById(Call c) {
        JsonObject n = state.find("notices", "id", c.param("id"));
        if (n == null || !"1".equals(str(n, "status"))) throw new Reply.Fail(500, "公告不存在或已下线");
        String reader = reader(c);
        if (!readers(n).contains(reader)) {
            JsonObject read = new JsonObject();
            read.addProperty("noticeId", str(n, "id"));
            read.addProperty("reader", reader);
            state.insert("noticeReads", read);
        }
        return Reply.ok(bean(n));
    }

    /** PageNo -> page of SysMsgModel: the caller's company's gas-stop notices as messages. */
    Reply gasStopNotices(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : notices(c.domain(), true)) {
            JsonObject m = new JsonObject();
            m.addProperty("id", n.get("id").getAsInt());
            m.addProperty("title", str(n, "title"));
            m.addProperty("content", str(n, "info"));
            m.addProperty("summaryInfo", plain(str(n, "info")));
            m.addProperty("reading", readers(n).size());
            m.addProperty("createTime", millis(str(n, "publicDate")));
            m.addProperty("domainId", str(n, "domainId"));
            m.addProperty("senderName", company(str(n, "domainId")));
            m.addProperty("status", 1);
            rows.add(m);
        }
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** The company's published notices, newest first; stop = types 1 and 2, else the others. */
    private List<JsonObject> notices(String domain, boolean stop) {
        List<JsonObject> out = state.where("notices", n -> str(n, "domainId").equals(domain) && "1".equals(str(n, "status"))
                && stop == (str(n, "type").equals("1") || str(n, "type").equals("2")));
        out.sort((a, b) -> str(b, "publicDate").compareTo(str(a, "publicDate")));
        return out;
    }

    /** A notice as LoginModel.StopNoticeBean reads it, with its read count. */
    private JsonObject bean(JsonObject n) {
        JsonObject b = new JsonObject();
        b.addProperty("id", n.get("id").getAsInt());
        b.addProperty("type", n.get("type").getAsInt());
        b.addProperty("status", n.get("status").getAsInt());
        b.addProperty("domainId", n.get("domainId").getAsInt());
        b.addProperty("title", str(n, "title"));
        b.addProperty("info", str(n, "info"));
        b.addProperty("summaryInfo", plain(str(n, "info")));
        b.addProperty("publicDate", str(n, "publicDate"));
        b.addProperty("publicDateStr", str(n, "publicDate"));
        b.addProperty("createTime", str(n, "publicDate"));
        b.addProperty("createUser", company(str(n, "domainId")));
        b.addProperty("reading", readers(n).size());
        return b;
    }

    private List<String> readers(JsonObject notice) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : state.where("noticeReads", r -> str(r, "noticeId").equals(str(notice, "id")))) out.add(str(r, "reader"));
        return out;
    }

    /** A logged-in caller reads as the customer, a guest as its token. */
    private static String reader(Call c) {
        State.Token t = c.token();
        if (t != null && t.userId != null) return "customer:" + t.userId;
        return "token:" + c.header("token");
    }

    // ---- the message centre ----

    /** PageNo -> List<CardShowModel<ResultBean>>: the customer's messages grouped by company, one card each. */
    Reply messageCards(Call c) {
        JsonObject customer = c.user();
        Map<String, JsonObject> cards = new LinkedHashMap<>();
        List<JsonObject> messages = state.where("systemMessages", m -> str(m, "customerId").isEmpty() || str(m, "customerId").equals(str(customer, "id")));
        messages.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        for (JsonObject m : messages) {
            String domain = str(m, "domainId");
            if (!domainsOf(customer).contains(domain)) continue;
            JsonObject card = cards.computeIfAbsent(domain, d -> {
                JsonObject k = new JsonObject();
                k.addProperty("domainId", Integer.parseInt(d));
                k.addProperty("domainName", company(d));
                k.add("datas", new JsonArray());
                return k;
            });
            JsonObject row = new JsonObject();
            row.addProperty("title", str(m, "title"));
            row.addProperty("content", str(m, "content"));
            row.addProperty("createTime", str(m, "createTime"));
            card.getAsJsonArray("datas").add(row);
        }
        JsonObject page = Reply.page(new ArrayList<>(cards.values()), c.intParam("pageNo", 1), c.intParam("pageSize", 15));
        return Reply.ok(page.get("rows"));
    }

    /** The customer's own company and the companies of the accounts bound to the customer. */
    private List<String> domainsOf(JsonObject customer) {
        List<String> out = new ArrayList<>();
        out.add(str(customer, "domainId"));
        for (JsonObject a : state.accountsOf(customer)) if (!out.contains(str(a, "domainId"))) out.add(str(a, "domainId"));
        return out;
    }

    // ---- hidden dangers ----

    /** ConsNo -> HdNoticeModel: the hazards found at the account's safety checks, the latest check's date. */
    Reply hazards(Call c) {
        JsonObject a = c.ownAccount();
        String consNo = str(a, "consNo");
        List<JsonObject> found = state.where("hazards", x -> consNo.equals(str(x, "consNo")));
        found.sort((x, y) -> str(y, "createTime").compareTo(str(x, "createTime")));
        JsonArray details = new JsonArray();
        for (JsonObject x : found) {
            JsonObject d = new JsonObject();
            d.addProperty("scBillDetailId", x.get("id").getAsInt());
            d.addProperty("scBillId", x.get("id").getAsInt());
            d.addProperty("billItemName", str(x, "content"));
            d.addProperty("checkItemName", str(x, "content"));
            d.addProperty("htLevelCode", str(x, "level"));
            d.addProperty("isRepair", x.has("resolved") && x.get("resolved").getAsBoolean() ? 1 : 0);
            details.add(d);
        }
        JsonObject data = new JsonObject();
        data.addProperty("userCode", consNo);
        data.addProperty("userName", str(a, "consName"));
        data.addProperty("scDate", found.isEmpty() ? 0 : millis(str(found.get(0), "createTime")));
        data.add("scBillDetail", details);
        JsonObject model = new JsonObject();
        model.addProperty("success", true);
        model.addProperty("msg", found.isEmpty() ? "暂无隐患" : "共" + found.size() + "条隐患");
        model.add("data", data);
        return Reply.ok(model);
    }

    // ---- helpers ----

    private String company(String domainId) {
        JsonObject d = state.domain(domainId);
        if (d == null) return "";
        return str(d, "companyName").isEmpty() ? str(d, "name") : str(d, "companyName");
    }

    private static long millis(String date) {
        return date.isEmpty() ? 0 : LocalDate.parse(date.substring(0, 10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The text of an HTML body. */
    static String plain(String html) {
        return html.replaceAll("<[^>]*>", "").trim();
    }
}
