// Part of the stand-in lender server: the loan screen (fees, the customer's cards, checks and the loan itself, with what
// the granted page offers).
package lender;

import static lender.LenderServer.list;
import static lender.LenderServer.num;

import lender.LenderServer.Account;
import lender.LenderServer.Call;
import lender.LenderServer.Fail;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class LoanApi {
    private LoanApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(LenderServer s) {
        s.route("v3/customer/repayAmount", c -> discount(fees(s, num(c.str("amount")), num(c.str("term"))), coupon(c.account, null)));
        s.route("v3/customer/getUserBank", c -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> k : c.user().cards) cards.add(new LinkedHashMap<>(k));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("maxNumberBankCard", s.data.get("maxBankCards"));
            out.put("userBankList", cards);
            return out;
        });
        s.route("v3/customer/fastPaymentStatus", c -> {
            Account a = c.user();
            Map<String, Object> card = card(a, c.str("bankId"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("fastPaymentFlag", card == null ? 0 : num(card.get("bankFastPayment")));
            out.put("signatureFlag", a.profile.containsKey("signature") ? 0 : 1);
            return out;
        });
        s.route("v3/customer/checkPwd", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            boolean ok = c.user().password.equals(c.str("pwd"));
            out.put("qualified", ok);
            out.put("content", ok ? "" : "Contraseña incorrecta");
            return out;
        });
        s.route("v3/customer/submitLoan", c -> {
            Account a = c.user();
            Map<String, Object> state = HomeApi.applyLoan(s, a);
            long amount = num(c.need("amount", "Elija el monto")), term = num(c.need("term", "Elija el plazo"));
            if (num(state.get("quotaStatus")) != 1) throw new Fail("9201", "Su solicitud aún no está aprobada");
            if (amount < num(state.get("minLoanAmount")) || amount > num(state.get("availableAmount"))) {
                throw new Fail("9202", "Monto no disponible");
            }
            if (!((List<?>) state.get("grantDays")).contains(term)) throw new Fail("9203", "Plazo no disponible");
            Map<String, Object> card = card(a, c.str("userBankId"));
            if (card == null) throw new Fail("9204", "Por favor, elija una cuenta bancaria");
            Map<String, Object> loan = new LinkedHashMap<>();
            loan.put("loanId", "L" + a.accountId + "-" + (a.loans.size() + 1));
            loan.put("repayId", "R" + a.accountId + "-" + (a.loans.size() + 1));
            loan.put("loanAmount", amount);
            loan.put("loanTerm", term);
            loan.put("blackBox", c.str("black_box"));
            Map<String, Object> coupon = coupon(a, c.str("useOnline"));
            loan.put("repayAmount", discount(fees(s, amount, term), coupon).get("repayAmount"));
            if (coupon != null) coupon.put("useStatus", 1);
            loan.put("repayPlanTime", System.currentTimeMillis() + term * 86400000L);
            loan.put("loanStatus", 1);
            loan.put("repayStatus", 0);
            loan.put("bankName", card.get("bankName"));
            loan.put("bankCardNo", card.get("bankCardNo"));
            a.loans.add(loan);
            Map<String, Object> out = offers(s, a, state, amount);
            out.put("status", 1);
            return out;
        });
        s.route("lite/customer/uploadSignature", c -> {
            c.user().profile.put("signature", c.need("signature", "Por favor firme"));
            return null;
        });
        s.route("v2/customer/calendarAuth", c -> c.user().profile.put("calendarAuth", 1));
        s.route("v3/customer/updateAppScorePopup", c -> {
            Account a = c.user();
            a.profile.merge("scorePopup", c.need("type", "Tipo requerido"), (rated, type) -> "1".equals(rated) ? rated : type);
            return "1".equals(c.str("type")) ? give(a, (Map<String, Object>) s.data.get("scoreCoupon")) : new LinkedHashMap<>();
        });
    }

    /** Gives the customer a coupon made from this data.json template: {appScorecCouponValue, scoreActivityDeadline}. */
    private static Map<String, Object> give(Account a, Map<String, Object> template) {
        Map<String, Object> coupon = new LinkedHashMap<>(template), out = new LinkedHashMap<>();
        String until = LocalDate.now().plusDays(num(coupon.get("days"))).toString();
        coupon.put("userCouponId", "K" + a.accountId + "-" + a.coupons.size());
        coupon.put("useStatus", 0);
        coupon.put("expireTime", until + " 23:59:59");
        a.coupons.add(coupon);
        out.put("appScorecCouponValue", String.valueOf(coupon.get("couponValue")));
        out.put("scoreActivityDeadline", until);
        return out;
    }

    /**
     * What the loan granted page offers (data.json's "loanSuccess"): the group chat on the customer's first loan, the
     * activity banner while its banner is released, and one popup: the score reward (1) until the customer has rated the
     * app, else a coupon on a repeat loan (2), else "apply again" (3) while the quota left allows a loan.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> offers(LenderServer s, Account a, Map<String, Object> state, long amount) {
        Map<String, Object> page = (Map<String, Object>) s.data.get("loanSuccess"), out = new LinkedHashMap<>();
        out.put("groupChatStatus", a.loans.size() == 1 ? 1 : 0);
        Map<String, Object> banner = list(s.data, "banners").stream().filter(b -> b.get("dataId").equals(page.get("activity"))
                && num(b.get("releaseStatus")) == 1).findFirst().orElse(null);
        out.put("isShowPop", banner != null);
        if (banner != null) out.put("activityUrl", banner.get("bannerUrl"));
        long left = num(state.get("availableAmount")) - amount;
        int type = !"1".equals(a.profile.get("scorePopup")) ? 1 : num(state.get("paidCnt")) > 0 ? 2
                : left >= num(state.get("minLoanAmount")) ? 3 : 0;
        out.put("appScorePopupFlag", type == 0 ? 0 : 1);
        out.put("popupType", type);
        Map<String, Object> score = (Map<String, Object>) s.data.get("scoreCoupon");
        if (type == 1) {
            out.put("appScorecCouponValue", String.valueOf(score.get("couponValue")));
            out.put("scoreActivityDeadline", LocalDate.now().plusDays(num(score.get("days"))).toString());
        }
        if (type == 2) out.putAll(give(a, (Map<String, Object>) s.data.get("repeatCoupon")));
        List<?> texts = (List<?>) page.get(type == 1 ? "scoreTexts" : "againTexts");
        for (int i = 0; (type == 1 || type == 3) && i < texts.size(); i++) {
            out.put("appScorePopupText" + (i + 1), String.format(Locale.forLanguageTag("es-CO"), texts.get(i).toString(),
                    type == 1 ? num(score.get("couponValue")) : left));
        }
        return out;
    }

    /** The customer's card by its userBankId (the app sends it as bankId too). */
    static Map<String, Object> card(Account a, String userBankId) {
        for (Map<String, Object> k : a.cards) if (userBankId.equals(k.get("userBankId"))) return k;
        return null;
    }

    /** The customer's unused loan coupon: the one named, else (id null) the biggest. */
    static Map<String, Object> coupon(Account a, String id) {
        Map<String, Object> pick = null;
        for (Map<String, Object> k : a == null ? new ArrayList<Map<String, Object>>() : a.coupons) {
            if (!"LOAN".equals(k.get("usageScene")) || num(k.get("useStatus")) != 0) continue;
            if (id == null ? pick == null || num(k.get("couponValue")) > num(pick.get("couponValue")) : id.equals(k.get("userCouponId"))) pick = k;
        }
        return pick;
    }

    /** A coupon takes its value (type 2: that share of the management fee) off the fees, never more than they are. */
    static Map<String, Object> discount(Map<String, Object> fees, Map<String, Object> coupon) {
        if (coupon == null) return fees;
        long charges = num(fees.get("repayAmount")) - num(fees.get("principal")), value = num(coupon.get("couponValue"));
        long off = Math.min(num(coupon.get("couponType")) == 2 ? num(fees.get("manageFee")) * value / 100 : value, charges);
        fees.put("userCouponId", coupon.get("userCouponId"));
        fees.put("deductionAmount", off);
        fees.put("repayAmount", num(fees.get("repayAmount")) - off);
        return fees;
    }

    /** Principal, interest per day of the term, management fee and its IVA, from data.json's rates. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> fees(LenderServer s, long amount, long term) {
        Map<String, Object> r = (Map<String, Object>) s.data.get("fees");
        long interest = Math.round(amount * (Double) r.get("dailyInterest") * term);
        long manage = Math.round(amount * (Double) r.get("manageFee"));
        long iva = Math.round(manage * (Double) r.get("iva"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("loanAmount", amount);
        out.put("loanTerm", term);
        out.put("principal", amount);
        out.put("interest", interest);
        out.put("manageFee", manage);
        out.put("iva", iva);
        out.put("repayAmount", amount + interest + manage + iva);
        return out;
    }
}
