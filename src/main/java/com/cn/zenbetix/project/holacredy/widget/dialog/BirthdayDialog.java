/*
 * Shows a three-wheel date picker for year, month and day that starts 18 years before today. It
 * returns the picked values as strings through OnTimeListener, with month and day padded to two
 * digits. onCreate sets the layout and calls init, which fills the year, month and day lists,
 * builds one adapter per wheel and attaches the same change and scroll listeners to all three
 * wheels. Those listeners keep selectYear, selectMonth and selectDay in step with the wheels and
 * restyle the chosen item. When a year or month scroll ends, the day list is rebuilt for that
 * month's length.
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

public class BirthdayDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private OnTimeListener mListener;
    //年
    private ArrayList<String> arryYear = new ArrayList<String>();
    //月
    private ArrayList<String> arryMonth = new ArrayList<String>();
    //天
    private ArrayList<String> arryDay = new ArrayList<String>();
    private TextWheelAdapter mYearAdapter;
    private MonthWheelAdapter mMonthAdapter;
    private TextWheelAdapter mDayAdapter;
    private MyWheelView wvYear, wvMonth, wvDay;

    /**
     * year, month and day hold today's date as unpadded strings set in init; the select fields
     * hold the current picks that are sent on confirm.
     */
    private String year, month, day;
    private String selectYear;
    private String selectMonth;
    private String selectDay;

    /**
     * Text sizes and ARGB colours that set the chosen item (maxTextSize, selectedColor) apart from
     * the others (minTextSize, normalColor).
     */
    private int maxTextSize = 18;
    private int minTextSize = 14;
    private int selectedColor = 0xFFFD6E3C;
    private int normalColor = 0xFF333333;
    /**
     * Month labels indexed by month number minus one; the month overload of setTextviewSize
     * compares view text against these, not against the "MM" values in arryMonth.
     */
    private String[] textArr = {"ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic"};

    /**
     * Runs on each item change while a wheel moves and only updates the selection and its
     * highlight; unlike the scroll listener, it never rebuilds the day list.
     */
    private WheelChangedListener onWheelChangedListener = new WheelChangedListener() {
        @Override
        public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
            switch (wheel.getId()) {
                case R.id.wv_day:
                    selectDay = (String) mDayAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectDay, mDayAdapter);
                    break;
                case R.id.wv_month:
                    selectMonth = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectMonth, mMonthAdapter);
                    break;
                case R.id.wv_year:
                    selectYear = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectYear, mYearAdapter);
                    break;
            }
        }
    };

    private WheelScrollListener onWheelScrollListener = new WheelScrollListener() {
        @Override
        public void onScrollingStarted(MyWheelView wheel) {

        }

        // When scrolling stops, the selection is read again. A finished year or month scroll
        // regenerates arryDay and installs a fresh day adapter positioned at index 0, so the day
        // wheel lists only days that exist in the chosen month.
        @Override
        public void onScrollingFinished(MyWheelView wheel) {
            switch (wheel.getId()) {
                case R.id.wv_day:
                    selectDay = (String) mDayAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectDay, mDayAdapter);
                    break;
                case R.id.wv_month:
                    selectMonth = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectMonth, mMonthAdapter);
                    //根据年 月动态计算天数
                    setDayData(Integer.parseInt(selectYear), Integer.parseInt(selectMonth));
                    mDayAdapter = new TextWheelAdapter(context, arryDay, 0, maxTextSize, minTextSize);
                    wvDay.setVisibleItems(3);
                    wvDay.setViewAdapter(mDayAdapter);
                    wvDay.setCurrentItem(0);
                    break;
                case R.id.wv_year:
                    selectYear = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                    setTextviewSize(selectYear, mYearAdapter);
                    //根据年 月动态计算天数
                    setDayData(Integer.parseInt(selectYear), Integer.parseInt(selectMonth));
                    mDayAdapter = new TextWheelAdapter(context, arryDay, 0, maxTextSize, minTextSize);
                    wvDay.setVisibleItems(3);
                    wvDay.setViewAdapter(mDayAdapter);
                    wvDay.setCurrentItem(0);
                    break;
            }
        }
    };

    /**
     * Length of the month last passed to setDayData; init uses it to cap the starting day index.
     */
    private int maxDay;

    public BirthdayDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BirthdayDialog(Context context, OnTimeListener mListener, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.mListener = mListener;
    }

    public void init() {

        Calendar c = Calendar.getInstance();
        day = c.get(Calendar.DAY_OF_MONTH) + "";
        year = c.get(Calendar.YEAR) + "";
        month = (c.get(Calendar.MONTH) + 1) + "";
        // The preselected year is 18 years before the current one, which is index 18 of the
        // descending year list.
        selectYear = (Integer.parseInt(year) - 18) + "";
        selectMonth = month + "";
        selectDay = day + "";
        // Month and day are padded to two digits to match the list entries, e.g. month 3 becomes
        // "03".
        if (month.length() == 1) {
            selectMonth = "0" + month;
        }
        if (day.length() == 1) {
            selectDay = "0" + day;
        }

        wvDay = findViewById(R.id.wv_day);
        wvYear = findViewById(R.id.wv_year);
        wvMonth = findViewById(R.id.wv_month);
        setYearData();
        setMonthData();

        // The day list is built from the preselected year, so its length matches the starting
        // year's month (February has 28 days when that year is not a leap year).
        setDayData(Integer.parseInt(selectYear), Integer.parseInt(month));
        // Example: if today is the 29th of February, the year 18 back is not a leap year, so
        // maxDay is 28 and min(29, 28) - 1 = 27, giving "28" instead of an index past the list
        // end.
        int dayIndex = Math.min(c.get(Calendar.DAY_OF_MONTH), maxDay) - 1;
        selectDay = arryDay.get(dayIndex);

        // Initial indexes follow the list order: day index is day - 1 (capped at the month's
        // length), the year list runs downward
        // from the current year so index 18 is 18 years back, and the month index is
        // Calendar.MONTH, which is 0-based.
        mDayAdapter = new TextWheelAdapter(context, arryDay, dayIndex, maxTextSize, minTextSize);
        mYearAdapter = new TextWheelAdapter(context, arryYear, 18, maxTextSize, minTextSize);
        mMonthAdapter = new MonthWheelAdapter(context, arryMonth, c.get(Calendar.MONTH), maxTextSize, minTextSize);

        findViewById(R.id.tv_confirm).setOnClickListener(this);

        wvYear.setViewAdapter(mYearAdapter);
        wvMonth.setViewAdapter(mMonthAdapter);
        wvDay.setViewAdapter(mDayAdapter);

        wvYear.addChangingListener(onWheelChangedListener);
        wvYear.addScrollingListener(onWheelScrollListener);
        wvMonth.addChangingListener(onWheelChangedListener);
        wvMonth.addScrollingListener(onWheelScrollListener);
        wvDay.addChangingListener(onWheelChangedListener);
        wvDay.addScrollingListener(onWheelScrollListener);

        // Each wheel is placed on the same index its adapter was built with, so the first
        // highlighted item and the starting selections agree.
        wvMonth.setCurrentItem(c.get(Calendar.MONTH));
        wvYear.setCurrentItem(18);
        wvDay.setCurrentItem(dayIndex);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_confirm:
                // The fast-click check applies only to the confirm button, before the listener is
                // called.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Sends the four-digit year from the year list and the padded month and day
                // strings, e.g. "03" and "07".
                mListener.onDateChoose(selectYear, selectMonth, selectDay);
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time);
        init();
    }

    private void setYearData() {

        // Adds 101 entries, from the current year down to 100 years earlier, so index 0 is the
        // current year and index 18 is 18 years back.
        for (int i = Integer.parseInt(year); i >= Integer.parseInt(year) - 100; i--) {
            arryYear.add(i + "");
        }
    }

    /**
     * Restyles only the views the adapter currently holds: the view whose text equals the selected
     * item gets maxTextSize and selectedColor, and every other view gets minTextSize and
     * normalColor.
     */
    private void setTextviewSize(String curriteItemText, TextWheelAdapter adapter) {
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(maxTextSize);
                textvew.setTextColor(selectedColor);
            } else {
                textvew.setTextSize(minTextSize);
                textvew.setTextColor(normalColor);
            }
        }
    }

    private void setMonthData() {

        // Fills "01" to "12", so index i - 1 holds month i and the 0-based Calendar.MONTH works
        // directly as an index.
        for (int i = 1; i <= 12; i++) {
            if ((i + "").length() == 1) {
                arryMonth.add("0" + i);
            } else {
                arryMonth.add(i + "");
            }
        }
    }

    private void setTextviewSize(String curriteItemText, MonthWheelAdapter adapter) {
        // Converts the "MM" value to its label before comparing, e.g. "03" gives textArr[2], which
        // is "mar".
        curriteItemText = textArr[Integer.parseInt(curriteItemText) - 1];
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(maxTextSize);
                textvew.setTextColor(selectedColor);
            } else {
                textvew.setTextSize(minTextSize);
                textvew.setTextColor(normalColor);
            }
        }
    }

    private void setDayData(int year, int month) {

        // Gregorian leap rule: a year divisible by 4 but not by 100 is a leap year, and so is one
        // divisible by 400; a year divisible by 100 but not by 400 gets 28 days in February.
        boolean isLeap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;

        switch (month) {
            case 1:
                maxDay = 31;
                break;

            case 2:
                maxDay = isLeap ? 29 : 28;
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
        // Cleared first so that repeated calls replace the days instead of appending to them; e.g.
        // maxDay 30 yields "01" through "30".
        arryDay.clear();
        for (int i = 1; i <= maxDay; i++) {
            if ((i + "").length() == 1) {
                arryDay.add("0" + i);
            } else {
                arryDay.add(i + "");
            }
        }
    }

    public interface OnTimeListener {
        void onDateChoose(String year, String month, String day);
    }
}
