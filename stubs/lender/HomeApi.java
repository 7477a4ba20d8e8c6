// Part of the stand-in lender server: what the app's start, its four tabs and the home card ask for.
package lender;

import static lender.LenderServer.list;
import static lender.LenderServer.num;

import lender.LenderServer.Account;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeApi {
    /** Reports the app sends and never reads an answer to. */
    private static final String[] SINKS = {"v1/customer/clickFcmMsg", "v2/customer/behavior", "v1/appBehavior",
            "v1/eventRecord", "v1/adVisitRecord", "v1/appActivityEvent", "v2/customer/registerEventTracking",
            "v1/saveRegisterInputMobile", "v1/af", "v3/customer/fbReserved",
            "collection/data", "v2/customer/downLoadInvoiceEvent", "v1/customer/permissionReject"};
    /** The application steps the app routes on; the endpoints that take a step set its flag to 1 in the profile. */
    static final String[] STEPS = {"isAddressAuth", "isProfessionAuth", "isPersonalAuth", "isLinkMainAuth",
            "idCardFrontAuth", "idCardBackAuth"};

    private HomeApi() {
    }

    static void register(LenderServer s) {
        for (String path : SINKS) s.route(path, c -> null);
        s.route("v1/tdData", c -> {
            s.blackBoxes.add(c.str("black_box"));
            return null;
        });
        s.route("v1/popup", c -> {
            Account a = c.account;
            Map<String, Object> out = new LinkedHashMap<>();
            Map<String, Object> latest = map(s.data, "appVersion");
            String mine = c.header("version");
            out.put("versionFlag", !mine.isEmpty() && compare(mine, (String) latest.get("version")) < 0 ? 1 : 0);
            out.put("versionData", latest);
            out.put("agreements", list(s.data, "agreements"));
            Object agreed = a == null ? null : a.profile.get("agreements");
            out.put("agreementFlag", agreed != null && !agreed.equals(agreementVersions(s)) ? 1 : 0);
            out.put("info", s.data.get("agreementInfo"));
            boolean overdue = a != null && a.loans.stream().anyMatch(l -> repayStatus(l) == 2 || repayStatus(l) == 40);
            out.put("overDueFlag", overdue ? 1 : 0);
            if (overdue) out.put("overDuePop", Map.of("imgPath", image(c, (String) s.data.get("overdueImage"))));
            out.put("couponFlag", a != null && a.coupons.stream().anyMatch(k -> num(k.get("useStatus")) == 0)
                    && a.profile.putIfAbsent("couponPopupShown", true) == null ? 1 : 0);
            return out;
        });
        s.route("v1/customer/updateAgreementVersion", c -> {
            Map<String, Object> agreed = agreementVersions(s);
            for (String code : agreed.keySet()) {
                String v = c.str(code.toLowerCase() + "Version");
                if (!v.isEmpty()) agreed.put(code, v);
            }
            c.user().profile.put("agreements", agreed);
            return null;
        });
        s.route("v1/getAppVersion", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("version", map(s.data, "appVersion").get("version"));
            out.put("customerService", s.data.get("customerService"));
            return out;
        });
        s.route("v1/popularActivity", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("taskActivityStatus", 0);
            out.put("banners", new ArrayList<>());
            return out;
        });
        s.route("v1/loadAd", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("adList", list(s.data, "ads"));
            return out;
        });
        s.route("v3/customer/getScanQRCodeStatus", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("customerCount", s.accounts.size());
            out.put("loanCount", s.accounts.values().stream().mapToInt(a -> a.loans.size()).sum());
            out.put("quota", s.data.get("maxQuota"));
            out.put("transunionStatus", 0);
            return out;
        });
        s.route("v1/customer/loanApply", c -> applyLoan(s, c.user()));
        s.route("v3/customer/getRecentlyDueOrder", c -> {
            Map<String, Object> due = null;
            for (Map<String, Object> l : c.user().loans) {
                if (repayStatus(l) < 30 && num(l.get("loanStatus")) != 1
                        && (due == null || num(l.get("repayPlanTime")) < num(due.get("repayPlanTime")))) due = l;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("orderStatus", due == null ? "0" : repayStatus(due) == 2 || repayStatus(due) == 40 ? "2" : "1");
            if (due != null) {
                LocalDate date = Instant.ofEpochMilli(num(due.get("repayPlanTime"))).atZone(ZoneId.systemDefault()).toLocalDate();
                long days = ChronoUnit.DAYS.between(LocalDate.now(), date);
                out.put("dueDate", date.toString());
                out.put("dueDay", String.valueOf(Math.max(days, 0)));
                out.put("overDueDay", String.valueOf(Math.max(-days, 0)));
                out.put("restTotalRepayAmount", String.valueOf(num(due.get("repayAmount")) - num(due.get("discountAmount"))));
            }
            return out;
        });
        s.route("v2/customer/myOrder", c -> {
            Account a = c.user();
            List<Map<String, Object>> records = new ArrayList<>(), bills = new ArrayList<>();
            for (Map<String, Object> l : a.loans) {
                if (repayStatus(l) >= 30) continue;
                Map<String, Object> r = new LinkedHashMap<>(l);
                r.put("repayStatus", repayStatus(l));
                r.put("discountRepayAmount", num(l.get("repayAmount")) - num(l.get("discountAmount")));
                records.add(r);
            }
            for (Map<String, Object> o : "1".equals(c.str("goodsOrderFlag")) ? a.orders : new ArrayList<Map<String, Object>>()) {
                if (num(o.get("dataEnable")) != 1 || num(o.get("orderStatus")) == 0) continue;
                for (Map<String, Object> p : list(o, "repaymentPlanList")) {
                    if (num(p.get("planStatus")) == 2) continue;
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("orderId", o.get("orderId"));
                    b.put("currentPeriods", p.get("periods"));
                    b.put("planStatus", p.get("planStatus"));
                    b.put("amount", p.get("amount"));
                    b.put("dueDate", p.get("dueDate"));
                    bills.add(b);
                    break;
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("records", records);
            out.put("billList", bills);
            return out;
        });
        s.route("v1/customer/getinfo", c -> {
            Account a = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            String name = (a.profile.getOrDefault("oneName", "") + " " + a.profile.getOrDefault("oneSurname", "")).trim();
            out.put("userName", name.isEmpty() ? a.mobile : name);
            out.put("userPhone", a.mobile);
            out.put("userMail", a.email);
            Map<?, ?> card = num(a.profile.get("idCardFrontAuth")) == 1 ? (Map<?, ?>) a.profile.get("idCard") : null;
            out.put("userCard", card == null ? "" : card.get("idNumber")); // the number the ID card's front was read with
            out.put("avatarUrl", a.profile.getOrDefault("avatarUrl", ""));
            out.put("availablePoints", num(a.profile.get("points")));
            out.put("availableCoupons", a.coupons.stream().filter(k -> num(k.get("useStatus")) == 0).count());
            if (!a.cards.isEmpty()) {
                out.put("bankName", a.cards.get(0).get("bankName"));
                out.put("bankCardNo", a.cards.get(0).get("bankCardNo"));
            }
            return out;
        });
        s.route("shopping/getGoodsList", c -> {
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : list(s.data, "goods")) {
                if (num(g.get("goodsStatus")) != 1) continue;
                Map<String, Object> item = new LinkedHashMap<>(g);
                item.put("goodsPic", image(c, (String) g.get("goodsPic")));
                item.put("isDiscount", num(g.get("currentPrice")) < num(g.get("goodsPrice")) ? 1 : 0);
                goods.add(item);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("goodsList", goods);
            return out;
        });
    }

    /** The customer's application state (ApplyLoanEntity) from the profile and the loans. */
    static Map<String, Object> applyLoan(LenderServer s, Account a) {
        InfoApi.decide(s, a);
        Map<String, Object> out = new LinkedHashMap<>(map(s.data, "loanProduct"));
        long quotaStatus = num(a.profile.get("quotaStatus")), quota = num(a.profile.get("quota")), owed = 0;
        int repay = 0, paid = 0;
        for (Map<String, Object> l : a.loans) {
            int st = repayStatus(l);
            if (st >= 30) {
                paid++;
                continue;
            }
            owed += num(l.get("loanAmount"));
            repay = Math.max(repay, st == 2 || st == 40 ? 3 : num(l.get("loanStatus")) == 1 ? 1 : 2);
        }
        out.put("accountStatus", a.profile.getOrDefault("accountStatus", "normal"));
        out.put("quotaStatus", quotaStatus);
        out.put("loanAmount", quota);
        out.put("availableAmount", quotaStatus == 1 ? Math.max(quota - owed, 0) : 0);
        out.put("repayStatus", repay);
        out.put("isFirstLoan", paid == 0 ? 1 : 0);
        out.put("paidCnt", paid);
        out.put("userMobile", a.mobile);
        out.put("userCreditCardNo", a.profile.getOrDefault("userCreditCardNo", ""));
        return out;
    }

    /** The application steps done and left (ApplyEntity); e-mail and bank card come from the account itself. */
    static Map<String, Object> authSteps(Account a) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String step : STEPS) out.put(step, num(a.profile.get(step)));
        out.put("isEmailAuth", a.email.isEmpty() ? 0 : 1);
        out.put("isBankCardAuth", a.cards.isEmpty() ? 0 : 1);
        out.put("googleBind", num(a.profile.get("googleBind")));
        out.put("isVerificationCode", 1);
        out.put("enterMailFlag", 1);
        return out;
    }

    /** A loan's repayment status now: an unpaid, paid-out loan past its plan time is overdue (2). */
    static int repayStatus(Map<String, Object> loan) {
        int st = (int) num(loan.get("repayStatus"));
        long due = num(loan.get("repayPlanTime"));
        return st < 2 && num(loan.get("loanStatus")) != 1 && due > 0 && due < System.currentTimeMillis() ? 2 : st;
    }

    /** The current version of each agreement, by code. */
    static Map<String, Object> agreementVersions(LenderServer s) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> g : list(s.data, "agreements")) out.put((String) g.get("code"), g.get("version"));
        return out;
    }

    /** A picture's address on this server (it has none to give, so the app shows its placeholder). */
    private static String image(LenderServer.Call c, String path) {
        return "http://" + c.header("Host") + "/" + path;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Map<String, Object> m, String key) {
        return (Map<String, Object>) m.get(key);
    }

    /** Dotted version numbers compared part by part ("1.10" > "1.9"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? num(x[i].replaceAll("\\D", "")) : 0, q = i < y.length ? num(y[i].replaceAll("\\D", "")) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
