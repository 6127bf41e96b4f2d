/* Stand-in for the app's own server (stubs/server, written for this app): the service applications of the
 * service menu — ladder gas price registration with its household members (LadderGasPrice*), the other forms of
 * that screen (meter replacement, hose, capacity, meter-reading and safety-check appointments, added services,
 * stolen-gas reports), repair / renovation / ventilation-ignition bookings (TransBusinessActivity), multi-person
 * households (MultiPop*, MyMultiPop, MultiPopDetail), heating certification (Heating*), gas installation reports
 * and their supplements (PaperPack*), the liquid-to-gas project bill (LiquidToGasActivity) and the self safety check
 * (SelfCheckActivity).
 *
 * Every application is a row of the shared table "applications" (see ApplyCalls.newApplication), typeCode = the
 * menu code that opens its form ("ladder-gas-price", "many-man", "heating-certification", "report-gas", ...);
 * its "detail" keeps what the form sent, its "photos" the uploaded papers {configId, dataUrl, fillAble}.
 * A self check is a row of "selfChecks"; each hazard it reports becomes a row of "hazards".
 * One method per path; each reads the request and the State and answers from them. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static gasserver.ApplyCalls.TIME;
import static gasserver.ApplyCalls.applicationsOf;
import static gasserver.ApplyCalls.newApplication;
import static gasserver.ApplyCalls.okMsg;
import static gasserver.ApplyCalls.open;
import static gasserver.ApplyCalls.part;
import static gasserver.State.mask;
import static gasserver.State.num;
import static gasserver.State.round2;
import static gasserver.State.str;

final class ServiceApplyCalls {
    static final String LADDER = "ladder-gas-price", MANY_MAN = "many-man", HEATING = "heating-certification",
            REPORT = "report-gas", ICBC = "icbc-added-service";
    /** The slots of LadderGasPriceActivity's appointment form (Constant.timeLs), sent as reseTime 1..4. */
    static final int APPOINTMENT_PERIODS = 4;

    private final State state;

    private ServiceApplyCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        ServiceApplyCalls h = new ServiceApplyCalls(s);
        s.on("api", "api/gasBusiness/gasBusinessApplyStatus", h::businessOpen);     // BusinessPresenter.checkBusiness, LadderGasPrice.checkPendingRecord
        s.on("api", "api/gasBusiness/gasBusinessApply", h::businessApply);         // BusinessPresenter.submitApply, LadderGasPrice.submitForm, LadderGasAddPeopleList
        s.on("api", "api/gasBusiness/timeSlot", h::timeSlots);                     // BusinessPresenter.loadTimeSlots
        s.on("api", "api/gasBusiness/selectMeterUserByQrCode", h::meterByQrCode);  // TransBusinessActivity.loadMeterByQrCode
        s.on("api", "api/otherBusiness/gsAppreciationTypeList", h::addedServices); // LadderGasPrice.loadAddServices
        s.on("api", "api/gasBusiness/morePopulationAffirmApplyStatus", h::populationApplied); // UploadPresenter.verifyConsNo
        s.on("api", "api/gasBusiness/morePopulationAffirmApply", h::populationApply);        // UploadPresenter.submitPopulation
        s.on("api", "api/gasBusiness/morePopulationAffirmHistory", h::populationHistory);    // MorePopulationPresenter.loadRecords
        s.on("api", "api/gasBusiness/getMemberList", h::populationMembers);                  // MorePopulationPresenter.loadUsers
        s.on("api", "api/gasBusiness/heatingApplyStatus", h::heatingStatus);       // HeatingPresenter.queryHeatingStatus
        s.on("api", "api/gasBusiness/heatingApply", h::heatingApply);             // HeatingPresenter.submitCertify
        s.on("api", "api/gasBusiness/heatingApplyHistory", h::heatingHistory);     // HeatingPresenter.loadApplyHistory
        s.on("api", "api/liquidToGas/bill", h::liquidToGasBill);                   // LiquidToGasActivity.loadBills
        s.on("api", "api/reportgas/hasProcessing", h::reportOpen);                 // PaperPackApplyActivity.checkApplyStatus (GET)
        s.on("api", "api/reportgas/queryCityCreditCustomtype", h::companyTypes);   // PaperPackApply/Supply company types
        s.on("api", "api/reportgas/baseData", h::reportBaseData);                  // ReportPresenter.loadBaseData
        s.on("api", "api/reportgas/busyData", h::reportBusyData);                  // ReportPresenter.loadBusyData
        s.on("api", "api/reportgas/apply", h::reportApply);                        // ReportPresenter.submitPaperPack (new, or a supplement)
        s.on("api", "api/reportgas/myReportGas", h::reportList);                   // ReportPresenter.loadPaperPacks
        s.on("api", "api/reportgas/detail", h::reportDetail);                      // ReportPresenter.loadPaperPack
        s.on("api", "saftyApi/check/init", h::selfCheckItems);                     // SelfCheckPresenter.loadSelfCheck (GET)
        s.on("api", "saftyApi/check/save", h::selfCheckSave);                      // SelfCheckPresenter.submitSelfCheck
        s.on("api", "saftyApi/check/getCheckResult", h::selfCheckResults);         // SelfCheckPresenter2 (GET)
    }

    // ---- shared rules ----

    private static int intOf(JsonObject o, String field) {
        return (int) num(o, field);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The caller's account named by consNo (or, on TransBusinessActivity's form, payCode). */
    private JsonObject ownAccount(Call c, String consNo) {
        JsonObject customer = c.user();
        if (consNo.isEmpty()) throw new Reply.Fail(500, "未获取到户号，请先绑定户号");
        for (JsonObject a : state.accountsOf(customer)) if (str(a, "consNo").equals(consNo)) return a;
        throw new Reply.Fail(500, "户号" + consNo + "未绑定到当前用户");
    }

    /** The open application (submitted, processing, papers asked for) of one kind on one account. */
    private JsonObject openOn(String typeCode, String consNo) {
        for (JsonObject r : state.where("applications", r -> typeCode.equals(str(r, "typeCode")) && consNo.equals(str(r, "consNo")))) {
            if (open(r)) return r;
        }
        return null;
    }

    private void requireFile(String url, String what) {
        if (url.isEmpty()) throw new Reply.Fail(500, "请上传" + what);
        if (state.find("files", "path", url) == null) throw new Reply.Fail(500, what + "未上传成功，请重新上传");
    }

    private boolean slotOpen(JsonObject slot, int typeId, String domain) {
        return intOf(slot, "typeId") == typeId && (str(slot, "domainId").isEmpty() || str(slot, "domainId").equals(domain));
    }

    /** Photos [{configId, dataUrl, fillAble}] of the slots of form typeId: each uploaded, each required slot filled
     *  at least configNum times, none beyond configNumMax. */
    private JsonArray formPhotos(List<JsonObject> sent, int typeId, String domain) {
        JsonArray photos = new JsonArray();
        for (JsonObject p : sent) {
            JsonObject slot = state.find("photoSlots", "id", str(p, "configId"));
            String name = slot == null ? "图片" : str(slot, "dataName");
            requireFile(str(p, "dataUrl"), name);
            JsonObject kept = new JsonObject();
            kept.addProperty("configId", intOf(p, "configId"));
            kept.addProperty("dataUrl", str(p, "dataUrl"));
            kept.addProperty("fillAble", intOf(p, "fillAble"));
            photos.add(kept);
        }
        for (JsonObject slot : state.table("photoSlots")) {
            if (!slotOpen(slot, typeId, domain)) continue;
            int count = 0;
            for (JsonElement p : photos) if (str(p.getAsJsonObject(), "configId").equals(str(slot, "id"))) count++;
            if (num(slot, "fillAble") == 1 && count < Math.max(1, intOf(slot, "configNum"))) {
                throw new Reply.Fail(500, count == 0 ? "请上传" + str(slot, "dataName") : str(slot, "dataName") + "最少需上传" + intOf(slot, "configNum") + "张");
            }
            if (num(slot, "configNumMax") > 0 && count > num(slot, "configNumMax")) {
                throw new Reply.Fail(500, str(slot, "dataName") + "最多上传" + intOf(slot, "configNumMax") + "张");
            }
        }
        return photos;
    }

    private static List<JsonObject> objects(JsonElement list) {
        List<JsonObject> out = new ArrayList<>();
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    private static void require(boolean ok, String msg) {
        if (!ok) throw new Reply.Fail(500, msg);
    }

    private static boolean isIdCard(String s) {
        return s.matches("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]");
    }

    /** An application's photos grouped by slot, as MsgImgBean {id, dataName, fillAble, typeId, configNum, list}. */
    private JsonArray photoGroups(JsonObject row) {
        JsonArray out = new JsonArray();
        for (JsonElement e : part(row, "photos", new JsonArray())) {
            JsonObject photo = e.getAsJsonObject();
            JsonObject group = null;
            for (JsonElement g : out) if (str(g.getAsJsonObject(), "id").equals(str(photo, "configId"))) group = g.getAsJsonObject();
            if (group == null) {
                JsonObject slot = state.find("photoSlots", "id", str(photo, "configId"));
                group = new JsonObject();
                group.addProperty("id", intOf(photo, "configId"));
                group.addProperty("dataName", slot == null ? "附件" : str(slot, "dataName"));
                group.addProperty("fillAble", intOf(photo, "fillAble"));
                group.addProperty("typeId", slot == null ? 0 : intOf(slot, "typeId"));
                group.addProperty("configNum", slot == null ? 0 : intOf(slot, "configNum"));
                group.add("list", new JsonArray());
                out.add(group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("configId", intOf(photo, "configId"));
            item.addProperty("dataUrl", str(photo, "dataUrl"));
            item.addProperty("fillAble", intOf(photo, "fillAble"));
            group.getAsJsonArray("list").add(item);
        }
        return out;
    }

    // ---- business applications (gasBusinessApply) ----

    /** The menu code of a gasBusinessApply / gasBusinessApplyStatus body: typeId, with sonType 211/212 for the
     *  meter and hose forms that share typeId 2 with repair, and the code of an added service for those. */
    private String businessCode(Call c) {
        int typeId = c.intParam("typeId", -1);
        String son = c.param("sonType");
        if (typeId == 2 && son.equals("211")) return "applyfor-replace-table";
        if (typeId == 2 && son.equals("212")) return "hosecode";
        switch (typeId) {
            case 2: return "keep-in-repair";
            case 4: return "security-check-appointment";
            case 6: return "ventilation-ignition";
            case 7: return "keep-in-reform";
            case 11: return "meter-appointment";
            case 201: return LADDER;
            case 202: return "in-table-compatibilizing";
            case 209: return "stolen-gas-report";
            default:
                for (JsonObject s : state.table("gsAppreciationTypes")) if (intOf(s, "code") == typeId) return ICBC;
                throw new Reply.Fail(500, "未知的业务类型");
        }
    }

    /** {typeId, consNo[, sonType]} -> obj true while an application of that kind is open on the account. */
    Reply businessOpen(Call c) {
        JsonObject account = ownAccount(c, c.param("consNo"));
        return Reply.ok(openOn(businessCode(c), str(account, "consNo")) != null);
    }

    /** BusinessApply (TransBusinessActivity), the HashMap of LadderGasPriceActivity or LadderGasSubBean (with the
     *  household members' papers): checked per kind, then kept as a new application. */
    Reply businessApply(Call c) {
        JsonObject customer = c.user();
        JsonObject body = c.obj();
        String code = businessCode(c);
        boolean stolenGas = code.equals("stolen-gas-report");
        String consNo = c.param("consNo").isEmpty() ? c.param("payCode") : c.param("consNo");
        JsonObject account = stolenGas && consNo.isEmpty() ? null : ownAccount(c, consNo);
        String domain = account != null ? str(account, "domainId") : c.domain();
        require(!c.param("linkman").trim().isEmpty(), "请填写联系人姓名");
        require(!c.param("phone").trim().isEmpty(), "请填写联系电话");
        require(stolenGas || !c.param("address").trim().isEmpty(), "请填写服务地址");
        if (account != null && openOn(code, consNo) != null) {
            throw new Reply.Fail(500, "该户号已有办理中的" + c.param("typeName") + "申请，请勿重复提交");
        }
        String remark = c.param("remark").trim();
        List<JsonObject> sent = objects(body.get("dataList"));
        JsonArray photos;
        int typeId = c.intParam("typeId", 0);
        switch (code) {
            case LADDER: {
                int people = c.intParam("inhabitant", 0);
                require(people >= 3, "常住人口须3人及以上");
                List<JsonObject> house = new ArrayList<>(), members = new ArrayList<>();
                for (JsonObject p : sent) (intOf(p, "typeId") == 2012 ? members : house).add(p);
                photos = formPhotos(house, 2011, domain);
                for (JsonObject p : members) requireFile(str(p, "dataUrl"), "成员资料");
                require(members.size() >= people, "请上传全部" + people + "名常住人口的户籍或居住证明");
                for (JsonObject p : members) {
                    JsonObject kept = p.deepCopy();
                    kept.remove("typeId");
                    photos.add(kept);
                }
                break;
            }
            case "in-table-compatibilizing": {
                require(isIdCard(c.param("idCardNo")), "请输入正确身份证号");
                List<JsonObject> devices = objects(body.get("deviceList"));
                require(!devices.isEmpty(), "请补全设备资料");
                for (JsonObject d : devices) {
                    require(!str(d, "devName").isEmpty() && !str(d, "brand").isEmpty() && !str(d, "model").isEmpty()
                            && !str(d, "hourUseup").isEmpty(), "请补全设备资料");
                }
                photos = formPhotos(sent, 202, domain);
                break;
            }
            case "meter-appointment":
            case "security-check-appointment": {
                if (!c.param("appointmentTime").isEmpty() || c.param("appoStartTime").isEmpty()) {
                    bookSlot(c, code, typeId);          // TransBusinessActivity: one slot of timeSlot
                } else {
                    Reply confirm = appointmentPeriod(c, code);
                    if (confirm != null) return confirm;
                }
                require(!remark.isEmpty(), "请输入备注");
                photos = formPhotos(sent, typeId, domain);
                break;
            }
            case "stolen-gas-report":
            case "applyfor-replace-table":
                require(!remark.isEmpty(), "请输入备注");
                photos = formPhotos(sent, code.equals("stolen-gas-report") ? 209 : 211, domain);
                break;
            case "hosecode":
                require(num(body, "hose") > 0, "请输入正确的软管长度");
                require(!remark.isEmpty(), "请输入备注");
                photos = formPhotos(sent, 212, domain);
                break;
            case ICBC:
                photos = new JsonArray();
                break;
            default: {                                  // keep-in-repair, keep-in-reform, ventilation-ignition
                require(!remark.isEmpty(), "请输入备注");
                require(c.param("idCardNo").isEmpty() || isIdCard(c.param("idCardNo")), "请输入正确的身份证号");
                if (!c.param("meterCode").isEmpty()) {
                    require(state.find("newMeters", "meterCode", c.param("meterCode")) != null, "未查询到该燃气表，请重新扫码");
                }
                for (JsonObject d : objects(body.get("deviceList"))) {
                    require(!str(d, "brand").isEmpty() && !str(d, "model").isEmpty() && !str(d, "amount").isEmpty(), "请补全设备资料");
                }
                photos = formPhotos(sent, typeId, domain);
            }
        }
        String typeName = c.param("typeName").isEmpty() ? code : c.param("typeName");
        JsonObject row = newApplication(state, customer, account, code, typeName, typeId);
        if (account == null) row.addProperty("domainId", domain);
        JsonObject detail = body.deepCopy();
        detail.remove("dataList");
        detail.remove("affirmAppointment");
        if (account != null) {          // the form shows the account's name and address masked; unchanged, they mean these
            if (c.param("linkman").equals(mask(str(account, "consName"), 1, 0))) detail.addProperty("linkman", str(account, "consName"));
            if (c.param("address").equals(mask(str(account, "consAddr"), 6, 0))) detail.addProperty("address", str(account, "consAddr"));
        }
        row.add("detail", detail);
        row.add("photos", photos);
        return okMsg(null, typeName + (typeName.endsWith("申请") ? "已提交" : "申请已提交"));
    }

    /** LadderGasPriceActivity's appointment: appoStartTime..appoEndTime (yyyy-MM-dd, from tomorrow to 15 days on) and
     *  period reseTime. A period already booked `capacity` times answers obj "610..." first (the screen asks, then
     *  sends affirmAppointment 1 and the booking is kept anyway). */
    private Reply appointmentPeriod(Call c, String code) {
        LocalDate start, end;
        try {
            start = LocalDate.parse(c.param("appoStartTime"));
            end = LocalDate.parse(c.param("appoEndTime"));
        } catch (DateTimeParseException e) {
            throw new Reply.Fail(500, "请选择预约时间");
        }
        LocalDate today = LocalDate.now();
        require(!start.isBefore(today.plusDays(1)) && !end.isAfter(today.plusDays(15)), "预约日期须在明天起15天以内");
        require(!end.isBefore(start), "预约结束时间不能小于开始时间");
        int period = c.intParam("reseTime", 0);
        require(period >= 1 && period <= APPOINTMENT_PERIODS, "请选择预约时间段");
        int booked = state.where("applications", r -> code.equals(str(r, "typeCode")) && open(r)
                && str(part(r, "detail", new JsonObject()), "appoStartTime").equals(c.param("appoStartTime"))
                && str(part(r, "detail", new JsonObject()), "reseTime").equals(String.valueOf(period))).size();
        if (booked >= capacity() && c.intParam("affirmAppointment", 0) != 1) {
            return okMsg("610", c.param("appoStartTime") + "该时段预约已满，继续提交将由工作人员电话确认上门时间，是否继续？");
        }
        return null;
    }

    private int capacity() {
        return Math.max(1, intOf(state.setting("appointmentSlots"), "capacity"));
    }

    /** TransBusinessActivity's appointmentTime "yyyy-MM-dd HH:mm-HH:mm": one of the free slots timeSlot lists. */
    private void bookSlot(Call c, String code, int typeId) {
        String chosen = c.param("appointmentTime").trim();
        require(!chosen.isEmpty(), "预约时间不能为空");
        for (JsonElement day : slots(code)) {
            for (JsonElement t : day.getAsJsonObject().getAsJsonArray("times")) {
                JsonObject time = t.getAsJsonObject();
                if (chosen.equals(str(day.getAsJsonObject(), "day") + " " + str(time, "startTime") + "-" + str(time, "endTime"))) return;
            }
        }
        throw new Reply.Fail(500, "所选预约时段已约满或不可预约，请重新选择");
    }

    /** TimeSlotModel list: the next days from tomorrow, each with the configured times not yet fully booked. */
    private JsonArray slots(String code) {
        JsonObject config = state.setting("appointmentSlots");
        JsonArray out = new JsonArray();
        int days = Math.max(1, intOf(config, "days"));
        for (int i = 1; i <= days; i++) {
            String day = LocalDate.now().plusDays(i).toString();
            JsonArray times = new JsonArray();
            for (JsonElement t : config.getAsJsonArray("times")) {
                String from = t.getAsJsonArray().get(0).getAsString(), to = t.getAsJsonArray().get(1).getAsString();
                String slot = day + " " + from + "-" + to;
                int booked = state.where("applications", r -> code.equals(str(r, "typeCode")) && open(r)
                        && slot.equals(str(part(r, "detail", new JsonObject()), "appointmentTime"))).size();
                if (booked >= capacity()) continue;
                JsonObject time = new JsonObject();
                time.addProperty("startTime", from);
                time.addProperty("endTime", to);
                times.add(time);
            }
            if (times.size() == 0) continue;
            JsonObject d = new JsonObject();
            d.addProperty("day", day);
            d.add("times", times);
            out.add(d);
        }
        return out;
    }

    /** BusinessType {businessType} -> the bookable days and times of that business. */
    Reply timeSlots(Call c) {
        c.user();
        int typeId = c.intParam("businessType", -1);
        String code = typeId == 4 ? "security-check-appointment" : typeId == 6 ? "ventilation-ignition"
                : typeId == 2 ? "keep-in-repair" : typeId == 7 ? "keep-in-reform" : "";
        require(!code.isEmpty(), "该业务无需预约时间");
        return Reply.ok(slots(code));
    }

    /** {qrCode} -> MeterResult of a meter ready to be connected, with the gas company it belongs to. */
    Reply meterByQrCode(Call c) {
        c.user();
        JsonObject meter = state.find("newMeters", "qrCode", c.param("qrCode").trim());
        require(meter != null, "未查询到该二维码对应的燃气表");
        JsonObject m = new JsonObject();
        m.addProperty("gasCompany", str(state.domain(str(meter, "domainId")), "companyName"));
        for (String f : new String[]{"meterCode", "meterTypeName", "meterModule", "inDate"}) m.addProperty(f, str(meter, f));
        return Reply.ok(m);
    }

    /** -> AddServicesEntity {code, name} of the caller's company. */
    Reply addedServices(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject s : state.table("gsAppreciationTypes")) {
            if (!str(s, "domainId").equals(c.domain())) continue;
            JsonObject e = new JsonObject();
            e.addProperty("code", intOf(s, "code"));
            e.addProperty("name", str(s, "name"));
            out.add(e);
        }
        return Reply.ok(out);
    }

    // ---- multi-person households ----

    /** ConsNo -> obj true when the account has a household application being handled or granted. */
    Reply populationApplied(Call c) {
        return Reply.ok(populationTaken(str(ownAccount(c, c.param("consNo")), "consNo")));
    }

    private boolean populationTaken(String consNo) {
        for (JsonObject r : state.where("applications", r -> MANY_MAN.equals(str(r, "typeCode")) && consNo.equals(str(r, "consNo")))) {
            if (!"refused".equals(str(r, "status"))) return true;
        }
        return false;
    }

    /** MorePopulationData {consNo, proposer, mobile, quantity, membersData [MorePopulationUser]}. */
    Reply populationApply(Call c) {
        JsonObject customer = c.user();
        JsonObject account = ownAccount(c, c.param("consNo"));
        String consNo = str(account, "consNo");
        require(!populationTaken(consNo), "该户号已申请过多人口认定");
        require(!c.param("proposer").trim().isEmpty(), "请填写申请人姓名");
        require(c.param("mobile").matches("1\\d{10}"), "请输入正确的手机号码");
        List<JsonObject> members = objects(c.obj().get("membersData"));
        require(members.size() >= 5, "常住人口4人（含4人）以下无需申请");
        require(c.intParam("quantity", 0) == members.size(), "常住人口数与成员资料数不一致");
        Set<String> ids = new HashSet<>();
        int holders = 0;
        JsonArray kept = new JsonArray();
        for (JsonObject m : members) {
            String name = str(m, "memberName").trim();
            require(!name.isEmpty(), "请输入成员姓名");
            require(isIdCard(str(m, "cardNo")), name + "的身份证号不正确");
            require(ids.add(str(m, "cardNo").toUpperCase()), "身份证号不能重复");
            boolean holder = "1".equals(str(m, "isHouseHolder"));
            if (holder) holders++;
            if (!str(m, "residenceUrl").isEmpty()) {
                requireFile(str(m, "residenceUrl"), name + "的户口簿照片");
                if (holder) requireFile(str(m, "residenceUrl2"), name + "的户口簿户主页照片");
            } else {
                requireFile(str(m, "identifyUrl1"), name + "的证件照片");
                requireFile(str(m, "identifyUrl2"), name + "的证件照片");
            }
            JsonObject member = new JsonObject();
            for (String f : new String[]{"memberName", "cardNo", "isHouseHolder", "residenceUrl", "residenceUrl2", "identifyUrl1", "identifyUrl2"}) {
                member.addProperty(f, str(m, f));
            }
            kept.add(member);
        }
        require(holders == 1, "请保证户主数量为1");
        JsonObject row = newApplication(state, customer, account, MANY_MAN, "多人口认定", 0);
        JsonObject detail = new JsonObject();
        detail.addProperty("proposer", c.param("proposer").trim());
        detail.addProperty("mobile", c.param("mobile"));
        detail.addProperty("quantity", members.size());
        detail.addProperty("codeName", str(account, "consName"));
        detail.addProperty("consAddr", str(account, "consAddr"));
        detail.add("members", kept);
        row.add("detail", detail);
        return okMsg(null, "多人口认定申请已提交");
    }

    /** The steps MyMultiPopAdapter draws: "1" submitted, "2" accepted, "3" granted; a refusal shows its comment. */
    private static String populationState(JsonObject row) {
        switch (str(row, "status")) {
            case "processing": return "2";
            case "done": return "3";
            case "refused": return "4";
            default: return "1";
        }
    }

    /** ConsNoPage -> page of MorePopulationRecord of the account, newest first. */
    Reply populationHistory(Call c) {
        String consNo = str(ownAccount(c, c.param("consNo")), "consNo");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject r : applicationsOf(state, c.user())) {
            if (!MANY_MAN.equals(str(r, "typeCode")) || !consNo.equals(str(r, "consNo"))) continue;
            JsonObject d = part(r, "detail", new JsonObject());
            JsonObject m = new JsonObject();
            m.addProperty("id", intOf(r, "id"));
            m.addProperty("createTime", str(r, "createTime"));
            m.addProperty("consNo", consNo);
            m.addProperty("code", consNo);
            m.addProperty("codeName", str(d, "codeName"));
            m.addProperty("consAddr", str(d, "consAddr"));
            m.addProperty("proposer", str(d, "proposer"));
            m.addProperty("mobile", str(d, "mobile"));
            m.addProperty("quantity", str(d, "quantity"));
            m.addProperty("state", populationState(r));
            m.addProperty("comment", str(r, "comment"));
            m.addProperty("phoneSecret", mask(str(d, "mobile"), 3, 4));
            m.addProperty("addrSecret", mask(str(d, "consAddr"), 6, 0));
            m.addProperty("consNameSecret", mask(str(d, "codeName"), 1, 0));
            rows.add(m);
        }
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** IdParameter {id} -> the members of one of the caller's household applications. */
    Reply populationMembers(Call c) {
        for (JsonObject r : applicationsOf(state, c.user())) {
            if (MANY_MAN.equals(str(r, "typeCode")) && str(r, "id").equals(c.param("id"))) {
                JsonArray out = new JsonArray();
                for (JsonElement m : part(part(r, "detail", new JsonObject()), "members", new JsonArray())) {
                    JsonObject member = m.getAsJsonObject().deepCopy();
                    member.addProperty("morePopulationId", str(r, "id"));
                    out.add(member);
                }
                return Reply.ok(out);
            }
        }
        throw new Reply.Fail(500, "未找到该多人口认定申请");
    }

    // ---- heating certification ----

    /** HeatingApplyHistory.businessStatus as HeatingHistoryAdapter draws it: 1 submitted, 3 dispatched, 4 granted,
     *  5 refused. */
    private static int heatingStep(JsonObject row) {
        switch (str(row, "status")) {
            case "processing": return 3;
            case "done": return 4;
            case "refused": return 5;
            default: return 1;
        }
    }

    /** ConNoBean -> HeatingStatusModel of the account's application being handled; code 600 when there is none. */
    Reply heatingStatus(Call c) {
        JsonObject account = ownAccount(c, c.param("consNo"));
        JsonObject row = openOn(HEATING, str(account, "consNo"));
        if (row == null) return Reply.fail(600, "没有配置采暖认定申请记录");
        JsonObject d = part(row, "detail", new JsonObject());
        JsonObject m = new JsonObject();
        m.addProperty("id", intOf(row, "id"));
        m.addProperty("cardNum", str(row, "consNo"));
        m.addProperty("cardName", str(d, "cardName"));
        m.addProperty("linkName", str(d, "linkName"));
        m.addProperty("linkMobile", str(d, "linkMobile"));
        m.addProperty("linkAddress", str(d, "linkAddress"));
        m.addProperty("businessStatus", heatingStep(row));
        m.addProperty("status", heatingStep(row));
        m.addProperty("createTime", str(row, "createTime"));
        m.addProperty("domainId", intOf(row, "domainId"));
        return Reply.ok(m);
    }

    /** HeatingCertify {cardNum, cardName, linkName, linkMobile, linkAddress, dataList}. */
    Reply heatingApply(Call c) {
        JsonObject customer = c.user();
        JsonObject account = ownAccount(c, c.param("cardNum"));
        String consNo = str(account, "consNo");
        require(!(account.has("heating") && account.get("heating").getAsBoolean()), "您已是采暖用户，请勿重复申请");
        require(openOn(HEATING, consNo) == null, "已经申请，请勿重复提交");
        require(!c.param("linkName").trim().isEmpty() && !c.param("linkMobile").trim().isEmpty()
                && !c.param("linkAddress").trim().isEmpty(), "请完善信息!");
        JsonArray photos = formPhotos(objects(c.obj().get("dataList")), 23, str(account, "domainId"));
        JsonObject row = newApplication(state, customer, account, HEATING, "采暖认定", 23);
        JsonObject detail = new JsonObject();
        for (String f : new String[]{"cardName", "linkName", "linkMobile", "linkAddress"}) detail.addProperty(f, c.param(f).trim());
        row.add("detail", detail);
        row.add("photos", photos);
        return okMsg(null, "采暖认定申请已提交");
    }

    /** ConNoBean -> the account's heating applications, newest first, with their papers. */
    Reply heatingHistory(Call c) {
        String consNo = str(ownAccount(c, c.param("consNo")), "consNo");
        JsonArray out = new JsonArray();
        for (JsonObject r : applicationsOf(state, c.user())) {
            if (!HEATING.equals(str(r, "typeCode")) || !consNo.equals(str(r, "consNo"))) continue;
            JsonObject d = part(r, "detail", new JsonObject());
            JsonObject h = new JsonObject();
            h.addProperty("consNo", consNo);
            h.addProperty("linkNameSecret", mask(str(d, "linkName"), 1, 0));
            h.addProperty("linkMobile", mask(str(d, "linkMobile"), 3, 4));
            h.addProperty("linkAddressSecret", mask(str(d, "linkAddress"), 6, 0));
            h.addProperty("businessStatus", heatingStep(r));
            h.addProperty("failReason", "refused".equals(str(r, "status")) ? str(r, "comment") : "");
            h.addProperty("createTime", str(r, "createTime"));
            h.add("listConfig", photoGroups(r));
            out.add(h);
        }
        return Reply.ok(out);
    }

    // ---- liquid to gas ----

    /** {consNo} -> LiquidToGasModel: the project's instalments with what has been paid of each (none for an account
     *  without a liquid-to-gas project). */
    Reply liquidToGasBill(Call c) {
        JsonObject account = ownAccount(c, c.param("consNo"));
        JsonObject project = state.find("liquidToGasProjects", "consNo", str(account, "consNo"));
        if (project == null) project = new JsonObject();
        JsonObject m = new JsonObject();
        JsonArray bills = new JsonArray();
        double paid = 0;
        for (JsonElement e : part(project, "bills", new JsonArray())) {
            JsonObject b = e.getAsJsonObject();
            double due = num(b, "rcvblAmt"), done = Math.min(due, num(b, "paidAmt"));
            paid += done;
            JsonObject bill = new JsonObject();
            bill.addProperty("consNo", str(account, "consNo"));
            bill.addProperty("consName", str(account, "consName"));
            bill.addProperty("contractNo", str(project, "contractNo"));
            bill.addProperty("itemAddr", str(account, "consAddr"));
            bill.addProperty("beginDate", str(project, "beginDate"));
            bill.addProperty("thisYmd", str(b, "thisYmd"));
            bill.addProperty("rcvblAmt", due);
            bill.addProperty("usedAmt", round2(done));
            bill.addProperty("remainAmt", round2(due - done));
            bill.addProperty("totalAmt", num(project, "totalAmt"));
            bill.addProperty("settleFlagName", done >= due ? "全部结清" : done > 0 ? "部分结清" : "未结清");
            bills.add(bill);
        }
        m.addProperty("beginDate", str(project, "beginDate"));
        m.addProperty("totalAmt", num(project, "totalAmt"));
        m.addProperty("usedAmt", round2(paid));
        m.addProperty("remainAmt", round2(num(project, "totalAmt") - paid));
        m.add("billList", bills);
        return Reply.ok(m);
    }

    // ---- gas installation reports ----

    private JsonArray dict(String tag) {
        JsonObject d = state.find("reportDicts", "tag", tag);
        return d == null ? new JsonArray() : d.getAsJsonArray("vals");
    }

    private String dictName(String tag, int id) {
        for (JsonElement v : dict(tag)) if (intOf(v.getAsJsonObject(), "id") == id) return str(v.getAsJsonObject(), "dicName");
        return "";
    }

    /** -> QyxzBean {id, customType}. */
    Reply companyTypes(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : state.table("reportCompanyTypes")) out.add(r.deepCopy());
        return Reply.ok(out);
    }

    /** -> ReportBaseData {type {dicTypeTag}, valList [{id, dicName}]} per dictionary. */
    Reply reportBaseData(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject d : state.table("reportDicts")) {
            JsonObject base = new JsonObject();
            JsonObject type = new JsonObject();
            type.addProperty("dicTypeTag", str(d, "tag"));
            base.add("type", type);
            base.add("valList", d.getAsJsonArray("vals").deepCopy());
            out.add(base);
        }
        return Reply.ok(out);
    }

    /** A paper of a business type as ReportBusyData.TypeDataListBean, with the given photos. */
    private static JsonObject paper(JsonObject p, JsonArray items) {
        JsonObject t = new JsonObject();
        t.addProperty("id", intOf(p, "id"));
        t.addProperty("reportTypeDataid", intOf(p, "id"));
        t.addProperty("busyId", intOf(p, "busyTypeId"));
        t.addProperty("dataId", intOf(p, "dataId"));
        t.addProperty("dataName", str(p, "dataName"));
        t.addProperty("dataChnName", str(p, "dataName"));
        t.addProperty("fillAble", intOf(p, "fillAble"));
        t.addProperty("fillAbleName", intOf(p, "fillAble") == 1 ? "必填" : "选填");
        t.addProperty("fillNote", str(p, "fillNote"));
        t.add("dataItemList", items);
        return t;
    }

    /** -> ReportBusyData {val: the business type, typeDataList: its papers} per business type. */
    Reply reportBusyData(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement v : dict("busy_type")) {
            JsonObject val = v.getAsJsonObject().deepCopy();
            JsonArray papers = new JsonArray();
            for (JsonObject p : state.table("reportPapers")) if (intOf(p, "busyTypeId") == intOf(val, "id")) papers.add(paper(p, new JsonArray()));
            JsonObject busy = new JsonObject();
            busy.add("val", val);
            busy.add("typeDataList", papers);
            out.add(busy);
        }
        return Reply.ok(out);
    }

    private List<JsonObject> reportsOf(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : applicationsOf(state, c.user())) if (REPORT.equals(str(r, "typeCode"))) out.add(r);
        return out;
    }

    /** GET -> obj true while one of the caller's reports is being handled (papers asked for included). */
    Reply reportOpen(Call c) {
        for (JsonObject r : reportsOf(c)) if (open(r)) return Reply.ok(true);
        return Reply.ok(false);
    }

    /** PaperPackReqVo: a new report, or (reportId of one whose papers were asked for) its supplement. The same
     *  checks as ReportPresenter.submitPaperPack, then each required paper of the business type. */
    Reply reportApply(Call c) {
        JsonObject customer = c.user();
        JsonObject body = c.obj();
        int busyTypeId = c.intParam("busyTypeId", 0);
        String busyTypeName = dictName("busy_type", busyTypeId);
        require(!busyTypeName.isEmpty(), "请选择业务类型");
        require(!c.param("clientName").trim().isEmpty(), "请填写客户名称");
        require(!c.param("contactName").trim().isEmpty(), "请填写联系人");
        require(c.param("contactPhone").matches("1\\d{10}"), "请填写正确的电话号码");
        require(busyTypeName.startsWith("零星") || !c.param("projectName").trim().isEmpty(), "请填写工程名称");
        require(!dictName("project_area", c.intParam("projectAreaId", 0)).isEmpty() && !c.param("projectAddr").trim().isEmpty(), "请完善工程地址");
        List<JsonObject> devices = objects(body.get("deviceList"));
        require(c.intParam("gasDeviceAble", 2) != 1 || !devices.isEmpty(), "请添加用气设备");
        int reportId = c.intParam("reportId", 0);
        JsonObject row = null;
        if (reportId > 0) {
            for (JsonObject r : reportsOf(c)) if (intOf(r, "id") == reportId) row = r;
            require(row != null, "未找到该报装申请");
            require("supplement".equals(str(row, "status")), "该申请无需补充资料");
        } else {
            for (JsonObject r : reportsOf(c)) require(!open(r), "您有正在办理中的报装申请");
        }
        JsonArray photos = new JsonArray();
        for (JsonObject p : objects(body.get("dataList"))) {
            JsonObject paper = state.find("reportPapers", "id", str(p, "reportTypeDataid"));
            require(paper != null && intOf(paper, "busyTypeId") == busyTypeId, "资料类型不正确");
            requireFile(str(p, "dataUrl"), str(paper, "dataName"));
            JsonObject kept = new JsonObject();
            kept.addProperty("configId", intOf(paper, "id"));
            kept.addProperty("dataId", intOf(paper, "dataId"));
            kept.addProperty("dataUrl", str(p, "dataUrl"));
            kept.addProperty("fillAble", intOf(paper, "fillAble"));
            kept.addProperty("state", intOf(p, "state"));
            photos.add(kept);
        }
        for (JsonObject paper : state.where("reportPapers", p -> intOf(p, "busyTypeId") == busyTypeId && intOf(p, "fillAble") == 1)) {
            boolean given = false;
            for (JsonElement p : photos) given |= intOf(p.getAsJsonObject(), "configId") == intOf(paper, "id");
            require(given, "请上传" + str(paper, "dataName"));
        }
        JsonObject detail = new JsonObject();
        for (String f : new String[]{"clientName", "contactName", "contactPhone", "projectName", "projectAddr", "openTime",
                "handOverTime", "buildProjectNo", "creditCode", "creditCodeType", "unitType", "reservedGasvol"}) {
            detail.addProperty(f, c.param(f).trim());
        }
        for (String f : new String[]{"busyTypeId", "busyFormatId", "handOverConId", "projectAreaId", "layerHouses",
                "highlayerHouses", "villaHouses", "gasDeviceAble", "channelFromId"}) {
            detail.addProperty(f, c.intParam(f, 0));
        }
        JsonArray keptDevices = new JsonArray();
        for (JsonObject d : devices) {
            JsonObject kept = new JsonObject();
            for (String f : new String[]{"devName", "hourUseup", "reservedGasvol"}) kept.addProperty(f, str(d, f));
            keptDevices.add(kept);
        }
        detail.add("deviceList", keptDevices);
        if (row == null) {
            row = newApplication(state, customer, null, REPORT, busyTypeName, busyTypeId);
            row.add("detail", detail);
            row.add("photos", photos);
            return okMsg(null, "报装申请已提交");
        }
        row.add("detail", detail);
        row.add("photos", photos);
        row.addProperty("typeName", busyTypeName);
        row.addProperty("status", "submitted");
        row.addProperty("comment", "");
        return okMsg(null, "资料已补充");
    }

    /** A report as PaperPackReqVo: status 1 submitted .. 4 done, passed 2 papers asked for (rejectNote), 4 refused. */
    private JsonObject reportModel(JsonObject row, boolean withPapers) {
        JsonObject d = part(row, "detail", new JsonObject());
        JsonObject m = d.deepCopy();
        m.addProperty("id", intOf(row, "id"));
        m.addProperty("reportId", intOf(row, "id"));
        m.addProperty("createTime", str(row, "createTime"));
        m.addProperty("busyTypeName", dictName("busy_type", intOf(d, "busyTypeId")));
        m.addProperty("busyFormatName", dictName("busy_format", intOf(d, "busyFormatId")));
        m.addProperty("handOverConName", dictName("hand_over_con", intOf(d, "handOverConId")));
        m.addProperty("projectAreaName", dictName("project_area", intOf(d, "projectAreaId")));
        m.addProperty("creditCodeTypeName", dictName("report_company_ids_type", (int) num(d, "creditCodeType")));
        JsonObject unit = state.find("reportCompanyTypes", "id", str(d, "unitType"));
        m.addProperty("unitTypeName", unit == null ? "" : str(unit, "customType"));
        m.addProperty("consNameSecret", mask(str(d, "contactName"), 1, 0));
        m.addProperty("phoneSecret", mask(str(d, "contactPhone"), 3, 4));
        String status = str(row, "status");
        m.addProperty("status", status.equals("processing") ? 2 : status.equals("done") ? 4 : 1);
        m.addProperty("passed", status.equals("supplement") ? 2 : status.equals("refused") ? 4 : status.equals("submitted") ? 0 : 1);
        m.addProperty("passedName", ApplyCalls.statusName(row));
        m.addProperty("rejectNote", str(row, "comment"));
        if (!m.has("deviceList")) m.add("deviceList", new JsonArray());
        if (withPapers) {
            JsonArray papers = new JsonArray();
            for (JsonObject p : state.where("reportPapers", p -> intOf(p, "busyTypeId") == intOf(d, "busyTypeId"))) {
                JsonArray items = new JsonArray();
                for (JsonElement e : part(row, "photos", new JsonArray())) {
                    JsonObject photo = e.getAsJsonObject();
                    if (intOf(photo, "configId") != intOf(p, "id")) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("dataUrl", str(photo, "dataUrl"));
                    item.addProperty("state", intOf(photo, "state"));
                    items.add(item);
                }
                papers.add(paper(p, items));
            }
            m.add("dataDetailList", papers);
        }
        return m;
    }

    /** -> the caller's reports, newest first. */
    Reply reportList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : reportsOf(c)) out.add(reportModel(r, false));
        return Reply.ok(out);
    }

    /** ReportId {reportId} -> one of the caller's reports with its papers. */
    Reply reportDetail(Call c) {
        for (JsonObject r : reportsOf(c)) if (str(r, "id").equals(c.param("reportId"))) return Reply.ok(reportModel(r, true));
        throw new Reply.Fail(500, "未找到该报装申请");
    }

    // ---- self safety check ----

    /** GET -> SelfCheckModel {item: the check items with their hazards, over_config: the closing pages}. */
    Reply selfCheckItems(Call c) {
        c.user();
        JsonObject config = state.setting("selfCheck");
        JsonArray items = new JsonArray();
        int sort = 0;
        for (JsonElement e : config.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String f : new String[]{"chkItemid", "chkName", "chkNote", "chkType"}) item.add(f, it.get(f));
            item.addProperty("chkSort", ++sort);
            item.addProperty("enable", 1);
            item.addProperty("domainId", Integer.parseInt(c.domain()));
            JsonArray dangers = new JsonArray();
            for (JsonElement d : it.getAsJsonArray("dangers")) {
                JsonObject danger = d.getAsJsonObject().deepCopy();
                danger.add("chkItemid", it.get("chkItemid"));
                dangers.add(danger);
            }
            item.add("dangerList", dangers);
            items.add(item);
        }
        JsonObject m = new JsonObject();
        m.add("item", items);
        m.add("over_config", config.getAsJsonArray("overConfig").deepCopy());
        return Reply.ok(m);
    }

    /** SelfCheckJson: every item answered (only the leak item when it found a leak), each reported hazard one of its
     *  item's with uploaded photos. Kept in "selfChecks"; each hazard becomes an open row of "hazards". */
    Reply selfCheckSave(Call c) {
        JsonObject customer = c.user();
        JsonObject account = ownAccount(c, c.param("consNo"));
        JsonArray items = state.setting("selfCheck").getAsJsonArray("items");
        List<JsonObject> answers = objects(c.obj().get("itemList"));
        boolean leak = c.intParam("leakAble", 2) == 1;
        require(answers.size() == (leak ? 1 : items.size()), "请完成全部检查项");
        JsonArray hazards = new JsonArray();
        for (int i = 0; i < answers.size(); i++) {
            JsonObject answer = answers.get(i), item = items.get(i).getAsJsonObject();
            require(intOf(answer, "chkItemid") == intOf(item, "chkItemid"), "检查项不正确");
            for (JsonObject d : objects(answer.get("dangerList"))) {
                JsonObject known = null;
                for (JsonElement k : item.getAsJsonArray("dangers")) if (str(k.getAsJsonObject(), "dgCode").equals(str(d, "dgCode"))) known = k.getAsJsonObject();
                require(known != null, "隐患类型不正确");
                require(!str(d, "checkImgs").isEmpty(), "请上传图片");
                for (String img : str(d, "checkImgs").split(",")) requireFile(img, str(known, "dgName") + "的照片");
                JsonObject h = new JsonObject();
                h.addProperty("dgCode", str(known, "dgCode"));
                h.addProperty("dgName", str(known, "dgName"));
                h.addProperty("chkItemid", intOf(item, "chkItemid"));
                h.addProperty("checkImgs", str(d, "checkImgs"));
                hazards.add(h);
            }
        }
        require(!leak || hazards.size() > 0, "请上传图片");
        JsonObject check = new JsonObject();
        check.addProperty("retid", state.nextId("selfChecks"));
        check.addProperty("id", state.nextId("selfChecks"));
        check.addProperty("customerId", str(customer, "id"));
        check.addProperty("accountMobile", str(customer, "mobile"));
        check.addProperty("consNo", str(account, "consNo"));
        check.addProperty("consName", str(account, "consName"));
        check.addProperty("consAddr", str(account, "consAddr"));
        check.addProperty("domainId", intOf(account, "domainId"));
        check.addProperty("leakAble", leak ? 1 : 0);
        check.addProperty("dangerAble", hazards.size() > 0 ? 1 : 0);
        check.addProperty("gmtCreate", now());
        check.add("hazards", hazards);
        state.insert("selfChecks", check);
        for (JsonElement e : hazards) {
            JsonObject row = new JsonObject();
            row.addProperty("consNo", str(account, "consNo"));
            row.addProperty("content", str(e.getAsJsonObject(), "dgName"));
            row.addProperty("resolved", false);
            row.addProperty("createTime", LocalDate.now().toString());
            row.addProperty("source", "self-check");
            state.insert("hazards", row);
        }
        return okMsg(intOf(check, "retid"), hazards.size() > 0 ? "自检结果已提交，发现" + hazards.size() + "项隐患" : "自检结果已提交");
    }

    /** GET -> the caller's self checks as SelfCheckJson, newest first. */
    Reply selfCheckResults(Call c) {
        JsonObject customer = c.user();
        JsonArray out = new JsonArray();
        List<JsonObject> rows = state.where("selfChecks", r -> str(r, "customerId").equals(str(customer, "id")));
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject r = rows.get(i);
            JsonObject m = new JsonObject();
            for (String f : new String[]{"retid", "consNo", "consName", "consAddr", "accountMobile", "leakAble", "dangerAble", "domainId", "gmtCreate"}) {
                m.add(f, r.get(f));
            }
            out.add(m);
        }
        return Reply.ok(out);
    }
}
