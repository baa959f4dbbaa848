/*
 * Start-up screen that asks for the seven phone, SMS, contacts and storage permissions, then moves
 * to DrawerBaseActivity once they are granted. checkAndRequestPermissions fills the shared
 * PermissionRequest.instance with the permission list and a granted callback, then calls request.
 * onRequestPermissionsResult sorts each result into that instance's granted and denied sets and
 * decides whether to reset it, show a rationale or ask again. The granted callback saves an
 * Authentication holding the device id, marks setup done and clears the task before opening the
 * drawer screen.
 */
package com.pro.ldviet.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Authentication;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AppUtils;
import unnamed.Permission;
import unnamed.PermissionGrantedCallback;
import unnamed.PermissionRationale;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;
import unnamed.SmsSender;

public class FirstActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    public final void checkAndRequestPermissions() {
        // When every permission is already held, the method returns without requesting anything or
        // navigating.
        if (!SmsSender.hasPermissions(this,
                Permission.READ_PHONE_STATE,
                Permission.SEND_SMS,
                Permission.READ_SMS,
                Permission.RECEIVE_SMS,
                Permission.READ_CONTACTS,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE)) {

            // The request object is a lazily created singleton shared with
            // onRequestPermissionsResult, which matches it by requestCode.
            if (PermissionRequest.instance == null) {
                PermissionRequest.instance = new PermissionRequest();
            }
            PermissionRequest request = PermissionRequest.instance;
            // A new list on each call means a repeated press of the accept button does not append
            // duplicates.
            request.permissions = new ArrayList<>();
            Collections.addAll(request.permissions,
                    Permission.READ_PHONE_STATE,
                    Permission.SEND_SMS,
                    Permission.READ_SMS,
                    Permission.RECEIVE_SMS,
                    Permission.READ_CONTACTS,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE);
            PermissionGrantedCallback grantedCallback = (permissions, grantCount, denyCount, permanentDenied) -> {
                // Navigation happens only when the callback reports seven permissions, the same
                // count requested here; any other size leaves the user on this screen.
                if (permissions.size() == 7) {
                    Authentication authentication = new Authentication();
                    authentication.setImei(AppUtils.getDeviceId(this));
                    SmsSender.saveAuthentication(this, authentication);

                    if (!SmsSender.isSetupDone(this)) {
                        SmsSender.setSetupDone(this, true);
                    }

                    SmsSender.saveImei(this, authentication.getImei());

                    Intent intent = new Intent(this, DrawerBaseActivity.class);
                    // NEW_TASK with CLEAR_TASK drops this activity and anything below it, so
                    // pressing back from the drawer screen does not return to setup.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    this.finish();
                }
            };
            // Only the granted callback is set; clearing the other two keeps callbacks left on the
            // singleton by an earlier call from firing.
            request.deniedCallback = null;
            request.permanentDeniedCallback = null;
            request.grantedCallback = grantedCallback;
            request.request(this, null, null);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);

        ButterKnife.bind(this);
        mToolbar.setTitle("Cài đặt");
        setTitle("Cài đặt");

        checkAndRequestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionRequest pr = PermissionRequest.instance;

        if (pr != null && requestCode == pr.requestCode) {
            // Each result is matched to its permission by index. A denial whose rationale should
            // no longer be shown is also counted as permanent, and every denial goes into both
            // denied and unresolvedDenied.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PermissionRequest.instance.granted.add(Permission.fromName(permissions[i]));
                } else {
                    if (!PermissionUtils.shouldShowRationale(this, permissions[i])) {
                        PermissionRequest.instance.permanentlyDenied.add(Permission.fromName(permissions[i]));
                    }
                    PermissionRequest.instance.denied.add(Permission.fromName(permissions[i]));
                    PermissionRequest.instance.unresolvedDenied.add(Permission.fromName(permissions[i]));
                }
            }
            pr = PermissionRequest.instance;

            // With nothing unresolved or no rationale pending, the request is reset. Otherwise the
            // pending flag is cleared; the user is asked again when there is no rationale callback
            // or every denial is permanent, and the rationale is shown only when some denial is
            // not permanent.
            if (pr.unresolvedDenied.size() == 0 || !pr.pendingRationale) {
                pr.reset();
            } else {
                pr.pendingRationale = false;
                if (pr.rationaleCallback != null) {
                    if (pr.permanentlyDenied.size() == pr.denied.size()) {
                        pr.request(this, null, null);
                    } else {
                        pr.rationaleCallback.onRationale(new PermissionRationale(this, null, null));
                    }
                } else {
                    pr.request(this, null, null);
                }
            }
        }
    }
}
