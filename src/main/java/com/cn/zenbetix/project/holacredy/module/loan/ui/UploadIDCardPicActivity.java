package com.cn.zenbetix.project.holacredy.module.loan.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cn.zenbetix.project.holacredy.base.BaseBarActivity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.FileEntity;
import com.cn.zenbetix.project.holacredy.utils.DialogUtils;
import com.cn.zenbetix.project.holacredy.widget.dialog.IDCardNotClearDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.OCRBackResultDialog;
import com.cn.zenbetix.project.holacredy.widget.dialog.OCRFrontResultDialog;
import com.rg.holacredy.pro.R;

import app.loan.contract.IDCardPresenter;
import app.loan.contract.IDCardView;
import util.BitmapEncoder;
import util.ClickUtils;

/**
 * ID card step of the application: each side is photographed (take_type 1 front, 2 back), read by
 * the server's OCR and confirmed by the user; then the review page.
 */
public class UploadIDCardPicActivity extends BaseBarActivity<IDCardPresenter> implements IDCardView {
    private ImageView[] ivSide;
    private final Bitmap[] pictures = new Bitmap[2];
    private final boolean[] confirmed = new boolean[2];

    @Override
    protected IDCardPresenter createPresenter() {
        return new IDCardPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_idcard;
    }

    @Override
    protected boolean needsPowerDialog() {
        return true;
    }

    @Override
    protected void initViews() {
        setTitle(R.string.tab_loan);
        ivSide = new ImageView[]{findViewById(R.id.iv_front), findViewById(R.id.iv_back)};
        ivSide[0].setOnClickListener(v -> checkCameraPermission(1));
        ivSide[1].setOnClickListener(v -> checkCameraPermission(2));
        findViewById(R.id.tv_next).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (confirmed[0] && confirmed[1]) {
                openActivity(ApplyExamineActivity.class);
                finish();
            } else {
                showTip(R.string.please_perfect);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (17 == resultCode && (requestCode == 1 || requestCode == 2)) {
            pictures[requestCode - 1] = BitmapEncoder.decode(data.getStringExtra("bitmapBase64"));
            confirmed[requestCode - 1] = false;
            presenter.uploadIDCard(requestCode, BitmapEncoder.encode(pictures[requestCode - 1]));
        }
    }

    /**
     * ocrResult 1 means the side was read; anything else asks for a new photo.
     */
    @Override
    public void showIDCard(FileEntity file, int idCardType) {
        if (file.getOcrResult() != 1) {
            DialogUtils.setDialogCenter(this, new IDCardNotClearDialog(this, () -> checkCameraPermission(idCardType)));
        } else if (idCardType == 1) {
            DialogUtils.setDialogCenter(this, new OCRFrontResultDialog(this, () -> onSideConfirmed(0), pictures[0],
                    file.getIdNumber(), file.getLastName(), file.getName()));
        } else {
            DialogUtils.setDialogCenter(this, new OCRBackResultDialog(this, () -> onSideConfirmed(1), pictures[1],
                    file.getGender(), file.getBirthday(), file.getIssueDate()));
        }
    }

    private void onSideConfirmed(int side) {
        confirmed[side] = true;
        ivSide[side].setImageBitmap(pictures[side]);
    }

    @Override
    public void showMessage(String msg) {
        showTipMessage(msg);
    }
}
