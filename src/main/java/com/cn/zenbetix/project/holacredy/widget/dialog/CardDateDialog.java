/*
 * A year-month-day picker dialog built from three wheel views, opening on today's month and day.
 * It pads month and day values to two digits and lists years from the current one back 100 years.
 * Each wheel change or scroll stores the picked text and enlarges and colours the matching item
 * view. When the year or month wheel stops scrolling, the day list is rebuilt for that month's
 * length and the day wheel resets to its first entry. On confirm, the three stored strings go to
 * the OnTimeListener and the dialog closes.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cn.project.tx_frame.widget.wheelview.MyWheelView;
import com.rg.holacredy.pro.R;

import java.util.ArrayList;
import java.util.Calendar;

import util.ClickUtils;

import com.cn.project.tx_frame.widget.wheelview.WheelChangedListener;
import com.cn.project.tx_frame.widget.wheelview.WheelScrollListener;

import wheeladapter.MonthWheelAdapter;
import wheeladapter.TextWheelAdapter;

/**
 * 日期选择对话框
 */
public class CardDateDialog extends Dialog implements View.OnClickListener {
    /**
     * The wheels are looked up in init, so they stay null until onCreate has run.
     */
    private MyWheelView wvYear, wvMonth, wvDay;

    /**
     * Backing lists for the wheel adapters; arryDay is cleared and refilled by setDayData, while
     * the year and month lists are only appended to.
     */
    private ArrayList<String> arryYear = new ArrayList<>();
    private ArrayList<String> arryMonth = new ArrayList<>();
    private ArrayList<String> arryDay = new ArrayList<>();
    private TextWheelAdapter mYearAdapter;
    private MonthWheelAdapter mMonthAdapter;
    private TextWheelAdapter mDayAdapter;
    private OnTimeListener mListener;

    private Context context;

    /**
     * Today's parts as unpadded numbers, such as "3" for March.
     */
    private String year, month, day;//今天

    /**
     * The currently picked values, in the same two-digit text as the list entries, such as "03".
     */
    private String selectYear, selectMonth, selectDay;//被选中的

    /**
     * Text sizes given to the highlighted item and to all other items, also passed to each
     * adapter.
     */
    private int maxTextSize = 18;
    private int minTextSize = 14;

    /**
     * ARGB colours for the highlighted item and for the other items.
     */
    private int selectedColor = 0xfffd6e3c;
    private int normalColor = 0xff333333;

    /**
     * Day count of the month last passed to setDayData; it decides how many entries arryDay gets.
     */
    private int maxDay;

    /**
     * Month labels indexed by month number minus one; the month wheel's item views are matched
     * against these labels, not against the "01".."12" values.
     */
    private String[] textArr = {"ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic"};

    public CardDateDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only this constructor sets the listener that onClick reports the picked date to.
     */
    public CardDateDialog(Context context, OnTimeListener listener, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.mListener = listener;
    }

    /**
     * 设置 日期的数据
     *
     * @param yearNum  年
     * @param monthNum 月
     */
    private void setDayData(int yearNum, int monthNum) {
        // Gregorian leap rule: 2000 is a leap year (divisible by 400), 1900 is not (divisible by
        // 100 but not 400), so February gets 29 or 28 days.
        boolean bL = false;
        if ((yearNum % 4 == 0 && yearNum % 100 != 0) || yearNum % 400 == 0)
            bL = true;
        // A month outside 1..12 matches no case and leaves maxDay at its previous value.
        switch (monthNum) {
            case 1:
                maxDay = 31;
                break;
            case 2:
                if (bL)
                    maxDay = 29;
                else
                    maxDay = 28;
                break;
            case 3:
                maxDay = 31;
                break;
            case 4:
                maxDay = 30;
                break;
            case 5:
                maxDay = 31;
                break;
            case 6:
                maxDay = 30;
                break;
            case 7:
                maxDay = 31;
                break;
            case 8:
                maxDay = 31;
                break;
            case 9:
                maxDay = 30;
                break;
            case 10:
                maxDay = 31;
                break;
            case 11:
                maxDay = 30;
                break;
            case 12:
                maxDay = 31;
                break;
        }
        // Refills the shared list in place and pads single digits with a zero, so a 30-day month
        // yields "01" to "30".
        arryDay.clear();
        for (int i = 1; i <= maxDay; i++) {
            if (("" + i).length() == 1)
                arryDay.add("0" + i);
            else
                arryDay.add(i + "");
        }
    }

    /**
     * 设置 月的数据
     */
    private void setMonthData() {
        // Appends "01" through "12"; init calls it once per onCreate.
        for (int i = 1; i <= 12; i++) {
            if (("" + i).length() == 1)
                arryMonth.add("0" + i);
            else
                arryMonth.add(i + "");
        }
    }

    /**
     * 设置文字大小及颜色
     */
    private void setTextviewSize(String curriteNum, TextWheelAdapter adapter) {
        // Highlights every item view whose text equals the given value and resets all others, so
        // exactly the matching entries stand out.
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            if (curriteNum.equals(textvew.getText().toString())) {
                textvew.setTextSize(maxTextSize);
                textvew.setTextColor(selectedColor);
            } else {
                textvew.setTextSize(minTextSize);
                textvew.setTextColor(normalColor);
            }
        }
    }

    /**
     * 设置 月的文字大小及颜色
     */
    private void setTextviewSize(String curriteNum, MonthWheelAdapter adapter) {
        // Turns a two-digit month into its label before matching, for example "03" becomes
        // textArr[2].
        String currentText = textArr[Integer.parseInt(curriteNum) - 1];
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            if (currentText.equals(textvew.getText().toString())) {
                textvew.setTextSize(maxTextSize);
                textvew.setTextColor(selectedColor);
            } else {
                textvew.setTextSize(minTextSize);
                textvew.setTextColor(normalColor);
            }
        }
    }

    /**
     * 设置年份
     */
    private void setYearData() {
        int lYear;
        lYear = Integer.parseInt(year + "");
        // Counts down from the current year for 101 entries, so index 0 is the current year and
        // the last entry is 100 years earlier.
        for (int i = lYear; i >= lYear - 100; i--) {
            arryYear.add(i + "");
        }
    }

    public void init() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to get 1..12.
        year = calendar.get(Calendar.YEAR) + "";
        month = (calendar.get(Calendar.MONTH) + 1) + "";
        day = calendar.get(Calendar.DAY_OF_MONTH) + "";
        selectYear = year + "";
        selectMonth = month + "";
        selectDay = day + "";
        // Pads to match the list entries, so the confirm callback returns "05" rather than "5".
        if (month.length() == 1) {
            selectMonth = "0" + month;
        }
        if (day.length() == 1) {
            selectDay = "0" + day;
        }


        wvYear = (MyWheelView) findViewById(R.id.wv_year);
        wvMonth = (MyWheelView) findViewById(R.id.wv_month);
        wvDay = (MyWheelView) findViewById(R.id.wv_day);

        // The lists must be filled before the adapters below are built from them, and the day list
        // uses today's year and month.
        setYearData();
        setMonthData();
        setDayData(Integer.parseInt(year), Integer.parseInt(month));


        // Initial indices: year 0 is the current year, the month index is the zero-based
        // Calendar.MONTH, and the day index is the day of month minus one.
        mYearAdapter = new TextWheelAdapter(context, arryYear, 0, maxTextSize, minTextSize);
        mMonthAdapter = new MonthWheelAdapter(context, arryMonth, calendar.get(Calendar.MONTH), maxTextSize, minTextSize);
        mDayAdapter = new TextWheelAdapter(context, arryDay, calendar.get(Calendar.DAY_OF_MONTH) - 1, maxTextSize, minTextSize);

        findViewById(R.id.tv_confirm).setOnClickListener(this);

        wvYear.setViewAdapter(mYearAdapter);
        wvMonth.setViewAdapter(mMonthAdapter);
        wvDay.setViewAdapter(mDayAdapter);

        // Y
        wvYear.addChangingListener(onWheelChangedListener);
        wvYear.addScrollingListener(onWheelScrollListener);
        // M
        wvMonth.addChangingListener(onWheelChangedListener);
        wvMonth.addScrollingListener(onWheelScrollListener);
        // D
        wvDay.addChangingListener(onWheelChangedListener);
        wvDay.addScrollingListener(onWheelScrollListener);

        // Only the month and day wheels are repositioned; the year entry at index 0 is already the
        // current year.
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        wvDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The callback and dismiss are skipped when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) return;
                mListener.getText(selectYear, selectMonth, selectDay);
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init finds the wheels and the confirm button
        // in it.
        setContentView(R.layout.dialog_time);
        init();
    }

    public interface OnTimeListener {
        void getText(String year, String month, String day);
    }

    /**
     * Shared by all three wheels and told apart by view id; it records the selection and
     * re-highlights without changing the day list.
     */
    private WheelChangedListener onWheelChangedListener = new WheelChangedListener() {
        @Override
        public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
            int wheelId = wheel.getId();
            switch (wheelId) {
                case R.id.wv_year:
                    selectYear = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectYear, mYearAdapter);
                    break;
                case R.id.wv_month:
                    selectMonth = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectMonth, mMonthAdapter);
                    break;
                case R.id.wv_day:
                    selectDay = (String) mDayAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectDay, mDayAdapter);
                    break;
            }
        }
    };

    /**
     * On scroll end, the year and month cases also rebuild the day wheel, because the month length
     * can change, for example from 31 days to 28 or 29.
     */
    private WheelScrollListener onWheelScrollListener = new WheelScrollListener() {
        @Override
        public void onScrollingStarted(MyWheelView wheel) {
        }

        @Override
        public void onScrollingFinished(MyWheelView wheel) {
            int wheelId = wheel.getId();
            switch (wheelId) {
                case R.id.wv_year:
                    selectYear = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectYear, mYearAdapter);
                    //重新设置月的天数
                    setDayData(Integer.parseInt(selectYear), Integer.parseInt(selectMonth));
                    // A new adapter over the refilled arryDay with index 0, followed by
                    // setCurrentItem(0), puts the day wheel back on "01".
                    mDayAdapter = new TextWheelAdapter(context, arryDay, 0, maxTextSize, minTextSize);
                    wvDay.setVisibleItems(3);
                    wvDay.setViewAdapter(mDayAdapter);
                    wvDay.setCurrentItem(0);
                    break;
                case R.id.wv_month:
                    selectMonth = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectMonth, mMonthAdapter);
                    //重新设置月的天数
                    setDayData(Integer.parseInt(selectYear), Integer.parseInt(selectMonth));
                    mDayAdapter = new TextWheelAdapter(context, arryDay, 0, maxTextSize, minTextSize);
                    wvDay.setVisibleItems(3);
                    wvDay.setViewAdapter(mDayAdapter);
                    wvDay.setCurrentItem(0);
                    break;
                case R.id.wv_day:
                    // Day scrolling only records and highlights, because the day does not affect
                    // the other wheels.
                    selectDay = (String) mDayAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectDay, mDayAdapter);
                    break;
            }
        }
    };
}
