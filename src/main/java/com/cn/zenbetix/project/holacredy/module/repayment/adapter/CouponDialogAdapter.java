/*
 * Binds coupons into rows of a coupon-picking dialog. Available coupons get the dark background,
 * gold text and a check icon, while other coupons are gray, white and disabled. Fixed coupons show
 * a dollar amount with a small sign and large digits, and other types show the bare formatted
 * value with an extra discount label. Taps on a row's description area or its main layout are
 * passed, with the row position, to the one OnCouponClickListener installed through
 * OnLayoutClickListener.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.utils.DateUtils;
import com.rg.holacredy.pro.R;

import util.StringUtils;

public class CouponDialogAdapter extends BaseListAdapter<CouponEntity.CouponsBean> {

    /**
     * This listener receives both description taps and check taps. getView's click handlers call
     * it without a null check, so it must be set before any row is tapped.
     */
    private OnCouponClickListener onDescClickListener;

    public CouponDialogAdapter(Context context) {
        super(context);
    }

    public void OnLayoutClickListener(OnCouponClickListener listener) {

        this.onDescClickListener = listener;

    }

    /**
     * Prefixes the amount with a dollar sign, then sizes the sign at 16dp and the rest at 30dp
     * (the true flag means density-independent units). For "50", the text is "$50", with span 0–1
     * covering "$" and span 1–3 covering "50".
     */
    private SpannableString buildAmountSpan(String amount) {
        String content = "$" + amount;
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(30, true), 1, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Views are looked up once, when a row is inflated, and cached in the tag. Every branch
        // below sets both states of each property because a recycled row still carries the
        // previous coupon's look.
        if (null == convertView) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_coupon_dialog, null);
            holder.tvValue = convertView.findViewById(R.id.tv_value);
            holder.tvDate = convertView.findViewById(R.id.tv_date);
            holder.llDesc = convertView.findViewById(R.id.ll_desc);
            holder.llDescClick = convertView.findViewById(R.id.ll_desc_click);
            holder.tvDesc = convertView.findViewById(R.id.tv_desc);
            holder.ivCheck = convertView.findViewById(R.id.iv_check);
            holder.layout = convertView.findViewById(R.id.layout);
            holder.llDiscountTxt = convertView.findViewById(R.id.ll_discount_txt);
            holder.rlCouponBg = convertView.findViewById(R.id.rl_coupon_bg);
            holder.tvOff = convertView.findViewById(R.id.tv_off);
            holder.tvPercent = convertView.findViewById(R.id.tv_percent);
            holder.tvDiscountTxt = convertView.findViewById(R.id.tv_discount_txt);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        CouponEntity.CouponsBean item = myList.get(position);

        // Disabling the layout also stops its click listener from firing, so onCouponCheck is
        // reached only for coupons whose available flag is 1.
        if (1 == item.getAvailable()) {// 可用
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.layout.setEnabled(true);
            holder.rlCouponBg.setBackgroundResource(R.mipmap.ic_coupon_bg_black);
            holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_f9d9a3));
            holder.tvOff.setTextColor(ContextCompat.getColor(context, R.color.color_f9d9a3));
            holder.tvPercent.setTextColor(ContextCompat.getColor(context, R.color.color_f9d9a3));
            holder.tvDiscountTxt.setTextColor(ContextCompat.getColor(context, R.color.color_f9d9a3));
        } else {// 不可用
            holder.ivCheck.setVisibility(View.GONE);
            holder.layout.setEnabled(false);
            holder.rlCouponBg.setBackgroundResource(R.mipmap.ic_coupon_bg_gray);
            holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvOff.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvPercent.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvDiscountTxt.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The spans from buildAmountSpan set the sizes for fixed coupons and override the view's
        // text size, so the 35 set in the other branch does not change them.
        if (1 == item.getCouponType()) {// 固定优惠券
            holder.tvValue.setText(buildAmountSpan(StringUtils.formatAmount(item.getCouponValue())));
            holder.llDiscountTxt.setVisibility(View.GONE);
        } else {
            holder.tvValue.setText(StringUtils.formatAmount(item.getCouponValue()));
            holder.llDiscountTxt.setVisibility(View.VISIBLE);
            holder.tvValue.setTextSize(35);
        }
        holder.tvDesc.setText(item.getCouponDesc());
        holder.tvDate.setText(DateUtils.getDateWithMinutes(item.getExpireTime()));

        // Whether the description panel is open comes from the item. To open or close it, the
        // item's flag must change and the list must be redrawn.
        if (item.isShowDesc()) {
            holder.llDesc.setVisibility(View.VISIBLE);
        } else {
            holder.llDesc.setVisibility(View.GONE);
        }

        // The check icon reflects only isCheck, and this adapter never changes that flag itself.
        if (item.isCheck()) {
            holder.ivCheck.setImageResource(R.mipmap.ic_check);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.ic_uncheck);
        }

        holder.llDescClick.setOnClickListener(v -> onDescClickListener.onDescClick(position));
        // Passes the checked state as it was when the row was bound, so the listener receives the
        // value from before the tap.
        holder.layout.setOnClickListener(v -> onDescClickListener.onCouponCheck(position, item.isCheck()));

        return convertView;
    }

    class Holder {
        private TextView tvValue;
        private TextView tvDate;
        private LinearLayout llDesc;
        private TextView tvDesc;
        private ImageView ivCheck;
        private LinearLayout layout;
        private LinearLayout llDescClick;
        private LinearLayout llDiscountTxt;
        private RelativeLayout rlCouponBg;
        private TextView tvOff;
        private TextView tvPercent;
        private TextView tvDiscountTxt;
    }

    /**
     * Callbacks for a row's description area and its selection area, each keyed by the row's
     * position in the adapter list.
     */
    public interface OnCouponClickListener {

        void onDescClick(int position);

        void onCouponCheck(int position, boolean checked);
    }
}
