/*
 * A dialog that lists contract entries in a ListView and passes the URL of a tapped entry to the
 * OnChooseListener, leaving the dialog open. An optional invoice row calls downLoadInvoice and
 * then dismisses; cancel only dismisses. The list is set in the constructor and given to the
 * adapter in init, which onCreate calls after setting the layout.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cn.zenbetix.project.holacredy.module.repayment.adapter.ContractAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.ContractEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.rg.holacredy.pro.R;

import util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择协议弹框
 */
public class ChooseAgreementDialog extends Dialog implements View.OnClickListener {

    private ContractAdapter adapter;
    private ListView listView;
    private LinearLayout llInvoice;
    private OnChooseListener mListener;
    private Context context;

    private List<ContractEntity.ContractArrayBean> mList = new ArrayList<>();
    private boolean showInvoice;


    public ChooseAgreementDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ChooseAgreementDialog(Activity context, OnChooseListener listener, List<ContractEntity.ContractArrayBean> mList, boolean showInvoice) {
        // Only this constructor stores the listener, the invoice flag and the list.
        super(context, R.style.auth_dialog);

        this.context = context;
        this.mListener = listener;

        this.showInvoice = showInvoice;

        // The list kept here is the one returned by MapUtils.deepCopy, not the caller's argument.
        this.mList = MapUtils.deepCopy(mList);
    }


    public void init() {

        listView = (ListView) findViewById(R.id.listview);
        llInvoice = (LinearLayout) findViewById(R.id.ll_invoice);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_invoice).setOnClickListener(this);
        adapter = new ContractAdapter(context);
        listView.setAdapter(adapter);

        adapter.setList(mList);

        // The invoice row is made visible only when showInvoice is true; otherwise it keeps the
        // visibility set in the layout.
        if (showInvoice) {
            llInvoice.setVisibility(View.VISIBLE);
        }

        listView.setOnItemClickListener((parent, view, position, id) -> {

            // The entry is read back through the adapter at the tapped position; its URL goes to
            // the listener.
            ContractEntity.ContractArrayBean entity = (ContractEntity.ContractArrayBean) parent.getAdapter().getItem(position);
            mListener.agreementChoose(entity.getUrl());

        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invoice:
                mListener.downLoadInvoice();
                dismiss();
                break;

            case R.id.tv_cancel:
                // Dismiss is skipped when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) return;
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init looks up its views.
        setContentView(R.layout.dialog_contract);
        init();
    }

    public interface OnChooseListener {
        /**
         * 选择协议
         */
        void agreementChoose(String url);

        void downLoadInvoice();
    }
}
