/*
 * Lets the user pick one string from a non-cyclic wheel and returns it with the caller's position
 * through OnWheelViewListener. The constructor wraps each string in a BasicDataItem, and init
 * shows the title, selects the first entry by default and registers change and scroll listeners.
 * Each listener reads the wheel's current text, restyles the visible rows and stores the text in
 * item, which onClick passes back before dismissing. The dialog reuses the dialog_local_data
 * layout with its wheelView and tv_confirm ids.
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

import util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import com.cn.project.tx_frame.widget.wheelview.WheelChangedListener;
import com.cn.project.tx_frame.widget.wheelview.WheelScrollListener;
import l4.BasicWheelAdapter;

import i4.BasicDataItem;

/**
 * 基础数据
 */
public class BasicDataDialog extends Dialog implements View.OnClickListener {
    private MyWheelView wheelView;
    private Context context;
    private int maxTextSize = 18;
    private int minTextSize = 14;
    private int selectedColor = R.color.colorPrimary;
    private int normalColor = R.color.color_333333;
    private String item;
    private BasicWheelAdapter mWheelViewAdapter;
    private List<BasicDataItem> mList = new ArrayList<>();
    private OnWheelViewListener mListener;
    /**
     * position is not used for display; it is handed back unchanged, so a caller passing 3
     * receives 3 together with the chosen text.
     */
    private int position;
    private TextView tvTitle;
    private String title;

    public BasicDataDialog(Context context, OnWheelViewListener mListener, int position, List<String> list, String title) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
        this.position = position;
        this.title = title;

        // Only the name of each BasicDataItem is set, and the items keep the order of the list.
        for (int i = 0; i < list.size(); i++) {
            BasicDataItem item = new BasicDataItem();
            item.setName(list.get(i));
            mList.add(item);
        }


    }

    private void setTextviewSize(String currentItemText, BasicWheelAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            // Matching is by text, so duplicate strings in the list are all highlighted together.
            if (currentItemText.equals(textvew.getText().toString())) {
                textvew.setTextSize(maxTextSize);
                textvew.setTextColor(ContextCompat.getColor(context, selectedColor));
            } else {
                textvew.setTextSize(minTextSize);
                textvew.setTextColor(ContextCompat.getColor(context, normalColor));
            }
        }
    }

    public void init() {
        // The list must be non-empty. If the wheel is never moved, confirm reports the first
        // string.
        item = mList.get(0).getName();
        wheelView = findViewById(R.id.wheelView);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        
        mWheelViewAdapter = new BasicWheelAdapter(context, mList, 0, maxTextSize, minTextSize);
        wheelView.setViewAdapter(mWheelViewAdapter);
        wheelView.setCyclic(false);
        wheelView.addChangingListener(onWheelChangedListener);
        wheelView.addScrollingListener(onWheelScrollListener);
    }

    private WheelChangedListener onWheelChangedListener = new WheelChangedListener() {
        @Override
        public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
            if (wheel.getId() == R.id.wheelView) {
                // The change handler and the scroll-finished handler do the same work, so item
                // follows the wheel whether it moves by a change event or by the end of a scroll.
                String currentText = (String) mWheelViewAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mWheelViewAdapter);
                item = currentText;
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
                String currentText = (String) mWheelViewAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, mWheelViewAdapter);
                item = currentText;
            }
        }
    };


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // position comes from the constructor, not from the wheel; the wheel's index is never
            // reported.
            mListener.onBasicData(item, position);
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
        void onBasicData(String item, int position);
    }

}
