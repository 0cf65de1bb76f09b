/*
 * Replays a script of module calls under Robolectric and prints a transcript. Each line of the
 * file named by the calls property is echoed and then resolved to a module, or to DeviceUtil for
 * any other name. Its JSON arguments are converted to the parameter types and the method is
 * invoked. Every call is followed by its output and a report of toasts, module logs, started
 * activities and the URL each one loaded.
 */
package uni.UNIE8D6A08;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.gc.yuwan.YWModule;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKInstance;
import com.valrinix.deviceinfo.util.DeviceUtil;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

import uni.UNIE8D6A08.common.CommonModule;

/** The program's start (no test: the suite leaves it out) plays the uni-app runtime; see README. */
@RunWith(RobolectricTestRunner.class)
public class UniRuntimeExample {
    /**
     * Set at the start of run. join and report both read it, so it must exist before any module is
     * attached.
     */
    private Activity page;

    @Test
    public void run() throws Exception {
        page = Robolectric.buildActivity(Activity.class).setup().get();
        WXEnvironment.sApplication = page.getApplication();
        Map<String, Object> modules = Map.of("YWModule", join(new YWModule()), "CommonModule", join(new CommonModule()));
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            System.out.println("> " + line);
            // For example, CommonModule.getCPAList [1,10,"callback"] splits into module, method
            // and JSON arguments. The limit of 3 keeps dots and spaces inside the arguments
            // intact.
            String[] call = line.trim().split("[. ]", 3);
            // A name not in the map gives null. That selects DeviceUtil's methods, which are then
            // invoked with a null receiver, so they must be static.
            Object module = modules.get(call[0]);
            var args = JSON.parseArray(call.length > 2 ? call[2] : "[]");
            // Takes the first public method with that name and argument count. If none matches,
            // get() throws and the run ends.
            var method = Arrays.stream((module == null ? DeviceUtil.class : module.getClass()).getMethods())
                    .filter(m -> m.getName().equals(call[1]) && m.getParameterCount() == args.size()).findFirst().get();
            Object[] values = new Object[args.size()];
            for (int i = 0; i < values.length; i++) {
                Class<?> type = method.getParameterTypes()[i];
                // A Context parameter always gets the application, but it still needs a
                // placeholder in the script, as in DeviceUtil.isCharging [null]. Only the string
                // "callback" yields a printing callback; any other value passes null.
                values[i] = type == Context.class ? page.getApplication()
                        : type != UniJSCallback.class ? args.getObject(i, type)
                        : "callback".equals(args.get(i)) ? (UniJSCallback) data -> print("callback", data) : null;
            }
            try {
                Object result = method.invoke(module, values);
                if (method.getReturnType() != void.class) {
                    print("returns", result);
                }
            } catch (InvocationTargetException e) {
                System.out.println("  throws: " + e.getCause());
            }
            // The report runs after every line, so side effects appear under the call that caused
            // them.
            report();
        }
    }

    private UniModule join(UniModule module) {
        module.mWXSDKInstance = new WXSDKInstance(page);
        return module;
    }

    private static void print(String what, Object data) {
        System.out.println("  " + what + ": " + JSON.toJSONString(data));
    }

    private void report() throws Exception {
        if (ShadowToast.shownToastCount() > 0) {
            print("toast", ShadowToast.getTextOfLatestToast());
            // Only the latest toast is printed. Resetting keeps it from showing again under the
            // next call.
            ShadowToast.reset();
        }
        // Only the two modules' tags are printed, and clearing afterwards drops every other log as
        // well.
        ShadowLog.getLogs().stream().filter(log -> log.tag.equals(YWModule.TAG) || log.tag.equals(CommonModule.TAG))
                .forEach(log -> print("log " + log.tag, log.msg));
        ShadowLog.clear();
        for (Intent intent; (intent = shadowOf(page.getApplication()).getNextStartedActivity()) != null; ) {
            print("started", intent.toUri(0));
            // Intents without a component are printed but not launched.
            if (intent.getComponent() != null) {
                // Brings the started activity up with its own intent. A class that is not an
                // Activity makes asSubclass throw.
                WebView webView = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get().findViewById(R.id.web_view);
                // If the layout has no web_view, this is null and no URL is printed.
                if (webView != null) {
                    print("shows", shadowOf(webView).getLastLoadedUrl());
                }
            }
        }
    }
}
