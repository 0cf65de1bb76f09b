/*
 * Drives YWModule under Robolectric the way a uni-app page would. Each test attaches the module to
 * a fresh Activity, calls its JS-facing methods and checks what reaches YwSDK, the list server or
 * the started intents. Callback answers collect in answers in call order. The list test starts a
 * local HTTPS server, which needs the javax.net.ssl.trustStore and trustStorePassword properties.
 */
package com.gc.yuwan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.component.dly.xzzq_ywsdk.YwSDK;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKInstance;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import yuwanapi.YuwanApiServer;

@RunWith(RobolectricTestRunner.class)
public class YWModuleTest {
    private final YWModule module = new YWModule();
    private final List<Object> answers = new ArrayList<>();

    /**
     * The module takes its context from mWXSDKInstance. Setting sApplication makes
     * WXEnvironment.getApplication() return this page's application, which is where the detail
     * test reads started activities.
     */
    @Before
    public void joinToPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WXEnvironment.sApplication = page.getApplication();
        module.mWXSDKInstance = new WXSDKInstance(page);
    }

    @Test
    public void initSDKTakesTheFirstCallOnly() {
        // Both calls reach the static YwSDK.Companion, and the test expects the first user and
        // device id to stay.
        module.initSDK("u1", "dev1");
        module.initSDK("u2", "dev2");
        assertEquals("u1", YwSDK.Companion.mediaUserId);
        assertEquals("dev1", YwSDK.Companion.oaid);
    }

    @Test
    public void testAsyncFuncAnswersSuccess() {
        module.testAsyncFunc(new JSONObject(), answers::add);
        assertEquals("{\"code\":\"success\"}", JSON.toJSONString(answers.get(0)));
    }

    @Test
    public void listsSendPageIdsAndSignOrAnswerFail() throws Exception {
        // The server echoes the request path and decoded query back as JSON, so the checks below
        // see exactly what the module sent.
        var server = YuwanApiServer.start(443);
        try {
            module.initSDK("u1", "dev1");
            module.getCPAList(2, answers::add);
            // getCPAList answers with a JSON string that wraps the echo in code 0 and an empty
            // msg. Every query value comes back as a string, so page 2 appears as '2'.
            assertEquals(JSON.parseObject("{code:0,msg:'',data:{path:'/v2/cpa-advert-list/index',query:{platform:'1',"
                    + "appId:'YOUR_APP_ID',mediaUserId:'u1',sign:'72c12d5960a1ceac7ef65316c454c969',"
                    + "deviceIdentity:'dev1',page:'2',getAllData:'1'}}}"), JSON.parseObject((String) answers.get(0)));
            // Unlike getCPAList, getCPLList returns its answer directly instead of through a
            // callback.
            JSONObject cpl = module.getCPLList(3).getJSONObject(Ret.DATA_STR).getJSONObject("query");
            assertEquals("3", cpl.get("page"));
            assertEquals("c20479731887718036cd30a39a45e655", cpl.get("sign"));
            assertEquals(Ret.fail("404"), new Network().httpGet("https://yuwanapi.xinliangxiang.com/v2/none"));
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop(0);
        }
        // With the server stopped the request cannot connect, so a fail is expected. It is
        // answers.get(1) because index 0 holds the page 2 answer.
        module.getCPAList(1, answers::add);
        JSONObject ret = JSON.parseObject((String) answers.get(1));
        assertEquals(Ret.RET_FAIL, ret.getIntValue(Ret.CODE_STR));
        assertFalse(ret.getString(Ret.DATA_MSG).isEmpty());
    }

    @Test
    public void detailPagesOpenWithTheirType() {
        module.gotoCPLDetail("https://ad/cpl");
        // getNextStartedActivity removes the oldest start, so reading it right after each call
        // pairs each intent with that call.
        Intent cpl = shadowOf(WXEnvironment.getApplication()).getNextStartedActivity();
        module.gotoCPADetail("https://ad/cpa", 5);
        Intent cpa = shadowOf(WXEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://ad/cpl", cpl.getStringExtra("url"));
        // With a default of 0, a missing extra fails the check. CPL pages are expected with type
        // 2, and CPA pages with the type passed in.
        assertEquals(2, cpl.getIntExtra("type", 0));
        assertEquals(5, cpa.getIntExtra("type", 0));
    }
}
