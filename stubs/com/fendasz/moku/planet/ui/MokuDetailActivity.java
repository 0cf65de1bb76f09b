// Stand-in: Moku task-wall SDK's task screen.
package com.fendasz.moku.planet.ui;

import android.app.Activity;

public class MokuDetailActivity extends Activity {
}
