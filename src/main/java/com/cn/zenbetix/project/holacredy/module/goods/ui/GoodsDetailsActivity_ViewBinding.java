/*
 * Looks up the goods detail screen's banner and text views in a given root view and stores them in
 * the activity's fields, then clears those fields again on unbind. The fields are usable only
 * after the constructor has run. Unbind works once; a second call finds no target and throws.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;
import com.stx.xhb.xbanner.XBanner;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private GoodsDetailsActivity target;

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if its id is missing or the view has a
        // different type, so the layout must hold all thirteen views.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvDownPayment = Utils.findRequiredViewAsType(source, R.id.tv_down_payment, "field 'tvDownPayment'", TextView.class);
        target.tvTotalInventory = Utils.findRequiredViewAsType(source, R.id.tv_totalInventory, "field 'tvTotalInventory'", TextView.class);
        target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
        target.tvExpressDay = Utils.findRequiredViewAsType(source, R.id.tv_express_day, "field 'tvExpressDay'", TextView.class);
        target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.tv_goods_details, "field 'tvGoodsDetails'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the field be nulled before the views are cleared, so any repeated
        // call hits the guard above.
        GoodsDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the views be released together with the activity.
        target.mBanner = null;
        target.tvGoodsName = null;
        target.tvCurrentPrice = null;
        target.tvGoodsPrice = null;
        target.tvDownPayment = null;
        target.tvTotalInventory = null;
        target.tvSold = null;
        target.tvExpressDay = null;
        target.tvSpecifications = null;
        target.tvAddress = null;
        target.tvGoodsDetails = null;
        target.tvSize = null;
        target.tvNext = null;
    }
}
