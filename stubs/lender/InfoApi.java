// Part of the stand-in lender server: the application's information steps (e-mail, basic information, selfie, contacts, ID card)
// and the review they end in.
package lender;

import static lender.LenderServer.list;
import static lender.LenderServer.num;

import lender.LenderServer.Account;
import lender.LenderServer.Call;
import lender.LenderServer.Fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class InfoApi {
    /** What v3/customer/customerAuth must carry. */
    private static final String[] BASIC = {"province", "city", "street", "userEducation", "userStatus", "companyDate",
            "companyIncome", "area", "userMarital", "userChildren", "userFamily", "loanPurpose"};
    private static final String[] CONTACTS = {"contactsOneRelationship", "contactsOneName", "contactsOnePhone",
            "contactsTwoRelationship", "contactsTwoName", "contactsTwoPhone"};

    private InfoApi() {
    }

    static void register(LenderServer s) {
        s.route("v1/customer/emailAuth", c -> {
            String email = AuthApi.key(c.need("userMail", "Ingrese su correo"));
            if (!owner(s, c, email).get("bindMobile").toString().isEmpty()) throw new Fail("9104", "El correo ya está registrado");
            if (LenderServer.num(HomeApi.authSteps(c.user()).get("isVerificationCode")) == 1) s.useVerified(email);
            c.user().email = email;
            return null;
        });
        s.route("v1/checkEmailAuth", c -> owner(s, c, c.need("email", "Ingrese su correo")));
        s.route("lite/customer/googleBind", c -> {
            // the ID token's payload (a JWT's middle part) names the Google account's e-mail
            String[] jwt = c.need("googleIdToken", "Inicie sesión con Google").split("\\.");
            Map<?, ?> claims = jwt.length < 2 ? Map.of() : LenderServer.GSON.fromJson(
                    new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8), Map.class);
            String email = AuthApi.key(String.valueOf(claims.get("email")));
            if (!email.contains("@")) throw new Fail("9108", "Cuenta de Google no válida");
            Map<String, Object> out = owner(s, c, email);
            out.put("userEmail", email);
            if (out.get("bindMobile").toString().isEmpty()) c.user().email = email;
            return out;
        });
        s.route("v1/getCreditInfo", c -> s.data.get("creditInfo"));
        s.route("v1/getProvince", c -> records(list(s.data, "provinces"), "provinceCode", "provinceName"));
        s.route("v1/getCity", c -> records(list(province(s, c.str("provinceCode")), "cities"), "cityCode", "cityName"));
        s.route("v1/getStreet", c -> records(list(s.data, "streets"), "streetCode", "streetName"));
        s.route("v3/customer/customerAuth", c -> {
            Account a = c.user();
            Map<String, Object> info = new LinkedHashMap<>();
            for (String k : BASIC) info.put(k, c.need(k, "Por favor complete la información"));
            if (list(province(s, c.str("province")), "cities").stream().noneMatch(m -> c.str("city").equals(m.get("cityCode")))) {
                throw new Fail("9301", "La ciudad no pertenece al departamento");
            }
            for (String k : new String[]{"userHouse", "companyIndustry", "otherPurposes"}) info.put(k, c.str(k));
            a.profile.put("basicInfo", info);
            a.profile.put("isAddressAuth", 1);
            a.profile.put("isProfessionAuth", 1);
            return null;
        });
        s.route("v1/customer/uploadSelfshot", c -> {
            Account a = c.user();
            a.profile.put("selfshot", Base64.getDecoder().decode(c.need("selfshot", "Tome la foto")).length);
            a.profile.put("isPersonalAuth", 1);
            return null;
        });
        s.route("v1/customer/linkAuth", c -> {
            Account a = c.user();
            for (String k : CONTACTS) c.need(k, "Por favor complete la información");
            String one = AuthApi.key(c.str("contactsOnePhone")), two = AuthApi.key(c.str("contactsTwoPhone"));
            if (one.equals(two) || one.equals(a.mobile) || two.equals(a.mobile)) {
                throw new Fail("9302", "Los contactos deben ser dos números distintos del suyo");
            }
            for (String k : CONTACTS) a.profile.put(k, c.str(k));
            a.profile.put("isLinkMainAuth", 1);
            submit(s, a);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("idCardAuth", HomeApi.authSteps(a).get("idCardFrontAuth").equals(1L)
                    && HomeApi.authSteps(a).get("idCardBackAuth").equals(1L) ? 1 : 0);
            return out;
        });
        s.route("v3/customer/ocrUploadIdCard/v2", c -> {
            // OCR: a picture with contrast is read as the card the customer holds (profile "idCard"); a flat one is not clear
            Account a = c.user();
            boolean front = "1".equals(c.str("idCardType"));
            byte[] img = Base64.getDecoder().decode(c.need("img", "Tome la foto"));
            Map<?, ?> card = (Map<?, ?>) a.profile.get("idCard");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("idCardType", front ? 1 : 2);
            if (card == null || contrast(img) < 32) {
                out.put("ocrResult", 0);
                out.put("ocrFailCount", a.profile.merge("ocrFailCount", 1, (x, y) -> (int) x + 1));
                return out;
            }
            for (String k : front ? new String[]{"idNumber", "lastName", "name"} : new String[]{"gender", "birthday", "issueDate"}) out.put(k, card.get(k));
            out.put("ocrResult", 1);
            a.profile.put(front ? "idCardFrontAuth" : "idCardBackAuth", 1);
            a.profile.put(front ? "idCardFront" : "idCardBack", img.length);
            submit(s, a);
            return out;
        });
    }

    /** Once every step is done, the application goes under review (2) for data.json's review time. */
    private static void submit(LenderServer s, Account a) {
        Map<String, Object> steps = HomeApi.authSteps(a);
        for (String step : HomeApi.STEPS) if (num(steps.get(step)) != 1) return;
        if (num(steps.get("isEmailAuth")) != 1 || num(a.profile.get("quotaStatus")) != 0) return;
        a.profile.put("quotaStatus", 2);
        a.profile.put("reviewUntil", System.currentTimeMillis() + num(((Map<?, ?>) s.data.get("review")).get("seconds")) * 1000);
    }

    /**
     * The review's decision once its time has passed (data.json's "review"): refused (3) when the ID card's birth date
     * puts the applicant outside its ages or the declared income is none of creditInfo's, else granted (1) with the quota
     * it gives that income.
     */
    static void decide(LenderServer s, Account a) {
        long until = num(a.profile.get("reviewUntil"));
        if (num(a.profile.get("quotaStatus")) != 2 || until == 0 || until > System.currentTimeMillis()) return;
        Map<?, ?> rule = (Map<?, ?>) s.data.get("review");
        Object born = ((Map<?, ?>) a.profile.getOrDefault("idCard", Map.of())).get("birthday");
        long age = born == null ? -1 : ChronoUnit.YEARS.between(LocalDate.parse(born.toString(), DateTimeFormatter.ofPattern("dd-MM-yyyy")), LocalDate.now());
        Object income = ((Map<?, ?>) a.profile.getOrDefault("basicInfo", Map.of())).get("companyIncome");
        int band = ((List<?>) ((Map<?, ?>) s.data.get("creditInfo")).get("incomes")).indexOf(income);
        boolean granted = band >= 0 && age >= num(rule.get("minAge")) && age <= num(rule.get("maxAge"));
        a.profile.put("quotaStatus", granted ? 1 : 3);
        if (granted) a.profile.put("quota", num(((List<?>) rule.get("quotas")).get(band)));
    }

    /** The spread between the darkest and lightest pixel's green level (0 when the bytes are no picture). */
    private static int contrast(byte[] img) {
        try {
            BufferedImage b = ImageIO.read(new ByteArrayInputStream(img));
            int lo = 255, hi = 0;
            for (int y = 0; b != null && y < b.getHeight(); y++) {
                for (int x = 0; x < b.getWidth(); x++) {
                    int g = b.getRGB(x, y) >> 8 & 0xff;
                    lo = Math.min(lo, g);
                    hi = Math.max(hi, g);
                }
            }
            return Math.max(0, hi - lo);
        } catch (IOException e) {
            return 0;
        }
    }

    /** {bindMobile}: the mobile of another account holding this e-mail ("-" when it has none), else empty. */
    private static Map<String, Object> owner(LenderServer s, Call c, String email) throws Fail {
        Account other = s.findAccount(AuthApi.key(email));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("bindMobile", other == null || other == c.user() ? "" : other.mobile.isEmpty() ? "-" : other.mobile);
        return out;
    }

    private static Map<String, Object> province(LenderServer s, String code) throws Fail {
        for (Map<String, Object> p : list(s.data, "provinces")) if (code.equals(p.get("provinceCode"))) return p;
        throw new Fail("9300", "Elija el departamento");
    }

    /** {records: [...]} with just the two named fields of each entry. */
    private static Map<String, Object> records(List<Map<String, Object>> from, String code, String name) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> m : from) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put(code, m.get(code));
            r.put(name, m.get(name));
            records.add(r);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("records", records);
        return out;
    }
}
