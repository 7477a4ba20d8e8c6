/*
 * Pull-to-refresh header for the SmartRefresh layout; it inflates refresh_header into itself and
 * shows two counters. setData stores the two target numbers and sets them on the counters, and
 * when the layout enters the Refreshing state both counters animate to those numbers. onFinish
 * tells the layout how long the finished header stays visible: 1500 ms once after setData with
 * firstAuto true, otherwise stayTime.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.rg.holacredy.pro.R;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MyHeaderView extends InternalAbstract {

    private Context context;

    private CountNumberView tvPassNumber, tvTransactionNumber;
    private int stayTime = 500;
    private int passNumber;
    private int transactionNumber;
    private boolean firstAuto;


    public MyHeaderView(Context context) {
        this(context, null);
    }

    /**
     * The int argument is ignored.
     */
    public MyHeaderView(Context context, int i) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Passing this as the root attaches the inflated layout to the header, so both counters
        // are found inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.refresh_header, this);
        tvPassNumber = view.findViewById(R.id.tv_pass_number);
        tvTransactionNumber = view.findViewById(R.id.tv_transaction_number);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        // firstAuto is cleared here, so the longer 1500 ms delay applies to only one finish, until
        // setData sets the flag again.
        if (firstAuto) {
            firstAuto = false;
            return 1500;
        }
        return stayTime;
    }



    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                break;
            case Refreshing:
                // The animation uses the numbers from the last setData call; before any call, both
                // are 0.
                tvPassNumber.showNumberWithAnimation(passNumber, "");
                tvTransactionNumber.showNumberWithAnimation(transactionNumber, "");
                break;
        }
    }


    public void setData(int passNumber, int transactionNumber, boolean firstAuto) {
        this.passNumber = passNumber;
        this.transactionNumber = transactionNumber;
        tvPassNumber.setNumber(this.passNumber);
        tvTransactionNumber.setNumber(this.transactionNumber);
        this.firstAuto = firstAuto;
    }


}
