// Stand-in: Moku task-wall SDK's task page: the stand-in has no tasks.
package com.fendasz.moku.planet.source.bean;

import java.util.ArrayList;
import java.util.List;

public class ClientSampleTaskDataList {
    public final int pageIndex, pageSize;
    public final List<Object> list = new ArrayList<>();

    public ClientSampleTaskDataList(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
