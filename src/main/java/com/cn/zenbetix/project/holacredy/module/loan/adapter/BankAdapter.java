/*
 * Lays out bank choices as rows with a logo, a name and a check image. A tap on a row is reported
 * through onCheckClickListener with that row's position. Whether a row shows as ticked comes from
 * each record's isCheck flag, so the selection lives in the data list and appears only when rows
 * are rebound. Each row's click handler calls the listener registered through onCheckListener
 * directly, so it has to be in place before rows can be tapped.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;
import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

import util.ScreenUtils;

public class BankAdapter extends BaseListAdapter<BankEntity.RecordsBean> {

    private BankAdapter.onCheckClickListener onCheckClickListener;

    public BankAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankAdapter.Holder holder;
        if (convertView == null) {
            holder = new BankAdapter.Holder();
            convertView = View.inflate(context, R.layout.item_bank, null);
            holder.ivBankLogo = (ImageView) convertView.findViewById(R.id.iv_bank_logo);
            holder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
            holder.tvBankName = (TextView) convertView.findViewById(R.id.tv_bank_name);

            // The logo size scales with screen width: the width is screen width × 88 / 375 and the
            // height is a third of that, both in integer maths. On a 1080-pixel-wide screen the
            // logo is 253 by 84 pixels. These params, with a 40 px top margin and an 8 px bottom
            // margin, are set only when the row is first created.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    (ScreenUtils.getScreenWidth(context) * 88 / 375),
                    (ScreenUtils.getScreenWidth(context) * 88 / 375 / 3));
            linearParams.setMargins(0, 40, 0, 8);
            linearParams.gravity = Gravity.CENTER;
            holder.ivBankLogo.setLayoutParams(linearParams);

            convertView.setTag(holder);
        } else {
            holder = (BankAdapter.Holder) convertView.getTag();
        }

        BankEntity.RecordsBean entity = myList.get(position);

        holder.tvBankName.setText(entity.getBankName());
        GlideLoadUtils.getInstance().glideBankLogoSmallLoad(context, entity.getBankIcon(), holder.ivBankLogo);
        if (entity.isCheck()) {
            holder.ivCheck.setImageResource(R.mipmap.ic_bank_check);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.ic_bank_uncheck);
        }

        // The click handler is replaced on every bind, so a recycled row reports the position it
        // currently shows, not the one it was created for.
        holder.layout.setOnClickListener((View v) -> {
            onCheckClickListener.onCheckClick(position);
        });

        return convertView;
    }

    public void onCheckListener(BankAdapter.onCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public interface onCheckClickListener {
        void onCheckClick(int pos);
    }

    class Holder {
        private ImageView ivBankLogo;
        private ImageView ivCheck;
        private LinearLayout layout;
        private TextView tvBankName;
    }
}
