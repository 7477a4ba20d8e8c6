/*
 * Loan repayment calculator screen: the user picks an amount on a seek bar and a term from a grid,
 * and each choice asks the presenter for a repayment breakdown, which is then shown as fee lines
 * and a total. Startup runs in a fixed order: initViews reads the step and maximum amount from the
 * launching intent and asks for loan status, then showLoanStatus builds the term grid and seek bar
 * before the first calculation request. selectedTerm and selectedAmount are the shared state that
 * every request reads. A failed call swaps the content for an error panel whose retry button
 * repeats the request, and help icons open popups with the fee explanations held in tips.
 */
package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.adapter.TermAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RepayAmountEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.TermEntity;
import com.cn.project.tx_frame.widget.MyGridView;
import com.cn.project.tx_frame.widget.seekbar.IndicatorSeekBar;
import com.cn.project.tx_frame.widget.seekbar.OnSeekChangeListener;
import com.cn.project.tx_frame.widget.seekbar.SeekParams;
import com.rg.holacredy.pro.R;

import app.loan.contract.RepayCalculatorPresenter;
import app.loan.contract.RepayCalculatorView;

import util.AppLogger;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款计算器
 */
public class CalculatorActivity extends BaseBarActivity<RepayCalculatorPresenter>
        implements RepayCalculatorView {

    @BindView(R.id.seekBar_amount)
    IndicatorSeekBar mSeekBarAmount;
    @BindView(R.id.tv_min)
    TextView mTvMin;
    @BindView(R.id.tv_max)
    TextView mTvMax;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.gridview)
    MyGridView gridView;
    @BindView(R.id.tv_interest_amount)
    TextView mTvInterestAmount;
    @BindView(R.id.tv_manage_amount)
    TextView mTvManageAmount;
    @BindView(R.id.tv_service_amount)
    TextView mTvServiceAmount;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_iva)
    TextView mTvIva;
    @BindView(R.id.tv_repayment_amount)
    TextView mTvRepaymentAmount;
    @BindView(R.id.iv_interest_help)
    ImageView mIvHelpInterest;
    @BindView(R.id.iv_manage_help)
    ImageView mIvHelpManage;
    @BindView(R.id.iv_service_help)
    ImageView mIvHelpService;
    @BindView(R.id.iv_discount_help)
    ImageView mIvHelpDiscount;
    @BindView(R.id.iv_iva_help)
    ImageView mIvHelpIva;
    @BindView(R.id.layout_error)
    LinearLayout llError;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.rl_service)
    RelativeLayout rlService;
    /**
     * Created in initTermGrid, so it is null until loan status has arrived.
     */
    private TermAdapter termAdapter;//期限适配器
    /**
     * Upper end of the seek bar range; initViews overwrites this default with the intent's
     * "defaultAmount" extra, which is 0 when the extra is absent.
     */
    private int maxAmount = 1500000;    //最大可贷额
    /**
     * Lower end of the seek bar range; the amount is always minAmount plus a whole number of
     * quotaStep steps.
     */
    private int minAmount = 100000; //最低贷款固定金额
    private List<TermEntity> termList = new ArrayList<>();  //期限类
    /**
     * Term sent with every calculation request; set to the first grid entry when the grid is built
     * and changed by item clicks.
     */
    private int selectedTerm;//选中期数
    private int[] grantDays;// 放款日数组
    /**
     * Amount sent with every calculation request; set by initSeekBar and updated only when a drag
     * ends.
     */
    private int selectedAmount; //选中金额
    /**
     * Amount added per seek bar tick; the intent value wins, and the loan status value is used
     * only when the intent gives 0.
     */
    private int quotaStep = 10000;  //额度调节步长
    /**
     * The order matters: onClick picks entries 0 to 3 by index for the interest, management,
     * service and discount help icons, and showIvaTip uses entry 4.
     */
    private String[] tips = new String[]{//各种费用说明
            "La Superintendencia Financiera de Colombia es la entidad que certifica la tasa de interés máxima permitida en el mercado para el cobro de intereses sobre obligaciones como créditos o préstamos, para (Mayo) la tasa máxima es 25,97% E.A. Acme te cobra el 25% E.A.",
            "Es un cargo por la apertura y disponibilidad del cupo del crédito a su favor, esta cuota de manejo será generado en el momento que el utilice total o parcialmente su cupo de crédito. El cargo administrativo será descontado del valor del crédito el cual se verá reflejado como un menor valor del desembolso.",
            "Con el fin de prestar un servicio ágil, preciso, accesible en cualquier momento empleamos personal especializado y equipos de avanzada que facilitan el estudio de verificación de identidad, lo cual no tiene costo para ti como usuario.",
            "Es la cantidad que se rebaja del precio del cargo por Administración y se te otorga por buen comportamiento de pago o por campañas promocionales.",
            "Es el impuesto al valor agregado del 19% y aplica sobre el valor de la Administración."
    };

    /**
     * Reads the intent extras here, before loan status arrives, so that showLoanStatus can tell
     * whether quotaStep still needs a fallback value.
     */
    @Override
    protected void initViews() {
        setTitle(R.string.CalculatorActivity_title);
        presenter.loadLoanStatus();
        quotaStep = getIntent().getIntExtra("quotaStep", 0);
        maxAmount = getIntent().getIntExtra("defaultAmount", 0);
        presenter.submitStatistics("5");
        // This term listener applies only until initTermGrid installs its own listener on the same
        // grid.
        gridView.setOnItemClickListener(this::onTermItemClick);
    }

    @Override
    protected RepayCalculatorPresenter createPresenter() {
        return new RepayCalculatorPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculator;
    }

    /**
     * 请求还款明细
     */
    private void requestRepayAmount() {
        // Sends the current amount and term; the answer comes back through showRepayAmount or
        // showError.
        presenter.calculateRepayAmount(selectedAmount, selectedTerm);
    }

    /**
     * 时间选择监听
     */
    private void onTermItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears every flag first so that exactly one term is marked selected before the adapter
        // gets the list again.
        for (int i = 0; i < termList.size(); i++) {
            termList.get(i).setClick(false);
        }
        termList.get(position).setClick(true);
        termAdapter.setList(termList);
        selectedTerm = termList.get(position).getTerm();
        requestRepayAmount();
    }

    /**
     * Listener installed by initTermGrid; it does the same work as onTermItemClick: mark one term,
     * refresh the grid, store the term and recalculate.
     */
    private void onTermGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        for (int i = 0; i < termList.size(); i++) {
            termList.get(i).setClick(false);
        }
        termList.get(position).setClick(true);
        termAdapter.setList(termList);
        selectedTerm = termList.get(position).getTerm();
        requestRepayAmount();
    }

    /**
     * 显示还款明细
     */
    private void fillRepayAmount(RepayAmountEntity repayAmount) {
        // Each value gets a "$" prefix after StringUtils.formatAmount formats the figure.
        mTvInterestAmount.setText("$" + StringUtils.formatAmount(repayAmount.getInterest()));//利息金额
        mTvManageAmount.setText("$" + StringUtils.formatAmount(repayAmount.getManageFee()));//管理扣额
        mTvServiceAmount.setText("$" + StringUtils.formatAmount(repayAmount.getService()));//服务扣额
        mTvIva.setText("$" + StringUtils.formatAmount(repayAmount.getIva()));//增值税显示
        mTvRepaymentAmount.setText("$" + StringUtils.formatAmount(repayAmount.getRepayAmount()));//还款总额显示
        // A zero deduction hides the whole discount row; otherwise the row shows the amount with a
        // leading minus sign.
        if (repayAmount.getDeductionAmount() == 0) {//折扣扣额
            rlDiscount.setVisibility(View.GONE);
        } else {
            mTvDiscount.setText("-$" + StringUtils.formatAmount(repayAmount.getDeductionAmount()));
            rlDiscount.setVisibility(View.VISIBLE);
        }
        if (repayAmount.getService() == 0) {//服务费
            rlService.setVisibility(View.GONE);
        } else {
            mTvServiceAmount.setText("$" + StringUtils.formatAmount(repayAmount.getService()));
            rlService.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 金额滑块初始化
     */
    private void initSeekBar() {
        // Three layouts: a single fixed amount, exactly two amounts one step of 10000 apart, or a
        // stepped range.
        if (maxAmount == minAmount) { //最大额度等于最低金额
            mTvMin.setText("$" + "0");
            mTvMax.setText("$" + StringUtils.formatAmount(minAmount + ""));
            mTvProgress.setText("$" + StringUtils.formatAmount(minAmount + ""));
            // With max 1 and the bar held at 1, the bar is effectively pinned at its right end,
            // and the left label reads $0.
            mSeekBarAmount.setMax(1);
            mSeekBarAmount.setTickCount(0);
            mSeekBarAmount.setProgress(1);
            this.selectedAmount = minAmount;
            mSeekBarAmount.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {

                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    // Dragging to 0 just snaps the bar back with no request; any other release
                    // also snaps it to 1 but recalculates for minAmount.
                    if (seekBar.getProgress() == 0) {
                        seekBar.setProgress(1);
                    } else {
                        seekBar.setProgress(1);
                        mTvProgress.setText("$" + StringUtils.formatAmount(minAmount + ""));
                        selectedAmount = minAmount;
                        requestRepayAmount();
                    }
                }
            });
        } else if (maxAmount == minAmount + 10000 && (quotaStep <= 0 || quotaStep >= 10000)) {//最大额度等于最低金额+10000
            mTvMin.setText("$" + StringUtils.formatAmount(minAmount + ""));
            mTvMax.setText("$" + StringUtils.formatAmount(minAmount + 10000 + ""));
            selectedAmount = minAmount;
            mTvProgress.setText("$" + StringUtils.formatAmount(selectedAmount + ""));
            mSeekBarAmount.setMax(1);
            mSeekBarAmount.setTickCount(0);
            mSeekBarAmount.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {

                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {//seekbar滑动完成监听
                    // Position 0 means minAmount and position 1 means minAmount + 10000; e.g. with
                    // a minimum of 100000, releasing at 1 requests 110000.
                    if (seekBar.getProgress() == 0) {//选择最小可用金额
                        seekBar.setProgress(0);
                        selectedAmount = minAmount;
                        mTvProgress.setText("$" + StringUtils.formatAmount(selectedAmount + ""));
                    } else {//选择最大可用金额
                        selectedAmount = minAmount + 10000;
                        seekBar.setProgress(1);
                        mTvProgress.setText("$" + StringUtils.formatAmount((selectedAmount) + ""));
                    }
                    requestRepayAmount();
                }
            });

        } else {//常规金额区间金额额度区间
            mTvMin.setText("$" + StringUtils.formatAmount(minAmount + ""));
            mTvMax.setText("$" + StringUtils.formatAmount(maxAmount + ""));
            mTvProgress.setText("$" + StringUtils.formatAmount(minAmount + ""));
            mSeekBarAmount.setMin(0);
            AppLogger.log("mAmountAll----" + maxAmount);
            AppLogger.log("mMinLoanAmount----" + minAmount);
            AppLogger.log("quotaStep----" + quotaStep);
            // One tick per step; e.g. min 100000, max 500000 and step 10000 give (500000 - 100000)
            // / 10000 = 40 ticks.
            mSeekBarAmount.setMax((maxAmount - minAmount) / quotaStep);
            this.selectedAmount = minAmount;
            mSeekBarAmount.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {//seekBar滚动监听
                    // Updates only the label while dragging, using the same progress-to-amount
                    // mapping as the release handler.
                    mTvProgress.setText("$" + StringUtils.formatAmount((minAmount + seekParams.progress * quotaStep) + ""));
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    // The request goes out only on release; e.g. progress 12 with step 10000 gives
                    // 100000 + 12 * 10000 = 220000.
                    selectedAmount = minAmount + seekBar.getProgress() * quotaStep;
                    requestRepayAmount();
                }
            });
        }
    }

    /**
     * 初始化时间展示
     */
    private void initTermGrid() {
        // Rebuilt from grantDays on every loan status callback, with one entry per day value, all
        // unselected at first.
        termList.clear();
        termList = new ArrayList<>();
        termAdapter = new TermAdapter(this);
        gridView.setAdapter(termAdapter);
        for (int i = 0; i < grantDays.length; i++) {
            TermEntity entity = new TermEntity();
            entity.setTerm(grantDays[i]);
            entity.setClick(false);
            entity.setActivityInfo("");
            termList.add(entity);
        }
        // The first term is selected by default, and selectedTerm must be set here because
        // showLoanStatus sends a request right after.
        termList.get(0).setClick(true);
        selectedTerm = termList.get(0).getTerm();
        termAdapter.setList(termList);
        // Puts all terms on a single row by using one column per entry.
        gridView.setNumColumns(termList.size());
        gridView.setOnItemClickListener(this::onTermGridItemClick);
    }

    /**
     * 显示提示框
     */
    private void showIvaTip() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Uses the bottom-arrow popup layout so that the tip opens below the IVA icon, unlike
        // showTip, which opens above.
        View view = inflater.inflate(R.layout.layout_popup_bottom, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_pop);
        textView.setText(tips[4]);
        PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background together with outside touch lets a tap outside the popup dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);

        // Measuring with an unspecified spec gives the text's natural width before it is shown,
        // which is needed to centre the popup.
        textView.measure(0, 0);
        int width = textView.getMeasuredWidth();
        int height = mIvHelpIva.getMeasuredHeight();
        int[] location = new int[2];
        mIvHelpIva.getLocationOnScreen(location);
        // Centres the popup under the icon: the x position is the icon's centre minus half the
        // text width, and the y position is the icon's top plus its height.
        window.showAtLocation(mIvHelpIva, Gravity.NO_GRAVITY,
                location[0] + mIvHelpIva.getWidth() / 2 - width / 2, location[1] + height);
    }

    /**
     * 显示提示框
     */
    private void showTip(Activity activity, final View v, String tip) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_popup, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_pop);
        textView.setText(tip);

        PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        window.setFocusable(true);

        textView.measure(0, 0);
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centres the popup over the anchor and lifts it by 1.8 times the text height; e.g. a 50
        // px tall text puts it 90 px above the anchor's top.
        window.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - width / 2, location[1] - height * 18 / 10);
    }

    @Override
    public void showError(String msg) {
        // Hides the breakdown and shows the error panel, whose tv_error button calls
        // requestRepayAmount again.
        llError.setVisibility(View.VISIBLE);
        rlLayout.setVisibility(View.GONE);
        showTipMessage(msg);
    }

    @Override
    public void showLoanStatus(ApplyLoanEntity loanStatus) {
        grantDays = loanStatus.getGrantDays();//期限选择
        // A quotaStep of 0 means the intent supplied none, so the server's step is used instead.
        if (quotaStep == 0) quotaStep = loanStatus.getQuotaStep();
        // The grid and the seek bar must both be set up before the request, because they set
        // selectedTerm and selectedAmount.
        initTermGrid();
        initSeekBar();//滑动金额条
        requestRepayAmount();
    }

    @OnClick({R.id.tv_error, R.id.ll_interest_help, R.id.ll_manage_help, R.id.ll_discount_help, R.id.ll_iva_help, R.id.ll_service_help})
    public void onClick(View view) {
        // The interest, management, service and discount icons share showTip with their tips
        // entries; IVA uses its own positioning.
        switch (view.getId()) {
            case R.id.tv_error:
                requestRepayAmount();
                break;
            case R.id.ll_interest_help:
                showTip(this, mIvHelpInterest, tips[0]);
                break;
            case R.id.ll_manage_help:
                showTip(this, mIvHelpManage, tips[1]);
                break;
            case R.id.ll_service_help:
                showTip(this, mIvHelpService, tips[2]);
                break;
            case R.id.ll_discount_help:
                showTip(this, mIvHelpDiscount, tips[3]);
                break;
            case R.id.ll_iva_help:
                showIvaTip();
                break;
        }
    }

    @Override
    public void showRepayAmount(RepayAmountEntity repayAmount) {
        //设置相应数据
        fillRepayAmount(repayAmount);
        // Reverses showError so that a successful retry brings the breakdown back.
        rlLayout.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
    }
}
