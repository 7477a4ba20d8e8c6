/*
 * Shows one points log entry per row: its creation time, a signed point amount and a Spanish
 * status word. Rows reuse views through a Holder in the view tag. The adapter has no click
 * handling; it only formats the entities already in the list.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.InvitationRecordEntity;
import com.cn.zenbetix.project.holacredy.utils.DateUtils;
import com.rg.holacredy.pro.R;

import util.StringUtils;

/**
 * 积分
 */
public class PointsAdapter extends BaseListAdapter<InvitationRecordEntity.ActivityPointsLogsListBean> {

    public PointsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_points, null);
            holder.tvDate = convertView.findViewById(R.id.tv_date);
            holder.tvAmount = convertView.findViewById(R.id.tv_amount);
            holder.tvStatus = convertView.findViewById(R.id.tv_status);
            holder.view = convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final InvitationRecordEntity.ActivityPointsLogsListBean bean = myList.get(position);
        // The position decides the extra view. For example, row 0 hides it and rows 1 and up show
        // it. Both branches run so that recycled rows are reset.
        if (position == 0) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }

        // The creation time is turned into a String before the emptiness check and before
        // stampToDateSecond, which takes that String. The date text is set only when the check
        // passes.
        if (!StringUtils.isEmpty(bean.getDataCreateTime() + "")) {
            holder.tvDate.setText(DateUtils.getDateWithSeconds(DateUtils.stampToDateSecond(bean.getDataCreateTime() + "")));
        }
        // Status 2 means points were obtained, so the amount gets a plus sign and colorPrimary;
        // for example, 50 points show as +50. Any other status shows Usar, with a minus sign and
        // color_333333.
        if (2 == bean.getLogStatus()) {
            holder.tvStatus.setText("Obtener");
            holder.tvAmount.setText("+" + bean.getUserPoints());
            holder.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            holder.tvStatus.setText("Usar");
            holder.tvAmount.setText("-" + bean.getUserPoints());
            holder.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }
        return convertView;
    }

    class Holder {
        private TextView tvDate;
        private TextView tvAmount;
        private TextView tvStatus;
        private View view;
    }
}
