/*
 * Binds order rows: picture, name, price and the unpaid installment line, then the status text,
 * its color and up to two action buttons chosen from orderStatus and expressStatus. convert hides
 * both buttons and the installment block first, and setOrderStatus then shows only what the status
 * calls for, so recycled rows never keep another order's buttons.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListEntity;
import com.rg.holacredy.pro.R;

import util.StringUtils;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<GoodsOrderListEntity.OrderList, BaseViewHolder> {
    public OrderListAdapter(List<GoodsOrderListEntity.OrderList> data) {
        super(R.layout.item_order_list, data);
    }

    /**
     * 订单状态
     *
     * @param helper
     * @param orderStatus   订单状态值
     * @param status        订单状态文字
     * @param color         状态颜色
     * @param btn1Gone      按钮一是否显示
     * @param btn2Gone      按钮二是否显示
     * @param btn1Text      按钮一文字描述
     * @param btn2Text      按钮二文字描述
     */
    private void setOrderStatus(BaseViewHolder helper, int orderStatus, String status, String color, boolean btn1Gone, boolean btn2Gone, String btn1Text, String btn2Text) {
        helper.setText(R.id.tv_order_status, status);
        helper.setTextColor(R.id.tv_order_status, Color.parseColor(color));
        // BaseViewHolder.setGone shows the view when passed true and hides it when passed false,
        // so btn1Gone or btn2Gone set to true means that button is displayed.
        helper.setGone(R.id.tv_btn1, btn1Gone);
        helper.setGone(R.id.tv_btn2, btn2Gone);
        helper.setText(R.id.tv_btn1, btn1Text)
                .setText(R.id.tv_btn2, btn2Text);
        // Only displayed buttons are registered as child views, so only taps on them reach the
        // adapter's item-child-click listener.
        if (btn1Gone) {
            helper.addOnClickListener(R.id.tv_btn1);
        }
        if (btn2Gone) {
            helper.addOnClickListener(R.id.tv_btn2);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderListEntity.OrderList item) {
        Glide.with(mContext)
                .load(item.getCover())
                .placeholder(R.mipmap.ic_goods_picture_default)
                .error(R.mipmap.ic_goods_picture_default)
                .into((ImageView) helper.getView(R.id.iv_goods_pic));

        helper.setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_goods_price, "$" + StringUtils.formatAmount(item.getOrderPrice()))
                .setText(R.id.tv_currentWaitRepayPeriod, "Cuota № " + item.getCurrentWaitRepayPeriod() + "  no pagada: ")
                .setText(R.id.tv_currentWaitRepayPeriodAmount, "$" + StringUtils.formatAmount(item.getCurrentWaitRepayPeriodAmount()));

        // Reset before the switch. A status that matches no case below leaves both buttons and the
        // installment block hidden.
        helper.setGone(R.id.tv_btn1, false);
        helper.setGone(R.id.tv_btn2, false);
        helper.setGone(R.id.ll_stages, false);

        // Worked cases: status 0 shows "Pagar ahora" and "Cancelar". Statuses 1 to 3 depend on
        // expressStatus, where 0 offers "Cancelar pedido" and 1 offers nothing. Statuses 4, 5 and
        // 6 show status text only.
        switch (item.getOrderStatus()) {
            case 0:
                //待支付
                setOrderStatus(helper, item.getOrderStatus(), "Pendiente de pago", "#FFFEB348", true, true, "Pagar ahora", "Cancelar");
                break;
            case 1:
                // For status 1, an expressStatus other than 0 or 1 counts as delivered: the row
                // offers "Pagar ahora" and reveals the installment block.
                if (item.getExpressStatus() == 0) {
                    //待发货
                    setOrderStatus(helper, item.getOrderStatus(), "Pendiente de envío", "#FF9D80", false, true, "", "Cancelar pedido");
                } else if (item.getExpressStatus() == 1) {
                    //已发货
                    setOrderStatus(helper, item.getOrderStatus(), "Se ha despachado", "#FEB348", false, false, "", "");
                } else {
                    //已送达
                    setOrderStatus(helper, item.getOrderStatus(), "Se ha entregado", "#29C791", true, false, "Pagar ahora", "");
                    helper.setGone(R.id.ll_stages, true);
                }
                break;
            case 2:
            case 3:
                // Statuses 2 and 3 share this branch. Here an expressStatus other than 0 or 1
                // means the order is finished, with no buttons.
                if (item.getExpressStatus() == 0) {
                    //待发货
                    setOrderStatus(helper, item.getOrderStatus(), "Pendiente de envío", "#FF9D80", false, true, "", "Cancelar pedido");
                } else if (item.getExpressStatus() == 1) {
                    //已发货
                    setOrderStatus(helper, item.getOrderStatus(), "Se ha despachado", "#FEB348", false, false, "", "");
                } else {
                    //已完成
                    setOrderStatus(helper, item.getOrderStatus(), "El pedido se ha finalizado", "#29C791", false, false, "", "");
                }
                break;
            case 4:
                setOrderStatus(helper, item.getOrderStatus(), "Pendiente de pago", "#FFFEB348", false, false, "", "");
                break;
            case 5:
            case 6:
                setOrderStatus(helper, item.getOrderStatus(), "Pendiente de envío", "#FFFEB348", false, false, "", "");
                break;
        }
    }
}
