/* Stand-in for the app's own server (stubs/server, written for this app): the account calls — SMS codes, log in
 * with a code, register, reset and change the password, WeChat login with phone binding, personal details, and
 * the agreement/notice texts (reminders) the login form and business screens show. The SMS codes the server
 * "sends" are kept in the table "smsCodes" ({mobile, type, code}); a code is used up when it is checked.
 * One method per path; each reads the request and the State and answers from them. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Random;

import static gasserver.State.str;

final class AccountCalls {
    /** SMS code purposes the app sends (Login.type): 1 log in / bind, 2 register, 3 reset the password. */
    static final int LOGIN = 1, REGISTER = 2, RESET = 3;

    private final State state;
    private final Random random = new Random();

    private AccountCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        AccountCalls h = new AccountCalls(s);
        s.on("api", "api/login/getMobileCode", h::mobileCode);       // LoginPresenter3/LoginPresenter/WeChatLoginPresenter.sendSmsCode
        s.on("api", "api/login/doLogin", h::loginByCode);            // LoginPresenter3.loginWithMobileCode
        s.on("api", "api/login/register", h::registerUser);          // LoginPresenter3.register
        s.on("api", "api/password/doReset", h::resetPassword);       // LoginPresenter.resetPassword (ForgetPasswordActivity)
        s.on("api", "api/pwdmodify/modifyPassword", h::changePassword); // LoginPresenter.changePassword (ChangePassActivity)
        s.on("api", "api/login/wechatDoLogin", h::weChatLogin);      // WeChatLoginPresenter (LoginActivity, PhoneBindActivity)
        s.on("api", "api/my/updateUser", h::updateUser);             // CardUserPresenter.bindMeterCard (PersonalCenterActivity)
        s.on("api", "api/reminder/getReminder", h::reminder);        // LoginPresenter3.loadReminders, BaseBusinessActivity.getSerType
    }

    static Reply ok(Object obj, String msg) {
        Reply r = Reply.ok(obj);
        r.json.getAsJsonObject().addProperty("msg", msg);
        return r;
    }

    // ---- SMS codes ----

    /** Login{mobile, type} -> a new code for that phone and purpose, kept until used; msg tells it was sent. */
    Reply mobileCode(Call c) {
        String mobile = c.param("mobile");
        int type = c.intParam("type", LOGIN);
        if (!mobile.matches("1\\d{10}")) throw new Reply.Fail(500, "手机号码格式不正确");
        JsonObject customer = state.find("customers", "mobile", mobile);
        if (type == REGISTER && customer != null) throw new Reply.Fail(500, "该手机号已注册");
        if (type == RESET && customer == null) throw new Reply.Fail(500, "该手机号未注册");
        state.table("smsCodes").removeIf(r -> str(r, "mobile").equals(mobile) && str(r, "type").equals(String.valueOf(type)));
        JsonObject row = new JsonObject();
        row.addProperty("mobile", mobile);
        row.addProperty("type", String.valueOf(type));
        row.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        state.table("smsCodes").add(row);
        return ok(null, "验证码已发送至" + State.mask(mobile, 3, 4));
    }

    /** Checks and uses up the code last sent to the phone for the purpose; refuses a wrong or missing one. */
    static void useCode(State state, String mobile, int type, String code) {
        JsonObject row = null;
        for (JsonObject r : state.table("smsCodes")) {
            if (str(r, "mobile").equals(mobile) && str(r, "type").equals(String.valueOf(type))) row = r;
        }
        if (row == null) throw new Reply.Fail(500, "请先获取验证码");
        if (!str(row, "code").equals(code)) throw new Reply.Fail(500, "验证码错误");
        state.table("smsCodes").remove(row);
    }

    // ---- log in, register, passwords ----

    /** Login{mobile, mobileCode} -> LoginModel of the customer, on a new token. */
    Reply loginByCode(Call c) {
        String mobile = c.param("mobile");
        JsonObject customer = state.find("customers", "mobile", mobile);
        if (customer == null) throw new Reply.Fail(500, "该手机号未注册");
        useCode(state, mobile, LOGIN, c.param("mobileCode"));
        return Reply.ok(login(c, customer, 1));
    }

    /** Register{mobile, pwd, mobileCode} -> a new customer in the caller's company, with no gas account. */
    Reply registerUser(Call c) {
        String mobile = c.param("mobile"), pwd = c.param("pwd");
        if (state.find("customers", "mobile", mobile) != null) throw new Reply.Fail(500, "该手机号已注册");
        if (pwd.length() < 6) throw new Reply.Fail(500, "密码长度不能小于6位");
        useCode(state, mobile, REGISTER, c.param("mobileCode"));
        newCustomer(mobile, pwd, c.domain());
        return ok(null, "注册成功");
    }

    private JsonObject newCustomer(String mobile, String pwd, String domain) {
        JsonObject customer = new JsonObject();
        customer.addProperty("id", String.valueOf(state.nextId("customers")));
        customer.addProperty("mobile", mobile);
        customer.addProperty("password", pwd);
        customer.addProperty("authentication", false);
        customer.addProperty("domainId", Integer.parseInt(domain));
        customer.add("consNos", new JsonArray());
        return state.insert("customers", customer);
    }

    /** ResetPassWord{mobile, newpwd, mobileCode} -> the customer's password replaced. */
    Reply resetPassword(Call c) {
        String mobile = c.param("mobile");
        JsonObject customer = state.find("customers", "mobile", mobile);
        if (customer == null) throw new Reply.Fail(500, "该手机号未注册");
        if (c.param("newpwd").length() < 6) throw new Reply.Fail(500, "密码长度不能小于6位");
        useCode(state, mobile, RESET, c.param("mobileCode"));
        customer.addProperty("password", c.param("newpwd"));
        return ok(null, "密码重置成功，请使用新密码登录");
    }

    /** ResetPassWord{pwd (old), newpwd} of the logged-in customer: the old one must match. */
    Reply changePassword(Call c) {
        JsonObject customer = c.user();
        if (!str(customer, "password").equals(c.param("pwd"))) throw new Reply.Fail(500, "原密码错误");
        if (c.param("newpwd").length() < 6) throw new Reply.Fail(500, "密码长度不能小于6位");
        customer.addProperty("password", c.param("newpwd"));
        return ok(null, "密码修改成功");
    }

    // ---- WeChat login ----

    /**
     * WeChartLoginBean{unionId, mobile, mobileCode}: a unionId bound to a customer logs in (tag 1); an unknown one
     * without a phone answers tag 2 (bind a phone first); with a phone and its code the unionId is bound to that
     * customer (tag 1), or to a new customer made for the phone (tag 3).
     */
    Reply weChatLogin(Call c) {
        String unionId = c.param("unionId");
        if (unionId.isEmpty()) throw new Reply.Fail(500, "微信授权信息无效");
        JsonObject customer = state.find("customers", "weixinUnionId", unionId);
        if (customer != null) return Reply.ok(login(c, customer, 1));
        String mobile = c.param("mobile");
        if (mobile.isEmpty()) {
            JsonObject bind = new JsonObject();
            bind.addProperty("tag", 2);
            return ok(bind, "该微信未绑定手机号，请先绑定手机号");
        }
        useCode(state, mobile, LOGIN, c.param("mobileCode"));
        customer = state.find("customers", "mobile", mobile);
        int tag = 1;
        if (customer == null) {
            customer = newCustomer(mobile, "", c.domain());
            tag = 3;
        }
        customer.addProperty("weixinUnionId", unionId);
        return Reply.ok(login(c, customer, tag));
    }

    /** A new token for the customer (the caller's old one ends) and the LoginModel the app saves. */
    private JsonObject login(Call c, JsonObject customer, int tag) {
        State.Token old = c.token();
        if (old != null) state.tokens.remove(old.value);
        State.Token t = state.newToken(str(customer, "id"), str(customer, "domainId"));
        JsonObject login = new JsonObject();
        login.addProperty("token", t.value);
        login.addProperty("domainId", t.domainId);
        login.addProperty("tag", tag);
        login.add("user", state.userBean(customer));
        return login;
    }

    // ---- personal details ----

    /** Form fields userName, nickName, sex, dateBirth (yyyy-MM-dd), headPortrait: each one sent is saved. */
    Reply updateUser(Call c) {
        JsonObject customer = c.user();
        for (String f : new String[]{"userName", "nickName", "sex", "headPortrait"}) {
            if (c.obj().has(f)) customer.addProperty(f, c.param(f));
        }
        if (c.obj().has("dateBirth")) {
            try {
                customer.addProperty("dateOfBirth", LocalDate.parse(c.param("dateBirth")).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            } catch (Exception e) {
                throw new Reply.Fail(500, "日期格式不正确");
            }
        }
        return ok(null, "修改成功");
    }

    // ---- reminders (agreements, notices) ----

    /** {type, status, domainId?} -> ReminderModel / WarmPromptBean {title, info, showManner} of that type, or none. */
    Reply reminder(Call c) {
        String type = c.param("type"), status = c.param("status");
        String domain = c.param("domainId").isEmpty() ? c.domain() : c.param("domainId");
        for (JsonObject r : state.table("reminders")) {
            if (str(r, "type").equals(type) && str(r, "domainId").equals(domain) && (status.isEmpty() || str(r, "status").equals(status))) {
                JsonObject out = new JsonObject();
                out.addProperty("title", str(r, "title"));
                out.addProperty("info", str(r, "info"));
                out.addProperty("showManner", (int) State.num(r, "showManner"));
                return Reply.ok(out);
            }
        }
        return Reply.ok(null);
    }
}
