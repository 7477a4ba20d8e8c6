/*
 * Binds coupon entries into item_coupon rows, styling each row by whether the coupon is still
 * usable and by its type, and passing taps on the description area and the use button to one
 * registered OnDescClickListener. getView keeps a Holder in each row's tag, so findViewById runs
 * only when a row is first inflated. Every call then rewrites all colours, texts and visibilities,
 * because a recycled row still carries the previous entry's state. The listener must be set
 * through OnLayoutClickListener before any row is tapped, since both click handlers call it
 * directly.
 */
package com.cn.zenbetix.project.holacredy.module.loan.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenbetix.project.holacredy.base.BaseListAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.utils.DateUtils;
import com.rg.holacredy.pro.R;

import util.StringUtils;

public class CouponAdapter extends BaseListAdapter<CouponEntity.CouponsBean> {

    public CouponAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Prefixes the formatted amount with a dollar sign and sizes the two parts separately in
     * density-independent pixels: the sign at 16 and the digits at 30. For "12.50" the text
     * becomes "$12.50", with index 0 drawn small and indices 1 to 6 drawn large.
     */
    private SpannableString buildAmountSpan(String value) {
        value = "$" + value;
        SpannableString ss = new SpannableString(value);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        ss.setSpan(ass, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan assBig = new AbsoluteSizeSpan(30, true);
        ss.setSpan(assBig, 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Callbacks for the two tappable areas of a row: the description area reports the row
     * position, and the use button reports the coupon's usage scene string.
     */
    public interface OnDescClickListener {
        void onDescClick(int position);

        void onCouponUse(String usageScene);
    }

    private OnDescClickListener onDescClickListener;

    /**
     * Stores the listener that both click handlers in getView call; only one listener is kept, and
     * a later call replaces it.
     */
    public void OnLayoutClickListener(OnDescClickListener listener) {
        this.onDescClickListener = listener;
    }


    class Holder {
        private TextView tvValue;
        private TextView tvDate;
        private LinearLayout llDesc;
        private LinearLayout llDescClick; //优惠券使用说明点击事件
        private TextView tvDesc;
        private TextView tvUse;

        private LinearLayout llDiscountTxt;
        private RelativeLayout rlCouponBg;
        private TextView tvOff;
        private TextView tvPercent;
        private TextView tvDiscountTxt;
    }

    @Override
    public View getView(int key, View view, ViewGroup parent) {
        Holder holder = null;

        if (view == null) {
            holder = new Holder();
            view = View.inflate(context, R.layout.item_coupon, null);

            holder.tvValue = (TextView) view.findViewById(R.id.tv_value);
            holder.tvDate = (TextView) view.findViewById(R.id.tv_date);
            holder.llDesc = (LinearLayout) view.findViewById(R.id.ll_desc);
            holder.llDescClick = (LinearLayout) view.findViewById(R.id.ll_desc_click);
            holder.tvDesc = (TextView) view.findViewById(R.id.tv_desc);
            holder.tvUse = (TextView) view.findViewById(R.id.tv_use);

            holder.llDiscountTxt = (LinearLayout) view.findViewById(R.id.ll_discount_txt);
            holder.rlCouponBg = (RelativeLayout) view.findViewById(R.id.rl_coupon_bg);
            holder.tvOff = (TextView) view.findViewById(R.id.tv_off);
            holder.tvPercent = (TextView) view.findViewById(R.id.tv_percent);
            holder.tvDiscountTxt = (TextView) view.findViewById(R.id.tv_discount_txt);

            view.setTag(holder);
        } else {

            holder = (Holder) view.getTag();
        }

        //数据
        CouponEntity.CouponsBean bean = myList.get(key);
        // A useStatus of 0 gives the usable style: use button shown, black background and f9d9a3
        // text on all four labels. Any other value gives the gray background, white text and no
        // use button.
        if (bean.getUseStatus() == 0) {
            holder.tvUse.setVisibility(View.VISIBLE);
            holder.rlCouponBg.setBackgroundResource(R.mipmap.ic_coupon_bg_black);
            holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.color_f9d9a3));
            holder.tvOff.setTextColor(ContextCompat.getColor(context, R.color.color_f9d9a3));
            holder.tvPercent.setTextColor(ContextCompat.getColor(context, R.color.color_f9d9a3));
            holder.tvDiscountTxt.setTextColor(ContextCompat.getColor(context, R.color.color_f9d9a3));
        } else {
            holder.tvUse.setVisibility(View.GONE);
            holder.rlCouponBg.setBackgroundResource(R.mipmap.ic_coupon_bg_gray);
            holder.tvValue.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvOff.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvPercent.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvDiscountTxt.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // Type 1 shows the amount with the dollar span and hides the discount label row. Any other
        // type shows the bare amount beside that row at text size 35 sp.
        if (1 == bean.getCouponType()) {
            holder.tvValue.setText(buildAmountSpan(StringUtils.formatAmount(bean.getCouponValue())));
            holder.llDiscountTxt.setVisibility(View.GONE);
        } else {
            holder.tvValue.setText(StringUtils.formatAmount(bean.getCouponValue()));
            holder.llDiscountTxt.setVisibility(View.VISIBLE);
            holder.tvValue.setTextSize(35);
        }

        holder.tvDesc.setText(bean.getCouponDesc());
        holder.tvDate.setText(DateUtils.getDateWithMinutes(bean.getExpireTime()));
        if (bean.isShowDesc()) {
            holder.llDesc.setVisibility(View.VISIBLE);
        } else {
            holder.llDesc.setVisibility(View.GONE);
        }

        // Handlers are set on every bind rather than once at inflation, so they capture this
        // call's key and bean instead of those of the entry the recycled row showed before.
        holder.llDescClick.setOnClickListener(view1 -> {
            onDescClickListener.onDescClick(key);
        });

        holder.tvUse.setOnClickListener(view1 -> {
            onDescClickListener.onCouponUse(bean.getUsageScene());
        });

        return view;
    }

}
