/*
 * Shows one contact's LotoDatabase entries for a single date, merged into one row per kieuchoi and
 * ghiso pair. onCreate resolves the contact from the arg_contact_id extra and closes the screen
 * when it is missing. It then queries entries for that contact and the arg_ld_date extra, choosing
 * the isSau18h30 value and an extra uuIdKeToan condition by whether arg_uuid_ketoan is given. The
 * merged rows go to DebtDetailCustomerDateAdapter.
 */
package com.pro.ldviet.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.ui.adapter.DebtDetailCustomerDateAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CaseSensitivity;
import unnamed.RealmResults;
import androidx.core.content.ContextCompat;
import unnamed.ItemClickCallback;
import unnamed.RealmUtils;

public class LotoByDateContactActivity extends BaseActivity implements ItemClickCallback {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.tvDate)
    public TextView mTvDate;
    @BindView(R.id.rvLdList)
    public RecyclerView mRcvList;

    /**
     * Merged, detached copies shown by the adapter; the sums written into them do not reach the
     * database.
     */
    public List<LotoDatabase> items;
    public DebtDetailCustomerDateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before inflating when BaseActivity has no realm, leaving the screen empty.
        if (realm == null) {
            return;
        }

        setContentView(R.layout.activity_loto_by_date);

        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        String arg_contact_id = getIntent().getStringExtra("arg_contact_id");
        RealmQuery contactQuery = RealmUtils.createQuery(realm, realm, ContactLoto.class);
        ContactLoto currentContact = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "id", arg_contact_id, CaseSensitivity.SENSITIVE);
        // An unknown or missing contact id closes the screen before any view is filled.
        if (currentContact == null) {
            finish();
            return;
        }
        String title = "Chi tiết " + currentContact.getName();
        mToolbar.setTitle(title);
        setTitle(title);

        String arg_ld_date = getIntent().getStringExtra("arg_ld_date");
        mTvDate.setText(arg_ld_date);

        items = new ArrayList<>();
        String uuid = getIntent().getStringExtra("arg_uuid_ketoan");
        RealmResults<LotoDatabase> lotoDatabases;
        // TextUtils.isEmpty treats a missing extra and "" alike. Without arg_uuid_ketoan the query
        // uses isSau18h30 false; with it, the query uses isSau18h30 true plus uuIdKeToan equal to
        // that value.
        if (TextUtils.isEmpty(uuid)) {
            RealmQuery query = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
            query.b.checkIfValid();
            query.p("customerId", arg_contact_id, CaseSensitivity.SENSITIVE);
            query.b.checkIfValid();
            query.p("ngayGhi", arg_ld_date, CaseSensitivity.SENSITIVE);
            query.j("isSau18h30", Boolean.FALSE);
            lotoDatabases = query.q();
        } else {
            RealmQuery query = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
            query.b.checkIfValid();
            query.p("customerId", arg_contact_id, CaseSensitivity.SENSITIVE);
            query.b.checkIfValid();
            query.p("ngayGhi", arg_ld_date, CaseSensitivity.SENSITIVE);
            query.j("isSau18h30", Boolean.TRUE);
            lotoDatabases = RealmUtils.findAllEqualTo(query.b, query, "uuIdKeToan", uuid, CaseSensitivity.SENSITIVE);
        }

        // Merge entries with the same bet type and number by summing their amounts.
        Map<String, LotoDatabase> mapDatas = new LinkedHashMap<>();
        // copyFromRealm yields unmanaged copies, so the sums below stay in memory. Example: two
        // entries keyed "K&12" with sotien 10 and 5 become one row with sotien 15; chuyenThuong
        // and chuyenV88 add up the same way.
        for (LotoDatabase item : realm.copyFromRealm(lotoDatabases)) {
            LotoDatabase loto = mapDatas.get(String.format("%s&%s", item.getKieuchoi(), item.getGhiso()));
            // The first entry for a key is stored as it is and later ones are added into it;
            // LinkedHashMap keeps the rows in the order their keys first appear.
            if (loto != null && loto.getKieuchoi() == item.getKieuchoi()) {
                int newMoney = loto.getSotien() + item.getSotien();
                loto.setSotien(newMoney);
                int newChuyenSo = loto.getChuyenThuong() + item.getChuyenThuong();
                loto.setChuyenThuong(newChuyenSo);
                int newChuyenV88 = loto.getChuyenV88() + item.getChuyenV88();
                loto.setChuyenV88(newChuyenV88);
            } else {
                mapDatas.put(String.format("%s&%s", item.getKieuchoi(), item.getGhiso()), item);
            }
        }

        items.addAll(mapDatas.values());

        // 1 = vertical orientation
        mRcvList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        mRcvList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.item_divider_simple)));
        adapter = new DebtDetailCustomerDateAdapter(this, items, this);
        mRcvList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View v, int position) {

    }
}
