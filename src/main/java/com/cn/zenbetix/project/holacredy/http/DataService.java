/*
 * Retrofit interface that POSTs any Gson-serialized body to collection/data and emits the parsed
 * BaseEntity.
 */
package com.cn.zenbetix.project.holacredy.http;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Body;

public interface DataService {
    @POST("collection/data")
    Observable<BaseEntity> submitData(@Body Object body);
}
