/*
 * Shows the stored ContactLoto records in a list sorted by nameUnsign, with a search box that
 * reloads the list as the user types. onCreate loads every record, binds the views and wires the
 * search view. Each text change stores the text in searchText and reposts searchRunnable, which
 * rebuilds the query and hands the new results to the adapter. Tapping a contact opens
 * ComposeSmsActivity with its phone, its id and the arg_time value received at launch, then closes
 * this screen.
 */
package com.pro.ldviet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.ui.adapter.ContactLotoListAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import unnamed.CaseSensitivity;
import unnamed.RealmResults;
import androidx.core.content.ContextCompat;
import unnamed.ItemClickCallback;
import unnamed.RealmUtils;

public class ContactLotoListActivity extends BaseActivity implements ItemClickCallback {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.search_view)
    public MaterialSearchView mSearchView;
    @BindView(R.id.rvContact)
    public RecyclerView rvContact;

    public ContactLotoListAdapter adapter;
    /**
     * Results currently shown: set in onCreate, then replaced on each search run and passed to the
     * adapter.
     */
    public RealmResults<ContactLoto> contacts;
    /**
     * Launch time taken from the arg_time extra, or the current time when that extra is absent,
     * and forwarded unchanged to ComposeSmsActivity.
     */
    public long argTime;

    public Handler handler;
    /**
     * Latest search text. The runnable reads it when it runs, not when it is posted, so a delayed
     * run searches the newest text.
     */
    public String searchText = "";
    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Empty text, null or "", restores the full sorted list instead of querying with a
            // blank term.
            if (TextUtils.isEmpty(searchText)) {
                realm.checkIfValid();
                contacts = new RealmQuery<>(realm, ContactLoto.class)
                        .r().sort("nameUnsign");
            } else {
                // The search text is passed unchanged, with CaseSensitivity.SENSITIVE, against
                // both nameUnsign and phone; the results are sorted by nameUnsign like the
                // unfiltered list.
                RealmQuery query = RealmUtils.createQuery(realm, realm, ContactLoto.class);
                query.d("nameUnsign", searchText, CaseSensitivity.SENSITIVE);
                query.D();
                query.d("phone", searchText, CaseSensitivity.SENSITIVE);
                contacts = query.r().sort("nameUnsign");
            }

            // Runs through the Handler created in onCreate on the main thread, so the adapter is
            // updated from the UI thread.
            adapter.updateData(contacts);
        }
    };

    @Override
    public void onBackPressed() {
        if (mSearchView.isSearchOpen()) {
            mSearchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // realm comes from BaseActivity; when it is null the screen returns before inflating a
        // layout, leaving the views, adapter and handler unset.
        if (realm == null) {
            return;
        }

        setContentView(R.layout.activity_contact_list);

        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        setTitle("Danh bạ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        argTime = getIntent().getLongExtra("arg_time", System.currentTimeMillis());

        realm.checkIfValid();
        contacts = new RealmQuery<>(realm, ContactLoto.class)
                .r().sort("nameUnsign");

        getApplicationContext();
        // 1 = vertical orientation
        rvContact.setLayoutManager(new LinearLayoutManager(this, 1, false));
        rvContact.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.item_divider_simple)));
        adapter = new ContactLotoListAdapter(this, contacts, this);
        rvContact.setAdapter(adapter);

        handler = new Handler();
        mSearchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }
        });

        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchText = newText;
                // Example: typing "a" and then "ab" within 200 ms removes the first post, so the
                // runnable runs once, with "ab", about 200 ms after the second change.
                handler.removeCallbacks(searchRunnable);
                // Run the search after a short delay; a newer change cancels the pending one.
                handler.postDelayed(searchRunnable, 200L);

                return false;
            }
        });

        // Opens the search box as soon as the screen appears; onBackPressed closes it before
        // leaving the screen.
        mSearchView.showSearch(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contact_list, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Links the toolbar search action to the search view; skipped when either is null, for
        // example when onCreate returned early and no views were bound.
        if (searchItem != null && mSearchView != null) {
            mSearchView.setMenuItem(searchItem);
        }

        return true;
    }

    @Override
    public void onItemClick(View v, int position) {
        ContactLoto contact = adapter.getItem(position);
        if (contact != null) {
            Intent intent = new Intent(ContactLotoListActivity.this, ComposeSmsActivity.class);
            // Contacts flagged isOtherApp are messaged on getPhone2, all others on getPhone.
            intent.putExtra("arg_phone", contact.isOtherApp() ? contact.getPhone2() : contact.getPhone());
            intent.putExtra("arg_contact_id", contact.getId());
            intent.putExtra("arg_time", argTime);
            startActivity(intent);

            // finish removes this list from the back stack, so leaving the compose screen does not
            // return here.
            finish();
        }
    }

}
