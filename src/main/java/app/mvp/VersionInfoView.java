/*
 * Single callback receiving version data from a version check.
 */
package app.mvp;

import com.cn.zenbetix.project.holacredy.base.BaseView;
import com.cn.zenbetix.project.holacredy.module.main.entity.VersionEntity;

public interface VersionInfoView extends BaseView {

    void showVersionInfo(VersionEntity versionInfoEntity);
}
