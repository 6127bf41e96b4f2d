/* Stand-in for the parking server (stubs/server, written for this app): the brakeApi/ calls of ui/cm and parklog
 * under the base "park" (the setting CM_URL). The car parks of a company with their fees ("parkLots"), the
 * plates customers keep per park ("parkCars"), the cars now parked ("parkStays"; parkedMinutes before the server
 * started) and the pay orders ("parkOrders": temporary parking or monthly rent). A fee is computed from the time a
 * car has stood and its park's rule; an order is kept unpaid — payment is an outside service whose page (pay)
 * says so — and both kinds are listed in the plate's payment logs. Business refusals come as the parking server
 * gives them: code 200 with success false and the reason in msg. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static gasserver.State.num;
import static gasserver.State.str;

final class ParkCalls {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-HJ-NP-Z0-9]{5,6}";

    private final GasServer server;
    private final State state;

    private ParkCalls(GasServer server) {
        this.server = server;
        this.state = server.state;
        // the cars parked when the server starts came in parkedMinutes before
        for (JsonObject stay : state.table("parkStays")) {
            if (!stay.has("inTime")) stay.addProperty("inTime", now().minusMinutes((long) num(stay, "parkedMinutes")).format(TIME));
        }
    }

    static void register(GasServer s) {
        ParkCalls h = new ParkCalls(s);
        s.on("park", "brakeApi/outer/parkList", h::parks);     // CmBaseActivity.getParkList
        s.on("park", "brakeApi/carList", h::plates);           // CmBaseActivity.getCarList, CmNoActivity
        s.on("park", "brakeApi/saveCar", h::addPlate);         // CmCarNoAddActivity
        s.on("park", "brakeApi/delCar", h::removePlate);       // CmNoActivity
        s.on("park", "brakeApi/getRule", h::monthRule);        // CmVipRechargeActivity
        s.on("park", "brakeApi/fee/tempCalc", h::fee);         // CmStopPayActivity
        s.on("park", "brakeApi/fee/makeOrder", h::order);      // CmPayActivity, CmVipRechargeActivity
        s.on("park", "brakeApi/rec/temp", h::tempLog);         // parklog/TemporaryPayLogFragment, ui/cm CmPayTemporaryLogFragment
        s.on("park", "brakeApi/rec/month", h::monthLog);       // parklog/MonthlyPayLogFragment, ui/cm CmPayMonthlyLogFragment
        s.on("park", "pay", h::payPage);                       // the payment service's page an order's form opens
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(ZoneId.systemDefault());
    }

    /** The parking server's refusal: code 200, success false, the reason. */
    private static Reply refuse(String msg) {
        Reply r = Reply.ok(null);
        r.json.getAsJsonObject().addProperty("success", false);
        r.json.getAsJsonObject().addProperty("msg", msg);
        return r;
    }

    private static Reply done(Object obj, String msg) {
        Reply r = Reply.ok(obj);
        r.json.getAsJsonObject().addProperty("msg", msg);
        return r;
    }

    // ---- parks and plates ----

    /** {domainId} -> List<ParkInfo> of that company. */
    Reply parks(Call c) {
        String domain = c.param("domainId").isEmpty() ? c.domain() : c.param("domainId");
        JsonArray out = new JsonArray();
        for (JsonObject p : state.where("parkLots", p -> domain.equals(str(p, "domainId")))) {
            JsonObject m = new JsonObject();
            m.addProperty("parkid", (long) num(p, "parkid"));
            m.addProperty("parkName", str(p, "parkName"));
            m.addProperty("domainId", (long) num(p, "domainId"));
            m.addProperty("parkTemppayTimeout", 15);
            out.add(m);
        }
        return Reply.ok(out);
    }

    /** {domainId} or {parkid} -> List<CmSpTitleModel>: the caller's plates, one group per park that has some. */
    Reply plates(Call c) {
        String me = str(c.user(), "id");
        String parkId = c.param("parkid"), domain = c.param("domainId").isEmpty() ? c.domain() : c.param("domainId");
        JsonArray out = new JsonArray();
        for (JsonObject park : state.table("parkLots")) {
            String id = str(park, "parkid");
            if (parkId.isEmpty() ? !domain.equals(str(park, "domainId")) : !parkId.equals(id)) continue;
            JsonArray cars = new JsonArray();
            for (JsonObject car : state.where("parkCars", x -> me.equals(str(x, "accountId")) && id.equals(str(x, "parkid")))) cars.add(carModel(car));
            if (cars.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("parkid", (long) num(park, "parkid"));
            group.addProperty("parkName", str(park, "parkName"));
            group.add("carList", cars);
            out.add(group);
        }
        return Reply.ok(out);
    }

    private static JsonObject carModel(JsonObject car) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"phone", "carNo", "createTime", "state", "related", "parkCarid"}) m.addProperty(f, str(car, f));
        m.addProperty("accCarid", (long) num(car, "accCarid"));
        m.addProperty("accountId", Long.parseLong(str(car, "accountId")));
        m.addProperty("parkid", (long) num(car, "parkid"));
        return m;
    }

    /** {parkid, carNo} -> adds a plate of the caller at a park of his company. */
    Reply addPlate(Call c) {
        JsonObject customer = c.user();
        String me = str(customer, "id"), carNo = c.param("carNo").trim();
        JsonObject park = state.find("parkLots", "parkid", c.param("parkid"));
        if (park == null || !str(park, "domainId").equals(c.domain())) return refuse("请选择车场");
        if (!carNo.matches(PLATE)) return refuse("车牌号" + carNo + "格式不正确");
        if (!state.where("parkCars", x -> me.equals(str(x, "accountId")) && carNo.equals(str(x, "carNo")) && str(park, "parkid").equals(str(x, "parkid"))).isEmpty()) {
            return refuse("该车场已添加车牌" + carNo);
        }
        JsonObject car = new JsonObject();
        car.addProperty("accCarid", state.nextId("parkCars"));
        car.addProperty("id", state.nextId("parkCars"));
        car.addProperty("accountId", me);
        car.addProperty("phone", str(customer, "mobile"));
        car.addProperty("parkid", (long) num(park, "parkid"));
        car.addProperty("carNo", carNo);
        car.addProperty("createTime", now().format(TIME));
        car.addProperty("state", "1");
        car.addProperty("related", "1");
        car.addProperty("parkCarid", "PC" + str(park, "parkid") + "-" + str(car, "accCarid"));
        state.insert("parkCars", car);
        return done(null, "添加成功");
    }

    /** {accCarid, phone, parkid, carNo} -> removes one of the caller's plates. */
    Reply removePlate(Call c) {
        String me = str(c.user(), "id");
        JsonObject car = state.find("parkCars", "accCarid", c.param("accCarid"));
        if (car == null || !me.equals(str(car, "accountId"))) return refuse("车牌不存在");
        state.table("parkCars").remove(car);
        return done(null, "删除成功");
    }

    // ---- fees and orders ----

    /** {domainId, parkid} -> CmRuleInfo: the park's monthly rent, if it has one. */
    Reply monthRule(Call c) {
        JsonObject park = state.find("parkLots", "parkid", c.param("parkid"));
        if (park == null) return refuse("请选择车场");
        if (num(park, "monthAmt") <= 0) return refuse(str(park, "parkName") + "暂未开通月租");
        JsonObject rule = new JsonObject();
        rule.addProperty("monthAmt", num(park, "monthAmt"));
        rule.addProperty("monthRuleId", (long) num(park, "parkid"));
        rule.addProperty("parkid", (long) num(park, "parkid"));
        rule.addProperty("parkName", str(park, "parkName"));
        rule.addProperty("state", 1);
        rule.addProperty("effectTime", str(park, "monthSince"));
        return Reply.ok(rule);
    }

    /** {parkid, carNo} -> CmPayTempCountInfo: what the car now parked owes (free minutes, hourly price, daily cap). */
    Reply fee(Call c) {
        JsonObject stay = stayOf(c.param("parkid"), c.param("carNo").trim());
        if (stay == null) return refuse("未查询到车辆" + c.param("carNo").trim() + "的在场记录");
        double fee = feeOf(stay);
        if (fee <= 0) return refuse("免费停车时段内，无需缴费");
        JsonObject m = new JsonObject();
        m.addProperty("recordid", str(stay, "recordid"));
        m.addProperty("receivablefee", String.format("%.2f", fee));
        m.addProperty("actualfee", String.format("%.2f", fee));
        m.addProperty("inVLP", str(stay, "carNo"));
        m.addProperty("intime", str(stay, "inTime"));
        m.addProperty("outtime", now().format(TIME));
        m.addProperty("parkid", (int) num(stay, "parkid"));
        m.addProperty("code", 0);
        m.addProperty("result", 0);
        m.addProperty("message", "查询成功");
        return Reply.ok(m);
    }

    private JsonObject stayOf(String parkId, String carNo) {
        for (JsonObject s : state.table("parkStays")) if (parkId.equals(str(s, "parkid")) && carNo.equals(str(s, "carNo"))) return s;
        return null;
    }

    /** Hours begun after the free minutes, at the hourly price, no more than the daily cap per day begun. */
    private double feeOf(JsonObject stay) {
        JsonObject park = state.find("parkLots", "parkid", str(stay, "parkid"));
        long minutes = ChronoUnit.MINUTES.between(LocalDateTime.parse(str(stay, "inTime"), TIME), now());
        if (minutes <= num(park, "freeMinutes")) return 0;
        long days = minutes / (24 * 60), rest = minutes % (24 * 60);
        double restFee = Math.min(Math.ceil(rest / 60.0) * num(park, "hourPrice"), num(park, "dayCap"));
        return State.round2(days * num(park, "dayCap") + restFee);
    }

    /**
     * Temporary {amount, parkid, carNo, domainId, recordid} or monthly {amount, parkid, carNo, dayLimit} ->
     * PayOrderInfo: the order is kept unpaid; its data is the payment service's form for it.
     */
    Reply order(Call c) {
        JsonObject park = state.find("parkLots", "parkid", c.param("parkid"));
        if (park == null) return refuse("请选择车场");
        String carNo = c.param("carNo").trim(), amount = c.param("amount");
        JsonObject row = new JsonObject();
        if (c.param("dayLimit").isEmpty()) {
            JsonObject stay = stayOf(str(park, "parkid"), carNo);
            if (stay == null || !str(stay, "recordid").equals(c.param("recordid"))) return refuse("未查询到车辆" + carNo + "的在场记录");
            if (!String.format("%.2f", feeOf(stay)).equals(amount)) return refuse("停车费已变化，请重新查询");
            row.addProperty("type", "temp");
            row.addProperty("recordid", str(stay, "recordid"));
            row.addProperty("inTime", str(stay, "inTime"));
            row.addProperty("outTime", now().format(TIME));
            State.Token t = c.token();
            if (t != null && t.userId != null) row.addProperty("accountId", t.userId);
        } else {
            String me = str(c.user(), "id");
            int days = c.intParam("dayLimit", 0);
            JsonObject car = null;
            for (JsonObject x : state.where("parkCars", x -> me.equals(str(x, "accountId")) && carNo.equals(str(x, "carNo")) && str(park, "parkid").equals(str(x, "parkid")))) car = x;
            if (car == null) return refuse("请先在车牌管理中添加" + str(park, "parkName") + "的车牌");
            if (num(park, "monthAmt") <= 0) return refuse(str(park, "parkName") + "暂未开通月租");
            if (days < 30) return refuse("月租最少三十天");
            if (!String.format("%.2f", num(park, "monthAmt") / 30 * days).equals(amount)) return refuse("月租金额有误");
            row.addProperty("type", "month");
            row.addProperty("dayLimit", days);
            row.addProperty("accCarid", (long) num(car, "accCarid"));
            row.addProperty("accountId", me);
        }
        row.addProperty("parkid", (long) num(park, "parkid"));
        row.addProperty("carNo", carNo);
        row.addProperty("amount", Double.parseDouble(amount));
        row.addProperty("createTime", now().format(TIME));
        row.addProperty("paid", false);
        JsonObject saved = state.insert("parkOrders", row);
        saved.addProperty("orderId", "PO" + str(saved, "id"));
        String pay = "http://127.0.0.1:" + server.port() + "/park/pay";
        JsonObject m = new JsonObject();
        m.addProperty("isStatus", true);
        m.addProperty("orderId", str(saved, "orderId"));
        m.addProperty("type", str(saved, "type"));
        m.addProperty("msg", "下单成功");
        m.addProperty("data", "<form id=\"payForm\" action=\"" + pay + "\" method=\"get\"><input type=\"hidden\" name=\"orderId\" value=\""
                + str(saved, "orderId") + "\"/><p>" + str(park, "parkName") + " " + carNo + " " + amount + "元</p></form>"
                + "<script>document.getElementById('payForm').submit();</script>");
        return Reply.ok(m);
    }

    /** The payment service's page of an order: what it costs, and that it is not paid. */
    Reply payPage(Call c) {
        JsonObject o = state.find("parkOrders", "orderId", c.param("orderId"));
        if (o == null) return Reply.status(404, "订单不存在");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>支付</title></head><body><p>订单号：" + str(o, "orderId")
                + "</p><p>金额：" + String.format("%.2f", num(o, "amount")) + "元</p><p>状态：" + (o.get("paid").getAsBoolean() ? "已支付" : "未支付") + "</p></body></html>";
        return Reply.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
    }

    // ---- payment logs of a plate ----

    /** {carNo, parkid} -> List<PayLogInfo>: the plate's temporary parking orders there, newest first. */
    Reply tempLog(Call c) {
        JsonObject park = ownPlatePark(c);
        JsonArray out = new JsonArray();
        for (JsonObject o : ordersOf(c, "temp")) {
            JsonObject m = new JsonObject();
            m.addProperty("carNo", str(o, "carNo"));
            m.addProperty("payedAmt", num(o, "amount"));
            m.addProperty("parkName", str(park, "parkName"));
            m.addProperty("inTime", str(o, "inTime"));
            m.addProperty("outTime", str(o, "outTime"));
            m.addProperty("payedTime", o.get("paid").getAsBoolean() ? str(o, "payedTime") : "未支付");
            out.add(m);
        }
        return Reply.ok(out);
    }

    /** {carNo, parkid} -> CmVipLogInfo: days of paid rent left, and the plate's monthly orders there, newest first. */
    Reply monthLog(Call c) {
        ownPlatePark(c);
        List<JsonObject> orders = ordersOf(c, "month");
        // paid rent runs on from the day it was paid, or from the end of the rent paid before
        LocalDate end = null;
        java.util.Map<JsonObject, LocalDate> until = new java.util.HashMap<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (!o.get("paid").getAsBoolean()) continue;
            LocalDate paidOn = LocalDate.parse(str(o, "payedTime").substring(0, 10));
            LocalDate from = end == null || end.isBefore(paidOn) ? paidOn : end;
            end = from.plusDays((long) num(o, "dayLimit"));
            until.put(o, end);
        }
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        JsonArray list = new JsonArray();
        for (JsonObject o : orders) {
            JsonObject m = new JsonObject();
            m.addProperty("monthRecid", Long.parseLong(str(o, "id")));
            m.addProperty("parkid", (long) num(o, "parkid"));
            m.addProperty("carid", (long) num(o, "accCarid"));
            m.addProperty("carNo", str(o, "carNo"));
            m.addProperty("accountId", Long.parseLong(str(o, "accountId")));
            m.addProperty("payedAmt", num(o, "amount"));
            m.addProperty("payedTime", o.get("paid").getAsBoolean() ? str(o, "payedTime") : "未支付");
            m.addProperty("dayLimit", (long) num(o, "dayLimit"));
            m.addProperty("limitDay", until.containsKey(o) ? until.get(o).toString() : "");
            list.add(m);
        }
        JsonObject info = new JsonObject();
        info.addProperty("leftDays", end == null || !end.isAfter(today) ? 0 : ChronoUnit.DAYS.between(today, end));
        info.add("recordList", list);
        return Reply.ok(info);
    }

    /** The park of {parkid}, where the caller keeps the plate {carNo}. */
    private JsonObject ownPlatePark(Call c) {
        String me = str(c.user(), "id"), carNo = c.param("carNo"), parkId = c.param("parkid");
        if (state.where("parkCars", x -> me.equals(str(x, "accountId")) && carNo.equals(str(x, "carNo")) && parkId.equals(str(x, "parkid"))).isEmpty()) {
            throw new Reply.Fail(500, "未查询到车牌" + carNo);
        }
        return state.find("parkLots", "parkid", parkId);
    }

    private List<JsonObject> ordersOf(Call c, String type) {
        String carNo = c.param("carNo"), parkId = c.param("parkid");
        List<JsonObject> out = state.where("parkOrders", o -> type.equals(str(o, "type")) && carNo.equals(str(o, "carNo")) && parkId.equals(str(o, "parkid")));
        out.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return out;
    }
}
