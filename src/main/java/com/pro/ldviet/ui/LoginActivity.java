/*
 * Shows the activity_login layout on top of BaseActivity's setup, with no further behaviour of its
 * own.
 */
package com.pro.ldviet.ui;

import android.os.Bundle;

import com.pro.ldviet.R;

public class LoginActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
