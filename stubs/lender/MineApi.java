// Part of the stand-in lender server: the profile tab, bank cards, mobile and password changes, coupons, points, codes, messages.
package lender;

import static lender.LenderServer.list;
import static lender.LenderServer.num;

import lender.LenderServer.Account;
import lender.LenderServer.Call;
import lender.LenderServer.Fail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineApi {
    private MineApi() {
    }

    static void register(LenderServer s) {
        s.route("v1/customer/putFCMToken", c -> {
            c.user().profile.put("fcmToken", c.str("fcmToken"));
            return null;
        });
        s.route("v1/customer/verifyPassword", c -> {
            if (!c.user().password.equals(c.str("password"))) throw new Fail("9105", "Contraseña incorrecta");
            return null;
        });
        s.route("v1/customer/modifyLoginPwd", c -> {
            Account a = c.user();
            if (!a.password.equals(c.str("oldPwd"))) throw new Fail("9105", "Contraseña incorrecta");
            String password = c.need("newPwd", "Ingrese su contraseña");
            if (!password.equals(c.str("confirmPwd"))) throw new Fail("9107", "Las contraseñas no coinciden");
            a.password = password;
            c.message = "La contraseña se ha modificado";
            return null;
        });
        s.route("v1/customer/uploadAvatar", c -> {
            Account a = c.user();
            String pic = c.need("avatarPic", "Elija una foto"), stamp = String.valueOf(System.currentTimeMillis());
            a.profile.put("avatarPic", pic);
            a.profile.put("avatarUrl", "http://" + c.header("Host") + "/avatar?accountId=" + a.accountId + "&t=" + stamp);
            return Map.of("avatarUrl", a.profile.get("avatarUrl"), "timestamp", stamp);
        });
        // The customer's avatar picture (a plain GET, no token).
        s.route("avatar", c -> {
            Account a = s.accounts.get(c.str("accountId"));
            if (a == null || !a.profile.containsKey("avatarPic")) throw new Fail("9404", "Foto no encontrada");
            return Base64.getDecoder().decode((String) a.profile.get("avatarPic"));
        });
        s.route("v1/customer/verifyPhone", c -> {
            if (s.findAccount(AuthApi.key(c.need("mobileNo", "Ingrese su número de celular"))) != null) {
                throw new Fail("9104", "El número ya está registrado");
            }
            return null;
        });
        s.route("v1/customer/updateMobileNo", c -> {
            Account a = c.user();
            String mobile = AuthApi.key(c.need("mobileNo", "Ingrese su número de celular"));
            if (s.findAccount(mobile) != null) throw new Fail("9104", "El número ya está registrado");
            if (!a.email.isEmpty()) s.useVerified(AuthApi.key(a.email));
            s.useVerified(mobile);
            a.mobile = mobile;
            return null;
        });
        s.route("v3/customer/updateBankCardFlag", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("maxNumberBankCard", s.data.get("maxBankCards"));
            out.put("updateBankCardFlag", c.user().cards.size() < num(s.data.get("maxBankCards")) ? "1" : "0");
            return out;
        });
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
            card.put("canDel", true);
            a.cards.add(card);
            return null;
        });
        s.route("v3/customer/unBindUserBank", c -> {
            Account a = c.user();
            Map<String, Object> card = LoanApi.card(a, c.need("userBankId", "Elija una cuenta"));
            if (card == null) throw new Fail("9305", "La cuenta no existe");
            if (a.loans.stream().anyMatch(l -> HomeApi.repayStatus(l) < 30 && card.get("bankCardNo").equals(l.get("bankCardNo")))) {
                throw new Fail("9306", "La cuenta tiene un préstamo pendiente");
            }
            a.cards.remove(card);
            return null;
        });
        s.route("v1/customer/redeemCode", c -> {
            Account a = c.user();
            String code = c.need("code", "Por favor, introduce el código de descuento").toUpperCase();
            Map<String, Object> gift = null;
            for (Map<String, Object> g : list(s.data, "redeemCodes")) if (code.equals(g.get("code"))) gift = g;
            if (gift == null) throw new Fail("9401", "Código no válido");
            List<Map<String, Object>> records = list(a.profile, "redeemRecords");
            if (records.stream().anyMatch(r -> code.equals(r.get("code")))) throw new Fail("9402", "El código ya fue canjeado");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            Map<String, Object> coupon = new LinkedHashMap<>(gift);
            coupon.remove("code");
            coupon.put("userCouponId", "K" + a.accountId + "-" + a.coupons.size());
            coupon.put("useStatus", 0);
            coupon.put("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + num(gift.get("days")) * 86400000L)));
            a.coupons.add(coupon);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("code", code);
            record.put("couponValue", String.valueOf(gift.get("couponValue")));
            record.put("redeemDate", now);
            record.put("type", gift.get("couponType"));
            records.add(0, record);
            a.profile.put("redeemRecords", records);
            c.message = "Canje exitoso";
            return null;
        });
        s.route("v1/customer/redeemRecord", c -> Map.of("redeemRecord", list(c.user().profile, "redeemRecords")));
        s.route("v1/customer/getAgreements", c -> {
            Object agreed = c.user().profile.get("agreements");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : list(s.data, "agreements")) {
                if (agreed instanceof Map && ((Map<?, ?>) agreed).containsKey(g.get("code"))) out.add(g);
            }
            return Map.of("agreements", out);
        });
        s.route("v1/customer/feedback", c -> {
            Account a = c.user();
            List<Map<String, Object>> all = list(a.profile, "feedback");
            all.add(Map.of("feedback", c.need("feedback", "Escriba su mensaje"), "email", c.str("email")));
            a.profile.put("feedback", all);
            return null;
        });
        s.route("v1/customer/unreadMsgCount", c -> Map.of("unreadCount", notices(s, c, "").stream().filter(n -> !read(c, n)).count()));
        s.route("v2/customer/messageCatalog", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> k : list(s.data, "msgCatalogs")) {
                List<Map<String, Object>> kind = notices(s, c, (String) k.get("msgId"));
                Map<String, Object> row = new LinkedHashMap<>(k);
                row.put("content", kind.isEmpty() ? "" : kind.get(0).get("noticeTitle"));
                row.put("unreadCount", kind.stream().filter(n -> !read(c, n)).count());
                out.add(row);
            }
            return Map.of("catalogList", out);
        });
        s.route("v2/customer/messageAll", c -> {
            List<Map<String, Object>> kind = notices(s, c, c.need("type", "Elija el tipo"));
            List<Map<String, Object>> seen = list(c.account.profile, "readNotices");
            for (Map<String, Object> n : kind) if (!read(c, n)) seen.add(n);
            c.account.profile.put("readNotices", seen);
            return Map.of("userNoticeList", kind);
        });
    }

    /** The notices of this kind ("1" general, "2" the customer's own; "" both), newest first, from data.json. */
    private static List<Map<String, Object>> notices(LenderServer s, Call c, String kind) throws Fail {
        c.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : list(s.data, "notices")) if (kind.isEmpty() || kind.equals(n.get("noticeType"))) out.add(n);
        return out;
    }

    private static boolean read(Call c, Map<String, Object> notice) {
        return list(c.account.profile, "readNotices").contains(notice);
    }
}
