/*
 * Shows the remaining balances, dates, status and bank account of one repayment order, and gives
 * access to its contracts and its invoice. initViews loads the order through ContractPresenter.
 * Its callbacks showOrderDetails and showError switch between the content, error and offline
 * panels, and retry taps or an EventBus event of 10005 reload the order. Contracts are fetched
 * when the contract button is tapped while none are cached, and showContract opens the agreement
 * dialog. The invoice is saved to the app's PDF folder on a background thread, and only after the
 * storage write permission is granted.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.ui;

import org.greenrobot.eventbus.Subscribe;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.ContractEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderDetailsEntity;
import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.DateUtils;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.ChooseAgreementDialog;
import com.cn.zenbetix.project.holacredy.widget.mycamera.utils.FileUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rg.holacredy.pro.R;

import app.repayment.ContractPresenter;
import app.repayment.ContractView;

import util.ClickUtils;
import util.NetworkUtils;
import util.StringUtils;

import permission.PermissionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RepayDetailsActivity extends BaseBarActivity<ContractPresenter>
    implements ContractView, ChooseAgreementDialog.OnChooseListener {
  @BindView(R.id.iv_right)
  ImageView mIvRight;
  @BindView(R.id.tv_status)
  TextView mTvStatus;
  @BindView(R.id.tv_total)
  TextView mTvTotal;
  @BindView(R.id.tv_amount)
  TextView mTvAmount;
  @BindView(R.id.tv_interest)
  TextView mTvInterest;
  @BindView(R.id.tv_service)
  TextView mTvService;
  @BindView(R.id.tv_penalty)
  TextView mTvPenalty;
  @BindView(R.id.tv_iva)
  TextView mTvIva;
  @BindView(R.id.tv_bank)
  TextView mTvBank;
  @BindView(R.id.tv_repay_date)
  TextView mTvRepayDate;
  @BindView(R.id.tv_loan_date)
  TextView mTvLoanDate;
  @BindView(R.id.scrollview)
  ScrollView mScrollView;
  @BindView(R.id.ll_error)
  LinearLayout mLlError;
  @BindView(R.id.ll_net)
  LinearLayout mLlNet;
  @BindView(R.id.rl_right)
  RelativeLayout mRlRight;
  @BindView(R.id.rl_discount)
  RelativeLayout mRlDiscount;
  @BindView(R.id.iv_discount_help)
  ImageView mIvHelpDiscount;
  @BindView(R.id.tv_discount)
  TextView mTvDiscount;
  @BindView(R.id.iv_manage_help)
  ImageView mIvHelpManage;
  @BindView(R.id.tv_manageFee)
  TextView mTvManageFee;
  @BindView(R.id.iv_service_help)
  ImageView mIvHelpService;
  @BindView(R.id.iv_interest_help)
  ImageView mIvHelpInterest;
  @BindView(R.id.iv_iva_help)
  ImageView mIvHelpIva;
  @BindView(R.id.ll_pay_real)
  LinearLayout mLlPayReal;

  @BindView(R.id.tv_repay_real_date)
  TextView mTvRepayRealDate;
  @BindView(R.id.rl_service_penalty)
  RelativeLayout mRlServicePenalty;
  @BindView(R.id.rl_service)
  RelativeLayout rlService;
  @BindView(R.id.ll_repay_date)
  LinearLayout llRepayDate;

  /**
   * Order id from the "id" extra, used for every details and contract request.
   */
  private String orderId = "";

  /**
   * Contracts from the latest showContract. While this is empty, the contract button requests
   * contracts instead of opening the dialog.
   */
  private List<ContractEntity.ContractArrayBean> contractArray = new ArrayList<>();

  private PermissionHelper permissionHelper;

  /**
   * Invoice link and file name, set in showContract only when the order has an invoice.
   * invoiceName decides the name of the saved file.
   */
  private String invoiceUrl = "";
  private String invoiceName = "";
  private String productType;

  /**
   * Popup help texts, picked by index in onClick: 2 for interest, 3 for management, 4 for discount
   * and 5 for the IVA row.
   */
  private String[] helpTexts;

  private boolean hasInvoice;

  {
    helpTexts = new String[] {
        "Es un cargo por la apertura y disponibilidad del cupo del crédito su favor, esta cuota de manejo será generada en el momento que utilice total o parcialmente su cupo de crédito. El cargo administrativo será descontado del valor del crédito el cual se verá reflejado como un menor valor del desembolso.",
        "Es el impuesto al valor agregado del 19% y aplica sobre el valor de la administración.",
        "La superintendencia financiera de Colombia es la entidad que certifica la tasa de interés máxima permitida en el mercadeo para el cobro de intereses sobre obligaciones como créditos o préstamos, para (Mayo) la tasa máxima es 27.71% EA Finaplus te cobra 25% EA.",
        "Es el excedente del cargo total de administración menos el descuento.",
        "Este rubro hace referencia al valor que se rebaja del precio del cargo por administración, y se le otorga al USUARIO REGISTRADO por buen comportamiento de pago o por inclusión financiera de Finaplus a favor de sus USUARIOS REGISTRADOS.",
        "Es el impuesto al valor agregado del 19% y aplica sobre el valor de la administración." };
  }

  /**
   * Network I/O runs on a new thread because Android rejects it on the main thread. Each call
   * starts its own thread.
   */
  private void startInvoiceDownload(final String downloadUrl) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        downloadPdfFile(downloadUrl);
      }
    }).start();
  }

  /**
   * Runs on the UI thread. Any failure while showing the message is only printed.
   */
  private void onInvoiceSaved() {
    try {
      showTipMessage("La factura ha sido descargada a tu dispositivo.");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Resolves name inside the canonical PDF folder and throws unless the canonical result lies
   * under that folder. Example: "bill.pdf" becomes <folder>/bill.pdf, while "../bill.pdf" resolves
   * to the folder's parent and throws IOException.
   */
  private File resolveInvoiceFile(String name) throws IOException {
    File base = new File(FileUtils.getPDFPath(RepayDetailsActivity.this) + "/").getCanonicalFile();
    File file = new File(base, name).getCanonicalFile();
    if (!file.getPath().startsWith(base.getPath() + File.separator)) {
      throw new IOException("Invalid invoice file name: " + name);
    }
    return file;
  }

  /**
   * Downloads with a GET request and 5-second connect and read timeouts. The target file is
   * resolved before connecting, so an invalid name ends the download before any request is made.
   * Only a 200 response writes the file and shows the confirmation. Other codes end silently, and
   * any exception only prints its stack trace.
   */
  private void downloadPdfFile(String downloadUrl) {
    try {
      File invoiceFile = resolveInvoiceFile(invoiceName);
      URL url = new URL(downloadUrl);
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      connection.setReadTimeout(5000);
      connection.setConnectTimeout(5000);
      connection.setRequestProperty("Charset", "UTF-8");
      connection.setRequestMethod("GET");
      int responseCode = connection.getResponseCode();
      if (responseCode == 200) {
        InputStream is = connection.getInputStream();
        FileOutputStream fos = null;
        try {
          if (is != null) {
            // The PDF folder is created before the output stream opens, so the file's parent
            // exists.
            FileUtils.createPDFFolder(RepayDetailsActivity.this);
            fos = new FileOutputStream(invoiceFile);
            byte[] buf = new byte[1024];
            int ch = -1;
            // Copies in 1024-byte chunks until read returns -1, writing only the number of bytes
            // actually read.
            while ((ch = is.read(buf)) != -1) {
              fos.write(buf, 0, ch);
            }
          }
          if (fos != null) {
            fos.flush();
          }
        } finally {
          // Nested finally blocks close the file, then the response stream, then disconnect. Each
          // step runs even if an earlier close throws.
          try {
            if (fos != null) {
              fos.close();
            }
          } finally {
            if (is != null) {
              is.close();
            }
            connection.disconnect();
          }
        }
        // The confirmation is posted to the UI thread because this method runs on the worker
        // thread.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            onInvoiceSaved();
          }
        });
      }

    } catch (Exception e) {
        e.printStackTrace();
    }
  }

  /**
   * On a grant, both the presenter and the local download receive invoiceUrl. A denial does
   * nothing.
   */
  private void onWritePermissionResult(Boolean granted) throws Exception {
    if (granted) {
      presenter.downloadInvoice(invoiceUrl);
      startInvoiceDownload(invoiceUrl);
    }
  }


  /**
   * The dialog receives the cached contracts and hasInvoice, and it reports the chosen agreement
   * back through agreementChoose on this activity.
   */
  private void showAgreementDialog() {
    DialogUtils.setDialogBottom(
        RepayDetailsActivity.this,
        new ChooseAgreementDialog(RepayDetailsActivity.this, this, contractArray, hasInvoice));
  }

  /**
   * Shows text in a focusable popup below the anchor view. The background together with outside
   * touch lets a tap elsewhere close it.
   */
  private void showHelpPopup(View view, String text) {
    PopupWindow popupWindow;
    View contentView = LayoutInflater.from(RepayDetailsActivity.this).inflate(R.layout.layout_popup_bottom, null);
    TextView tvPop = contentView.findViewById(R.id.tv_pop);
    tvPop.setText(text);
    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);

    // measure(0, 0) measures with unspecified bounds, which gives the text's natural width before
    // the popup is laid out.
    tvPop.measure(0,0);
    int width = tvPop.getMeasuredWidth();
    int height = view.getMeasuredHeight();

    int[] location = new int[2];
    // Example: an anchor at x=100 with width 40 and a popup 200 wide gives x = 100 + 20 - 100 =
    // 20. y is the anchor's top plus its height.
    view.getLocationOnScreen(location);
    // centered horizontally below the anchor view
    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth()/ 2 - width / 2, location[1] + height);
  }

  /**
   * Replaces the content with the error panel, whose retry button reloads the order.
   */
  @Override
  public void showError(String desc) {
    showTipMessage(desc);
    mLlError.setVisibility(View.VISIBLE);
    mLlNet.setVisibility(View.GONE);
    mScrollView.setVisibility(View.GONE);
  }

  /**
   * Opens the chosen agreement in H5Activity under the "url" extra.
   */
  @Override
  public void agreementChoose(String url) {
    Intent intent = new Intent(RepayDetailsActivity.this, H5Activity.class);
    intent.putExtra("url", url);
    startActivity(intent);
  }

  @Override
  protected ContractPresenter createPresenter() {
    return new ContractPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_repay_details;
  }

  /**
   * Opts this screen into EventBus so that onEventLoan receives events.
   */
  @Override
  protected boolean isEventBusEnabled() {
    return true;
  }

  @OnClick({R.id.tv_error, R.id.rl_right, R.id.tv_net, R.id.ll_discount_help, R.id.ll_iva_help, R.id.ll_manage_help, R.id.ll_interest_help})
  public void onClick(View view) {
    if (ClickUtils.isFastClick()){
      return;
    }
    switch (view.getId()) {
      case R.id.ll_discount_help:
        showHelpPopup(mIvHelpDiscount, helpTexts[4]);
        break;
      case R.id.ll_iva_help:
        showHelpPopup(mIvHelpIva, helpTexts[5]);
        break;
      case R.id.ll_manage_help:
        showHelpPopup(mIvHelpManage, helpTexts[3]);
        break;
      case R.id.ll_interest_help:
        showHelpPopup(mIvHelpInterest, helpTexts[2]);
        break;
      case R.id.rl_right:
        // Uses the cached contracts when there are any. Otherwise loadContracts leads to
        // showContract, which opens the dialog once the data arrives.
        if (contractArray != null && contractArray.size() > 0) {
          showAgreementDialog();
        } else {
          presenter.loadContracts(orderId);
        }
        break;
      case R.id.tv_error:
      case R.id.tv_net:
        // Retry does nothing while offline, so the current panel stays visible.
        if (!NetworkUtils.isConnected(RepayDetailsActivity.this)) {
          return;
        } else {
          presenter.loadOrderDetails(orderId, false);
        }
        break;
    }
  }

  /**
   * Only integer events equal to 10005 reload the order, and they are handled on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventLoan(Integer type) {
    if (10005 == type) {
      presenter.loadOrderDetails(orderId, false);
    }
  }

  /**
   * Logs the page visit, then loads the order, or shows only the network panel when offline. The
   * statistics call and the contract icon run in both cases.
   */
  @Override
  protected void initViews() {
    setTitle(R.string.LoanDetailsActivity_title);
    Bundle bundle = new Bundle();
    bundle.putString("page_name", "repay_bill_details");
    FirebaseAnalytics.getInstance(this).logEvent("page_visit", bundle);

    orderId = getIntent().getStringExtra("id");

    if (!NetworkUtils.isConnected(RepayDetailsActivity.this)) {
      mLlNet.setVisibility(View.VISIBLE);
      mLlError.setVisibility(View.GONE);
      mScrollView.setVisibility(View.GONE);
    } else {
      presenter.loadOrderDetails(orderId, false);
    }
    mIvRight.setImageDrawable(getResources().getDrawable(R.mipmap.ic_title_contract));
    presenter.submitStatistics("6");
  }

  @Override
  public void showOrderDetails(OrderDetailsEntity orderDetailsEntity, boolean isPerm) {
    productType = orderDetailsEntity.getProductType();
    // Status 1 shows the processing label and hides the repayment date, and this branch does not
    // make the contract button visible. Any other status takes its label and color from
    // CommonUtils. Repay status 30, 31 or 32 also shows the actual repayment date.
    if (1 == orderDetailsEntity.getStatus()) {
      mTvStatus.setText("Procesando");
      mTvStatus.setTextColor(ContextCompat.getColor(RepayDetailsActivity.this, R.color.color_feb348));
      llRepayDate.setVisibility(View.GONE);
    } else {
      llRepayDate.setVisibility(View.VISIBLE);
      mRlRight.setVisibility(View.VISIBLE);
      mTvStatus.setText(CommonUtils.getStatus(orderDetailsEntity.getRepayStatus()));
      mTvStatus.setTextColor(ContextCompat.getColor(RepayDetailsActivity.this, CommonUtils.getStatusColor(orderDetailsEntity.getRepayStatus())));
      if (30 == orderDetailsEntity.getRepayStatus() || 31 == orderDetailsEntity.getRepayStatus() || 32 == orderDetailsEntity.getRepayStatus()) {
        mTvRepayRealDate.setText(DateUtils.getDate(orderDetailsEntity.getRepayRealTime()));
        mLlPayReal.setVisibility(View.VISIBLE);
      }

    }
    //滞纳金减免
    if (orderDetailsEntity.getRestCollectionServiceFee() == 0){
      // A zero remaining collection fee hides its row. Any other value is shown as a dollar
      // amount.
      mRlServicePenalty.setVisibility(View.GONE);
    } else {
      mTvPenalty.setText("$" + StringUtils.formatAmount(orderDetailsEntity.getRestCollectionServiceFee()));
      mRlServicePenalty.setVisibility(View.VISIBLE);
    }

    mTvTotal.setText("$" + StringUtils.formatAmount(orderDetailsEntity.getRestTotalRepayAmount()));
    mTvAmount.setText("$" + StringUtils.formatAmount(orderDetailsEntity.getRestPrincipal()));
    mTvInterest.setText("$" + StringUtils.formatAmount(orderDetailsEntity.getDiscountInterst()));
    mTvManageFee.setText("$" + StringUtils.formatAmount(orderDetailsEntity.getRestManagementFee()));

    // The row is hidden when the fee is 0.
    if(orderDetailsEntity.getRestServiceFee() != 0){
        mTvService.setText("$" + StringUtils.formatAmount(orderDetailsEntity.getRestServiceFee()));
        rlService.setVisibility(View.VISIBLE);
    } else {
        rlService.setVisibility(View.GONE);
    }

    mTvIva.setText("$" + StringUtils.formatAmount(orderDetailsEntity.getRestIva()));

    // A card number longer than four characters shows only its last four digits, so "1234567890"
    // appears as "(7890)" after the bank name. Four characters or fewer are shown whole.
    if (!StringUtils.isEmpty(orderDetailsEntity.getBankCard()) && orderDetailsEntity.getBankCard().length() > 4){
      mTvBank.setText(orderDetailsEntity.getBankName()
              + "(" + orderDetailsEntity.getBankCard().substring(orderDetailsEntity.getBankCard().length()-4) + ")");
    } else {
      mTvBank.setText(orderDetailsEntity.getBankName()
              + "(" + orderDetailsEntity.getBankCard() + ")");
    }
    mTvRepayDate.setText(DateUtils.getDate(orderDetailsEntity.getRepayDate()));
    mTvLoanDate.setText(DateUtils.getDate(orderDetailsEntity.getDate()));

    // Shows the content and hides both the error and offline panels, so a successful reload after
    // an error restores the view.
    mLlError.setVisibility(View.GONE);
    mLlNet.setVisibility(View.GONE);
    mScrollView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showContract(ContractEntity contractEntity) {
    contractArray = MapUtils.deepCopy(contractEntity.getContractArray());
    hasInvoice = contractEntity.isHasInvoice();
    // The invoice fields change only when the order has an invoice and its data is present.
    // Otherwise the earlier values stay.
    if(hasInvoice && null != contractEntity.getInvoiceData()){
      invoiceUrl = contractEntity.getInvoiceData().getInvoiceUrl();
      invoiceName = contractEntity.getInvoiceData().getInvoiceName();
    }
    // The dialog opens only when the response has at least one contract.
    if (contractArray != null && contractArray.size() > 0){
      showAgreementDialog();
    }
  }

  @Override
  public void downLoadInvoice() {
      // The permission helper is created once and reused for later invoice requests.
      if (permissionHelper == null) {
          permissionHelper = new PermissionHelper(RepayDetailsActivity.this);
      }
      // The download starts in onWritePermissionResult once the result for the storage write
      // permission arrives.
      permissionHelper
              .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
              .subscribe(granted -> onWritePermissionResult(granted));
  }
}
