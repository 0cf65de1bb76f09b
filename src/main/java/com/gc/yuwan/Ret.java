/*
 * Builds fastjson result objects holding an integer code, a message and optional data. Success
 * uses code 0 and failure uses -1, and the shortcuts without a message pass an empty string.
 */
package com.gc.yuwan;

import com.alibaba.fastjson.JSONObject;

public class Ret {
    public static final String CODE_STR = "code";
    public static final String DATA_STR = "data";
    public static final String DATA_MSG = "msg";
    public static final int RET_FAIL = -1;
    public static final int RET_OK = 0;

    public static JSONObject ok() {
        return ret(RET_OK,"",null);
    }

    public static JSONObject ok(Object data) {
        return ret(RET_OK,"",data);
    }

    public static JSONObject fail(String msg) {
        return ret(RET_FAIL,msg,null);
    }

    public static JSONObject fail() {
        return ret(RET_FAIL,"",null);
    }

    public static JSONObject ret(int code, String msg, Object data) {
        JSONObject retObject = new JSONObject();

        retObject.put(CODE_STR, code);
        retObject.put(DATA_MSG, msg);

        // Null data leaves the data key out, so ok() yields only code 0 and an empty msg.
        if (data != null) {
            retObject.put(DATA_STR, data);
        }
        return retObject;
    }

}
