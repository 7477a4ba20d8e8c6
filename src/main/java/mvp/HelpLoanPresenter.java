package mvp;

import com.cn.zenbetix.project.holacredy.base.BasePresenter;

/**
 * The help pages make no requests of their own.
 */
public class HelpLoanPresenter extends BasePresenter<HelpView> {
}
