package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One runtime-permission request, shared through {@link #instance}. request() asks for the listed
 * permissions not yet held; the activity's onRequestPermissionsResult sorts the answers into the
 * lists and, while a denial is unresolved, asks once more (or hands over to the rationale
 * callback). reset() ends the request: it reports to the callbacks and clears the lists.
 */
public class PermissionRequest {
    public interface RationaleCallback {
        void onRationale(PermissionRationale rationale);
    }

    public static PermissionRequest instance;

    public int requestCode = 1000;
    public List<Permission> permissions = new ArrayList<>();
    public PermissionGrantedCallback grantedCallback;
    public PermissionGrantedCallback deniedCallback;
    public PermissionGrantedCallback permanentDeniedCallback;
    public RationaleCallback rationaleCallback;
    /** True until the first round of answers is in; the second round ends the request. */
    public boolean pendingRationale = true;
    public final List<Permission> granted = new ArrayList<>();
    public final List<Permission> denied = new ArrayList<>();
    public final List<Permission> permanentlyDenied = new ArrayList<>();
    public final List<Permission> unresolvedDenied = new ArrayList<>();

    /**
     * Asks for the permissions that are not held yet, through the activity (the fragment slots are
     * unused by this app). When all are held, the request ends at once.
     */
    public void request(Activity activity, Fragment fragment, android.app.Fragment platformFragment) {
        denied.clear();
        permanentlyDenied.clear();
        unresolvedDenied.clear();
        List<String> missing = new ArrayList<>();
        for (Permission permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission.permissionName) == PackageManager.PERMISSION_GRANTED) {
                if (!granted.contains(permission)) granted.add(permission);
            } else {
                missing.add(permission.permissionName);
            }
        }
        if (missing.isEmpty()) {
            reset();
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public void reset() {
        List<Permission> grantedNow = new ArrayList<>(granted);
        List<Permission> deniedNow = new ArrayList<>(denied);
        List<Permission> permanentNow = new ArrayList<>(permanentlyDenied);
        granted.clear();
        denied.clear();
        permanentlyDenied.clear();
        unresolvedDenied.clear();
        pendingRationale = true;
        int grantCount = grantedNow.size();
        int denyCount = deniedNow.size();
        boolean permanent = !permanentNow.isEmpty();
        if (grantedCallback != null) grantedCallback.onResult(grantedNow, grantCount, denyCount, permanent);
        if (deniedCallback != null && denyCount > 0) deniedCallback.onResult(deniedNow, grantCount, denyCount, permanent);
        if (permanentDeniedCallback != null && permanent) permanentDeniedCallback.onResult(permanentNow, grantCount, denyCount, true);
    }
}
