// Stand-in for the JPush client SDK's common service, which no registry serves: the app extends it
// so the SDK can run in the app's process; with no push server it does nothing and can't be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
