/*
 * Lists the user's agreements and opens a tapped one in H5Activity. initViews sets the title,
 * attaches an AgreementAdapter to the list and only then asks the presenter for agreements.
 * showAgreements hands the returned list to that adapter. A row tap reads the tapped item's URL
 * and passes it to H5Activity as an intent extra.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.content.Intent;
import android.widget.ListView;

import butterknife.BindView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.AgreementEntity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.rg.holacredy.pro.R;

import app.ui.adapter.AgreementAdapter;
import app.loan.contract.ContractListPresenter;
import app.loan.contract.ContractListView;
import util.ClickUtils;

/**
 * 合同信息
 */

public class ContractListActivity extends BaseBarActivity<ContractListPresenter> implements ContractListView {

    @BindView(R.id.listview)
    ListView listView;

    /**
     * Created in initAdapter before the request goes out, so it already exists when showAgreements
     * fills it.
     */
    private AgreementAdapter adapter;

    @Override
    protected ContractListPresenter createPresenter() {
        return new ContractListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.LoanDetailsActivity_contract);

        // This must run before getAgreements, or showAgreements could be called with a null
        // adapter.
        initAdapter();

        presenter.getAgreements();
    }

    private void initAdapter() {
        adapter = new AgreementAdapter(this);
        listView.setAdapter(adapter);
        // Rapid repeat taps are dropped so one row does not open two pages.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (ClickUtils.isFastClick()) return;
            // The item is read from the list's own adapter by position and cast to AgreementsBean,
            // the element type that showAgreements loads.
            AgreementEntity.AgreementsBean item = (AgreementEntity.AgreementsBean) parent.getAdapter().getItem(position);
            Intent intent = new Intent(ContractListActivity.this, H5Activity.class);
            // The agreement's URL travels under the extra key "url".
            intent.putExtra("url", item.getUrl());
            startActivity(intent);
        });
    }

    @Override
    public void showAgreements(AgreementEntity entity) {
        adapter.setList(entity.getAgreements());
    }


}
