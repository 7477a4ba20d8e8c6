// Part of the stand-in lender server: sign-up, sign-in, sign-out and password reset by SMS or e-mail code.
package lender;

import lender.LenderServer.Account;
import lender.LenderServer.Call;
import lender.LenderServer.Fail;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AuthApi {
    private AuthApi() {
    }

    /** Mobile numbers arrive with or without the app's spaces, e-mails in any case. */
    static String key(String s) {
        return s.replaceAll("\\s", "").toLowerCase();
    }

    static void register(LenderServer s) {
        Map<String, Integer> failures = new ConcurrentHashMap<>();
        s.route("v1/checkPhone", c -> free(s, c.need("mobileNo", "Ingrese su número de celular"), "El número ya está registrado"));
        s.route("v1/checkEmail", c -> free(s, c.need("email", "Ingrese su correo"), "El correo ya está registrado"));
        s.route("v1/sendSms", c -> {
            String mobile = key(c.need("mobileNo", "Ingrese su número de celular"));
            String type = c.str("type");
            if (("20".equals(type) || "70".equals(type)) && s.findAccount(mobile) == null) {
                throw new Fail("9106", "La cuenta no está registrada");
            }
            if (("80".equals(type) || "81".equals(type)) && s.findAccount(mobile) != null) {
                throw new Fail("9104", "El número ya está registrado");
            }
            s.sendCode(mobile);
            return new LinkedHashMap<>();
        });
        s.route("v1/checkSms", c -> check(s, c, "mobileNo"));
        s.route("v1/sendEmail", c -> {
            s.sendCode(key(c.need("email", "Ingrese su correo")));
            return new LinkedHashMap<>();
        });
        s.route("v1/checkEmailCode", c -> check(s, c, "email"));
        s.route("v1/sendForGetEmail", c -> {
            String email = key(c.need("email", "Ingrese su correo"));
            // a signed-in customer binding a new address (the shop's e-mail step) gets the code too
            if (s.findAccount(email) == null && c.account == null) throw new Fail("9106", "La cuenta no está registrada");
            s.sendCode(email);
            return new LinkedHashMap<>();
        });
        s.route("v1/checkForGetEmailCode", c -> check(s, c, "email"));
        s.route("v1/register", c -> {
            String mobile = key(c.need("mobileNo", "Ingrese su número de celular"));
            String password = c.need("loginPassword", "Ingrese su contraseña");
            if (s.findAccount(mobile) != null) throw new Fail("9104", "El número ya está registrado");
            s.useVerified(mobile);
            Account a = s.newAccount();
            a.mobile = mobile;
            a.password = password;
            a.profile.put("regSource", c.str("regSource"));
            a.profile.put("agreements", HomeApi.agreementVersions(s));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("accountId", a.accountId);
            return out;
        });
        s.route("v1/userLogin", c -> {
            String name = key(c.need("loginName", "Ingrese su cuenta"));
            Account a = s.findAccount(name);
            if (a == null) throw new Fail("9106", "La cuenta no está registrada");
            if (!a.password.equals(c.str("password"))) {
                failures.merge(name, 1, Integer::sum);
                throw new Fail("9105", "Contraseña incorrecta");
            }
            failures.remove(name);
            s.issueTokens(a);
            return login(a);
        });
        s.route("v1/getLoginFailCnt", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("loginFailCnt", failures.getOrDefault(key(c.str("verifyKey")), 0));
            return out;
        });
        s.route("v1/customer/saveMobileNo", c -> {
            Account a = c.user();
            String mobile = key(c.need("mobileNo", "Ingrese su número de celular"));
            if (s.findAccount(mobile) != null) throw new Fail("9104", "El número ya está registrado");
            s.useVerified(mobile);
            a.mobile = mobile;
            return null;
        });
        s.route("v1/modifyPasswordByMobile", c -> {
            String mobile = key(c.need("mobile", "Ingrese su número de celular"));
            setPassword(s, c, s.findAccount(mobile), mobile);
            failures.remove(mobile);
            return null;
        });
        s.route("v1/modifyPassword", c -> {
            String name = key(c.need("loginName", "Ingrese su correo"));
            setPassword(s, c, s.findAccount(name), name);
            failures.remove(name);
            return null;
        });
        s.route("v1/customer/loginOut", c -> {
            Account a = c.user();
            a.token = "";
            a.reftoken = "";
            return null;
        });
    }

    /** Answers success for an address no account holds; "9104" tells the app it is taken. */
    private static Object free(LenderServer s, String address, String taken) throws Fail {
        if (s.findAccount(key(address)) != null) throw new Fail("9104", taken);
        return null;
    }

    private static Object check(LenderServer s, Call c, String to) throws Fail {
        s.checkCode(key(c.need(to, "Ingrese su cuenta")), c.need("validateCode", "Ingrese el código"));
        return new LinkedHashMap<>();
    }

    private static void setPassword(LenderServer s, Call c, Account a, String address) throws Fail {
        String password = c.need("newPwd", "Ingrese su contraseña");
        if (!password.equals(c.str("confirmPwd"))) throw new Fail("9107", "Las contraseñas no coinciden");
        if (a == null) throw new Fail("9106", "La cuenta no está registrada");
        s.useVerified(address);
        a.password = password;
        c.message = "La contraseña se ha modificado";
    }

    private static Map<String, Object> login(Account a) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("accountId", a.accountId);
        out.put("token", a.token);
        out.put("reftoken", a.reftoken);
        out.put("mobileNo", a.mobile);
        out.put("email", a.email);
        out.put("userEmail", a.email);
        Map<String, Object> steps = HomeApi.authSteps(a);
        out.put("googleBind", steps.get("googleBind"));
        out.put("isVerificationCode", steps.get("isVerificationCode"));
        return out;
    }
}
