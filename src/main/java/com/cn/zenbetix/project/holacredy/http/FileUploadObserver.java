/*
 * Passes an upload response to onUpLoadSuccess and an error to onUpLoadFail, and onProgressChange
 * turns byte counts into a whole percentage: 512 of 2048 bytes gives 51200 / 2048 = 25, where
 * multiplying first keeps precision under integer division.
 */
package com.cn.zenbetix.project.holacredy.http;

import io.reactivex.observers.DefaultObserver;

public abstract class FileUploadObserver<T> extends DefaultObserver<T> {


    /**
     * 上传进度回调
     */
    public abstract void onProgress(int progress);

    @Override
    public void onNext(T response) {
        onUpLoadSuccess(response);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 上传失败回调
     */
    public abstract void onUpLoadFail(Throwable e);

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    /**
     * 上传成功回调
     */
    public abstract void onUpLoadSuccess(T t);

    /**
     * 上传进度回调
     *
     * @param currentLength 当前写入字节长度
     * @param totalLength   写入总字节长度
     */
    public void onProgressChange(long currentLength, long totalLength) {
        //计算当前上传进度
        onProgress((int) ((100 * currentLength) / totalLength));
    }

}
