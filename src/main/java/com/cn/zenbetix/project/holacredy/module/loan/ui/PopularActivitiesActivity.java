/*
 * Lists promotional banners in a vertical RecyclerView and opens the banner a user taps. initViews
 * logs a page visit, attaches the adapter to the shared banners list and asks BannerPresenter for
 * data. showBanner appends the results and refreshes the list. A tap sends a user with no stored
 * mobile to LoginActivity when the banner requires login. Otherwise the tap is logged and the
 * banner's URL opens in H5Activity, unless the banner's style is 1.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.adapter.PopularActivitiesAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BannerEntity;
import com.cn.zenbetix.project.holacredy.module.login.ui.LoginActivity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import app.loan.contract.BannerPresenter;
import app.loan.contract.BannerView;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PopularActivitiesActivity extends BaseBarActivity<BannerPresenter> implements BannerView {

  @BindView(R.id.recyclerview)
  RecyclerView recyclerView;

  /**
   * The adapter is given this same list instance, so it must be changed in place and never
   * replaced, or the list on screen would stop updating.
   */
  private List<BannerEntity.BannersBean> banners = new ArrayList<>();
  private PopularActivitiesAdapter adapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_popular_activities;
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, PopularActivitiesActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected BannerPresenter createPresenter() {
    return new BannerPresenter();
  }

  @Override
  protected void initViews() {
    setGrayTitleBar("Actividades populares");
    Bundle bundle = new Bundle();
    bundle.putString("page_name", "PopularActivitiesActivity");
    FirebaseAnalytics.getInstance(this).logEvent("page_visit", bundle);
    adapter = new PopularActivitiesAdapter(banners);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes banners directly, which works because the adapter shows exactly this
        // list.
        BannerEntity.BannersBean bannersBean = banners.get(position);
        // Example: with an empty stored mobile and loginStatus 1 the user goes to login. With
        // loginStatus 0 the tap falls through to logging and opening the banner.
        if (StringUtils.isEmpty(CommonUtils.getMobile()) && 1 == bannersBean.getBannerLoginStatus()) {
          openActivity(LoginActivity.class);
        } else {
          Bundle bundle1 = new Bundle();
          bundle1.putString("click_name", "banner_" + bannersBean.getBannerDesc());
          FirebaseAnalytics.getInstance(PopularActivitiesActivity.this).logEvent("click", bundle1);
          // Style 1 banners are logged but open nothing, and so do banners with an empty URL.
          if (1 != bannersBean.getBannerStyle()) {
            if (!StringUtils.isEmpty(bannersBean.getBannerUrl())) {
              Intent intent = new Intent(PopularActivitiesActivity.this, H5Activity.class);
              intent.putExtra("url", bannersBean.getBannerUrl());
              startActivity(intent);
            }
          }
        }
      }
    });
    // The load starts only after the adapter exists, since showBanner calls notifyDataSetChanged
    // on it.
    presenter.loadBanner();
  }

  @Override
  public void showBanner(BannerEntity response) {
    // Each call appends to the list, so if banners were loaded twice they would all appear twice.
    banners.addAll(response.getBanners());
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showBannerError(String msg) {

  }
}
