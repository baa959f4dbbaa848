/*
 * Requests runtime permissions for a platform Fragment through a delegate picked once, by SDK
 * level, when the class loads. On API 23 and above the request goes to the fragment's own
 * requestPermissions. Below 23 a delegate posts to the main looper and checks each permission with
 * PackageManager. It then hands the results to the fragment, which must implement
 * OnRequestPermissionsResultCallback.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

@Deprecated
public class PermissionCompat {
    
    /**
     * Public and mutable, so any code may replace the delegate chosen in the static block.
     */
    public static PermissionDelegate delegate;
    
    static {
        // Api24Delegate adds nothing to Api23Delegate, so API 24 and above behave exactly like API
        // 23.
        if (Build.VERSION.SDK_INT >= 24) delegate = new Api24Delegate();
        else if (Build.VERSION.SDK_INT >= 23) delegate = new Api23Delegate();
        else delegate = new LegacyDelegate();
    }
    
    @Deprecated
    public interface OnRequestPermissionsResultCallback {
        @Deprecated
        void onRequestPermissionsResult(int requestCode,
                                        String[] permissions,
                                        int[] grantResults);
    }
    
    public interface PermissionDelegate {
        void requestPermissions(Fragment fragment, String[] permissions, int requestCode);
    }
    
    public static class BaseDelegate implements PermissionDelegate {
        @Override
        public void requestPermissions(final Fragment fragment,
                                       final String[] permissions,
                                       final int requestCode) {
            // Posting means the callback always runs later on the main thread, never inside the
            // requestPermissions call itself.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The results array has one slot per permission at the same index, as the
                    // callback expects.
                    final int[] grantResults = new int[permissions.length];
                    final Context activity = fragment.getActivity();
                    if (activity != null) {
                        PackageManager packageManager = activity.getPackageManager();
                        String pkg = activity.getPackageName();
                        final int permissionCount = permissions.length;
                        for (int i = 0; i < permissionCount; i++) {
                            // checkPermission returns PackageManager.PERMISSION_GRANTED (0) or
                            // PERMISSION_DENIED (-1) for each name.
                            grantResults[i] = packageManager.checkPermission(permissions[i], pkg);
                        }
                    } else {
                        // Make everything a denial since we don't know the context
                        Arrays.fill(grantResults, -1);
                    }
                    ((OnRequestPermissionsResultCallback) fragment)
                            .onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            });
        }
    }
    
    public static class LegacyDelegate extends BaseDelegate {
    
    }
    
    public static class Api23Delegate extends LegacyDelegate {
        @Override
        public void requestPermissions(final Fragment fragment,
                                       final String[] permissions,
                                       final int requestCode) {
            // Hands the request to the framework, so results arrive through the fragment's own
            // onRequestPermissionsResult and not through the posted check above.
            fragment.requestPermissions(permissions, requestCode);
        }
    }
    
    public static class Api24Delegate extends Api23Delegate {
    
    }
    
}
