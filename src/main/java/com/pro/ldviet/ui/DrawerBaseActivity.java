/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and one fragment container whose
 * content the drawer swaps. onCreate reads the licence info, builds the drawer (dropping some
 * items without a valid licence), starts the licence and version-check services, registers an
 * error broadcast receiver and prepares a date picker. The picked date, kept in
 * selectedTimeMillis, is shared state: onItemClick passes it to the screens it creates,
 * onPrepareOptionsMenu shows it as the timer item's title, and onDateSet pushes it into an already
 * shown conversation or statistics screen. selectionMode, set from the conversation list, changes
 * the toolbar, the back key and the menu. onResume shows an update dialog driven by shared
 * preferences. DownloadApkTask downloads an APK, compares its package and signatures with the
 * installed app, and only then opens the installer.
 */
package com.pro.ldviet.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.pro.ldviet.R;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.ThongKeKetQua;
import com.pro.ldviet.service.CheckVersionService;
import com.pro.ldviet.service.GetLicenseDataReceiver;
import com.pro.ldviet.service.KetQuaService;
import com.pro.ldviet.service.LicenseService;
import com.pro.ldviet.ui.fragment.ConversationAllFragment;
import com.pro.ldviet.ui.fragment.KetQuaLiveFragment;
import com.pro.ldviet.ui.fragment.KetoanOneFragment;
import com.pro.ldviet.ui.fragment.LdListFragment;
import com.pro.ldviet.ui.fragment.LicenceFragment;
import com.pro.ldviet.ui.fragment.LoLiveFragment;
import com.pro.ldviet.ui.fragment.MautinFragment;
import com.pro.ldviet.ui.fragment.SettingFragment;
import com.pro.ldviet.ui.fragment.ThongkeKetQuaFragment;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.AppUtils;
import unnamed.CancelUpdateClick;
import unnamed.DateUtilsKt;
import unnamed.ForceUpdateClick;
import unnamed.PersonalTableFragment;
import unnamed.SmsSender;

import unnamed.UpdateClick;
import androidx.fragment.app.FragmentManager;
import unnamed.SelectionCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import unnamed.RealmInstance;
import unnamed.RealmChangeListener;
import unnamed.RealmResults;

/**
 * The activity is its own drawer item, drawer state and navigation listener, as well as the
 * conversation selection callback and the date picker's listener, so all of these events come back
 * into this instance and share its fields.
 */
public class DrawerBaseActivity extends BaseActivity
        implements Drawer.OnDrawerItemClickListener,
        Drawer.OnDrawerListener,
        SelectionCallback,
        Drawer.OnDrawerNavigationListener,
        DatePickerDialog.OnDateSetListener {
    /**
     * Bound by ButterKnife.bind in onCreate. setSupportActionBar and setupDrawer both use it, so
     * they must run after the bind.
     */
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * onCreateOptionsMenu attaches it to the action_search item, which onPrepareOptionsMenu then
     * keeps hidden.
     */
    @BindView(R.id.search_view)
    public MaterialSearchView mSearchView;

    /**
     * Identifier of the drawer item whose screen fills the container, or -1 before any screen is
     * chosen. onItemClick uses it to ignore a click on the current item, onDateSet updates screens
     * 1 and 7 in place, and onPrepareOptionsMenu hides the timer item on screens 4 and 8.
     */
    public int currentMenuId = -1;
    /**
     * Set to now in onCreate and then changed in place by onDateSet. Its time of day is never
     * reset, so each picked date keeps the hour and minute from creation.
     */
    public Calendar calendar;
    /**
     * Created once in onCreate with today's date and shown from the timer menu item. Its picks
     * arrive in onDateSet.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Non-cancellable loading dialog created in onCreate. It is dismissed only through
     * hideProgressDialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Read from SmsSender in onCreate before setupDrawer, which uses it to decide which drawer
     * items to remove.
     */
    public LicenceInfo licenceInfo;
    public Drawer drawerManager;
    public AccountHeader accountHeader;
    /**
     * True while conversations are selected. onBackPressed, onPrepareOptionsMenu and the delete
     * action all branch on it.
     */
    public boolean selectionMode;
    /**
     * Given to LicenseService inside the start intent. onDestroy clears its callback.
     */
    public GetLicenseDataReceiver licenseReceiver;
    /**
     * Epoch milliseconds of the chosen date. It starts at the current time and is the value sent
     * as "timer" or "arg_timer" to the screens and activities opened from the drawer.
     */
    public long selectedTimeMillis;
    /**
     * These four references point at the most recently created instance of each screen. They are
     * assigned only in onItemClick, so each one stays set after its screen is replaced, which is
     * why the date and selection handlers also check currentMenuId.
     */
    public ConversationAllFragment conversationFragment;
    public ThongkeKetQuaFragment statisticsFragment;
    public KetoanOneFragment accountingFragment;
    public SettingFragment settingFragment;

    /**
     * Does nothing when the activity is finishing, when the dialog was never created (onCreate
     * returned early) or when the dialog is not showing.
     */
    public void hideProgressDialog() {
        if (!DrawerBaseActivity.this.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Must run after ButterKnife.bind and after licenceInfo is read, which is the order onCreate
     * follows. It assigns accountHeader and drawerManager, which onSaveInstanceState and the
     * selection handlers use later.
     */
    public final void setupDrawer() {
        // account header
        this.accountHeader = new AccountHeaderBuilder()
                .withActivity(this)
                .withCompactStyle(true)
                .withAccountHeader(R.layout.item_header)
                .withHeaderBackground(R.color.colorPrimaryDark)
                .withProfileImagesVisible(false)
                .build();
        // Empties the header's profile list so that only the custom item_header layout shows. Its
        // name field is then filled with the app name in white.
        this.accountHeader.clear();
        TextView tvUserName = (TextView) this.accountHeader.getView().findViewById(R.id.tv_user_fname);
        tvUserName.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvUserName.setText(getString(R.string.app_name));

        // drawer
        // The array position decides drawer order, while the identifier decides which case of
        // onItemClick() runs. For example, position 8 has identifier 10 and position 13 has
        // identifier 8. Identifier 3 is not used. Keep the identifiers in step with the switch in
        // onItemClick(). Items 2, 5, 6 and 9 are not selectable. These are exactly the identifiers
        // that onItemClick() handles by starting a separate activity without changing currentMenuId.
        this.drawerManager = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(mToolbar)
                .withAccountHeader(this.accountHeader, true)
                .withHeaderDivider(false)
                .withDrawerWidthDp(getResources().getInteger(R.integer.drawer_width_dp))
                .withTranslucentStatusBar(true)
                .addDrawerItems(
                        new PrimaryDrawerItem().withIdentifier(0L).withName(R.string.menu_0).withIcon(R.drawable.ic_home).withSelectedIcon(R.drawable.ic_home_actived),
                        new PrimaryDrawerItem().withIdentifier(1L).withName(R.string.menu_1).withIcon(R.drawable.ic_message).withSelectedIcon(R.drawable.ic_message_actived),
                        new PrimaryDrawerItem().withIdentifier(2L).withName(R.string.menu_2).withIcon(R.drawable.ic_handle_message).withSelectedIcon(R.drawable.ic_handle_message_actived).withSelectable(false),
                        new PrimaryDrawerItem().withIdentifier(4L).withName(R.string.menu_4).withIcon(R.drawable.ic_can_chuyen).withSelectedIcon(R.drawable.ic_can_chuyen_actived),
                        new PrimaryDrawerItem().withIdentifier(14L).withName("Lô live").withIcon(R.drawable.ic_baseline_attach_money).withSelectedIcon(R.drawable.ic_baseline_attach_money_active),
                        new PrimaryDrawerItem().withIdentifier(5L).withName(R.string.menu_5).withIcon(R.drawable.ic_contact_drawer).withSelectable(false),
                        new PrimaryDrawerItem().withIdentifier(6L).withName(R.string.menu_6).withIcon(R.drawable.ic_cong_no).withSelectable(false),
                        new PrimaryDrawerItem().withIdentifier(7L).withName(R.string.menu_7).withIcon(R.drawable.ic_thongke).withSelectedIcon(R.drawable.ic_thongke_actived),
                        new PrimaryDrawerItem().withIdentifier(10L).withName(R.string.menu_10).withIcon(R.drawable.ic_ketoan).withSelectedIcon(R.drawable.ic_ketoan_actived),
                        new PrimaryDrawerItem().withIdentifier(9L).withName(R.string.menu_8).withIcon(R.drawable.ic_ketqua).withSelectable(false),
                        new PrimaryDrawerItem().withIdentifier(13L).withName(R.string.menu_12).withIcon(R.drawable.ic_baseline_live).withSelectedIcon(R.drawable.ic_baseline_live_actived),
                        new PrimaryDrawerItem().withIdentifier(11L).withName(R.string.menu_11).withIcon(R.drawable.ic_receipt).withSelectedIcon(R.drawable.ic_receipt_actived),
                        new PrimaryDrawerItem().withIdentifier(12L).withName("Bảng thay cá nhân").withIcon(R.drawable.ic_dictionaty).withSelectedIcon(R.drawable.ic_dictionaty_active),
                        new PrimaryDrawerItem().withIdentifier(8L).withName(R.string.menu_9).withIcon(R.drawable.ic_settings).withSelectedIcon(R.drawable.ic_settings_actived))
                .withCloseOnClick(true)
                .withOnDrawerListener(this)
                .withOnDrawerItemClickListener(this)
                .withSelectedItem(this.currentMenuId)
                .withOnDrawerNavigationListener(this)
                .build();
        // Highlights the item with identifier 0 right after building. withSelectedItem above still
        // receives -1 at this point, because currentMenuId has not yet been set.
        this.drawerManager.setSelection(0L);
        LicenceInfo info = this.licenceInfo;
        // The outer test passes for a null, type-0 or expired licence. The inner test removes the
        // items only when the licence is null or expired. So a type-0 licence that is not expired
        // keeps identifiers 6 and 10, and any valid licence of another type keeps them as well.
        if (info == null || info.getType() == 0 || this.licenceInfo.getIsExpired()) {
            LicenceInfo currentInfo = this.licenceInfo;
            if (currentInfo == null || currentInfo.getIsExpired()) {
                // without a valid licence the debt and accounting items are removed
                this.drawerManager.removeItem(6L);
                this.drawerManager.removeItem(10L);
            }
        }
        // Replaces the toolbar's navigation icon with the white menu icon after the drawer builder
        // has attached its toggle to mToolbar.
        mToolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
    }

    // refreshes the options menu through the activity delegate
    @Override
    public void refreshSelection() {
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the delete and timer
        // items follow the current selectionMode.
        getDelegate().invalidateOptionsMenu();
    }

    // called when the selection of conversations changes
    @Override
    public void onSelectionChanged(boolean isSelected, int count) {
        // selectionMode is stored before the count is checked. For example,
        // onSelectionChanged(true, 3) sets the title to the formatted count of 3, turns the drawer
        // indicator off and shows the up arrow. A count of 0 restores the conversation title and
        // the drawer toggle.
        if (selectionMode != isSelected) {
            selectionMode = isSelected;
        }
        if (count > 0) {
            mToolbar.setTitle(getString(R.string.count_selected, AppUtils.formatNumber(count)));
            drawerManager.getActionBarDrawerToggle().setDrawerIndicatorEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            mToolbar.setTitle(getString(R.string.title_activity_conversation));
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            drawerManager.getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);
        }
    }


    @Override
    public void onBackPressed() {
        // In selection mode the back key never closes the drawer and never offers to exit. It
        // clears the selection only on screen 1 with a live conversation fragment. On any other
        // screen it does nothing.
        if (selectionMode) {
            if (currentMenuId == 1 && conversationFragment != null) {
                // clearSelection is handed to the fragment's realm, and then the toolbar and menu
                // are reset through onSelectionChanged(false, 0) and refreshSelection.
                conversationFragment.realm.T(conversationFragment::clearSelection);
                onSelectionChanged(false, 0);
                refreshSelection();
            }
        } else {
            // close the drawer first when it is open
            if (drawerManager != null && drawerManager.isDrawerOpen()) {
                drawerManager.closeDrawer();
                return;
            }
            // super.onBackPressed is never called, so the activity closes only through the
            // positive button of this confirmation dialog. The negative button only cancels the
            // dialog.
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.content("Bạn có muốn thoát không");
            dialogBuilder.onPositive((dialog, which) -> finish());
            dialogBuilder.onNegative((dialog, which) -> dialog.cancel());
            dialogBuilder.positiveText("Thoát");
            dialogBuilder.negativeText("Không");
            dialogBuilder.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Returns when BaseActivity has not set permissionsGranted, before the layout, the drawer,
        // the dialogs, the receivers or the services are set up.
        super.onCreate(savedInstanceState);
        if (!permissionsGranted)
            return;
        setContentView(R.layout.activity_main);

        // Binding must come first because the next line and setupDrawer read mToolbar.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // If the licence info cannot be read, the activity finishes before the drawer is built and
        // before any service starts.
        try {
            licenceInfo = SmsSender.getLicenceInfo();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        setupDrawer();

        progressDialog = new ProgressDialog(DrawerBaseActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.load));

        // A Handler built with no arguments here uses the main thread's looper, because onCreate
        // runs on that thread. licenseCallback is attached before the receiver is passed to the
        // service.
        licenseReceiver = new GetLicenseDataReceiver(new Handler());
        licenseReceiver.callback = licenseCallback;
        // Opens the system notification-listener settings when access is missing. It does not wait
        // for the user, and the rest of onCreate continues.
        if (!AppUtils.isNotificationListenerEnabled(this)) {
            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
        // The receiver travels in the "arg_receiver" extra so that LicenseService has a channel
        // back to this activity.
        Intent licenseServiceIntent = new Intent(Intent.ACTION_SYNC, null, this, LicenseService.class);
        licenseServiceIntent.putExtra("arg_receiver", licenseReceiver);
        LicenseService.starter.start(this, licenseServiceIntent);
        // From Android 8.0 (O) the service is started with startForegroundService, which obliges
        // the service to call startForeground soon after starting. Older versions use a plain
        // startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, CheckVersionService.class));
        } else {
            startService(new Intent(this, CheckVersionService.class));
        }
        // This registration is paired with unregisterReceiver in onDestroy.
        registerReceiver(errorReceiver, new IntentFilter("day_v88_error"));
        // A realm instance is taken for one transaction that runs SmsSender.runTransaction, and it
        // is closed right after.
        RealmInstance realm = RealmInstance.U();
        realm.T(transactionRealm -> SmsSender.runTransaction(this, transactionRealm));
        realm.close();
        // Calendar.MONTH is zero-based, like the picker's month argument, so the picker opens on
        // today without any adjustment. For example, March is passed as 2.
        calendar = Calendar.getInstance();
        selectedTimeMillis = calendar.getTimeInMillis();
        datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setTitle(getString(R.string.title_select_date));
        datePickerDialog.setOkText(R.string.ok);
        datePickerDialog.setCancelText(R.string.thoat);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
    }

    /**
     * Anonymous callback that overrides nothing. It is attached to licenseReceiver in onCreate.
     */
    public GetLicenseDataReceiver.Callback licenseCallback = new GetLicenseDataReceiver.Callback() {
    };

    @Override
    public void onDrawerOpened(View v) {
        // Hides the soft keyboard each time the drawer opens, so it does not stay over the drawer.
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onDrawerClosed(View v) {

    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    // The toolbar's up arrow, shown instead of the drawer toggle while conversations are selected,
    // acts as back: it clears the selection.
    @Override
    public boolean onNavigationClickListener(View clickedView) {
        onBackPressed();
        return true;
    }

    /**
     * Called when a drawer item is clicked.
     *
     * @param view       The view that was clicked
     * @param position   The position of the clicked item
     * @param drawerItem The drawerItem that this event represents
     * @return false once the item was handled, true for unknown items or when handling failed
     */
    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        // Every identifier in the drawer is 14 or less, so the cast to int keeps the value. A
        // click on the item already shown returns early and does not rebuild its screen.
        final int id = (int) drawerItem.getIdentifier();
        if (currentMenuId == id)
            return false;
        // Each screen case follows the same steps: set currentMenuId, replace the content of
        // fragment_container, then invalidate the menu so that the timer item's visibility matches
        // the new screen.
        try {
            switch (id) {
                case 0: {
                    currentMenuId = 0;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container, new LicenceFragment(), "License");
                    transaction.commit();
                    invalidateOptionsMenu();
                    break;
                }
                // The conversation screen gets the selected date as "timer" and is kept in
                // conversationFragment for onDateSet, onBackPressed and the delete action.
                case 1: {
                    currentMenuId = 1;
                    ConversationAllFragment conversationAll = new ConversationAllFragment();
                    Bundle args = new Bundle();
                    args.putLong("timer", selectedTimeMillis);
                    conversationAll.setArguments(args);
                    conversationFragment = conversationAll;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container, conversationFragment, "");
                    transaction.commit();
                    invalidateOptionsMenu();
                    break;
                }
                // Starts a separate activity with the date in "arg_timer". currentMenuId is left
                // as it was, so the previous screen is still treated as current.
                case 2:
                    Intent xulyTinNhanIntent = new Intent(this, XuLyTinNhanActivity.class);
                    xulyTinNhanIntent.putExtra("arg_timer", selectedTimeMillis);
                    startActivity(xulyTinNhanIntent);
                    break;
                case 4: {
                    currentMenuId = 4;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The list screen gets an empty argument bundle, so it receives no date.
                    Fragment ldListFragment = new LdListFragment();
                    ldListFragment.setArguments(new Bundle());
                    transaction.replace(R.id.fragment_container, ldListFragment, "");
                    transaction.commit();
                    invalidateOptionsMenu();
                    break;
                }
                case 5:
                    startActivity(new Intent(this, ContactActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(this, QuanLyCongNoActivity.class));
                    break;
                case 7: {
                    currentMenuId = 7;
                    // The statistics screen is kept in statisticsFragment so that onDateSet can
                    // recalculate it in place.
                    ThongkeKetQuaFragment thongKe = new ThongkeKetQuaFragment();
                    Bundle args = new Bundle();
                    args.putLong("timer", selectedTimeMillis);
                    thongKe.setArguments(args);
                    statisticsFragment = thongKe;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container, statisticsFragment, "");
                    transaction.commit();
                    invalidateOptionsMenu();
                    break;
                }
                case 10: {
                    currentMenuId = 10;
                    // Receives the date, but onDateSet does not refresh this screen later. A new
                    // date reaches it only when the screen is created again.
                    KetoanOneFragment ketoan = new KetoanOneFragment();
                    Bundle args = new Bundle();
                    args.putLong("timer", selectedTimeMillis);
                    ketoan.setArguments(args);
                    accountingFragment = ketoan;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container, accountingFragment, "");
                    transaction.commit();
                    invalidateOptionsMenu();
                    break;
                }
                case 9:
                    startActivity(new Intent(this, KetquaTructuyenActivity.class));
                    break;
                case 13: {
                    // This local Calendar shadows the field, so checking the clock leaves the
                    // selected date untouched. At 18:13 the toast shows and the highlight goes
                    // back to currentMenuId. At 18:14 or later the live screen opens.
                    Calendar calendar = Calendar.getInstance();
                    final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                    final int minute = calendar.get(Calendar.MINUTE);
                    // live results are only available from 18:14
                    if (hourOfDay < 18 || (hourOfDay == 18 && minute < 14)) {
                        Toast.makeText(this, "Chưa đến giờ trực tiếp!", Toast.LENGTH_LONG).show();
                        drawerManager.setSelection(currentMenuId);
                    } else {
                        currentMenuId = 13;
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragment_container, new KetQuaLiveFragment(), "");
                        transaction.commit();
                        invalidateOptionsMenu();
                    }
                    break;
                }
                case 8: {
                    currentMenuId = 8;
                    // While this screen is current, onPrepareOptionsMenu hides the timer item.
                    settingFragment = new SettingFragment();
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container, settingFragment, "");
                    transaction.commit();
                    invalidateOptionsMenu();
                    break;
                }
                case 11: {
                    currentMenuId = 11;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment mautinFragment = new MautinFragment();
                    mautinFragment.setArguments(new Bundle());
                    transaction.replace(R.id.fragment_container, mautinFragment, "");
                    transaction.commit();
                    invalidateOptionsMenu();
                    break;
                }
                case 14: {
                    currentMenuId = 14;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Fragment loLiveFragment = new LoLiveFragment();
                    loLiveFragment.setArguments(new Bundle());
                    transaction.replace(R.id.fragment_container, loLiveFragment, "");
                    transaction.commit();
                    invalidateOptionsMenu();
                    break;
                }
                case 12: {
                    currentMenuId = 12;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container, new PersonalTableFragment(), "");
                    transaction.commit();
                    invalidateOptionsMenu();
                    break;
                }
                // Identifiers with no case return true.
                default:
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    // called when a date is picked in the date picker dialog
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only year, month and day change, and the time of day from the calendar stays. If the
        // calendar was created at 10:30 on the 5th and the 3rd is picked, selectedTimeMillis
        // becomes 10:30 on the 3rd.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedTimeMillis = calendar.getTimeInMillis();
        // Refreshes the timer item's title to the new date.
        invalidateOptionsMenu();
        // Only screens 1 and 7 are updated in place. Any other screen gets the new date only when
        // onItemClick() next creates it.
        if (currentMenuId == 1 && conversationFragment != null) {
            // The new date is copied into the fragment, and the listener on its selected
            // conversations is handled through the fragment's realm results. The list is then
            // reloaded and handed to its adapter, in that order.
            conversationFragment.selectedDate = selectedTimeMillis;
            RealmResults results = conversationFragment.selectedConversations;
            RealmChangeListener listener = conversationFragment.selectionListener;
            results.r(listener, true);
            results.e.g(results, listener);
            conversationFragment.loadConversations();
            conversationFragment.adapter.setItems(conversationFragment.conversations);
        } else if (currentMenuId == 7 && statisticsFragment != null) {
            // totalResult is replaced with a new ThongKeKetQua before calculateResults runs. The
            // adapter and the total views are then refreshed from the recalculated fields.
            statisticsFragment.selectedDate = selectedTimeMillis;
            statisticsFragment.totalResult = new ThongKeKetQua();
            statisticsFragment.calculateResults();
            statisticsFragment.resultAdapter.setItems(statisticsFragment.results);
            statisticsFragment.updateTotalViews();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_conversion, menu);
        // The search view is attached only when the menu has action_search and the view was bound.
        // Both are checked for null.
        MenuItem item = menu.findItem(R.id.action_search);
        if (item != null && mSearchView != null)
            mSearchView.setMenuItem(item);
        return true;
    }

    @Override
    public void onDestroy() {
        // The three clean-up steps share one try block, so an exception in an earlier step skips
        // the later ones and is silently dropped.
        super.onDestroy();
        try {
            KetQuaService.foregroundHelper.stop(DrawerBaseActivity.this);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(227);
            unregisterReceiver(errorReceiver);
        } catch (Exception ignored) {

        }
        // Clearing the callback means results that arrive after destruction are not delivered to
        // this activity's callback.
        if (licenseReceiver != null)
            licenseReceiver.callback = null;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after each invalidate. Search is always hidden, and delete appears only in
        // selection mode. The timer shows the selected date and is hidden in selection mode and on
        // screens 4 and 8. For example, on screen 7 with no selection the date is visible.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_delete_selected).setVisible(selectionMode);
        final MenuItem timerItem = menu.findItem(R.id.timer);
        timerItem.setTitle(DateUtilsKt.formatShortDate(selectedTimeMillis));
        timerItem.setVisible(!selectionMode && currentMenuId != 4 && currentMenuId != 8);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete_selected:
                // The delete dialog opens only in selection mode on the conversation screen. Its
                // title carries the number of selected conversations. The negative button runs
                // deleteSelected, and the positive button does nothing but close.
                if (selectionMode &&
                        currentMenuId == 1 &&
                        conversationFragment != null) {
                    ConversationAllFragment fragment = conversationFragment;
                    AlertDialog deleteDialog = new AlertDialog.Builder(fragment.context, R.style.MaterialBaseTheme_Light_AlertDialog).create();
                    deleteDialog.setTitle(fragment.getString(R.string.title_delete_conversation_đialog, AppUtils.formatNumber(fragment.selectedConversations.size())));
                    deleteDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.delete), (dialog, which) -> fragment.deleteSelected(dialog, which));
                    deleteDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.thoat), ConversationAllFragment::onDialogNoOp);
                    deleteDialog.show();
                }
                break;
            case R.id.timer:
                // The isAdded check stops the same dialog fragment from being shown twice, which
                // FragmentManager would reject.
                if (datePickerDialog != null && !datePickerDialog.isAdded())
                    datePickerDialog.show(getSupportFragmentManager(), "DatePickerDialog");
                break;
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The drawer and header write their state into the bundle before it reaches the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        outState = this.drawerManager.saveInstanceState(outState);
        //add the values which need to be saved from the accountHeader to the bundle
        outState = this.accountHeader.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three flags come from the "sp_loto" preferences. The dialog shows on every resume
        // while sp_update is true. With sp_force_update, the dialog has only an update button and
        // cannot be cancelled.
        if (getSharedPreferences("sp_loto", MODE_PRIVATE).getBoolean("sp_update", false)) {
            if (getSharedPreferences("sp_loto", MODE_PRIVATE).getBoolean("sp_force_update", false)) {
                AlertDialog alertDialog = new AlertDialog.Builder(DrawerBaseActivity.this, R.style.LightDialog).create();
                alertDialog.setTitle(getString(R.string.update_notification));
                alertDialog.setMessage(SmsSender.updateMessage(DrawerBaseActivity.this));
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cập nhật", new ForceUpdateClick(this, this));
                alertDialog.setCancelable(false);
                alertDialog.show();
            } else {
                // The optional-update dialog is skipped only when sp_update_cancel holds exactly
                // 258. With any other value, including the default 0, it offers both update and
                // cancel.
                if (getSharedPreferences("sp_loto", MODE_PRIVATE).getInt("sp_update_cancel", 0) != 258) {
                    AlertDialog alertDialog = new AlertDialog.Builder(DrawerBaseActivity.this, R.style.LightDialog).create();
                    alertDialog.setTitle(getString(R.string.update_notification));
                    alertDialog.setMessage(SmsSender.updateMessage(DrawerBaseActivity.this));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cập nhật", new UpdateClick(this, this));
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Hủy", new CancelUpdateClick(this, this));
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
            }
        }
    }

    /**
     * Shows the "MessageError" extra of each error broadcast in a dialog. It is skipped while the
     * activity is finishing or destroyed, and any exception from showing the dialog is caught.
     */
    public BroadcastReceiver errorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String messageError = intent.getStringExtra("MessageError");
            if (!DrawerBaseActivity.this.isFinishing() && !DrawerBaseActivity.this.isDestroyed()) {
                try {
                    MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(DrawerBaseActivity.this);
                    dialogBuilder.title("Đẩy lên V88 có lỗi");
                    dialogBuilder.content(messageError);
                    dialogBuilder.onPositive((dialog, which) -> dialog.cancel());
                    dialogBuilder.positiveText("Ok");
                    dialogBuilder.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Inner AsyncTask. onPreExecute shows the progress dialog, doInBackground downloads urls[0]
     * and publishes percentage strings, onProgressUpdate moves the bar and onPostExecute closes
     * the dialog.
     */
    public class DownloadApkTask extends AsyncTask<String, String, String> {
        public ProgressDialog progressDialog;
        public Context context;

        public DownloadApkTask(Context context) {
            this.context = context;
        }

        @Override
        public String doInBackground(String... urls) {
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(urls[0]);
                // This first connection is used only to read the content length. The bytes are
                // read from a second stream opened by url.openStream.
                URLConnection connection = url.openConnection();
                connection.connect();

                // used for the 0-100% progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                input = new BufferedInputStream(url.openStream(), 8192);

                // The file goes to Download on external storage. The folder is created when
                // missing, and an earlier ldViet.apk is deleted before the new one is written.
                String destination = Environment.getExternalStorageDirectory() + "/Download/";
                File dir = new File(destination);
                dir.mkdirs();
                File file = new File(dir, "ldViet.apk");
                if (file.exists()) {
                    file.delete();
                }

                output = new FileOutputStream(file);

                byte data[] = new byte[1024];

                long total = 0;

                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    if (lenghtOfFile > 0) {
                        // total is a long, so total * 100 cannot overflow. For example, 500,000 of
                        // 2,000,000 bytes publishes "25".
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    }
                    output.write(data, 0, count);
                }

                // The streams are closed before the check so the APK is complete on disk.
                // closeQuietly in finally runs again on the same streams.
                output.flush();
                output.close();
                input.close();

                File toInstall = new File(Environment.getExternalStorageDirectory() + "/Download/ldViet.apk");
                // An APK that fails the check is deleted, and no installer is started.
                if (!isSignedLikeThisApp(toInstall)) {
                    toInstall.delete();
                    return null;
                }
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri apkUri = FileProvider.getUriForFile(context, "com.pro.ldviet.fileprovider", toInstall);
                    intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    intent.setData(apkUri);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    Uri apkUri = Uri.fromFile(toInstall);
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                closeQuietly(output);
                closeQuietly(input);
            }
            return null;
        }

        /**
         * Closes a stream that may be null, printing any failure instead of throwing it.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns false when the archive cannot be parsed, has no signatures or declares a
         * different package name. Otherwise it requires Arrays.equals, meaning the same signatures
         * in the same order as the installed app.
         */
        private boolean isSignedLikeThisApp(File apk) throws PackageManager.NameNotFoundException {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || !context.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        }

        @Override
        public void onProgressUpdate(String... progress) {
            // The value parsed here is the whole-number percentage string built in doInBackground.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String mString) {
            // Runs after every download, whether it succeeded or failed.
            progressDialog.cancel();
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread with a range of 0 to 100 to match the published
            // percentages. Cancelling the dialog only closes it, because nothing here cancels the
            // task.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading, please wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }
}
