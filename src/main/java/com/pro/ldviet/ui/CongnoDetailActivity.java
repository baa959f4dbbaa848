/*
 * Lists a contact's LdCongNo debt records and opens the per-date detail for a tapped record.
 * onCreate finds the ContactLoto for arg_contact_id and finishes if none matches. Otherwise it
 * shows that contact's debt list through DebtDetailCustomerAdapter. onItemClick passes the
 * record's contact id and record id to CongnoDetailByDateActivity.
 */
package com.pro.ldviet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdCongNo;
import com.pro.ldviet.ui.adapter.DebtDetailCustomerAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import unnamed.ItemClickCallback;
import androidx.core.content.ContextCompat;
import unnamed.CaseSensitivity;
import unnamed.RealmUtils;
import unnamed.RealmResults;

public class CongnoDetailActivity extends BaseActivity implements ItemClickCallback {
	@BindView(R.id.toolbar)
	public Toolbar mToolbar;

	@BindView(R.id.rcv)
	public RecyclerView mRcvList;

	public DebtDetailCustomerAdapter adapter;
	public RealmResults<LdCongNo> debtList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// realm is null when BaseActivity redirected for permissions or got no instance, so no
		// view is set up.
		if (realm == null) {
			return;
		}
		setContentView(R.layout.activity_chitiet_cong_no);
		ButterKnife.bind(this);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mToolbar.setNavigationOnClickListener(v -> {
			onBackPressed();
		});
		String id = getIntent().getStringExtra("arg_contact_id");
		RealmQuery<ContactLoto> contactQuery = RealmUtils.createQuery(realm, realm, ContactLoto.class);
		ContactLoto loto = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "id", id, CaseSensitivity.SENSITIVE);
		if (loto == null) {
			finish();
			return;
		}

		mToolbar.setTitle(RealmUtils.newBuilder("Công nợ của ").append(loto.getName()).toString());
		setTitle("Công nợ của " + loto.getName());

		// The adapter gets these same results, so a clicked position indexes straight into
		// debtList in onItemClick.
		debtList = loto.getListCongnoKhach().where().findAll();
		adapter = new DebtDetailCustomerAdapter(this, debtList, this);

		// Orientation 1 is vertical, and items are not reversed.
		mRcvList.setLayoutManager(new LinearLayoutManager(this, 1, false));
		mRcvList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.item_divider_simple)));
		mRcvList.setAdapter(adapter);
	}

	@Override
	public void onItemClick(View view, int position) {
		LdCongNo item = debtList.get(position);
		Intent intent = new Intent(this, CongnoDetailByDateActivity.class);
		intent.putExtra("arg_contact_id", item.getIdContactLoto());
		intent.putExtra("arg_ld_congno_id", item.getId());
		startActivity(intent);
	}
}
