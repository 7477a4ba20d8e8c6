/*
 * Bottom sheet that lists six fixed order-cancellation reasons, lets the user select one, and
 * hands the chosen text to OnSelectListener when they press next. All setup happens in the
 * constructor rather than in onCreate. initDialogStyle sets the window dimming and bottom gravity,
 * then initView inflates the layout and wires the list. The adapter keeps the selected position,
 * and mData maps that position back to the reason text.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.zenbetix.project.holacredy.module.goods.adapter.OrderCancelAdapter;
import com.rg.holacredy.pro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderCancelDialog extends Dialog {
    private Context mContext;

    private ImageView ivShutDown;
    private RecyclerView recyclerview;
    private OrderCancelAdapter mAdapter;
    private List<String> mData = new ArrayList<>();
    private TextView tv_next;

    private OnSelectListener mListener;

    public OrderCancelDialog(Context context) {
        super(context, R.style.auth_dialog);
        this.mContext = context;
        initDialogStyle();
        initView();
    }

    private void initDialogStyle() {
        //点击外部取消显示
        this.setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        Objects.requireNonNull(dialogWindow);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0.8f;     //去除遮罩全黑
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Runs after initDialogStyle, so its setCanceledOnTouchOutside(false) and setCancelable(false)
     * replace the earlier true. Within this class, the close icon is the one control that
     * dismisses the dialog.
     */
    private void initView() {
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottomDialog);
        }
        setContentView(R.layout.dialog_order_cancel);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ivShutDown = (ImageView) findViewById(R.id.iv_shut_down);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        tv_next = (TextView) findViewById(R.id.tv_next);
        ivShutDown.setOnClickListener(v -> dismiss());
        // Reasons are added in display order, and a selected position is used directly as an index
        // into this list, so position 2 yields "Producto equivocado".
        mData.add("La dirección es incorrecta");
        mData.add("Ya no lo quiero");
        mData.add("Producto equivocado");
        mData.add("Cupones no utilizados/inutilizados/mal utilizados");
        mData.add("Saldo insuficiente");
        mData.add("Precio muy alto");
        mAdapter = new OrderCancelAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter records the row and next becomes enabled. notifyDataSetChanged then
                // rebinds every row so they reflect the new selection.
                mAdapter.setSelected(position);
                tv_next.setEnabled(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the press does nothing. With one, a selection of -1 is
                // treated as none. The dialog stays open after the reason is passed on.
                if (mListener != null) {
                    if (mAdapter.getSelected() == -1) {
                        return;
                    }
                    mListener.setSelect(mData.get(mAdapter.getSelected()));
                }
            }
        });
    }

    public void setDialogStyle(double widthPercentage) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        // Width is the screen width in pixels times the fraction, truncated by the int cast, so
        // 1080 × 0.85 gives 918.
        layoutParams.width = (int)
                (mContext.getResources().getDisplayMetrics().widthPixels * widthPercentage);
        dialogWindow.setAttributes(layoutParams);
    }

    public void setOnClickOK(OnSelectListener listener) {
        mListener = listener;
    }


    public interface OnSelectListener {
        void setSelect(String text);
    }
}
