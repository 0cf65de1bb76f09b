/*
 * Holds the WebView that DetailActivity controls. onCreateView inflates it, initWebView enables
 * JavaScript and registers a MyJavascript bridge, and openUrl and backPre load pages or run script
 * in it. All three helpers require onCreateView to have run first, since webView stays null until
 * then.
 */
package uni.UNIE8D6A08.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.aiyingli.ibxmodule.MyJavascript;

import uni.UNIE8D6A08.R;

public class WebViewFragment extends Fragment {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        webView = view.findViewById(R.id.web_view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    public MyJavascript initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        MyJavascript myJava = new MyJavascript(webView, this);
        // Page scripts reach the bridge under the global name "aibianxian".
        webView.addJavascriptInterface(myJava, "aibianxian");
        return myJava;
    }

    public void backPre() {
        // The javascript: URL runs the page's own backPre function in place instead of navigating
        // away.
        webView.loadUrl("javascript:backPre()");
    }

    public void openUrl(String url) {
        webView.loadUrl(url);
    }

}
