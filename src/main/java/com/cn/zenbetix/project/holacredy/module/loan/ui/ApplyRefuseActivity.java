/*
 * Shows the refusal page after a loan application is turned down, and loads ad banners for it
 * through the presenter. Banners whose tag contains "3" go into a grid; tapping one sends a jump
 * report for it and opens its link in H5Activity, while this screen stays open.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.adapter.ApplyADAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.rg.holacredy.pro.R;

import java.util.ArrayList;
import java.util.List;

import app.loan.contract.ApplyRefusePresenter;
import app.loan.contract.AdHomeView;

public class ApplyRefuseActivity extends BaseBarActivity<ApplyRefusePresenter> implements AdHomeView {

    @BindView(R.id.gridview)
    GridView gridView;

    @BindView(R.id.ll_ad)
    LinearLayout llAd;

    private List<LoadADEntity.BannersBean> adList;
    private ApplyADAdapter adAdapter;

    @Override
    public void showAd(LoadADEntity entity) {
        // Uses the same filter as the waiting screen: a tag such as "3" or "13" is kept, and the
        // ad block stays hidden when nothing matches.
        if (entity.getAdList() != null && entity.getAdList().size() > 0) {
            adList = new ArrayList<>();
            for (int i = 0; i < entity.getAdList().size(); i++) {
                if (entity.getAdList().get(i).getTag() != null && entity.getAdList().get(i).getTag().contains("3")) {
                    adList.add(entity.getAdList().get(i));
                }
            }
            if (adList.size() > 0) {
                FirebaseUtils.submitClick(this, "applypage_ad_show");
                adAdapter = new ApplyADAdapter(this);
                gridView.setAdapter(adAdapter);
                adAdapter.setList(adList);
                llAd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showError(String msg) {
        showTipMessage(msg);
    }

    @Override
    protected ApplyRefusePresenter createPresenter() {
        return new ApplyRefusePresenter();
    }

    /**
     * Unlike the waiting screen's handler, this one neither closes the screen nor adds the
     * showLoanDialog extra.
     */
    private void onAdItemClick(AdapterView parent, View view, int position, long id) {
        LoadADEntity.BannersBean bean = (LoadADEntity.BannersBean) parent.getAdapter().getItem(position);
        FirebaseUtils.submitClick(this, "refuse_ad_jump_" + bean.getAdSource());
        presenter.jumpAd(bean.getAdId());
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("url", bean.getJumpLink());
        startActivity(intent);
    }

    @Override
    protected void initViews() {
        setGrayTitleBar("");

        FirebaseUtils.submitPageVisit(this, "apply_refuse");

        presenter.loadAd();
        // Sends the behaviour code "21" to the presenter together with the ad request when the
        // page opens.
        presenter.recordBehavior("21");

        gridView.setOnItemClickListener((parent, view, position, id) -> onAdItemClick(parent, view, position, id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refuse;
    }
}
