/*
 * Lists bank records for picking one, drawing each row's logo, name and checkbox from the record's
 * isCheck flag. A fast-payment tag appears on a row only when the adapter was built with
 * fastPaymentFlag 1 and that record's bankFastPayment is also 1. Any other constructor argument
 * therefore hides the tag for the whole list. Every bind resets all four cached views, so recycled
 * rows carry no earlier state.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

public class ChooseBankAdapter extends BaseListAdapter<BankEntity.RecordsBean> {

    /**
     * Set once at construction; only the value 1 lets any row show the fast tag.
     */
    private int fastPaymentFlag;

    public ChooseBankAdapter(Context context, int fastPaymentFlag) {
        super(context);
        this.fastPaymentFlag = fastPaymentFlag;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_choose_bank, null);
            holder.ivBankLogo = (ImageView) convertView.findViewById(R.id.iv_bank_logo);
            holder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
            holder.tvBankName = (TextView) convertView.findViewById(R.id.tv_bank_name);
            holder.tvFast = (TextView) convertView.findViewById(R.id.tv_fast);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        BankEntity.RecordsBean entity = myList.get(position);

        holder.tvBankName.setText(entity.getBankName());
        // Unlike BankAdapter, this adapter loads the logo through the plain glideLoad and passes
        // R.mipmap.ic_bind_card as an extra resource argument.
        GlideLoadUtils.getInstance().glideLoad(context, entity.getBankIcon(), holder.ivBankLogo, R.mipmap.ic_bind_card);
        if (entity.isCheck()) {
            holder.ivCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_checkbox_check));
        } else {
            holder.ivCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_checkbox_uncheck));
        }

        if (1 == fastPaymentFlag && 1 == entity.getBankFastPayment()) {
            holder.tvFast.setVisibility(View.VISIBLE);
        } else {
            holder.tvFast.setVisibility(View.GONE);
        }

        return convertView;
    }

    class Holder {
        private ImageView ivBankLogo;
        private ImageView ivCheck;
        private TextView tvBankName;
        private TextView tvFast;
    }
}
