/*
 * Callbacks receiving the loaded exchange records or an error message.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.mine.entity.ExchangeRecordEntity;

public interface ExchangeRecordView extends BaseView {

    void showExchangeRecords(ExchangeRecordEntity entity);

    void showError(String message);
}
