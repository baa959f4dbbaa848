/*
 * Drives the One789 account screen through Robolectric against a StandInServer built over a
 * temporary folder of account and limit files, reached through the ldviet.server system property.
 * start() writes the files, starts the server and empties the account and contact tables; stop()
 * closes the server, empties the tables again and drops the property. One test signs in with a
 * wrong and then a right password and checks the stored account, its limits, its priority and its
 * contact. The other edits stored accounts' prices, priority and deletion. addAccount and waitFor
 * are static so other tests can sign in the same way.
 */
package com.pro.ldviet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pro.ldviet.R;
import com.pro.ldviet.ShadowRetrofitPlatform;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Viet88Account;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.RealmInstance;

/**
 * The One789 account screen, opened directly (SettingFragment shows it only to VIP licences): a One789 account is signed
 * in against the accounts stand-in and stored with its limits; its prices are kept within them and
 * one account is the priority.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class Viet88AddAccountActivityTest {
    /**
     * Each test gets a fresh folder, so the server reads only the two files written in start().
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One default Realm handle for the whole test instance; stop() closes it only after its last
     * clear(), which still needs it open.
     */
    final RealmInstance realm = RealmInstance.getDefaultInstance();

    @Before
    public void start() throws Exception {
        Path dir = data.getRoot().toPath();
        // One account, demo with password demo123; the refused sign-in below depends on "wrong"
        // not matching it.
        Files.writeString(dir.resolve("accounts.txt"), "demo demo123 500000000\n");
        // Two limit lines for demo; the first test reads back 500 as getLo1Con and 10000 as
        // getLoMax, the values of the second line.
        Files.writeString(dir.resolve("limits.txt"), "demo 0 0 1000 20000\ndemo 0 1 500 10000\n");
        server = new StandInServer(0, dir);
        // Code that reads this property reaches the server; stop() clears it so later tests do not
        // inherit the URL.
        System.setProperty("ldviet.server", server.url());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Emptying the tables first means the counts asserted below see only rows this test makes.
        clear();
    }

    @After
    public void stop() {
        server.close();
        clear();
        realm.close();
        System.clearProperty("ldviet.server");
    }

    void clear() {
        realm.beginTransaction();
        realm.delete(Viet88Account.class);
        realm.delete(ContactLoto.class);
        realm.commitTransaction();
    }

    @Test
    public void addingAnAccountSignsInAndStoresItAWrongPasswordIsRefused() throws Exception {
        // arg_add_new opens the screen for a new account rather than on a stored id.
        Viet88AddAccountActivity screen = Robolectric.buildActivity(Viet88AddAccountActivity.class,
                new Intent(app, Viet88AddAccountActivity.class).putExtra("arg_add_new", true)).setup().get();
        // The new-account form starts with the mLnMax block hidden.
        assertEquals(View.GONE, screen.mLnMax.getVisibility());

        screen.mEtName.setText("demo");
        screen.mEtPassword.setText("wrong");
        screen.mBtLogin.performClick();
        // The sign-in answer arrives asynchronously, so the test waits, pumping the main looper,
        // until a toast appears.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ki\u1ec3m tra l\u1ea1i t\u00ean \u0111\u0103ng nh\u1eadp ho\u1eb7c m\u1eadt kh\u1ea9u!"));
        // A refused sign-in stores no account.
        assertEquals(0, realm.where(Viet88Account.class).count());

        screen.mEtPassword.setText("demo123");
        screen.mBtLogin.performClick();
        // A successful sign-in finishes the screen, which is the signal that the account has been
        // written.
        waitFor(screen::isFinishing);
        Viet88Account stored = realm.where(Viet88Account.class).equalTo("username", "demo").findFirst();
        assertTrue(stored.getToken().length() > 0);
        assertEquals(500.0, stored.getLo1Con(), 0);
        assertEquals(10000.0, stored.getLoMax(), 0);
        // With no other account stored, the new one is made the priority account.
        assertTrue(stored.isUuTien());
        // The screen starts a next activity and hands it the new account's id as arg_acc_id; 0 is
        // only the default used if the extra is absent.
        assertEquals(stored.getId(), shadowOf(screen).getNextStartedActivity().getLongExtra("arg_acc_id", 0));
        // with the contact under which the services book what is played to it
        assertEquals(1, realm.where(ContactLoto.class).equalTo("name", "demo").equalTo("isViet88", true).count());
    }

    /** Adds the One789 account "demo" as the user does, signed in on this screen; returns it stored. */
    public static Viet88Account addAccount() throws InterruptedException {
        // Callers must have the server and the ldviet.server property prepared as start() does,
        // since the sign-in checks demo and demo123 against that accounts file.
        Application app = RuntimeEnvironment.getApplication();
        Viet88AddAccountActivity screen = Robolectric.buildActivity(Viet88AddAccountActivity.class,
                new Intent(app, Viet88AddAccountActivity.class).putExtra("arg_add_new", true)).setup().get();
        screen.mEtName.setText("demo");
        screen.mEtPassword.setText("demo123");
        screen.mBtLogin.performClick();
        waitFor(screen::isFinishing);
        return RealmInstance.getDefaultInstance().where(Viet88Account.class).equalTo("username", "demo").findFirst();
    }

    @Test
    public void pricesAreSavedWithinTheirMaximaTheSavedAccountTakesThePriorityAndCanBeDeleted() {
        // Two accounts are seeded directly; the second is explicitly made non-priority, so the
        // save below has to move the priority to it.
        Viet88Account first = new Viet88Account(1);
        first.setUsername("first");
        Viet88Account second = new Viet88Account(2);
        second.setUsername("second");
        second.setUuTien(false);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(first);
        realm.copyToRealmOrUpdate(second);
        realm.commitTransaction();
        // arg_acc_id opens the screen on the stored account with id 2.
        Viet88AddAccountActivity screen = Robolectric.buildActivity(Viet88AddAccountActivity.class,
                new Intent(app, Viet88AddAccountActivity.class).putExtra("arg_acc_id", 2L)).setup().get();

        // 12000 is over the account's lô maximum: the save is refused with a toast and the screen
        // stays open.
        screen.etContactViet88Lo.setText("12000");
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertEquals("C\u00e0i \u0111\u1eb7t l\u00f4 v\u01b0\u1ee3t qu\u00e1 h\u1ea1n m\u1ee9c!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // 9000 is within the maximum, and checking cbUuTien asks for this account to become the
        // priority one.
        screen.etContactViet88Lo.setText("9000");
        screen.cbUuTien.setChecked(true);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertTrue(screen.isFinishing());
        assertEquals(9000.0, realm.where(Viet88Account.class).equalTo("id", 2L).findFirst().getViet88Lo(), 0);
        // After the save, account 2 is the one priority account, so the save took the priority
        // away from account 1.
        assertEquals(2L, realm.where(Viet88Account.class).equalTo("isUuTien", true).findFirst().getId());
        assertEquals(1, realm.where(Viet88Account.class).equalTo("isUuTien", true).count());

        screen = Robolectric.buildActivity(Viet88AddAccountActivity.class,
                new Intent(app, Viet88AddAccountActivity.class).putExtra("arg_acc_id", 1L)).setup().get();
        // Delete asks for confirmation first; only the dialog's positive button removes the row.
        screen.mBtXoa.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion runs as work queued on the main looper, so the looper is drained before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(realm.where(Viet88Account.class).equalTo("id", 1L).findFirst());
        // Once the account is gone, the delete button is hidden.
        assertEquals(View.GONE, screen.mBtXoa.getVisibility());
    }

    /**
     * Polls up to 100 times, each round running queued main-looper tasks and then sleeping 100 ms,
     * so about ten seconds in all. The condition is tested before each round, so a condition that
     * already holds returns at once. The final assertTrue fails the test if the condition never
     * became true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
