/*
 * Runs the repayment screen, reading the loan id, repayment id, amount and date from the launching
 * intent and then asking the presenter for the bank list. Each presenter callback starts the next
 * load: showBank requests the discount, and showDiscount either shows a coupon that is already
 * applied or loads coupons. A coupon choice comes back through onCouponConfirm or
 * onActivityResult, and either path replaces the shown amount with repayAmount or with the total
 * from useCoupon. Bank taps open the PSE flow or expand one row, and upload taps lead through a
 * picture chooser to RepayPictureActivity. The fields amount, discount, hasDiscount and
 * useCouponFlag are overwritten as responses arrive.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.adapter.RepayBankAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.RepayDiscountEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.UseCouponEntity;
import com.cn.zenbetix.project.holacredy.utils.CopyUtils;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.FirebaseUtils;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.ChoosePictureTypeDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.CouponDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.CouponUnUseDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.RandomDiscountDialog;
import com.cn.project.tx_frame.widget.MyListView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.repayment.RepayPresenter;
import app.repayment.RepayView;

import util.AppUtils;
import util.PreferenceUtils;
import util.ClickUtils;
import util.BitmapEncoder;
import util.ImageUtils;
import util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RepayActivity extends BaseBarActivity<RepayPresenter> implements RepayView,
        ChoosePictureTypeDialog.OnChoosePictureTypeListener,
        CouponDialog.OnListener, RepayBankAdapter.OnBankClickListener {
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.iv_coupon_more)
    ImageView ivCouponMore;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_repaydate)
    TextView tvRepayDate;
    private RepayBankAdapter bankAdapter;
    /**
     * Replaced wholesale by showBank; selectBank and onBankItemClick index into it by adapter
     * position, so it must be the same list last given to the adapter.
     */
    private List<BankEntity.RecordsBean> bankList = new ArrayList<>();
    private String repayId;
    private String loanId;
    /**
     * Amount as a string. It starts from the integer intent extra and is overwritten by the coupon
     * total, or by repayAmount when no coupon is used, before being passed on to PSEBankActivity
     * and RepayPictureActivity.
     */
    private String amount;
    private String desc;
    private String fileName;
    private String base64;
    private String repayDate;
    /**
     * Must hold a plain integer string, because showCoupons parses it with Integer.parseInt; the
     * initial "0" covers calls made before showDiscount fills it.
     */
    private String discount = "0";
    /**
     * Set only when a coupon is applied; openPictureActivity treats it as empty to mean that no
     * coupon was used.
     */
    private String couponId;
    private List<CouponEntity.CouponsBean> coupons = new ArrayList<>();
    /**
     * A "1" from showDiscount lets showCoupons show the random discount dialog; user-started
     * coupon loads set it to "0" first, so that dialog appears only on the automatic load.
     */
    private String hasDiscount;
    private int usePoints;
    /**
     * True only when coupons or points exist and an extension is available; onBankItemClick uses
     * it to decide whether to offer a coupon first.
     */
    private boolean couponAvailable;
    private int useCouponFlag; // 1 - cupón ya aplicado
    private CouponUnUseDialog unUseDialog;
    /**
     * Amount before any coupon, from the discount response; restored when the random discount
     * dialog reports back or when no coupon is chosen.
     */
    private String repayAmount;
    private int points;

    @Override
    protected boolean needsPowerDialog() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repayment;
    }

    @Override
    protected RepayPresenter createPresenter() {
        return new RepayPresenter();
    }

    @Override
    protected void initViews() {
        setTitle(R.string.tab_repayment);
        Bundle bundle = new Bundle();
        bundle.putString("page_name", "repay");
        FirebaseAnalytics.getInstance(this).logEvent("page_visit", bundle);
        loanId = getIntent().getStringExtra("loanId");
        // The extra is read as an int and turned into text, so an extra of 1500 becomes "1500"
        // before StringUtils.formatAmount formats it for display.
        amount = getIntent().getIntExtra("amount", 0) + "";
        repayId = getIntent().getStringExtra("repayId");
        repayDate = getIntent().getStringExtra("repayDate");
        tvRepayDate.setText(repayDate);
        tvAmount.setText("$" + StringUtils.formatAmount(amount));
        initBankAdapter();
        // Starts the load chain bank list, then discount, then coupons; the adapter must already
        // exist because showBank fills it.
        presenter.loadBankList(loanId);
    }

    private void initBankAdapter() {
        // Clicks on bank rows come back to this activity through onBankItemClick.
        bankAdapter = new RepayBankAdapter(this);
        bankAdapter.OnBankItemClickListener(this);
        listView.setAdapter(bankAdapter);
    }


    @Override
    public void showBank(BankEntity bankEntity) {
        // Keeps the same list object that the adapter shows, so later position-based lookups match
        // the rows on screen.
        bankList = bankEntity.getRecords();
        bankAdapter.setList(bankList);
        desc = bankEntity.getDesc();
        // Coupons are loaded only after the discount arrives, because showCoupons reads the
        // discount and hasDiscount values set by showDiscount.
        presenter.loadDiscount(repayId);
    }

    @OnClick({R.id.rl_coupon})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_coupon:
                // Clearing hasDiscount stops showCoupons from showing the random discount dialog
                // again; passing true makes it open the coupon picker.
                hasDiscount = "0";
                presenter.loadCoupons(repayId, true);
                break;
        }
    }

    @Override
    public void showCoupons(CouponEntity entity, boolean show) {
        if (entity.getCoupons() != null) {
            coupons.clear();
            // The list is replaced with the result of MapUtils.deepCopy rather than filled in
            // place, so the earlier clear only empties the old list.
            coupons = MapUtils.deepCopy(entity.getCoupons());
        } else {
            coupons.clear();
        }
        // 0 - no extensión 1 - extensión
        points = entity.getAccountPoints().getAccountAvailablePoints();
        // The row is hidden when there are no coupons and no points, or when the extension flag is
        // 0. For example, 2 coupons with flag 1 show it, while 0 coupons and 0 points hide it
        // whatever the flag is.
        if (coupons.size() == 0 && points == 0) {
            couponAvailable = false;
            rlCoupon.setVisibility(View.GONE);
        } else {
            if (entity.getExtensionAvailable() == 0) {
                couponAvailable = false;
                rlCoupon.setVisibility(View.GONE);
            } else {
                couponAvailable = true;
                rlCoupon.setVisibility(View.VISIBLE);
            }
        }
        // Only the automatic load after showDiscount can reach this, with hasDiscount "1" and a
        // discount above 0; the dialog cannot be cancelled, and its listener calls refreshAmount.
        if ("1".equals(hasDiscount) && Integer.parseInt(discount) > 0) {
            RandomDiscountDialog dialog = new RandomDiscountDialog(this, randomDiscountListener, discount);
            dialog.setCancelable(false);
            DialogUtils.setDialogCenter(this, dialog);
            dialog.show();
        }
        if (show) {
            // selección de cupón
            Intent intent = new Intent(this, RepayCouponActivity.class);
            intent.putExtra("couponList", (Serializable) coupons);
            intent.putExtra("points", points);
            intent.putExtra("usePoints", usePoints);
            // Uses request code 999; onActivityResult treats a result code of 0x7b as a coupon
            // choice.
            startActivityForResult(intent, 999);
        }
        ivCouponMore.setVisibility(View.VISIBLE);
        // The content stays hidden until discount or coupon data has arrived, either here or in
        // showDiscount.
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {
        showTipMessage(error);
    }

    @Override
    public void showUseCouponResult(UseCouponEntity result) {
        // A flag of 1 stops onBankItemClick from offering coupons again, and the disabled row
        // stops a second coupon from being applied.
        useCouponFlag = 1;
        amount = result.getRepayTotalAmount();
        // Posts event 10005 to EventBus subscribers whenever the repayment amount changes.
        EventBus.getDefault().post(10005);
        tvDiscount.setText("-$" + StringUtils.formatAmount(result.getCouponAmount()));
        rlCoupon.setEnabled(false);
        tvAmount.setText("$" + StringUtils.formatAmount(result.getRepayTotalAmount()));
        ivCouponMore.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDiscount(RepayDiscountEntity entity) {
        EventBus.getDefault().post(10005);
        repayAmount = entity.getRepayAmount();
        discount = entity.getDiscount();
        hasDiscount = entity.getHasDiscount();
        useCouponFlag = entity.getUseCouponFlag();
        if (1 == entity.getUseCouponFlag()) {
            tvDiscount.setText("-$" + StringUtils.formatAmount(entity.getCouponReductionAmount()));
            rlCoupon.setEnabled(false);
            ivCouponMore.setVisibility(View.INVISIBLE);
            rlCoupon.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
        } else {
            presenter.loadCoupons(repayId, false);
        }
    }

    /**
     * Runs when the random discount dialog reports back and switches the shown amount to the
     * discounted repayAmount.
     */
    private RandomDiscountDialog.OnListener randomDiscountListener = () -> refreshAmount();

    private void refreshAmount() {
        amount = repayAmount;
        tvAmount.setText("$" + StringUtils.formatAmount(repayAmount));
    }

    private void selectBank(int position) {
        // A bank whose name contains "PSE" opens PSEBankActivity with the current amount instead
        // of expanding.
        if (bankList.get(position).getBankName().contains("PSE")) {
            Intent intent = new Intent(this, PSEBankActivity.class);
            intent.putExtra("amount", amount);
            intent.putExtra("repayId", repayId);
            startActivity(intent);
        } else {
            // Toggles the tapped row and collapses every other row, so at most one row is
            // expanded. For example, tapping position 2 twice expands it and then collapses it.
            for (int i = 0; i < bankList.size(); i++) {
                if (i == position) {
                    if (bankList.get(position).isShow()) {
                        bankList.get(position).setShow(false);
                    } else {
                        bankList.get(position).setShow(true);
                    }

                } else {
                    bankList.get(i).setShow(false);
                }
            }
            bankAdapter.setList(bankList);
        }
    }

    @Override
    public void onUploadPic(String name) {
        // Logs the tap; the user's choice from the chooser dialog comes back through onPicChoose.
        Bundle bundle = new Bundle();
        bundle.putString("click_name", "uploadRepayPic_" + name);
        FirebaseAnalytics.getInstance(this).logEvent("click", bundle);
        DialogUtils.showRepayChoosePicDialog(this, this);
    }

    @Override
    public void onPicChoose(String type) {
        // Type "1" opens the gallery with request code 999; any other type goes through the camera
        // permission check with 3.
        if ("1".equals(type)) {
            Intent intentPick = new Intent(Intent.ACTION_PICK, null);
            intentPick.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            startActivityForResult(intentPick, 999);
        } else {
            checkCameraPermission(3);
        }
    }

    private void openPictureActivity(String type) {
        Intent intent = new Intent(this, RepayPictureActivity.class);
        Bundle bundle = new Bundle();
        // "unUse" is sent only when coupons exist but none has been applied.
        if ((coupons != null && coupons.size() > 0) && StringUtils.isEmpty(couponId)) {
            intent.putExtra("unUse", "1");
        }
        intent.putExtra("loanId", loanId);
        intent.putExtra("repayId", repayId);
        intent.putExtra("amount", amount);
        intent.putExtra("type", type);
        intent.putExtra("fileName", fileName);
        // Only a camera photo carries its Base64 here; a gallery image is also stored in
        // preferences by onActivityResult.
        if ("photo".equals(type)) {
            intent.putExtra("base64", base64);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code before the request code: RESULT_OK with 999 is a gallery
        // pick, 0x11 carries a camera image as a Base64 string, and 0x7b carries a coupon choice.
        // A null data intent is ignored.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 999) {
                    // Obtener la imagen elegida de la galería
                    Bitmap photo = null;
                    // The stream is closed by try-with-resources. The decoded bitmap is encoded,
                    // saved under "repay_base64" in the "loan" preferences, and then the picture
                    // screen opens; an IOException is shown as a tip.
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        photo = BitmapFactory.decodeStream(in);
                        base64 = BitmapEncoder.encode(photo);
                        fileName = ImageUtils.getFileName(this, data.getData());
                        PreferenceUtils.getInstance("loan").put("repay_base64", base64);
                        openPictureActivity("album");
                    } catch (IOException e) {
                        showError(e.getMessage());
                    }
                }
            } else if (resultCode == 0x11) {
                base64 = data.getStringExtra("bitmapBase64");
                openPictureActivity("photo");
            } else if (resultCode == 0x7b) {
                String couponId = data.getStringExtra("couponId");
                int usePoints = data.getIntExtra("usePoints", 0);
                String couponValue = data.getStringExtra("couponValue");
                // Same rule as onCouponConfirm: an empty coupon with zero points reverts to
                // repayAmount, and anything else is applied through the presenter, whose answer
                // reaches showUseCouponResult.
                if (StringUtils.isEmpty(couponId) && usePoints == 0) {
                    amount = repayAmount;
                    tvAmount.setText("$" + StringUtils.formatAmount(repayAmount));
                } else {
                    this.couponId = couponId;
                    presenter.useCoupon(repayId, couponId, usePoints);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoan(Integer event) {
        // Event 10013 reloads the bank list, which through showBank also reruns the discount and
        // coupon loads.
        if (10013 == event) {
            presenter.loadBankList(loanId);
        }
    }

    @Override
    public void onRepay(String name, String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString("click_name", "repay_" + name);
        FirebaseAnalytics.getInstance(this).logEvent("click", bundle);
        // Opens the named app when it is installed and otherwise its store page.
        if (AppUtils.isAppInstalled(RepayActivity.this, packageName)) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(intent);
        } else {
            AppUtils.openMarket(this, packageName);
        }
    }

    @Override
    public void onCopy(String url) {
        CopyUtils.copy(this, url);
        showTip(R.string.copy_success);
    }


    @Override
    public void onBankItemClick(int position) {
        // Reports the bank id before any dialog or selection, so the report happens even when the
        // tap is diverted to coupons.
        presenter.reportBankEvent(bankList.get(position).getBankId());
        // Coupons are offered only when they are available and none is applied yet. Once the
        // dialog exists, later taps go straight to selectBank.
        if (couponAvailable && useCouponFlag == 0) {
            if (unUseDialog == null) {
                unUseDialog = new CouponUnUseDialog(RepayActivity.this, new CouponUnUseDialog.OnListener() {
                    @Override
                    public void onCouponUnUse() {
                        FirebaseUtils.submitClick(RepayActivity.this, "coupon_unuse");
                        selectBank(position);
                    }

                    @Override
                    public void onCouponUse() {
                        FirebaseUtils.submitClick(RepayActivity.this, "coupon_use");
                        // Accepting reopens the coupon picker, with hasDiscount cleared so the
                        // random discount dialog is skipped.
                        hasDiscount = "0";
                        presenter.loadCoupons(repayId, true);
                    }
                });
                unUseDialog.setCancelable(false);
                DialogUtils.setDialogCenter(RepayActivity.this, unUseDialog);
            } else {
                selectBank(position);
            }
        } else {
            selectBank(position);
        }
    }

    @Override
    public void onCouponConfirm(String couponId, int usePoints, String couponValue) {
        if (StringUtils.isEmpty(couponId) && usePoints == 0) {
            // no usar ningun cupon
            amount = repayAmount;
            tvAmount.setText("$" + StringUtils.formatAmount(repayAmount));
        } else { // use
            this.couponId = couponId;
            presenter.useCoupon(repayId, couponId, usePoints);
        }
    }
}
