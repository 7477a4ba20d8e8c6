package app.loan.contract;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.base.BasePresenter;
import com.cn.zenbetix.project.holacredy.http.BaseObserver;
import com.cn.zenbetix.project.holacredy.module.loan.entity.FileEntity;
import com.cn.zenbetix.project.holacredy.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads one side of the ID card (idCardType 1 front, 2 back; Base64 JPEG) for OCR,
 * v3/customer/ocrUploadIdCard/v2.
 */
public class IDCardPresenter extends BasePresenter<IDCardView> {

    public void uploadIDCard(final int idCardType, String base64) {
        Map<String, String> arr = new HashMap<>();
        arr.put("idCardType", String.valueOf(idCardType));
        arr.put("img", base64);
        apiService.uploadIDCard(MapUtils.getMap(arr)).compose(view.lifecycleTransformer()).subscribe(new BaseObserver<BaseEntity<FileEntity>>(view) {
            @Override
            protected void onSuccess(BaseEntity<FileEntity> response) {
                view.showIDCard(response.getData(), idCardType);
            }

            @Override
            protected void onError(String code, String message) {
                view.showMessage(message);
            }
        });
    }
}
