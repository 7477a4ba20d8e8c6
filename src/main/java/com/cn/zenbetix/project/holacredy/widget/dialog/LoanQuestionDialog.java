/*
 * Shows a single-choice questionnaire in a ListView. The list handed in is passed through
 * MapUtils.deepCopy and given to LoanQuestionAdapter, which reports taps back through
 * onCheckClick. That method marks one entry selected and stores its question text and index.
 * Submit forwards both to OnListener.onQuestionSubmit and cancel calls onCancel; both then
 * dismiss, but a submit with no choice made only shows a toast.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.zenbetix.project.holacredy.module.loan.adapter.LoanQuestionAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoanQuestionEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.rg.holacredy.pro.R;

import util.ClickUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷弹窗
 */
public class LoanQuestionDialog extends Dialog implements View.OnClickListener, LoanQuestionAdapter.onCheckClickListener {

    private Context context;
    private OnListener mListener;
    /**
     * Empty by default; the listener constructor replaces it with the list returned by
     * MapUtils.deepCopy, and onCheckClick changes this list.
     */
    private List<LoanQuestionEntity> loanQuestionList = new ArrayList<>();
    private ListView listview;
    private LoanQuestionAdapter adapter;
    private String question; //问题
    private TextView tvCancel;
    /**
     * Index of the selected entry. It stays 0 until a row is tapped, so submit checks question
     * rather than pos.
     */
    private int pos;


    public LoanQuestionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoanQuestionDialog(Context context, List<LoanQuestionEntity> list, OnListener listener) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = listener;
        this.loanQuestionList = MapUtils.deepCopy(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loan_question);
        init();
    }

    public void init() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.getPaint().setFlags(tvCancel.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvCancel.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        listview = findViewById(R.id.listview);
        adapter = new LoanQuestionAdapter(context);
        // Registers this dialog as the adapter's tap callback before any rows are shown.
        adapter.onCheckListener(this);
        listview.setAdapter(adapter);

        adapter.setList(loanQuestionList);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel: //取消
                mListener.onCancel();
                dismiss();
                break;
            case R.id.tv_submit: //提交
                // question stays null until onCheckClick runs, so this blocks a submit before any
                // choice is made; an entry whose question text is empty blocks it as well.
                if (StringUtils.isEmpty(question)) {
                    Toast.makeText(context, "Por favor", Toast.LENGTH_SHORT).show();
                } else {
                    mListener.onQuestionSubmit(question, pos);
                    dismiss();
                }
                break;
        }
    }

    public interface OnListener {
        void onCancel();
        void onQuestionSubmit(String question, int pos);
    }

    @Override
    public void onCheckClick(int pos) {
        for (int i = 0; i < loanQuestionList.size(); i++) {
            loanQuestionList.get(i).setSelect(false);
        }
        loanQuestionList.get(pos).setSelect(true);
        question = loanQuestionList.get(pos).getQuestion();
        this.pos = pos;
        adapter.setList(loanQuestionList);
    }
}
