/*
 * Runs the app under Robolectric against a StandInServer and records every screen it reaches. run
 * walks the first-run path, then clicks each drawer item in turn. After each step,
 * runStartedServices plays out the service intents the app queued, and nextStartedScreen picks the
 * next activity of this app to build. shot idles the main looper, then png draws a decor view and
 * collectTexts gathers its visible texts. texts is set only inside run's try block, so shot and
 * png can be called only from there.
 */
package com.pro.ldviet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.pro.ldviet.ui.DrawerBaseActivity;
import com.pro.ldviet.ui.FirstActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * The start command (README): `mvn -Dtest=StartApp test`. Starts the stand-in servers, runs the app
 * from LotoApplication and the launcher as a phone would on its first run (the setup screen, the
 * seven permissions granted, the launcher with its drawer, the services it starts), then opens each
 * drawer item. Each screen it lands on is written as a PNG to <build dir>/screenshots, and the
 * texts it shows to texts.txt there. Not a test: surefire's default patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * The single application that the shadows queue started activities, services and permissions
     * on.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The screenshots folder goes under the build.dir system property, or under "target" when that
     * property is not set.
     */
    final File out = new File(System.getProperty("build.dir", "target"), "screenshots");
    /**
     * Null until run opens texts.txt; shot and png write through it.
     */
    PrintWriter texts;

    @Test
    public void run() throws Exception {
        // Created first so that the texts.txt writer and every PNG stream can open their files;
        // the result is ignored when the folder already exists.
        out.mkdirs();
        // Both resources close in reverse order at the end of the block, even when a step throws.
        try (StandInServer server = new StandInServer(0, Path.of("stubs/standin/data"));
             PrintWriter writer = new PrintWriter(new File(out, "texts.txt"), StandardCharsets.UTF_8)) {
            // Set before the first activity is built, so any code that reads these properties at
            // start sees this run's server; the finally block clears them for later tests in the
            // same JVM.
            System.setProperty("ldviet.server", server.url());
            System.setProperty("ldviet.realtime", server.realtimeUrl());
            texts = writer;

            // first run: the launcher sends the user to setup
            Activity launcher = Robolectric.buildActivity(DrawerBaseActivity.class).setup().get();
            // On a first run the launcher's only useful start is the setup screen, so its intent
            // is taken as it stands and used to build FirstActivity.
            Intent toSetup = shadowOf(launcher).getNextStartedActivity();
            FirstActivity setup = Robolectric.buildActivity(FirstActivity.class, toSetup).setup().get();
            shot("01-setup", setup);
            // the user allows the seven permissions the system asks for
            ShadowActivity.PermissionsRequest asked = shadowOf(setup).getLastRequestedPermission();
            // Granting on the shadow application makes later permission checks pass; the result
            // callback alone would leave the permissions denied.
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            // One GRANTED entry for each requested name, in the same order, as the system reports
            // them.
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            setup.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

            // The launcher built from the intent that setup starts once the permissions are in.
            DrawerBaseActivity main = Robolectric.buildActivity(DrawerBaseActivity.class,
                    shadowOf(setup).getNextStartedActivity()).setup().get();
            // Runs the work started by the launcher's creation before the home shot, so results
            // from that work can show in it.
            runStartedServices();
            shot("02-home", main);
            Drawer drawer = main.drawerManager;
            // With animation off, the drawer is fully open at the next idle.
            drawer.getDrawerLayout().openDrawer(drawer.getSlider(), false);
            shot("03-drawer", main);

            // Numbers the shots after 01 to 03; with %02d the fifth item becomes "08-menu-<id>",
            // so the names sort in click order.
            int n = 4;
            // Iterates over a copy, so any change to the drawer's items during a click cannot
            // disturb the loop.
            for (IDrawerItem<?, ?> item : new ArrayList<>(drawer.getDrawerItems())) {
                long id = item.getIdentifier();
                String name = String.format("%02d-menu-%d", n++, id);
                // Reopened for each item, because the previous click closed it.
                drawer.getDrawerLayout().openDrawer(drawer.getSlider(), false);
                RecyclerView list = drawer.getRecyclerView();
                int position = drawer.getPosition(id);
                // The scroll and the idle lay the row out; findViewHolderForAdapterPosition gives
                // null for a row that is not laid out, and the click would then throw.
                list.scrollToPosition(position);
                idle();
                list.findViewHolderForAdapterPosition(position).itemView.performClick();
                // the drawer's delayed close, then its end: its animation does not run here
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                drawer.getDrawerLayout().closeDrawer(drawer.getSlider(), false);
                runStartedServices();
                // Null when the click stayed on the launcher, for example when it only swapped the
                // content or showed a dialog.
                Intent started = nextStartedScreen(main);
                if (started != null) {
                    // asSubclass throws ClassCastException if the component is not an Activity.
                    Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                    Activity opened = Robolectric.buildActivity(screen, started).setup().get();
                    runStartedServices();
                    shot(name, opened);
                    // Finished before the next item, so the next click's intents are read from the
                    // launcher again.
                    opened.finish();
                } else {
                    shot(name, main);
                }
            }
        } finally {
            // Always runs, even after a failure, so no later test sees this server's addresses.
            System.clearProperty("ldviet.server");
            System.clearProperty("ldviet.realtime");
        }
    }

    /** The next activity of this app that was started (other intents, e.g. settings, are skipped). */
    Intent nextStartedScreen(Activity from) {
        Intent intent;
        // Drains the queue up to the first match: each intent skipped here is gone for later
        // calls. Intents without a component are skipped too.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    /** Runs the services the app started, as the system would: an IntentService's work runs here. */
    void runStartedServices() throws Exception {
        Intent intent;
        // Reads the queue again after each service, so services started by other services are run
        // too.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Service service = Robolectric.buildService(cls, intent).create().get();
            // The work runs here, synchronously, rather than on the IntentService's own worker
            // thread. getMethod finds only public methods, so each such service must override
            // onHandleIntent as public, or NoSuchMethodException is thrown.
            if (service instanceof IntentService) {
                Method work = cls.getMethod("onHandleIntent", Intent.class);
                work.invoke(service, intent);
            } else {
                // Flags 0 and start id 1 stand for a first, plain start.
                service.onStartCommand(intent, 0, 1);
            }
            // Lets work each service posted to the main thread finish before the next one runs.
            idle();
        }
    }

    static void idle() {
        // Runs only what is due now on the main looper; delayed posts wait, which is why the
        // drawer loop uses idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes the window (and a dialog over it, if one shows) as PNGs, and the texts they show. */
    void shot(String name, Activity activity) throws IOException {
        // Idles first so that pending layout and posted updates appear in both the picture and the
        // texts.
        idle();
        texts.println("== " + name + " (" + activity.getClass().getSimpleName() + ", title: " + activity.getTitle() + ")");
        png(name, activity.getWindow().getDecorView());
        // The latest dialog may belong to an earlier screen; only a showing one is written, and
        // dismissing it keeps it out of later shots.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.println("-- dialog");
            png(name + "-dialog", dialog.getWindow().getDecorView());
            dialog.dismiss();
        }
        if (ShadowToast.getLatestToast() != null) {
            texts.println("-- toast: " + ShadowToast.getTextOfLatestToast());
            // Reset so each toast is reported only once.
            ShadowToast.reset();
        }
        // Flushed after each shot, so texts.txt keeps everything written so far if a later step
        // fails.
        texts.flush();
    }

    void png(String name, View root) throws IOException {
        // createBitmap rejects a zero size, so a view that has not been laid out yields a 1×1
        // image rather than an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream os = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // A view's texts follow its PNG in texts.txt, in depth-first order.
        List<String> shown = new ArrayList<>();
        collectTexts(root, shown);
        for (String text : shown) {
            texts.println(text);
        }
    }

    static void collectTexts(View view, List<String> shown) {
        // INVISIBLE and GONE views are skipped together with all of their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only drawer children have a non-zero gravity; the content child has 0 and is always
        // read.
        if (view.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity != 0
                && !((DrawerLayout) view.getParent()).isDrawerVisible(view)) {
            return; // a closed drawer
        }
        // Subclasses such as Button and EditText count as well; whitespace-only texts are dropped
        // and the rest are trimmed.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                shown.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), shown);
            }
        }
    }
}
