/*
 * Takes every behaviour from AbsWXCallbackActivity and adds nothing of its own.
 */
package uni.UNIE8D6A08.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
	
}
