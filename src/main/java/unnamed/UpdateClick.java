package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.pro.ldviet.ui.DrawerBaseActivity;

/**
 * "Cập nhật" in the update dialog: downloads the APK whose address CheckVersionService stored and
 * hands it to the installer (DrawerBaseActivity.DownloadApkTask).
 */
public class UpdateClick implements DialogInterface.OnClickListener {
    public final DrawerBaseActivity activity;
    public final DrawerBaseActivity context;

    public UpdateClick(DrawerBaseActivity activity, DrawerBaseActivity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = context.getSharedPreferences("sp_loto", Context.MODE_PRIVATE).getString("sp_update_url", "");
        activity.new DownloadApkTask(context).execute(url);
    }
}
