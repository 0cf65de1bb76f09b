/*
 * Collects device facts for reporting. It builds a JSON string of Build properties and returns 0
 * or 1 flags for charging, ADB enabled, app debuggable and debugger attached. Each flag method
 * swallows any exception and then returns 0.
 */
package com.valrinix.deviceinfo.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

import java.util.Arrays;

import org.json.JSONObject;

public class DeviceUtil {

    /**
     * Keys match the values array in obtainNewSystemInfo by index, so a new field must go into
     * both at the same position.
     */
    private static final String[] KEY_NAMES = {
            "brand",//品牌
            "model",//型号
            "manufacturer",//制造商
            "product",//产品名称
            "device",//设备驱动名称
            "bootloader",//加载程序
            "serial",
            "board",//主板
            "display",
            "fingerprint",//唯一性定义
            "hardware",// 硬件信息
            "host",
            "tags",//描述 Build 的标签
            "type",
            "user",
            "sdk_int",//系统版本
            "supported_64_bit_abis",//支持的abi,abi是x86,arm32,arm64一类
    };

    public static String obtainNewSystemInfo(){
        JSONObject newSystemMap=new JSONObject();
        try {
            Object[] values = {
                    Build.BRAND,
                    Build.MODEL,
                    Build.MANUFACTURER,
                    Build.PRODUCT,
                    Build.DEVICE,
                    Build.BOOTLOADER,
                    Build.SERIAL,
                    Build.BOARD,
                    Build.DISPLAY,
                    Build.FINGERPRINT,
                    Build.HARDWARE,
                    Build.HOST,
                    Build.TAGS,
                    Build.TYPE,
                    Build.USER,
                    Build.VERSION.SDK_INT,
                    Build.SUPPORTED_64_BIT_ABIS,
            };
            // A mismatch is thrown, caught by the outer handler and printed, so the method returns
            // the empty object string "{}".
            if (values.length != KEY_NAMES.length) {
                throw new RuntimeException("键值长度不一致");
            }
            for (int i = 0; i < values.length; i++) {
                try {
                    // Arrays such as the 64-bit ABI list are flattened with Arrays.toString, so
                    // [arm64-v8a] becomes the string "[arm64-v8a]". Other values go in unchanged.
                    if (values[i] instanceof Object[]) {
                        newSystemMap.put(KEY_NAMES[i], Arrays.toString((Object[]) values[i]));
                    } else {
                        newSystemMap.put(KEY_NAMES[i], values[i]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return newSystemMap.toString();
    }

    /**
     * @return   flag>0表示已连接充电器。
     */
    public static int isCharging(Context context){
        int flag=0;
        try {
            // A null receiver for this sticky broadcast just returns the last battery intent
            // without keeping a listener.
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

            // EXTRA_PLUGGED is 0 on battery. A missing extra gives the default -1, which is
            // nonzero and so counts as charging.
            flag=chargePlug != 0 ?1:0;
        }catch (Exception e){
        }
        return flag;
    }


    /**
     * @return flag>0表示已开启调试模式。
     */
    public static int openDev(Context context){
        int flag=0;
        try {
            // An absent ADB setting reads as the default 0, meaning disabled.
            int result = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);

            flag= result > 0 ?1:0;
        }catch (Exception e){
        }
        return flag;
    }


    /**
     * @return  flag>0表示应用处于可调试状态。
     */
    public static int isDebuggable(Context context){
        int flag=0;
        try {
            // Tests the FLAG_DEBUGGABLE bit of this app's own ApplicationInfo.
            flag=(context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)!= 0 ?1:0;
        }catch (Exception e){
        }
        return flag;
    }


    /**
     * @return  flag>0表示调试器已connect
     */
    public static int isDebugging(){
        int flag=0;
        try {
            // Reflects only the moment of the call, so a debugger attached later is not seen.
            flag= Debug.isDebuggerConnected()?1:0;
        }catch (Exception e){
        }
        return flag;
    }

}
