package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.MyBankEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.BankCardUpdateEntity;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.BankDelDialog;
import com.rg.holacredy.pro.R;

import app.mvp.BankCardPresenter;
import app.mvp.BankCardView;
import app.ui.adapter.BankCardAdapter;
import util.ClickUtils;

/**
 * The user's bank cards. A card marked canDel is removed after BankDelDialog; a new one is added
 * through AddBankActivity while the list is below maxNumberBankCard and the server allows a change.
 */
public class UserBankInfoActivity extends BaseBarActivity<BankCardPresenter> implements BankCardView {
    private BankCardAdapter adapter;
    private TextView tvAdd;

    @Override
    protected BankCardPresenter createPresenter() {
        return new BankCardPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_bank;
    }

    @Override
    protected void initViews() {
        setTitle("Mis cuentas bancarias");
        tvAdd = findViewById(R.id.tv_add);
        adapter = new BankCardAdapter(this);
        adapter.setListener((bankName, bankNumber, bankId) -> DialogUtils.setDialogCenter(this,
                new BankDelDialog(this, () -> presenter.deleteBank(bankId), bankName, bankNumber)));
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        tvAdd.setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                presenter.checkBankCardUpdatable();
            }
        });
        presenter.loadMyBank();
    }

    @Override
    public void showMyBank(MyBankEntity bankEntity) {
        adapter.setList(bankEntity.getUserBankList());
        tvAdd.setVisibility(adapter.getCount() < bankEntity.getMaxNumberBankCard() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBankCardUpdatable(BankCardUpdateEntity entity) {
        if ("1".equals(entity.getUpdateBankCardFlag())) {
            startActivityForResult(new Intent(this, AddBankActivity.class), 1);
        } else {
            showTipMessage("No puedes cambiar tu cuenta bancaria en este momento");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.loadMyBank();
        }
    }

    @Override
    public void onBankDeleted() {
        presenter.loadMyBank();
    }

    @Override
    public void showError(String message) {
        showTipMessage(message);
    }

    @Override
    public void showDeleteError(String message) {
        showTipMessage(message);
    }
}
