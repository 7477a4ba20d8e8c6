// Part of the stand-in lender server: the goods shop (details, prices, addresses, orders and their PSE payments).
package lender;

import static lender.LenderServer.GSON;
import static lender.LenderServer.list;
import static lender.LenderServer.num;

import lender.LenderServer.Account;
import lender.LenderServer.Call;
import lender.LenderServer.Fail;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ShopApi {
    private ShopApi() {
    }

    static void register(LenderServer s) {
        s.route("shopping/getGoodsDetails", c -> {
            Map<String, Object> g = goods(s, c.str("goodsId"));
            Map<String, Object> out = price(s, g, 1);
            List<Map<String, Object>> formats = list(g, "formats");
            long inventory = 0;
            for (String n : ((String) formats.get(0).get("stock")).split(",")) inventory += num(n);
            List<String> pictures = new ArrayList<>();
            for (Object p : (List<?>) g.get("pictures")) pictures.add(image(c, (String) p));
            out.put("goodsName", g.get("goodsName"));
            out.put("cover", pictures.get(0));
            out.put("pictures", pictures);
            out.put("currentPrice", g.get("currentPrice"));
            out.put("goodsPrice", g.get("goodsPrice"));
            out.put("isDiscount", num(g.get("currentPrice")) < num(g.get("goodsPrice")) ? 1 : 0);
            out.put("downPayment", g.get("downPayment"));
            out.put("formats", GSON.toJson(formats));
            out.put("totalInventory", inventory);
            out.put("sold", g.get("sold"));
            out.put("expressDay", LocalDate.now().plusDays(num(g.get("expressDays"))).toString());
            out.put("picSize", g.get("picSize"));
            out.put("goodsDetails", g.get("goodsDetails"));
            return out;
        });
        s.route("shopping/repaymentAmount", c -> price(s, goods(s, c.str("goodsId")), Math.max(num(c.str("num")), 1)));
        s.route("shopping/getAddress", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("shoppingAddresses", c.user().addresses);
            out.put("tagList", s.data.get("addressTags"));
            return out;
        });
        s.route("shopping/getCreditUserInfo", c -> {
            Account a = c.user();
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"oneName", "oneSurname", "street", "userHouse"}) out.put(k, a.profile.getOrDefault(k, ""));
            out.put("userPhone", a.mobile);
            out.put("userCard", a.profile.getOrDefault("userCreditCardNo", ""));
            return out;
        });
        s.route("activities/addShoppingAddress", c -> {
            Account a = c.user();
            Map<String, Object> addr = new LinkedHashMap<>();
            addr.put("dataId", "A" + a.accountId + "-" + (a.addresses.size() + 1));
            addr.put("accountId", a.accountId);
            addr.put("oneName", c.need("oneName", "Ingrese el nombre"));
            addr.put("city", c.str("city"));
            addr.put("street", c.need("street", "Ingrese la dirección"));
            addr.put("userHouse", c.need("userHouse", "Ingrese el barrio"));
            addr.put("userPhone", c.need("userPhone", "Ingrese el celular"));
            addr.put("userCard", c.need("userCard", "Ingrese la cédula"));
            addr.put("tag", c.need("tag", "Elija una etiqueta"));
            addr.put("addressStatus", a.addresses.isEmpty() ? 1 : 0);
            addr.put("dataEnable", 1);
            addr.put("dataCreateTime", System.currentTimeMillis());
            a.addresses.add(addr);
            return null;
        });
        s.route("shopping/getPendingOrder", c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("pendingOrderFlag", "0");
            for (Map<String, Object> o : orders(c.user())) {
                if (o.get("goodsId").equals(c.str("goodsId")) && num(o.get("orderStatus")) == 0) {
                    out.put("pendingOrderFlag", "1");
                    out.put("orderId", o.get("orderId"));
                }
            }
            return out;
        });
        s.route("shopping/submit", c -> {
            Account a = c.user();
            Map<String, Object> g = goods(s, c.str("goodsId"));
            long n = num(c.need("num", "Elija la cantidad")), payType = num(c.str("payType"));
            if (payType != 1 && payType != 2) throw new Fail("9302", "Elija la forma de pago");
            Map<String, Object> addr = null;
            for (Map<String, Object> d : a.addresses) if (d.get("dataId").equals(c.str("addressId"))) addr = d;
            if (addr == null) throw new Fail("9303", "Elija una dirección de entrega");
            Map<?, ?> chosen = GSON.fromJson(c.need("selectFormat", "Elija las especificaciones"), Map.class);
            for (Map<String, Object> f : list(g, "formats")) {
                List<String> values = List.of(((String) f.get("value")).split(","));
                int i = values.indexOf(String.valueOf(chosen.get(f.get("name"))));
                if (i < 0 || n > num(((String) f.get("stock")).split(",")[i])) throw new Fail("9304", "Sin existencias");
            }
            Map<String, Object> p = price(s, g, n);
            String id = "O" + a.accountId + "-" + (a.orders.size() + 1);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderId", id);
            o.put("orderNo", id.substring(1).replace("-", "0"));
            o.put("goodsId", g.get("dataId"));
            o.put("goodsName", g.get("goodsName"));
            o.put("cover", image(c, (String) ((List<?>) g.get("pictures")).get(0)));
            o.put("unitPrice", g.get("currentPrice"));
            o.put("goodsNum", n);
            o.put("format", c.str("selectFormat"));
            o.put("formatId", c.str("formatId"));
            o.put("addressId", addr.get("dataId"));
            o.put("userRemark", c.str("userRemark"));
            o.put("payType", payType);
            o.put("orderStatus", 0);
            o.put("expressStatus", 0);
            o.put("downPaymentStatus", 0);
            o.put("orderPrice", p.get("totalPrice"));
            o.put("orderIva", p.get("iva"));
            o.put("iva", p.get("iva"));
            o.put("orderDownPayments", p.get("placeOrderPayAmount"));
            o.put("firstPay", payType == 1 ? p.get("totalPrice") : (boolean) p.get("downPaymentFlag") ? p.get("placeOrderPayAmount") : p.get("iva"));
            o.put("payableEveryPeriod", payType == 1 ? 0 : p.get("payableEveryPeriod"));
            o.put("paidAmount", 0L);
            o.put("dataCreateTime", System.currentTimeMillis());
            o.put("dataEnable", 1);
            List<Map<String, Object>> plan = new ArrayList<>();
            if (payType == 2) {
                for (Map<String, Object> q : list(p, "pricePlan")) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("periods", plan.size() + 1);
                    r.put("position", plan.size());
                    r.put("periodStr", q.get("periodStr"));
                    r.put("amount", num(q.get("repayAmount")));
                    r.put("dueDate", q.get("repayTime"));
                    r.put("planStatus", 0);
                    plan.add(r);
                }
            }
            o.put("totalPeriods", plan.size());
            o.put("repaymentPlanList", plan);
            a.orders.add(o);
            return pay(s, c, o);
        });
        s.route("shopping/repayment", c -> pay(s, c, order(c)));
        s.route("shopping/myOrder", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : orders(c.user())) out.add(view(c.user(), o));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderList", out);
            return m;
        });
        s.route("shopping/getOrderDetails", c -> {
            Map<String, Object> o = order(c);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("cover", o.get("cover"));
            out.put("order", view(c.user(), o));
            out.put("shoppingAddresses", address(c.user(), o));
            out.put("repaymentPlanList", o.get("repaymentPlanList"));
            return out;
        });
        s.route("shopping/cancelOrder", c -> {
            Map<String, Object> o = order(c);
            if (num(o.get("orderStatus")) != 0 && num(o.get("expressStatus")) != 0) {
                throw new Fail("9306", "El pedido ya fue despachado");
            }
            o.put("dataEnable", 0);
            o.put("cancelReason", c.str("cancelReason"));
            for (Map<String, Object> p : c.user().payments) if (o.get("orderId").equals(p.get("orderId")) && "pending".equals(p.get("status"))) p.put("status", "cancelled");
            return null;
        });
    }

    /** What buying num of these goods costs: the price with its IVA, paid now (down payment and IVA) and in weekly instalments. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> price(LenderServer s, Map<String, Object> g, long num) {
        long total = num(g.get("currentPrice")) * num, down = num(g.get("downPayment")) * num;
        long iva = Math.round(total * ((Number) ((Map<String, Object>) s.data.get("fees")).get("iva")).doubleValue());
        long periods = num(list(g, "formats").get(0).get("planTotalNum")), each = (total - down) / periods;
        List<Map<String, Object>> plan = new ArrayList<>();
        for (int i = 1; i <= periods; i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("periodStr", i + "/" + periods);
            p.put("repayAmount", String.valueOf(i < periods ? each : total - down - each * (periods - 1)));
            p.put("repayTime", LocalDate.now().plusDays(7L * i).toString());
            plan.add(p);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("iva", String.valueOf(iva));
        out.put("totalPrice", String.valueOf(total + iva));
        out.put("downPaymentFlag", down > 0);
        out.put("placeOrderPayAmount", String.valueOf(down + iva));
        out.put("payableEveryPeriod", String.valueOf(each));
        out.put("pricePlan", plan);
        return out;
    }

    private static Map<String, Object> goods(LenderServer s, String id) throws Fail {
        for (Map<String, Object> g : list(s.data, "goods")) if (g.get("dataId").equals(id)) return g;
        throw new Fail("9301", "Producto no disponible");
    }

    /** The customer's orders not cancelled, with the PSE payments the bank confirmed (pse/pay) booked on them. */
    private static List<Map<String, Object>> orders(Account a) {
        for (Map<String, Object> p : a.payments) {
            if (p.get("orderId") == null || !"paid".equals(p.get("status"))) continue;
            p.put("status", "settled");
            for (Map<String, Object> o : a.orders) {
                if (!o.get("orderId").equals(p.get("orderId"))) continue;
                o.put("paidAmount", num(o.get("paidAmount")) + num(p.get("amount")));
                if (num(o.get("orderStatus")) == 0) {
                    o.put("orderStatus", num(o.get("payType")) == 1 ? 2 : 1);
                    o.put("downPaymentStatus", 1);
                } else {
                    nextPeriod(o).put("planStatus", 2);
                    if (nextPeriod(o) == null) o.put("orderStatus", 2);
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : a.orders) if (num(o.get("dataEnable")) == 1) out.add(o);
        return out;
    }

    private static Map<String, Object> order(Call c) throws Fail {
        for (Map<String, Object> o : orders(c.user())) if (o.get("orderId").equals(c.str("orderId"))) return o;
        throw new Fail("9307", "Pedido no encontrado");
    }

    private static Map<String, Object> nextPeriod(Map<String, Object> o) {
        for (Map<String, Object> p : list(o, "repaymentPlanList")) if (num(p.get("planStatus")) != 2) return p;
        return null;
    }

    /** What the order asks to be paid now: the order payment first, then the next instalment. */
    private static long due(Map<String, Object> o) {
        Map<String, Object> next = nextPeriod(o);
        return num(o.get("orderStatus")) == 0 ? num(o.get("firstPay")) : next == null ? 0 : num(next.get("amount"));
    }

    /** Starts a PSE payment of what is due, on the bank page RepayApi serves (pse/checkout, confirmed by pse/pay). */
    private static Map<String, Object> pay(LenderServer s, Call c, Map<String, Object> o) throws Fail {
        long amount = due(o);
        if (amount == 0) throw new Fail("9308", "El pedido no tiene pagos pendientes");
        String bank = c.need("bankCode", "Elija su banco");
        if (list(s.data, "pseBanks").stream().noneMatch(b -> bank.equals(b.get("code")))) throw new Fail("9156", "Banco no disponible");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("orderNo", UUID.randomUUID().toString());
        p.put("orderId", o.get("orderId"));
        p.put("amount", amount);
        p.put("bankCode", bank);
        p.put("scene", "goods");
        p.put("status", "pending");
        c.user().payments.add(p);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("paymentId", p.get("orderNo"));
        out.put("downPaymentFlag", num(o.get("orderDownPayments")) > num(o.get("iva")));
        out.put("pseURL", "http://" + c.header("Host") + "/pse/checkout?orderNo=" + p.get("orderNo"));
        return out;
    }

    /** An order as the order list and details read it. */
    private static Map<String, Object> view(Account a, Map<String, Object> o) {
        Map<String, Object> out = new LinkedHashMap<>(o);
        Map<String, Object> next = nextPeriod(o), addr = address(a, o);
        out.remove("repaymentPlanList");
        out.put("restAmount", String.valueOf(due(o)));
        out.put("restTotalAmount", String.valueOf(num(o.get("orderPrice")) - num(o.get("paidAmount"))));
        out.put("currentWaitRepayPeriod", num(o.get("orderStatus")) == 0 || next == null ? "0" : String.valueOf(next.get("periods")));
        out.put("currentWaitRepayPeriodAmount", String.valueOf(due(o)));
        out.put("goodsPic", o.get("cover"));
        out.put("goodsPicturePath", o.get("cover"));
        for (String k : new String[]{"oneName", "street", "userHouse"}) out.put(k, addr.get(k));
        out.put("phone", addr.get("userPhone"));
        return out;
    }

    private static Map<String, Object> address(Account a, Map<String, Object> o) {
        for (Map<String, Object> d : a.addresses) if (d.get("dataId").equals(o.get("addressId"))) return d;
        return new LinkedHashMap<>();
    }

    /** A picture's address on this server (it has none to give, so the app shows its placeholder). */
    private static String image(Call c, String path) {
        return "http://" + c.header("Host") + "/" + path;
    }
}
