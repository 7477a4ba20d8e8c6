/*
 * Shows AreaItem entries on a non-cyclic wheel and reports the chosen entry's name and code, plus
 * the caller's type string, when tv_confirm is pressed. init selects the first entry by default
 * and registers two listeners. A change event and the end of a scroll each read the wheel's
 * current item into name and code and restyle the visible rows. name and code are the only state
 * shared between those listeners and onClick, so the callback reports the last entry the wheel
 * settled on, or the first entry if the wheel never moved.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.project.tx_frame.widget.wheelview.MyWheelView;
import com.rg.holacredy.pro.R;

import i4.AreaItem;

import util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import com.cn.project.tx_frame.widget.wheelview.WheelChangedListener;
import com.cn.project.tx_frame.widget.wheelview.WheelScrollListener;
import l4.AddressWheelAdapter;

public class AddressDialog extends Dialog implements View.OnClickListener {
    private MyWheelView wheelView;
    private Context context;
    /**
     * These are the text sizes for the selected row and the other rows, in sp, the default unit of
     * TextView.setTextSize. They are also passed to the adapter.
     */
    private int maxTextSize = 18;
    private int minTextSize = 14;
    /**
     * These hold color resource ids, which ContextCompat.getColor resolves each time a row is
     * styled.
     */
    private int selectedColor = R.color.colorPrimary;
    private int normalColor = R.color.color_333333;
    private String name;
    private String code;
    private String type;
    private AddressWheelAdapter mWheelViewAdapter;
    private List<AreaItem> mList = new ArrayList<>();
    private OnWheelViewListener mListener;

    public AddressDialog(Context context, OnWheelViewListener mListener, String type, List<AreaItem> mList, int i) {
        super(context, i);
        this.context = context;
        this.mListener = mListener;
        this.type = type;
        this.mList = mList;
    }

    /**
     * Rows are matched by their text, so every visible row whose text equals the current name is
     * enlarged and colored, not only the row at the wheel's index.
     */
    private void setTextviewSize(String curriteItemText, AddressWheelAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            if (curriteItemText.equals(textvew.getText().toString())) {
                textvew.setTextSize(maxTextSize);
                textvew.setTextColor(ContextCompat.getColor(context, selectedColor));
            } else {
                textvew.setTextSize(minTextSize);
                textvew.setTextColor(ContextCompat.getColor(context, normalColor));
            }
        }
    }

    public void init() {
        // mList needs at least one entry. Until the wheel moves, name and code stay on entry 0, so
        // confirming right away reports the first item.
        code = mList.get(0).getCode();
        name = mList.get(0).getName();
        wheelView = findViewById(R.id.wheelView);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        mWheelViewAdapter = new AddressWheelAdapter(context, mList, 0, maxTextSize, minTextSize);
        wheelView.setViewAdapter(mWheelViewAdapter);
        wheelView.setCyclic(false);
        wheelView.addChangingListener(onWheelChangedListener);
        wheelView.addScrollingListener(onWheelScrollListener);
    }

    /**
     * Field initializers run before the constructor body, so both listener objects already exist
     * when init registers them.
     */
    private WheelChangedListener onWheelChangedListener = new WheelChangedListener() {
        @Override
        public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
            if (wheel.getId() == R.id.wheelView) {
                name = (String) mWheelViewAdapter.getItemText(wheel.getCurrentItem());
                code = (String) mWheelViewAdapter.getItemCode(wheel.getCurrentItem());
                setTextviewSize(name, mWheelViewAdapter);
            }
        }
    };
    private WheelScrollListener onWheelScrollListener = new WheelScrollListener() {
        @Override
        public void onScrollingStarted(MyWheelView wheel) {

        }

        @Override
        public void onScrollingFinished(MyWheelView wheel) {
            if (wheel.getId() == R.id.wheelView) {
                name = (String) mWheelViewAdapter.getItemText(wheel.getCurrentItem());
                code = (String) mWheelViewAdapter.getItemCode(wheel.getCurrentItem());
                setTextviewSize(name, mWheelViewAdapter);
            }
        }
    };


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // type is not used inside the dialog; it is returned exactly as the constructor
            // received it.
            mListener.getText(name, code, type);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_local_data);
        init();
    }

    /**
     * 监听
     */
    public interface OnWheelViewListener {
        void getText(String name, String code, String type);
    }

}
