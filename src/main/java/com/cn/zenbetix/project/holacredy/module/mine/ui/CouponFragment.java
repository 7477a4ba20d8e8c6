/*
 * Shows one list of coupons, which it receives when it is constructed. initView shows an empty
 * panel when that list is empty; otherwise it shows a CouponAdapter filled with the list and
 * registers this fragment for the adapter's callbacks. onDescClick flips one coupon's description
 * flag and reloads the adapter. onCouponUse posts an EventBus code chosen by coupon type and then
 * closes the current screen and three others.
 */
package com.cn.zenbetix.project.holacredy.module.mine.ui;

import org.greenrobot.eventbus.EventBus;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cn.zenbetix.project.holacredy.base.BaseMvpFragment;
import com.cn.zenbetix.project.holacredy.module.loan.adapter.CouponAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.msg.ui.MsgListActivity;
import com.cn.zenbetix.project.holacredy.module.msg.ui.MsgTypeActivity;
import com.cn.zenbetix.project.holacredy.utils.ActivityManager;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.rg.holacredy.pro.R;

import app.loan.contract.CouponPresenter;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseMvpFragment<CouponPresenter> implements CouponAdapter.OnDescClickListener {
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private CouponAdapter adapter;
    /**
     * Starts as an empty list, so a fragment built with the no-argument constructor shows the
     * empty panel.
     */
    private List<CouponEntity.CouponsBean> coupons = new ArrayList<>();

    public CouponFragment(List<CouponEntity.CouponsBean> coupons) {
        // The list kept is whatever MapUtils.deepCopy returns for the one passed in.
        this.coupons = MapUtils.deepCopy(coupons);
    }

    public CouponFragment() {
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected void initView(View view) {
        // The adapter is created only for a non-empty list; onDescClick is reached only through
        // the adapter, so it never runs without one.
        if (coupons.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            adapter = new CouponAdapter(requireActivity());
            adapter.OnLayoutClickListener(this);
            listView.setAdapter(adapter);
            adapter.setList(coupons);
            rlEmpty.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Visibility is left unchanged when getView() returns null.
        if (getView() != null) {
            // When the page is not visible to the user its root view is set to GONE, and it is
            // shown again when the page becomes visible.
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDescClick(int position) {
        // The flag is flipped in the fragment's own list, and then the whole list is handed back
        // so the adapter redraws.
        if(coupons.get(position).isShowDesc()){
            coupons.get(position).setShowDesc(false);
        }else {
            coupons.get(position).setShowDesc(true);
        }
        adapter.setList(coupons);
    }

    @Override
    public void onCouponUse(String couponType) {
        // A "REPAYMENT" coupon posts 10007; every other type posts 10008.
        if ("REPAYMENT".equals(couponType)) {
            EventBus.getDefault().post(10007);
        } else {
            EventBus.getDefault().post(10008);
        }
        // After the event is posted, the current screen closes, then H5Activity, MsgListActivity
        // and MsgTypeActivity.
        ActivityManager.getAppManager().finishActivity();
        ActivityManager.getAppManager().finishActivity(H5Activity.class);
        ActivityManager.getAppManager().finishActivity(MsgListActivity.class);
        ActivityManager.getAppManager().finishActivity(MsgTypeActivity.class);
    }

}
