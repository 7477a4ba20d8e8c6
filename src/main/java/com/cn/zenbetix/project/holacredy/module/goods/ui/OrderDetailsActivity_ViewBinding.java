/*
 * Connects OrderDetailsActivity's bound view fields to the views in its layout and releases them
 * again. The constructor looks up each id in source and assigns the typed view to the matching
 * field; unbind nulls the same fields. Both member lists must match the activity's @BindView
 * fields, or a field is left unset or still held after unbind.
 */
package com.cn.zenbetix.project.holacredy.module.goods.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rg.holacredy.pro.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as cleared.
     */
    private OrderDetailsActivity target;

    /**
     * Each lookup is required. Butter Knife's Utils throws, naming the quoted field, if the id is
     * missing from source or the view is not of the given class. A layout missing any of the 21
     * ids therefore fails here at bind time rather than later with a null field.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.iv_goods_pic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'iv_goods_pic'", ImageView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_iva = Utils.findRequiredViewAsType(source, R.id.tv_iva, "field 'tv_iva'", TextView.class);
        target.rl_paid = Utils.findRequiredViewAsType(source, R.id.rl_paid, "field 'rl_paid'", RelativeLayout.class);
        target.rl_unpaid = Utils.findRequiredViewAsType(source, R.id.rl_unpaid, "field 'rl_unpaid'", RelativeLayout.class);
        target.tv_paid = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'tv_paid'", TextView.class);
        target.tv_unpaid = Utils.findRequiredViewAsType(source, R.id.tv_unpaid, "field 'tv_unpaid'", TextView.class);
        target.cv_repayment_plan = Utils.findRequiredViewAsType(source, R.id.cv_repayment_plan, "field 'cv_repayment_plan'", CardView.class);
        target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
        target.tv_btn1 = Utils.findRequiredViewAsType(source, R.id.tv_btn1, "field 'tv_btn1'", TextView.class);
        target.tv_btn2 = Utils.findRequiredViewAsType(source, R.id.tv_btn2, "field 'tv_btn2'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied and the field cleared before the views are nulled, so a second
        // unbind hits the null check and throws IllegalStateException instead of running twice.
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to the layout's views once the
        // bindings are released.
        target.tv_order_status = null;
        target.iv_order_status = null;
        target.tv_name = null;
        target.tv_tag = null;
        target.tv_user_phone = null;
        target.tv_address = null;
        target.iv_goods_pic = null;
        target.tv_goods_name = null;
        target.tv_goods_price = null;
        target.recyclerView = null;
        target.tv_amount = null;
        target.tv_total_price = null;
        target.tv_iva = null;
        target.rl_paid = null;
        target.rl_unpaid = null;
        target.tv_paid = null;
        target.tv_unpaid = null;
        target.cv_repayment_plan = null;
        target.recyclerview2 = null;
        target.tv_btn1 = null;
        target.tv_btn2 = null;
    }
}
