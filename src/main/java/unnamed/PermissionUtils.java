package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {
    /** Whether the system would show a rationale, i.e. the permission was denied without "don't ask again". */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
