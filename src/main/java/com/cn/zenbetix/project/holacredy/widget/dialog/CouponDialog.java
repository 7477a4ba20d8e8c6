/*
 * Shows a bottom choice of discount coupons and reward points, where at most one of the two can be
 * chosen at a time, and reports the choice through OnListener.onCouponConfirm when the dialog is
 * closed or confirmed. The constructor stores the coupon list and point amounts, and onCreate
 * inflates the layout and calls init, which builds the views. After that, onCouponCheck (picking a
 * coupon) and setCheck (toggling points) each clear the other choice. Both keep couponId,
 * couponValue, usePoints and the enabled state of the next button in step.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.adapter.CouponDialogAdapter;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.cn.project.tx_frame.widget.MyListView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponDialog extends Dialog implements View.OnClickListener, CouponDialogAdapter.OnCouponClickListener {
    private Context context;
    private OnListener mListener;
    private RelativeLayout rlLayout, rlEmpty;
    private TextView tvNext, tvPoints;
    private MyListView listView;
    private CouponDialogAdapter adapter;
    /**
     * Working list whose per-item check and description flags are toggled by this dialog and
     * handed back to the adapter after each change.
     */
    private List<CouponEntity.CouponsBean> mList;
    private ScrollView scrollview;
    //用于保存点击优惠券的值
    private String couponId = "", couponValue = "";
    private LinearLayout llPoints;
    private ImageView ivPointsCheck;
    /**
     * Whether the points row is ticked; init forces it to false before deciding whether points
     * start selected.
     */
    private boolean pointCheck = true;
    /**
     * points is the available balance, capped at 100000 in init; usePoints is the amount reported
     * on confirm, equal to points while the row is ticked and 0 otherwise.
     */
    private int points, usePoints;

    public CouponDialog(Context context, OnListener listener, List<CouponEntity.CouponsBean> list, int points, int usePoints) {
        super(context, R.style.auth_dialog);
        this.context = context;
        mListener = listener;
        // A null list becomes an empty ArrayList so that later calls to mList.size() need no null
        // checks; otherwise the dialog works on the result of MapUtils.deepCopy rather than on the
        // caller's list.
        if (list != null) {
            mList = MapUtils.deepCopy(list);
        } else {
            mList = new ArrayList<>();
        }
        this.points = points;
        this.usePoints = usePoints;
    }

    /**
     * Prefixes "$" and sizes it at 20dp, with the rest at 36dp; for "500" the text is "$500", with
     * index 0 at 20dp and indexes 1 to 3 at 36dp.
     */
    private SpannableString buildPointsSpan(String string) {
        String price = "$" + string;
        SpannableString spannableString = new SpannableString(price);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(36, true), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Toggles the points row. Unticking sets usePoints to 0 and disables next. Ticking sets
     * usePoints to the capped balance, clears any chosen coupon and its check flag, and enables
     * next, so points and coupons never both stay selected.
     */
    private void setCheck() {
        if (pointCheck) {
            pointCheck = false;
            ivPointsCheck.setImageResource(R.mipmap.ic_uncheck);
            usePoints = 0;
            setNextStyle(false);
        } else {
            pointCheck = true;
            ivPointsCheck.setImageResource(R.mipmap.ic_check);
            usePoints = points;
            couponId = "";
            couponValue = "";//重置优惠券
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(false);
                }
                //init() 中可能在创建适配器之前调用
                if (adapter != null) {
                    adapter.setList(mList);
                }
            }
            setNextStyle(true);
        }
    }

    public void init() {
        rlLayout = findViewById(R.id.rl_layout);
        rlEmpty = findViewById(R.id.rl_empty);
        tvNext = findViewById(R.id.tv_next);
        scrollview = findViewById(R.id.scrollview);
        llPoints = findViewById(R.id.ll_points);
        tvPoints = findViewById(R.id.tv_points);
        ivPointsCheck = findViewById(R.id.iv_point_check);

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.ll_points).setOnClickListener(this);

        // Starts from an unticked points row so that the setCheck call below flips it to ticked
        // when the caller passed a nonzero usePoints.
        pointCheck = false;
        ivPointsCheck.setImageResource(R.mipmap.ic_uncheck);
        if (mList.size() > 0 || points > 0) {
            //显示优惠券的布局
            //默认是不能选择的
            setNextStyle(false);
            if (points > 0) {
                // The cap runs before the text is shown and before setCheck copies points into
                // usePoints; for example, points 250000 with usePoints 5 shows 100000 and reports
                // usePoints 100000.
                if (points > 100000) {
                    points = 100000;
                }
                tvPoints.setText(buildPointsSpan(StringUtils.formatAmount(points)));
                // This runs before the adapter is created further down, which is why setCheck
                // guards its adapter call.
                if (usePoints > 0) {
                    setCheck();
                }
                //显示使用积分的布局
                llPoints.setVisibility(View.VISIBLE);
            }
            if (mList.size() > 0) {
                listView = findViewById(R.id.listview);
                adapter = new CouponDialogAdapter(context);
                adapter.OnLayoutClickListener(this);
                listView.setAdapter(adapter);
                adapter.setList(mList);
                listView.setVisibility(View.VISIBLE);
            }
            scrollview.scrollTo(0, 0);
            rlLayout.setVisibility(View.VISIBLE);
        } else {
            //没有优惠券
            rlLayout.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            // Closing and confirming both report the current couponId, usePoints and couponValue
            // before dismissing, so the close icon also passes on a selection even while the next
            // button is disabled.
            case R.id.tv_next:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //确定好券可以传递值
                mListener.onCouponConfirm(couponId, usePoints, couponValue);
                dismiss();
                break;
            case R.id.ll_points:
                // Toggling points has no fast-click guard, so every tap flips the row.
                setCheck();
                break;
        }
    }

    @Override
    public void onCouponCheck(int index, boolean isCheck) {
        // Choosing or unchoosing any coupon always drops the points selection first, keeping the
        // two choices exclusive.
        usePoints = 0;
        pointCheck = false;
        ivPointsCheck.setImageResource(R.mipmap.ic_uncheck);
        for (int i = 0; i < mList.size(); i++) {
            //同一时间只能选择一个
            if (i == index) {
                //如果已经选择了
                if (mList.get(i).isCheck()) {
                    // Tapping the coupon that is already checked clears the selection and disables
                    // next; tapping another one stores its id and value as text and enables next.
                    couponId = "";
                    couponValue = "";//重置优惠券
                    mList.get(i).setCheck(false);
                    setNextStyle(false);
                } else {
                    couponId = mList.get(index).getUserCouponId();
                    couponValue = "" + mList.get(index).getCouponValue();
                    //如果有选择，就修改下一步的状态
                    setNextStyle(true);
                    mList.get(i).setCheck(true);
                }
            } else {
                mList.get(i).setCheck(false);
            }
        }
        // Pushes the updated check flags to the adapter so that only the chosen item is shown as
        // checked.
        adapter.setList(mList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        // init must follow setContentView because its findViewById calls need the inflated layout.
        init();
    }

    @Override //点击的优惠券
    public void onDescClick(int position) {
        // Flips the description of one item; only the collapse-to-expand direction logs a Firebase
        // "click" event named repay_coupon_desc.
        if (mList.get(position).isShowDesc()) {
            mList.get(position).setShowDesc(false);
        } else {
            //收起 --》 展开  记录
            Bundle bundle = new Bundle();
            bundle.putString("click_name", "repay_coupon_desc");
            FirebaseAnalytics.getInstance(context).logEvent("click", bundle);
            mList.get(position).setShowDesc(true);
        }
        adapter.setList(mList);
    }

    /**
     * 设置按钮的样式
     */
    public void setNextStyle(boolean canClick) {
        // Matches the background of the next button to its enabled state; setEnabled(false) stops
        // tv_next from delivering clicks.
        if (canClick) {
            tvNext.setBackgroundResource(R.drawable.solid_colorprimary_corners_with_5dp_selector);
        } else {
            tvNext.setBackgroundResource(R.drawable.solid_d9d9d9_corners_with_5dp);
        }
        tvNext.setEnabled(canClick);
    }

    /**
     * 确认选择的回调
     */
    public interface OnListener {
        void onCouponConfirm(String couponId, int usePoints, String couponValue);
    }
}
