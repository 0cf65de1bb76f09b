/*
 * Exercises CommonModule against the task and game SDKs, checking what the module hands them and
 * what it shows when they refuse. MokuHelper.started is static, and startSdk clears it before
 * checking. That is why each test calls initSdk first instead of relying on test order. The detail
 * test follows one game page from its start intent through the web view, bridge calls, back key
 * and destruction.
 */
package uni.UNIE8D6A08.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.aiyingli.ibxmodule.IBXSdk;
import com.aiyingli.ibxmodule.service.DownFileService;
import com.fendasz.moku.planet.helper.MokuHelper;
import com.fendasz.moku.planet.source.bean.ClientSampleTaskDataList;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKInstance;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

import uni.UNIE8D6A08.R;

@RunWith(RobolectricTestRunner.class)
public class CommonModuleTest {
    private final CommonModule module = new CommonModule();
    private final List<Object> answers = new ArrayList<>();
    private Activity page;

    @Before
    public void joinToPage() {
        page = Robolectric.buildActivity(Activity.class).setup().get();
        WXEnvironment.sApplication = page.getApplication();
        module.mWXSDKInstance = new WXSDKInstance(page);
    }

    @Test
    public void initSdkStartsMokuOrLogsTheRefusal() {
        // An empty user id makes startSdk refuse. Nothing starts, and the module is expected to
        // log its failure text under its TAG.
        module.initSdk("", "o1");
        assertNull(MokuHelper.started);
        assertTrue(ShadowLog.getLogsForTag(CommonModule.TAG).stream().anyMatch(log -> log.msg.equals("蘑菇初始化失败！")));

        // An empty second argument is expected to reach the SDK as oaid "temp". Map equality
        // compares entry by entry, so cutInType must be the Integer 2.
        module.initSdk("u1", "");
        assertEquals(Map.of("userId", "u1", "appId", "YOUR_MOKU_APP_ID", "appSecret", "YOUR_MOKU_APP_SECRET",
                "oaid", "temp", "imei", "", "cutInType", 2), MokuHelper.started);
    }

    @Test
    public void getCPAListAnswersThePageOrTheError() throws Exception {
        module.initSdk("", "");
        // Without a started SDK, the list error reaches the callback as a map with an err entry.
        module.getCPAList(1, 10, answers::add);
        assertEquals(Collections.singletonMap("err", "SDK not started"), answers.get(0));

        module.initSdk("u1", "o1");
        module.getCPAList(2, 10, answers::add);
        // The second answer carries the requested page index back.
        assertEquals(2, ((ClientSampleTaskDataList) answers.get(1)).pageIndex);
    }

    @Test
    public void goToTaskOpensByType() throws Exception {
        module.initSdk("", "");
        // Before the SDK starts, the task cannot open and the storage-permission toast is expected
        // instead.
        module.goToTask(7, 0, 0);
        assertEquals("请打开设备存储权限后再试!", ShadowToast.getTextOfLatestToast());

        module.initSdk("u1", "o1");
        module.goToTask(7, 1, 0);
        // The page Activity starts the task screen, so its shadow holds the intent. Type 1 passes
        // the type and id as extras.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(1, detail.getIntExtra("taskType", -1));
        assertEquals(7, detail.getIntExtra("taskId", -1));
        // Type 3 opens the CPL screen. Type 5 is not handled and gets the unsupported-type toast.
        module.goToTask(8, 3, 0);
        assertTrue(shadowOf(page).getNextStartedActivity().getBooleanExtra("cpl", false));
        module.goToTask(9, 5, 0);
        assertEquals("该类型任务暂不支持，尽情期待!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openDetailPageShowsTheGamePageThroughTheBridge() {
        // Opening a detail page is expected to initialize IBXSdk with APP_ID_IBX and the given
        // channel, and to start DetailActivity from the page.
        module.openDetailPage("tok1", "https://example.com/game", "ch1");
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonModule.APP_ID_IBX, IBXSdk.getInstance().appId);
        assertEquals("ch1", IBXSdk.getInstance().channel);

        var controller = Robolectric.buildActivity(DetailActivity.class, intent).setup();
        DetailActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.web_view);
        var shown = shadowOf(webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shown.getJavascriptInterface("aibianxian"));
        // The token is appended to the game URL as a query parameter. Setup has already asked the
        // bridge for backAppUsageData.
        assertEquals("https://example.com/game?token=tok1", shown.getLastLoadedUrl());
        assertEquals("backAppUsageData()", shown.getLastEvaluatedJavascript());
        // The result is forwarded to the page with its request code and data URI; here that is 4
        // and content:apk.
        activity.onActivityResult(4, 0, new Intent().setData(Uri.parse("content:apk")));
        assertEquals("onActivityResult(4,\"content:apk\")", shown.getLastEvaluatedJavascript());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:backPre()", shown.getLastLoadedUrl());
        assertTrue(activity.isFinishing());
        // Destroying the activity is expected to stop DownFileService.
        controller.pause().stop().destroy();
        Intent stopped = shadowOf(page.getApplication()).getNextStoppedService();
        assertEquals(DownFileService.class.getName(), stopped.getComponent().getClassName());

        // With an Application rather than an Activity as the page context, the module is expected
        // to start nothing.
        module.mWXSDKInstance = new WXSDKInstance(page.getApplication());
        module.openDetailPage("tok2", "https://example.com/game", "ch2");
        assertNull(shadowOf(page.getApplication()).getNextStartedActivity());
    }
}
