package unnamed;

import android.Manifest;

/**
 * The runtime permissions the app asks for, with their Android names.
 */
public enum Permission {
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    SEND_SMS(Manifest.permission.SEND_SMS),
    READ_SMS(Manifest.permission.READ_SMS),
    RECEIVE_SMS(Manifest.permission.RECEIVE_SMS),
    READ_CONTACTS(Manifest.permission.READ_CONTACTS),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE);

    public final String permissionName;

    Permission(String permissionName) {
        this.permissionName = permissionName;
    }

    /**
     * The constant for an Android permission name, or null for one the app does not ask for.
     */
    public static Permission fromName(String permissionName) {
        for (Permission permission : values()) {
            if (permission.permissionName.equals(permissionName)) {
                return permission;
            }
        }
        return null;
    }
}
