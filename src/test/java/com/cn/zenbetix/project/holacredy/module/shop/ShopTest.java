package com.cn.zenbetix.project.holacredy.module.shop;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDetailsEntity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.AddAddressActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.AddressManagementActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsBindEmailActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsDetailsActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsPSEBankActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsRepayByPSEActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsStatementActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.OrderDetailsActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.OrderListActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity.ShoppingAddress;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import com.cn.zenbetix.project.holacredy.widget.dialog.EmailBackDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.PSEDialog;
import com.rg.holacredy.pro.R;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lender.LenderServer;
import util.PreferenceUtils;
import util.StringUtils;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LenderServer server = AppStartTest.startServer();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** A signed-in customer with this e-mail stored ("" = none) and, if asked, one default address. */
    private LenderServer.Account user(String email, boolean address) {
        LenderServer.Account a = server.newAccount();
        a.mobile = "3000" + a.accountId;
        a.email = email;
        server.issueTokens(a);
        PreferenceUtils.getInstance("loan").put("token", a.token);
        PreferenceUtils.getInstance("loan").put("mobile", a.mobile);
        PreferenceUtils.getInstance("loan").put("email", email);
        if (address) {
            Map<String, Object> d = new LinkedHashMap<>();
            String[] kv = {"dataId", "A" + a.accountId + "-1", "oneName", "Ana Ruiz", "city", "Bogotá", "street", "Calle 10 # 5-20",
                    "userHouse", "Chapinero", "userPhone", a.mobile, "userCard", "1020304050", "tag", "Casa"};
            for (int i = 0; i < kv.length; i += 2) d.put(kv[i], kv[i + 1]);
            d.put("addressStatus", 1);
            a.addresses.add(d);
        }
        return a;
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The screens leave the (static) event bus, so no later test's event reaches them. */
    @After
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).destroy();
    }

    /** The row view at this position once the list has laid it out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A user's tap: ClickUtils drops a second tap within 500 ms, ButterKnife one before the looper runs. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The next screen of this class that the app starts (others started on the way are skipped). */
    private Intent started(Class<?> screen) throws InterruptedException {
        Intent[] hit = new Intent[1];
        waitUntil(() -> {
            for (Intent i; hit[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) hit[0] = i;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /** Taps the first bank on the bank page; returns the screen that opens next. */
    private Intent pickBank(GoodsPSEBankActivity page, Class<?> next) throws InterruptedException {
        ListView banks = page.findViewById(R.id.listview);
        waitUntil(() -> banks.getAdapter().getCount() == 3);
        Thread.sleep(600);
        banks.performItemClick(banks.getAdapter().getView(0, null, banks), 0, 0);
        return started(next);
    }

    /** Buys one of these goods from the bank page as the order screen opens it; returns the payment page's intent. */
    private Intent buy(LenderServer.Account a, String goodsId, int payType, String format) throws InterruptedException {
        return pickBank(open(GoodsPSEBankActivity.class, new Intent(app, GoodsPSEBankActivity.class).putExtra("goodsId", goodsId)
                .putExtra("payType", payType).putExtra("num", "1").putExtra("addressDataId", (String) a.addresses.get(0).get("dataId"))
                .putExtra("selectFormat", format).putExtra("remark", "").putExtra("amount", "0")), GoodsRepayByPSEActivity.class);
    }

    /** The PSE payment (amount|order) whose page this intent opens. */
    private static String payment(LenderServer.Account a, Intent page) {
        Map<String, Object> p = a.payments.get(a.payments.size() - 1);
        assertTrue(page.getStringExtra("pseURL").endsWith("/pse/checkout?orderNo=" + p.get("orderNo")));
        return p.get("amount") + "|" + p.get("orderId");
    }

    private static String money(String amount) {
        return "$" + StringUtils.formatAmount(amount);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** 1. The shop tab lists the goods on sale and the QR counts; a tap needs an e-mail, then opens the goods; a login reloads. */
    @Test
    public void browse() throws Exception {
        user("", false);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class).putExtra("routeId", "8"));
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        waitUntil(() -> grid.getAdapter().getItemCount() == 4
                && String.valueOf(server.accounts.size()).equals(text(main, R.id.tv_pass_number)));
        assertEquals("Audífonos inalámbricos", text(row(grid, 0), R.id.tv_goods_name));
        tap(row(grid, 0));
        started(LoginActivity.class);
        PreferenceUtils.getInstance("loan").put("email", "ana@mail.co");
        tap(row(grid, 0));
        assertEquals("gd1001", started(GoodsDetailsActivity.class).getStringExtra("goodsId"));

        Map<String, Object> last = LenderServer.list(server.data, "goods").get(3);
        last.put("goodsStatus", 0);
        try {
            EventBus.getDefault().post(0);
            waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        } finally {
            last.put("goodsStatus", 1);
        }
    }

    /** 2. The goods' page: pictures, details, the spec dialog (stock caps the quantity), the default address, then the order. */
    @Test
    public void goodsDetails() throws Exception {
        LenderServer.Account a = user("ana@mail.co", true);
        GoodsDetailsActivity page = open(GoodsDetailsActivity.class, new Intent(app, GoodsDetailsActivity.class).putExtra("goodsId", "gd1003"));
        waitUntil(() -> "Reloj inteligente".equals(text(page, R.id.tv_goods_name)) && !text(page, R.id.tv_address).isEmpty());
        assertEquals("Bogotá,Calle 10 # 5-20,Chapinero", text(page, R.id.tv_address));
        assertEquals(3, ((ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());

        tap(page.findViewById(R.id.tv_specifications));
        Dialog specs = ShadowDialog.getLatestDialog();
        RecyclerView rows = specs.findViewById(R.id.recyclerview);
        View next = specs.findViewById(R.id.tv_next);
        RecyclerView colors = row(rows, 0).findViewById(R.id.recyclerview);
        row(rows, 1);
        assertFalse(next.isEnabled());
        row(colors, 1).performClick();
        assertFalse(next.isEnabled());
        row(colors, 0).performClick();
        assertTrue(next.isEnabled());
        for (int i = 0; i < 4; i++) specs.findViewById(R.id.iv_add_number).performClick();
        assertEquals("3", text(specs.getWindow().getDecorView(), R.id.tv_number));
        next.performClick();
        assertEquals("Num: 3, Color:Negro,Correa:Silicona", text(page, R.id.tv_specifications));

        tap(page.findViewById(R.id.tv_next));
        Intent order = started(GoodsStatementActivity.class);
        assertEquals("3", order.getStringExtra("num"));
        assertEquals("gd1003", order.getStringExtra("goodsId"));
        JSONObject format = new JSONObject(order.getStringExtra("selectFormat"));
        assertEquals("Negro", format.getString("Color"));
        assertEquals("Silicona", format.getString("Correa"));
        assertEquals(a.addresses.get(0).get("dataId"),
                ((ShoppingAddress) order.getSerializableExtra("shoppingAddress")).getDataId());
    }

    /** 3. Addresses: a new one is prefilled from the credit profile, needs every field and a tag, and is then picked for the order. */
    @Test
    public void addresses() throws Exception {
        LenderServer.Account a = user("ana@mail.co", false);
        String[] kv = {"oneName", "Ana", "oneSurname", "Ruiz", "street", "Calle 10 # 5-20", "userHouse", "Chapinero", "userCreditCardNo", "1020304050"};
        for (int i = 0; i < kv.length; i += 2) a.profile.put(kv[i], kv[i + 1]);
        ActivityController<AddressManagementActivity> list = Robolectric.buildActivity(AddressManagementActivity.class).setup();
        opened.add(list);
        AddressManagementActivity manage = list.get();
        waitUntil(() -> manage.findViewById(R.id.ll_not_address).getVisibility() == View.VISIBLE);
        tap(manage.findViewById(R.id.tv_add_address));
        AddAddressActivity add = open(AddAddressActivity.class, started(AddAddressActivity.class));
        RecyclerView tags = add.findViewById(R.id.recyclerview);
        waitUntil(() -> "Ana Ruiz".equals(text(add, R.id.et_one_name)) && tags.getAdapter().getItemCount() == 3);
        assertEquals(a.mobile, text(add, R.id.et_user_phone));
        View save = add.findViewById(R.id.tv_next);
        assertFalse(save.isEnabled());
        row(tags, 1).performClick();
        assertTrue(save.isEnabled());
        TextView street = add.findViewById(R.id.et_street);
        street.setText("");
        assertFalse(save.isEnabled());
        street.setText("Carrera 7 # 32-16");
        ((TextView) add.findViewById(R.id.et_city)).onCreateInputConnection(new EditorInfo()).commitText("Medellín", 1); // as a keyboard types
        TextView phone = add.findViewById(R.id.et_user_phone);
        phone.setText("30012");
        tap(save);
        assertEquals("Introduzca el número de celular correcto", ShadowToast.getTextOfLatestToast());
        assertTrue(a.addresses.isEmpty());
        phone.setText(a.mobile);
        tap(save);
        waitUntil(add::isFinishing);
        Map<String, Object> saved = a.addresses.get(0);
        assertEquals("Ana Ruiz|Medellín|Carrera 7 # 32-16|Trabajo|1", saved.get("oneName") + "|" + saved.get("city") + "|" + saved.get("street") + "|" + saved.get("tag") + "|" + saved.get("addressStatus"));

        list.pause().resume();
        RecyclerView rows = manage.findViewById(R.id.recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Medellín,Carrera 7 # 32-16,Chapinero", text(row(rows, 0), R.id.tv_address));
        tap(row(rows, 0));
        assertTrue(manage.isFinishing());
        assertEquals(0, shadowOf(manage).getResultCode());
        assertEquals(saved.get("dataId"), ((ShoppingAddress) shadowOf(manage).getResultIntent().getSerializableExtra("shoppingAddress")).getDataId());
    }

    /** 4. The order: its price with IVA; an unpaid order of the same goods is cancelled to go on; the agreement is required; full payment goes to the banks. */
    @Test
    public void confirm() throws Exception {
        LenderServer.Account a = user("ana@mail.co", true);
        buy(a, "gd1001", 2, "{\"Color\":\"Negro\"}");
        Gson gson = new Gson();
        GoodsDetailsEntity goods = gson.fromJson("{\"goodsName\":\"Audífonos inalámbricos\",\"currentPrice\":\"149000\",\"downPaymentFlag\":true}", GoodsDetailsEntity.class);
        GoodsStatementActivity page = open(GoodsStatementActivity.class, new Intent(app, GoodsStatementActivity.class)
                .putExtra("shoppingAddress", gson.fromJson(gson.toJson(a.addresses.get(0)), ShoppingAddress.class))
                .putExtra("goodsDetailsEntity", goods).putExtra("num", "2").putExtra("goodsId", "gd1001").putExtra("selectFormat", "{\"Color\":\"Blanco\"}"));
        // 2 x 149000 = 298000 with 19 % IVA (56620); now: the down payments 2 x 29800 and the IVA
        waitUntil(() -> money("354620").equals(text(page, R.id.tv_total_price)));
        assertEquals(money("56620"), text(page, R.id.tv_iva));
        tap(page.findViewById(R.id.tv_next));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        assertEquals("You have an unpaid order. Continuing cancels it and places this new one.|Cancel it and continue|See my orders|",
                AppStartTest.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_next) != null);
        assertEquals(0, a.orders.get(0).get("dataEnable"));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals(money("116220"), text(pay.getWindow().getDecorView(), R.id.tv_payment_amount));
        pay.findViewById(R.id.ll_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        pay.findViewById(R.id.ll_select).performClick();
        pay.findViewById(R.id.rl_full_payment).performClick();
        pay.findViewById(R.id.ll_next).performClick();
        Intent bank = started(GoodsPSEBankActivity.class);
        assertEquals(1, bank.getIntExtra("payType", 0));
        assertEquals("354620|2|" + a.addresses.get(0).get("dataId"), bank.getStringExtra("amount") + "|" + bank.getStringExtra("num") + "|" + bank.getStringExtra("addressDataId"));
    }

    /** 5. Paying: a bank opens the PSE page; back from a paid page the pending check settles it and shows the orders; without an e-mail, binding one keeps the order. */
    @Test
    public void pay() throws Exception {
        LenderServer.Account a = user("ana@mail.co", true);
        Intent page = buy(a, "gd1002", 2, "{\"Color\":\"Gris\"}");
        Map<String, Object> order = a.orders.get(0);
        String url = page.getStringExtra("pseURL");
        // 229000: down payment 45800 and 19 % IVA 43510 paid now
        assertEquals("89310|" + order.get("orderId"), payment(a, page));
        GoodsRepayByPSEActivity pse = open(GoodsRepayByPSEActivity.class, page);
        WebView web = pse.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        boolean[] proceeded = {false};
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        }, null); // a certificate that can't be trusted: confirming the warning leaves the page unloaded
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(proceeded[0]);
        AppStartTest.onBridgeThread(pse::refreshPSE); // the page's script asks to leave, still unpaid
        assertTrue(ShadowDialog.getLatestDialog() instanceof PSEDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_no));
        new URL(url.replace("checkout", "pay")).openStream().close(); // the customer pays on the bank's page
        pse.onPSEPaySuccess();
        AppStartTest.tapBackArrow(pse);
        OrderListActivity list = open(OrderListActivity.class, started(OrderListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Pendiente de envío", text(row(rows, 0), R.id.tv_order_status));
        assertEquals(89310L, order.get("paidAmount"));

        a.email = "";
        PreferenceUtils.getInstance("loan").put("email", "");
        Intent bind = pickBank(open(GoodsPSEBankActivity.class, new Intent(app, GoodsPSEBankActivity.class)
                .putExtra("type", "repay").putExtra("orderId", (String) order.get("orderId")).putExtra("amount", "45800")), GoodsBindEmailActivity.class);
        assertEquals("repay|" + order.get("orderId"), bind.getStringExtra("type") + "|" + bind.getStringExtra("orderId"));
        GoodsBindEmailActivity mail = open(GoodsBindEmailActivity.class, bind);
        AppStartTest.tapBackArrow(mail);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof EmailBackDialog && d.isShowing())); // leaving asks first
        ((TextView) mail.findViewById(R.id.et_email)).setText("ana.r@mail.co");
        tap(mail.findViewById(R.id.tv_send));
        waitUntil(() -> server.codes.containsKey("ana.r@mail.co"));
        ((TextView) mail.findViewById(R.id.et_code)).setText(server.codes.get("ana.r@mail.co"));
        tap(mail.findViewById(R.id.tv_bindemail));
        assertEquals("45800|" + order.get("orderId"), payment(a, started(GoodsRepayByPSEActivity.class)));
        assertEquals("ana.r@mail.co|ana.r@mail.co", a.email + "|" + PreferenceUtils.getInstance("loan").getString("email"));
    }

    /** 6. Orders: the list, cancelling one with a reason, the details of another and paying it from there. */
    @Test
    public void orders() throws Exception {
        LenderServer.Account a = user("ana@mail.co", true);
        buy(a, "gd1001", 1, "{\"Color\":\"Negro\"}");
        buy(a, "gd1004", 2, "{\"Capacidad\":\"1 L\"}");
        OrderListActivity list = open(OrderListActivity.class, new Intent(app, OrderListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Pendiente de pago", text(row(rows, 0), R.id.tv_order_status));
        tap(row(rows, 0).findViewById(R.id.tv_btn2));
        Dialog cancel = ShadowDialog.getLatestDialog();
        row(cancel.findViewById(R.id.recyclerview), 1).performClick();
        cancel.findViewById(R.id.tv_next).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Ya no lo quiero", a.orders.get(0).get("cancelReason"));

        String id = (String) a.orders.get(1).get("orderId");
        tap(row(rows, 0));
        Intent details = started(OrderDetailsActivity.class);
        assertEquals(id, details.getStringExtra("goodsId"));
        OrderDetailsActivity page = open(OrderDetailsActivity.class, details);
        waitUntil(() -> "Pendiente de pago".equals(text(page, R.id.tv_order_status)));
        // 119000 with 19 % IVA 22610; due now: down payment 23800 and the IVA
        assertEquals(money("141610"), text(page, R.id.tv_unpaid));
        tap(page.findViewById(R.id.tv_btn1));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals(money("46410"), text(pay.getWindow().getDecorView(), R.id.tv_payment_amount));
        pay.findViewById(R.id.ll_next).performClick();
        Intent bank = started(GoodsPSEBankActivity.class);
        assertEquals("repay|" + id, bank.getStringExtra("type") + "|" + bank.getStringExtra("orderId"));
        Intent pse = pickBank(open(GoodsPSEBankActivity.class, bank), GoodsRepayByPSEActivity.class);
        assertEquals("46410|" + id, payment(a, pse));
    }
}
