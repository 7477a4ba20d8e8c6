/*
 * Shows one product by the goodsId extra and collects what the next step needs: a quantity and
 * spec choice from a dialog and a shipping address. The details and the address list load in
 * parallel from the presenter. The address list preselects the first address with status 1, and
 * AddressManagementActivity (request 100) can replace it. The spec and address TextViews double as
 * the record of what has been chosen. onNextClick forwards to GoodsStatementActivity only when
 * both are non-empty.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDetailsEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.ProductSpecificationsEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.ChooseGoodsSpecificationsDialog;
import com.rg.holacredy.pro.R;
import com.stx.xhb.xbanner.XBanner;

import util.StringUtils;

import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.shop.mvp.GoodsDetailsPresenter;
import app.shop.mvp.GoodsDetailsView;

/**
 * 申请订单商品详情
 */
public class GoodsDetailsActivity extends BaseBarActivity<GoodsDetailsPresenter> implements GoodsDetailsView {

    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_down_payment)
    TextView tvDownPayment;
    @BindView(R.id.tv_express_day)
    TextView tvExpressDay;
    @BindView(R.id.tv_totalInventory)
    TextView tvTotalInventory;
    @BindView(R.id.tv_sold)
    TextView tvSold;
    @BindView(R.id.tv_size)
    TextView tvSize;

    @BindView(R.id.tv_specifications)
    TextView tvSpecifications;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_goods_details)
    TextView tvGoodsDetails;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Null until onGoodsDetails runs, so spec clicks do nothing before the details load.
     */
    private GoodsDetailsEntity goodsDetailsEntity = null;
    private ChooseGoodsSpecificationsDialog specificationsDialog = null;
    /**
     * Replaced in onGoodsDetails. loadBannerImage indexes it by banner position, so it must match
     * the list given to setData.
     */
    private List<String> pictureUrls = new ArrayList<>();
    private String num;
    private String addressDataId;
    /**
     * Maps spec name to mark. LinkedHashMap keeps the dialog's order, so the JSON keys follow it.
     * A repeated name keeps its first position but takes the last mark.
     */
    Map<String, String> selectedSpecs = new LinkedHashMap<>();
    private GoodsAddressEntity.ShoppingAddress shoppingAddress;

    private void loadBannerImage(XBanner xBanner, Object model, View view, int position) {
        // Uses the position rather than the model argument, and shows the default banner while
        // loading or on error.
        Glide.with(this)
                .load(pictureUrls.get(position))
                .placeholder(R.mipmap.ic_banner_default)
                .error(R.mipmap.ic_banner_default)
                .dontAnimate()
                .into((ImageView) view);
    }

    /**
     * 产品规格点击事件
     *
     * @param view
     */
    private void onSpecificationsClick(View view) {
        if (goodsDetailsEntity == null) {
            return;
        }
        showSpecificationsDialog();
    }

    /**
     * 地址点击事件
     *
     * @param view
     */
    private void onAddressClick(View view) {
        FirebaseUtils.submitClick(this, "goods_details_address");
        //新增收货地址
        Intent intent = new Intent(this, AddressManagementActivity.class);
        startActivityForResult(intent, 100);
    }

    private void onNextClick(View view) {

        // No spec chosen yet. The dialog opens only if details have loaded, and the click ends
        // here either way.
        if (TextUtils.isEmpty(tvSpecifications.getText().toString())) {
            //展示弹框让客户点击规格
            if (goodsDetailsEntity != null) {
                showSpecificationsDialog();
            }
            return;
        }

        // No address chosen. The picker's answer comes back in onActivityResult with request code
        // 100.
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            //新增收货地址
            Intent intent = new Intent(this, AddressManagementActivity.class);
            startActivityForResult(intent, 100);
            return;
        }

        // For Color:Red and Size:M this gives selectFormat {"Color":"Red","Size":"M"}.
        JSONObject json = new JSONObject(selectedSpecs);
        String goodsId = getIntent().getStringExtra("goodsId");
        Intent intent = new Intent(this, GoodsStatementActivity.class);
        intent.putExtra("shoppingAddress", shoppingAddress);
        // Blanks the HTML description on this activity's entity before it goes into the extra. The
        // rendered text view keeps its content, but the entity field stays empty afterwards.
        goodsDetailsEntity.setGoodsDetails("");
        intent.putExtra("goodsDetailsEntity", goodsDetailsEntity);
        intent.putExtra("num", num);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("selectFormat", json.toString());
        startActivity(intent);
    }

    /**
     * 显示产品规格弹框
     */
    private void showSpecificationsDialog() {
        // Created once with the entity loaded at that time. Later calls only show the same dialog
        // again.
        if (specificationsDialog == null) {
            specificationsDialog = new ChooseGoodsSpecificationsDialog(this);
            specificationsDialog.setDialogStyle(1.0);
            specificationsDialog.setDialogData(goodsDetailsEntity);
            specificationsDialog.setOnClickOK(new ChooseGoodsSpecificationsDialog.OnGoodsSpecificationsListener() {
                @Override
                public void setGoodsSpecifications(String num, List<ProductSpecificationsEntity> productSpecificationsEntityList) {
                    // Each confirm replaces num and rebuilds selectedSpecs from scratch.
                    GoodsDetailsActivity.this.num = num;
                    selectedSpecs.clear();
                    StringBuffer buffer = new StringBuffer();
                    for (ProductSpecificationsEntity entity : productSpecificationsEntityList) {
                        // Puts a comma between pairs only. For num 2 with Color:Red and Size:M the
                        // label reads "Num: 2, Color:Red,Size:M".
                        if (!TextUtils.isEmpty(buffer.toString())) {
                            buffer.append(",");
                        }
                        buffer.append(entity.getName()).append(":").append(entity.getMark());

                        selectedSpecs.put(entity.getName(), entity.getMark());
                    }

                    JSONObject json = new JSONObject(selectedSpecs);

                    tvSpecifications.setText("Num: " + num + ", " + buffer.toString());
                    specificationsDialog.dismiss();
                }
            });
        }
        specificationsDialog.show();
        FirebaseUtils.submitClick(this, "goods_details_specs");
    }

    /**
     * Launches this screen with the goodsId extra, which initViews and onNextClick both read.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        setWhiteTitle("Detalles del producto");
        FirebaseUtils.submitPageVisit(this, "goods_details");
        tvSpecifications.setOnClickListener(this::onSpecificationsClick);
        tvAddress.setOnClickListener(this::onAddressClick);
        tvNext.setOnClickListener(this::onNextClick);

        String goodsId = getIntent().getStringExtra("goodsId");
        presenter.getGoodsDetails(goodsId);
        presenter.getGoodsAddress();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detailss;
    }

    @Override
    protected GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter();
    }

    @Override
    public void onGoodsDetails(GoodsDetailsEntity goodsDetailsEntityResult) {
        goodsDetailsEntity = goodsDetailsEntityResult;
        mBanner.setAutoPlayAble(true);
        // pictureUrls becomes the result of MapUtils.deepCopy over the pictures before the banner
        // gets it.
        pictureUrls = MapUtils.deepCopy(goodsDetailsEntity.getPictures());
        mBanner.setData(pictureUrls, null);

        mBanner.loadImage(this::loadBannerImage);
        tvGoodsName.setText(goodsDetailsEntity.getGoodsName());

        //目前价格
        tvCurrentPrice.setText("$" + StringUtils.formatAmount(goodsDetailsEntity.getCurrentPrice()));
        //商品金额
        tvGoodsPrice.setText("$" + StringUtils.formatAmount(goodsDetailsEntity.getGoodsPrice()));
        // Adds the strike-through bit to the existing paint flags. The old price shows only when
        // isDiscount is 1.
        tvGoodsPrice.setPaintFlags(tvGoodsPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsPrice.setVisibility(goodsDetailsEntity.getIsDiscount() == 1 ? View.VISIBLE : View.GONE);
        //初始费用
        tvDownPayment.setText("Pago inicial: $" + StringUtils.formatAmount(goodsDetailsEntity.getDownPayment()));
        //剩余库存
        tvTotalInventory.setText("Disponibles: " + StringUtils.formatAmount(goodsDetailsEntity.getTotalInventory()));
        //已售数量
        tvSold.setText("Vendidos: " + goodsDetailsEntity.getSold());
        tvExpressDay.setText("Si haces tu compra antes de las 17:00 de la tarde, la entrega estimada será el " + goodsDetailsEntity.getExpressDay());

        tvSize.setText("Tamaño de la imagen：" + goodsDetailsEntity.getPicSize());

        //商品详情
        RichText.fromHtml(goodsDetailsEntity.getGoodsDetails()).into(tvGoodsDetails);
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }

    @Override
    public void onGoodsAddress(GoodsAddressEntity goodsAddressEntity) {
        // Takes the first address with status 1. If none has it, tvAddress stays empty and Next
        // opens the address manager.
        for (GoodsAddressEntity.ShoppingAddress address : goodsAddressEntity.getShoppingAddresses()) {
            if (address.getAddressStatus() == 1) {
                shoppingAddress = address;
                addressDataId = address.getDataId();
                tvAddress.setText(address.getCity() + "," + address.getStreet() + "," + address.getUserHouse());
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data is ignored before the request code is checked.
        if (data == null) {
            return;
        }

        if (100 == requestCode) {
            // Only result code 0 from the address request is read as a chosen address.
            if (resultCode == 0) {
                // Sets shoppingAddress, addressDataId and the label the same way onGoodsAddress
                // does.
                GoodsAddressEntity.ShoppingAddress address = (GoodsAddressEntity.ShoppingAddress) data.getSerializableExtra("shoppingAddress");
                shoppingAddress = address;
                addressDataId = address.getDataId();
                tvAddress.setText(address.getCity() + "," + address.getStreet() + "," + address.getUserHouse());
            }
        }
    }
}
