/*
 * Lets the user pick a bank from a list and reports the choice through OnChooseListener. init
 * marks every bank whose id equals dataId as checked, fills ChooseBankAdapter, and sizes the
 * window to wrap its content up to half the screen height. Tapping a row makes it the only checked
 * bank, reports it and closes at once. tv_confirm instead reports every bank still marked checked,
 * then closes.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import com.cn.zenbetix.project.holacredy.module.loan.adapter.ChooseBankAdapter;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.ScreenUtils;

import java.util.List;

/**
 * 选择银行卡
 */
public class BankDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnChooseListener mListener;
    private ChooseBankAdapter adapter;
    private ListView listView;
    private List<BankEntity.RecordsBean> mList;
    private String dataId;
    /**
     * This flag is only given to the adapter. The value reported to the listener is each bank's
     * own getBankFastPayment.
     */
    private int fastPaymentFlag;

    public BankDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BankDialog(Activity context, OnChooseListener mListener, String dataId, List<BankEntity.RecordsBean> list, int fastPaymentFlag) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
        // All check flags set later are set on the list as MapUtils.deepCopy returns it.
        this.mList = MapUtils.deepCopy(list);
        this.dataId = dataId;
        this.fastPaymentFlag = fastPaymentFlag;
    }

    public void init() {
        listView = findViewById(R.id.listView);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        adapter = new ChooseBankAdapter(context,fastPaymentFlag);
        listView.setAdapter(adapter);
        // A null list leaves the adapter empty. If several banks share dataId, each of them starts
        // checked; if none matches, none is checked.
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getBankId().equals(dataId)) {
                    mList.get(i).setCheck(true);
                }
            }
            adapter.setList(mList);
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Limits the window to half the screen height when its content is taller than that half;
        // otherwise it wraps its content.
        View decor = getWindow().getDecorView();
        // The decor view is measured at most the display size to learn its natural height before
        // the window height is chosen, which relies on setContentView having run in onCreate.
        // Example: on a 2000 px screen, 1200 px of content gets a 1000 px window, while 700 px of
        // content wraps.
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        if (decor.getMeasuredHeight() < ScreenUtils.getScreenHeight(context) / 2) {
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.getScreenHeight(context) / 2);
        }

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Clearing every flag first leaves exactly one bank checked after a tap.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setCheck(false);
            }
            mList.get(position).setCheck(true);
            adapter.setList(mList);
            mListener.onBankChoose(mList.get(position).getBankIcon(), mList.get(position).getBankName(), mList.get(position).getBankId(),mList.get(position).getMinDigit(),mList.get(position).getMaxDigit(),mList.get(position).getBankFastPayment());
            dismiss();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Reports each checked bank in list order. None is reported if nothing matched
                // dataId and no row was tapped; several are reported if several banks shared that
                // id.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isCheck()) {
                        mListener.onBankChoose(mList.get(i).getBankIcon(), mList.get(i).getBankName(), mList.get(i).getBankId(),mList.get(i).getMinDigit(),mList.get(i).getMaxDigit(),mList.get(i).getBankFastPayment());
                    }
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chose_bank);
        init();
    }

    public interface OnChooseListener {
        void onBankChoose(String icon, String bankName, String bankId,String minDigit,String maxDigit,int fastPaymentFlag);
    }
}
