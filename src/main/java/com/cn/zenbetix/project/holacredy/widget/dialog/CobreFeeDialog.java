/*
 * Shows the service fee terms: the original cost struck through, the discounted cost, the
 * disbursement amount and a time window taken from arrivalTime. Use reports "Y" and the other
 * button "N", then the dialog closes. The tips icon opens a popup that explains the fee. The full
 * constructor parses arrivalTime into an int, and Integer.parseInt throws NumberFormatException
 * for text that is not a number. init runs in onCreate and reads the stored fields to fill the
 * views.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

public class CobreFeeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;
    private TextView tvCostOriginal;
    private TextView tvCost;
    private ImageView ivFee;
    private TextView tvArrivalAmount;
    private TextView tvArrivalTime;
    private RelativeLayout rlTips;
    private String costOriginal;
    private String cost;
    private String arrivalAmount;
    private int arrivalTime;

    public CobreFeeDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 向上弹窗
     */
    private void showPopupWindowBottom(View anchorView) {
        // Builds a new popup on each tap; its two lines embed the raw minute count and both
        // formatted amounts.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.layout_cobrefee_popup,
                null);
        TextView tvStr1 = contentView.findViewById(R.id.tv_str1);
        TextView tvStr2 = contentView.findViewById(R.id.tv_str2);
        tvStr1.setText("1. En el crédito puedes tener el desembolso en " + arrivalTime + " minutos.");
        tvStr2.setText("2. El monto del servicio es $" + StringUtils.formatAmount(costOriginal) + ", debido que usted es el cliente VIP, el monto sería $" + StringUtils.formatAmount(cost) + ".");
        final PopupWindow popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Giving the popup a background, together with outside-touchable and focusable, lets a
        // touch outside or the back key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // measure(0, 0) passes an UNSPECIFIED spec, so tvStr2 gets its natural width before it is
        // on screen; that width is used to center the popup.
        tvStr2.measure(0, 0);
        int tvWidth = tvStr2.getMeasuredWidth();
        int ivFeeHeight = anchorView.getMeasuredHeight();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int dx = location[0];
        int dy = location[1];
        // x centers the text on the middle of rlTips, measured from the anchor's left edge: anchor
        // x 100, rlTips width 600 and text width 400 give 100 + 300 - 200 = 200. y is half the
        // anchor's screen y.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, dx + rlTips.getWidth() / 2 - tvWidth / 2, dy / 2);
    }

    public void init() {
        tvCostOriginal = (TextView) findViewById(R.id.tv_cost_original);
        tvCost = (TextView) findViewById(R.id.tv_cost);
        ivFee = (ImageView) findViewById(R.id.iv_tips);
        tvArrivalAmount = (TextView) findViewById(R.id.tv_arrival_amount);
        tvArrivalTime = (TextView) findViewById(R.id.tv_arrival_time);
        rlTips = (RelativeLayout) findViewById(R.id.rl_tips);
        findViewById(R.id.tv_use).setOnClickListener(this);
        findViewById(R.id.tv_unUse).setOnClickListener(this);
        findViewById(R.id.iv_tips).setOnClickListener(this);
        //设置中间横线
        tvCostOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvCostOriginal.getPaint().setAntiAlias(true);
        tvCostOriginal.setText("$" + StringUtils.formatAmount(costOriginal));
        tvCost.setText("$" + StringUtils.formatAmount(cost));
        tvArrivalAmount.setText("Monto del desembolso：$" + StringUtils.formatAmount(arrivalAmount));
        // Buckets in minutes: up to 30, 31 to 60, 61 to 120, and more. For example, 45 shows
        // "Dentro de 1 hora"; zero and negative values fall into the first bucket.
        if (arrivalTime <= 30) {
            tvArrivalTime.setText("Dentro de 30 minutos");
        } else if (30 < arrivalTime && arrivalTime <= 60) {
            tvArrivalTime.setText("Dentro de 1 hora");
        } else if (60 < arrivalTime && arrivalTime <= 120) {
            tvArrivalTime.setText("Dentro de 2 horas");
        } else {
            tvArrivalTime.setText("Dentro de 24 horas");
        }
    }

    public interface OnListener {
        void onUseResult(String result);
    }

    @Override
    public void onClick(View v) {
        // The fast-click check runs before the switch, so it also blocks repeated taps on the tips
        // icon.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_use:
                mListener.onUseResult("Y");
                dismiss();
                break;
            case R.id.tv_unUse:
                mListener.onUseResult("N");
                dismiss();
                break;
            case R.id.iv_tips:
                showPopupWindowBottom(ivFee);
                break;
        }
    }

    public CobreFeeDialog(Context context, OnListener listener, String costOriginal, String cost,
                          String arrivalAmount, String arrivalTime) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
        this.costOriginal = costOriginal;
        this.cost = cost;
        this.arrivalAmount = arrivalAmount;
        this.arrivalTime = Integer.parseInt(arrivalTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cobrefee);
        init();
    }
}
