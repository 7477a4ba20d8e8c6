package com.cn.zenbetix.project.holacredy.base;

import reactive.StreamTransformer;

/**
 * Presenters and BaseObserver call this for loading state, the login redirect and lifecycle-bound
 * stream scheduling.
 */
public interface BaseView {
    void showLoading();

    void navigateToLogin();

    void dismissLoading();
    <T> StreamTransformer<T,T> lifecycleTransformer();
}
