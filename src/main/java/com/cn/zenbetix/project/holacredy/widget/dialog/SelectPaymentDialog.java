/*
 * Bottom-anchored dialog that lets the user pick full payment or installments for a product, shows
 * the amount due and a repayment schedule, and reports the choice once an agreement box is
 * checked. The constructor builds the whole view at once, so setDialogData can fill it before
 * show. payType and amount are the shared state: setDialogData and the two option rows write them,
 * and the next button reads them and passes both to the OnSelectPaymentListener.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.zenbetix.project.holacredy.module.goods.adapter.RepaymentScheduleAdapter;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDetailsEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.RepaymentAmountEntity;
import com.rg.holacredy.pro.R;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectPaymentDialog extends Dialog {

    private Context mContext;

    private ImageView ivShutDown;
    private TextView tv_total, tv_0, tv_stages, tvIva;
    private LinearLayout ll_select,ll_view, ll_next;
    private TextView tv_agreement;
    private CheckBox cb_agreement;
    private RecyclerView recyclerview;
    private RelativeLayout rl_by_stages, rl_full_payment;
    private ImageView iv_by_stages, iv_full_payment;
    private TextView tv_payment_amount;
    private CardView cv_pse;

    /**
     * Both null until setDialogData; the option-row handlers read them.
     */
    private GoodsDetailsEntity goodsDetailsEntity = null;
    private RepaymentAmountEntity repaymentAmountEntity = null;
    private RepaymentScheduleAdapter mAdapter;
    private List<RepaymentAmountEntity.PricePlanBean> mData;

    /**
     * Passed unchanged as paymentType to the listener.
     */
    private int payType = 2;//支付方式，1全款，2分期

    /**
     * Amount string handed to the listener as payMoney; null until setDialogData or an option tap
     * sets it.
     */
    private String amount;

    public SelectPaymentDialog(Context context) {
        super(context, R.style.auth_dialog);
        this.mContext = context;
        mData = new ArrayList<>();
        // initDialogStyle runs before initView, so the later setCanceledOnTouchOutside(false) and
        // setCancelable(false) win over the true set here; neither a touch outside nor the back
        // key closes the dialog, leaving ivShutDown as its own way out.
        initDialogStyle();
        initView();
    }

    /**
     * 初始化dialog的样式
     */
    private void initDialogStyle(){
        setCanceledOnTouchOutside(true);
        final Window window = this.getWindow();
        Objects.requireNonNull(window).addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Dims what lies behind to 80 percent and pins the window to the bottom center of the
        // screen.
        attributes.dimAmount = 0.8f;
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(attributes);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottomDialog);
        }
        // Inflating in the constructor rather than onCreate is what lets the findViewById calls
        // below, and setDialogData, work before the dialog is shown.
        setContentView(R.layout.dialog_select_payment);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ivShutDown = findViewById(R.id.iv_shut_down);
        tv_total = findViewById(R.id.tv_total);
        tv_0 = findViewById(R.id.tv_0);
        tv_stages = findViewById(R.id.tv_stages);
        ll_select = findViewById(R.id.ll_select);
        ll_view = findViewById(R.id.ll_view);
        tvIva = findViewById(R.id.tv_iva);
        cb_agreement = findViewById(R.id.cb_agreement);
        tv_agreement = findViewById(R.id.tv_agreement);
        recyclerview = findViewById(R.id.recyclerview);
        rl_by_stages = findViewById(R.id.rl_by_stages);
        rl_full_payment = findViewById(R.id.rl_full_payment);
        iv_by_stages = findViewById(R.id.iv_by_stages);
        iv_full_payment = findViewById(R.id.iv_full_payment);
        tv_payment_amount = findViewById(R.id.tv_payment_amount);
        ll_next = findViewById(R.id.ll_next);
        cv_pse = findViewById(R.id.cv_pse);

        iv_by_stages.setImageResource(R.mipmap.ic_circle_check);//默认选择分期

        ivShutDown.setOnClickListener(v -> dismiss());
        // Repeats the installment branch of setDialogData, so the two must be changed together.
        rl_by_stages.setOnClickListener(v -> {
            iv_by_stages.setImageResource(R.mipmap.ic_circle_check);
            iv_full_payment.setImageResource(R.mipmap.ic_circle_uncheck);
            payType = 2;

            // With a down payment, the amount due is the place-order amount and IVA is shown
            // beside it; without one, only the IVA is due and the label itself marks it, so the
            // separate IVA line is hidden.
            if (goodsDetailsEntity.getDownPaymentFlag()) {
                amount = repaymentAmountEntity.getPlaceOrderPayAmount();
                tv_payment_amount.setText("$" + StringUtils.formatAmount(repaymentAmountEntity.getPlaceOrderPayAmount()));
                tvIva.setText(" (" + "IVA" + ": $" + StringUtils.formatAmount(repaymentAmountEntity.getIva()) + ")");
                tvIva.setVisibility(View.VISIBLE);
            } else {
                amount = repaymentAmountEntity.getIva();
                tv_payment_amount.setText("$" + StringUtils.formatAmount(repaymentAmountEntity.getIva()) + "(IVA)");
                tvIva.setVisibility(View.GONE);
            }

        });

        rl_full_payment.setOnClickListener(v -> {
            iv_by_stages.setImageResource(R.mipmap.ic_circle_uncheck);
            iv_full_payment.setImageResource(R.mipmap.ic_circle_check);
            payType = 1;
            // Full payment always charges the total price and shows IVA on its own line.
            amount = repaymentAmountEntity.getTotalPrice();
            tv_payment_amount.setText("$" + StringUtils.formatAmount(repaymentAmountEntity.getTotalPrice()));
            tvIva.setText(" (" + "IVA" + ": $" + StringUtils.formatAmount(repaymentAmountEntity.getIva()) + ")");
            tvIva.setVisibility(View.VISIBLE);
        });

        // The whole row toggles the checkbox, not just the box itself.
        ll_select.setOnClickListener(v -> cb_agreement.setChecked(!cb_agreement.isChecked()));

        // Does not dismiss; closing after a valid choice is left to the listener or caller.
        ll_next.setOnClickListener(v -> {
            if (!cb_agreement.isChecked()) {
                setAgreeAnim(ll_view);
                return;
            }
            // With no listener set, a checked tap does nothing.
            if (mListener != null)
                mListener.setSelectPayment(payType,amount);
        });

        mAdapter = new RepaymentScheduleAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * 未同意协议的抖动提示
     */
    private void setAgreeAnim(LinearLayout view) {
        // Moves the view 20 px right and back in 300 ms; a repeat count of 4 plays it 5 times,
        // about 1500 ms of shaking.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(view, "translationX",
                0.0f, 20f, 0.0f, 0.0f);
        mAnimator.setDuration(300);
        mAnimator.setInterpolator(new AccelerateInterpolator());
        mAnimator.setRepeatCount(4);
        mAnimator.start();
    }

    /**
     * Must be called before any payment-option tap. It resets the UI, including the check icons,
     * to installments.
     */
    public void setDialogData(GoodsDetailsEntity goodsDetailsEntity, RepaymentAmountEntity repaymentAmountEntity) {

        this.goodsDetailsEntity = goodsDetailsEntity;
        this.repaymentAmountEntity = repaymentAmountEntity;
        payType = 2;//默认分期
        iv_by_stages.setImageResource(R.mipmap.ic_circle_check);
        iv_full_payment.setImageResource(R.mipmap.ic_circle_uncheck);

        if (goodsDetailsEntity.getDownPaymentFlag()) {
            amount = repaymentAmountEntity.getPlaceOrderPayAmount();
            tv_payment_amount.setText("$" + StringUtils.formatAmount(repaymentAmountEntity.getPlaceOrderPayAmount()));
            tvIva.setText(" (" + "IVA" + ": $" + StringUtils.formatAmount(repaymentAmountEntity.getIva()) + ")");
            tvIva.setVisibility(View.VISIBLE);
        } else {
            amount = repaymentAmountEntity.getIva();
            tv_payment_amount.setText("$" + StringUtils.formatAmount(repaymentAmountEntity.getIva()) + "(IVA)");
            tvIva.setVisibility(View.GONE);
        }

        // Replaces any previous schedule rows with the new plan.
        mData.clear();
        // The adapter holds this same mData list, so changing it in place and notifying is enough
        // to refresh the schedule.
        mData.addAll(repaymentAmountEntity.getPricePlan());
        mAdapter.notifyDataSetChanged();
        tv_total.setText("$" + StringUtils.formatAmount(repaymentAmountEntity.getTotalPrice()));
        // The per-period amount always carries a fixed seven-day suffix.
        tv_stages.setText("$" + StringUtils.formatAmount(repaymentAmountEntity.getPayableEveryPeriod()) + "/ 7 días");
    }

    public void setDialogStyle(double scale) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width changes; a scale of 0.9 on a 1080 px wide screen gives 972 px, with the
        // cast dropping any fraction.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * scale);

        window.setAttributes(params);
    }

    //点击协议监听
    public void setOnAgreementListener(View.OnClickListener listener) {
        // The caller decides what a tap on the agreement text opens; the dialog adds no handler of
        // its own to tv_agreement.
        tv_agreement.setOnClickListener(listener);
    }

    /**
     * 回调接口
     */
    public interface OnSelectPaymentListener {
        void setSelectPayment(int paymentType, String payMoney);
    }

    private OnSelectPaymentListener mListener;

    public void setOnClickOK(OnSelectPaymentListener mListener) {
        // Replaces any earlier listener; the next button reads mListener at tap time, so setting
        // it after construction still takes effect.
        this.mListener = mListener;
    }

}
