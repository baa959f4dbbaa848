package unnamed;

import java.util.List;

/**
 * Told the outcome of a PermissionRequest when it ends: the permissions of its kind (granted,
 * denied or permanently denied), how many were granted and denied, and whether any denial was
 * permanent.
 */
public interface PermissionGrantedCallback {
    void onResult(List<Permission> permissions, int grantCount, int denyCount, boolean permanentDenied);
}
