/*
 * Forwards a tag and message to the Android log at debug level.
 */
package com.gc.yuwan;

import android.util.Log;

public class Logger {
    public static void log(String tag, String log) {
        Log.d(tag, log);
    }
}
