// Stand-in: uni-app runtime's module base: the runtime sets mWXSDKInstance.
package io.dcloud.feature.uniapp.common;

import com.taobao.weex.WXSDKInstance;

public class UniModule {
    public WXSDKInstance mWXSDKInstance;
}
