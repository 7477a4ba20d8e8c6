/*
 * Shows a dialog with a text line and a QR image encoding the url prefix, the encoded mobile
 * number from CommonUtils and a type parameter. The constructors only store context, type and
 * text. onCreate inflates dialog_qrcode and then calls init, which reads those fields, builds the
 * string, logs it and draws the bitmap into the image view.
 */
package com.cn.zenbetix.project.holacredy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.zenbetix.project.holacredy.utils.CommonUtils;
import com.cn.zenbetix.project.holacredy.utils.QRcodeUtils;
import com.rg.holacredy.pro.R;

import util.AppLogger;
import util.ClickUtils;
import util.StringUtils;

public class QRCodeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int QRCodeType;
    /**
     * Prefix ending in a query parameter; init appends the encoded mobile number, then "&type="
     * and QRCodeType.
     */
    private String url = "https://www.invite-app.example/H5/view/inviteB/index.html?m=";
    private String desc;
    public QRCodeDialog(Context context) {
        super(context, R.style.auth_dialog);
        this.context = context;
    }

    private TextView tvDesc;
    /**
     * Must run after setContentView, since every findViewById here needs the inflated layout.
     */
    public void init() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        iv = findViewById(R.id.iv);
        tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(desc);
        // Logs exactly the string encoded below; for QRCodeType 2 both end in "&type=2".
        AppLogger.log("mobile------" + url + StringUtils.encode(CommonUtils.getMobile()) + "&type=" + QRCodeType);
        // Renders a 300 by 300 bitmap in color_333333 on white, with ic_logo passed in at scale
        // 0.3.
        Bitmap bitmap = QRcodeUtils.createQRCodeBitmap(url + StringUtils.encode(CommonUtils.getMobile()) + "&type=" + QRCodeType, 300, 300,
                "UTF-8", "H", "1", context.getResources().getColor(R.color.color_333333),
                context.getResources().getColor(R.color.white),
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo), 0.3f);

        iv.setImageBitmap(bitmap);
    }

    private ImageView iv;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (ClickUtils.isFastClick()) return;
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qrcode);
        init();
    }

    public QRCodeDialog(Context context, int QRCodeType, String desc) {
        super(context, R.style.auth_dialog);
        this.context = context;
        this.QRCodeType = QRCodeType;
        this.desc = desc;
    }
}
