/* Stand-in for the app's own server (stubs/server, written for this app): the calls of the feedback screens
 * (job J12) — OnlineMessageActivity (presenter/ComplaintPresenter: messages, advisory, complaints, advice),
 * MyReportActivity's NameReportFragment and AnonymousReportFragment (ReportPresenter2), and the lists of what a
 * customer sent: MySuggestActivity and MyMessageFragment (LeaveMsgPresenter). Everything sent is kept in the table
 * "leaveMessages" {id, customerId, domainId, typeId, typeName, report, anonymous, name, phone, address, email,
 * postcode, content, photos [{configId, dataUrl, fillAble}], createTime, replyContent, replyTime}; the seed may hold
 * earlier ones with the staff's reply. Photos must have come through the file service, and fill the form's photo
 * slots (seed "photoSlots": typeId 13 complaints, 14 advice, 1 messages, 12 reports). One method per path. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static gasserver.State.num;
import static gasserver.State.str;

final class FeedbackCalls {
    /** The report photo slots and the list of reports. */
    static final String REPORT_TYPE = "12";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;

    private FeedbackCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        FeedbackCalls h = new FeedbackCalls(s);
        s.on("api", "api/otherBusiness/complaint", h::leaveMessage);   // ComplaintPresenter.submitComplaint
        s.on("api", "api/otherBusiness/doReport", h::report);          // ReportPresenter2.submitReport
        s.on("api", "api/my/myLeaveMsgPage", h::messages);            // LeaveMsgPresenter.submitLeaveMessage (MyMessageFragment)
        s.on("api", "api/my/domainGroupLeave", h::messageCards);      // LeaveMsgPresenter.loadMessageCards (complaint/advice/advisory lists)
        s.on("api", "api/my/domainGroupReport", h::reportCards);      // LeaveMsgPresenter.loadMessageCards (report list)
    }

    // ---- sending ----

    /** Complaint{typeId, typeCode, name, phone, address, content, dataList} -> kept as the customer's message. */
    Reply leaveMessage(Call c) {
        JsonObject customer = c.user();
        String typeId = c.param("typeId");
        if (typeName(typeId).isEmpty()) throw new Reply.Fail(500, "留言类型有误");
        JsonObject m = newMessage(c, customer, typeId);
        for (String f : new String[]{"name", "phone", "address"}) {
            if (c.param(f).trim().isEmpty()) throw new Reply.Fail(500, "请完善信息");
            m.addProperty(f, c.param(f).trim());
        }
        m.addProperty("report", false);
        state.insert("leaveMessages", m);
        return Reply.ok(null);
    }

    /** Report{name, linkPhone, accountPhone, email, postcode, address, content, dataList}; no name = anonymous. */
    Reply report(Call c) {
        JsonObject customer = c.user();
        JsonObject m = newMessage(c, customer, REPORT_TYPE);
        boolean anonymous = c.param("name").trim().isEmpty();
        if (!anonymous && (c.param("linkPhone").trim().isEmpty() || c.param("address").trim().isEmpty())) throw new Reply.Fail(500, "请完善信息");
        m.addProperty("report", true);
        m.addProperty("anonymous", anonymous);
        m.addProperty("name", c.param("name").trim());
        m.addProperty("phone", c.param("linkPhone").trim());
        m.addProperty("address", c.param("address").trim());
        m.addProperty("email", c.param("email").trim());
        m.addProperty("postcode", c.param("postcode").trim());
        state.insert("leaveMessages", m);
        return Reply.ok(null);
    }

    /** The content and the photos of what is sent, checked: text present, each photo kept by the file service,
     *  each required slot of the form filled with at least configNum photos. */
    private JsonObject newMessage(Call c, JsonObject customer, String typeId) {
        String content = c.param("content").trim();
        if (content.isEmpty()) throw new Reply.Fail(500, "请填写内容");
        List<JsonObject> slots = slots(typeId, c.domain());
        JsonArray photos = new JsonArray();
        JsonElement sent = c.obj().get("dataList");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                String url = str(p, "dataUrl");
                if (state.find("files", "path", url) == null) throw new Reply.Fail(500, "图片未上传成功，请重新上传");
                if (slots.stream().noneMatch(s -> str(s, "id").equals(str(p, "configId")))) throw new Reply.Fail(500, "图片类型有误");
                JsonObject kept = new JsonObject();
                kept.addProperty("configId", (int) num(p, "configId"));
                kept.addProperty("dataUrl", url);
                kept.addProperty("fillAble", (int) num(p, "fillAble"));
                photos.add(kept);
            }
        }
        for (JsonObject slot : slots) {
            if (num(slot, "fillAble") != 1) continue;
            long count = 0;
            for (JsonElement p : photos) if (str(p.getAsJsonObject(), "configId").equals(str(slot, "id"))) count++;
            if (count < Math.max(1, num(slot, "configNum"))) throw new Reply.Fail(500, "请上传" + str(slot, "dataName"));
        }
        JsonObject m = new JsonObject();
        m.addProperty("customerId", str(customer, "id"));
        m.addProperty("domainId", Integer.parseInt(c.domain()));
        m.addProperty("typeId", Integer.parseInt(typeId));
        m.addProperty("typeName", typeName(typeId));
        m.addProperty("content", content);
        m.add("photos", photos);
        m.addProperty("createTime", LocalDateTime.now().format(TIME));
        return m;
    }

    private List<JsonObject> slots(String typeId, String domain) {
        return state.where("photoSlots", s -> str(s, "typeId").equals(typeId) && (str(s, "domainId").isEmpty() || str(s, "domainId").equals(domain)));
    }

    /** The kinds of message by typeId (OnlineMessageActivity.typeComplaint, typeAdvice, typeAdvisory); reports have none. */
    private static String typeName(String typeId) {
        switch (typeId) {
            case "13":
                return "投诉";
            case "14":
                return "建议";
            case "1":
                return "留言";
            default:
                return "";
        }
    }

    // ---- lists ----

    /** LeaveMsgPage{typeId, pageNo} -> List<MessageModel>, newest first: the whole list (the answer has no pages). */
    Reply messages(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject m : sent(c.user(), false, c.param("typeId"))) out.add(model(m));
        return Reply.ok(out);
    }

    /** LeaveMsgPage{typeId, pageNo} -> List<CardShowModel<MessageModel>>: the customer's messages of that kind, a card per company. */
    Reply messageCards(Call c) {
        return Reply.ok(cards(sent(c.user(), false, c.param("typeId"))));
    }

    /** LeaveMsgPage{pageNo} -> List<CardShowModel<MessageModel>>: the customer's reports, named and anonymous. */
    Reply reportCards(Call c) {
        return Reply.ok(cards(sent(c.user(), true, null)));
    }

    private List<JsonObject> sent(JsonObject customer, boolean reports, String typeId) {
        List<JsonObject> out = state.where("leaveMessages", m -> str(m, "customerId").equals(str(customer, "id"))
                && reports == (m.has("report") && m.get("report").getAsBoolean())
                && (typeId == null || str(m, "typeId").equals(typeId)));
        out.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return out;
    }

    private JsonArray cards(List<JsonObject> messages) {
        Map<String, JsonObject> cards = new LinkedHashMap<>();
        for (JsonObject m : messages) {
            JsonObject card = cards.computeIfAbsent(str(m, "domainId"), d -> {
                JsonObject k = new JsonObject();
                JsonObject domain = state.domain(d);
                k.addProperty("domainId", Integer.parseInt(d));
                k.addProperty("domainName", str(domain, "companyName").isEmpty() ? str(domain, "name") : str(domain, "companyName"));
                k.add("datas", new JsonArray());
                return k;
            });
            card.getAsJsonArray("datas").add(model(m));
        }
        JsonArray out = new JsonArray();
        for (JsonObject card : cards.values()) out.add(card);
        return out;
    }

    /** A message as ui/model/MessageModel reads it: its photos grouped by slot (MsgImgBean) in listConfig. */
    private JsonObject model(JsonObject m) {
        JsonObject out = new JsonObject();
        out.addProperty("typeName", str(m, "typeName"));
        out.addProperty("content", str(m, "content"));
        out.addProperty("createTime", str(m, "createTime"));
        if (!str(m, "replyContent").isEmpty()) {
            out.addProperty("replyContent", str(m, "replyContent"));
            out.addProperty("replyTime", str(m, "replyTime"));
        }
        JsonArray groups = new JsonArray();
        for (JsonObject slot : slots(str(m, "report").equals("true") ? REPORT_TYPE : str(m, "typeId"), str(m, "domainId"))) {
            JsonArray list = new JsonArray();
            if (m.has("photos")) {
                for (JsonElement e : m.getAsJsonArray("photos")) {
                    if (str(e.getAsJsonObject(), "configId").equals(str(slot, "id"))) list.add(e.deepCopy());
                }
            }
            if (list.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("id", (int) num(slot, "id"));
            group.addProperty("typeId", (int) num(slot, "typeId"));
            group.addProperty("dataName", str(slot, "dataName"));
            group.addProperty("fillAble", (int) num(slot, "fillAble"));
            group.add("list", list);
            groups.add(group);
        }
        out.add("listConfig", groups);
        return out;
    }
}
