/*
 * Builds the launcher activity under Robolectric with phone permissions granted and checks that
 * its drawer has 12 items, with ids 6 and 10 absent. It then taps every remaining item in a fixed
 * order, each through its laid-out row, on the same activity. A fragment item must leave a resumed
 * fragment of the expected class in R.id.fragment_container. An activity item must start the
 * expected activity, and item 13's expected result depends on the clock. The @After hook removes
 * the UserConfig rows the launcher writes.
 */
package com.pro.ldviet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.Drawer;
import com.pro.ldviet.R;
import com.pro.ldviet.io.models.UserConfig;
import com.pro.ldviet.ui.fragment.ConversationAllFragment;
import com.pro.ldviet.ui.fragment.KetQuaLiveFragment;
import com.pro.ldviet.ui.fragment.LdListFragment;
import com.pro.ldviet.ui.fragment.LicenceFragment;
import com.pro.ldviet.ui.fragment.LoLiveFragment;
import com.pro.ldviet.ui.fragment.MautinFragment;
import com.pro.ldviet.ui.fragment.SettingFragment;
import com.pro.ldviet.ui.fragment.ThongkeKetQuaFragment;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.PersonalTableFragment;
import unnamed.RealmInstance;

/**
 * The launcher's drawer (notes/jobs.md §1): each item opens its screen, tapped as a user would;
 * with the licence refused (none stored), "Công nợ" (6) and "Kế toán" (10) are not there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DrawerTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        // the launcher's settings row (SmsSender.runTransaction) would outlive the test in the store
        RealmInstance realm = RealmInstance.getDefaultInstance();
        // Deletes the whole UserConfig table in one transaction; the instance fetched here is
        // closed afterwards, so each clear() opens and releases its own.
        realm.executeTransaction(r -> r.delete(UserConfig.class));
        realm.close();
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndTheRefusedLicenceDropsDebtsAndAccounting() {
        // Granted before the activity is built, because setup() runs it through onCreate, onStart
        // and onResume at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DrawerBaseActivity main = Robolectric.buildActivity(DrawerBaseActivity.class).setup().get();
        Drawer drawer = main.drawerManager;
        // getPosition returns -1 for an id that is not in the drawer, so these two checks show the
        // items were never added.
        assertEquals(12, drawer.getDrawerItems().size());
        assertEquals(-1, drawer.getPosition(6L));
        assertEquals(-1, drawer.getPosition(10L));

        Calendar now = Calendar.getInstance();
        // Minutes since midnight compared with 18 * 60 + 14 = 1094; at 18:20 the sum is 1100, so
        // the live screen is expected, while at 18:13 it is 1093 and a toast is expected instead.
        boolean liveOpen = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) >= 18 * 60 + 14;
        // LinkedHashMap keeps insertion order, so the taps follow this list on one activity; a
        // null value marks the item that must answer with a toast rather than a screen.
        Map<Long, Class<?>> screens = new LinkedHashMap<>();
        screens.put(1L, ConversationAllFragment.class);
        screens.put(2L, XuLyTinNhanActivity.class);
        screens.put(4L, LdListFragment.class);
        screens.put(14L, LoLiveFragment.class);
        screens.put(5L, ContactActivity.class);
        screens.put(7L, ThongkeKetQuaFragment.class);
        screens.put(9L, KetquaTructuyenActivity.class);
        screens.put(13L, liveOpen ? KetQuaLiveFragment.class : null);
        screens.put(11L, MautinFragment.class);
        screens.put(12L, PersonalTableFragment.class);
        screens.put(8L, SettingFragment.class);
        screens.put(0L, LicenceFragment.class);
        for (Map.Entry<Long, Class<?>> screen : screens.entrySet()) {
            clickItem(main, screen.getKey());
            Class<?> expected = screen.getValue();
            if (expected == null) {
                assertEquals("Chưa đến giờ trực tiếp!", ShadowToast.getTextOfLatestToast());
            } else if (Fragment.class.isAssignableFrom(expected)) {
                Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                assertEquals(expected, shown.getClass());
                assertTrue(shown.isResumed());
            } else {
                Intent started = shadowOf(main).getNextStartedActivity();
                // getNextStartedActivity pops started intents in order; implicit ones have no
                // component and are skipped until the explicit intent for the screen appears.
                while (started != null && started.getComponent() == null) {
                    started = shadowOf(main).getNextStartedActivity(); // the notification-access settings
                }
                assertEquals(expected.getName(), started.getComponent().getClassName());
            }
        }
    }

    /** Opens the drawer as a swipe would and taps the item's row. */
    static void clickItem(DrawerBaseActivity main, long id) {
        // Leaves the drawer open and the looper idle, so the next tap can start from whatever
        // screen this one opened.
        Drawer drawer = main.drawerManager;
        // Opening without animation makes the slider visible at once, with no animation frames to
        // run first.
        drawer.getDrawerLayout().openDrawer(drawer.getSlider(), false);
        RecyclerView list = drawer.getRecyclerView();
        int position = drawer.getPosition(id);
        // findViewHolderForAdapterPosition only returns rows that are laid out, so the list is
        // scrolled to the item and the looper idled before the lookup.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling after the click runs the fragment transaction or activity start that the click
        // posted, before the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
