package uni.UNIE8D6A08.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

/**
 * Takes every behaviour from AbsWXPayCallbackActivity and adds nothing of its own.
 */
public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
	
}
