/*
 * Lists the app's own ContactLoto entries and lets the user filter, search, open, add and delete
 * them. The contacts field holds the RealmResults currently shown: onCreate, the debounced
 * searchRunnable and the spinner listener each replace it and push it into ContactAdapter through
 * updateData, so whichever ran last decides the list. onItemClick reads the tapped row from that
 * same field and opens AddContactActivity with its id. The options menu opens AddContactActivity
 * with no id, deletes all contacts in one transaction, or asks the adapter to delete the selected
 * ones.
 */
package com.pro.ldviet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.ui.adapter.ContactAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.CaseSensitivity;
import unnamed.RealmResults;
import unnamed.ItemClickCallback;
import unnamed.RealmUtils;
import androidx.core.content.ContextCompat;

public class ContactActivity extends BaseActivity implements ItemClickCallback {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.search_view)
    public MaterialSearchView mSearchView;

    @BindView(R.id.rvContact)
    public RecyclerView rvContact;

    @BindView(R.id.spContact)
    public Spinner spContact;

    /**
     * Must match what the adapter shows, because onItemClick indexes it by the adapter position.
     */
    public RealmResults<ContactLoto> contacts;
    public ContactAdapter adapter;
    /**
     * Created in onCreate on the main thread, so searchRunnable runs there as well and can use
     * realm.
     */
    public Handler handler;
    /**
     * Latest text from the search box; it is read when searchRunnable finally runs, not when it
     * was posted.
     */
    public String searchQuery = "";
    /**
     * An empty query rebuilds the same query as onCreate; otherwise the query is built from the
     * name and phone fields with the search text, and the isViet88 condition is passed both before
     * and after them.
     */
    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(searchQuery)) {
                RealmQuery query = RealmUtils.createQuery(realm, realm, ContactLoto.class);
                query.j("isViet88", Boolean.FALSE);
                contacts = query.q();
            } else {
                RealmQuery query = RealmUtils.createQuery(realm, realm, ContactLoto.class);
                query.j("isViet88", Boolean.FALSE);
                query.d("name", searchQuery, CaseSensitivity.SENSITIVE);
                query.D();
                query.d("phone", searchQuery, CaseSensitivity.SENSITIVE);
                query.j("isViet88", Boolean.FALSE);
                contacts = query.q();
            }
            adapter.updateData(contacts);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a realm nothing is laid out or bound, and the queries below are skipped.
        if (realm == null) {
            return;
        }
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        setTitle("Danh bạ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        RealmQuery query = RealmUtils.createQuery(realm, realm, ContactLoto.class);
        query.j("isViet88", Boolean.FALSE);
        contacts = query.q();
        rvContact.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        rvContact.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.item_divider_simple)));
        adapter = new ContactAdapter(this, contacts, this);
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
                // Each keystroke cancels the pending search and reschedules it 500 ms later, so
                // typing four digits quickly runs one query instead of four.
                searchQuery = newText;
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 500);
                // Returning false leaves the search view's own handling of the text in place.
                return false;
            }
        });

        spContact.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch builds a fresh query with no search text, so picking a filter drops
                // any search; position 0 passes only isViet88, while 1 and 2 also pass isSend TRUE
                // or FALSE.
                if (position == 0) {
                    // Tất cả

                    RealmQuery query = RealmUtils.createQuery(realm, realm, ContactLoto.class);
                    query.j("isViet88", Boolean.FALSE);
                    contacts = query.q();
                    adapter.updateData(contacts);
                } else if (position == 1) {
                    // Đã add list

                    RealmQuery query = RealmUtils.createQuery(realm, realm, ContactLoto.class);
                    query.j("isSend", Boolean.TRUE);
                    query.j("isViet88", Boolean.FALSE);
                    contacts = query.q();
                    adapter.updateData(contacts);

                } else if (position == 2) {
                    // Chưa add list

                    RealmQuery query = RealmUtils.createQuery(realm, realm, ContactLoto.class);
                    query.j("isSend", Boolean.FALSE);
                    query.j("isViet88", Boolean.FALSE);
                    contacts = query.q();
                    adapter.updateData(contacts);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search box and leaves the screen only when none is open.
        if (mSearchView.isSearchOpen()) {
            mSearchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contact, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // The search view is attached to the menu's search item so that tapping the icon opens it.
        if (item != null && mSearchView != null) {
            mSearchView.setMenuItem(item);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add: {
                Intent intent = new Intent(this, AddContactActivity.class);
                startActivity(intent);
                return true;
            }
            case R.id.action_delete_all: {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("Xóa danh bạ");
                builder.content("Bạn có chắc chắn xóa tất cả danh bạ không?");
                builder.positiveText("Xóa");
                builder.negativeText("Bỏ qua");
                builder.onPositive((dialog, which) -> {
                    // Every ContactLoto object is removed in a single transaction.
                    realm.beginTransaction();
                    realm.delete(ContactLoto.class);
                    realm.commitTransaction();
                    dialog.cancel();
                });
                builder.onNegative((dialog, which) -> {
                    dialog.cancel();
                });
                builder.show();
                return true;
            }
            case R.id.action_delete_selected: {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("Xóa danh bạ");
                builder.content("Bạn có chắc chắn xóa tất cả danh bạ đã chọn không?");
                builder.positiveText("Xóa");
                builder.negativeText("Bỏ qua");
                builder.onPositive((dialog, which) -> {
                    // The adapter does the removal itself and receives the dialog's context and
                    // the realm for it.
                    adapter.deleteSelected(dialog.getContext(), realm);
                    dialog.cancel();
                });
                builder.onNegative((dialog, which) -> {
                    dialog.cancel();
                });
                builder.show();
                return true;
            }
            case R.id.action_reset: {
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(this, AddContactActivity.class);

        ContactLoto contact = contacts.get(position);
        // The id travels under arg_contact_id, the same key CongnoDetailByDateActivity reads.
        intent.putExtra("arg_contact_id", contact.getId());

        startActivity(intent);
    }
}
