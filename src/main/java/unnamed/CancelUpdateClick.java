package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.pro.ldviet.ui.DrawerBaseActivity;

/**
 * "Hủy" in the optional update dialog: stores this app's version code as "sp_update_cancel", which
 * DrawerBaseActivity.onResume compares with that code (258) to stop asking while this version is
 * installed.
 */
public class CancelUpdateClick implements DialogInterface.OnClickListener {
    public final DrawerBaseActivity activity;
    public final DrawerBaseActivity context;

    public CancelUpdateClick(DrawerBaseActivity activity, DrawerBaseActivity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            context.getSharedPreferences("sp_loto", Context.MODE_PRIVATE).edit().putInt("sp_update_cancel", versionCode).apply();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
