// Stand-in: Moku task-wall SDK's entry: starts with valid options, opens its task screen.
package com.fendasz.moku.planet.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fendasz.moku.planet.entity.MokuOptions;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.ui.MokuDetailActivity;

public class MokuHelper {
    public static MokuOptions started;

    public static void requestPermissions(Activity activity) {
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    public static void startSdk(Context context, MokuOptions options) throws MokuException {
        started = null;
        for (String key : new String[]{"userId", "appId", "appSecret"}) {
            if (TextUtils.isEmpty((String) options.get(key))) {
                throw new MokuException(key + " is empty");
            }
        }
        started = options;
    }

    public static void startMokuDetailActivity(Context context, int taskType, int taskId) throws MokuException {
        open(context, new Intent().putExtra("taskType", taskType).putExtra("taskId", taskId));
    }

    public static void startMokuCPLDetailActivity(Context context, int taskId, Object reference) throws MokuException {
        open(context, new Intent().putExtra("cpl", true).putExtra("taskId", taskId));
    }

    private static void open(Context context, Intent intent) throws MokuException {
        if (started == null) {
            throw new MokuException("SDK not started");
        }
        context.startActivity(intent.setClass(context, MokuDetailActivity.class));
    }
}
