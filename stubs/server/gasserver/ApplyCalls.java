/* Stand-in for the app's own server (stubs/server, written for this app): applications — open an account
 * (OpenAccountFragment), transfer and rename with its supplement (TransferRename*, TransName*, MyTransferRename,
 * TransferRenameBuChong), change of account details (InfoChange*), the photo slots of application forms
 * (api/hallsiteDataType/getByTypeId), and "my applications" with their evaluation (MineBusiness, MyBusiness,
 * BusinessFragment, BusinessDetail, ServiceEvaluation).
 *
 * Every application of every kind is one row of the shared table "applications" (other job modules add theirs
 * with newApplication and list them with businessModel):
 *   id, typeCode (the menu code: "open-account", "transfer-and-rename", "accountChange", "keep-in-repair", ...),
 *   typeName, typeId, customerId, consNo ("" before an account exists), domainId,
 *   status: "submitted" | "processing" | "supplement" (more papers asked for) | "done" | "refused",
 *   createTime, reviewTime, comment (why papers are asked for / why refused), photos [{configId, dataUrl, fillAble}],
 *   evaluate, evaluateContent (once rated), detail {what the form sent, per kind}.
 * The staff's side (accepting, asking for papers, finishing) is not a call the app makes: seed rows and tests set
 * those states. One method per path; each reads the request and the State and answers from them. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static gasserver.State.mask;
import static gasserver.State.num;
import static gasserver.State.str;

final class ApplyCalls {
    static final String OPEN_ACCOUNT = "open-account", TRANSFER = "transfer-and-rename", ACCOUNT_CHANGE = "accountChange";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final State state;

    private ApplyCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        ApplyCalls h = new ApplyCalls(s);
        s.on("api", "api/hallsiteDataType/getByTypeId", h::photoSlots);          // CommonApi.loadUpdateImages (form photo slots)
        s.on("api", "api/gascard/opening-application", h::openingApplication); // OpenAccountPresenter.updateOpenAccount
        s.on("api", "api/gascard/confirmApply", h::confirmOpenAccount);        // OpenAccountPresenter.submitOpenAccount
        s.on("api", "api/gasBusiness/userInfoApplyStatus", h::transferStatus); // TransferPresenter.loadBusinessApplyStatus
        s.on("api", "api/gasBusiness/userInfoApply", h::transferApply);        // TransferPresenter.submitTransferRename, BuChong
        s.on("api", "api/gasBusiness/userInfoHistory", h::transferHistory);    // TransferRenamePresenter (MyTransferRename)
        s.on("api", "api/gasBusiness/getInfo", h::transferInfo);               // TransferRenameDetail / BuChong
        s.on("api", "api/accountChange/checkStatus", h::accountChangeOpen);    // InfoChangeActivity.checkChangeRecord
        s.on("api", "api/accountChange/apply", h::accountChangeApply);         // InfoChangeAddPeopleActivity.submitChange
        s.on("api", "api/accountChange/applyHistory", h::accountChangeHistory); // MyInfoChangeActivity
        s.on("api", "api/gasBusiness/domainGroupServiceApp", h::myApplications); // ServiceStatusPresenter, MineBusinessActivity
        s.on("api", "api/gasBusiness/doEvaluate", h::evaluate);                // EvaluatePresenter (ServiceEvaluationActivity)
        s.on("api", "api/staff/queryStaffsInfoByNo", h::staff);                // StaffPresenter (EmployeeIdentifyActivity)
        s.on("api", "api/lpservice/comm/resource", h::brightItems);            // BrightPresenter.loadEvaluate
        s.on("api", "api/lpservice/projectinfo", h::brightProject);            // BrightPresenter.loadBrightData
        s.on("api", "api/lpservice/evaluate/batch", h::brightEvaluate);        // BrightPresenter.submitRecord
    }

    // ---- the shared table ----

    /** A new row of "applications" for the customer (and account, when there is one), status "submitted". */
    static JsonObject newApplication(State state, JsonObject customer, JsonObject account, String typeCode, String typeName, int typeId) {
        JsonObject row = new JsonObject();
        row.addProperty("id", state.nextId("applications"));
        row.addProperty("typeCode", typeCode);
        row.addProperty("typeName", typeName);
        row.addProperty("typeId", typeId);
        row.addProperty("customerId", str(customer, "id"));
        row.addProperty("consNo", str(account, "consNo"));
        row.addProperty("domainId", account != null ? str(account, "domainId") : str(customer, "domainId"));
        row.addProperty("status", "submitted");
        row.addProperty("createTime", LocalDateTime.now().format(TIME));
        row.add("photos", new JsonArray());
        row.add("detail", new JsonObject());
        return state.insert("applications", row);
    }

    /** The customer's applications: their own, and those of the accounts bound to them; newest first. */
    static List<JsonObject> applicationsOf(State state, JsonObject customer) {
        List<String> consNos = new ArrayList<>();
        for (JsonObject a : state.accountsOf(customer)) consNos.add(str(a, "consNo"));
        List<JsonObject> out = state.where("applications", r -> str(r, "customerId").equals(str(customer, "id"))
                || (!str(r, "consNo").isEmpty() && consNos.contains(str(r, "consNo"))));
        out.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return out;
    }

    /** A row's "photos" or "detail", added empty to a (seed) row that has none. */
    @SuppressWarnings("unchecked")
    static <T extends JsonElement> T part(JsonObject row, String name, T empty) {
        if (!row.has(name) || row.get(name).isJsonNull()) row.add(name, empty);
        return (T) row.get(name);
    }

    static boolean open(JsonObject row) {
        String s = str(row, "status");
        return !s.equals("done") && !s.equals("refused");
    }

    /** An application the caller may see, by id; refused otherwise. */
    private JsonObject ownApplication(Call c, String id) {
        JsonObject customer = c.user();
        for (JsonObject r : applicationsOf(state, customer)) if (str(r, "id").equals(id)) return r;
        throw new Reply.Fail(500, "未找到该业务申请");
    }

    static String statusName(JsonObject row) {
        switch (str(row, "status")) {
            case "processing": return "处理中";
            case "supplement": return "待补充资料";
            case "done": return "已完成";
            case "refused": return "未通过";
            default: return "已提交";
        }
    }

    /** The photos of a row grouped by slot, as MsgImgBean {id, dataName, fillAble, typeId, list [{configId, dataUrl}]}. */
    JsonArray listConfig(JsonObject row) {
        JsonArray out = new JsonArray();
        for (JsonElement e : part(row, "photos", new JsonArray())) {
            JsonObject photo = e.getAsJsonObject();
            String slot = str(photo, "configId");
            JsonObject group = null;
            for (JsonElement g : out) if (str(g.getAsJsonObject(), "id").equals(slot)) group = g.getAsJsonObject();
            if (group == null) {
                JsonObject config = state.find("photoSlots", "id", slot);
                group = new JsonObject();
                group.addProperty("id", (int) num(photo, "configId"));
                group.addProperty("dataName", config != null ? str(config, "dataName") : "附件");
                group.addProperty("fillAble", (int) num(photo, "fillAble"));
                group.addProperty("typeId", config != null ? (int) num(config, "typeId") : 0);
                group.add("list", new JsonArray());
                out.add(group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("configId", (int) num(photo, "configId"));
            item.addProperty("dataUrl", str(photo, "dataUrl"));
            item.addProperty("fillAble", (int) num(photo, "fillAble"));
            group.getAsJsonArray("list").add(item);
        }
        return out;
    }

    // ---- photos ----

    /** {typeId} -> UpdateImgEntity {list: the photo slots of that form for the caller's company}. */
    Reply photoSlots(Call c) {
        String typeId = c.param("typeId"), domain = c.domain();
        JsonArray list = new JsonArray();
        for (JsonObject slot : state.table("photoSlots")) {
            if (str(slot, "typeId").equals(typeId) && (str(slot, "domainId").isEmpty() || str(slot, "domainId").equals(domain))) {
                JsonObject copy = slot.deepCopy();
                copy.remove("domainId");
                list.add(copy);
            }
        }
        JsonObject obj = new JsonObject();
        obj.add("list", list);
        return Reply.ok(obj);
    }

    /** Refuses a photo that the file service did not receive. */
    private void requireFile(String url, String what) {
        if (url.isEmpty()) throw new Reply.Fail(500, "请上传" + what);
        if (state.find("files", "path", url) == null) throw new Reply.Fail(500, what + "未上传成功，请重新上传");
    }

    /** Form photos [{configId, dataUrl, fillAble}] checked against the form's slots: each uploaded, required ones
     *  present at least configNum times. */
    private JsonArray slotPhotos(JsonElement sent, String typeId, String domain) {
        JsonArray photos = new JsonArray();
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                requireFile(str(p, "dataUrl"), "图片");
                JsonObject kept = new JsonObject();
                kept.addProperty("configId", (int) num(p, "configId"));
                kept.addProperty("dataUrl", str(p, "dataUrl"));
                kept.addProperty("fillAble", (int) num(p, "fillAble"));
                photos.add(kept);
            }
        }
        for (JsonObject slot : state.table("photoSlots")) {
            if (!str(slot, "typeId").equals(typeId) || num(slot, "fillAble") != 1) continue;
            if (!str(slot, "domainId").isEmpty() && !str(slot, "domainId").equals(domain)) continue;
            int count = 0;
            for (JsonElement p : photos) if (str(p.getAsJsonObject(), "configId").equals(str(slot, "id"))) count++;
            if (count < Math.max(1, (int) num(slot, "configNum"))) throw new Reply.Fail(500, "请上传" + str(slot, "dataName"));
        }
        return photos;
    }

    // ---- open an account ----

    /** OpenAccount {name, tel, idCard, address, idCardFrontUrl, idCardBackUrl, certificateUrl}, checked. */
    private JsonObject openAccountForm(Call c) {
        if (c.param("name").trim().isEmpty()) throw new Reply.Fail(500, "请输入姓名");
        if (!c.param("tel").matches("1\\d{10}")) throw new Reply.Fail(500, "联系电话格式不正确");
        if (!c.param("idCard").matches("\\d{17}[\\dXx]")) throw new Reply.Fail(500, "身份证号格式不正确");
        if (c.param("address").trim().isEmpty()) throw new Reply.Fail(500, "请输入用气地址");
        requireFile(c.param("idCardFrontUrl"), "身份证人像面照片");
        requireFile(c.param("idCardBackUrl"), "身份证国徽面照片");
        requireFile(c.param("certificateUrl"), "产权证照片");
        JsonObject form = new JsonObject();
        for (String f : new String[]{"name", "tel", "idCard", "address", "idCardFrontUrl", "idCardBackUrl", "certificateUrl"}) {
            form.addProperty(f, c.param(f).trim());
        }
        return form;
    }

    private JsonObject openOpenAccount(JsonObject customer) {
        for (JsonObject r : applicationsOf(state, customer)) if (OPEN_ACCOUNT.equals(str(r, "typeCode")) && open(r)) return r;
        return null;
    }

    private JsonObject saveOpenAccount(JsonObject customer, JsonObject form) {
        JsonObject row = newApplication(state, customer, null, OPEN_ACCOUNT, "开户申请", 0);
        row.add("detail", form);
        JsonArray photos = row.getAsJsonArray("photos");
        String[][] slots = {{"idCardFrontUrl", "1"}, {"idCardBackUrl", "2"}, {"certificateUrl", "3"}};
        for (String[] s : slots) {
            JsonObject p = new JsonObject();
            p.addProperty("configId", Integer.parseInt(s[1]));
            p.addProperty("dataUrl", str(form, s[0]));
            p.addProperty("fillAble", 1);
            photos.add(p);
        }
        return row;
    }

    /** The form as first sent: code "1" saved (the screen closes), "2" one is already being handled (a warning),
     *  "3" the address already has a gas account (asks to confirm, then confirmApply). */
    Reply openingApplication(Call c) {
        JsonObject customer = c.user();
        JsonObject form = openAccountForm(c);
        if (openOpenAccount(customer) != null) return status("2", "您的开户申请正在办理中，请勿重复提交");
        for (JsonObject a : state.table("accounts")) {
            if (normalize(str(a, "consAddr")).equals(normalize(str(form, "address")))) {
                return status("3", "该地址已开立燃气户号" + str(a, "consNo") + "，确定仍要申请开户吗？");
            }
        }
        saveOpenAccount(customer, form);
        return status("1", "开户申请已提交，请等待工作人员联系");
    }

    /** The form confirmed after code "3": saved even where the address has an account. */
    Reply confirmOpenAccount(Call c) {
        JsonObject customer = c.user();
        JsonObject form = openAccountForm(c);
        if (openOpenAccount(customer) != null) throw new Reply.Fail(500, "您的开户申请正在办理中，请勿重复提交");
        saveOpenAccount(customer, form);
        return okMsg(null, "开户申请已提交，请等待工作人员联系");
    }

    private static String normalize(String address) {
        return address.replaceAll("\\s", "");
    }

    /** Success with a message the screen shows. */
    static Reply okMsg(Object obj, String msg) {
        Reply r = Reply.ok(obj);
        r.json.getAsJsonObject().addProperty("msg", msg);
        return r;
    }

    /** An answer whose code is a result of the call rather than a failure (success true). */
    private static Reply status(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", true);
        o.addProperty("msg", msg);
        return Reply.raw(o);
    }

    // ---- transfer and rename ----

    /** Transfer steps as MyTransferRenameAdapter shows them: 1 submitted, 3 accepted, 4 done, 5 refused, 6 papers
     *  asked for (2, arrears to pay, is not a state the stand-in reaches). */
    static int transferStep(JsonObject row) {
        switch (str(row, "status")) {
            case "processing": return 3;
            case "done": return 4;
            case "refused": return 5;
            case "supplement": return 6;
            default: return 1;
        }
    }

    private JsonObject openTransfer(String consNo) {
        for (JsonObject r : state.where("applications", r -> TRANSFER.equals(str(r, "typeCode")) && consNo.equals(str(r, "consNo")))) {
            if (open(r)) return r;
        }
        return null;
    }

    private double owed(String consNo) {
        double sum = 0;
        for (JsonObject b : state.billsOf(consNo)) if (!b.get("paid").getAsBoolean()) sum += num(b, "amount");
        return State.round2(sum);
    }

    /** A reading the customer took themselves (source "self") on one of the account's meters. */
    private static boolean hasSelfReading(JsonObject account) {
        for (JsonElement m : account.getAsJsonArray("meters")) {
            for (JsonElement r : m.getAsJsonObject().getAsJsonArray("readings")) {
                if ("self".equals(str(r.getAsJsonObject(), "source"))) return true;
            }
        }
        return false;
    }

    /** {consNo} -> BusinessApplyStatus {flag: a transfer is being handled, isArrears, haveAccountMeter}. */
    Reply transferStatus(Call c) {
        JsonObject account = c.ownAccount();
        String consNo = str(account, "consNo");
        JsonObject obj = new JsonObject();
        obj.addProperty("flag", openTransfer(consNo) != null);
        obj.addProperty("isArrears", owed(consNo) > 0);
        obj.addProperty("haveAccountMeter", hasSelfReading(account));
        return Reply.ok(obj);
    }

    /** TransferRenamEntity (a new application) or TransNameNew with an id (the papers asked for). */
    Reply transferApply(Call c) {
        if (c.intParam("id", 0) > 0) return transferSupplement(c);
        JsonObject customer = c.user();
        JsonObject account = c.ownAccount();
        String consNo = str(account, "consNo"), infoType = c.param("infoType");
        if (!infoType.equals("0") && !infoType.equals("1")) throw new Reply.Fail(500, "请选择过户或更名");
        if (openTransfer(consNo) != null) throw new Reply.Fail(500, "该户号已有办理中的过户(更名)申请");
        if (owed(consNo) > 0) throw new Reply.Fail(500, "该户号尚有欠费" + String.format("%.2f", owed(consNo)) + "元，请结清后再申请");
        requireFile(c.param("housePropertyUrl"), "不动产权证书");
        JsonArray owners = new JsonArray();
        JsonElement sent = c.obj().get("userInfoOwners");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "ownerName").trim().isEmpty()) throw new Reply.Fail(500, "请输入产权人姓名");
                if (!str(o, "ownerPhone").matches("1\\d{10}")) throw new Reply.Fail(500, "产权人手机号格式不正确");
                if (!str(o, "ownerId").matches("\\d{17}[\\dXx]")) throw new Reply.Fail(500, "产权人身份证号格式不正确");
                if (infoType.equals("1")) {
                    requireFile(str(o, "idPositive"), "产权人身份证人像面");
                    requireFile(str(o, "idNegative"), "产权人身份证国徽面");
                }
                JsonObject owner = new JsonObject();
                for (String f : new String[]{"ownerName", "ownerPhone", "ownerId", "idPositive", "idNegative"}) owner.addProperty(f, str(o, f));
                owners.add(owner);
            }
        }
        if (owners.size() == 0) throw new Reply.Fail(500, "产权人不能为空");
        JsonObject row = newApplication(state, customer, account, TRANSFER, infoType.equals("1") ? "过户" : "更名", 214);
        JsonObject detail = new JsonObject();
        detail.addProperty("infoType", infoType);
        detail.addProperty("householderName", str(account, "consName"));
        detail.addProperty("consAddr", str(account, "consAddr"));
        detail.addProperty("housePropertyUrl", c.param("housePropertyUrl"));
        detail.addProperty("meterReading", c.param("meterReading"));
        detail.addProperty("meterReadingUrl", c.param("meterReadingUrl"));
        detail.add("userInfoOwners", owners);
        row.add("detail", detail);
        row.add("photos", slotPhotos(c.obj().get("dataList"), "214", str(account, "domainId")));
        return okMsg(null, infoType.equals("1") ? "过户申请已提交" : "更名申请已提交");
    }

    /** The meter reading and its photo, sent for an application whose papers were asked for; it goes back to review. */
    private Reply transferSupplement(Call c) {
        JsonObject row = ownApplication(c, c.param("id"));
        if (!TRANSFER.equals(str(row, "typeCode"))) throw new Reply.Fail(500, "未找到该过户(更名)申请");
        if (!"supplement".equals(str(row, "status"))) throw new Reply.Fail(500, "该申请无需补充资料");
        String reading = c.param("meterReading").trim();
        if (!reading.matches("\\d{1,5}(\\.\\d+)?")) throw new Reply.Fail(500, "请填写正确的抄表读数");
        requireFile(c.param("meterReadingUrl"), "抄表图片");
        JsonObject detail = part(row, "detail", new JsonObject());
        detail.addProperty("meterReading", reading);
        detail.addProperty("meterReadingUrl", c.param("meterReadingUrl"));
        row.addProperty("status", "submitted");
        row.addProperty("comment", "");
        return okMsg(null, "资料已补充");
    }

    private JsonArray ownersOf(JsonObject row) {
        JsonArray out = new JsonArray();
        JsonObject detail = part(row, "detail", new JsonObject());
        if (!detail.has("userInfoOwners")) return out;
        for (JsonElement e : detail.getAsJsonArray("userInfoOwners")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("consNameSecret", mask(str(o, "ownerName"), 1, 0));
            o.addProperty("phoneSecret", mask(str(o, "ownerPhone"), 3, 4));
            o.addProperty("idCardSecret", mask(str(o, "ownerId"), 6, 4));
            out.add(o);
        }
        return out;
    }

    /** A transfer row as TransferRenameStatus / TransNameNew read it. */
    private JsonObject transferModel(JsonObject row) {
        JsonObject d = part(row, "detail", new JsonObject());
        JsonObject m = new JsonObject();
        m.addProperty("id", (int) num(row, "id"));
        m.addProperty("infoType", str(d, "infoType"));
        m.addProperty("status", transferStep(row));
        m.addProperty("consNo", str(row, "consNo"));
        m.addProperty("householderName", str(d, "householderName"));
        m.addProperty("consAddr", str(d, "consAddr"));
        m.addProperty("addrSecret", mask(str(d, "consAddr"), 6, 0));
        m.addProperty("qfAmt", String.format("%.2f", owed(str(row, "consNo"))));
        m.addProperty("comment", str(row, "comment"));
        m.addProperty("housePropertyUrl", str(d, "housePropertyUrl"));
        m.addProperty("meterReading", str(d, "meterReading"));
        m.addProperty("meterReadingUrl", str(d, "meterReadingUrl"));
        m.addProperty("createTime", str(row, "createTime"));
        m.addProperty("domainId", (int) num(row, "domainId"));
        m.addProperty("dataFrom", 1);
        m.add("userInfoOwners", ownersOf(row));
        return m;
    }

    /** ConsNoPage {consNo, pageNo, pageSize} -> page of the account's transfers, newest first. */
    Reply transferHistory(Call c) {
        String consNo = str(c.ownAccount(), "consNo");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject r : applicationsOf(state, c.user())) {
            if (TRANSFER.equals(str(r, "typeCode")) && consNo.equals(str(r, "consNo"))) rows.add(transferModel(r));
        }
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** {id} -> TransNameNew of one of the caller's transfers, with its photos grouped by slot. */
    Reply transferInfo(Call c) {
        JsonObject row = ownApplication(c, c.param("id"));
        if (!TRANSFER.equals(str(row, "typeCode"))) throw new Reply.Fail(500, "未找到该过户(更名)申请");
        JsonObject m = transferModel(row);
        m.add("listConfig", listConfig(row));
        return Reply.ok(m);
    }

    // ---- change of account details ----

    private JsonObject openAccountChange(String consNo) {
        for (JsonObject r : state.where("applications", r -> ACCOUNT_CHANGE.equals(str(r, "typeCode")) && consNo.equals(str(r, "consNo")))) {
            if (open(r)) return r;
        }
        return null;
    }

    /** {consNo} -> obj true while a change of the account's details is being handled. */
    Reply accountChangeOpen(Call c) {
        return Reply.ok(openAccountChange(str(c.ownAccount(), "consNo")) != null);
    }

    /** InfoChangeModel {consNo, userName, address, originalMobile, modifiedMobile, valiCode, owner*, dataList}. */
    Reply accountChangeApply(Call c) {
        JsonObject customer = c.user();
        JsonObject account = c.ownAccount();
        String consNo = str(account, "consNo"), mobile = c.param("modifiedMobile");
        if (openAccountChange(consNo) != null) throw new Reply.Fail(500, "该户号已有办理中的信息修改申请");
        if (!mobile.matches("1\\d{10}")) throw new Reply.Fail(500, "手机号码格式不正确");
        if (mobile.equals(str(account, "mobile"))) throw new Reply.Fail(500, "新手机号与原预留手机号相同");
        if (c.param("ownerName").trim().isEmpty()) throw new Reply.Fail(500, "请输入产权人姓名");
        if (!c.param("ownerMobile").matches("1\\d{10}")) throw new Reply.Fail(500, "产权人手机号格式不正确");
        if (!c.param("ownerId").matches("\\d{17}[\\dXx]")) throw new Reply.Fail(500, "产权人身份证号格式不正确");
        AccountCalls.useCode(state, mobile, CODE_TYPE, c.param("valiCode"));
        JsonArray sent = new JsonArray();
        JsonElement list = c.obj().get("dataList");
        if (list != null && list.isJsonArray()) sent.addAll(list.getAsJsonArray());
        JsonArray first = new JsonArray(), second = new JsonArray();
        for (JsonElement e : sent) (slotOfType(e, "2101") ? first : second).add(e);
        JsonArray photos = slotPhotos(first, "2101", str(account, "domainId"));
        photos.addAll(slotPhotos(second, "2102", str(account, "domainId")));
        JsonObject row = newApplication(state, customer, account, ACCOUNT_CHANGE, "信息变更", 2101);
        JsonObject detail = new JsonObject();
        detail.addProperty("userName", str(account, "consName"));
        detail.addProperty("address", str(account, "consAddr"));
        detail.addProperty("originalMobile", str(account, "mobile"));
        detail.addProperty("modifiedMobile", mobile);
        for (String f : new String[]{"ownerName", "ownerMobile", "ownerId"}) detail.addProperty(f, c.param(f).trim());
        row.add("detail", detail);
        row.add("photos", photos);
        return okMsg(null, "信息修改申请已提交");
    }

    /** The SMS code purpose InfoChangeActivity asks for (Login.type 9). */
    static final int CODE_TYPE = 9;

    private boolean slotOfType(JsonElement photo, String typeId) {
        JsonObject slot = state.find("photoSlots", "id", str(photo.getAsJsonObject(), "configId"));
        return slot != null && str(slot, "typeId").equals(typeId);
    }

    /** {consNo} -> List<InfoChangeHistoryBean> of the account, newest first. */
    Reply accountChangeHistory(Call c) {
        String consNo = str(c.ownAccount(), "consNo");
        JsonArray out = new JsonArray();
        for (JsonObject r : applicationsOf(state, c.user())) {
            if (!ACCOUNT_CHANGE.equals(str(r, "typeCode")) || !consNo.equals(str(r, "consNo"))) continue;
            JsonObject m = part(r, "detail", new JsonObject()).deepCopy();
            m.addProperty("consNo", consNo);
            m.addProperty("serviceStatus", str(r, "status").equals("refused") ? "审核未通过" : statusName(r));
            m.addProperty("declinedReason", str(r, "comment"));
            m.addProperty("createTime", str(r, "createTime"));
            m.add("listConfig", listConfig(r));
            out.add(m);
        }
        return Reply.ok(out);
    }

    // ---- my applications and their evaluation ----

    /** BusinessModel.serviceStatus as the lists read it: 3 done, 4 refused, 1 anything still being handled. */
    static int serviceStatus(JsonObject row) {
        switch (str(row, "status")) {
            case "done": return 3;
            case "refused": return 4;
            default: return 1;
        }
    }

    /** A row as ui/model/BusinessModel reads it; the form's own fields (linkman, phone, address, remark, name,
     *  appointmentTime, inhabitant, hose, ...) come from its "detail". */
    JsonObject businessModel(JsonObject row) {
        JsonObject d = part(row, "detail", new JsonObject());
        JsonObject account = state.account(str(row, "consNo"));
        JsonObject m = new JsonObject();
        for (String f : new String[]{"linkman", "phone", "address", "remark", "name", "appointmentTime", "inhabitant", "hose",
                "appoStartTime", "appoEndTime", "reseTime", "sonType", "orderStatus", "deviceList"}) {
            if (d.has(f)) m.add(f, d.get(f).deepCopy());
        }
        String address = str(d, "address").isEmpty() ? (str(d, "consAddr").isEmpty() ? str(account, "consAddr") : str(d, "consAddr")) : str(d, "address");
        String name = str(d, "name").isEmpty() ? (str(d, "linkman").isEmpty() ? str(account, "consName") : str(d, "linkman")) : str(d, "name");
        String phone = str(d, "phone").isEmpty() ? (str(d, "tel").isEmpty() ? str(account, "mobile") : str(d, "tel")) : str(d, "phone");
        m.addProperty("id", (int) num(row, "id"));
        m.addProperty("createTime", str(row, "createTime"));
        m.addProperty("typeId", (int) num(row, "typeId"));
        m.addProperty("typeName", str(row, "typeName"));
        m.addProperty("url", str(row, "typeCode"));
        m.addProperty("consNo", str(row, "consNo"));
        m.addProperty("payCode", str(row, "consNo"));
        m.addProperty("address", address);
        m.addProperty("serviceStatus", serviceStatus(row));
        m.addProperty("statusName", statusName(row));
        m.addProperty("reviewTime", str(row, "reviewTime"));
        m.addProperty("declinedReason", str(row, "comment"));
        m.addProperty("domainId", (int) num(row, "domainId"));
        m.addProperty("consNameSecret", mask(name, 1, 0));
        m.addProperty("addrSecret", mask(address, 6, 0));
        m.addProperty("phoneSecret", mask(phone, 3, 4));
        if (!str(row, "evaluate").isEmpty()) {
            m.addProperty("evaluate", str(row, "evaluate"));
            m.addProperty("evaluateContent", str(row, "evaluateContent"));
        }
        m.add("listConfig", listConfig(row));
        return m;
    }

    /** ServiceStatus {serviceStatus: none = all, "1" being handled, "3" done} -> List<CardShowModel<BusinessModel>>,
     *  one card per company, the caller's current company first. */
    Reply myApplications(Call c) {
        JsonObject customer = c.user();
        String wanted = c.param("serviceStatus"), current = c.domain();
        List<String> domains = new ArrayList<>();
        domains.add(current);
        List<JsonObject> rows = applicationsOf(state, customer);
        for (JsonObject r : rows) if (!domains.contains(str(r, "domainId"))) domains.add(str(r, "domainId"));
        JsonArray cards = new JsonArray();
        for (String domain : domains) {
            JsonArray datas = new JsonArray();
            for (JsonObject r : rows) {
                if (!str(r, "domainId").equals(domain)) continue;
                if (!wanted.isEmpty() && !wanted.equals(String.valueOf(serviceStatus(r)))) continue;
                datas.add(businessModel(r));
            }
            if (datas.size() == 0 && !domain.equals(current)) continue;
            JsonObject d = state.domain(domain);
            JsonObject card = new JsonObject();
            card.addProperty("domainId", Integer.parseInt(domain));
            card.addProperty("domainName", str(d, "companyName").isEmpty() ? str(d, "name") : str(d, "companyName"));
            card.add("datas", datas);
            cards.add(card);
        }
        if (cards.size() == 1 && cards.get(0).getAsJsonObject().getAsJsonArray("datas").size() == 0) cards = new JsonArray();
        return Reply.ok(cards);
    }

    /** Evaluate {id, typeId, evaluate (1-5 stars), evaluateContent} of a finished application, once. */
    Reply evaluate(Call c) {
        JsonObject row = ownApplication(c, c.param("id"));
        if (!"done".equals(str(row, "status"))) throw new Reply.Fail(500, "业务办结后才能评价");
        if (!str(row, "evaluate").isEmpty()) throw new Reply.Fail(500, "该业务已经评价过了");
        int stars = c.intParam("evaluate", 0);
        if (stars < 1 || stars > 5) throw new Reply.Fail(500, "请为服务打星");
        row.addProperty("evaluate", String.valueOf(stars));
        row.addProperty("evaluateContent", c.param("evaluateContent").trim());
        row.addProperty("evaluateTime", LocalDateTime.now().format(TIME));
        return okMsg(null, "评价成功");
    }

    // ---- the company's staff: identification and the "bright card" evaluation of a works project ----

    /** StaffNo {staffNo} -> StaffsModel of the company's employee with that job number or badge code; none when unknown. */
    Reply staff(Call c) {
        String no = c.param("staffNo").trim();
        if (no.isEmpty()) throw new Reply.Fail(500, "编号不能为空");
        for (JsonObject s : state.table("staff")) {
            if (!str(s, "domainId").equals(c.domain())) continue;
            if (no.equalsIgnoreCase(str(s, "jobNumber")) || no.equals(str(s, "sn"))) return Reply.ok(staffModel(s));
        }
        return okMsg(null, "无该编号员工信息");
    }

    private static JsonObject staffModel(JsonObject s) {
        JsonObject m = new JsonObject();
        for (String f : new String[]{"name", "jobNumber", "orgName", "status", "statusName", "picUrl"}) m.addProperty(f, str(s, f));
        m.addProperty("showPostName", str(s, "postName"));
        return m;
    }

    /** A staff member as BrightModel.WorkerListBean. */
    private JsonObject worker(String id) {
        JsonObject s = state.find("staff", "id", id);
        if (s == null) return null;
        JsonObject w = new JsonObject();
        w.addProperty("id", (int) num(s, "id"));
        w.addProperty("name", str(s, "name"));
        w.addProperty("sn", str(s, "jobNumber"));
        w.addProperty("mobile", str(s, "mobile"));
        w.addProperty("photoUrl", str(s, "picUrl"));
        w.addProperty("staffPostName", str(s, "postName"));
        w.addProperty("companyName", str(s, "orgName"));
        w.addProperty("status", (int) num(s, "status"));
        w.addProperty("statusName", str(s, "statusName"));
        return w;
    }

    /** -> BrightEvaluateModel {evaluateItemData: the items each card is rated on, starting at their default mark}. */
    Reply brightItems(Call c) {
        JsonArray items = new JsonArray();
        for (JsonObject i : state.table("brightItems")) items.add(i.deepCopy());
        JsonObject obj = new JsonObject();
        obj.add("evaluateItemData", items);
        return Reply.ok(obj);
    }

    /** {projectId} -> BrightModel of that works project; 0 (the menu entry, no QR code) gives the caller's latest
     *  project as its contact. evalTag 1 once it has been rated. */
    Reply brightProject(Call c) {
        int id = c.intParam("projectId", 0);
        JsonObject project = null;
        if (id > 0) {
            project = state.find("brightProjects", "id", String.valueOf(id));
            if (project == null) throw new Reply.Fail(500, "未找到该工程");
        } else {
            String mobile = str(c.user(), "mobile");
            for (JsonObject p : state.table("brightProjects")) {
                if (mobile.equals(str(p, "clientPhone")) && (project == null || str(p, "startTime").compareTo(str(project, "startTime")) > 0)) project = p;
            }
            if (project == null) return okMsg(null, "暂无可评价的工程");
        }
        JsonObject m = new JsonObject();
        for (String f : new String[]{"name", "address", "clientPhone", "sn", "startTime", "finishTime", "projectTypeName", "statusName"}) m.addProperty(f, str(project, f));
        m.addProperty("id", (int) num(project, "id"));
        String projectId = str(project, "id");
        m.addProperty("evalTag", state.where("brightEvaluations", e -> str(e, "projectId").equals(projectId)).isEmpty() ? 0 : 1);
        String[][] roles = {{"projectManageId", "projectManage"}, {"surveyorId", "surveyor"}, {"engineeringManageId", "engineeringManage"},
                {"customerManageId", "customerManage"}, {"designerId", "designer"}};
        for (String[] role : roles) {
            JsonObject w = worker(str(project, role[0]));
            if (w != null) {
                m.addProperty(role[0], (int) num(project, role[0]));
                m.add(role[1], w);
            }
        }
        JsonArray workers = new JsonArray();
        if (project.has("workerIds")) for (JsonElement e : project.getAsJsonArray("workerIds")) {
            JsonObject w = worker(e.getAsString());
            if (w != null) workers.add(w);
        }
        m.add("workerList", workers);
        return Reply.ok(m);
    }

    /** BrightRecordBody {recordList: one record for the project (type 2) and one per worker (type 1)}: the project's
     *  contact rates it once; each record needs a remark, item marks of 1-5 and uploaded photos. */
    Reply brightEvaluate(Call c) {
        JsonObject customer = c.user();
        JsonElement list = c.obj().get("recordList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new Reply.Fail(500, "请完成评价");
        JsonObject project = null;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            if (num(r, "type") == 2) project = state.find("brightProjects", "id", str(r, "projectId"));
        }
        if (project == null) throw new Reply.Fail(500, "未找到该工程");
        String projectId = str(project, "id");
        if (!str(project, "clientPhone").equals(str(customer, "mobile"))) throw new Reply.Fail(500, "您不是工程联系人，不能评价");
        if (!state.where("brightEvaluations", x -> str(x, "projectId").equals(projectId)).isEmpty()) throw new Reply.Fail(500, "该工程已经评价过了");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "remark").trim().isEmpty()) throw new Reply.Fail(500, "请添加备注");
            int score = 0;
            JsonArray items = r.has("itemList") ? r.getAsJsonArray("itemList") : new JsonArray();
            for (JsonElement i : items) {
                int value = (int) num(i.getAsJsonObject(), "itemValue");
                if (value < 1 || value > 5) throw new Reply.Fail(500, "请为" + str(i.getAsJsonObject(), "itemName") + "打星");
                score += value;
            }
            JsonArray photos = new JsonArray();
            if (r.has("dataList")) for (JsonElement d : r.getAsJsonArray("dataList")) {
                requireFile(str(d.getAsJsonObject(), "dataUrl"), "评价图片");
                photos.add(str(d.getAsJsonObject(), "dataUrl"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("projectId", Integer.parseInt(projectId));
            row.addProperty("type", (int) num(r, "type"));
            if (num(r, "type") == 1) row.addProperty("staffId", (int) num(r, "staffId"));
            row.addProperty("customerId", str(customer, "id"));
            row.addProperty("score", score);
            row.addProperty("remark", str(r, "remark").trim());
            row.add("itemList", items.deepCopy());
            row.add("photos", photos);
            row.addProperty("createTime", LocalDateTime.now().format(TIME));
            rows.add(row);
        }
        for (JsonObject row : rows) state.insert("brightEvaluations", row);
        return okMsg(null, "评价成功");
    }
}
