/*
 * Adapts the Moku task-list callback to a uni-app JavaScript callback. success forwards the
 * ClientSampleTaskDataList as it is, while error wraps only the message under the key "err" and
 * drops the code.
 */
package uni.UNIE8D6A08.common;

import com.fendasz.moku.planet.entity.ApiDataCallBack;
import com.fendasz.moku.planet.source.bean.ClientSampleTaskDataList;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.HashMap;
import java.util.Map;

public class DataCallBack implements ApiDataCallBack<ClientSampleTaskDataList> {

    UniJSCallback callback;

    public DataCallBack(UniJSCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success(int pageIndex, ClientSampleTaskDataList clientSampleTaskDataList) throws Exception {

        // pageIndex is not forwarded, so the JavaScript side must track which page it requested.
        callback.invoke(clientSampleTaskDataList);
    }

    @Override
    public void error(int errorCode, String errorMsg) {

        Map<String, Object> err = new HashMap<String, Object>();
        err.put("err", errorMsg);

        callback.invoke(err);
    }

}
