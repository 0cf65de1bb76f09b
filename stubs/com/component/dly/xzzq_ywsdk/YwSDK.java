// Stand-in: Yuwan ad SDK's entry: keeps what init was given.
package com.component.dly.xzzq_ywsdk;

import android.app.Application;

public class YwSDK {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean debugMode;
        public String appSecret, appId, mediaUserId, oaid;

        public void setDebugMode() {
            debugMode = true;
        }

        public void init(Application application, String appSecret, String appId, String mediaUserId, String oaid) {
            this.appSecret = appSecret;
            this.appId = appId;
            this.mediaUserId = mediaUserId;
            this.oaid = oaid;
        }
    }
}
