/*
 * Makes every screen that extends it depend on four runtime permissions and on the shared database
 * handle. onCreate either redirects to FirstActivity or sets permissionsGranted and fetches realm.
 * Subclasses call super.onCreate first and return when realm is still null. onDestroy closes
 * whatever handle was obtained.
 */
package com.pro.ldviet.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pro.ldviet.io.models.Authentication;

import unnamed.Permission;
import unnamed.RealmInstance;
import unnamed.SmsSender;

public class BaseActivity extends AppCompatActivity {
	public boolean permissionsGranted = false;
	public RealmInstance realm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean isGranted = SmsSender.hasPermissions(this, Permission.READ_PHONE_STATE, Permission.SEND_SMS, Permission.READ_CONTACTS, Permission.WRITE_EXTERNAL_STORAGE);
		if (!isGranted) {
			Intent intent = new Intent(this, FirstActivity.class);
			// NEW_TASK with CLEAR_TASK removes this task's activities, so the permission screen is
			// not stacked on this one.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			return;
		}

		permissionsGranted = true;
		try {
			realm = RealmInstance.getInstance();
		} catch (IllegalStateException ex) {
			Authentication auth = SmsSender.getAuthentication(this);
			if (auth != null && auth.getImei() != null) {
				SmsSender.saveImei(this, auth.getImei());
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (realm != null && !realm.isClosed()) {
			realm.close();
		}
	}
}
