/*
 * Renders apply-flow entries as list rows, each with a title, an icon, an amount bonus and a look
 * chosen from the entity's auth status. Views are cached in a Holder kept as the row's tag, and
 * that holder also owns the row's rotation animator, which is rebuilt on every bind. Status 3
 * greys out and disables the row, and status 1 shows a check image. Any other status shows the
 * rotating ivDoller image, and only that case starts the animation.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.rg.holacredy.pro.R;

import util.StringUtils;

public class ApplyAdapter extends BaseListAdapter<ApplyEntity> {

    public ApplyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_apply, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.layout);
            holder.rlMask = (RelativeLayout) convertView.findViewById(R.id.rl_mask);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.ivDoller = (ImageView) convertView.findViewById(R.id.iv_doller);
            holder.ivDoller2 = (ImageView) convertView.findViewById(R.id.iv_doller2);
            holder.tvOptional = (TextView) convertView.findViewById(R.id.tv_optional);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        ApplyEntity entity = myList.get(position);
        holder.tvTitle.setText(entity.getTitle());
        holder.ivIcon.setImageResource(entity.getIcon());
        holder.tvAmount.setText("+$" + StringUtils.formatAmount(entity.getAmount()));
        // A new animator is created on every bind; the one from an earlier bind of this recycled
        // row is cancelled first.
        if (holder.rotateAnimator != null) {
            holder.rotateAnimator.cancel();
        }
        // Turns ivDoller around its vertical axis, one full turn every 1500 ms, repeating without
        // end. The animator is created stopped and is started only in the last branch below.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(holder.ivDoller, "rotationY", 0, 360).setDuration(1500);//360度旋转
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        holder.rotateAnimator = rotateAnimator;
        // This label depends on row position, not on entity data, so only the row at index 3 shows
        // it, whatever its status.
        if (3 == position) {
            holder.tvOptional.setVisibility(View.VISIBLE);
        } else {
            holder.tvOptional.setVisibility(View.GONE);
        }
        // For status 3 the row is disabled and the mask background is set to alpha 150 of 255,
        // which draws a partial veil over the row. The static ivDoller2 replaces the rotating
        // image.
        if (3 == entity.getAuthStatus()) {
            holder.ivCheck.setImageResource(R.mipmap.ic_more);
            holder.layout.setEnabled(false);
            holder.layout.setBackgroundResource(R.drawable.shade_white_solid_white_corners_with_10dp);
            holder.rlMask.getBackground().setAlpha(150);
            holder.ivDoller.setVisibility(View.GONE);
            holder.ivDoller2.setVisibility(View.VISIBLE);
            rotateAnimator.cancel();
        } else {
            // Every other status re-enables the layout, because a recycled row may have been
            // disabled by an earlier status 3 bind.
            holder.layout.setEnabled(true);
            if (1 == entity.getAuthStatus()) {
                holder.layout.setBackgroundResource(R.drawable.shade_white_solid_white_corners_with_10dp);
                holder.ivCheck.setImageResource(R.mipmap.ic_return_check);
                holder.ivDoller.setVisibility(View.GONE);
                holder.ivDoller2.setVisibility(View.VISIBLE);
                rotateAnimator.cancel();
            } else {
                holder.layout.setBackgroundResource(R.drawable.shade_cccccc_solid_white_corners_with_10dp);
                holder.ivCheck.setImageResource(R.mipmap.ic_more);
                holder.ivDoller.setVisibility(View.VISIBLE);
                holder.ivDoller2.setVisibility(View.GONE);
                rotateAnimator.start();
            }
            // Clears the mask on enabled rows; without this, a row reused from a status 3 bind
            // would stay veiled.
            holder.rlMask.getBackground().setAlpha(0);
        }

        return convertView;
    }

    class Holder {
        private TextView tvTitle;
        private ImageView ivIcon;
        private ImageView ivCheck;
        private RelativeLayout layout;
        private RelativeLayout rlMask;
        private TextView tvAmount;
        private ImageView ivDoller;
        private ImageView ivDoller2;
        private TextView tvOptional;
        private ObjectAnimator rotateAnimator;
    }
}
