/*
 * Shows one message's text and date for a contact, taken from the intent extras arg_contact,
 * arg_ld_date and arg_content, and offers a menu action that copies the text. onCreate fills the
 * views once. The copy handler later reads back whatever mTvContent holds, so the copied text is
 * exactly what was displayed.
 */
package com.pro.ldviet.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;

public class XemKqTheoTinActivity extends BaseActivity {

    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.tvDate) public TextView mTvDate;
    @BindView(R.id.tvContent) public TextView mTvContent;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kq_theo_tin);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and mToolbar is used right after.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        // getSupportActionBar() returns the toolbar set just above, so this order keeps it
        // non-null. The up arrow then behaves like the back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        // A missing extra yields null, which string concatenation turns into a title ending in
        // "null".
        final String arg_contact = getIntent().getStringExtra("arg_contact");
        mToolbar.setTitle("Chốt tin - " + arg_contact);
        setTitle("Chốt tin -" + arg_contact);
        String arg_ld_date = getIntent().getStringExtra("arg_ld_date");
        mTvDate.setText(arg_ld_date);
        String arg_content = getIntent().getStringExtra("arg_content");
        mTvContent.setText(arg_content);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_copy, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Copy puts the displayed text on the clipboard and repeats it in a long toast.
        if (item.getItemId() == R.id.action_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Sao chép: ", mTvContent.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(XemKqTheoTinActivity.this, "Sao chép: " + mTvContent.getText().toString(),
                Toast.LENGTH_LONG).show();
        }

        // Every item, including copy, still goes to the superclass, and its result is what is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
