/*
 * Single callback that receives version data from VersionPresenter's check.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.main.entity.VersionEntity;

public interface VersionView extends BaseView{

    void showVersion(VersionEntity versionEntity);
}
