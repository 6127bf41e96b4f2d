/* Stand-in for the app's own server (stubs/server, written for this app): paying a gas bill (GasPaymentActivity),
 * payment records (PaymentRecordActivity), bills and their fee and ladder detail (HistoricalBillActivity,
 * PayRecordDetailActivity) and electronic invoices (MyInvoiceActivity with InvoiceStay/InvoiceOpenFragment,
 * EtcInvoiceActivity, EtcInvoiceDetailActivity).
 *
 * Bills are State's computed "bills" (one per reading period; paid up to the account's paidThrough). Tables:
 *   payChannels (seed)  {domainId, merNo, payType, payTypeName, ...}: the channels a company takes payments by.
 *   payments (seed)     {consNo, payTime, payType, through}: payments that went through, each settling the bills
 *                       after the previous payment's "through" month up to its own.
 *   payOrders           {orderId, consNo, domainId, payment, bizFeeAmount, merNo, payType, billIds, status,
 *                       createTime}: what the pay button creates. The payment itself goes to the payment
 *                       stand-in, which never pays, so an order stays "unpaid" and its bills stay unpaid.
 *   invoiceSellers (seed) {domainId, name, taxCode, ...}: who issues a company's invoices.
 *   invoiceDrafts       {fpqqlsh, consNo, billIds, yearMonth, total}: the invoice data handed out for chosen bills.
 *   invoices            {fpqqlsh, consNo, billIds, buyer..., jshj, ...}: issued invoices; their bills leave the
 *                       to-invoice list.
 *   invoiceEmails       {emailAddr, fpqqlsh, time}: invoices sent by e-mail (the outbox).
 * One method per path; each reads the request and the State and answers from them. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import static gasserver.State.num;
import static gasserver.State.round2;
import static gasserver.State.str;

final class PayCalls {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final double TAX_RATE = 0.09;

    private final State state;

    private PayCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        PayCalls h = new PayCalls(s);
        s.on("api", "api/gasfee/getPayChannel", h::payChannels);          // GasPaymentActivity.queryPayChannels
        s.on("api", "api/gasfee/payRecord", h::payOrder);                 // GasPaymentActivity.submitPayment
        s.on("api", "api/gasfee/payPage/{orderId}", h::payPage);          // PayUrlActivity (QR_URL / H5 channels)
        s.on("api", "api/micro/bill/payMentRecord", h::paymentRecords);   // PaymentRecordPresenter
        s.on("api", "api/micro/bill/feeRecord", h::billPage);             // BillPresenter.loadBillHistory
        s.on("api", "api/micro/readMeter/mrInfo", h::billChart);          // BillPresenter.loadBillRecords
        s.on("api", "api/micro/bill/feeDetail", h::feeDetail);            // BillDetailPresenter.loadFeeDetail
        s.on("api", "api/micro/bill/stepFee", h::stepFees);               // BillDetailPresenter.loadStepFees
        s.on("api", "api/bill/getCisBillInfo", h::billsToInvoice);        // InvoicePresenter.queryInvoiceBills
        s.on("api", "api/bill/getMakeInvoiceData", h::invoiceData);       // InvoicePresenter.makeInvoice
        s.on("api", "api/bill/makeOutRHBill", h::issueInvoice);           // InvoicePresenter.submitInvoiceApply
        s.on("api", "api/bill/selectAlreadyGetBill", h::issuedInvoices);  // InvoicePresenter.queryInvoiceOpenList
        s.on("api", "api/bill/queryOutRHBill", h::invoiceDetail);         // InvoicePresenter.queryInvoice
        s.on("api", "api/bill/sendEmail", h::emailInvoice);               // InvoicePresenter.sendInvoiceEmail
        s.on("file", "invoice/{fpqqlsh}", h::invoiceFile);                // the invoice's link (pdf_url)
    }

    // ---- paying ----

    /** {part} -> the pay channels of the caller's company. */
    Reply payChannels(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject ch : state.where("payChannels", ch -> str(ch, "domainId").equals(c.domain()))) out.add(ch.deepCopy());
        return Reply.ok(out);
    }

    /** {consNo, payment, bizFeeAmount, merNo, payType} -> PayRecordBean; keeps an unpaid order for the unpaid bills. */
    Reply payOrder(Call c) {
        JsonObject a = c.ownAccount();
        String consNo = str(a, "consNo");
        double payment;
        try {
            payment = Double.parseDouble(c.param("payment"));
        } catch (NumberFormatException e) {
            throw new Reply.Fail(500, "交费金额不正确");
        }
        if (payment <= 0 || payment > 10000) throw new Reply.Fail(500, "交费金额不正确");
        JsonObject channel = null;
        for (JsonObject ch : state.table("payChannels")) {
            if (str(ch, "domainId").equals(str(a, "domainId")) && str(ch, "merNo").equals(c.param("merNo"))
                    && str(ch, "payType").equals(c.param("payType"))) channel = ch;
        }
        if (channel == null) throw new Reply.Fail(500, "支付渠道不可用");
        JsonArray billIds = new JsonArray();
        double owed = 0;
        for (JsonObject b : unpaid(consNo)) {
            billIds.add(b.get("id"));
            owed += num(b, "amount");
        }
        if (payment < round2(owed)) throw new Reply.Fail(500, "交费金额不能小于欠费金额" + String.format("%.2f", owed) + "元");

        LocalDateTime now = LocalDateTime.now();
        long id = state.nextId("payOrders");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderId", "PO" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", id));
        order.addProperty("consNo", consNo);
        order.addProperty("domainId", (int) num(a, "domainId"));
        order.addProperty("payment", round2(payment));
        order.addProperty("bizFeeAmount", num(c.obj(), "bizFeeAmount"));
        order.addProperty("merNo", str(channel, "merNo"));
        order.addProperty("payType", str(channel, "payType"));
        order.add("billIds", billIds);
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", now.format(TIME));
        state.insert("payOrders", order);

        JsonObject bean = new JsonObject();
        bean.addProperty("consNo", consNo);
        bean.addProperty("orderId", str(order, "orderId"));
        bean.addProperty("domainId", (int) num(a, "domainId"));
        bean.addProperty("feeAmount", String.format("%.2f", payment));
        bean.addProperty("type", str(channel, "payType"));
        String payType = str(channel, "payType");
        if (payType.equals("QR_URL") || payType.startsWith("H5")) {
            // the channel's pay page, which PayUrlActivity opens
            bean.addProperty("data", "http://" + c.header("host") + "/api/api/gasfee/payPage/" + str(order, "orderId"));
        } else {
            // the order the pay SDK is handed
            bean.addProperty("data", "out_trade_no=" + str(order, "orderId") + "&total_amount=" + String.format("%.2f", payment)
                    + "&seller_id=" + str(channel, "merNo") + "&subject=" + consNo);
        }
        return Reply.ok(bean);
    }

    /** GET the pay page of an order: what it is for and that it is not paid. */
    Reply payPage(Call c) {
        JsonObject order = state.find("payOrders", "orderId", c.pathParams.get("orderId"));
        if (order == null) return Reply.status(404, "no such order");
        String html = "<html><body><h3>燃气费 " + str(order, "consNo") + "</h3><p>订单号 " + str(order, "orderId")
                + "</p><p>金额 " + String.format("%.2f", num(order, "payment")) + " 元</p><p>"
                + ("paid".equals(str(order, "status")) ? "已支付" : "未支付") + "</p></body></html>";
        return Reply.bytes(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
    }

    /** PaymentRecordPage{consNo, pageNo, pageSize} -> page of PaymentRecordModel, newest first. */
    Reply paymentRecords(Call c) {
        JsonObject a = c.ownAccount();
        String consNo = str(a, "consNo");
        List<JsonObject> payments = state.where("payments", p -> str(p, "consNo").equals(consNo));
        payments.sort((x, y) -> str(x, "payTime").compareTo(str(y, "payTime")));
        List<JsonObject> rows = new ArrayList<>();
        String from = "";
        for (JsonObject p : payments) {
            String through = str(p, "through"), after = from;
            double fee = 0;
            for (JsonObject b : state.where("bills", b -> str(b, "consNo").equals(consNo)
                    && str(b, "ym").compareTo(after) > 0 && str(b, "ym").compareTo(through) <= 0)) fee += num(b, "amount");
            JsonObject channel = null;
            for (JsonObject ch : state.table("payChannels")) if (str(ch, "domainId").equals(str(a, "domainId")) && str(ch, "payType").equals(str(p, "payType"))) channel = ch;
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(rows.size() + 1));
            r.addProperty("userCode", consNo);
            r.addProperty("paymentDate", str(p, "payTime"));
            r.addProperty("paymentAmount", String.format("%.2f", fee));
            r.addProperty("gasFee", String.format("%.2f", fee));
            r.addProperty("lateFee", "0.00");
            r.addProperty("lastChg", "0.00");
            r.addProperty("thisChg", "0.00");
            r.addProperty("payChannel", channel == null ? str(p, "payType") : str(channel, "payTypeName"));
            r.addProperty("settlementMode", "线上交费");
            r.addProperty("startTime", after);
            r.addProperty("endTime", through);
            rows.add(r);
            from = through;
        }
        Collections.reverse(rows);
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    // ---- bills ----

    /** BillPage{consNo, pageNo, pageSize, beginTime, endTime (yyyy-MM, either may be empty)} -> page of BillRecordModel. */
    Reply billPage(Call c) {
        JsonObject a = c.ownAccount();
        String begin = c.param("beginTime"), end = c.param("endTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : state.billsOf(str(a, "consNo"))) {
            if (!begin.isEmpty() && str(b, "ym").compareTo(begin) < 0) continue;
            if (!end.isEmpty() && str(b, "ym").compareTo(end) > 0) continue;
            rows.add(billRecord(b));
        }
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** {consNo, startYm, endYm, pageSize} -> List<BillRecordModel> of the months in range, oldest first (the chart). */
    Reply billChart(Call c) {
        JsonObject a = c.ownAccount();
        String start = c.param("startYm"), end = c.param("endYm");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : state.billsOf(str(a, "consNo"))) {
            if (rows.size() >= c.intParam("pageSize", 24)) break;
            if (str(b, "ym").compareTo(start) >= 0 && str(b, "ym").compareTo(end) <= 0) rows.add(billRecord(b));
        }
        Collections.reverse(rows);
        return Reply.ok(rows);
    }

    private static JsonObject billRecord(JsonObject b) {
        boolean paid = b.get("paid").getAsBoolean();
        JsonObject r = new JsonObject();
        r.add("id", b.get("id"));
        r.addProperty("ym", str(b, "ym"));
        r.addProperty("gasAmount", String.valueOf(num(b, "gasVolume")));
        r.addProperty("payableGasFee", String.format("%.2f", num(b, "amount")));
        r.addProperty("arreasGasFee", String.format("%.2f", paid ? 0 : num(b, "amount")));
        r.addProperty("settleFlag", paid ? "1" : "0");
        return r;
    }

    /** BillId{billId} -> FeeDetailModel of one of the caller's bills. */
    Reply feeDetail(Call c) {
        JsonObject b = ownBill(c);
        boolean paid = b.get("paid").getAsBoolean();
        String amount = String.format("%.2f", num(b, "amount"));
        JsonObject d = new JsonObject();
        d.addProperty("ym", str(b, "ym"));
        d.addProperty("gasAmount", String.valueOf(num(b, "gasVolume")));
        d.addProperty("lastRdNum", String.valueOf(num(b, "startRead")));
        d.addProperty("thisRdNum", String.valueOf(num(b, "endRead")));
        d.addProperty("payableGasFee", amount);
        d.addProperty("paidInGasFee", paid ? amount : "0.00");
        d.addProperty("payableLateFee", "0.00");
        d.addProperty("paidInLateFee", "0.00");
        d.addProperty("derateLateFee", "0.00");
        d.addProperty("lateFeeDate", "");
        d.addProperty("lastTail", "0.00");
        d.addProperty("thisTail", "0.00");
        d.addProperty("arreasGasFee", paid ? "0.00" : amount);
        d.addProperty("settleFlag", paid ? "1" : "0");
        return Reply.ok(d);
    }

    /** BillId{billId, ym, consNo} -> List<StepFeeDetail>: the bill's volume and fee on each ladder step. */
    Reply stepFees(Call c) {
        JsonObject b = ownBill(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("ladder")) {
            JsonObject part = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.addProperty("userCode", str(b, "consNo"));
            s.addProperty("ym", str(b, "ym"));
            s.addProperty("stepNum", str(part, "step"));
            s.addProperty("stepAmount", String.valueOf(num(part, "volume")));
            s.addProperty("stepPrice", String.valueOf(num(part, "price")));
            s.addProperty("stepGasFee", String.format("%.2f", num(part, "amount")));
            out.add(s);
        }
        return Reply.ok(out);
    }

    private JsonObject ownBill(Call c) {
        JsonObject customer = c.user();
        JsonObject b = state.find("bills", "id", c.param("billId"));
        if (b == null || !owns(customer, str(b, "consNo"))) {
            throw new Reply.Fail(500, "未找到账单");
        }
        return b;
    }

    private List<JsonObject> unpaid(String consNo) {
        return state.where("bills", b -> str(b, "consNo").equals(consNo) && !b.get("paid").getAsBoolean());
    }

    // ---- invoices ----

    /** CisBillPage{consNo, NOTESTATE, startDate, endDate (yyyyMM)} -> InvoiceModel: the account's paid bills and whether invoiced. */
    Reply billsToInvoice(Call c) {
        JsonObject a = c.ownAccount();
        String noteState = c.param("NOTESTATE");
        String start = c.param("startDate").matches("\\d{6}") ? c.param("startDate") : "";
        String end = c.param("endDate").matches("\\d{6}") ? c.param("endDate") : "";
        JsonArray rec = new JsonArray();
        for (JsonObject b : state.billsOf(str(a, "consNo"))) {
            String ym = str(b, "ym").replace("-", "");
            String note = invoiceOf(b) == null ? "0" : "1";
            if (!b.get("paid").getAsBoolean() || (!noteState.isEmpty() && !noteState.equals(note))) continue;
            if ((!start.isEmpty() && ym.compareTo(start) < 0) || (!end.isEmpty() && ym.compareTo(end) > 0)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("rcvblym", ym);
            r.addProperty("rcvblid", str(b, "id"));
            r.addProperty("rcvblgq", String.valueOf(num(b, "gasVolume")));
            r.addProperty("rcvblamt", String.format("%.2f", num(b, "amount")));
            r.addProperty("rcvblpenalty", "0.00");
            r.addProperty("settleflag", "1");
            r.addProperty("notestate", note);
            r.addProperty("checkstate", "1");
            rec.add(r);
        }
        JsonObject m = new JsonObject();
        m.addProperty("code", "0");
        m.addProperty("consno", str(a, "consNo"));
        m.addProperty("consname", str(a, "consName"));
        m.addProperty("printrule", "0");
        m.addProperty("gasnarure", "01".equals(str(a, "gasTypeCode")) ? "0" : "1");
        m.addProperty("isic", "ic".equals(str(a, "meterMode")) ? "1" : "0");
        m.addProperty("appointmentUser", false);
        m.addProperty("servicecustno", "");
        m.addProperty("groupconsno", "");
        m.addProperty("appno", "");
        m.add("rec", rec);
        return Reply.ok(m);
    }

    /** MakeInvoice{consNo, rcvblId (one bill) or rcvblym (that month's bills)} -> InvoiceData with a new request serial. */
    Reply invoiceData(Call c) {
        JsonObject a = c.ownAccount();
        String id = c.param("rcvblId"), ym = c.param("rcvblym");
        List<JsonObject> bills = state.where("bills", b -> str(b, "consNo").equals(str(a, "consNo")) && b.get("paid").getAsBoolean()
                && invoiceOf(b) == null && (id.isEmpty() ? str(b, "ym").replace("-", "").equals(ym) : str(b, "id").equals(id)));
        if (bills.isEmpty()) throw new Reply.Fail(500, "没有可开票的账单");
        JsonObject seller = seller(str(a, "domainId"));
        JsonArray rec = new JsonArray(), billIds = new JsonArray();
        double total = 0;
        for (JsonObject b : bills) {
            double amount = num(b, "amount"), net = round2(amount / (1 + TAX_RATE)), volume = num(b, "gasVolume");
            JsonObject line = new JsonObject();
            line.addProperty("listGoodsName", "*天然气*燃气费");
            line.addProperty("spmc", "燃气费");
            line.addProperty("spbm", str(seller, "goodsTaxCode"));
            line.addProperty("listStandard", "");
            line.addProperty("listUnit", "立方米");
            line.addProperty("listNumber", String.valueOf(volume));
            line.addProperty("listPrice", volume > 0 ? String.format("%.6f", net / volume) : "0");
            line.addProperty("listPriceKind", "0");
            line.addProperty("listAmount", String.format("%.2f", net));
            line.addProperty("listTaxAmount", String.format("%.2f", round2(amount - net)));
            line.addProperty("infoTaxRate", String.valueOf(TAX_RATE));
            line.addProperty("yhzcbs", "0");
            line.addProperty("lslbs", "");
            line.addProperty("zzstsgl", "");
            rec.add(line);
            billIds.add(b.get("id"));
            total += amount;
        }
        String fpqqlsh = str(state.domain(str(a, "domainId")), "compId") + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", state.nextId("invoiceDrafts"));
        JsonObject draft = new JsonObject();
        draft.addProperty("fpqqlsh", fpqqlsh);
        draft.addProperty("consNo", str(a, "consNo"));
        draft.add("billIds", billIds);
        draft.addProperty("yearMonth", ym);
        draft.addProperty("total", round2(total));
        state.insert("invoiceDrafts", draft);

        JsonObject d = new JsonObject();
        d.addProperty("code", "0");
        d.addProperty("fpqqlsh", fpqqlsh);
        d.addProperty("infoClientName", str(a, "consName"));
        d.addProperty("infoClientTaxCode", "");
        d.addProperty("infoClientAddressPhone", str(a, "consAddr") + " " + str(a, "mobile"));
        d.addProperty("infoClientBankAccount", "");
        d.addProperty("infoSellerName", str(seller, "name"));
        d.addProperty("infoSellerTaxCode", str(seller, "taxCode"));
        d.addProperty("infoSellerAddressPhone", str(seller, "addressPhone"));
        d.addProperty("infoSellerBankAccount", str(seller, "bankAccount"));
        d.addProperty("infoInvoicer", str(seller, "invoicer"));
        d.addProperty("infoChecker", str(seller, "checker"));
        d.addProperty("infoCashier", str(seller, "cashier"));
        d.addProperty("infoNotes", "户号" + str(a, "consNo"));
        d.addProperty("orgcode", str(state.domain(str(a, "domainId")), "compId"));
        d.addProperty("username", str(seller, "taxCode"));
        d.addProperty("passwd", "");
        d.add("rec", rec);
        JsonArray phones = new JsonArray();
        JsonObject phone = new JsonObject();
        phone.addProperty("mobileno", str(a, "mobile"));
        phone.addProperty("mobilename", str(a, "consName"));
        phone.addProperty("phoneSecret", State.mask(str(a, "mobile"), 3, 4));
        phone.addProperty("consNameSecret", State.mask(str(a, "consName"), 1, 0));
        phones.add(phone);
        d.add("phoneNum", phones);
        return Reply.ok(d);
    }

    /** BillGetRH -> issues the invoice of a draft: the total must match its bills, a serial is issued once. */
    Reply issueInvoice(Call c) {
        JsonObject customer = c.user();
        JsonObject draft = state.find("invoiceDrafts", "fpqqlsh", c.param("fpqqlsh"));
        if (draft == null || !owns(customer, str(draft, "consNo"))) {
            throw new Reply.Fail(500, "开票流水号无效");
        }
        if (state.find("invoices", "fpqqlsh", str(draft, "fpqqlsh")) != null) throw new Reply.Fail(500, "该发票已开具");
        for (JsonElement id : draft.getAsJsonArray("billIds")) {
            if (invoiceOf(state.find("bills", "id", id.getAsString())) != null) throw new Reply.Fail(500, "账单已开票");
        }
        double jshj;
        try {
            jshj = Double.parseDouble(c.param("jshj"));
        } catch (NumberFormatException e) {
            jshj = -1;
        }
        if (Math.abs(jshj - num(draft, "total")) > 0.05) throw new Reply.Fail(500, "开票金额与账单金额不符");
        String taxNo = c.param("gmfNsrsbh");
        if (!taxNo.isEmpty() && (taxNo.length() < 15 || taxNo.length() > 20)) throw new Reply.Fail(500, "纳税人识别号长度为15到20位");
        JsonObject a = state.account(str(draft, "consNo"));
        JsonObject seller = seller(str(a, "domainId"));
        long n = state.nextId("invoices");
        JsonObject inv = new JsonObject();
        inv.addProperty("id", n);
        inv.addProperty("fpqqlsh", str(draft, "fpqqlsh"));
        inv.addProperty("consNo", str(draft, "consNo"));
        inv.add("billIds", draft.get("billIds").deepCopy());
        inv.addProperty("yearMonth", str(draft, "yearMonth"));
        inv.addProperty("buyerName", c.param("gmfMc"));
        inv.addProperty("buyerTaxNo", taxNo);
        inv.addProperty("buyerAddressPhone", c.param("gmfDzdh"));
        inv.addProperty("sellerName", str(seller, "name"));
        inv.addProperty("sellerTaxCode", str(seller, "taxCode"));
        inv.addProperty("hjje", String.format("%.2f", num(c.obj(), "hjje")));
        inv.addProperty("hjse", String.format("%.2f", num(c.obj(), "hjse")));
        inv.addProperty("jshj", String.format("%.2f", num(draft, "total")));
        inv.addProperty("kplx", "0");
        inv.addProperty("kpr", c.param("kpr"));
        inv.addProperty("fpDm", str(seller, "invoiceCode"));
        inv.addProperty("fpHm", String.format("%08d", n));
        inv.addProperty("createTime", LocalDateTime.now().format(TIME));
        state.insert("invoices", inv);
        return done("开票成功");
    }

    /** ConsNoPage{consNo, pageNo, pageSize} -> page of InvoiceOpenData: the account's issued invoices, newest first. */
    Reply issuedInvoices(Call c) {
        JsonObject a = c.ownAccount();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inv : state.where("invoices", i -> str(i, "consNo").equals(str(a, "consNo")))) {
            JsonObject r = new JsonObject();
            r.add("id", inv.get("id"));
            r.addProperty("createTime", str(inv, "createTime"));
            r.addProperty("code", str(a, "consNo"));
            r.addProperty("codeName", str(a, "consName"));
            r.addProperty("consAddress", str(a, "consAddr"));
            r.addProperty("mobile", str(a, "mobile"));
            r.addProperty("billAmount", num(inv, "jshj"));
            r.addProperty("billType", "电子普通发票");
            r.addProperty("billName", "燃气费");
            r.addProperty("state", "1");
            r.addProperty("billNo", str(inv, "fpqqlsh"));
            r.addProperty("ratepayerNo", str(inv, "sellerTaxCode"));
            r.addProperty("ratepayerName", str(inv, "buyerName"));
            r.addProperty("yearMonth", str(inv, "yearMonth"));
            r.addProperty("pdfUrl", pdfUrl(c, inv));
            rows.add(0, r);
        }
        return Reply.ok(Reply.page(rows, c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
    }

    /** QueryBill{fpqqlsh, xsfNsrsbh} -> InvoiceDetailModel of one of the caller's invoices. */
    Reply invoiceDetail(Call c) {
        JsonObject inv = ownInvoice(c, state.find("invoices", "fpqqlsh", c.param("fpqqlsh")));
        if (!str(inv, "sellerTaxCode").equals(c.param("xsfNsrsbh"))) throw new Reply.Fail(500, "未查询到发票");
        JsonObject d = new JsonObject();
        d.addProperty("fpqqlsh", str(inv, "fpqqlsh"));
        d.addProperty("fp_dm", str(inv, "fpDm"));
        d.addProperty("fp_hm", str(inv, "fpHm"));
        d.addProperty("kplx", str(inv, "kplx"));
        d.addProperty("kpzt", "2");
        d.addProperty("kprq", str(inv, "createTime"));
        d.addProperty("kpr", str(inv, "kpr"));
        d.addProperty("gmf_mc", str(inv, "buyerName"));
        d.addProperty("xsf_mc", str(inv, "sellerName"));
        d.addProperty("xsf_nsrsbh", str(inv, "sellerTaxCode"));
        d.addProperty("hjje", str(inv, "hjje"));
        d.addProperty("hjse", str(inv, "hjse"));
        d.addProperty("jshj", str(inv, "jshj"));
        d.addProperty("pdf_url", pdfUrl(c, inv));
        byte[] image = invoiceImage(inv);
        if (image != null) d.addProperty("pdf_Base64", Base64.getEncoder().encodeToString(image));
        return Reply.ok(d);
    }

    /** SendEmail{emailAddr, pdfimg, type} -> sends the caller's invoice behind pdfimg: kept in the outbox. */
    Reply emailInvoice(Call c) {
        String to = c.param("emailAddr"), link = c.param("pdfimg");
        if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Reply.Fail(500, "邮箱格式不正确");
        JsonObject inv = ownInvoice(c, state.find("invoices", "fpqqlsh", link.substring(link.lastIndexOf('/') + 1)));
        JsonObject mail = new JsonObject();
        mail.addProperty("emailAddr", to);
        mail.addProperty("fpqqlsh", str(inv, "fpqqlsh"));
        mail.addProperty("time", LocalDateTime.now().format(TIME));
        state.insert("invoiceEmails", mail);
        return done("发送成功");
    }

    /** GET the invoice behind its link: its picture. */
    Reply invoiceFile(Call c) {
        JsonObject inv = state.find("invoices", "fpqqlsh", c.pathParams.get("fpqqlsh"));
        byte[] image = inv == null ? null : invoiceImage(inv);
        return image == null ? Reply.status(404, "no such invoice") : Reply.bytes(image, "image/png");
    }

    /** The invoice drawn as a PNG (its numbers, parties' tax codes and amounts); null where no fonts can be had. */
    static byte[] invoiceImage(JsonObject inv) {
        try {
            String[] lines = {"E-INVOICE  code " + str(inv, "fpDm") + "  no. " + str(inv, "fpHm"), "date " + str(inv, "createTime"),
                    "serial " + str(inv, "fpqqlsh"), "buyer tax no. " + str(inv, "buyerTaxNo"), "seller tax no. " + str(inv, "sellerTaxCode"),
                    "gas " + str(inv, "yearMonth") + "  amount " + str(inv, "hjje") + "  tax " + str(inv, "hjse"), "total " + str(inv, "jshj")};
            BufferedImage img = new BufferedImage(480, 40 + 24 * lines.length, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.setColor(new Color(0x8B, 0x45, 0x13));
            g.drawRect(4, 4, img.getWidth() - 9, img.getHeight() - 9);
            g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
            for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 16, 32 + 24 * i);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Throwable e) {
            return null;
        }
    }

    private JsonObject ownInvoice(Call c, JsonObject inv) {
        JsonObject customer = c.user();
        if (inv == null || !owns(customer, str(inv, "consNo"))) {
            throw new Reply.Fail(500, "未查询到发票");
        }
        return inv;
    }

    private boolean owns(JsonObject customer, String consNo) {
        for (JsonObject a : state.accountsOf(customer)) if (str(a, "consNo").equals(consNo)) return true;
        return false;
    }

    /** A success answer without payload whose msg the app shows. */
    private static Reply done(String msg) {
        Reply r = Reply.ok(null);
        r.json.getAsJsonObject().addProperty("msg", msg);
        return r;
    }

    private static String pdfUrl(Call c, JsonObject inv) {
        return "http://" + c.header("host") + "/file/invoice/" + str(inv, "fpqqlsh");
    }

    /** The issued invoice a bill is on, if any. */
    private JsonObject invoiceOf(JsonObject bill) {
        for (JsonObject inv : state.table("invoices")) if (inv.getAsJsonArray("billIds").contains(bill.get("id"))) return inv;
        return null;
    }

    private JsonObject seller(String domainId) {
        JsonObject s = state.find("invoiceSellers", "domainId", domainId);
        if (s == null) throw new Reply.Fail(500, "该公司暂未开通电子发票");
        return s;
    }
}
