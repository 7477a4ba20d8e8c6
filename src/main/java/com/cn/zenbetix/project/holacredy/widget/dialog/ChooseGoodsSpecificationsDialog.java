/*
 * Lets the user pick a value for each product specification and a quantity, in a dialog that
 * slides up from the bottom. setDialogData parses the goods' formats JSON into mData, a list the
 * adapter renders by reference. Each time the adapter reports a selection, setGoodsStyle finds the
 * smallest stock among the marked entries, lowers the quantity to fit, and enables the next button
 * only if no entry's mark is empty. Until that first report, the plus button has no upper limit.
 * Next hands the quantity text and the same mData list to the listener set with setOnClickOK.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.zenbetix.project.holacredy.module.goods.adapter.GoodsSpecificationsAdapter;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDetailsEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.ProductSpecificationsEntity;
import com.rg.holacredy.pro.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseGoodsSpecificationsDialog extends Dialog {
    private Context mContext;
    private ImageView ivShutDown, iv_reducing_number, iv_add_number;
    private RecyclerView recyclerview;
    private TextView tv_number, tv_next;
    private GoodsSpecificationsAdapter mAdapter;
    private OnGoodsSpecificationsListener mListener;
    private GoodsDetailsEntity goodsDetailsEntity = null;
    /**
     * The adapter holds this same list, and setDialogData appends to it, so calling setDialogData
     * twice shows both sets of rows.
     */
    private List<ProductSpecificationsEntity> mData = new ArrayList<>();
    /**
     * Upper limit for the quantity, checked only after isChoice is true; setGoodsStyle overwrites
     * the initial 1.
     */
    private int stock = 1;
    /**
     * Set true by the first adapter callback and not reset anywhere in this class, so the stock
     * cap stays on from then on.
     */
    private boolean isChoice = false;

    public ChooseGoodsSpecificationsDialog(Context context) {
        super(context, R.style.auth_dialog);
        mContext = context;
        initDialogStyle();
        initView();
    }

    /**
     * Dims the screen behind the dialog at 0.8 and pins the dialog to bottom center. initView runs
     * afterwards and sets outside-touch cancel to false, so that later value is the one that
     * applies.
     */
    private void initDialogStyle() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        Objects.requireNonNull(getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.8f;

        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initView() {
        Window window = getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.bottomDialog);
        }
        setContentView(R.layout.dialog_choose_goods_specifications);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        ivShutDown = (ImageView) findViewById(R.id.iv_shut_down);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        iv_reducing_number = (ImageView) findViewById(R.id.iv_reducing_number);
        iv_add_number = (ImageView) findViewById(R.id.iv_add_number);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_next = (TextView) findViewById(R.id.tv_next);
        // Next starts disabled and grey; only setGoodsStyle can enable it.
        setNextStyle(tv_next, false);
        ivShutDown.setOnClickListener(v -> {
            dismiss();
        });
        iv_reducing_number.setOnClickListener(v -> {
            Integer iValue = Integer.parseInt(tv_number.getText().toString());
            // The quantity floor is 1, so tapping minus at 1 does nothing.
            if (iValue > 1) {
                Integer iValues = iValue - 1;
                tv_number.setText(iValues.toString());
            }
        });
        iv_add_number.setOnClickListener(v -> {
            Integer iValue = Integer.parseInt(tv_number.getText().toString());
            Integer iValues = iValue + 1;
            // For example, with stock 3 and the quantity at 3, plus computes 4, which is above 3,
            // so it returns without changing the text.
            if (isChoice) {
                if (iValues > stock) {
                    return;
                }
            }
            tv_number.setText(iValues.toString());
        });
        tv_next.setOnClickListener(v -> {
            if (mListener != null) {
                StringBuffer formats = new StringBuffer();
                for (ProductSpecificationsEntity productSpecificationsEntity : mData) {
                    if (!TextUtils.isEmpty(formats.toString())) {
                        formats.append(",");
                    }
                    formats.append(productSpecificationsEntity.getMark());
                }
                // The listener gets the live mData list, so later changes made through the adapter
                // or setDialogData show up in the list it was given.
                mListener.setGoodsSpecifications(tv_number.getText().toString(), mData);
            }
        });
        // The adapter shares mData, so setDialogData's addAll followed by notifyDataSetChanged is
        // what makes rows appear.
        mAdapter = new GoodsSpecificationsAdapter(mData);
        mAdapter.setGoodsStyleListener(new GoodsSpecificationsAdapter.OnGoodsStyleListener() {
            @Override
            public void setGoodsStyle() {
                isChoice = true;
                Integer stockValue = null;
                Boolean isGetStyle = true;
                // Unmarked entries set isGetStyle to false and are left out of both the clamp and
                // the minimum.
                for (ProductSpecificationsEntity entity : mData) {
                    if (TextUtils.isEmpty(entity.getMark())) {
                        isGetStyle = false;
                        continue;
                    }
                    // The text is read again on each pass, so the clamps stack: quantity 5 with
                    // stocks 3 then 2 becomes 3, then 2. A stock of 0 sets the quantity to 0.
                    Integer iValue = Integer.parseInt(tv_number.getText().toString());
                    if (entity.getStockMark() < iValue) {
                        tv_number.setText(entity.getStockMark() + "");
                    }
                    // Null marks "no minimum yet". The first marked entry fixes the minimum, even
                    // when its stock is 0. With stocks 0, 5 and 2 the result is 0.
                    if (stockValue == null) {
                        stockValue = entity.getStockMark();
                        continue;
                    }
                    if (stockValue > entity.getStockMark()) {
                        stockValue = entity.getStockMark();
                    }

                }
                // If no entry is marked, stockValue stays null and the cap becomes 0.
                stock = stockValue == null ? 0 : stockValue;
                setNextStyle(tv_next, isGetStyle);
            }
        });
        recyclerview.setAdapter(mAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    // 关联数据
    public void setDialogData(GoodsDetailsEntity entity) {
        goodsDetailsEntity = entity;
        List<ProductSpecificationsEntity> data = new ArrayList<>();
        try {
            // getFormats must be a JSON array string. On a JSONException the trace is printed, and
            // mData is left untouched because addAll runs only after the whole loop.
            JSONArray formats = new JSONArray(goodsDetailsEntity.getFormats());
            for (int i = 0; i < formats.length(); i++) {
                JSONObject jsonObject = formats.optJSONObject(i);
                // Missing keys fall back to the defaults of optString and optInt, which are "" and
                // 0.
                data.add(new ProductSpecificationsEntity(jsonObject.optString("name"),
                        jsonObject.optInt("planTotalNum"), jsonObject.optString("stock"), jsonObject.optString("value")));
            }
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置dialog尺寸
     */
    public void setDialogStyle(double size) {
        // The width is the screen width times size: 1080 px and 0.9 give 972 px. The height is not
        // changed.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lps = dialogWindow.getAttributes();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        lps.width = (int) (width * size);
        dialogWindow.setAttributes(lps);
    }

    /**
     * Sets both the enabled state and the matching background, so the button's look always follows
     * whether it can be clicked.
     */
    public void setNextStyle(TextView tv_next, boolean isReday) {
        if (isReday) {
            tv_next.setBackgroundResource(R.drawable.shape_fffd6e3c_10);
        } else {
            tv_next.setBackgroundResource(R.drawable.shape_d9d9d9_10);
        }
        tv_next.setEnabled(isReday);
    }

    /**
     * 设置回调监听
     */
    public void setOnClickOK(OnGoodsSpecificationsListener listener) {
        this.mListener = listener;
    }

    /**
     * 回调接口
     */
    public interface OnGoodsSpecificationsListener {
        /**
         * number is the quantity exactly as the text view shows it, still a string.
         */
        void setGoodsSpecifications(String number, List<ProductSpecificationsEntity> mData);
    }

}
