package com.cn.zenbetix.project.holacredy.module.shop;

import static com.cn.zenbetix.project.holacredy.AppStartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cn.zenbetix.project.holacredy.AppStartTest;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsDetailsActivity;
import com.cn.zenbetix.project.holacredy.module.goods.ui.GoodsStatementActivity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import lender.LenderServer;
import util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LenderServer server = AppStartTest.startServer();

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

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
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
                ((com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity.ShoppingAddress) order.getSerializableExtra("shoppingAddress")).getDataId());
    }
}
