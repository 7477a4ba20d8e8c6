// Part of the stand-in lender server: the home card's side screens (calculator, quota centre, Lineru, popular
// activities and their Popsy picture, points record, WhatsApp contacts).
package lender;

import static lender.LenderServer.list;
import static lender.LenderServer.num;

import lender.LenderServer.Account;
import lender.LenderServer.Fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class SideApi {
    private SideApi() {
    }

    static void register(LenderServer s) {
        // The Popsy picture an activity page saves (downPopsyPic): a plain placeholder drawn here, one solid colour.
        s.route("activities/downloadPopsyImg", c -> {
            BufferedImage popsy = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 240 * 240; i++) popsy.setRGB(i % 240, i / 240, 0xFF8A00);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(popsy, "png", png);
            } catch (IOException e) {
                throw new Fail("9500", e.getMessage());
            }
            return png.toByteArray();
        });
        s.route("v1/customer/contactsInfo", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"One", "Two"}) {
                out.put("contacts" + k + "Phone", c.user().profile.getOrDefault("contacts" + k + "Phone", ""));
                out.put("contacts" + k + "CheckStatus", num(c.account.profile.get("contacts" + k + "CheckStatus")));
            }
            return out;
        });
        s.route("v1/customer/genContactsCheckLink", c -> {
            Account a = c.user();
            String mobile = c.str("mobile");
            if (!mobile.equals(a.profile.get("contactsOnePhone")) && !mobile.equals(a.profile.get("contactsTwoPhone"))) {
                throw new Fail("9301", "El número no es uno de sus contactos");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("url", "http://" + c.header("Host") + "/contacts/verify?from=" + a.accountId + "&mobile=" + mobile);
            return out;
        });
        s.route("v1/repayAmount_V2", c -> LoanApi.fees(s, num(c.need("amount", "Elija el monto")), num(c.need("term", "Elija el plazo"))));
        s.route("v2/customer/getAuthSteps", c -> {
            Map<String, Object> out = HomeApi.authSteps(c.user());
            out.put("isLineruAuth", num(c.account.profile.get("isLineruAuth")));
            out.put("otherAuthConfig", s.data.get("otherAuthConfig"));
            return out;
        });
        s.route("v3/customer/lineruInfo", c -> {
            Account a = c.user();
            a.profile.put("lineruCardNo", c.need("cardNo", "Ingrese el número de la cuenta"));
            c.need("password", "Ingrese la contraseña");
            a.profile.put("isLineruAuth", 1);
            return null;
        });
        s.route("v1/getBanners", c -> {
            List<Map<String, Object>> banners = new ArrayList<>();
            for (Map<String, Object> b : list(s.data, "banners")) {
                if (num(b.get("releaseStatus")) != 1) continue;
                Map<String, Object> item = new LinkedHashMap<>(b);
                item.put("bannerImagePath", "http://" + c.header("Host") + "/" + b.get("bannerImagePath"));
                banners.add(item);
            }
            banners.sort(Comparator.comparingLong(b -> num(b.get("bannerSeq"))));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("banners", banners);
            return out;
        });
        s.route("v1/customer/getPoints", c -> {
            Account a = c.user();
            List<Map<String, Object>> logs = list(a.profile, "pointsLogs");
            Map<String, Object> points = new LinkedHashMap<>();
            points.put("accountAvailablePoints", num(a.profile.get("points")));
            points.put("accountTotalPoints", logs.stream().filter(l -> num(l.get("logStatus")) == 2).mapToLong(l -> num(l.get("userPoints"))).sum());
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("accountPoints", points);
            out.put("activityPointsLogs", logs);
            return out;
        });
        s.route("v1/whatsAppMobiles", c -> {
            c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("mobiles", s.data.get("whatsAppMobiles"));
            return out;
        });
        s.route("v1/customer/loanCancelPopup", c -> {
            Account a = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("popupId", "P" + a.accountId + "-" + (a.loans.size() + 1));
            out.put("popupType", 1);
            out.put("questionnaireList", s.data.get("cancelQuestionnaire"));
            a.profile.put("cancelPopupId", out.get("popupId"));
            return out;
        });
        s.route("v1/customer/submitLoanCancelPopup", c -> {
            Account a = c.user();
            String answer = c.str("questionnaire");
            if (!c.str("popupId").equals(a.profile.get("cancelPopupId"))
                    || !answer.isEmpty() && !((List<?>) s.data.get("cancelQuestionnaire")).contains(answer)) {
                throw new Fail("9302", "Respuesta no válida");
            }
            a.profile.put("cancelAnswer", answer);
            return null;
        });
    }
}
