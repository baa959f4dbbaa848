/*
 * Shows one day's debt settlement (LdCongNo) for one customer and lets the user record a payment
 * to that customer. onCreate reads the contact and record ids from the intent and finishes if
 * either lookup fails. It then fills the header from the record's stored figures, which are kept
 * in thousands and multiplied by 1000 for display. It builds a payment dialog whose confirm button
 * writes to the managed record inside a Realm transaction and refreshes the totals. Last, it loads
 * the customer's LotoDatabase rows for the record's date, merges duplicates into unmanaged copies
 * and hands them to DebtDetailCustomerDateAdapter; the dialog itself is opened from the binding
 * class's pay button listener.
 */
package com.pro.ldviet.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdCongNo;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.ui.adapter.DebtDetailCustomerDateAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.AmountTextWatcher;
import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import unnamed.RealmResults;
import unnamed.ItemClickCallback;
import unnamed.RealmUtils;

public class CongnoDetailByDateActivity extends BaseActivity implements ItemClickCallback {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.tvDate)
    public TextView mTvDate;

    @BindView(R.id.tvNewDebt)
    public TextView tvNewDebt;

    @BindView(R.id.tvHavePay)
    public TextView tvHavePay;

    @BindView(R.id.tvConLai)
    public TextView tvConLai;

    @BindView(R.id.rvLdList)
    public RecyclerView mRcvList;

    /**
     * Managed Realm object loaded in onCreate; the payment dialog changes it, so every write to it
     * has to happen inside a transaction.
     */
    public LdCongNo congnoRecord;
    /**
     * Payment amount in full units; it is divided by 1000 before being stored, and is reset to 0
     * whenever the dialog closes through either of its buttons.
     */
    public double pendingAmount;

    /**
     * Built once in onCreate and shown from the binding class's click listener on the pay button.
     */
    public MaterialDialog amountDialog;
    public EditText amountInput;

    /**
     * Unmanaged, merged rows handed to the adapter; changes made to them never reach the database.
     */
    public List<LotoDatabase> details;
    public DebtDetailCustomerDateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a realm the method stops before any layout is set, so no view is bound and none
        // of the lookups below run.
        if (realm == null) {
            return;
        }
        setContentView(R.layout.activity_congno_detail_date);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        String contactId = getIntent().getStringExtra("arg_contact_id");
        // A missing extra reads as 0; the record lookup below then decides whether the screen
        // stays open.
        long ldCongNoId = getIntent().getLongExtra("arg_ld_congno_id", 0);

        RealmQuery contactQuery = RealmUtils.createQuery(realm, realm, ContactLoto.class);
        ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "id", contactId, CaseSensitivity.SENSITIVE);
        // Finishing here keeps the title code from dereferencing a null contact.
        if (contactLoto == null) {
            finish();
            return;
        }

        RealmQuery congnoQuery = RealmUtils.createQuery(realm, realm, LdCongNo.class);
        congnoQuery.b.e();
        congnoQuery.o("id", Long.valueOf(ldCongNoId));
        congnoRecord = (LdCongNo) congnoQuery.s();
        if (congnoRecord == null) {
            finish();
            return;
        }

        mToolbar.setTitle("Công nợ của " + contactLoto.getName());

        setTitle("Công nợ của " + contactLoto.getName());

        mTvDate.setText(getString(R.string.cong_no_date, congnoRecord.getTimeDate()));
        // Stored amounts are in thousands, so a newDebt of 120 is shown as 120000.
        tvNewDebt.setText(getString(R.string.cong_no_new_debt, AppUtils.formatRoundedNumber(congnoRecord.getNewDebt() * 1000)));
        // The remaining figure is what the settlement carries into the next day: oldDebt plus
        // newDebt minus thanhToanKhach. With 0, 120 and 30 stored it shows 90000.
        tvConLai.setText(getString(R.string.cong_no_con_lai, AppUtils.formatRoundedNumber((congnoRecord.getOldDebt() + congnoRecord.getNewDebt() - congnoRecord.getThanhToanKhach()) * 1000)));
        tvHavePay.setText(getString(R.string.cong_no_have_debt, AppUtils.formatRoundedNumber(congnoRecord.getThanhToanKhach() * 1000)));

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("Thanh toán cho khách");
        // The custom layout holds the etSoTien field looked up after build; with cancelable and
        // touch-outside both off, the dialog closes only through its two buttons, which is where
        // pendingAmount and the field are reset.
        builder.customView(R.layout.custom_dialog_sua_no, false);
        builder.cancelable(false);
        builder.canceledOnTouchOutside(false);
        builder.negativeText("Bỏ qua");
        builder.positiveText("Cập nhật");
        // Cancelling clears the typed amount so the next opening starts empty and an old value
        // can't be committed later.
        builder.onNegative((dialog, which) -> {
            pendingAmount = 0;

            amountInput.setText("");
            amountInput.clearFocus();

            dialog.cancel();
        });
        // The lambdas read amountInput when clicked, not when built, so assigning it after build()
        // below is enough: it is set before the dialog can ever be shown.
        builder.onPositive((dialog, which) -> {
            // An error on the field blocks the write; otherwise pendingAmount / 1000 is added, so
            // a pendingAmount of 50000 adds 50 to thanhToanKhach and a remaining 90000 drops to
            // 40000.
            if (amountInput.getError() == null) {
                realm.beginTransaction();
                congnoRecord.setThanhToanKhach(congnoRecord.getThanhToanKhach() + pendingAmount / 1000);
                realm.commitTransaction();

                pendingAmount = 0;

                amountInput.setText("");
                amountInput.clearFocus();

                // Both labels are recomputed from the record after the commit, with the same
                // formula used for the first display.
                tvConLai.setText(getString(R.string.cong_no_con_lai, AppUtils.formatRoundedNumber((congnoRecord.getOldDebt() + congnoRecord.getNewDebt() - congnoRecord.getThanhToanKhach()) * 1000)));
                tvHavePay.setText(getString(R.string.cong_no_have_debt, AppUtils.formatRoundedNumber(congnoRecord.getThanhToanKhach() * 1000)));

                dialog.cancel();

            } else {
                amountInput.requestFocus();
            }
        });
        amountDialog = builder.build();
        amountInput = amountDialog.getCustomView().findViewById(R.id.etSoTien);
        amountInput.addTextChangedListener(new AmountTextWatcher(this));

        details = new ArrayList<>();
        RealmQuery detailQuery = RealmUtils.createQuery(realm, realm, LotoDatabase.class);
        detailQuery.b.e();
        detailQuery.p("customerId", contactId, CaseSensitivity.SENSITIVE);
        // The date comes from the record, so only bets written on that settlement day are listed.
        String timeDate = congnoRecord.getTimeDate();
        detailQuery.b.e();
        detailQuery.p("ngayGhi", timeDate, CaseSensitivity.SENSITIVE);
        detailQuery.j("isSau18h30", Boolean.FALSE);
        RealmResults results = detailQuery.q();

        // Entries with the same number and bet type are merged into one row
        LinkedHashMap<String, LotoDatabase> map = new LinkedHashMap<>();
        // copyFromRealm detaches the results, so the setters in the merge below change only these
        // copies and need no transaction.
        List<LotoDatabase> list = realm.copyFromRealm(results);
        for (LotoDatabase lotoDatabase : list) {
            // Rows are keyed by kieuchoi and ghiso, so "de 99" and "lo 99" stay two rows.
            LotoDatabase sameLoto = map.get(lotoDatabase.getKieuchoi() + " " + lotoDatabase.getGhiso());
            if (sameLoto != null && sameLoto.getKieuchoi() == lotoDatabase.getKieuchoi()) {
                // Amounts are added into the first row seen for the key: two rows with sotien 10
                // and 15 become one row of 25, and LinkedHashMap keeps the first-seen order.
                sameLoto.setSotien(sameLoto.getSotien() + lotoDatabase.getSotien());
                sameLoto.setChuyenThuong(sameLoto.getChuyenThuong() + lotoDatabase.getChuyenThuong());
                sameLoto.setChuyenV88(sameLoto.getChuyenV88() + lotoDatabase.getChuyenV88());
            } else {
                map.put(lotoDatabase.getKieuchoi() + " " + lotoDatabase.getGhiso(), lotoDatabase);
            }
        }
        details.addAll(map.values());

        mRcvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRcvList.addItemDecoration(new DividerItemDecoration(getDrawable(R.drawable.item_divider_simple)));
        // The activity passes itself as the click callback.
        adapter = new DebtDetailCustomerDateAdapter(this, details, this);
        mRcvList.setAdapter(adapter);
    }

    /**
     * Required by ItemClickCallback; the empty body means a row tap does nothing.
     */
    @Override
    public void onItemClick(View v, int position) {

    }
}
