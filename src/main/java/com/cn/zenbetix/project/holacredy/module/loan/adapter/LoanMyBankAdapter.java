/*
 * Lists the user's bank cards in item_loan_mybank rows, each showing the bank logo, the bank name
 * with the card's last four characters, and a fast-payment label when it applies. The
 * fastPaymentFlag fixed at construction decides, for the whole list, whether that label can appear
 * at all.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.MyBankEntity;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

public class LoanMyBankAdapter extends BaseListAdapter<MyBankEntity.UserBankListBean> {
    /**
     * 是否是选择快捷卡，1是，0否
     */
    private int fastPaymentFlag;

    public LoanMyBankAdapter(Context mContext, int fastPaymentFlag) {
        super(mContext);
        this.fastPaymentFlag = fastPaymentFlag;
    }


    class Holder {
        private ImageView ivBankLogo;
        private TextView tvBankName;
        private TextView tvFast;
        private View view;

    }

    @Override
    public View getView(int key, View view, ViewGroup parent) {
        Holder holder = null;

        if (view == null) {

            holder = new Holder();

            view = View.inflate(context, R.layout.item_loan_mybank, null);

            holder.ivBankLogo = (ImageView) view.findViewById(R.id.iv_bank_logo);
            holder.tvBankName = (TextView) view.findViewById(R.id.tv_bank_name);
            holder.view = view.findViewById(R.id.view);
            holder.tvFast = (TextView) view.findViewById(R.id.tv_bank_fast);

            view.setTag(holder);
        } else {

            holder = (Holder) view.getTag();
        }

        // Position 0 hides holder.view and every later row shows it; both cases are set because
        // rows are recycled.
        if (key == 0) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }

        //数据
        MyBankEntity.UserBankListBean bean = myList.get(key);

        // The label needs both the adapter-wide flag and the card's own bankFastPayment to equal
        // 1.
        if (1 == fastPaymentFlag && 1 == bean.getBankFastPayment()) {
            holder.tvFast.setVisibility(View.VISIBLE);
        } else {
            holder.tvFast.setVisibility(View.GONE);
        }

        // The last four characters of the card number are appended in parentheses, so
        // "1111222233334444" shows as "(4444)". A number shorter than four characters makes
        // substring throw StringIndexOutOfBoundsException.
        holder.tvBankName.setText(bean.getBankName() + " (" + bean.getBankCardNo().substring(bean.getBankCardNo().length() - 4) + ")");
        GlideLoadUtils.getInstance().glideLoad(context, bean.getBankIcon(), holder.ivBankLogo, R.mipmap.ic_bind_card);

        return view;
    }

}
