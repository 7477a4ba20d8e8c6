/*
 * Binds each repayment plan entry of an order into an item_repayment_schedule row. Each row shows
 * the period label, the due date and the amount from StringUtils.formatAmount behind a dollar
 * sign. The row's position decides which connector views show, and planStatus picks the state
 * icon: 2 gets ic_settle_mark, any other value gets the outlined circle.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListDetailsEntity;
import com.rg.holacredy.pro.R;

import util.StringUtils;

import java.util.List;

public class RepaymentPlanAdapter extends BaseQuickAdapter<GoodsOrderListDetailsEntity.RepaymentPlanList, BaseViewHolder> {

    public RepaymentPlanAdapter(List<GoodsOrderListDetailsEntity.RepaymentPlanList> list) {
        super(R.layout.item_repayment_schedule,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderListDetailsEntity.RepaymentPlanList item) {
        helper.setText(R.id.tv_name,item.getPeriodStr());
        helper.setText(R.id.tv_repayTime,item.getDueDate());
        helper.setText(R.id.tv_repayAmount,"\u0024"+StringUtils.formatAmount(item.getAmount()));
        // Each branch sets visibility both ways because recycled holders keep the previous row's
        // state. With three rows, row 0 hides view1 and row 2 hides view2; a single row hides
        // both.
        if (helper.getAdapterPosition() == 0){
            helper.setVisible(R.id.view1,false);
        }else {
            helper.setVisible(R.id.view1,true);
        }
        if (helper.getAdapterPosition() == mData.size() - 1){
            helper.setVisible(R.id.view2,false);
        }else {
            helper.setVisible(R.id.view2,true);
        }
        if(item.getPlanStatus() == 2){
            helper.setBackgroundRes(R.id.iv_state,R.mipmap.ic_settle_mark);
        }else{
            helper.setBackgroundRes(R.id.iv_state,R.drawable.circle_stroke_ffab50_solid_white);
        }
    }
}
