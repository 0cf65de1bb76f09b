// Stand-in: IBX game SDK's page bridge: hands its calls to the page.
package com.aiyingli.ibxmodule;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public class MyJavascript {
    private WebView webView;

    public MyJavascript(WebView webView, Fragment fragment) {
        this.webView = webView;
    }

    public void backAppUsageData() {
        webView.evaluateJavascript("backAppUsageData()", null);
    }

    public void onActivityResult(int requestCode, Intent data) {
        String uri = data == null ? null : data.getDataString();
        webView.evaluateJavascript("onActivityResult(" + requestCode + "," + JSONObject.quote(uri) + ")", null);
    }

    public void onDestroy() {
        webView = null;
    }
}
