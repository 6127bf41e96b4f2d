/* Stand-in for the app's own server (stubs/server, written for this app): account authentication and real-name
 * verification — a gas account is proved and bound by the account holder's name, its reserved phone or one of its
 * bills (AccountAuthActivity: RealAuth/PhoneAuth/BillAuth fragments, then their activities), and a customer's real
 * name is recorded after face verification (FaceVerifyActivity: the sign for the face SDK, then the result).
 * One method per path; each reads the request and the State and answers from them. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import static gasserver.State.mask;
import static gasserver.State.num;
import static gasserver.State.str;

final class AuthCalls {
    /** VerificationCode/AuthCode authType: 1 account holder's name, 2 reserved phone, 3 a bill. */
    static final String BY_NAME = "1", BY_PHONE = "2", BY_BILL = "3";

    private final State state;
    /** The ticket the face service's signs are made with (kept by the server, never sent). */
    private final String faceTicket = State.randomId();

    private AuthCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        AuthCalls h = new AuthCalls(s);
        s.on("api", "api/micro/consNo/authCode", h::checkAccount);        // CardVerifyPresenter.verifyCard (Real/Phone/BillAuthFragment)
        s.on("api", "api/micro/consNo/bindingCode", h::bindAccount);      // CardPresenter2.verifyAuthCode (Real/Phone/BillAuthActivity)
        s.on("api", "api/account/faceDiscernSign", h::faceSign);          // FaceVerifyActivity.requestSign
        s.on("api", "api/account/authentication", h::realName);           // FaceVerifyActivity.uploadFaceResult
    }

    // ---- gas account authentication ----

    /** VerificationCode{consNo, userName | userPhone, authType, domainId} -> UserCardInfo of the account, masked. */
    Reply checkAccount(Call c) {
        JsonObject customer = c.user();
        JsonObject a = provenAccount(c, customer);
        JsonObject info = new JsonObject();
        info.addProperty("consNo", str(a, "consNo"));
        info.addProperty("userName", mask(str(a, "consName"), 1, 0));
        info.addProperty("consNameSecret", mask(str(a, "consName"), 1, 0));
        info.addProperty("addrSecret", mask(str(a, "consAddr"), 6, 0));
        info.addProperty("gasAddress", mask(str(a, "consAddr"), 6, 0));
        info.addProperty("mobile", mask(str(a, "mobile"), 3, 4));
        info.addProperty("levGqSum", String.valueOf(state.yearVolume(str(a, "consNo"), java.time.LocalDate.now().getYear())));
        return AccountCalls.ok(info, "户号验证通过");
    }

    /**
     * AuthCode{consNo, userName | userPhone | billYear+billMonth+billAmount, authType, domainId, isDefaultCasCode,
     * nexus}: proved again, then bound to the customer with the relation (nexus); it becomes the current account when
     * asked (isDefaultCasCode 1) or when the customer has none.
     */
    Reply bindAccount(Call c) {
        JsonObject customer = c.user();
        JsonObject a = provenAccount(c, customer);
        String consNo = str(a, "consNo");
        if (BY_BILL.equals(c.param("authType"))) {
            String ym;
            double amount;
            try {
                ym = String.format("%04d-%02d", Integer.parseInt(c.param("billYear").trim()), Integer.parseInt(c.param("billMonth").trim()));
                amount = Double.parseDouble(c.param("billAmount").trim());
            } catch (NumberFormatException e) {
                throw new Reply.Fail(500, "请输入正确的账单年月和金额");
            }
            boolean matches = false;
            for (JsonObject bill : state.billsOf(consNo)) matches |= str(bill, "ym").equals(ym) && Math.abs(num(bill, "amount") - amount) < 0.005;
            if (!matches) throw new Reply.Fail(500, "账单信息与户号不符");
        }
        if (!customer.has("consNos")) customer.add("consNos", new JsonArray());
        customer.getAsJsonArray("consNos").add(consNo);
        if (!customer.has("nexus")) customer.add("nexus", new JsonObject());
        customer.getAsJsonObject("nexus").addProperty(consNo, c.param("nexus"));
        if ("1".equals(c.param("isDefaultCasCode")) || state.oftenAccount(customer) == null) customer.addProperty("oftenConsNo", consNo);
        return AccountCalls.ok(null, "户号绑定成功");
    }

    /** The account named by consNo in the chosen company, proved by the name or phone the auth type asks for. */
    private JsonObject provenAccount(Call c, JsonObject customer) {
        String consNo = c.param("consNo").trim();
        JsonObject a = state.account(consNo);
        if (a == null) throw new Reply.Fail(500, "户号不存在，请核对后重试");
        String domain = c.param("domainId").isEmpty() ? c.domain() : c.param("domainId");
        if (!str(a, "domainId").equals(domain)) throw new Reply.Fail(500, "该户号不属于当前燃气公司");
        for (JsonElement bound : customer.has("consNos") ? customer.getAsJsonArray("consNos") : new JsonArray()) {
            if (bound.getAsString().equals(consNo)) throw new Reply.Fail(500, "该户号已绑定");
        }
        String type = c.param("authType");
        if (BY_NAME.equals(type) && !str(a, "consName").equals(c.param("userName").trim())) throw new Reply.Fail(500, "户名与户号不匹配");
        if (BY_PHONE.equals(type) && !str(a, "mobile").equals(c.param("userPhone").trim())) throw new Reply.Fail(500, "手机号与户号预留手机号不一致");
        if (!Arrays.asList(BY_NAME, BY_PHONE, BY_BILL).contains(type)) throw new Reply.Fail(500, "不支持的认证方式");
        return a;
    }

    // ---- real name by face verification ----

    /** SignModel{appId, nonce, userId} -> SignResult{sign}: the face service's sign for this customer and nonce. */
    Reply faceSign(Call c) {
        JsonObject customer = c.user();
        if (!str(customer, "id").equals(c.param("userId"))) throw new Reply.Fail(500, "用户信息不一致");
        if (c.param("nonce").isEmpty() || c.param("appId").isEmpty()) throw new Reply.Fail(500, "签名参数不完整");
        String[] parts = {c.param("appId"), c.param("nonce"), c.param("userId"), faceTicket};
        Arrays.sort(parts);
        String sign = sha1(String.join("", parts));
        JsonObject issued = new JsonObject();
        issued.addProperty("userId", str(customer, "id"));
        issued.addProperty("nonce", c.param("nonce"));
        issued.addProperty("sign", sign);
        state.table("faceSigns").add(issued);
        JsonObject result = new JsonObject();
        result.addProperty("sign", sign);
        result.addProperty("success", true);
        return Reply.ok(result);
    }

    /** AccountModel{id, userName, idCardNo, faceUrl, authentication}: the customer's real name, after a face match. */
    Reply realName(Call c) {
        JsonObject customer = c.user();
        if (!str(customer, "id").equals(c.param("id"))) throw new Reply.Fail(500, "用户信息不一致");
        if (c.param("faceUrl").isEmpty()) throw new Reply.Fail(500, "缺少人脸比对结果");
        String idNo = c.param("idCardNo").trim(), name = c.param("userName").trim();
        if (name.isEmpty() || !idNo.matches("\\d{17}[\\dXx]|\\d{15}")) throw new Reply.Fail(500, "姓名或身份证号不正确");
        for (JsonObject other : state.table("customers")) {
            if (other != customer && str(other, "idCardNo").equalsIgnoreCase(idNo) && other.has("authentication") && other.get("authentication").getAsBoolean()) {
                throw new Reply.Fail(500, "该身份证号已被其他账号实名认证");
            }
        }
        customer.addProperty("userName", name);
        customer.addProperty("idCardNo", idNo);
        customer.addProperty("faceUrl", c.param("faceUrl"));
        customer.addProperty("authentication", true);
        return AccountCalls.ok(null, "实名认证成功");
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
