// Part of the stand-in lender server: the loan screen (fees, the customer's cards, checks and the loan itself).
package lender;

import static lender.LenderServer.list;
import static lender.LenderServer.num;

import lender.LenderServer.Account;
import lender.LenderServer.Call;
import lender.LenderServer.Fail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoanApi {
    private LoanApi() {
    }

    static void register(LenderServer s) {
        s.route("v3/customer/repayAmount", c -> fees(s, num(c.str("amount")), num(c.str("term"))));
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
            loan.put("repayAmount", fees(s, amount, term).get("repayAmount"));
            loan.put("repayPlanTime", System.currentTimeMillis() + term * 86400000L);
            loan.put("loanStatus", 1);
            loan.put("repayStatus", 0);
            loan.put("bankName", card.get("bankName"));
            loan.put("bankCardNo", card.get("bankCardNo"));
            a.loans.add(loan);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", 1);
            out.put("isShowPop", false);
            return out;
        });
        s.route("v1/customer/getBank", c -> Map.of("records", list(s.data, "banks")));
        s.route("lite/customer/bankCardAuth", c -> {
            Account a = c.user();
            String number = c.need("bankCardNo", "Ingrese el número de cuenta");
            Map<String, Object> bank = null;
            for (Map<String, Object> b : list(s.data, "banks")) if (b.get("bankId").equals(c.str("bankId"))) bank = b;
            if (bank == null) throw new Fail("9301", "Elija un banco");
            if (!number.matches("\\d+") || number.length() < num(bank.get("minDigit")) || number.length() > num(bank.get("maxDigit"))) {
                throw new Fail("9302", "Número de cuenta incorrecto");
            }
            if (a.cards.stream().anyMatch(k -> number.equals(k.get("bankCardNo")))) throw new Fail("9303", "La cuenta ya está registrada");
            if (a.cards.size() >= num(s.data.get("maxBankCards"))) throw new Fail("9304", "Ya tiene el máximo de cuentas");
            Map<String, Object> card = new LinkedHashMap<>(bank);
            card.put("userBankId", "U" + a.accountId + "-" + System.nanoTime());
            card.put("bankCardNo", number);
            a.cards.add(card);
            return null;
        });
    }

    /** The customer's card by its userBankId (the app sends it as bankId too). */
    static Map<String, Object> card(Account a, String userBankId) {
        for (Map<String, Object> k : a.cards) if (userBankId.equals(k.get("userBankId"))) return k;
        return null;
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
