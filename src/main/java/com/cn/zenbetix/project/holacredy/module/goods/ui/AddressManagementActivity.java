/*
 * Lists the user's saved shopping addresses and returns the tapped one to the calling screen. The
 * presenter reloads the list on every onResume, so it refreshes after returning from
 * AddAddressActivity. onGoodsAddress replaces the shared addresses list and toggles an empty-state
 * layout. Two add controls, the list footer and the tvAddAddress view, both open
 * AddAddressActivity.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.goods.adapter.AddressManagementAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.rg.holacredy.pro.R;

import app.shop.mvp.GoodsAddressPresenter;
import app.shop.mvp.GoodsAddressView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressManagementActivity extends BaseBarActivity<GoodsAddressPresenter> implements GoodsAddressView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_not_address)
    LinearLayout llNotAddress;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    private AddressManagementAdapter addressAdapter;
    /**
     * Shared with the adapter, which reads it directly; onGoodsAddress refills this same instance.
     */
    private List<GoodsAddressEntity.ShoppingAddress> addresses = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_management;
    }

    @Override
    protected GoodsAddressPresenter createPresenter() {
        return new GoodsAddressPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initViews also picks up an address just added in
        // AddAddressActivity.
        presenter.loadGoodsAddress();
    }

    @Override
    protected void initViews() {
        setGrayTitleBar("Tus direcciones");
        FirebaseUtils.submitPageVisit(this, "goods_address_list");
        // Inflated with no parent, so the footer's root layout params from XML are not applied at
        // inflate time.
        View footer = LayoutInflater.from(this).inflate(R.layout.item_address_add_footer, null);
        // The footer button opens the add screen without the analytics event that the other add
        // button sends.
        footer.findViewById(R.id.tv_add_address).setOnClickListener(this::onAddClick);
        addressAdapter = new AddressManagementAdapter(addresses);
        addressAdapter.setFooterView(footer);
        recyclerView.setAdapter(addressAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FirebaseUtils.submitPageVisit(AddressManagementActivity.this, "goods_address_choose");
                // The class set on the intent starts nothing; the intent only carries the chosen
                // address back as result data.
                Intent intent = new Intent();
                intent.setClass(AddressManagementActivity.this, GoodsDetailsActivity.class);
                // The cast to Serializable throws at runtime if ShoppingAddress does not implement
                // it.
                intent.putExtra("shoppingAddress", (Serializable) addresses.get(position));
                // Returns result code 0 with the address under the key "shoppingAddress", then
                // closes this screen.
                setResult(0, intent);
                finish();
            }
        });
        tvAddAddress.setOnClickListener(this::onFooterAddClick);
    }

    private void onAddClick(View view) {
        AddAddressActivity.start(this);
    }

    private void onFooterAddClick(View view) {
        FirebaseUtils.submitPageVisit(AddressManagementActivity.this, "goods_address_add");
        AddAddressActivity.start(this);
    }

    @Override
    public void showError(String error) {
        showTipMessage(error);
    }

    @Override
    public void onGoodsAddress(GoodsAddressEntity goodsAddress) {
        addresses.clear();
        addresses.addAll(goodsAddress.getShoppingAddresses());
        addressAdapter.notifyDataSetChanged();
        // An empty list shows llNotAddress; for example, three addresses hide it.
        llNotAddress.setVisibility(addresses.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
