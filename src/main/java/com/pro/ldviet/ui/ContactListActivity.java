/*
 * onCreate first runs ContactRepository.readPhoneContacts so that the Realm query after it sees
 * the copied rows, then shows them sorted by nameUnsign and opens the search box at once. The
 * contacts field holds the list on screen; the debounced searchRunnable replaces it and pushes it
 * to ContactListAdapter, while onItemClick reads the tapped row from the adapter.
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
import com.pro.ldviet.io.models.Contact;
import com.pro.ldviet.ui.adapter.ContactListAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import unnamed.CaseSensitivity;
import unnamed.ContactRepository;
import unnamed.RealmResults;
import unnamed.ItemClickCallback;
import unnamed.RealmUtils;
import androidx.core.content.ContextCompat;

/**
 * Picks a Contact (the phone's address book, copied in by ContactRepository on each start) and
 * returns its phone and name to the caller as the activity result.
 */
public class ContactListActivity extends BaseActivity implements ItemClickCallback {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.search_view)
    public MaterialSearchView mSearchView;

    @BindView(R.id.rvContact)
    public RecyclerView rvContact;

    public RealmResults<Contact> contacts;
    public ContactListAdapter adapter;
    public Handler handler;
    public String searchQuery = "";
    /**
     * An empty query lists every Contact sorted by nameUnsign, as onCreate does; otherwise the
     * query is built from nameUnsign and phone with the search text and sorted the same way.
     */
    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(searchQuery)) {
                // The realm is checked before a RealmQuery is constructed directly instead of
                // through RealmUtils.createQuery.
                realm.checkIfValid();
                contacts = new RealmQuery<>(realm, Contact.class)
                        .r()
                        .sort("nameUnsign");
            } else {
                RealmQuery query = RealmUtils.createQuery(realm, realm, Contact.class);
                query.d("nameUnsign", searchQuery, CaseSensitivity.SENSITIVE);
                query.D();
                query.d("phone", searchQuery, CaseSensitivity.SENSITIVE);
                contacts = query.r()
                        .sort("nameUnsign");
            }
            adapter.updateData(contacts);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (realm == null) {
            return;
        }
        setContentView(R.layout.activity_contact_list);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        setTitle("Danh bạ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Must run before the query below so that the query sees the copied contacts.
        ContactRepository.readPhoneContacts(this, realm);
        realm.checkIfValid();
        contacts = new RealmQuery<>(realm, Contact.class)
                .r()
                .sort("nameUnsign");
        rvContact.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        rvContact.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.item_divider_simple)));
        adapter = new ContactListAdapter(this, contacts, this);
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
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchQuery = newText;
                handler.removeCallbacks(searchRunnable);
                // Each keystroke restarts a 200 ms wait, so only the last text of a quick burst is
                // queried.
                handler.postDelayed(searchRunnable, 200);
                return false;
            }
        });

        // The false argument opens the search box without animation, so the user can type right
        // away.
        mSearchView.showSearch(false);
    }

    @Override
    public void onBackPressed() {
        // The search box is already open from onCreate, so leaving takes a second press, and
        // leaving this way sets no result.
        if (mSearchView.isSearchOpen()) {
            mSearchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contact_list, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        if (item != null && mSearchView != null) {
            mSearchView.setMenuItem(item);
        }
        return true;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent();

        // The row comes from the adapter, so the position matches the filtered list on screen.
        Contact contact = (Contact) adapter.getItem(position);
        intent.putExtra("arg_phone", contact.getPhone());
        intent.putExtra("arg_contact_name", contact.getName());

        // The caller reads arg_phone and arg_contact_name from the returned intent.
        setResult(RESULT_OK, intent);
        finish();
    }
}
