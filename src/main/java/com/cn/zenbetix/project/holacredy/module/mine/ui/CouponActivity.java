/*
 * Shows the user's coupons in three swipeable tabs: available, used and expired. initViews checks
 * connectivity; offline shows only the network panel, and online asks the presenter for coupons.
 * showCoupons sorts them by useStatus into three lists, builds the pager with one CouponFragment
 * per list and reveals the content, while showMessage shows the error panel instead. Both retry
 * buttons rerun the connectivity check. The pager's scroller is swapped by reflection so that tab
 * taps jump at once, while swipes animate over 1000.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.base.BaseMvpFragment;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.widget.ColorTrackView;
import com.cn.zenbetix.project.holacredy.widget.FixedSpeedScroller;
import com.rg.holacredy.pro.R;

import app.ui.adapter.ListFragmentPagerAdapter;
import app.loan.contract.CouponPresenter;
import app.loan.contract.CouponView;
import util.NetworkUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */

public class CouponActivity extends BaseBarActivity<CouponPresenter> implements CouponView {

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.ll_network)
    LinearLayout llNetWork;
    @BindView(R.id.id_tab_01)
    ColorTrackView id_tab_01;
    @BindView(R.id.id_tab_02)
    ColorTrackView id_tab_02;
    @BindView(R.id.id_tab_03)
    ColorTrackView id_tab_03;
    @BindView(R.id.id_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.order_cursor)
    ImageView cursor;

    /**
     * Layout params of the indicator under the tabs: its width is a third of the screen, and its
     * left margin follows the scroll.
     */
    private LinearLayout.LayoutParams cursorParams;//游标宽度

    /**
     * Installed into the ViewPager by replaceViewPagerScroller; its duration is set to 0 on tab
     * taps and back to 1000 on every scroll callback.
     */
    private FixedSpeedScroller scroller;//viewpager 滑动时间
    private Field scrollerField;
    private int screenWidth;
    private List<BaseMvpFragment> fragments;
    /**
     * Tabs are kept in page order, so index i here is page i in the pager and the fragment list.
     */
    private List<ColorTrackView> tabViews = new ArrayList<>();

    /**
     * The three lists are filled by showCoupons before initViewPager hands each one to its
     * fragment.
     */
    private List<CouponEntity.CouponsBean> availableCoupons = new ArrayList<>();
    private List<CouponEntity.CouponsBean> usedCoupons = new ArrayList<>();
    private List<CouponEntity.CouponsBean> expiredCoupons = new ArrayList<>();

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.coupon);
        checkNetwork();
    }

    private void checkNetwork() {
        // Offline, only the network panel is shown and no request is made.
        if (!NetworkUtils.isConnected(this)) {
            llNetWork.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        } else {
            // The result comes back through showCoupons on success or showMessage on failure.
            presenter.getCoupons();
        }
    }

    private void initViewPager() {
        tabViews.add(id_tab_01);
        tabViews.add(id_tab_02);
        tabViews.add(id_tab_03);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;

        //游标高宽
        cursorParams = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        // Each tab gets a third of the screen width, e.g. 1080 px gives a 360 px indicator; a
        // height of -1 is MATCH_PARENT.
        cursorParams.width = screenWidth / 3;
        cursorParams.height = -1;
        cursor.setLayoutParams(cursorParams);

        fragments = new ArrayList<>();
        // The fragment order matches the tab order and the lists: available, used, expired.
        fragments.add(new CouponFragment(availableCoupons));
        fragments.add(new CouponFragment(usedCoupons));
        fragments.add(new CouponFragment(expiredCoupons));

        //初始化滚动时间
        replaceViewPagerScroller();
        // The scroller was replaced just before the adapter is set, so page changes from here on
        // use it.
        ListFragmentPagerAdapter<BaseMvpFragment> fragmentListFragmentPagerAdapter = new ListFragmentPagerAdapter<BaseMvpFragment>(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentListFragmentPagerAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Each scroll frame restores the 1000 duration, so a swipe after a tab tap animates
            // again.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //设置滚动时间
                scroller.setmDuration(1000);
                //动态设置游标位置
                cursorParams = (LinearLayout.LayoutParams) cursor.getLayoutParams();
                // The margin is the indicator width times the fractional page, e.g. width 360,
                // position 1 and offset 0.5 give 540 px.
                cursorParams.leftMargin = (int) (cursor.getWidth() * (position + positionOffset));
                cursor.setLayoutParams(cursorParams);

                //颜色渐变
                if (positionOffset > 0D) {
                    // With a positive offset there is a page to the right, so position + 1 points
                    // at the neighbouring tab.
                    ColorTrackView currentTab = tabViews.get(position);
                    ColorTrackView nextTab = tabViews.get(position + 1);
                    currentTab.setDirection(1);
                    nextTab.setDirection(0);
                    // The colour progress is split between the two tabs, e.g. offset 0.25 gives
                    // 0.75 to the current tab and 0.25 to the next.
                    currentTab.setProgress(1 - positionOffset);
                    nextTab.setProgress(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.id_tab_01, R.id.id_tab_02, R.id.id_tab_03,R.id.tv_net, R.id.tv_error})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tab_01:
                // A duration of 0 makes the tap jump straight to the page, and selectTab sets the
                // final colours directly.
                scroller.setmDuration(0);
                mViewPager.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.id_tab_02:
                scroller.setmDuration(0);
                mViewPager.setCurrentItem(1);
                selectTab(1);
                break;
            case R.id.id_tab_03:
                scroller.setmDuration(0);
                mViewPager.setCurrentItem(2);
                selectTab(2);
                break;
            // Both retry buttons rerun the same connectivity check and request.
            case R.id.tv_net:
            case R.id.tv_error:
                checkNetwork();
                break;
        }
    }

    /**
     * @param position 设置选择的tab
     */
    private void selectTab(int position) {
        // The chosen tab gets full progress and every other tab gets none.
        for (int i = 0; i < tabViews.size(); i++) {
            if (i == position)
                tabViews.get(i).setProgress(1.0f);
            else
                tabViews.get(i).setProgress(0.0f);
        }
    }

    //反射获取FixedSpeedScroller，和设置设置ViewPager的滚动速度
    private void replaceViewPagerScroller() {
        try {
            scrollerField = null;
            // This swaps ViewPager's private mScroller field for a FixedSpeedScroller; if the
            // reflection throws, the exception is swallowed and scroller is not assigned.
            scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = new FixedSpeedScroller(mViewPager.getContext());
            scrollerField.set(mViewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    @Override
    public void showMessage(String message) {
        // Any presenter message hides the content and the network panel and shows the error panel;
        // the message text is not displayed.
        llNetWork.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        layout.setVisibility(View.GONE);
    }

    @Override
    public void showCoupons(CouponEntity entity) {
        // A null entity or a null or empty list leaves all three lists empty, but the pager is
        // still built, so each tab shows its empty state.
        if (entity != null && entity.getCoupons() != null && entity.getCoupons().size() > 0) {
            for (int i = 0; i < entity.getCoupons().size(); i++) {
                // Status 0 goes to available, 2 to used and 3 to expired; any other status is left
                // out of all tabs.
                if (entity.getCoupons().get(i).getUseStatus() == 0) {
                    availableCoupons.add(entity.getCoupons().get(i));
                } else if (2 == entity.getCoupons().get(i).getUseStatus()) {
                    usedCoupons.add(entity.getCoupons().get(i));
                } else if (3 == entity.getCoupons().get(i).getUseStatus()) {
                    expiredCoupons.add(entity.getCoupons().get(i));
                }
            }
        }

        // The pager is built only after sorting, because each fragment takes its list when it is
        // constructed.
        initViewPager();
        llNetWork.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }

}
