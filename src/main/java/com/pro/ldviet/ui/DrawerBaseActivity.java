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
import com.mikepenz.materialdrawer.view.BezelImageView;
import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;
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

import com.mikepenz.materialize.util.UIUtils;
import unnamed.UpdateClick;
import unnamed.a30;
import unnamed.a40;
import androidx.fragment.app.FragmentManager;
import unnamed.c30;
import unnamed.d30;
import unnamed.SelectionCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import unnamed.e0;
import unnamed.e10;
import unnamed.e30;
import unnamed.ea;
import unnamed.f30;
import unnamed.g30;
import unnamed.g40;
import androidx.fragment.app.FragmentTransaction;
import unnamed.h30;
import unnamed.h40;
import androidx.core.content.ContextCompat;
import unnamed.j30;
import androidx.appcompat.app.AlertDialog;
import unnamed.k30;
import unnamed.k40;
import unnamed.l20;
import unnamed.l30;
import unnamed.l40;
import unnamed.RealmInstance;
import unnamed.m30;
import unnamed.m4;
import unnamed.n30;
import unnamed.o30;
import unnamed.og0;
import unnamed.p30;
import unnamed.p40;
import unnamed.q10;
import unnamed.q30;
import unnamed.q4;
import unnamed.q40;
import unnamed.r30;
import unnamed.s30;
import unnamed.t30;
import unnamed.v40;
import unnamed.w20;
import unnamed.w40;
import unnamed.y30;
import unnamed.z20;
import unnamed.z30;
import unnamed.LotoDatabaseResults2;

/**
 * Hosts the navigation drawer and swaps screens into R.id.fragment_container by drawer item
 * identifier. currentMenuId holds the identifier of the screen shown; screens opened as separate
 * activities never change it.
 */
public class DrawerBaseActivity extends BaseActivity
        implements c30.a,
        c30.c,
        SelectionCallback,
        c30.d,
        DatePickerDialog.OnDateSetListener {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.search_view)
    public MaterialSearchView mSearchView;

    public int currentMenuId = -1;
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    public ProgressDialog progressDialog;
    public LicenceInfo licenceInfo;
    public c30 drawerManager;
    public z20 accountHeader;
    public boolean selectionMode;
    public GetLicenseDataReceiver licenseReceiver;
    public long selectedTimeMillis;
    public ConversationAllFragment conversationFragment;
    public ThongkeKetQuaFragment statisticsFragment;
    public KetoanOneFragment accountingFragment;
    public SettingFragment settingFragment;

    public void hideProgressDialog() {
        // Dismissing while the activity is finishing can fail on a detached window, so that case
        // is left alone.
        if (!DrawerBaseActivity.this.isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void setupDrawer() {
        g40.b topPosition = g40.b.TOP;
        g40.b noPosition = g40.b.NONE;
        // account header
        a30 headerBuilder = new a30();
        headerBuilder.p = this;
        headerBuilder.q = true;
        headerBuilder.i(R.layout.item_header);
        headerBuilder.x = new y30(R.color.colorPrimaryDark);
        headerBuilder.z = false;
        if (headerBuilder.M == null) {
            headerBuilder.i(-1);
        }
        headerBuilder.b = headerBuilder.M.findViewById(r30.material_drawer_account_header);
        headerBuilder.a = (Guideline) headerBuilder.M.findViewById(r30.material_drawer_statusbar_guideline);
        int defaultHeaderHeight = headerBuilder.p.getResources().getDimensionPixelSize(p30.material_drawer_account_header_height);
        int statusBarHeight = UIUtils.getStatusBarHeight(headerBuilder.p, true);
        int headerHeight;
        // Because q is set to true above, the compact height dimension is used.
        if (headerBuilder.q) {
            headerHeight = headerBuilder.p.getResources()
                    .getDimensionPixelSize(p30.material_drawer_account_header_height_compact);
        } else {
            headerHeight = (int) (UIUtils.getScreenWidth(headerBuilder.p) * 0.5625);
        }
        // With w set, the guideline starts below the status bar and the height grows to make room
        // for it. A compact header adds the status bar outright: 168 + 24 gives 192. A non-compact
        // header is raised to the default plus the status bar only when it would otherwise leave
        // less than the default height below the bar.
        if (headerBuilder.w) {
            headerBuilder.a.setGuidelineBegin(statusBarHeight);
            if (headerBuilder.q) {
                headerHeight += statusBarHeight;
            } else if (headerHeight - statusBarHeight <= defaultHeaderHeight) {
                headerHeight = defaultHeaderHeight + statusBarHeight;
            }
        }
        View headerRoot = headerBuilder.M;
        if (headerRoot != null) {
            ViewGroup.LayoutParams rootParams = headerRoot.getLayoutParams();
            if (rootParams != null) {
                rootParams.height = headerHeight;
                headerBuilder.M.setLayoutParams(rootParams);
            }
            View accountHeaderView = headerBuilder.M.findViewById(r30.material_drawer_account_header);
            if (accountHeaderView != null) {
                ViewGroup.LayoutParams accountHeaderParams = accountHeaderView.getLayoutParams();
                if (accountHeaderParams != null) {
                    accountHeaderParams.height = headerHeight;
                    accountHeaderView.setLayoutParams(accountHeaderParams);
                }
            }
            View backgroundView = headerBuilder.M.findViewById(r30.material_drawer_account_header_background);
            if (backgroundView != null) {
                ViewGroup.LayoutParams backgroundParams = backgroundView.getLayoutParams();
                backgroundParams.height = headerHeight;
                backgroundView.setLayoutParams(backgroundParams);
            }
        }
        ImageView headerBackground = headerBuilder.c = (ImageView) headerBuilder.M.findViewById(r30.material_drawer_account_header_background);
        w40.c(headerBuilder.x, headerBackground, p40.c.ACCOUNT_HEADER.name());
        ImageView.ScaleType scaleType = headerBuilder.y;
        if (scaleType != null) {
            headerBuilder.c.setScaleType(scaleType);
        }
        int selectionTextColor = v40.b(null, headerBuilder.p, n30.material_drawer_header_selection_text, o30.material_drawer_header_selection_text);
        int selectionSubtextColor = v40.b(null, headerBuilder.p, n30.material_drawer_header_selection_subtext,
                o30.material_drawer_header_selection_subtext);
        Context headerContext = headerBuilder.p;
        TypedValue typedValue = new TypedValue();
        headerContext.getTheme().resolveAttribute(q40.selectableItemBackground, typedValue, true);
        headerBuilder.o = typedValue.resourceId;
        headerBuilder.d(headerBuilder.k, true);
        ImageView switcherView = headerBuilder.e = (ImageView) headerBuilder.M.findViewById(r30.material_drawer_account_header_text_switcher);
        w20 dropDownIcon = new w20(headerBuilder.p, a40.a.mdf_arrow_drop_down);
        int dropDownSizeRes = p30.material_drawer_account_header_dropdown;
        int dropDownSize = dropDownIcon.a.getResources().getDimensionPixelSize(dropDownSizeRes);
        dropDownIcon.c = dropDownSize;
        dropDownIcon.b = dropDownSize;
        dropDownIcon.setBounds(0, 0, dropDownSize, dropDownSize);
        dropDownIcon.invalidateSelf();
        int dropDownPaddingRes = p30.material_drawer_account_header_dropdown_padding;
        dropDownIcon.h(dropDownIcon.a.getResources().getDimensionPixelSize(dropDownPaddingRes));
        dropDownIcon.b(selectionSubtextColor);
        switcherView.setImageDrawable(dropDownIcon);
        headerBuilder.d = (BezelImageView) headerBuilder.b.findViewById(r30.material_drawer_account_header_current);
        headerBuilder.f = (TextView) headerBuilder.b.findViewById(r30.material_drawer_account_header_name);
        headerBuilder.g = (TextView) headerBuilder.b.findViewById(r30.material_drawer_account_header_email);
        headerBuilder.f.setTextColor(selectionTextColor);
        headerBuilder.g.setTextColor(selectionSubtextColor);
        headerBuilder.h = (BezelImageView) headerBuilder.b.findViewById(r30.material_drawer_account_header_small_first);
        headerBuilder.i = (BezelImageView) headerBuilder.b.findViewById(r30.material_drawer_account_header_small_second);
        headerBuilder.j = (BezelImageView) headerBuilder.b.findViewById(r30.material_drawer_account_header_small_third);
        headerBuilder.c();
        headerBuilder.b();
        c30 existingDrawer = headerBuilder.Q;
        if (existingDrawer != null) {
            View headerView = headerBuilder.M;
            boolean headerAtTop = headerBuilder.u;
            boolean headerDivider = headerBuilder.v;
            existingDrawer.a.U.clear();
            if (headerAtTop) {
                q10 headerAdapter = existingDrawer.a.U;
                k40[] headerItems = new k40[1];
                g40 headerItem = new g40();
                headerItem.k = headerView;
                headerItem.m = headerDivider;
                headerItem.j = null;
                headerItem.l = topPosition;
                headerItems[0] = headerItem;
                headerAdapter.e(headerItems);
            } else {
                q10 headerAdapter = existingDrawer.a.U;
                k40[] headerItems = new k40[1];
                g40 headerItem = new g40();
                headerItem.k = headerView;
                headerItem.m = headerDivider;
                headerItem.j = null;
                headerItem.l = noPosition;
                headerItems[0] = headerItem;
                headerAdapter.e(headerItems);
            }
            ViewGroup drawerList = com.pro.ldviet.R;
            drawerList.setPadding(drawerList.getPaddingLeft(), 0, com.pro.ldviet.R.getPaddingRight(), com.pro.ldviet.R.getPaddingBottom());
        }
        headerBuilder.p = null;
        z20 header = new z20(headerBuilder);
        this.accountHeader = header;
        a30 builtHeader = header.a;
        builtHeader.N = null;
        builtHeader.c();
        header.a.b();
        TextView tvUserName = (TextView) this.accountHeader.a.M.findViewById(R.id.tv_user_fname);
        tvUserName.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvUserName.setText(getString(R.string.app_name));

        // drawer
        l30 drawerBuilder = new l30();
        drawerBuilder.f = (ViewGroup) findViewById(android.R.id.content);
        drawerBuilder.d = this;
        drawerBuilder.e = new LinearLayoutManager(1, false);
        drawerBuilder.j = mToolbar;
        drawerBuilder.w = this.accountHeader;
        drawerBuilder.x = true;
        drawerBuilder.D = false;
        // The width resource is in dp and is converted to pixels. d must already be set, because
        // the conversion throws on a missing activity.
        int drawerWidthDp = getResources().getInteger(R.integer.drawer_width_dp);
        Activity widthActivity = drawerBuilder.d;
        if (widthActivity == null) {
            throw new RuntimeException("please pass an activity first to use this call");
        }
        drawerBuilder.u = (int) UIUtils.convertDpToPixel(drawerWidthDp, widthActivity);
        drawerBuilder.h = true;
        // The array position decides drawer order, while the identifier in a decides which case of
        // k() runs. For example, position 8 has identifier 10 and position 13 has identifier 8.
        // Identifier 3 is not used. Keep the identifiers in step with the switch in k().
        k40[] drawerItems = new k40[14];
        h40 homeItem = new h40();
        homeItem.a = 0L;
        homeItem.y(R.string.menu_0);
        homeItem.x(R.drawable.ic_home);
        homeItem.z(R.drawable.ic_home_actived);
        drawerItems[0] = homeItem;
        h40 messageItem = new h40();
        messageItem.a = 1L;
        messageItem.y(R.string.menu_1);
        messageItem.x(R.drawable.ic_message);
        messageItem.z(R.drawable.ic_message_actived);
        drawerItems[1] = messageItem;
        h40 handleMessageItem = new h40();
        handleMessageItem.a = 2L;
        handleMessageItem.y(R.string.menu_2);
        handleMessageItem.x(R.drawable.ic_handle_message);
        handleMessageItem.z(R.drawable.ic_handle_message_actived);
        // Items 2, 5, 6 and 9 set e to false. These are exactly the identifiers that k() handles
        // by starting a separate activity without changing currentMenuId.
        handleMessageItem.e = false;
        drawerItems[2] = handleMessageItem;
        h40 canChuyenItem = new h40();
        canChuyenItem.a = 4L;
        canChuyenItem.y(R.string.menu_4);
        canChuyenItem.x(R.drawable.ic_can_chuyen);
        canChuyenItem.z(R.drawable.ic_can_chuyen_actived);
        drawerItems[3] = canChuyenItem;
        h40 loLiveItem = new h40();
        loLiveItem.a = 14L;
        loLiveItem.l = new z30("Lô live");
        loLiveItem.x(R.drawable.ic_baseline_attach_money);
        loLiveItem.z(R.drawable.ic_baseline_attach_money_active);
        drawerItems[4] = loLiveItem;
        h40 contactItem = new h40();
        contactItem.a = 5L;
        contactItem.y(R.string.menu_5);
        contactItem.x(R.drawable.ic_contact_drawer);
        contactItem.e = false;
        drawerItems[5] = contactItem;
        h40 congNoItem = new h40();
        congNoItem.a = 6L;
        congNoItem.y(R.string.menu_6);
        congNoItem.x(R.drawable.ic_cong_no);
        congNoItem.e = false;
        drawerItems[6] = congNoItem;
        h40 thongKeItem = new h40();
        thongKeItem.a = 7L;
        thongKeItem.y(R.string.menu_7);
        thongKeItem.x(R.drawable.ic_thongke);
        thongKeItem.z(R.drawable.ic_thongke_actived);
        drawerItems[7] = thongKeItem;
        h40 ketoanItem = new h40();
        ketoanItem.a = 10L;
        ketoanItem.y(R.string.menu_10);
        ketoanItem.x(R.drawable.ic_ketoan);
        ketoanItem.z(R.drawable.ic_ketoan_actived);
        drawerItems[8] = ketoanItem;
        h40 ketQuaItem = new h40();
        ketQuaItem.a = 9L;
        ketQuaItem.y(R.string.menu_8);
        ketQuaItem.x(R.drawable.ic_ketqua);
        ketQuaItem.e = false;
        drawerItems[9] = ketQuaItem;
        h40 ketQuaLiveItem = new h40();
        ketQuaLiveItem.a = 13L;
        ketQuaLiveItem.y(R.string.menu_12);
        ketQuaLiveItem.x(R.drawable.ic_baseline_live);
        ketQuaLiveItem.z(R.drawable.ic_baseline_live_actived);
        drawerItems[10] = ketQuaLiveItem;
        h40 mauTinItem = new h40();
        mauTinItem.a = 11L;
        mauTinItem.y(R.string.menu_11);
        mauTinItem.x(R.drawable.ic_receipt);
        mauTinItem.z(R.drawable.ic_receipt_actived);
        drawerItems[11] = mauTinItem;
        h40 personalTableItem = new h40();
        personalTableItem.a = 12L;
        personalTableItem.l = new z30("Bảng thay cá nhân");
        personalTableItem.x(R.drawable.ic_dictionaty);
        personalTableItem.z(R.drawable.ic_dictionaty_active);
        drawerItems[12] = personalTableItem;
        h40 settingItem = new h40();
        settingItem.a = 8L;
        settingItem.y(R.string.menu_9);
        settingItem.x(R.drawable.ic_settings);
        settingItem.z(R.drawable.ic_settings_actived);
        drawerItems[13] = settingItem;
        drawerBuilder.V.e(drawerItems);
        drawerBuilder.b0 = true;
        drawerBuilder.f0 = this;
        drawerBuilder.e0 = this;
        drawerBuilder.Q = this.currentMenuId;
        drawerBuilder.h0 = this;
        // A builder can be used only once: a is set after both checks, so a second build throws.
        if (drawerBuilder.a) {
            throw new RuntimeException("you must not reuse a DrawerBuilder builder");
        }
        Activity buildActivity = drawerBuilder.d;
        if (buildActivity == null) {
            throw new RuntimeException("please pass an activity");
        }
        drawerBuilder.a = true;
        if (drawerBuilder.o == null) {
            drawerBuilder.o = (DrawerLayout) buildActivity.getLayoutInflater().inflate(s30.material_drawer, drawerBuilder.f, false);
        }
        Activity rootActivity = drawerBuilder.d;
        ViewGroup rootContent = (ViewGroup) rootActivity.findViewById(android.R.id.content);
        ViewGroup container = drawerBuilder.f;
        boolean fullscreen = drawerBuilder.n;
        boolean translucentStatusBar = drawerBuilder.h;
        boolean translucentNavigationBar = drawerBuilder.l;
        ViewGroup drawerContainer = drawerBuilder.o;
        if (drawerContainer == null) {
            throw new RuntimeException("please pass a container");
        }
        // Reparenting step: the activity's current content (child 0 of android.R.id.content) moves
        // into the DrawerLayout at MATCH_PARENT, then the DrawerLayout takes its place.
        View contentChild = container.getChildAt(0);
        container.removeView(contentChild);
        drawerContainer.addView(contentChild, new FrameLayout.LayoutParams(-1, -1));
        container.addView(drawerContainer, new ViewGroup.LayoutParams(-1, -1));
        // 5894 combines the immersive-sticky, fullscreen and hide-navigation system UI flags with
        // their layout counterparts.
        if (fullscreen) {
            rootActivity.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
        // 134217728 is WindowManager's translucent-navigation flag.
        if (translucentNavigationBar) {
            UIUtils.setFlag(rootActivity, 134217728, true);
        }
        // Integer.MIN_VALUE is the draws-system-bar-backgrounds flag, which setStatusBarColor
        // needs in order to take effect.
        if (translucentStatusBar) {
            rootActivity.getWindow().addFlags(Integer.MIN_VALUE);
        }
        // 67108864 is the translucent-status flag, passed with false. The status bar colour is
        // then made fully transparent so the drawer draws beneath it.
        if (translucentStatusBar) {
            UIUtils.setFlag(rootActivity, 67108864, false);
            rootActivity.getWindow().setStatusBarColor(0);
        }
        Activity toggleActivity = drawerBuilder.d;
        e30 navigationClickListener = new e30(drawerBuilder);
        if (drawerBuilder.z && drawerBuilder.A == null) {
            Toolbar toolbar = drawerBuilder.j;
            if (toolbar != null) {
                e0 toggle = new f30(drawerBuilder, toggleActivity, drawerBuilder.o, toolbar, t30.material_drawer_open, t30.material_drawer_close);
                drawerBuilder.A = toggle;
                // 8388611 is Gravity.START, and the toggle's starting position follows the
                // drawer's open state on that side.
                if (toggle.b.o(8388611)) {
                    toggle.e(1.0F);
                } else {
                    toggle.e(0.0F);
                }
                if (toggle.f) {
                    toggle.c(toggle.c, toggle.b.o(8388611) ? toggle.h : toggle.g);
                }
            }
        }
        Toolbar toolbar = drawerBuilder.j;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(navigationClickListener);
        }
        e0 toggle = drawerBuilder.A;
        if (toggle != null) {
            toggle.i = navigationClickListener;
            drawerBuilder.o.a(toggle);
        } else {
            drawerBuilder.o.a(new g30(drawerBuilder));
        }
        (drawerBuilder.p = (ScrimInsetsRelativeLayout) drawerBuilder.d.getLayoutInflater().inflate(s30.material_drawer_slider, drawerBuilder.o, false))
                .setBackgroundColor(UIUtils.getThemeColorFromAttrOrRes(drawerBuilder.d, n30.material_drawer_background, o30.material_drawer_background));
        DrawerLayout.LayoutParams sliderParams = (DrawerLayout.LayoutParams) drawerBuilder.p.getLayoutParams();
        if (sliderParams != null) {
            sliderParams.a = drawerBuilder.v;
            Integer gravity = drawerBuilder.v;
            // 5 is Gravity.RIGHT and 8388613 is Gravity.END. A drawer on that side moves the
            // margin to the left.
            if (gravity != null && (gravity.intValue() == 5 || drawerBuilder.v.intValue() == 8388613)) {
                sliderParams.rightMargin = 0;
                sliderParams.setMarginEnd(0);
                sliderParams.leftMargin = drawerBuilder.d.getResources().getDimensionPixelSize(p30.material_drawer_margin);
                sliderParams.setMarginEnd(drawerBuilder.d.getResources().getDimensionPixelSize(p30.material_drawer_margin));
            }
            // u comes from drawer_width_dp above. Values of -1 or less fall back to the full
            // screen width.
            int drawerWidth = drawerBuilder.u;
            if (drawerWidth > -1) {
                sliderParams.width = drawerWidth;
            } else {
                sliderParams.width = UIUtils.getScreenWidth(drawerBuilder.d);
            }
            drawerBuilder.p.setLayoutParams(sliderParams);
        }
        View recyclerContainer = com.pro.ldviet.R;
        if (recyclerContainer == null) {
            recyclerContainer = LayoutInflater.from(drawerBuilder.d).inflate(s30.material_drawer_recycler_view, drawerBuilder.p, false);
            (com.pro.ldviet.R = (RecyclerView) recyclerContainer.findViewById(r30.material_drawer_recycler_view)).setItemAnimator(drawerBuilder.Y);
            com.pro.ldviet.R.setFadingEdgeLength(0);
            com.pro.ldviet.R.setClipToPadding(false);
            com.pro.ldviet.R.setLayoutManager(drawerBuilder.e);
            // The top padding is the status bar height unless fullscreen is set.
            int paddingTop = !drawerBuilder.n ? UIUtils.getStatusBarHeight(drawerBuilder.d, false) : 0;
            int orientation = drawerBuilder.d.getResources().getConfiguration().orientation;
            int paddingBottom;
            // Bottom padding for the navigation bar applies only when k or m is set and fullscreen
            // is not. Configuration orientation 1 is portrait and 2 is landscape; any other value
            // gets no padding.
            if ((drawerBuilder.k || drawerBuilder.m) && !drawerBuilder.n) {
                if (orientation != 1) {
                    if (orientation != 2) {
                        paddingBottom = 0;
                    } else {
                        Context builderContext = drawerBuilder.d;
                        WindowManager windowManager = (WindowManager) builderContext.getSystemService("window");
                        DisplayMetrics metrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(metrics);
                        Configuration configuration = builderContext.getResources().getConfiguration();
                        // In landscape, a phone (unequal sides and smallestScreenWidthDp below
                        // 600) with width at least height gets no bottom padding. A tablet or a
                        // square display gets the navigation bar height.
                        if (((metrics.widthPixels != metrics.heightPixels && configuration.smallestScreenWidthDp < 600
                                ? 1 : 0) != 0 && metrics.widthPixels >= metrics.heightPixels ? 0 : 1) == 0) {
                            paddingBottom = 0;
                        } else {
                            paddingBottom = UIUtils.getNavigationBarHeight(drawerBuilder.d);
                        }
                    }
                } else {
                    paddingBottom = UIUtils.getNavigationBarHeight(drawerBuilder.d);
                }
            } else {
                paddingBottom = 0;
            }
            com.pro.ldviet.R.setPadding(0, paddingTop, 0, paddingBottom);
        }
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(-1, -1);
        recyclerParams.weight = 1.0F;
        drawerBuilder.p.addView(recyclerContainer, recyclerParams);
        if (drawerBuilder.i) {
            View innerShadow = drawerBuilder.p.findViewById(r30.material_drawer_inner_shadow);
            innerShadow.setVisibility(0);
            innerShadow.bringToFront();
            if (drawerBuilder.v.intValue() == 8388611) {
                innerShadow.setBackgroundResource(q30.material_drawer_shadow_left);
            } else {
                innerShadow.setBackgroundResource(q30.material_drawer_shadow_right);
            }
        }
        // Background precedence runs colour int q (0 means unset), then colour resource r, then
        // drawable s, then drawable resource t (-1 means unset). Because 0 means unset,
        // transparent cannot be chosen through q.
        int sliderBackgroundColor = drawerBuilder.q;
        if (sliderBackgroundColor != 0) {
            drawerBuilder.p.setBackgroundColor(sliderBackgroundColor);
        } else {
            int sliderBackgroundColorRes = drawerBuilder.r;
            if (sliderBackgroundColorRes != -1) {
                drawerBuilder.p.setBackgroundColor(ContextCompat.getColor(drawerBuilder.d, sliderBackgroundColorRes));
            } else {
                Drawable sliderBackgroundDrawable = drawerBuilder.s;
                if (sliderBackgroundDrawable != null) {
                    ea.a0(drawerBuilder.p, sliderBackgroundDrawable);
                } else {
                    int sliderBackgroundDrawableRes = drawerBuilder.t;
                    if (sliderBackgroundDrawableRes != -1) {
                        View slider = drawerBuilder.p;
                        ea.a0(slider, slider.getContext().getDrawable(sliderBackgroundDrawableRes));
                    }
                }
            }
        }
        z20 builderHeader = drawerBuilder.w;
        if (builderHeader != null) {
            if (drawerBuilder.x) {
                drawerBuilder.G = builderHeader.a.M;
            } else {
                a30 headerState = builderHeader.a;
                drawerBuilder.C = headerState.M;
                drawerBuilder.D = headerState.v;
                drawerBuilder.E = headerState.u;
            }
        }
        if (drawerBuilder.G != null) {
            RelativeLayout.LayoutParams stickyHeaderParams = new RelativeLayout.LayoutParams(-1, -2);
            // Rule 10 is ALIGN_PARENT_TOP. The header goes in at index 0 so the list can be placed
            // below it by id.
            stickyHeaderParams.addRule(10, 1);
            drawerBuilder.G.setId(r30.material_drawer_sticky_header);
            drawerBuilder.p.addView(drawerBuilder.G, 0, stickyHeaderParams);
            RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) com.pro.ldviet.R.getLayoutParams();
            listParams.addRule(3, r30.material_drawer_sticky_header);
            com.pro.ldviet.R.setLayoutParams(listParams);
            drawerBuilder.G.setBackgroundColor(UIUtils.getThemeColorFromAttrOrRes(drawerBuilder.d, n30.material_drawer_background, o30.material_drawer_background));
            if (drawerBuilder.H) {
                drawerBuilder.G.setElevation(UIUtils.convertDpToPixel(4.0F, drawerBuilder.d));
            }
            // The sticky header now sits over the status bar area, so the list's insets are
            // cleared.
            com.pro.ldviet.R.setPadding(0, 0, 0, 0);
        }
        // Since x is set to true, the account header was routed to G above, so C stays null unless
        // set elsewhere.
        if (drawerBuilder.C != null) {
            if (com.pro.ldviet.R == null) {
                throw new RuntimeException("can't use a headerView without a recyclerView");
            }
            if (drawerBuilder.E) {
                q10 headerAdapter = drawerBuilder.U;
                k40[] headerItems = new k40[1];
                g40 headerItem = new g40();
                headerItem.k = drawerBuilder.C;
                headerItem.j = drawerBuilder.F;
                headerItem.m = drawerBuilder.D;
                headerItem.l = topPosition;
                headerItems[0] = headerItem;
                headerAdapter.e(headerItems);
            } else {
                q10 headerAdapter = drawerBuilder.U;
                k40[] headerItems = new k40[1];
                g40 headerItem = new g40();
                headerItem.k = drawerBuilder.C;
                headerItem.j = drawerBuilder.F;
                headerItem.m = drawerBuilder.D;
                headerItem.l = noPosition;
                headerItems[0] = headerItem;
                headerAdapter.e(headerItems);
            }
            ViewGroup drawerList = com.pro.ldviet.R;
            // The list's top padding is zeroed once the header becomes its first row.
            drawerList.setPadding(drawerList.getPaddingLeft(), 0, com.pro.ldviet.R.getPaddingRight(), com.pro.ldviet.R.getPaddingBottom());
        }
        h30 footerClickListener = new h30(drawerBuilder);
        Context context = drawerBuilder.p.getContext();
        List<k40> stickyFooterItems = drawerBuilder.a0;
        // A footer is built only from a non-empty a0. An empty list leaves J as it was.
        if (stickyFooterItems != null && stickyFooterItems.size() > 0) {
            LinearLayout footer = new LinearLayout(context);
            footer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            footer.setOrientation(1);
            footer.setBackgroundColor(UIUtils.getThemeColorFromAttrOrRes(context, n30.material_drawer_background, o30.material_drawer_background));
            if (drawerBuilder.K) {
                LinearLayout divider = new LinearLayout(context);
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, -2);
                divider.setMinimumHeight((int) UIUtils.convertDpToPixel(1.0F, context));
                divider.setOrientation(1);
                divider.setBackgroundColor(UIUtils.getThemeColorFromAttrOrRes(context, n30.material_drawer_divider, o30.material_drawer_divider));
                footer.addView(divider, dividerParams);
            }
            // Each view is tagged with its item so the shared listener can resolve it. Disabled
            // items get no click listener at all.
            for (k40 footerItem : drawerBuilder.a0) {
                View footerItemView = footerItem.o(footer.getContext(), footer);
                footerItemView.setTag(footerItem);
                if (footerItem.isEnabled()) {
                    footerItemView.setOnClickListener(footerClickListener);
                }
                footer.addView(footerItemView);
                int verticalPadding = footerItemView.getContext().getResources()
                        .getDimensionPixelSize(p30.material_drawer_vertical_padding);
                footerItemView.setPadding(verticalPadding, 0, verticalPadding, 0);
            }
            footer.setPadding(0, 0, 0, 0);
            drawerBuilder.J = footer;
        }
        if (drawerBuilder.J != null) {
            RelativeLayout.LayoutParams stickyFooterParams = new RelativeLayout.LayoutParams(-1, -2);
            // Rule 12 is ALIGN_PARENT_BOTTOM, and rule 2 is ABOVE, which keeps the list and the
            // shadow above the footer.
            stickyFooterParams.addRule(12, 1);
            drawerBuilder.J.setId(r30.material_drawer_sticky_footer);
            drawerBuilder.p.addView(drawerBuilder.J, stickyFooterParams);
            if (drawerBuilder.k || drawerBuilder.m) {
                drawerBuilder.J.setPadding(0, 0, 0, UIUtils.getNavigationBarHeight(context));
            }
            RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) com.pro.ldviet.R.getLayoutParams();
            listParams.addRule(2, r30.material_drawer_sticky_footer);
            com.pro.ldviet.R.setLayoutParams(listParams);
            if (drawerBuilder.M) {
                (drawerBuilder.L = new View(context)).setBackgroundResource(q30.material_drawer_shadow_top);
                drawerBuilder.p.addView(drawerBuilder.L, -1,
                        context.getResources().getDimensionPixelSize(p30.material_drawer_sticky_footer_elevation));
                RelativeLayout.LayoutParams shadowParams = (RelativeLayout.LayoutParams) drawerBuilder.L.getLayoutParams();
                shadowParams.addRule(2, r30.material_drawer_sticky_footer);
                drawerBuilder.L.setLayoutParams(shadowParams);
            }
            ViewGroup drawerList = com.pro.ldviet.R;
            drawerList.setPadding(drawerList.getPaddingLeft(), com.pro.ldviet.R.getPaddingTop(), com.pro.ldviet.R.getPaddingRight(),
                    context.getResources().getDimensionPixelSize(p30.material_drawer_padding));
        }
        e10 adapter = drawerBuilder.T;
        boolean multiSelect = drawerBuilder.O;
        l20 selectExtension = adapter.i;
        selectExtension.c = multiSelect;
        if (multiSelect) {
            selectExtension.d = false;
            selectExtension.e = true;
        }
        com.pro.ldviet.R.setAdapter(drawerBuilder.T);
        if (drawerBuilder.P == 0) {
            long selectedIdentifier = drawerBuilder.Q;
            if (selectedIdentifier != 0L) {
                int selectedPosition;
                search: {
                    // Search finds the adapter position whose identifier equals Q. When Q is -1
                    // (the initial currentMenuId) or no item matches, P becomes -1. When Q is 0, P
                    // is left as it was.
                    if (selectedIdentifier != -1L) {
                        for (selectedPosition = 0; selectedPosition < drawerBuilder.b().f; selectedPosition++) {
                            if (((k40) drawerBuilder.b().t(selectedPosition)).i() == selectedIdentifier) {
                                break search;
                            }
                        }
                    }
                    selectedPosition = -1;
                }
                drawerBuilder.P = selectedPosition;
            }
        }
        // A header in the list occupies position 0, so a default selection moves to position 1.
        if (drawerBuilder.C != null && drawerBuilder.P == 0) {
            drawerBuilder.P = 1;
        }
        drawerBuilder.T.i.m();
        e10 drawerAdapter = drawerBuilder.T;
        int initialPosition = drawerBuilder.P;
        drawerAdapter.i.p(initialPosition, false, false);
        drawerBuilder.T.n = new j30(drawerBuilder);
        drawerBuilder.T.p = new k30(drawerBuilder);
        RecyclerView recyclerView = com.pro.ldviet.R;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        // f0 is this activity, so this invokes k() directly with the first selected position. It
        // passes -1 when nothing is selected.
        if (drawerBuilder.N && drawerBuilder.f0 != null) {
            int firstSelected;
            if (((m4) drawerBuilder.T.y()).d == 0) {
                firstSelected = -1;
            } else {
                firstSelected = (Integer) ((q4.a) ((m4) drawerBuilder.T.y()).iterator()).next();
            }
            drawerBuilder.f0.k(null, firstSelected, (k40) drawerBuilder.b().t(firstSelected));
        }
        // The header keeps a reference to the drawer in Q, which is the value read as
        // existingDrawer when the header is set up.
        c30 drawer = new c30(drawerBuilder);
        z20 drawerHeader = drawerBuilder.w;
        if (drawerHeader != null) {
            drawerHeader.a.Q = drawer;
        }
        if (drawerBuilder.d != null && drawerBuilder.o != null && (drawerBuilder.i0 || drawerBuilder.j0)) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(drawerBuilder.d);
            // The drawer opens once on first launch. The "learned" flag is written immediately.
            // The "dragged_open" flag is written later by the d30 listener.
            if (drawerBuilder.i0 && !preferences.getBoolean("navigation_drawer_learned", false)) {
                drawerBuilder.o.u(drawerBuilder.p, true);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("navigation_drawer_learned", true);
                editor.apply();
            } else if (drawerBuilder.j0 && !preferences.getBoolean("navigation_drawer_dragged_open", false)) {
                drawerBuilder.o.u(drawerBuilder.p, true);
                drawerBuilder.o.a(new d30(drawerBuilder, preferences));
            }
        }
        if (!drawerBuilder.c && drawerBuilder.k0) {
            m30 miniDrawer = new m30();
            miniDrawer.a = drawerBuilder.w;
            drawerBuilder.l0 = miniDrawer;
        }
        // The builder drops its activity here. The width conversion and build steps above throw
        // when d is null, so they cannot run after this line.
        drawerBuilder.d = null;
        drawerBuilder.p.setId(r30.material_drawer_slider_layout);
        // The slider is added at index 1, after the content child at index 0. DrawerLayout expects
        // the content view first and drawer panels after it.
        drawerBuilder.o.addView(drawerBuilder.p, 1);
        this.drawerManager = drawer;
        // 0L is the identifier given to the home item above.
        drawer.d(0L);
        LicenceInfo info = this.licenceInfo;
        // Identifiers 6 and 10 are removed only when the licence is null or expired. A type of 0
        // alone, with an unexpired licence, keeps both items.
        if (info == null || info.getType() == 0 || this.licenceInfo.getIsExpired()) {
            LicenceInfo currentInfo = this.licenceInfo;
            if (currentInfo == null || currentInfo.getIsExpired()) {
                // without a valid licence the debt and accounting items are removed
                this.drawerManager.c(6L);
                this.drawerManager.c(10L);
            }
        }
        mToolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
    }

    // refreshes the options menu through the activity delegate
    @Override
    public void refreshSelection() {
        getDelegate().invalidateOptionsMenu();
    }

    // called when the selection of conversations changes
    @Override
    public void onSelectionChanged(boolean isSelected, int count) {
        if (selectionMode != isSelected) {
            selectionMode = isSelected;
        }
        // A positive count shows "n selected" as the title. Zero restores the conversation title.
        if (count > 0) {
            mToolbar.setTitle(getString(R.string.count_selected, AppUtils.formatNumber(count)));
            drawerManager.a.A.d(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            mToolbar.setTitle(getString(R.string.title_activity_conversation));
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            drawerManager.a.A.d(true);
        }
    }


    @Override
    public void onBackPressed() {
        // In selection mode, back only clears the selection, and only on screen 1. On any other
        // screen back does nothing until selection mode ends.
        if (selectionMode) {
            if (currentMenuId == 1 && conversationFragment != null) {
                conversationFragment.realm.T(conversationFragment::clearSelection);
                onSelectionChanged(false, 0);
                refreshSelection();
            }
        } else {
            if (drawerManager != null) {
                l30 builder = drawerManager.a;
                DrawerLayout drawerLayout = builder.o;
                // close the drawer first when it is open
                if (drawerLayout != null && builder.p != null && drawerLayout.o(builder.v.intValue())) {
                    drawerManager.a();
                    return;
                }
            }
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
        super.onCreate(savedInstanceState);
        // Without permissions the activity returns before setContentView, so the toolbar, drawer,
        // receivers and date picker all stay unset.
        if (!permissionsGranted)
            return;
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        try {
            // The licence must be loaded before setupDrawer, because setupDrawer reads licenceInfo
            // to decide whether identifiers 6 and 10 stay in the drawer. A load failure finishes
            // the activity before any drawer or receiver is set up.
            licenceInfo = SmsSender.getLicenceInfo();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        // setContentView and ButterKnife.bind must run first: setupDrawer moves the first child of
        // android.R.id.content into the DrawerLayout and hands mToolbar to the drawer.
        setupDrawer();

        progressDialog = new ProgressDialog(DrawerBaseActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.load));

        // The callback is attached before LicenseService starts, so the first result already has a
        // target.
        licenseReceiver = new GetLicenseDataReceiver(new Handler());
        licenseReceiver.callback = licenseCallback;
        if (!AppUtils.isNotificationListenerEnabled(this)) {
            // This opens the system notification-listener settings on every create until access is
            // granted.
            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
        Intent licenseServiceIntent = new Intent(Intent.ACTION_SYNC, null, this, LicenseService.class);
        licenseServiceIntent.putExtra("arg_receiver", licenseReceiver);
        LicenseService.starter.start(this, licenseServiceIntent);
        // From Android O a background app may not start a plain service, so the foreground variant
        // is used. CheckVersionService must then promote itself to the foreground in time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, CheckVersionService.class));
        } else {
            startService(new Intent(this, CheckVersionService.class));
        }
        registerReceiver(errorReceiver, new IntentFilter("day_v88_error"));
        RealmInstance realm = RealmInstance.U();
        realm.T(transactionRealm -> SmsSender.runTransaction(this, transactionRealm));
        realm.close();
        calendar = Calendar.getInstance();
        selectedTimeMillis = calendar.getTimeInMillis();
        // The picker opens on today's date. Calendar.MONTH is zero-based and is passed through
        // unchanged, just as o() receives it back.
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

    public GetLicenseDataReceiver.Callback licenseCallback = new GetLicenseDataReceiver.Callback() {
    };

    @Override
    public void onDrawerOpened(View v) {
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onDrawerClosed(View v) {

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
    public boolean k(View view, int position, k40 drawerItem) {
        // Clicking the item already shown returns false at once, so the fragment is not rebuilt.
        final int id = (int) drawerItem.i();
        if (currentMenuId == id)
            return false;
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
                case 1: {
                    currentMenuId = 1;
                    ConversationAllFragment conversationAll = new ConversationAllFragment();
                    Bundle args = new Bundle();
                    // Screens 1, 7 and 10 receive the selected date as "timer" when they are
                    // created. Screens 1 and 7 are also kept in fields so that o() can push later
                    // date changes into them.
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
                // Identifiers 2, 5, 6 and 9 start activities and leave currentMenuId untouched.
                // Picking one of them again later still reaches the switch.
                case 2:
                    Intent xulyTinNhanIntent = new Intent(this, XuLyTinNhanActivity.class);
                    xulyTinNhanIntent.putExtra("arg_timer", selectedTimeMillis);
                    startActivity(xulyTinNhanIntent);
                    break;
                case 4: {
                    currentMenuId = 4;
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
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
                    Calendar calendar = Calendar.getInstance();
                    final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                    final int minute = calendar.get(Calendar.MINUTE);
                    // live results are only available from 18:14
                    if (hourOfDay < 18 || (hourOfDay == 18 && minute < 14)) {
                        Toast.makeText(this, "Chưa đến giờ trực tiếp!", Toast.LENGTH_LONG).show();
                        // Before 18:14 currentMenuId keeps its old value, and that old value is
                        // passed back to the drawer.
                        drawerManager.d(currentMenuId);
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
        // Only year, month and day are replaced, so selectedTimeMillis keeps the time of day that
        // calendar had when it was created in onCreate.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedTimeMillis = calendar.getTimeInMillis();
        invalidateOptionsMenu();
        // Only screens 1 and 7 are updated in place. Any other screen gets the new date only when
        // k() next creates it.
        if (currentMenuId == 1 && conversationFragment != null) {
            conversationFragment.selectedDate = selectedTimeMillis;
            LotoDatabaseResults2 results = conversationFragment.selectedConversations;
            og0 listener = conversationFragment.selectionListener;
            results.r(listener, true);
            results.e.g(results, listener);
            conversationFragment.loadConversations();
            conversationFragment.adapter.setItems(conversationFragment.conversations);
        } else if (currentMenuId == 7 && statisticsFragment != null) {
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
        MenuItem item = menu.findItem(R.id.action_search);
        if (item != null && mSearchView != null)
            mSearchView.setMenuItem(item);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // All three calls share one try, so an exception in an earlier call skips the later
            // ones. A receiver that was never registered makes unregisterReceiver throw, and that
            // exception is swallowed here.
            KetQuaService.foregroundHelper.stop(DrawerBaseActivity.this);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(227);
            unregisterReceiver(errorReceiver);
        } catch (Exception ignored) {

        }
        // The callback is cleared so that a result arriving after destruction reaches nothing.
        if (licenseReceiver != null)
            licenseReceiver.callback = null;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_delete_selected).setVisible(selectionMode);
        final MenuItem timerItem = menu.findItem(R.id.timer);
        timerItem.setTitle(DateUtilsKt.formatShortDate(selectedTimeMillis));
        // The date item is hidden during selection and on screens 4 and 8. The search item is
        // always hidden.
        timerItem.setVisible(!selectionMode && currentMenuId != 4 && currentMenuId != 8);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete_selected:
                // Delete acts only in selection mode on screen 1 with a live conversation
                // fragment. Otherwise the item falls through to the superclass.
                if (selectionMode &&
                        currentMenuId == 1 &&
                        conversationFragment != null) {
                    ConversationAllFragment fragment = conversationFragment;
                    AlertDialog deleteDialog = new AlertDialog.Builder(fragment.context, R.style.MaterialBaseTheme_Light_AlertDialog).create();
                    deleteDialog.setTitle(fragment.getString(R.string.title_delete_conversation_đialog, AppUtils.formatNumber(fragment.selectedConversations.size())));
                    // Delete is bound to BUTTON_NEGATIVE and cancel to BUTTON_POSITIVE.
                    deleteDialog.setButton(DialogInterface.BUTTON_NEGATIVE, fragment.getString(R.string.delete), (dialog, which) -> fragment.deleteSelected(dialog, which));
                    deleteDialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.getString(R.string.thoat), ConversationAllFragment::onDialogNoOp);
                    deleteDialog.show();
                }
                break;
            case R.id.timer:
                // isAdded prevents showing the same DialogFragment instance twice, which would
                // throw.
                if (datePickerDialog != null && !datePickerDialog.isAdded())
                    datePickerDialog.show(getSupportFragmentManager(), "DatePickerDialog");
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer to the bundle
        c30 drawer = this.drawerManager;
        // The key suffix follows builder.c: "_appended" keys are written when c is set and plain
        // keys otherwise. Restoring code must read the matching set.
        if (outState != null) {
            l30 builder = drawer.a;
            if (!builder.c) {
                builder.T.H(outState, "_selection");
                outState.putInt("bundle_sticky_footer_selection", drawer.a.b);
                outState.putBoolean("bundle_drawer_content_switched", drawer.e());
            } else {
                builder.T.H(outState, "_selection_appended");
                outState.putInt("bundle_sticky_footer_selection_appended", drawer.a.b);
                outState.putBoolean("bundle_drawer_content_switched_appended", drawer.e());
            }
        }
        //add the values which need to be saved from the accountHeader to the bundle
        z20 header = this.accountHeader;
        if (outState != null) {
            a30 headerBuilder = header.a;
            int selectionIndex;
            // The saved index is the position of k within N, or -1 if k is null, N is null or k is
            // not in N. With N = [A, B, C] and k = B, it saves 1.
            search: {
                if (headerBuilder.k != null) {
                    List<l40> profiles = headerBuilder.N;
                    if (profiles != null) {
                        selectionIndex = 0;
                        for (l40 profile : profiles) {
                            if (profile == headerBuilder.k) {
                                break search;
                            }
                            selectionIndex++;
                        }
                    }
                }
                selectionIndex = -1;
            }
            outState.putInt("bundle_selection_header", selectionIndex);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getSharedPreferences("sp_loto", MODE_PRIVATE).getBoolean("sp_update", false)) {
            // The forced variant is not cancelable and has no negative button, so it stays until
            // the update action is taken.
            if (getSharedPreferences("sp_loto", MODE_PRIVATE).getBoolean("sp_force_update", false)) {
                AlertDialog alertDialog = new AlertDialog.Builder(DrawerBaseActivity.this, R.style.LightDialog).create();
                alertDialog.setTitle(getString(R.string.update_notification));
                alertDialog.setMessage(SmsSender.updateMessage(DrawerBaseActivity.this));
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cập nhật", new ForceUpdateClick(this, this));
                alertDialog.setCancelable(false);
                alertDialog.show();
            } else {
                // The optional update dialog is skipped only while "sp_update_cancel" holds
                // exactly 258. Any other stored value, including the default 0, shows it on every
                // resume.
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

    public BroadcastReceiver errorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String messageError = intent.getStringExtra("MessageError");
            // A dialog cannot be shown on a finishing or destroyed activity window. Such
            // broadcasts are dropped, and any other show failure is only logged.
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
     * Downloads an APK, keeps it only if it carries this app's package name and signatures, and
     * then launches the installer.
     */
    public class DownloadApkTask extends AsyncTask<String, String, String> {
        public ProgressDialog progressDialog;
        public Context context;

        public DownloadApkTask(Context context) {
            this.context = context;
        }

        @Override
        public String doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // used for the 0-100% progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                String destination = Environment.getExternalStorageDirectory() + "/Download/";
                File dir = new File(destination);
                dir.mkdirs();
                File file = new File(dir, "ldViet.apk");
                // A previous download under the same name is removed first.
                if (file.exists()) {
                    file.delete();
                }

                OutputStream output = new FileOutputStream(file);

                byte data[] = new byte[1024];

                long total = 0;

                int count;
                // Progress is total * 100 / lenghtOfFile, computed in long before the cast. For
                // example, 524288 of 2097152 bytes gives 25.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();

                File toInstall = new File(Environment.getExternalStorageDirectory() + "/Download/ldviet.apk");
                // A file with a different package name, no signatures or different signatures is
                // deleted, and no installer is launched.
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
                    // Below N a plain file Uri with the APK MIME type is accepted. NEW_TASK allows
                    // starting from a context that is not an activity.
                    Uri apkUri = Uri.fromFile(toInstall);
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
            // The result is always null, and failures are only logged, so onPostExecute dismisses
            // the dialog whether the download worked or not.
            return null;
        }

        private boolean isSignedLikeThisApp(File apk) throws PackageManager.NameNotFoundException {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo archiveInfo = packageManager.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            // getPackageArchiveInfo returns null for an unparseable file, which is treated as a
            // mismatch.
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || !context.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the Signature arrays element by element, so both the count
            // and the order must match the installed package.
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        }

        @Override
        public void onProgressUpdate(String... progress) {
            // Progress arrives as text from publishProgress and is parsed back to an int from 0 to
            // 100, matching setMax(100).
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String mString) {
            progressDialog.cancel();
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading, please wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Cancelling the dialog only dismisses it and does not stop the task.
            progressDialog.setCancelable(true);
            progressDialog.show();
        }
    }
}
