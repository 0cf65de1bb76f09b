/*
 * Bridges uni-app JavaScript calls to the Yuwan SDK and its list endpoints. initSDK must run
 * first, because it stores the user id and device id that the list calls later put into the URL
 * and signature. The list methods sign with an MD5 of secret, user id and app id, fetch through
 * Network, log the JSON, and return it by callback or as a value. The detail methods open an SDK
 * web activity.
 */
package com.gc.yuwan;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.component.dly.xzzq_ywsdk.YwSDK;
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity;
import com.taobao.weex.WXEnvironment;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class YWModule extends UniModule {
    public static final String TAG = "[YWModule]";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String APP_SEC = "YOUR_APP_SECRET";
    public static int PLATFORM = 1;

    /**
     * Placeholders in order are user id, sign, device id, page and getAllData. PLATFORM is joined
     * in when the class loads, so later changes to it do not reach this string.
     */
    public static final String URL_CPA_LIST = "https://yuwanapi.xinliangxiang.com/v2/cpa-advert-list/index?platform=" + PLATFORM + "&appId=" + APP_ID + "&mediaUserId=%s&sign=%s&deviceIdentity=%s&page=%d&getAllData=%d";

    public static final String URL_CPL_LIST = "https://yuwanapi.xinliangxiang.com/v2/advert-list/recommend?platform=" + PLATFORM + "&appId=" + APP_ID + "&mediaUserId=%s&sign=%s&deviceIdentity=%s&page=%d";

    private Network network = new Network();
    private String OAID = "" ;
    private String userId = "" ;
    private boolean isIni = false;



    @UniJSMethod(uiThread = false)
    public void initSDK(String mediaUserId, String deviceId) {

        // Repeated calls return here, so the ids stored by the first call are kept even if new
        // ones are passed.
        if (isIni) {
            return ;
        }

        YwSDK.Companion.setDebugMode();
        OAID = deviceId;
        userId = mediaUserId;
        YwSDK.Companion.init(WXEnvironment.getApplication(), APP_SEC, APP_ID, userId, OAID);
        isIni = true;
    }

    @UniJSMethod(uiThread = true)
    public void testAsyncFunc(JSONObject options, UniJSCallback jsCallback) {
        Log.e(TAG, "testAsyncFunc--" + options);
        if (jsCallback != null) {
            JSONObject data = new JSONObject();
            data.put("code", "success");
            jsCallback.invoke(data);
        }
    }


    @UniJSMethod(uiThread = false)
    public void getCPAList(int page, UniJSCallback simpleCallback) {

        // The CPA sign leaves out PLATFORM, unlike the CPL sign below.
        String sign = Utils.md5(APP_SEC + userId + APP_ID);
        // The final 1 fills the getAllData placeholder.
        String url = String.format(URL_CPA_LIST, userId, sign, OAID, page, 1);
        JSONObject jsoRet = network.httpGet(url);
        Logger.log(TAG, jsoRet.toJSONString());

        simpleCallback.invoke(jsoRet.toJSONString());
    }

    @UniJSMethod(uiThread = false)
    public JSONObject getCPLList(int page) {

        String sign = Utils.md5(APP_SEC + userId + PLATFORM + APP_ID);
        String url = String.format(URL_CPL_LIST, userId, sign, OAID, page);
        JSONObject jsoRet = network.httpGet(url);
        Logger.log(TAG, jsoRet.toJSONString());
        return jsoRet;
    }

    @UniJSMethod(uiThread = false)
    public void gotoCPLDetail(String url) {

        // The CPL detail always passes type 2, while the CPA detail forwards the caller's cpaType.
        YwSDK_WebActivity.Companion.open(WXEnvironment.getApplication(), url ,2);
    }

    @UniJSMethod(uiThread = false)
    public void gotoCPADetail(String url, int cpaType) {

        YwSDK_WebActivity.Companion.open(WXEnvironment.getApplication(), url, cpaType);
    }
}
