package com.cn.zenbetix.project.holacredy.module.repayment.ui;

import android.view.View;
import android.widget.ListView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.repayment.adapter.MyLoanAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.MyLoanEntity;
import com.rg.holacredy.pro.R;

import app.repayment.MyLoanPresenter;
import app.repayment.MyLoanView;

/**
 * The user's loans (date and amount); an empty list shows rl_empty.
 */
public class MyLoanActivity extends BaseBarActivity<MyLoanPresenter> implements MyLoanView {
    private MyLoanAdapter adapter;

    @Override
    protected MyLoanPresenter createPresenter() {
        return new MyLoanPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_loan;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.MyLoanActivity_title);
        adapter = new MyLoanAdapter(this);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        presenter.loadMyLoan(this, false);
    }

    @Override
    public void showMyLoan(MyLoanEntity t, boolean loading) {
        adapter.setList(t.getRecords());
        findViewById(R.id.rl_empty).setVisibility(adapter.isNull() ? View.VISIBLE : View.GONE);
    }
}
