package com.cn.zenbetix.project.holacredy.module.repayment.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.adapter.PSEBankAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PSEBankEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PayEntity;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.PseErrorDialog;
import com.rg.holacredy.pro.R;

import app.repayment.PsePresenter;
import app.repayment.PseView;
import util.ClickUtils;
import util.StringUtils;

/**
 * PSE banks for a loan repayment ("amount", "repayId"); a pick asks for the online payment and
 * opens its page in RepayByPSEActivity. The loan twin of GoodsPSEBankActivity.
 */
public class PSEBankActivity extends BaseBarActivity<PsePresenter> implements PseView {
    private PSEBankAdapter adapter;

    @Override
    protected PsePresenter createPresenter() {
        return new PsePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pse_bank;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.RepayMentFragment_pagar);
        adapter = new PSEBankAdapter(this);
        ListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (ClickUtils.isFastClick()) return;
            PSEBankEntity.PseBanks bank = (PSEBankEntity.PseBanks) parent.getAdapter().getItem(position);
            presenter.pay(getIntent().getStringExtra("amount"), getIntent().getStringExtra("repayId"), bank.getName(), bank.getCode(), "loan");
        });
        presenter.loadBankList();
    }

    @Override
    public void showBankList(PSEBankEntity t) {
        findViewById(R.id.layout).setVisibility(View.VISIBLE);
        adapter.setList(t.getPseBanks());
    }

    @Override
    public void showError(String msgCode, String msg) {
        if ("9156".equals(msgCode)) {
            DialogUtils.setDialogCenter(this, new PseErrorDialog(this, msg));
        } else {
            showTipMessage(msg);
        }
    }

    @Override
    public void showPayResult(PayEntity t, String repayId) {
        if (!StringUtils.isEmpty(t.getPseURL())) {
            startActivity(new Intent(this, RepayByPSEActivity.class).putExtra("url", t.getPseURL()));
        }
    }
}
