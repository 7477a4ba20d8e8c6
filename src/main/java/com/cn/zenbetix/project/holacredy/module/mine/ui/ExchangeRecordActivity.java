package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.view.View;
import android.widget.ListView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.ExchangeRecordEntity;
import com.rg.holacredy.pro.R;

import app.mvp.ExchangeRecordPresenter;
import app.mvp.ExchangeRecordView;
import app.ui.adapter.ExchangeRecordAdapter;

/**
 * History of redeemed codes (coupon value and date); an empty history shows rl_empty.
 */
public class ExchangeRecordActivity extends BaseBarActivity<ExchangeRecordPresenter> implements ExchangeRecordView {
    private ExchangeRecordAdapter adapter;

    @Override
    protected ExchangeRecordPresenter createPresenter() {
        return new ExchangeRecordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void initViews() {
        setTitle("Historial de canje");
        adapter = new ExchangeRecordAdapter(this);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        presenter.loadExchangeRecords();
    }

    @Override
    public void showExchangeRecords(ExchangeRecordEntity entity) {
        adapter.setList(entity.getRedeemRecord());
        findViewById(R.id.rl_empty).setVisibility(adapter.isNull() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }
}
