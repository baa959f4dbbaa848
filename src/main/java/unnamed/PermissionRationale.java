package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Handed to a PermissionRequest's rationale callback: where the request was made from, so that it
 * can be made again from there after the explanation.
 */
public class PermissionRationale {
    public final Activity activity;
    public final Fragment fragment;
    public final android.app.Fragment platformFragment;

    public PermissionRationale(Activity activity, Fragment fragment, android.app.Fragment platformFragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.platformFragment = platformFragment;
    }
}
