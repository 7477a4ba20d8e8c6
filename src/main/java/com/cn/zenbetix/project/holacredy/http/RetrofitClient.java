package com.cn.zenbetix.project.holacredy.http;

import adapter.StreamCallAdapterFactory;

import background.BackgroundSchedulers;

import com.cn.zenbetix.project.holacredy.utils.MapUtils;
import com.google.android.gms.common.api.Api;

import converter.ResponseConverterFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import reactive.Stream;

import request.MultipartRequest;
import request.PartParams;
import request.PostRequest;
import request.QueryParam;

import retrofit2.Retrofit;

import ui.UiSchedulers;

import util.DateUtils;
import util.StringUtils;

/**
 * Sends files as multipart posts with a signed query string. Results go to the given
 * FileUploadObserver.
 */
public class RetrofitClient {

    private static Retrofit retrofit;
    private static RetrofitClient mInstance = null;

    /**
     * Uses the same base URL as HttpManager's BASE_URL, so change both together. The client comes
     * from OkHttpManager, not HttpManager.
     */
    private RetrofitClient() {
        /*初始化*/
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.lender.example/api/")
                .client(OkHttpManager.getInstance())
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(StreamCallAdapterFactory.create())
                .build();

    }

    /**
     * Uses the static retrofit set in the constructor, so getInstance must have run first. Every
     * caller here is an instance method.
     */
    private <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static RetrofitClient getInstance() {
        {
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
        // callBack is handed to the request body and also subscribes to the result, which arrives
        // on the main thread.
        UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, callBack);
        Map<String, RequestBody> fileParams = new HashMap<>();
        fileParams.put(MapUtils.parseMapKey("file", file.getName()), uploadFileRequestBody);
        Map<String, Object> requestParams = new HashMap<>();
        // A new SimpleDateFormat is made per call so that no instance is shared across threads. It
        // yields 14 digits, from year down to second.
        String timestamp = DateUtils.formatDate(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        requestParams.put("timestamp", timestamp);
        requestParams.put("type", fileType);
        // Every key in requestParams must also go out as a query parameter with the same value, or
        // the sign and the request disagree. The same timestamp serves both.
        String querySign = StringUtils.toQueryString(requestParams) + "&key=SIGN_KEY_PLACEHOLDER";
        UpLoadFileApi apiService = create(UpLoadFileApi.class);
        apiService.uploadFile(
                StringUtils.sign(querySign),
                timestamp,
                fileType,
                fileParams)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 上传身份证
     */
    public void upLoadIDCard(int findTotalPage, String photographTime, File file, int findAllPage, FileUploadObserver<ResponseBody> callBack) {
        Map<String, RequestBody> fileParams = new HashMap<>();
        UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, callBack);
        fileParams.put(MapUtils.parseMapKey("img", file.getName()), uploadFileRequestBody);
        Map<String, Object> requestParams = new HashMap<>();
        String timestamp = DateUtils.formatDate(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        requestParams.put("timestamp", timestamp);
        // findTotalPage goes out as isNewEdition, findAllPage as photograph and photographTime as
        // idCardType, in both the signed map and the query.
        requestParams.put("idCardType", photographTime);
        requestParams.put("photograph", findAllPage);
        requestParams.put("isNewEdition", findTotalPage);
        String querySign = StringUtils.toQueryString(requestParams) + "&key=SIGN_KEY_PLACEHOLDER";
        UpLoadFileApi apiService = create(UpLoadFileApi.class);
        apiService.uploadIDCard(
                findTotalPage,
                findAllPage,
                photographTime,
                StringUtils.sign(querySign),
                timestamp,
                fileParams)
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(callBack);
    }

    /**
     * 上传申诉凭证
     */
    public void uploadAppealVoucher(File file, String loanId,FileUploadObserver<ResponseBody> callBack) {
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
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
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
        // fileName joins the signature only when non-empty. The branch below then picks the call
        // that sends it, keeping the signature and the query in step.
        if (!StringUtils.isEmpty(fileName)) {
            requestParams.put("fileName", fileName);
        }
        String querySign = StringUtils.toQueryString(requestParams) + "&key=SIGN_KEY_PLACEHOLDER";
        UpLoadFileApi apiService = create(UpLoadFileApi.class);
        if (!StringUtils.isEmpty(fileName)) {
            apiService.uploadVoucher(
                    loanId,
                    repayId,
                    fileName,
                    StringUtils.sign(querySign),
                    timestamp,
                    fileParams)
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(callBack);
        } else {
            apiService.uploadVoucherWithoutFileName(loanId, repayId,
                    StringUtils.sign(querySign),
                    timestamp,
                    fileParams)
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(callBack);
        }


    }





    /**
     * Paths are relative to the base URL. sign and timestamp must be the values the caller signed.
     */
    interface UpLoadFileApi {
        /**
         * 上传文件
         */
        @MultipartRequest
        @PostRequest("v2/customer/uploadBankStatement")
        Stream<ResponseBody> uploadFile(
                @QueryParam("sign") String sign,
                @QueryParam("timestamp") String timestamp,
                @QueryParam("type") String type,
                @PartParams Map<String, RequestBody> fileParams);

        /**
         * 上传身份证
         */
        @MultipartRequest
        @PostRequest("v3/customer/ocrUploadIdCard")
        Stream<ResponseBody> uploadIDCard(@QueryParam("isNewEdition") int findTotalPage,
                                       @QueryParam("photograph") int findAllPage,
                                       @QueryParam("idCardType") String photographTime,
                                       @QueryParam("sign") String sign,
                                       @QueryParam("timestamp") String timestamp,
                                       @PartParams Map<String, RequestBody> fileParams);

        /**
         * 上传申诉凭证
         */
        @MultipartRequest
        @PostRequest("v1/customer/uploadDateAppeal")
        Stream<ResponseBody> uploadAppealVoucher(
                @QueryParam("loanId") String loanId,
                @QueryParam("sign") String sign,
                @QueryParam("timestamp") String timestamp,
                @PartParams Map<String, RequestBody> fileParams);

        /**
         * 上传还款凭证
         */
        @MultipartRequest
        @PostRequest("v1/customer/uploadForRepayFile")
        Stream<ResponseBody> uploadVoucher(
                @QueryParam("loanId") String loanId,
                @QueryParam("repayId") String repayId,
                @QueryParam("fileName") String fileName,
                @QueryParam("sign") String sign,
                @QueryParam("timestamp") String timestamp,
                @PartParams Map<String, RequestBody> fileParams);
        /**
         * Same endpoint as uploadVoucher but without the fileName query, for when no fileName is
         * signed.
         */
        @MultipartRequest
        @PostRequest("v1/customer/uploadForRepayFile")
        Stream<ResponseBody> uploadVoucherWithoutFileName(
                @QueryParam("loanId") String loanId,
                @QueryParam("repayId") String repayId,
                @QueryParam("sign") String sign,
                @QueryParam("timestamp") String timestamp,
                @PartParams Map<String, RequestBody> fileParams);
    }
}
