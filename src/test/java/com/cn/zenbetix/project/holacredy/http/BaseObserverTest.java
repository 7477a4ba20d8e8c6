package com.cn.zenbetix.project.holacredy.http;

import static org.junit.Assert.assertEquals;

import com.cn.zenbetix.project.holacredy.AppStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The server's answer code picks the BaseObserver callback: "0000" onSuccess, any other code
 * onError with the server's message, and a body that is no BaseEntity onError "9999".
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    private final String[] result = new String[2];

    @Test
    public void answerCodesReachTheirCallbacks() throws Exception {
        AppStartTest.startServer();
        ApiService api = HttpManager.getInstance().getApiService(ApiService.class);

        deliver(api.dayActivo(new HashMap<String, Object>()));
        assertEquals("success", result[0]);

        deliver(api.getUserInfo(new HashMap<String, Object>()));
        assertEquals("1101", result[0]);
        assertEquals("Por favor inicie sesión", result[1]);

        deliver(Observable.just("not an envelope"));
        assertEquals("9999", result[0]);
    }

    private void deliver(Observable<?> answer) throws InterruptedException {
        result[0] = null;
        answer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object entity) {
                        result[0] = "success";
                    }

                    @Override
                    protected void onError(String code, String message) {
                        result[0] = code;
                        result[1] = message;
                    }
                });
        AppStartTest.waitUntil(() -> result[0] != null);
    }
}
