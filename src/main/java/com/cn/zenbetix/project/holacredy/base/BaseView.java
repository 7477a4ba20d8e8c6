/*
 * Screen contract used by presenters and BaseObserver: loading dialog, login redirect, Rx
 * transformer.
 */
package com.cn.zenbetix.project.holacredy.base;

import io.reactivex.ObservableTransformer;

public interface BaseView {
    void showLoading();

    void navigateToLogin();

    void dismissLoading();
    <T> ObservableTransformer<T,T> lifecycleTransformer();
}
