/*
 * Checks that the WX entry and pay callback activities finish as soon as they are created from an
 * empty intent, and that the pay one reports RESULT_CANCELED.
 */
package uni.UNIE8D6A08.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivitiesTest {
    @Test
    public void callbacksFinishAndPayAnswersUnpaid() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get().isFinishing());
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        assertTrue(pay.isFinishing());
        // The shadow keeps the code passed to setResult, so it can still be read after the
        // activity has finished.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
    }
}
