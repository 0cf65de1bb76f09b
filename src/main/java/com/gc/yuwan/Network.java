/*
 * Turns one blocking GET into a Ret value, so callers check the Ret code instead of catching
 * exceptions.
 */
package com.gc.yuwan;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Network {
    /**
     * GETs the URL. On HTTP 200 the body, parsed as JSON, is Ret.ok's data; otherwise Ret.fail
     * carries the status or the error.
     */
    public JSONObject httpGet(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int status = connection.getResponseCode();
                // Any other status fails with only the number, and that includes other 2xx codes.
                // For example, an unknown path gives "404".
                if (status != HttpURLConnection.HTTP_OK) {
                    return Ret.fail(String.valueOf(status));
                }
                try (InputStream in = connection.getInputStream()) {
                    // Object.class lets the body be any JSON value. A body that is not valid JSON
                    // throws and ends up in the catch below.
                    return Ret.ok(JSON.parseObject(in, StandardCharsets.UTF_8, Object.class));
                }
            } finally {
                // Runs after try-with-resources has closed the stream, on both the ok and the fail
                // path.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Cast, connect, read and parse errors all land here. The text is the exception's
            // class name plus its message.
            return Ret.fail(e.toString());
        }
    }
}
