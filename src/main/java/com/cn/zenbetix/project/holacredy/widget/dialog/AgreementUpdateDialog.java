/*
 * Lists updated agreements and asks the user to accept them. The confirm button starts disabled
 * and is enabled only while the rl_check row is toggled on; the same toggle swaps the checkbox
 * image and the text color and background of tv_confirm. Cancel reports status "0" and confirm
 * reports "1" through OnListener, and both then dismiss. Tapping a list row opens H5Activity with
 * that agreement's url while the dialog stays open.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cn.zenbetix.project.holacredy.module.loan.adapter.AgreementUpdateAdapter;
import com.cn.zenbetix.project.holacredy.module.loan.entity.PopupEntity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.H5Activity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.rg.holacredy.pro.R;

import util.ClickUtils;

import java.util.List;

/**
 * 协议更新
 */
public class AgreementUpdateDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnListener mListener;
    /**
     * Starts false, which matches tv_confirm being disabled in init. onClick always flips this
     * flag and the confirm button's state together.
     */
    private boolean check;
    private TextView tvConfirm;
    private ImageView ivCheck;
    private AgreementUpdateAdapter adapter;
    private ListView listView;
    private List<PopupEntity.AgreementsBean> mList;
    private TextView tvTitle;
    private TextView tvContent;
    private String title;
    private String content;

    public AgreementUpdateDialog(Context context) {
        super(context);
        this.context = context;
    }

    public AgreementUpdateDialog(Context context, OnListener mListener, List<PopupEntity.AgreementsBean> list, String title, String content) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.mListener = mListener;
        this.title = title;
        this.content = content;
        // The list is stored as MapUtils.deepCopy returns it and is handed to the adapter in init.
        this.mList = MapUtils.deepCopy(list);
    }

    public void init() {
        ivCheck = findViewById(R.id.iv_check);
        tvConfirm = findViewById(R.id.tv_confirm);
        listView = findViewById(R.id.listview);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);

        adapter = new AgreementUpdateAdapter(context);
        listView.setAdapter(adapter);
        adapter.setList(mList);
        tvTitle.setText(title);
        tvContent.setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.rl_check).setOnClickListener(this);
        // The button stays disabled until the checkbox is ticked, so tv_confirm cannot fire while
        // check is false.
        tvConfirm.setEnabled(false);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // The bean is fetched from the adapter at the clicked index, so its url belongs to the
            // row that was tapped.
            PopupEntity.AgreementsBean item = (PopupEntity.AgreementsBean) adapterView.getAdapter().getItem(i);
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("url", item.getUrl());
            context.startActivity(intent);
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Cancelling still notifies the listener, with "0", before the dialog closes.
                mListener.agreementAgree("0");
                dismiss();
                break;
            case R.id.tv_confirm:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Because the button is disabled while unchecked, this branch sends "1" when
                // reached with check true; with check false it only dismisses.
                if (check) {
                    mListener.agreementAgree("1");
                }
                dismiss();
                break;
            case R.id.rl_check:
                // Each tap toggles between two states. Unchecked gives grey text, a disabled
                // button and a grey background. Checked gives white text, an enabled button and a
                // primary-color background.
                if (check) {
                    check = false;
                    ivCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_checkbox_uncheck));
                    tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    tvConfirm.setEnabled(false);
                    tvConfirm.setBackgroundResource(R.drawable.solid_eeeeee_corners_with_22dp_selector);
                } else {
                    check = true;
                    ivCheck.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_checkbox_check));
                    tvConfirm.setTextColor(ContextCompat.getColor(context, R.color.white));
                    tvConfirm.setEnabled(true);
                    tvConfirm.setBackgroundResource(R.drawable.solid_colorprimary_corners_with_22dp_selector);
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_update);
        init();
    }

    /**
     * 监听
     */
    public interface OnListener {
        void agreementAgree(String status);
    }
}
