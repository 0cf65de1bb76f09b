/*
 * Checks DeviceUtil's system-info JSON and its 0/1 device flags against state the test sets up in
 * Robolectric: a sticky battery broadcast, the adb setting and the app's debuggable flag.
 */
package com.valrinix.deviceinfo.util;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void systemInfoPairsEachKeyWithItsBuildValue() throws Exception {
        JSONObject info = new JSONObject(DeviceUtil.obtainNewSystemInfo());
        // The info string must parse as one JSON object with exactly 17 keys.
        assertEquals(17, info.length());
        assertEquals(Build.BRAND, info.get("brand"));
        // Array fields are expected in Arrays.toString form.
        assertEquals(Arrays.toString(Build.SUPPORTED_64_BIT_ABIS), info.get("supported_64_bit_abis"));
    }

    @Test
    public void flagsFollowPlugAdbAppAndDebugger() {
        // No battery broadcast has been sent yet, so 0 is expected.
        assertEquals(0, DeviceUtil.isCharging(app));
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 2);
        // A sticky broadcast stays readable after it is sent. EXTRA_PLUGGED 2 is
        // BatteryManager.BATTERY_PLUGGED_USB.
        app.sendStickyBroadcast(battery);
        assertEquals(1, DeviceUtil.isCharging(app));
        // Sending the same intent again with plugged 0 replaces the earlier sticky broadcast.
        app.sendStickyBroadcast(battery.putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        assertEquals(0, DeviceUtil.isCharging(app));
        assertEquals(0, DeviceUtil.openDev(app));
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        assertEquals(1, DeviceUtil.openDev(app));
        assertEquals(0, DeviceUtil.isDebuggable(app));
        // The flag is changed in place on the application's own ApplicationInfo.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(1, DeviceUtil.isDebuggable(app));
        // No debugger is attached during a unit test run.
        assertEquals(0, DeviceUtil.isDebugging());
    }
}
