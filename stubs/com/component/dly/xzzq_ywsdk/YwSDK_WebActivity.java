// Stand-in: Yuwan ad SDK's detail screen: started with the url and type.
package com.component.dly.xzzq_ywsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class YwSDK_WebActivity extends Activity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void open(Context context, String url, int type) {
            context.startActivity(new Intent(context, YwSDK_WebActivity.class)
                    .putExtra("url", url).putExtra("type", type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
