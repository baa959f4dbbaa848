package com.pro.ldviet.service;

import android.app.IntentService;
import android.content.Intent;

import com.pro.ldviet.io.models.Version;

import retrofit2.Response;

import unnamed.AppUtils;
import unnamed.SmsSender;

/**
 * Asks the admin server for the latest release (AppApi.getVersion). A version code above this
 * app's sets the "sp_loto" flag sp_update, sp_force_update when the release says so, the text of
 * the update dialog and the APK address; the same or an older release clears both flags.
 * DrawerBaseActivity.onResume shows the dialog from them. Started with startForegroundService, so
 * it runs in the foreground (notification 228) until the check ends.
 */
public class CheckVersionService extends IntentService {

    public CheckVersionService() {
        super("CheckVersionService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SmsSender.createChannel(this, this, "check_version_channel_id", "check_version_channel", 228);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            Response<Version> response = AppUtils.createAppApi(AppUtils.createLodeRetrofit()).getVersion().execute();
            Version version = response.body();
            if (response.isSuccessful() && version != null) {
                long current = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                boolean update = version.getVersionCode() > current;
                // "sp_update_message" is the text SmsSender.updateMessage gives the dialog.
                getSharedPreferences("sp_loto", MODE_PRIVATE).edit()
                        .putBoolean("sp_update", update)
                        .putBoolean("sp_force_update", update && version.isForceUpdate())
                        .putString("sp_update_message", "Đã có phiên bản mới " + version.getVersionName() + ", vui lòng cập nhật!")
                        .putString("sp_update_url", version.getUrl())
                        .apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
