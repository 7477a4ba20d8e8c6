// Part of the stand-in lender server: repayment (loans, banks, discount, coupons, PSE, proofs, details, invoice).
package lender;

import static lender.LenderServer.list;
import static lender.LenderServer.num;

import lender.LenderServer.Account;
import lender.LenderServer.Call;
import lender.LenderServer.Fail;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class RepayApi {
    private static final long DAY = 86400000L;

    private RepayApi() {
    }

    static void register(LenderServer s) {
        s.route("v2/customer/myLoan", c -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> l : c.user().loans) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("date", day(loanTime(l)));
                r.put("amount", String.valueOf(num(l.get("loanAmount"))));
                records.add(r);
            }
            return Map.of("records", records);
        });
        s.route("v1/customer/getBank", c -> {
            if (c.str("loanId").isEmpty()) return Map.of("records", list(s.data, "banks"));
            loan(c, "loanId");
            return Map.of("records", list(s.data, "repayBanks"));
        });
        s.route("v3/customer/eventBank", c -> {
            c.user().profile.put("repayBank", c.need("bankId", "Elija un banco"));
            return null;
        });
        s.route("v1/customer/getRepayDiscount", c -> {
            Map<String, Object> l = loan(c, "repayId");
            boolean drawn = !l.containsKey("randomDiscount");
            if (drawn) {
                @SuppressWarnings("unchecked")
                Map<String, Object> r = (Map<String, Object>) s.data.get("randomDiscount");
                long d = Math.min(num(r.get("step")) * (1 + (long) (Math.random() * num(r.get("steps")))), owed(l));
                l.put("randomDiscount", d);
                l.put("discountAmount", num(l.get("discountAmount")) + d);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("repayAmount", String.valueOf(owed(l)));
            out.put("discount", String.valueOf(num(l.get("randomDiscount"))));
            out.put("hasDiscount", drawn && num(l.get("randomDiscount")) > 0 ? "1" : "0");
            out.put("useCouponFlag", l.containsKey("couponAmount") ? 1 : 0);
            out.put("couponReductionAmount", String.valueOf(num(l.get("couponAmount"))));
            return out;
        });
        s.route("v1/customer/getCoupons", c -> {
            Account a = c.user();
            List<Map<String, Object>> coupons = new ArrayList<>();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (Map<String, Object> k : a.coupons) {
                if (!c.str("useStatus").isEmpty() && num(c.str("useStatus")) != num(k.get("useStatus"))) continue;
                if (!c.str("usageScene").isEmpty() && !c.str("usageScene").equals(k.get("usageScene"))) continue;
                Map<String, Object> out = new LinkedHashMap<>(k);
                out.put("available", String.valueOf(k.get("expireTime")).compareTo(now) > 0 && num(k.get("useStatus")) == 0 ? 1 : 0);
                coupons.add(out);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("coupons", coupons);
            out.put("accountPoints", Map.of("accountAvailablePoints", num(a.profile.get("points"))));
            out.put("extensionAvailable", c.str("repayId").isEmpty() || !loan(c, "repayId").containsKey("couponAmount") ? 1 : 0);
            return out;
        });
        s.route("v1/customer/useCoupon", c -> {
            Account a = c.user();
            Map<String, Object> l = loan(c, "repayId");
            if (l.containsKey("couponAmount")) throw new Fail("9310", "Ya se aplicó un cupón a este pago");
            long cut = 0, points = num(c.str("pointsAmount"));
            if (!c.str("userCouponId").isEmpty()) {
                Map<String, Object> k = a.coupons.stream().filter(x -> c.str("userCouponId").equals(x.get("userCouponId"))
                        && num(x.get("useStatus")) == 0 && "REPAYMENT".equals(x.get("usageScene"))).findFirst()
                        .orElseThrow(() -> new Fail("9311", "Cupón no disponible"));
                cut = num(k.get("couponType")) == 1 ? num(k.get("couponValue")) : owed(l) * num(k.get("couponValue")) / 100;
                k.put("useStatus", 1);
            } else if (points > 0) {
                if (points > num(a.profile.get("points")) || points > 100000) throw new Fail("9312", "Puntos insuficientes");
                a.profile.put("points", num(a.profile.get("points")) - points);
                cut = points;
            }
            cut = Math.min(cut, owed(l));
            l.put("couponAmount", cut);
            l.put("discountAmount", num(l.get("discountAmount")) + cut);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("repayTotalAmount", String.valueOf(owed(l)));
            out.put("couponAmount", String.valueOf(cut));
            return out;
        });
        s.route("v1/customer/getPSEBankList", c -> Map.of("pseBanks", list(s.data, "pseBanks")));
        s.route("v1/customer/repayOnline", c -> {
            Map<String, Object> l = loan(c, "repayId");
            String bank = c.need("bankCode", "Elija un banco");
            if (list(s.data, "pseBanks").stream().noneMatch(b -> bank.equals(b.get("code")))) throw new Fail("9156", "Banco no disponible");
            long amount = num(c.need("amount", "Monto inválido"));
            if (amount <= 0 || repaid(l)) throw new Fail("9320", "No hay saldo por pagar");
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("orderNo", UUID.randomUUID().toString());
            p.put("repayId", l.get("repayId"));
            p.put("amount", amount);
            p.put("bankCode", bank);
            p.put("scene", c.str("scene"));
            p.put("status", "pending");
            c.user().payments.add(p);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("pseURL", "http://" + c.header("Host") + "/pse/checkout?orderNo=" + p.get("orderNo"));
            out.put("pseService", c.str("channel"));
            return out;
        });
        s.route("pse/checkout", c -> {
            for (Account a : s.accounts.values()) {
                for (Map<String, Object> p : a.payments) if (c.str("orderNo").equals(p.get("orderNo"))) return p;
            }
            throw new Fail("9321", "Orden inválida");
        });
        // What the bank's PSE page posts when the customer pays there.
        s.route("pse/pay", c -> {
            String no = c.need("orderNo", "Orden inválida");
            for (Account a : s.accounts.values()) {
                for (Map<String, Object> p : a.payments) {
                    if (no.equals(p.get("orderNo"))) {
                        p.put("status", "paid");
                        return null;
                    }
                }
            }
            throw new Fail("9321", "Orden inválida");
        });
        s.route("v1/customer/checkOnlinePendingOrders", c -> {
            // Settles every paid payment; "in process" only when none was and one is pending (a page cancelled or left).
            Account a = c.user();
            boolean pending = false, settled = false;
            for (Map<String, Object> p : a.payments) {
                if (!c.str("scene").equals(p.get("scene"))) continue;
                pending |= "pending".equals(p.get("status"));
                if (!"paid".equals(p.get("status"))) continue;
                settled = true;
                p.put("status", "settled");
                for (Map<String, Object> l : a.loans) {
                    if (!l.get("repayId").equals(p.get("repayId"))) continue;
                    l.put("paidAmount", num(l.get("paidAmount")) + num(p.get("amount")));
                    if (owed(l) <= 0) settle(l);
                }
            }
            if (pending && !settled) throw new Fail("9322", "Su pago está en proceso");
            return null;
        });
        s.route("v1/customer/uploadForRepay", c -> {
            Map<String, Object> l = loan(c, "repayId");
            if (!String.valueOf(l.get("loanId")).equals(c.str("loanId"))) throw new Fail("9001", "Préstamo inválido");
            String pic = c.need("voucherPic", "Suba el comprobante");
            Map<String, Object> proof = new LinkedHashMap<>();
            proof.put("fileName", c.str("fileName"));
            proof.put("amount", num(c.str("amount")));
            proof.put("size", pic.length());
            l.put("voucher", proof);
            l.put("repayStatus", 20);
            return null;
        });
        s.route("v2/customer/loanDetails", c -> {
            Map<String, Object> l = loan(c, "loanId");
            Map<String, Object> f = LoanApi.fees(s, num(l.get("loanAmount")), num(l.get("loanTerm")));
            int st = HomeApi.repayStatus(l);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", num(l.get("loanStatus")) == 1 ? 1 : 2);
            out.put("repayStatus", st);
            out.put("restTotalRepayAmount", repaid(l) ? 0 : owed(l));
            out.put("restPrincipal", l.get("loanAmount"));
            out.put("discountInterst", f.get("interest"));
            out.put("restManagementFee", f.get("manageFee"));
            out.put("restIva", f.get("iva"));
            out.put("bankName", l.get("bankName"));
            out.put("bankCard", l.get("bankCardNo"));
            out.put("repayDate", day(num(l.get("repayPlanTime"))));
            out.put("date", day(loanTime(l)));
            out.put("repayRealTime", l.get("repayRealTime"));
            out.put("productType", ((Map<?, ?>) s.data.get("loanProduct")).get("productType"));
            return out;
        });
        s.route("v2/customer/getAllContracts", c -> {
            Map<String, Object> l = loan(c, "loanId");
            List<Map<String, Object>> contracts = new ArrayList<>();
            for (Map<String, Object> t : list(s.data, "loanContracts")) {
                Map<String, Object> k = new LinkedHashMap<>(t);
                k.put("contractNo", t.get("code") + "-" + l.get("loanId"));
                k.put("url", t.get("url") + "?loanId=" + l.get("loanId"));
                contracts.add(k);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("contractArray", contracts);
            out.put("hasInvoice", repaid(l));
            if (repaid(l)) {
                out.put("invoiceData", Map.of("invoiceName", "factura_" + l.get("loanId") + ".pdf",
                        "invoiceUrl", "http://" + c.header("Host") + "/invoice?loanId=" + l.get("loanId")));
            }
            return out;
        });
        // The invoice file of a repaid loan (a plain GET, no token).
        s.route("invoice", c -> {
            for (Account a : s.accounts.values()) {
                for (Map<String, Object> l : a.loans) {
                    if (repaid(l) && l.get("loanId").equals(c.str("loanId"))) {
                        return ("%PDF-1.4\n% Factura " + l.get("loanId") + " $" + num(l.get("paidAmount")) + "\n%%EOF\n")
                                .getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
            throw new Fail("9404", "Factura no encontrada");
        });
    }

    /** The customer's loan whose key (loanId or repayId) the request names. */
    private static Map<String, Object> loan(Call c, String key) throws Fail {
        String id = c.need(key, "Préstamo inválido");
        for (Map<String, Object> l : c.user().loans) if (id.equals(l.get(key))) return l;
        throw new Fail("9301", "Préstamo no encontrado");
    }

    /** What is left to pay: the plan amount less discounts, coupons and payments. */
    static long owed(Map<String, Object> l) {
        return num(l.get("repayAmount")) - num(l.get("discountAmount")) - num(l.get("paidAmount"));
    }

    private static boolean repaid(Map<String, Object> l) {
        return HomeApi.repayStatus(l) >= 30;
    }

    private static void settle(Map<String, Object> l) {
        l.put("repayStatus", 30);
        l.put("repayRealTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    private static long loanTime(Map<String, Object> l) {
        return l.containsKey("loanTime") ? num(l.get("loanTime")) : num(l.get("repayPlanTime")) - num(l.get("loanTerm")) * DAY;
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
