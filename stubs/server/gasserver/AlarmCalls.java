/* Stand-in for the app's own server (stubs/server, written for this app): the gas alarm service (J16) under
 * qjcode-saftyApi/ on the main API. The alarms the service knows ("alarmDevices": device number, product, the
 * probes' readings) are bound to a customer by their number, named and put in one of his family groups
 * ("alarmFamilies"), renamed, moved and unbound; the alarm messages ("alarmMessages") of the devices a customer
 * holds are his; the disclaimer shown before binding comes from "alarmDisclaimers". The H5 page AlarmWebActivity
 * opens (index.html on the request address) lists the devices of the token's customer. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static gasserver.State.num;
import static gasserver.State.str;

final class AlarmCalls {
    private static final String P = "qjcode-saftyApi/";
    private final State state;

    private AlarmCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        AlarmCalls h = new AlarmCalls(s);
        s.on("api", P + "alarmDevice/page", h::devices);              // AlarmPresenter2.loadAlarmRecords, AlarmPresenter
        s.on("api", P + "alarmDevice/getHawkDeliveInfo", h::lookUp);  // loadDeviceByCode (AlarmDevAddActivity)
        s.on("api", P + "alarmDevice/saveOrUpdate", h::bind);         // updateAlarm (AlarmDevNewActivity)
        s.on("api", P + "alarmDevice/changeFamily", h::change);       // submitAlarmForm (AlarmDevEditeActivity)
        s.on("api", P + "alarmDevice/del", h::unbind);                // deleteAlarm (AlarmDevEdite/NewActivity)
        s.on("api", P + "alarmDevice/selectDeliveInfo", h::detail);   // loadAlarmDetail (AlarmDevDetailActivity)
        s.on("api", P + "alarmFamily/page", h::families);             // loadFamilies
        s.on("api", P + "alarmFamily/saveOrUpdate", h::saveFamily);   // sendAlarmRequest (AlarmFamilyEditeActivity)
        s.on("api", P + "alarmFamily/del", h::deleteFamily);          // loadAlarmById (AlarmFamilyEditeActivity)
        s.on("api", P + "alarmMsgRecord/page", h::messages);          // loadAlarmMessages (AlarmMsgMainActivity)
        s.on("api", P + "disclaimers/getDisclaimers", h::disclaimer); // loadDisclaimer (AlarmDevMainActivity)
        s.on("api", "index.html", h::page);                           // AlarmWebActivity
        s.on("api", "page/mix/index.html", h::page);
    }

    // ---- devices ----

    /** {page, rows, alarmFamilyId} -> AlarmRecordModel{records}: the caller's devices (of one family when given). */
    Reply devices(Call c) {
        String me = str(c.user(), "id"), family = c.param("alarmFamilyId");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject d : state.where("alarmDevices", d -> me.equals(str(d, "accountId")))) {
            if (family.isEmpty() || family.equals(str(d, "alarmFamilyId"))) rows.add(deviceModel(d));
        }
        return Reply.ok(records(rows, c.intParam("page", 1), c.intParam("rows", 10)));
    }

    /**
     * {deviceCode, qrFlag} -> AlarmModel of a device the service knows and nobody holds yet: its number,
     * product and way of communicating, to be bound next.
     */
    Reply lookUp(Call c) {
        String me = str(c.user(), "id");
        String code = c.param("deviceCode").trim();
        if (code.isEmpty()) throw new Reply.Fail(500, "请输入设备编号");
        JsonObject d = state.find("alarmDevices", "deviceNo", code);
        if (d == null) throw new Reply.Fail(500, "设备不存在，请核对设备编号");
        if (!str(d, "accountId").isEmpty()) throw new Reply.Fail(500, me.equals(str(d, "accountId")) ? "您已绑定该设备" : "该设备已被其他用户绑定");
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "deviceNo", "deviceCode", "productName", "deviceType", "communicationType", "probeNum"}) m.addProperty(f, str(d, f));
        m.addProperty("qrFlag", c.param("qrFlag"));
        return Reply.ok(m);
    }

    /** {deviceCode, communicationType, name, alarmFamilyId} -> binds a free device to the caller, named, in one of his families. */
    Reply bind(Call c) {
        JsonObject customer = c.user();
        String me = str(customer, "id");
        JsonObject d = state.find("alarmDevices", "deviceNo", c.param("deviceCode"));
        if (d == null) throw new Reply.Fail(500, "设备不存在，请核对设备编号");
        if (!str(d, "accountId").isEmpty() && !me.equals(str(d, "accountId"))) throw new Reply.Fail(500, "该设备已被其他用户绑定");
        if (c.param("name").trim().isEmpty()) throw new Reply.Fail(500, "设备名称不能为空");
        JsonObject family = ownFamily(me, c.param("alarmFamilyId"));
        d.addProperty("accountId", me);
        d.addProperty("accountMobile", str(customer, "mobile"));
        d.addProperty("name", c.param("name").trim());
        d.addProperty("alarmFamilyId", str(family, "id"));
        return Reply.ok(null);
    }

    /** {id, name, alarmFamilyId} -> renames one of the caller's devices and moves it to another of his families. */
    Reply change(Call c) {
        String me = str(c.user(), "id");
        JsonObject d = ownDevice(me, c.param("id"));
        if (c.param("name").trim().isEmpty()) throw new Reply.Fail(500, "设备名称不能为空");
        d.addProperty("name", c.param("name").trim());
        d.addProperty("alarmFamilyId", str(ownFamily(me, c.param("alarmFamilyId")), "id"));
        return Reply.ok(null);
    }

    /** {id} -> unbinds one of the caller's devices; it is free to be bound again. */
    Reply unbind(Call c) {
        JsonObject d = ownDevice(str(c.user(), "id"), c.param("id"));
        for (String f : new String[]{"accountId", "accountMobile", "name", "alarmFamilyId"}) d.remove(f);
        return Reply.ok(null);
    }

    /** {id, deviceCode, alarmDeviceNo} -> AlarmModel of one of the caller's devices with its probes' readings. */
    Reply detail(Call c) {
        return Reply.ok(deviceModel(ownDevice(str(c.user(), "id"), c.param("id"))));
    }

    private JsonObject ownDevice(String me, String id) {
        JsonObject d = state.find("alarmDevices", "id", id);
        if (d == null || !me.equals(str(d, "accountId"))) throw new Reply.Fail(500, "设备不存在");
        return d;
    }

    /** A bound device as AlarmModel reads it: its family, its probes, and "0" (normal) unless a probe warns. */
    private JsonObject deviceModel(JsonObject d) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"id", "name", "deviceNo", "deviceCode", "deviceType", "communicationType", "probeNum", "accountId", "accountMobile", "alarmFamilyId"}) {
            m.addProperty(f, str(d, f));
        }
        JsonObject family = state.find("alarmFamilies", "id", str(d, "alarmFamilyId"));
        m.addProperty("familyName", str(family, "name"));
        m.addProperty("familyAddress", str(family, "address"));
        boolean normal = true;
        JsonArray probes = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("probes")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            normal &= "正常".equals(str(p, "warningTypeName"));
            probes.add(p);
        }
        m.addProperty("equipmentStatus", normal ? "0" : "1");
        m.add("alarmDeviceInfoRespDtoList", probes);
        return m;
    }

    // ---- families ----

    /** {page, rows} -> FamilyBean{records}: the caller's family groups, his default first. */
    Reply families(Call c) {
        String me = str(c.user(), "id");
        List<JsonObject> mine = state.where("alarmFamilies", f -> me.equals(str(f, "accountId")));
        mine.sort((a, b) -> Integer.compare((int) num(a, "defaultFamily"), (int) num(b, "defaultFamily")));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject f : mine) rows.add(f.deepCopy());
        return Reply.ok(records(rows, c.intParam("page", 1), c.intParam("rows", 10)));
    }

    /**
     * {id?, name, address, residentialQuarters, houseNum, defaultFamily, province..streetCode} -> adds a family
     * group of the caller, or changes the one with that id. Names are unique per customer; a new default
     * family makes the others ordinary.
     */
    Reply saveFamily(Call c) {
        String me = str(c.user(), "id");
        String name = c.param("name").trim();
        for (String[] f : new String[][]{{"name", "家庭名称"}, {"address", "所属地区"}, {"residentialQuarters", "小区名称"}, {"houseNum", "门牌号"}}) {
            if (c.param(f[0]).trim().isEmpty()) throw new Reply.Fail(500, f[1] + "不能为空");
        }
        JsonObject family = c.param("id").isEmpty() ? null : ownFamily(me, c.param("id"));
        for (JsonObject other : state.where("alarmFamilies", f -> me.equals(str(f, "accountId")) && name.equals(str(f, "name")))) {
            if (other != family) throw new Reply.Fail(500, "已有名为" + name + "的家庭组");
        }
        if (family == null) {
            family = new JsonObject();
            family.addProperty("accountId", Integer.parseInt(me));
            family.addProperty("status", 1);
            family.addProperty("domainId", (int) num(c.user(), "domainId"));
            state.insert("alarmFamilies", family);
        }
        for (String f : new String[]{"name", "address", "residentialQuarters", "houseNum", "province", "city", "area", "street",
                "provinceCode", "cityCode", "areaCode", "streetCode"}) {
            family.addProperty(f, c.param(f).trim());
        }
        boolean isDefault = "1".equals(c.param("defaultFamily"));
        if (isDefault) for (JsonObject f : state.where("alarmFamilies", f -> me.equals(str(f, "accountId")))) f.addProperty("defaultFamily", 2);
        family.addProperty("defaultFamily", isDefault ? 1 : 2);
        return Reply.ok(null);
    }

    /** {id} -> deletes one of the caller's family groups that holds no device. */
    Reply deleteFamily(Call c) {
        String me = str(c.user(), "id");
        JsonObject family = ownFamily(me, c.param("id"));
        if (!state.where("alarmDevices", d -> str(family, "id").equals(str(d, "alarmFamilyId")) && me.equals(str(d, "accountId"))).isEmpty()) {
            throw new Reply.Fail(500, "该家庭组下还有设备，请先移除设备");
        }
        state.table("alarmFamilies").remove(family);
        return Reply.ok(null);
    }

    private JsonObject ownFamily(String me, String id) {
        JsonObject f = state.find("alarmFamilies", "id", id);
        if (f == null || !me.equals(str(f, "accountId"))) throw new Reply.Fail(500, "请选择家庭组");
        return f;
    }

    // ---- messages, disclaimer, H5 page ----

    /** {page, rows} -> AlarmRecordModel{records}: the alarm messages of the devices the caller holds, newest first. */
    Reply messages(Call c) {
        JsonObject customer = c.user();
        String me = str(customer, "id");
        List<String> held = new ArrayList<>();
        for (JsonObject d : state.where("alarmDevices", d -> me.equals(str(d, "accountId")))) held.add(str(d, "deviceNo"));
        List<JsonObject> mine = state.where("alarmMessages", m -> held.contains(str(m, "deviceCode")));
        mine.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject m : mine) {
            JsonObject copy = m.deepCopy();
            copy.addProperty("accountId", Integer.parseInt(me));
            copy.addProperty("accountMobile", str(customer, "mobile"));
            rows.add(copy);
        }
        return Reply.ok(records(rows, c.intParam("page", 1), c.intParam("rows", 10)));
    }

    /** {disclaimersType} -> DisclaimerModel of the caller's company, if it has one open. */
    Reply disclaimer(Call c) {
        String type = c.param("disclaimersType"), domain = c.domain();
        for (JsonObject d : state.table("alarmDisclaimers")) {
            if (type.equals(str(d, "disclaimersType")) && domain.equals(str(d, "domainId")) && "1".equals(str(d, "openStatus"))) return Reply.ok(d.deepCopy());
        }
        return Reply.ok(null);
    }

    /** The gas-alarm H5 page: the devices of the customer whose token the page address carries. */
    Reply page(Call c) {
        State.Token t = state.tokens.get(c.query.getOrDefault("token", ""));
        StringBuilder body = new StringBuilder();
        if (t == null || t.userId == null) {
            body.append("<p>请先登录</p>");
        } else {
            for (JsonObject d : state.where("alarmDevices", d -> t.userId.equals(str(d, "accountId")))) {
                body.append("<p>").append(str(d, "name")).append(" ").append(str(d, "deviceNo")).append("</p>");
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>燃气报警器</title></head><body>" + body + "</body></html>";
        return Reply.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
    }

    /** AlarmRecordModel / FamilyBean: one page of rows under "records". */
    private static JsonObject records(List<JsonElement> all, int page, int rows) {
        JsonObject out = Reply.page(all, page, rows);
        out.add("records", out.get("rows"));
        return out;
    }
}
