/*
 * Shows the IBX web page inside a WebViewFragment. onCreate installs the page's JavaScript bridge
 * and loads the URL from the "url" extra. The stored MyJavascript bridge then receives resume,
 * activity-result and destroy events until it is cleared.
 */
package uni.UNIE8D6A08.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.aiyingli.ibxmodule.MyJavascript;
import com.aiyingli.ibxmodule.service.DownFileService;

import uni.UNIE8D6A08.R;

public class DetailActivity extends FragmentActivity {

    private WebViewFragment fragment;
    private MyJavascript jsApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        fragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.frag);
        // initWebView is called before openUrl, so the aibianxian interface is registered before
        // the page starts loading.
        jsApi = fragment.initWebView();
        fragment.openUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        jsApi.backAppUsageData();
    }

    @Override
    protected void onDestroy() {
        DownFileService.finishService(this);
        super.onDestroy();
        // The bridge is destroyed and then nulled, so onActivityResult skips any result that
        // arrives later.
        jsApi.onDestroy();
        jsApi = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // backPre only sends a script call to the page; finish follows at once, so the back
            // key always closes this screen rather than stepping back in the page's history.
            fragment.backPre();
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (jsApi != null) {
            jsApi.onActivityResult(requestCode, data);
        }
    }

}
