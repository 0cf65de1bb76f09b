// Stand-in: Moku task-wall SDK's answer callback.
package com.fendasz.moku.planet.entity;

public interface ApiDataCallBack<T> {
    void success(int pageIndex, T data) throws Exception;

    void error(int errorCode, String errorMsg);
}
