/* Stand-in for JPush's JCommonService (cn.jpush.android.service), written for this app: the
 * service the push SDK keeps its connection in (module_push's QjPushService extends it). There
 * is no push server here, so it holds no connection and offers no binding. */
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
