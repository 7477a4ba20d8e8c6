/*
 * Holds a view between attachView and detachView, plus two Retrofit services; the first presenter
 * constructed also builds the HttpManager singleton.
 */
package com.cn.zenbetix.project.holacredy.base;

import com.cn.zenbetix.project.holacredy.http.ApiService;
import com.cn.zenbetix.project.holacredy.http.DataService;
import com.cn.zenbetix.project.holacredy.http.HttpManager;

public class BasePresenter<T extends BaseView> {
    protected T view;
    protected ApiService apiService;
    protected DataService dataService;

    public BasePresenter() {
        apiService = HttpManager.getInstance().getApiService(ApiService.class);
        dataService = HttpManager.getInstance().getDataService(DataService.class);
    }

    public void attachView(T view) {
        this.view = view;
    }

    /**
     * After this the view is null, so responses that arrive later must check it.
     */
    public void detachView() {
        this.view = null;
    }
}
