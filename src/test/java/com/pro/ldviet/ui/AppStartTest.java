/*
 * Checks what the app does when the system starts it under Robolectric: the application object and
 * its push setting, then a first run. On that run the launcher sends the user to the setup screen,
 * and once every requested permission is granted, setup sends them back to the launcher with its
 * licence screen and two background services. A push message is shown as a notification. Results
 * are read through Robolectric shadows of the activities, the application and the notification
 * manager. The settings row the launcher writes is deleted after each test, so the next test
 * starts from a first run again.
 */
package com.pro.ldviet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.pro.ldviet.LotoApplication;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.service.CheckVersionService;
import com.pro.ldviet.service.LicenseService;
import com.pro.ldviet.service.MyFirebaseMessagingService;
import com.pro.ldviet.ui.fragment.LicenceFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.RealmInstance;
import unnamed.SmsSender;

/**
 * The application's start, first-run setup from the launcher and a push message,
 * all from LotoApplication as the system starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppStartTest {
    /**
     * The application Robolectric created for the run; each test reads permissions, started
     * services and preferences through it.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        // the launcher's settings row (SmsSender.runTransaction) would outlive the test in the store
        RealmInstance realm = RealmInstance.getDefaultInstance();
        // Deletes every UserConfig row in one transaction; the handle is closed afterwards so each
        // call of clear() opens and releases its own.
        realm.executeTransaction(r -> r.delete(UserConfig.class));
        realm.close();
    }

    @Test
    public void appStartTurnsPushOnAndSavesNoTokenWithoutGoogle() {
        // Robolectric builds the application class the manifest names, so this fails if the
        // manifest points to another class.
        assertTrue(app instanceof LotoApplication);
        // Push must already be switched on by the application's start, before any screen has run.
        assertTrue(SmsSender.isPushEnabled(app));
        // Nothing may be stored under sp_fcm_token in the sp_loto preferences; the null default is
        // returned only when the key is absent.
        assertNull(app.getSharedPreferences("sp_loto", Context.MODE_PRIVATE).getString("sp_fcm_token", null));
    }

    @Test
    public void firstRunGoesToSetupAndWithThePermissionsBackToTheLauncher() {
        // A launcher built before setup is done builds no drawer and starts the setup screen
        // instead.
        DrawerBaseActivity launcher = Robolectric.buildActivity(DrawerBaseActivity.class).setup().get();
        assertNull(launcher.drawerManager);
        // getNextStartedActivity takes the oldest intent the launcher started, so this is its
        // first one.
        Intent toSetup = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), toSetup.getComponent().getClassName());

        FirstActivity setup = Robolectric.buildActivity(FirstActivity.class, toSetup).setup().get();
        assertEquals("Cài đặt", setup.mToolbar.getTitle());
        // The last permission request the setup screen made while starting; its permissions and
        // request code are replayed below.
        ShadowActivity.PermissionsRequest asked = shadowOf(setup).getLastRequestedPermission();
        assertEquals(7, asked.requestedPermissions.length);
        // Granting in the shadow application makes later permission checks pass; the callback
        // below only tells the screen the result.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // One PERMISSION_GRANTED per requested permission, matching the seven-entry request array
        // index by index.
        int[] granted = new int[7];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        setup.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        // With all seven granted, setup finishes itself, marks setup done and stores the device id
        // as the authentication's IMEI.
        assertTrue(setup.isFinishing());
        assertTrue(SmsSender.isSetupDone(app));
        assertEquals(unnamed.AppUtils.getDeviceId(app), SmsSender.getAuthentication(app).getImei());
        Intent toLauncher = shadowOf(setup).getNextStartedActivity();
        assertEquals(DrawerBaseActivity.class.getName(), toLauncher.getComponent().getClassName());
        // A fresh launcher built from setup's intent now finds setup done and builds its normal
        // content.
        DrawerBaseActivity main = Robolectric.buildActivity(DrawerBaseActivity.class, toLauncher).setup().get();
        // Runs the posted fragment transaction so the licence fragment is attached before it is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("License") instanceof LicenceFragment);
        // Started services come off the queue in order: the licence service first, then the
        // version check.
        assertEquals(LicenseService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(CheckVersionService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void pushMessageIsShownAsANotification() {
        // Shaped as the messaging library delivers a push, with its event action and the
        // gcm.notification title and body extras.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MyFirebaseMessagingService.class);
        push.putExtra("gcm.notification.title", "LdViet");
        push.putExtra("gcm.notification.body", "Đã có kết quả hôm nay");
        // startCommand(0, 1) calls onStartCommand with no flags and start id 1, delivering the
        // push as the system would start the service.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) is the first notification posted; its extras must carry the pushed title and body
        // unchanged.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("LdViet", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Đã có kết quả hôm nay", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
