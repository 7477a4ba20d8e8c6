/*
 * Shows the scanned back of an identity card next to the gender, birth date and issue date read
 * from it, for the user to confirm. The constructor stores the bitmap and raw strings. onCreate
 * inflates the layout and init fills the views, turning gender codes into words and rewriting each
 * date's numeric month through MonthNames.months. Confirm calls onConfirm and then dismisses, and
 * cancel only dismisses. Taps that ClickUtils.isFastClick flags are dropped.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.utils.GlideLoadUtils;
import com.rg.holacredy.pro.R;

import util.StringUtils;

import constants.MonthNames;

import util.ClickUtils;

public class OCRBackResultDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private int type;
    private OnListener mListener;
    private ImageView ivBack;
    private TextView tvGender,tvBirthday,tvIssueDate;
    private Bitmap bitmap;
    private String gender,birthday,issueDate;

    public void init() {
        ivBack = findViewById(R.id.iv_back);
        tvGender = findViewById(R.id.tv_gender);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvIssueDate = findViewById(R.id.tv_issuedate);

        GlideLoadUtils.getInstance().glideLoad(context, bitmap, 40, ivBack);
        // Only the exact codes "M" and "F" are mapped. Any other value, including null, leaves
        // tvGender as the layout sets it, because equals is called on the literal.
        if ("M".equals(gender)){
            tvGender.setText("Masculino");
        }
        if ("F".equals(gender)){
            tvGender.setText("Femenino");
        }
        if (!StringUtils.isEmpty(birthday)){
            // The date is expected as three dash-separated parts with a 1-based month in the
            // middle. For example, "05-03-1990" becomes "05-" + months[2] + "-1990". A non-numeric
            // month, a month outside the range of the months array, or fewer than three parts
            // shows the raw value instead.
            String[] s = birthday.split("-");
            try {
                tvBirthday.setText(s[0]+"-"+ MonthNames.months[Integer.parseInt(s[1])-1]+"-"+s[2]);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                tvBirthday.setText(birthday);
            }
        }
        if (!StringUtils.isEmpty(issueDate)){
            // The issue date uses the same three-part parsing as the birth date. For example,
            // "12-00-2020" gives month index -1, which throws ArrayIndexOutOfBoundsException and
            // shows "12-00-2020" unchanged. Parts after the third are ignored, so "01-02-2003-9"
            // prints only the first three.
            String[] s = issueDate.split("-");
            try {
                tvIssueDate.setText(s[0]+"-"+MonthNames.months[Integer.parseInt(s[1])-1]+"-"+s[2]);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                tvIssueDate.setText(issueDate);
            }
        }


        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        // The check comes before the switch, so a tap flagged as fast is ignored for both buttons.
        // This keeps a quick second tap that isFastClick flags from reaching onConfirm again.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_confirm:
                mListener.onConfirm();
                dismiss();
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ocr_result_back);
        init();
    }

    public OCRBackResultDialog(Context context, OnListener mListener, Bitmap bitmap,String gender,String birthday,String issueDate) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
        this.bitmap = bitmap;
        this.gender = gender;
        this.birthday = birthday;
        this.issueDate = issueDate;
    }

    public interface OnListener {
        public void onConfirm();

    }
}
