/* Stand-in for the app's own server (stubs/server, written for this app): reading the meter yourself
 * (SelfReadCrActivity, SelfReadHyActivity, SelfReadActivity), the self-reading records (ZZCBRecordListActivity,
 * SelfMeterRecordActivity), the meter readings (MeterRecordActivity), and the meter behind a scanned device code
 * (CaptureActivity, ShowActivity) with its valve password for password meters.
 *
 * A meter is one of an account's "meters" {meterNo, devNo, pwdMeter, readings [{date, value}]}. A reading the
 * customer submits (with a photo uploaded to the file service first) is appended to the meter's readings; its
 * usage is the difference to the last reading, and on a billed account ("bill" meter mode) it makes a new unpaid
 * bill priced on the ladder by this year's use, as State does for the seed readings. A reading below the last one
 * is refused. Each submission is kept in the table "selfReadings" {id, consNo, meterNo, meterNumber, lastNumber,
 * usage, meterPhoto1, readMeterType, businessStatus, createTime}. Reading rules come from the seed's "meterRules"
 * {domainId, type, min, max}. One method per path; each reads the request and the State and answers from them. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static gasserver.State.num;
import static gasserver.State.round2;
import static gasserver.State.str;

final class ReadCalls {
    /** businessStatus of a self-reading: 1 applied (waits for the company), 3 done (billed at once). */
    static final int APPLIED = 1, DONE = 3;

    private final State state;

    private ReadCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        ReadCalls h = new ReadCalls(s);
        s.on("api", "api/readMeter/lastNum", h::lastReading);               // SelfReadPresenter.loadSelfRead, GasPresenter
        s.on("api", "api/readMeter/lastNumQj", h::lastReading);             // MeterReadPresenter.loadLastNum
        s.on("api", "api/readMeter/selfMeter", h::submitReading);           // SelfReadPresenter.submitMeter, GasPresenter
        s.on("api", "api/readMeter/selfMeterQj", h::submitReading);         // MeterReadPresenter.submitMeterRead
        s.on("api", "api/scanqr/produceBill", h::submitPasswordMeterReading); // MeterReadPresenter (password meters)
        s.on("api", "api/micro/readMeter/meterRecognition", h::recognize);  // SelfReadCr/Hy: the photo's reading
        s.on("api", "api/readMeter/domainGroupSelfMeter", h::selfReadings); // SelfMeterRecordPresenter
        s.on("api", "api/micro/readMeter/list", h::meterReadings);          // ReadMeterPresenter (MeterRecordActivity)
        s.on("api", "api/rulemeter/getByDomainId", h::rules);               // MeterReadPresenter.loadRulemeter
        s.on("api", "api/scanqr/getEstimatePrice", h::estimate);            // MeterReadPresenter.estimateGas
        s.on("api", "api/scanqr/getIsPwd", h::passwordMeter);               // ShowActivity, SelfReadHy, GasPayment
        s.on("api", "api/scanqr/resetTimeCode", h::valvePassword);          // MeterReadPresenter.loadOpenPassword
        s.on("api", "api/scanqr/checkQjDev", h::checkDevice);               // CaptureActivity (device QR)
        s.on("api", "api/scanqr/showDevDetail", h::deviceDetail);           // CaptureActivity -> ShowActivity
        s.on("api", "api/scanqr/getAiPwd", h::devicePassword);              // ShowActivity.loadDevicePassword
    }

    // ---- the last reading and submitting one ----

    /** ConsNo -> SelfReadModel: the meter's last reading, the state of the last self-reading, several meters or one. */
    Reply lastReading(Call c) {
        JsonObject a = c.ownAccount();
        JsonObject meter = meter(a, "");
        JsonObject last = lastOf(meter);
        JsonObject m = new JsonObject();
        m.addProperty("userCode", str(a, "consNo"));
        m.addProperty("gmCode", str(meter, "meterNo"));
        m.addProperty("moreMeter", a.getAsJsonArray("meters").size() > 1);
        if (last != null) {
            m.addProperty("thisNum", str(last, "value"));
            m.addProperty("lastNum", str(last, "value"));
            m.addProperty("lastMrDate", str(last, "date"));
            m.addProperty("ym", str(last, "date").substring(0, 7));
            JsonArray readings = meter.getAsJsonArray("readings");
            if (readings.size() > 1) {
                double before = num(readings.get(readings.size() - 2).getAsJsonObject(), "value");
                m.addProperty("lastMrNum", String.valueOf(before));
                m.addProperty("gasAmount", String.valueOf(round2(num(last, "value") - before)));
            }
        }
        List<JsonObject> mine = state.where("selfReadings", r -> str(r, "consNo").equals(str(a, "consNo")));
        m.addProperty("status", mine.isEmpty() ? 0 : (int) num(mine.get(mine.size() - 1), "businessStatus"));
        return Reply.ok(m);
    }

    /** SelfMeter{consNo, meterNo, meterNumber, meterPhoto1, readMeterType} -> MeterReadModel{gasFee of the new bill}. */
    Reply submitReading(Call c) {
        JsonObject bill = read(c);
        JsonObject out = new JsonObject();
        out.addProperty("gasFee", String.format("%.2f", bill == null ? 0 : num(bill, "amount")));
        out.addProperty("lateFee", "0");
        return done(out, bill == null ? "抄表成功" : "抄表成功，本次用气" + num(bill, "gasVolume") + "m³，气费"
                + String.format("%.2f", num(bill, "amount")) + "元");
    }

    /** As submitReading, for a password meter: MeterReadModel{gasFee, lateFee} is what the account owes now. */
    Reply submitPasswordMeterReading(Call c) {
        JsonObject a = c.ownAccount();
        if (!meter(a, c.param("meterNo")).has("pwdMeter")) throw new Reply.Fail(500, "该表不是密码表");
        read(c);
        JsonObject out = new JsonObject();
        out.addProperty("gasFee", String.format("%.2f", owed(str(a, "consNo"))));
        out.addProperty("lateFee", "0");
        return done(out, "抄表成功");
    }

    /** Keeps a submitted reading (see the class comment); the new bill, or null when nothing is billed. */
    private JsonObject read(Call c) {
        JsonObject a = c.ownAccount();
        if ("ic".equals(str(a, "meterMode"))) throw new Reply.Fail(500, "IC卡表用户不支持自助抄表");
        JsonObject meter = meter(a, c.param("meterNo"));
        double value;
        try {
            value = Double.parseDouble(c.param("meterNumber"));
        } catch (NumberFormatException e) {
            throw new Reply.Fail(500, "请输入正确的读数");
        }
        String photo = c.param("meterPhoto1");
        if (photo.isEmpty() || state.where("files", f -> photo.endsWith(str(f, "path"))).isEmpty()) {
            throw new Reply.Fail(500, "请上传表具照片");
        }
        JsonObject last = lastOf(meter);
        double lastValue = last == null ? 0 : num(last, "value");
        if (value < lastValue) {
            throw new Reply.Fail(500, "本次读数" + c.param("meterNumber") + "小于上次读数" + str(last, "value") + "，请核对后重新提交");
        }
        LocalDate today = LocalDate.now();
        JsonObject reading = new JsonObject();
        reading.addProperty("date", today.toString());
        reading.addProperty("value", value);
        reading.addProperty("self", true);
        meter.getAsJsonArray("readings").add(reading);

        double usage = round2(value - lastValue);
        JsonObject bill = null;
        if ("bill".equals(str(a, "meterMode")) && usage > 0 && last != null) {
            bill = new JsonObject();
            bill.addProperty("id", state.table("bills").size() + 1);
            bill.addProperty("consNo", str(a, "consNo"));
            bill.addProperty("meterNo", str(meter, "meterNo"));
            bill.addProperty("startDate", str(last, "date"));
            bill.addProperty("endDate", today.toString());
            bill.addProperty("startRead", lastValue);
            bill.addProperty("endRead", value);
            bill.addProperty("ym", today.toString().substring(0, 7));
            bill.addProperty("gasVolume", usage);
            JsonArray parts = State.ladderSplit(state.ladders(str(a, "domainId"), str(a, "gasTypeCode")),
                    state.yearVolume(str(a, "consNo"), today.getYear()), usage);
            double amount = 0;
            for (JsonElement part : parts) amount += num(part.getAsJsonObject(), "amount");
            bill.addProperty("amount", round2(amount));
            bill.add("ladder", parts);
            bill.addProperty("paid", false);
            state.table("bills").add(bill);
        }

        JsonObject record = new JsonObject();
        record.addProperty("consNo", str(a, "consNo"));
        record.addProperty("domainId", (int) num(a, "domainId"));
        record.addProperty("meterNo", str(meter, "meterNo"));
        record.addProperty("meterNumber", c.param("meterNumber"));
        record.addProperty("lastNumber", lastValue);
        record.addProperty("usage", usage);
        record.addProperty("meterPhoto1", photo);
        record.addProperty("readMeterType", c.param("readMeterType"));
        record.addProperty("businessStatus", bill != null ? DONE : APPLIED);
        record.addProperty("createTime", LocalDateTime.now().format(PayCalls.TIME));
        state.insert("selfReadings", record);
        return bill;
    }

    /** {meterPhoto1} -> the reading in the photo. No reader of meter dials runs here, so it is never recognised. */
    Reply recognize(Call c) {
        c.user();
        throw new Reply.Fail(500, "照片未能识别出读数，请手动填写");
    }

    // ---- records ----

    /** ConsNoPage{consNo, pageNo, pageSize} -> [CardShowModel{domainId, domainName, datas: the account's self-readings}]. */
    Reply selfReadings(Call c) {
        JsonObject a = c.ownAccount();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : state.where("selfReadings", r -> str(r, "consNo").equals(str(a, "consNo")))) {
            JsonObject m = new JsonObject();
            m.add("id", r.get("id"));
            m.addProperty("consNo", str(r, "consNo"));
            m.addProperty("meterNo", str(r, "meterNo"));
            m.addProperty("meterNumber", str(r, "meterNumber"));
            m.addProperty("meterPhoto1", str(r, "meterPhoto1"));
            m.addProperty("createTime", str(r, "createTime"));
            m.addProperty("businessStatus", (int) num(r, "businessStatus"));
            m.addProperty("status", (int) num(r, "businessStatus"));
            m.addProperty("registerType", str(r, "readMeterType"));
            rows.add(0, m);
        }
        JsonArray out = new JsonArray();
        JsonArray page = Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)).getAsJsonArray("rows");
        if (page.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("domainId", (int) num(a, "domainId"));
            group.addProperty("domainName", str(state.domain(str(a, "domainId")), "companyName"));
            group.add("datas", page);
            out.add(group);
        }
        return Reply.ok(out);
    }

    /** ConsNoAndPage{consNo, pageNo, pageSize} -> List<ReadMeterModel>: every reading of the account's meters, newest first. */
    Reply meterReadings(Call c) {
        JsonObject a = c.ownAccount();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("meters")) {
            JsonObject meter = e.getAsJsonObject();
            JsonArray readings = meter.getAsJsonArray("readings");
            for (int i = 1; i < readings.size(); i++) {
                JsonObject from = readings.get(i - 1).getAsJsonObject(), to = readings.get(i).getAsJsonObject();
                JsonObject r = new JsonObject();
                r.addProperty("meterId", str(meter, "meterNo"));
                r.addProperty("thisYmd", str(to, "date") + " 00:00:00"); // the screen parses a date and time
                r.addProperty("lastNum", str(from, "value"));
                r.addProperty("thisNum", str(to, "value"));
                r.addProperty("gasAmount", String.valueOf(round2(num(to, "value") - num(from, "value"))));
                rows.add(r);
            }
        }
        rows.sort((x, y) -> str(y, "thisYmd").compareTo(str(x, "thisYmd")));
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)).get("rows"));
    }

    // ---- rules, estimate ----

    /** -> List<RulemeterModel> of the caller's company. */
    Reply rules(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : state.where("meterRules", r -> str(r, "domainId").equals(c.domain()))) {
            JsonObject m = new JsonObject();
            m.add("type", r.get("type"));
            m.add("min", r.get("min"));
            m.add("max", r.get("max"));
            out.add(m);
        }
        return Reply.ok(out);
    }

    /** Estimate{consNo, rdNum} -> EstimatePrice{gasFee}: the fee the reading would be billed, on this year's ladder. */
    Reply estimate(Call c) {
        JsonObject a = c.ownAccount();
        JsonObject last = lastOf(meter(a, ""));
        double value;
        try {
            value = Double.parseDouble(c.param("rdNum"));
        } catch (NumberFormatException e) {
            throw new Reply.Fail(500, "请输入正确的读数");
        }
        double usage = value - (last == null ? 0 : num(last, "value"));
        if (usage < 0) throw new Reply.Fail(500, "本次读数不能小于上次读数");
        double fee = 0;
        for (JsonElement part : State.ladderSplit(state.ladders(str(a, "domainId"), str(a, "gasTypeCode")),
                state.yearVolume(str(a, "consNo"), LocalDate.now().getYear()), usage)) fee += num(part.getAsJsonObject(), "amount");
        JsonObject out = new JsonObject();
        out.addProperty("gasFee", round2(fee));
        return Reply.ok(out);
    }

    // ---- password meters and scanned devices ----

    /** ConsNo -> PswMeterModel{ispwdMeter, bill{gasFee, lateFee} (the owner only)}. */
    Reply passwordMeter(Call c) {
        JsonObject a = state.account(c.param("consNo"));
        if (a == null) throw new Reply.Fail(500, "户号不存在");
        boolean pwd = false;
        for (JsonElement m : a.getAsJsonArray("meters")) pwd |= m.getAsJsonObject().has("pwdMeter");
        JsonObject out = new JsonObject();
        out.addProperty("ispwdMeter", pwd ? 1 : 0);
        State.Token t = c.token();
        JsonObject customer = t == null || t.userId == null ? null : state.customer(t.userId);
        if (customer != null && state.accountsOf(customer).contains(a)) {
            JsonObject bill = new JsonObject();
            bill.addProperty("gasFee", String.format("%.2f", owed(str(a, "consNo"))));
            bill.addProperty("lateFee", "0");
            out.add("bill", bill);
        }
        return Reply.ok(out);
    }

    /** ConsNo -> PswMeterTimeModel{pwd, periodStartTime, periodEndTime} of the account's password meter. */
    Reply valvePassword(Call c) {
        JsonObject a = c.ownAccount();
        for (JsonElement e : a.getAsJsonArray("meters")) {
            JsonObject meter = e.getAsJsonObject();
            if (!meter.has("pwdMeter")) continue;
            YearMonth month = YearMonth.now();
            JsonObject out = new JsonObject();
            out.addProperty("pwd", password(meter));
            out.addProperty("periodStartTime", month.atDay(1).toString());
            out.addProperty("periodEndTime", month.atEndOfMonth().toString());
            return Reply.ok(out);
        }
        throw new Reply.Fail(500, "该户号没有密码表");
    }

    /** DevNo -> success when the device is a registered meter. */
    Reply checkDevice(Call c) {
        JsonObject[] found = device(c.param("devNo"));
        JsonObject out = new JsonObject();
        out.addProperty("yhbm", str(found[0], "consNo"));
        return Reply.ok(out);
    }

    /** DevNo -> ScanMeterBean: the meter and its account (name and address masked), balance and last reading. */
    Reply deviceDetail(Call c) {
        JsonObject[] found = device(c.param("devNo"));
        JsonObject a = found[0], meter = found[1];
        JsonObject last = lastOf(meter);
        JsonObject out = new JsonObject();
        out.addProperty("meterCode", str(meter, "meterNo"));
        out.addProperty("meterType", meter.has("pwdMeter") ? "密码表" : "ic".equals(str(a, "meterMode")) ? "IC卡表" : "普通表");
        out.addProperty("accountNo", str(a, "consNo"));
        out.addProperty("name", State.mask(str(a, "consName"), 1, 0));
        out.addProperty("address", State.mask(str(a, "consAddr"), 6, 0));
        out.addProperty("balance", String.format("%.2f", num(a, "presBalance")));
        out.addProperty("lastNum", last == null ? "" : str(last, "value"));
        return Reply.ok(out);
    }

    /** DevNo -> PwdBean{pwd}: the valve password of the caller's own password meter. */
    Reply devicePassword(Call c) {
        JsonObject customer = c.user();
        JsonObject[] found = device(c.param("devNo"));
        if (!state.accountsOf(customer).contains(found[0])) throw new Reply.Fail(500, "该表具未绑定到当前用户");
        if (!found[1].has("pwdMeter")) throw new Reply.Fail(500, "该表不是密码表");
        JsonObject out = new JsonObject();
        out.addProperty("pwd", password(found[1]));
        return Reply.ok(out);
    }

    // ---- helpers ----

    /** The account's meter of that number, else its first meter. */
    private static JsonObject meter(JsonObject account, String meterNo) {
        JsonArray meters = account.getAsJsonArray("meters");
        for (JsonElement m : meters) if (str(m.getAsJsonObject(), "meterNo").equals(meterNo)) return m.getAsJsonObject();
        if (meters.size() == 0) throw new Reply.Fail(500, "该户号没有表具");
        return meters.get(0).getAsJsonObject();
    }

    private static JsonObject lastOf(JsonObject meter) {
        JsonArray readings = meter.getAsJsonArray("readings");
        return readings.size() == 0 ? null : readings.get(readings.size() - 1).getAsJsonObject();
    }

    /** {account, meter} of a device number. */
    private JsonObject[] device(String devNo) {
        for (JsonObject a : state.table("accounts")) {
            for (JsonElement m : a.getAsJsonArray("meters")) {
                if (!devNo.isEmpty() && str(m.getAsJsonObject(), "devNo").equals(devNo)) return new JsonObject[]{a, m.getAsJsonObject()};
            }
        }
        throw new Reply.Fail(500, "未查询到该设备");
    }

    /** A password meter's six-digit valve password, bound to the meter and its last reading. */
    private static String password(JsonObject meter) {
        JsonObject last = lastOf(meter);
        String key = str(meter, "devNo") + "|" + (last == null ? "" : str(last, "date") + "|" + str(last, "value"));
        return String.format("%06d", Math.floorMod(key.hashCode() * 31L + 7, 1000000L));
    }

    private double owed(String consNo) {
        double sum = 0;
        for (JsonObject b : state.billsOf(consNo)) if (!b.get("paid").getAsBoolean()) sum += num(b, "amount");
        return round2(sum);
    }

    private static Reply done(Object obj, String msg) {
        Reply r = Reply.ok(obj);
        r.json.getAsJsonObject().addProperty("msg", msg);
        return r;
    }
}
