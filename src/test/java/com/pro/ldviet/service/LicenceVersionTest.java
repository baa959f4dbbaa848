/*
 * Drives LicenseService and CheckVersionService against a StandInServer built on a temporary
 * folder; each test reads the server's URL from the ldviet.server system property. Each service is
 * started the way the app starts it. The recorded start intent is then taken back from the shadow
 * application, and onHandleIntent runs on the test thread, so the work finishes before the
 * assertions.
 */
package com.pro.ldviet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;
import unnamed.SmsSender;

/**
 * The licence and version checks against the admin stand-in: the licence is refused, a newer release is announced.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LicenceVersionTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws IOException {
        // The server is built on the rule's folder, so the release.txt that checkVersion writes
        // there lands in the server's folder.
        server = new StandInServer(0, data.getRoot().toPath());
        System.setProperty("ldviet.server", server.url());
    }

    @After
    public void stopServer() {
        server.close();
        // Cleared so that later test classes do not inherit the URL of a server that is already
        // closed.
        System.clearProperty("ldviet.server");
    }

    @Test
    public void licenceCheckIsRefusedStoresNothingAndTheGateStaysShut() {
        // Starts at -1, so if the callback never runs the assertion compares RESULT_REFUSED with
        // -1 and fails instead of passing on a default.
        int[] result = {-1};
        // The receiver posts through a main-looper handler, so the callback only fires once that
        // looper is idled.
        GetLicenseDataReceiver receiver = new GetLicenseDataReceiver(new Handler(Looper.getMainLooper()));
        receiver.callback = new GetLicenseDataReceiver.Callback() {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                result[0] = resultCode;
            }
        };
        Intent intent = new Intent(Intent.ACTION_SYNC, null, app, LicenseService.class);
        intent.putExtra("arg_receiver", receiver);
        LicenseService.starter.start(app, intent);
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(LicenseService.class, started).create().get().onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LicenseService.RESULT_REFUSED, result[0]);
        assertNull(SmsSender.getLicenceInfo());
    }

    @Test
    public void newerReleaseSetsTheUpdateFlagsTheSameVersionClearsThem() throws IOException {
        SharedPreferences prefs = app.getSharedPreferences("sp_loto", 0);
        checkVersion("300 3.0.0 true http://127.0.0.1:9/ldViet.apk");
        assertTrue(prefs.getBoolean("sp_update", false));
        assertTrue(prefs.getBoolean("sp_force_update", false));
        assertEquals("Đã có phiên bản mới 3.0.0, vui lòng cập nhật!", SmsSender.updateMessage(app));

        // The third field is still true here, yet both flags must end false, so a release that is
        // not newer clears the force flag as well.
        checkVersion("258 2.5.8 true");
        // The default is true, so these checks pass only if the keys are stored as false, not
        // merely absent.
        assertFalse(prefs.getBoolean("sp_update", true));
        assertFalse(prefs.getBoolean("sp_force_update", true));
    }

    /** DrawerBaseActivity's start of the check, then the service's work. */
    void checkVersion(String release) throws IOException {
        // The file is rewritten on each call, so the second check sees only the second release.
        Files.writeString(data.getRoot().toPath().resolve("release.txt"), release + "\n");
        app.startForegroundService(new Intent(app, CheckVersionService.class));
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(CheckVersionService.class, started).create().get().onHandleIntent(started);
    }
}
