// Stand-in: Moku task-wall SDK's task list source: answers empty pages.
package com.fendasz.moku.planet.helper;

import android.content.Context;

import com.fendasz.moku.planet.entity.ApiDataCallBack;
import com.fendasz.moku.planet.source.bean.ClientSampleTaskDataList;

public class ApiDataHelper {
    private static final ApiDataHelper INSTANCE = new ApiDataHelper();

    public static ApiDataHelper getInstance(Context context) {
        return INSTANCE;
    }

    /** Cancels pending requests: the stand-in has none. */
    public void closeDisposable() {
    }

    public void getTaskList(Context context, int pageIndex, int pageSize, ApiDataCallBack<ClientSampleTaskDataList> callBack) {
        if (MokuHelper.started == null) {
            callBack.error(-1, "SDK not started");
            return;
        }
        try {
            callBack.success(pageIndex, new ClientSampleTaskDataList(pageIndex, pageSize));
        } catch (Exception e) {
            callBack.error(-1, e.getMessage());
        }
    }
}
