package com.cn.zenbetix.project.holacredy.http;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;

import reactive.Stream;

import request.PostRequest;
import request.RequestPayload;

public interface DataService {
    /**
     * HttpManager binds this to DATA_URL, so the path resolves against that host, not BASE_URL.
     */
    @PostRequest("collection/data")
    Stream<BaseEntity> submitData(@RequestPayload Object body);
}
