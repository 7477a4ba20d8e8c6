/*
 * Lazily created singleton that builds its own Retrofit on the OkHttpManager client and sends
 * multipart file uploads. Each upload method wraps the file in an UploadFileRequestBody tied to
 * the caller's FileUploadObserver and puts it in a one-entry part map. It then signs the
 * endpoint's parameters together with a timestamp and subscribes the observer, with the request on
 * the io scheduler and callbacks on the main thread. The sign and timestamp travel as query
 * parameters beside the same values that were signed.
 */
package com.cn.zenbetix.project.holacredy.http;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.schedulers.Schedulers;

import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.google.android.gms.common.api.Api;

import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import retrofit2.http.Multipart;
import retrofit2.http.PartMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Retrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import util.DateUtils;
import util.StringUtils;

public class RetrofitClient {

    /**
     * Static but assigned in the private constructor, so it is usable only after getInstance has
     * run once.
     */
    private static Retrofit retrofit;
    private static volatile RetrofitClient mInstance = null;

    private RetrofitClient() {
        /*初始化*/
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("holacredy.base_url", "https://api.lender.example/api/"))
                .client(OkHttpManager.getInstance())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    private <T> T create(Class<T> service) {
        // Each call asks Retrofit for a proxy of the given interface.
        return retrofit.create(service);
    }

    public static RetrofitClient getInstance() {
        {
            // Double-checked locking on the volatile field keeps this to a single instance.
            if (mInstance == null) {
                synchronized (RetrofitClient.class) {
                    if (mInstance == null) {
                        mInstance = new RetrofitClient();
                    }
                }
            }
            return mInstance;
        }
    }


    Api api() {
        return getInstance().create(Api.class);
    }


    /**
     * 上传文件
     */
    public void upLoadFile(File file, String fileType, FileUploadObserver<ResponseBody> callBack) {
        // The callback is handed to the request body and is also subscribed to the response.
        UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, callBack);
        Map<String, RequestBody> fileParams = new HashMap<>();
        // MapUtils.parseMapKey builds the part key from the form field name file and the file's
        // own name.
        fileParams.put(MapUtils.parseMapKey("file", file.getName()), uploadFileRequestBody);
        Map<String, Object> requestParams = new HashMap<>();
        // The pattern yyyyMMddHHmmss yields 14 digits from year to second, and this one string is
        // both signed and sent as the timestamp query.
        String timestamp = DateUtils.formatDate(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        requestParams.put("timestamp", timestamp);
        requestParams.put("type", fileType);
        // The parameter map becomes a query string, the key suffix is appended, and
        // StringUtils.sign on that whole string produces the sign query value.
        String querySign = StringUtils.toQueryString(requestParams) + "&key=SIGN_KEY_PLACEHOLDER";
        UpLoadFileApi apiService = create(UpLoadFileApi.class);
        // subscribeOn io runs the upload off the main thread; observeOn delivers onNext and
        // onError to the observer on the main thread.
        apiService.uploadFile(
                StringUtils.sign(querySign),
                timestamp,
                fileType,
                fileParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 上传身份证
     */
    public void upLoadIDCard(int isNewEdition, String idCardType, File file, int photograph, FileUploadObserver<ResponseBody> callBack) {
        // Same flow as upLoadFile, but the part is named img and four parameters are signed:
        // timestamp, idCardType, photograph and isNewEdition.
        Map<String, RequestBody> fileParams = new HashMap<>();
        UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, callBack);
        fileParams.put(MapUtils.parseMapKey("img", file.getName()), uploadFileRequestBody);
        Map<String, Object> requestParams = new HashMap<>();
        String timestamp = DateUtils.formatDate(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        requestParams.put("timestamp", timestamp);
        requestParams.put("idCardType", idCardType);
        requestParams.put("photograph", photograph);
        requestParams.put("isNewEdition", isNewEdition);
        String querySign = StringUtils.toQueryString(requestParams) + "&key=SIGN_KEY_PLACEHOLDER";
        UpLoadFileApi apiService = create(UpLoadFileApi.class);
        // The three ID card fields are sent as query values that match the signed ones.
        apiService.uploadIDCard(
                isNewEdition,
                photograph,
                idCardType,
                StringUtils.sign(querySign),
                timestamp,
                fileParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 上传申诉凭证
     */
    public void uploadAppealVoucher(File file, String loanId,FileUploadObserver<ResponseBody> callBack) {
        // Signs only timestamp and loanId; the file goes in the part named file.
        Map<String, RequestBody> fileParams = new HashMap<>();
        UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, callBack);
        fileParams.put(MapUtils.parseMapKey("file", file.getName()), uploadFileRequestBody);
        Map<String, Object> requestParams = new HashMap<>();
        String timestamp = DateUtils.formatDate(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        requestParams.put("timestamp", timestamp);
        requestParams.put("loanId", loanId);
        String querySign = StringUtils.toQueryString(requestParams) + "&key=SIGN_KEY_PLACEHOLDER";
        UpLoadFileApi apiService = create(UpLoadFileApi.class);
        apiService.uploadAppealVoucher(
                loanId,
                StringUtils.sign(querySign),
                timestamp,
                fileParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 上传还款凭证
     */
    public void uploadVoucher(File file, String loanId, String repayId, String fileName, FileUploadObserver<ResponseBody> callBack) {
        Map<String, RequestBody> fileParams = new HashMap<>();
        UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, callBack);
        fileParams.put(MapUtils.parseMapKey("file", file.getName()), uploadFileRequestBody);
        Map<String, Object> requestParams = new HashMap<>();
        String timestamp = DateUtils.formatDate(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        requestParams.put("timestamp", timestamp);
        requestParams.put("loanId", loanId);
        requestParams.put("repayId", repayId);
        // fileName joins the signed parameters only when it is non-empty, and the branch below
        // picks the endpoint method that matches, so the signed set and the query set stay equal.
        if (!StringUtils.isEmpty(fileName)) {
            requestParams.put("fileName", fileName);
        }
        String querySign = StringUtils.toQueryString(requestParams) + "&key=SIGN_KEY_PLACEHOLDER";
        UpLoadFileApi apiService = create(UpLoadFileApi.class);
        if (!StringUtils.isEmpty(fileName)) {
            // Sends loanId, repayId and fileName as query values.
            apiService.uploadVoucher(
                    loanId,
                    repayId,
                    fileName,
                    StringUtils.sign(querySign),
                    timestamp,
                    fileParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBack);
        } else {
            // Same path without a fileName query, matching a signature computed without it.
            apiService.uploadVoucherWithoutFileName(loanId, repayId,
                    StringUtils.sign(querySign),
                    timestamp,
                    fileParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBack);
        }


    }





    /**
     * Each method posts a multipart body whose parts come from the map, while the other arguments
     * go into the URL query; every method returns the raw ResponseBody.
     */
    interface UpLoadFileApi {
        /**
         * 上传文件
         */
        @Multipart
        @POST("v2/customer/uploadBankStatement")
        Observable<ResponseBody> uploadFile(
                @Query("sign") String sign,
                @Query("timestamp") String timestamp,
                @Query("type") String type,
                @PartMap Map<String, RequestBody> fileParams);

        /**
         * 上传身份证
         */
        @Multipart
        @POST("v3/customer/ocrUploadIdCard")
        Observable<ResponseBody> uploadIDCard(@Query("isNewEdition") int isNewEdition,
                                       @Query("photograph") int photograph,
                                       @Query("idCardType") String idCardType,
                                       @Query("sign") String sign,
                                       @Query("timestamp") String timestamp,
                                       @PartMap Map<String, RequestBody> fileParams);

        /**
         * 上传申诉凭证
         */
        @Multipart
        @POST("v1/customer/uploadDateAppeal")
        Observable<ResponseBody> uploadAppealVoucher(
                @Query("loanId") String loanId,
                @Query("sign") String sign,
                @Query("timestamp") String timestamp,
                @PartMap Map<String, RequestBody> fileParams);

        /**
         * 上传还款凭证
         */
        @Multipart
        @POST("v1/customer/uploadForRepayFile")
        Observable<ResponseBody> uploadVoucher(
                @Query("loanId") String loanId,
                @Query("repayId") String repayId,
                @Query("fileName") String fileName,
                @Query("sign") String sign,
                @Query("timestamp") String timestamp,
                @PartMap Map<String, RequestBody> fileParams);
        /**
         * Differs from uploadVoucher only in leaving out the fileName query.
         */
        @Multipart
        @POST("v1/customer/uploadForRepayFile")
        Observable<ResponseBody> uploadVoucherWithoutFileName(
                @Query("loanId") String loanId,
                @Query("repayId") String repayId,
                @Query("sign") String sign,
                @Query("timestamp") String timestamp,
                @PartMap Map<String, RequestBody> fileParams);
    }
}
