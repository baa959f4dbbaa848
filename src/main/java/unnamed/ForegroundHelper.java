package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.pro.ldviet.service.KetQuaService;

/**
 * Starts KetQuaService as a foreground service and stops it. One instance is shared as
 * KetQuaService.foregroundHelper; every exit of the service and DrawerBaseActivity.onDestroy stop it.
 */
public class ForegroundHelper {

    public void start(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    public void stop(Context context) {
        context.stopService(new Intent(context, KetQuaService.class));
    }
}
