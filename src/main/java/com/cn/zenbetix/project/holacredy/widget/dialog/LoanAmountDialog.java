/*
 * Shows a loan amount picker. The caller passes the granted limit, the minimum loan and a step
 * size; onCreate inflates the layout and init looks up the views, then setSeekBarConfig picks one
 * of three seek bar setups. Each setup seeds mAmount and the labels, and its OnSeekChangeListener
 * keeps mAmount in step with the thumb. The confirm button hands mAmount to
 * OnListener.onAmountChoose and then dismisses the dialog.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cn.project.tx_frame.widget.seekbar.IndicatorSeekBar;
import com.cn.project.tx_frame.widget.seekbar.OnSeekChangeListener;
import com.cn.project.tx_frame.widget.seekbar.SeekParams;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

/**
 * 额度调节弹窗
 */
public class LoanAmountDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private OnListener mListener;
    private int mAmountAll; //分配的额度
    private int mAmount; //选择的额度
    private int mMinLoanAmount; //最小借款额度

    private TextView mTvProgress;
    private IndicatorSeekBar mSeekBarAmount;
    private TextView mTvMin, mTvMax;
    /**
     * Amount added per seek bar position in the multi-step setup; the five-argument constructor
     * replaces this default of 10000.
     */
    private int quotaStep = 10000; //额度拉伸阶梯
    public LoanAmountDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * amount becomes the upper limit and minLoanAmount the lower; together with quotaStep they
     * decide which setup setSeekBarConfig uses.
     */
    public LoanAmountDialog(Context context, OnListener listener, int amount, int minLoanAmount, int quotaStep) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
        this.mAmountAll = amount;
        this.mMinLoanAmount = minLoanAmount;
        this.quotaStep = quotaStep;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loan_amount);
        init();
    }

    public void init() {
        mTvProgress = findViewById(R.id.tv_progress);
        mSeekBarAmount = findViewById(R.id.seekBar_amount);
        mTvMin = findViewById(R.id.tv_min);
        mTvMax = findViewById(R.id.tv_max);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // Runs only after every view lookup above, because each setup writes to these labels and
        // to the seek bar.
        setSeekBarConfig();
    }

    private void setSeekBarConfig() {
        // Limit equals the minimum: the bar has a single position pinned at 1, mAmount is fixed at
        // the minimum and the left label shows $0.
        if (mAmountAll == mMinLoanAmount) {
            mTvMin.setText("$0");
            mTvMax.setText("$" + StringUtils.formatAmount("" + mMinLoanAmount));
            mTvProgress.setText("$" + StringUtils.formatAmount("" + mMinLoanAmount));
            mSeekBarAmount.setMax(1);
            mSeekBarAmount.setTickCount(0);
            mSeekBarAmount.setProgress(1);
            mAmount = mMinLoanAmount;
            mSeekBarAmount.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                    /*
                     *   手指握住SeekBar，刚开始拖动时的回调
                     */
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    /*
                     *   手指放开SeekBar时的回调
                     */
                    //始终停在最右边
                    if (seekBar.getProgress() == 0) {
                        seekBar.setProgress(1);
                    } else {
                        seekBar.setProgress(1);
                        mAmount = mMinLoanAmount;
                        mTvProgress.setText("$" + StringUtils.formatAmount("" + mMinLoanAmount));
                    }
                }
            });
        } else if (mAmountAll == (mMinLoanAmount + 10000) && (quotaStep <= 0 || quotaStep >= 10000)) {
            mTvMin.setText("$" + StringUtils.formatAmount("" + mMinLoanAmount));
            mTvMax.setText("$" + StringUtils.formatAmount("" + (mMinLoanAmount + 10000)));
            mAmount = mMinLoanAmount;
            mTvProgress.setText("$" + StringUtils.formatAmount("" + mMinLoanAmount));
            mSeekBarAmount.setMax(1);
            mSeekBarAmount.setTickCount(0);
            mSeekBarAmount.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                    /*
                     *   手指握住SeekBar，刚开始拖动时的回调
                     */
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    /*
                     *   手指放开SeekBar时的回调
                     */
                    if (seekBar.getProgress() == 0) { //回到左边
                        seekBar.setProgress(0);
                        mAmount = mMinLoanAmount;
                        mTvProgress.setText("$" + StringUtils.formatAmount("" + mMinLoanAmount));
                    } else { //回到右边
                        mAmount = (mMinLoanAmount + 10000);
                        seekBar.setProgress(1);
                        mTvProgress.setText("$" + StringUtils.formatAmount("" + (mMinLoanAmount + 10000)));
                    }
                }
            });
        } else { //额度超过2个阶梯
            mTvMin.setText("$" + StringUtils.formatAmount(mMinLoanAmount));
            mTvMax.setText("$" + StringUtils.formatAmount(mAmountAll));
            mTvProgress.setText("$" + StringUtils.formatAmount(mAmountAll));
            mSeekBarAmount.setMin(0);
            mSeekBarAmount.setMax((mAmountAll - mMinLoanAmount) / quotaStep);
            mSeekBarAmount.setProgress((mAmountAll - mMinLoanAmount) / quotaStep);
            mAmount = mAmountAll;
            mSeekBarAmount.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                    // Only the label follows the thumb while dragging; at progress 2 in the
                    // example above it shows 10000 + 2 * 10000 = 30000.
                    mTvProgress.setText("$" + StringUtils.formatAmount("" + (mMinLoanAmount + seekParams.progress * quotaStep)));
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                    /*
                     *   手指握住SeekBar，刚开始拖动时的回调
                     */
                }

                // mAmount is written only on release, using the same formula as the label, so
                // confirm returns the value where the thumb was dropped.
                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    /*
                     *   手指放开SeekBar时的回调
                     */
                    mAmount = mMinLoanAmount + seekBar.getProgress() * quotaStep;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Returns without acting when ClickUtils.isFastClick reports a rapid repeat tap.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tv_confirm) {
            // mAmount holds whatever value the active setup stored last.
            mListener.onAmountChoose(mAmount);
            dismiss();
        }
    }

    public interface OnListener {
        void onAmountChoose(int amount);
    }

}
