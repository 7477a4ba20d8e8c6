/*
 * Binds the price plan entries of a repayment amount response into item_repayment_schedule rows,
 * showing period, repay time and the amount from StringUtils.formatRepayAmount behind a dollar
 * sign. It shares the layout and the connector rule of RepaymentPlanAdapter but shows no status
 * icon.
 */
package com.cn.zenbetix.project.holacredy.module.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.zenbetix.project.holacredy.module.goods.entity.RepaymentAmountEntity;
import com.rg.holacredy.pro.R;

import util.StringUtils;

import java.util.List;

public class RepaymentScheduleAdapter extends BaseQuickAdapter<RepaymentAmountEntity.PricePlanBean, BaseViewHolder> {

    public RepaymentScheduleAdapter(List<RepaymentAmountEntity.PricePlanBean> list) {
        super(R.layout.item_repayment_schedule,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepaymentAmountEntity.PricePlanBean item) {
        helper.setText(R.id.tv_name,item.getPeriodStr());
        helper.setText(R.id.tv_repayTime,item.getRepayTime());
        helper.setText(R.id.tv_repayAmount,"\u0024"+StringUtils.formatRepayAmount(item.getRepayAmount()));
        if (helper.getAdapterPosition() == 0){
            helper.setVisible(R.id.view1,false);
        }else {
            helper.setVisible(R.id.view1,true);
        }
        // mData.size() - 1 is the last index, so with one item both view1 and view2 end up hidden;
        // the else branches restore visibility on recycled holders.
        if (helper.getAdapterPosition() == mData.size() - 1){
            helper.setVisible(R.id.view2,false);
        }else {
            helper.setVisible(R.id.view2,true);
        }
    }
}
