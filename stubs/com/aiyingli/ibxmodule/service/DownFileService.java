// Stand-in: IBX game SDK's download service.
package com.aiyingli.ibxmodule.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class DownFileService extends Service {
    public static void finishService(Context context) {
        context.stopService(new Intent(context, DownFileService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
