/*
 * Shows the user's bound bank cards in a list and lets them pick one or go add a new card,
 * reporting the result through OnListener. The constructor only stores the listener, list, card
 * limit and fast-payment flag. onCreate inflates the layout and then init wires the views, so
 * these values must be in place before the dialog is first shown. Picking a card or tapping add
 * calls the listener and then dismisses the dialog; cancel just dismisses.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cn.zenbetix.project.holacredy.module.loan.adapter.LoanMyBankAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.MyBankEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.rg.holacredy.pro.R;

import java.util.List;

public class MyBankDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnListener mListener;

    private ListView listView;
    private LoanMyBankAdapter adapter;

    private List<MyBankEntity.UserBankListBean> mList;
    // 最大可绑定的银行卡数量
    private int maxNumberBankCard = 3;
    private LinearLayout llAdd;
    private int fastPaymentFlag;

    public MyBankDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Runs from onCreate after setContentView, since every findViewById here needs the inflated
     * layout. The adapter gets fastPaymentFlag when it is constructed and the stored list right
     * after.
     */
    public void init() {
        listView = findViewById(R.id.listview);
        llAdd = findViewById(R.id.ll_add);
        llAdd.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        adapter = new LoanMyBankAdapter(context, fastPaymentFlag);
        listView.setAdapter(adapter);

        adapter.setList(mList);
        // 达到最大可绑定数量隐藏添加按钮
        if (mList.size() >= maxNumberBankCard) {
            llAdd.setVisibility(View.GONE);
        }

        // item 点击事件
        listView.setOnItemClickListener((parent, view, position, id) -> {

            // The bean is taken from the adapter at the tapped position and its six fields go to
            // onBankChoose in the interface's parameter order. The dialog closes only after the
            // listener returns.
            MyBankEntity.UserBankListBean bankListBean = (MyBankEntity.UserBankListBean) parent.getAdapter().getItem(position);

            mListener.onBankChoose(bankListBean.getBankId(), bankListBean.getUserBankId(), bankListBean.getBankName(),
                    bankListBean.getBankCardNo(), bankListBean.getBankIcon(), bankListBean.getBankFastPayment());
            dismiss();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add:
                mListener.addBank();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mybank);
        init();
    }

    public MyBankDialog(Context context, OnListener mListener, List<MyBankEntity.UserBankListBean> mList, int maxNumberBankCard, int fastPaymentFlag) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
        this.maxNumberBankCard = maxNumberBankCard;
        this.mList = MapUtils.deepCopy(mList);
        this.fastPaymentFlag = fastPaymentFlag;
    }

    public interface OnListener {
        /**
         * 我的银行卡
         */
        public void onBankChoose(String bankId, String userBankId, String bankName, String bankCardNo, String bankIcon, int bankFastPayment);

        public void addBank();
    }
}
