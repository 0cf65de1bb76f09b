// Stand-in: IBX game SDK's entry: keeps its settings.
package com.aiyingli.ibxmodule;

import android.app.Application;

public class IBXSdk {
    private static final IBXSdk INSTANCE = new IBXSdk();
    public String appId, appSecret, channel;

    public static IBXSdk getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId, String appSecret, String channel) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.channel = channel;
    }
}
