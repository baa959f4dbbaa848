/*
 * Shows one customer's betting statistics for a single day and the SMS thread behind them, and
 * lets the user view, summarise, send or copy that day's result text. onCreate does all of the
 * loading in one pass: it reads the ThongKeKetQua extra, adds per-kieuchoi sums from
 * LotoDatabaseKhach to the statistic's figures, finds the ContactLoto and its Conversation,
 * collects the day's KetQua keys, binds the messages to the list, and builds messageSummary from
 * the per-message rows in LotoDatabase or LdChuyenDi. The menu handlers then reuse the fields
 * onCreate filled (contact, selectedDate, statistic, resultText, messageSummary), so they depend
 * on onCreate having run to the end.
 */
package com.pro.ldviet.ui;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Action;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.KetQuaDetail;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoDatabaseKhach;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.ThongKeKetQua;
import com.pro.ldviet.service.NotificationService;
import com.pro.ldviet.ui.adapter.SmsViewThongKeAdapter;

import io.realm.RealmQuery;

import java.util.Calendar;
import java.util.LinkedHashMap;

import unnamed.ConversationActionListener;
import unnamed.NotificationSender;
import unnamed.RealmResults;
import unnamed.DateUtilsKt;
import unnamed.AppUtils;
import unnamed.SmsSender;
import unnamed.CaseSensitivity;
import unnamed.RealmUtils;
import unnamed.RealmResults;

/**
 * Screen whose figures come from an Intent-supplied ThongKeKetQua plus Realm sums. It also acts as
 * the ConversationActionListener for its own list adapter, and only the secondary action does
 * anything.
 */
public class ViewThongKeByDayUserActivity extends BaseActivity implements ConversationActionListener {
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.rcvList)
    public RecyclerView mRcvList;
    @BindView(R.id.tvTimeFilter)
    public TextView mTvTimeFilter;

    /**
     * The An column shows the statistic's An getters unchanged, with no Realm amounts added.
     */
    @BindView(R.id.deAn)
    public TextView deAn;
    @BindView(R.id.loAn)
    public TextView loAn;
    @BindView(R.id.tvXienAn2)
    public TextView tvXienAn2;
    @BindView(R.id.tvXienAn3)
    public TextView tvXienAn3;
    @BindView(R.id.tvXienAn4)
    public TextView tvXienAn4;
    @BindView(R.id.baCangAn)
    public TextView baCangAn;
    @BindView(R.id.dedauDbAn)
    public TextView dedauDbAn;
    @BindView(R.id.deGnhatAn)
    public TextView deGnhatAn;
    @BindView(R.id.deDauGnAn)
    public TextView deDauGnAn;
    @BindView(R.id.tvTotal)
    public TextView tvTotal;

    /**
     * The Nhan column shows each statistic Nhan figure plus the matching amount summed from
     * LotoDatabaseKhach for the day.
     */
    @BindView(R.id.deNhan)
    public TextView deNhan;
    @BindView(R.id.loNhan)
    public TextView loNhan;
    @BindView(R.id.tvXienNhan2)
    public TextView tvXienNhan2;
    @BindView(R.id.tvXienNhan3)
    public TextView tvXienNhan3;
    @BindView(R.id.tvXienNhan4)
    public TextView tvXienNhan4;
    @BindView(R.id.baCangNhan)
    public TextView baCangNhan;
    @BindView(R.id.dedauDbNhan)
    public TextView dedauDbNhan;
    @BindView(R.id.deGnhatNhan)
    public TextView deGnhatNhan;
    @BindView(R.id.deDauGnNhan)
    public TextView deDauGnNhan;

    /**
     * The KhachGiu column shows only the LotoDatabaseKhach sums, so for each row Nhan minus
     * KhachGiu gives the statistic's own Nhan value.
     */
    @BindView(R.id.deKhachGiu)
    public TextView deKhachGiu;
    @BindView(R.id.loKhachGiu)
    public TextView loKhachGiu;
    @BindView(R.id.xien2KhachGiu)
    public TextView xien2KhachGiu;
    @BindView(R.id.xien3KhachGiu)
    public TextView xien3KhachGiu;
    @BindView(R.id.xien4KhachGiu)
    public TextView xien4KhachGiu;
    @BindView(R.id.baCangKhachGiu)
    public TextView baCangKhachGiu;
    @BindView(R.id.dedauDbKhachGiu)
    public TextView dedauDbKhachGiu;
    @BindView(R.id.deGnhatKhachGiu)
    public TextView deGnhatKhachGiu;
    @BindView(R.id.deDauGnhatKhachGiu)
    public TextView deDauGnhatKhachGiu;

    /**
     * The Tong column shows the statistic's Tong getters multiplied by 1000.
     */
    @BindView(R.id.tvdeTong)
    public TextView tvdeTong;
    @BindView(R.id.tvloTong)
    public TextView tvloTong;
    @BindView(R.id.tvxienTong2)
    public TextView tvxienTong2;
    @BindView(R.id.tvxienTong3)
    public TextView tvxienTong3;
    @BindView(R.id.tvxienTong4)
    public TextView tvxienTong4;
    @BindView(R.id.tvbaCangTong)
    public TextView tvbaCangTong;
    @BindView(R.id.tvdedauDbTong)
    public TextView tvdedauDbTong;
    @BindView(R.id.tvdeGnhatTong)
    public TextView tvdeGnhatTong;
    @BindView(R.id.deDauGnTong)
    public TextView deDauGnTong;

    /**
     * Epoch milliseconds of the day on display. It is formatted with DateUtilsKt.formatDateSlash
     * for every date comparison and for every extra passed to other screens.
     */
    public long selectedDate;
    /**
     * Parcelable statistic from the "arg_chi_tiet_thong_ke" extra. When it is absent the activity
     * finishes before any other field is set.
     */
    public ThongKeKetQua statistic;
    /**
     * Text from "arg_kq_gui". It is what the send and copy menu actions deliver, and it can be
     * null if the extra was not supplied.
     */
    public String resultText;
    /**
     * Sums of sotien from LotoDatabaseKhach for the selected day, one for each kieuchoi code
     * queried in onCreate. They are kept as ints because each query result is narrowed with
     * intValue.
     */
    public int deAmount;
    public int loAmount;
    public int xien2Amount;
    public int xien3Amount;
    public int xien4Amount;
    public int baCangAmount;
    public int deDauDbAmount;
    public int gnhatAmount;
    public int deDauGnAmount;

    /**
     * Adapter over messages, built with uniqueKeys and with this activity as its listener.
     */
    public SmsViewThongKeAdapter smsAdapter;
    /**
     * Messages shown in the list and used for the summary. onItemSecondaryAction and onDestroy
     * both read it, and it stays null when onCreate stops early.
     */
    public RealmResults<Message> messages;
    /**
     * Conversation matched to the contact's phone values. The activity finishes when none is
     * found.
     */
    public Conversation conversation;
    /**
     * Numbered per-message report built at the end of onCreate and passed to XemKqTheoTinActivity
     * as "arg_content".
     */
    public String messageSummary;
    /**
     * Contact whose id equals statistic.getIdContactLoto(). Its isOtherApp and isSend flags choose
     * the conversation lookup, the message box and the send path.
     */
    public ContactLoto contact;
    /**
     * Result keys for the day, in insertion order, filled by addUniqueKey and handed to the
     * adapter.
     */
    public LinkedHashMap<String, String> uniqueKeys;

    /**
     * Everything is loaded in this one method, and any failed lookup ends it with finish() and
     * return, leaving the later fields null. The order of steps matters: contact must be found
     * before the conversation, and the conversation must be found before the messages and the
     * summary.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The realm field is inherited from BaseActivity. When it is null, nothing is inflated or
        // bound and every field keeps its default.
        if (realm == null) {
            return;
        }
        setContentView(R.layout.activity_thongke_detail_date);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The statistic extra is required. When it is missing there is nothing to display, so the
        // activity closes at once.
        statistic = getIntent().getParcelableExtra("arg_chi_tiet_thong_ke");
        if (statistic == null) {
            finish();
            return;
        } else {
            // When "arg_date" is missing, the date falls back to the current time, so the screen
            // then shows today.
            selectedDate = getIntent().getLongExtra("arg_date", Calendar.getInstance().getTimeInMillis());
            resultText = getIntent().getStringExtra("arg_kq_gui");
            setTitle(RealmUtils.newBuilder("Thống kê ").append(statistic.getNameKhach()).toString());

            // The same formatted date text filters ngayGhi here and is matched against KetQua.date
            // further down, so both stores must hold dates in this one format.
            String datefilter = DateUtilsKt.formatDateSlash(selectedDate);
            mTvTimeFilter.setText(datefilter);

            // Each of the nine blocks below builds a fresh LotoDatabaseKhach query from kieuchoi
            // and ngayGhi and keeps the int value of its sotien result. Only the kieuchoi code
            // differs, in the order 1, 4, 9, 10, 11, 7, 14, 3, 54, and each result goes into the
            // field with that row's name.
            RealmQuery amountQuery = RealmUtils.newQuery(realm, realm, LotoDatabaseKhach.class);
            amountQuery.b.e();
            amountQuery.n("kieuchoi", 1);
            amountQuery.b.e();
            amountQuery.p("ngayGhi", datefilter, CaseSensitivity.SENSITIVE);
            deAmount = amountQuery.I("sotien").intValue();

            amountQuery = RealmUtils.newQuery(realm, realm, LotoDatabaseKhach.class);
            amountQuery.b.e();
            amountQuery.n("kieuchoi", 4);
            amountQuery.b.e();
            amountQuery.p("ngayGhi", datefilter, CaseSensitivity.SENSITIVE);
            loAmount = amountQuery.I("sotien").intValue();

            amountQuery = RealmUtils.newQuery(realm, realm, LotoDatabaseKhach.class);
            amountQuery.b.e();
            amountQuery.n("kieuchoi", 9);
            amountQuery.b.e();
            amountQuery.p("ngayGhi", datefilter, CaseSensitivity.SENSITIVE);
            xien2Amount = amountQuery.I("sotien").intValue();

            amountQuery = RealmUtils.newQuery(realm, realm, LotoDatabaseKhach.class);
            amountQuery.b.e();
            amountQuery.n("kieuchoi", 10);
            amountQuery.b.e();
            amountQuery.p("ngayGhi", datefilter, CaseSensitivity.SENSITIVE);
            xien3Amount = amountQuery.I("sotien").intValue();

            amountQuery = RealmUtils.newQuery(realm, realm, LotoDatabaseKhach.class);
            amountQuery.b.e();
            amountQuery.n("kieuchoi", 11);
            amountQuery.b.e();
            amountQuery.p("ngayGhi", datefilter, CaseSensitivity.SENSITIVE);
            xien4Amount = amountQuery.I("sotien").intValue();

            amountQuery = RealmUtils.newQuery(realm, realm, LotoDatabaseKhach.class);
            amountQuery.b.e();
            amountQuery.n("kieuchoi", 7);
            amountQuery.b.e();
            amountQuery.p("ngayGhi", datefilter, CaseSensitivity.SENSITIVE);
            baCangAmount = amountQuery.I("sotien").intValue();

            amountQuery = RealmUtils.newQuery(realm, realm, LotoDatabaseKhach.class);
            amountQuery.b.e();
            amountQuery.n("kieuchoi", 14);
            amountQuery.b.e();
            amountQuery.p("ngayGhi", datefilter, CaseSensitivity.SENSITIVE);
            deDauDbAmount = amountQuery.I("sotien").intValue();

            amountQuery = RealmUtils.newQuery(realm, realm, LotoDatabaseKhach.class);
            amountQuery.b.e();
            amountQuery.n("kieuchoi", 3);
            amountQuery.b.e();
            amountQuery.p("ngayGhi", datefilter, CaseSensitivity.SENSITIVE);
            gnhatAmount = amountQuery.I("sotien").intValue();

            amountQuery = RealmUtils.newQuery(realm, realm, LotoDatabaseKhach.class);
            amountQuery.b.e();
            amountQuery.n("kieuchoi", 54);
            amountQuery.b.e();
            amountQuery.p("ngayGhi", datefilter, CaseSensitivity.SENSITIVE);
            deDauGnAmount = amountQuery.I("sotien").intValue();

            // Received totals combine the statistic's figure with the Realm sum. For example,
            // getSoDeNhan() of 300 and a deAmount of 200 shows 500 in deNhan and 200 in
            // deKhachGiu.
            deNhan.setText(AppUtils.formatNumber(statistic.getSoDeNhan() + deAmount));
            loNhan.setText(AppUtils.formatNumber(statistic.getSoLoNhan() + loAmount));
            tvXienNhan2.setText(AppUtils.formatNumber(statistic.getSoXien2Nhan() + xien2Amount));
            tvXienNhan3.setText(AppUtils.formatNumber(statistic.getSoXien3Nhan() + xien3Amount));
            tvXienNhan4.setText(AppUtils.formatNumber(statistic.getSoXien4Nhan() + xien4Amount));
            baCangNhan.setText(AppUtils.formatNumber(statistic.getBaCangNhan() + baCangAmount));
            dedauDbNhan.setText(AppUtils.formatNumber(statistic.getDeDauDbNhan() + deDauDbAmount));
            deGnhatNhan.setText(AppUtils.formatNumber(statistic.getLoGiaiNhatNhan() + gnhatAmount));
            deDauGnNhan.setText(AppUtils.formatNumber(statistic.getDeDauGNNhan() + deDauGnAmount));

            deKhachGiu.setText(AppUtils.formatNumber(deAmount));
            loKhachGiu.setText(AppUtils.formatNumber(loAmount));
            xien2KhachGiu.setText(AppUtils.formatNumber(xien2Amount));
            xien3KhachGiu.setText(AppUtils.formatNumber(xien3Amount));
            xien4KhachGiu.setText(AppUtils.formatNumber(xien4Amount));
            baCangKhachGiu.setText(AppUtils.formatNumber(baCangAmount));
            dedauDbKhachGiu.setText(AppUtils.formatNumber(deDauDbAmount));
            deGnhatKhachGiu.setText(AppUtils.formatNumber(gnhatAmount));
            deDauGnhatKhachGiu.setText(AppUtils.formatNumber(deDauGnAmount));

            deAn.setText(AppUtils.formatNumber(statistic.getSoDeAn()));
            loAn.setText(AppUtils.formatNumber(statistic.getSoLoAn()));
            tvXienAn2.setText(AppUtils.formatNumber(statistic.getSoXien2An()));
            tvXienAn3.setText(AppUtils.formatNumber(statistic.getSoXien3An()));
            tvXienAn4.setText(AppUtils.formatNumber(statistic.getSoXien4An()));
            baCangAn.setText(AppUtils.formatNumber(statistic.getBaCangAn()));
            dedauDbAn.setText(AppUtils.formatNumber(statistic.getDeDauDbAn()));
            deGnhatAn.setText(AppUtils.formatNumber(statistic.getLoGiaiNhatAn()));
            deDauGnAn.setText(AppUtils.formatNumber(statistic.getDeDauGNAn()));

            // Tong getters are scaled by 1000 before formatting. For example, a getSoDeTong() of
            // 12.5 is shown from the value 12500.0.
            tvdeTong.setText(AppUtils.formatNumber(statistic.getSoDeTong() * 1000.0));
            tvloTong.setText(AppUtils.formatNumber(statistic.getSoLoTong() * 1000.0));
            tvxienTong2.setText(AppUtils.formatNumber(statistic.getSoXien2Tong() * 1000.0));
            tvxienTong3.setText(AppUtils.formatNumber(statistic.getSoXien3Tong() * 1000.0));
            tvxienTong4.setText(AppUtils.formatNumber(statistic.getSoXien4Tong() * 1000.0));
            tvbaCangTong.setText(AppUtils.formatNumber(statistic.getBaCangTong() * 1000.0));
            tvdedauDbTong.setText(AppUtils.formatNumber(statistic.getDeDauDbTong() * 1000.0));
            tvdeGnhatTong.setText(AppUtils.formatNumber(statistic.getLoGiaiNhatTong() * 1000.0));
            deDauGnTong.setText(AppUtils.formatNumber(statistic.getDeDauGNTong() * 1000.0));
            // The grand total adds the statistic's Tong getters, taking getSoXienTong rather than
            // the three per-level xien getters, and is scaled by 1000 like the rows above it.
            double totale = statistic.getSoDeTong() + statistic.getSoLoTong() + statistic.getSoXienTong() + statistic.getBaCangTong() + statistic.getDeDauDbTong() + statistic.getLoGiaiNhatTong() + statistic.getDeDauGNTong();
            tvTotal.setText(AppUtils.formatNumber(totale * 1000.0));

            // The contact is looked up by id with the statistic's contact id. A null or
            // no-longer-valid result closes the screen, because every later step reads the
            // contact.
            RealmQuery contactQuery = RealmUtils.newQuery(realm, realm, ContactLoto.class);
            contact = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "id", statistic.getIdContactLoto(), CaseSensitivity.SENSITIVE);
            if (contact == null || !contact.isValid()) {
                finish();
                return;
            }

            // For contacts flagged isOtherApp, the query combines conditions on getPhone() and
            // getPhone2() against recipients.address, recipients.contact.phone and
            // recipients.contact.name. The last condition, on getPhone2(), goes in through
            // findFirstEqualTo.
            if (contact.isOtherApp()) {
                RealmQuery conversationQuery = RealmUtils.newQuery(realm, realm, Conversation.class);
                conversationQuery.b.e();
                conversationQuery.p("recipients.address", contact.getPhone(), CaseSensitivity.SENSITIVE);
                conversationQuery.D();
                conversationQuery.b.e();
                conversationQuery.p("recipients.contact.phone", contact.getPhone(), CaseSensitivity.SENSITIVE);
                conversationQuery.D();
                conversationQuery.b.e();
                conversationQuery.p("recipients.contact.name", contact.getPhone(), CaseSensitivity.SENSITIVE);
                conversationQuery.D();
                conversationQuery.b.e();
                conversationQuery.p("recipients.address", contact.getPhone2(), CaseSensitivity.SENSITIVE);
                conversationQuery.D();
                conversationQuery.b.e();
                conversationQuery.p("recipients.contact.name", contact.getPhone2(), CaseSensitivity.SENSITIVE);
                conversationQuery.D();
                conversation = (Conversation) RealmUtils.findFirstEqualTo(conversationQuery.b, conversationQuery, "recipients.contact.phone", contact.getPhone2(), CaseSensitivity.SENSITIVE);
            } else {
                // Other contacts are matched on getPhone() alone, across recipients.address,
                // recipients.contact.name and finally recipients.contact.phone.
                RealmQuery conversationQuery = RealmUtils.newQuery(realm, realm, Conversation.class);
                conversationQuery.b.e();
                conversationQuery.p("recipients.address", contact.getPhone(), CaseSensitivity.SENSITIVE);
                conversationQuery.D();
                conversationQuery.b.e();
                conversationQuery.p("recipients.contact.name", contact.getPhone(), CaseSensitivity.SENSITIVE);
                conversationQuery.D();
                conversation = (Conversation) RealmUtils.findFirstEqualTo(conversationQuery.b, conversationQuery, "recipients.contact.phone", contact.getPhone(), CaseSensitivity.SENSITIVE);
            }
            // Messages are loaded by conversation id, so without a conversation the list cannot be
            // built and the activity closes.
            if (conversation == null) {
                finish();
                return;
            }
            // The map is recreated here so each onCreate run starts with no keys. When no KetQua
            // exists for the date it stays empty and is still passed to the adapter.
            uniqueKeys = new LinkedHashMap<>();
            RealmQuery ketQuaQuery = RealmUtils.newQuery(realm, realm, KetQua.class);
            KetQua ketQua = (KetQua) RealmUtils.findFirstEqualTo(ketQuaQuery.b, ketQuaQuery, "date", DateUtilsKt.formatDateSlash(selectedDate), CaseSensitivity.SENSITIVE);
            // Each KetQuaDetail adds one key. Types 0 and 1 use substring(3), which throws if
            // their ketqua text is shorter than three characters.
            if (ketQua != null) {
                for (KetQuaDetail detail : ketQua.getListKeQua()) {
                    // Result types 0 and 1 are keyed without their first three characters
                    if (detail.getType() == 0) {
                        addUniqueKey(detail.getKetqua().substring(3));
                    } else if (detail.getType() == 1) {
                        addUniqueKey(detail.getKetqua().substring(3));
                    } else {
                        addUniqueKey(detail.getKetqua());
                    }
                }
            }
            // Without a UUID the messages are loaded by conversation, phone and date. With one,
            // they are taken from Message rows whose address equals the contact's phone and whose
            // uuIdKetoan equals that UUID, whatever their date.
            if (TextUtils.isEmpty(statistic.getUuId())) {
                messages = SmsSender.loadMessages(realm, conversation.getId(), contact.getPhone(), selectedDate);
            } else {
                RealmQuery messageQuery = RealmUtils.newQuery(realm, realm, Message.class);
                messageQuery.b.e();
                messageQuery.p("address", contact.getPhone(), CaseSensitivity.SENSITIVE);
                messages = RealmUtils.findAllEqualTo(messageQuery.b, messageQuery, "uuIdKetoan", statistic.getUuId(), CaseSensitivity.SENSITIVE);
            }
            // The adapter gets the same messages, conversation and uniqueKeys that onCreate built,
            // with true as its fourth argument and this activity as the action listener.
            smsAdapter = new SmsViewThongKeAdapter(this, messages, conversation, true, this, uniqueKeys);
            mRcvList.setAdapter(smsAdapter);

            // From here to the end of onCreate the code builds messageSummary: one numbered block
            // for each correctly formatted message that has report rows.
            StringBuilder stringBuilder = new StringBuilder();
            RealmResults messageResults;
            // Contacts that are not isSend read messages with boxId 1 and report on LotoDatabase.
            // isSend contacts use boxId 2 and 4 and report on LdChuyenDi.
            if (!contact.isSend()) {
                RealmQuery<Message> boxQuery = messages.w();
                messageResults = RealmUtils.findAllEqualToInt(boxQuery.b, boxQuery, "boxId", 1);
            } else {
                RealmQuery<Message> boxQuery = messages.w();
                boxQuery.b.e();
                boxQuery.n("boxId", 2);
                boxQuery.D();
                messageResults = RealmUtils.findAllEqualToInt(boxQuery.b, boxQuery, "boxId", 4);
            }
            // Counter for the "Tin N:" headings. It grows only when a message produced text, so
            // numbering stays 1, 2, 3 even when messages in between are skipped.
            int i = 0;
            for (int j = 0; j < messageResults.size(); j++) {
                // Messages flagged isWrongFormat get no block and do not advance the counter.
                if (!((Message) messageResults.get(j)).isWrongFormat()) {
                    String s = "";
                    if (!contact.isSend()) {
                        Message message = (Message) messageResults.get(j);
                        // Report rows are linked to the message through idSms, and every total
                        // below is computed from this one result set.
                        RealmQuery reportQuery = RealmUtils.newQuery(realm, realm, LotoDatabase.class);
                        reportQuery.b.e();
                        reportQuery.o("idSms", message.getId());
                        RealmResults<LotoDatabase> databaseReports = reportQuery.q();
                        // A message with no report rows leaves s empty, so it is left out of the
                        // summary.
                        if (databaseReports.size() > 0) {
                            StringBuilder messageBuilder = new StringBuilder();
                            // The rows are split by the same kieuchoi codes used for the screen
                            // totals. Each split starts from a new query on databaseReports,
                            // because the filter variable is reassigned each time.
                            RealmQuery<LotoDatabase> filter = databaseReports.w();
                            RealmResults<LotoDatabase> reports1 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 1);
                            filter = databaseReports.w();
                            RealmResults<LotoDatabase> reports4L = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 4);
                            filter = databaseReports.w();
                            RealmResults<LotoDatabase> reports7 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 7);
                            filter = databaseReports.w();
                            RealmResults<LotoDatabase> reports3 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 3);
                            filter = databaseReports.w();
                            RealmResults<LotoDatabase> reports54 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 54);
                            filter = databaseReports.w();
                            RealmResults<LotoDatabase> reports9 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 9);
                            filter = databaseReports.w();
                            RealmResults<LotoDatabase> reports10 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 10);
                            filter = databaseReports.w();
                            RealmResults<LotoDatabase> reports11 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 11);
                            filter = databaseReports.w();
                            RealmResults<LotoDatabase> reports14 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 14);

                            // Bet totals are the sotien sums of each split. Every category is
                            // summed even if it is never printed.
                            int deTotal = RealmUtils.sumInt(reports1, "sotien");
                            int deTotalDaucang = RealmUtils.sumInt(reports14, "sotien");
                            int loTotal = RealmUtils.sumInt(reports4L, "sotien");
                            int gnhatTotal = RealmUtils.sumInt(reports3, "sotien");
                            int gnhatDauTotal = RealmUtils.sumInt(reports54, "sotien");
                            int threeTotal = RealmUtils.sumInt(reports7, "sotien");
                            int twoTotal = RealmUtils.sumInt(reports9, "sotien");
                            int fourTotal = RealmUtils.sumInt(reports10, "sotien");
                            int fiveTotal = RealmUtils.sumInt(reports11, "sotien");

                            // Win figures first keep rows with isDaChot TRUE and then sum the rows
                            // with isTrung TRUE. Rows not yet marked isDaChot therefore add
                            // nothing to any win figure.
                            RealmQuery<LotoDatabase> winQuery = reports1.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int deWin = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports4L.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            // For the kieuchoi 4 rows the win sums diemLoAn rather than sotien, so
                            // that line compares a sotien total with a diemLoAn total.
                            int loWin = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "diemLoAn");
                            winQuery = reports7.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int lo3Win = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports9.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            double xien2Win = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports10.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            double xien3Win = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports11.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            double xien4Win = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports14.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int deDaucangWin = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports3.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int gnhatWin = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports54.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int gnhatDauWin = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");

                            // The block opens with the full message body, then a separator and a
                            // "Kết quả:" heading, before the category lines.
                            messageBuilder.append("Tin gửi:").append("\n").append(message.getBody()).append("\n");
                            RealmUtils.appendAll(messageBuilder, "---", "\n", "Kết quả:", "\n");
                            // A category line is written only when its bet total is positive. A
                            // message whose rows fall only into other kieuchoi codes still gets
                            // the header and the closing rule, so it is still numbered.
                            if (deTotal > 0) {
                                messageBuilder.append("Đề: ");
                                RealmUtils.appendAmount(deTotal, messageBuilder, "(");
                                RealmUtils.appendAmountLine(deWin, messageBuilder, ")", "\n");
                            }
                            if (deTotalDaucang > 0) {
                                messageBuilder.append("Đề đầu db: ");
                                RealmUtils.appendAmount(deTotalDaucang, messageBuilder, "(");
                                RealmUtils.appendAmountLine(deDaucangWin, messageBuilder, ")", "\n");
                            }
                            if (loTotal > 0) {
                                messageBuilder.append("Lô: ");
                                RealmUtils.appendAmount(loTotal, messageBuilder, "(");
                                RealmUtils.appendAmountLine(loWin, messageBuilder, ")", "\n");
                            }
                            if (gnhatTotal > 0) {
                                messageBuilder.append("GNhất: ");
                                RealmUtils.appendAmount(gnhatTotal, messageBuilder, "(");
                                RealmUtils.appendAmountLine(gnhatWin, messageBuilder, ")", "\n");
                            }
                            if (gnhatDauTotal > 0) {
                                messageBuilder.append("Đề đầu GNhất: ");
                                RealmUtils.appendAmount(gnhatDauTotal, messageBuilder, "(");
                                RealmUtils.appendAmountLine(gnhatDauWin, messageBuilder, ")", "\n");
                            }
                            if (threeTotal > 0) {
                                messageBuilder.append("Ba càng: ");
                                RealmUtils.appendAmount(threeTotal, messageBuilder, "(");
                                RealmUtils.appendAmountLine(lo3Win, messageBuilder, ")", "\n");
                            }
                            // The xien lines are formatted inline. For example, a twoTotal of 100
                            // and an xien2Win of 0 give "Xiên 2: ", then the formatted 100, the
                            // formatted 0 in parentheses, and a newline.
                            if (twoTotal > 0) {
                                messageBuilder.append("Xiên 2: ").append(AppUtils.formatNumber(twoTotal)).append("(").append(AppUtils.formatNumber(xien2Win)).append(")").append("\n");
                            }
                            if (fourTotal > 0) {
                                messageBuilder.append("Xiên 3: ").append(AppUtils.formatNumber(fourTotal)).append("(").append(AppUtils.formatNumber(xien3Win)).append(")").append("\n");
                            }
                            if (fiveTotal > 0) {
                                messageBuilder.append("Xiên 4: ").append(AppUtils.formatNumber(fiveTotal)).append("(").append(AppUtils.formatNumber(xien4Win)).append(")").append("\n");
                            }
                            // The dashed rule ends every block, so s is never empty once
                            // databaseReports had rows.
                            s = messageBuilder.append("---------------------").toString();
                        }
                    } else {
                        Message message = (Message) messageResults.get(j);
                        // For isSend contacts the same steps run against LdChuyenDi rows linked by
                        // idSms, with "Tin nhận:" as the heading in place of "Tin gửi:".
                        RealmQuery reportQuery = RealmUtils.newQuery(realm, realm, LdChuyenDi.class);
                        reportQuery.b.e();
                        reportQuery.o("idSms", message.getId());
                        RealmResults<LdChuyenDi> databaseReports = reportQuery.q();
                        if (databaseReports.size() > 0) {
                            StringBuilder messageBuilder = new StringBuilder();
                            RealmQuery<LdChuyenDi> filter = databaseReports.w();
                            RealmResults<LdChuyenDi> reports1 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 1);
                            filter = databaseReports.w();
                            RealmResults<LdChuyenDi> reports4L = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 4);
                            filter = databaseReports.w();
                            RealmResults<LdChuyenDi> reports7 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 7);
                            filter = databaseReports.w();
                            RealmResults<LdChuyenDi> reports3 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 3);
                            filter = databaseReports.w();
                            RealmResults<LdChuyenDi> reports54 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 54);
                            filter = databaseReports.w();
                            RealmResults<LdChuyenDi> reports9 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 9);
                            filter = databaseReports.w();
                            RealmResults<LdChuyenDi> reports10 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 10);
                            filter = databaseReports.w();
                            RealmResults<LdChuyenDi> reports11 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 11);
                            filter = databaseReports.w();
                            RealmResults<LdChuyenDi> reports14 = RealmUtils.findAllEqualToInt(filter.b, filter, "kieuchoi", 14);

                            int deTotal = RealmUtils.sumInt(reports1, "sotien");
                            int deTotalDaucang = RealmUtils.sumInt(reports14, "sotien");
                            int loTotal = RealmUtils.sumInt(reports4L, "sotien");
                            int gnhatTotal = RealmUtils.sumInt(reports3, "sotien");
                            int gnhatDauTotal = RealmUtils.sumInt(reports54, "sotien");
                            int threeTotal = RealmUtils.sumInt(reports7, "sotien");
                            int twoTotal = RealmUtils.sumInt(reports9, "sotien");
                            int fourTotal = RealmUtils.sumInt(reports10, "sotien");
                            int fiveTotal = RealmUtils.sumInt(reports11, "sotien");

                            RealmQuery<LdChuyenDi> winQuery = reports1.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int deWin = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports4L.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int loWin = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "diemLoAn");
                            winQuery = reports7.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int lo3Win = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports9.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            double xien2Win = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports10.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            double xien3Win = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports11.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            double xien4Win = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports14.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int deWinDaucang = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports3.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int gnhatWin = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");
                            winQuery = reports54.w();
                            winQuery.j("isDaChot", Boolean.TRUE);
                            int gnhatDauWin = RealmUtils.sumWhereEqual(winQuery, "isTrung", Boolean.TRUE, "sotien");

                            // Skip the first line of the forwarded message
                            String body = message.getBody();
                            // startIndex must be greater than 0, so a body that starts with a
                            // newline or has none is used whole. For example, "abc\nxyz" has its
                            // newline at index 3 and becomes "xyz".
                            int startIndex = body.indexOf("\n");
                            if (startIndex > 0) {
                                body = body.substring(startIndex + 1);
                            }

                            RealmUtils.appendAll(messageBuilder, "Tin nhận:", "\n", body, "\n");
                            RealmUtils.appendAll(messageBuilder, "---", "\n", "Kết quả:", "\n");
                            if (deTotal > 0) {
                                messageBuilder.append("Đề: ");
                                RealmUtils.appendAmount(deTotal, messageBuilder, "(");
                                RealmUtils.appendAmountLine(deWin, messageBuilder, ")", "\n");
                            }
                            if (deTotalDaucang > 0) {
                                messageBuilder.append("Đề đầu db: ");
                                RealmUtils.appendAmount(deTotalDaucang, messageBuilder, "(");
                                RealmUtils.appendAmountLine(deWinDaucang, messageBuilder, ")", "\n");
                            }
                            if (loTotal > 0) {
                                messageBuilder.append("Lô: ");
                                RealmUtils.appendAmount(loTotal, messageBuilder, "(");
                                RealmUtils.appendAmountLine(loWin, messageBuilder, ")", "\n");
                            }
                            if (gnhatTotal > 0) {
                                messageBuilder.append("GNhất: ");
                                RealmUtils.appendAmount(gnhatTotal, messageBuilder, "(");
                                RealmUtils.appendAmountLine(gnhatWin, messageBuilder, ")", "\n");
                            }
                            if (gnhatDauTotal > 0) {
                                messageBuilder.append("Đề đầu GNhất: ");
                                RealmUtils.appendAmount(gnhatDauTotal, messageBuilder, "(");
                                RealmUtils.appendAmountLine(gnhatDauWin, messageBuilder, ")", "\n");
                            }
                            if (threeTotal > 0) {
                                messageBuilder.append("Ba càng: ");
                                RealmUtils.appendAmount(threeTotal, messageBuilder, "(");
                                RealmUtils.appendAmountLine(lo3Win, messageBuilder, ")", "\n");
                            }
                            if (twoTotal > 0) {
                                messageBuilder.append("Xiên 2: ").append(AppUtils.formatNumber(twoTotal)).append("(").append(AppUtils.formatNumber(xien2Win)).append(")").append("\n");
                            }
                            if (fourTotal > 0) {
                                messageBuilder.append("Xiên 3: ").append(AppUtils.formatNumber(fourTotal)).append("(").append(AppUtils.formatNumber(xien3Win)).append(")").append("\n");
                            }
                            if (fiveTotal > 0) {
                                messageBuilder.append("Xiên 4: ").append(AppUtils.formatNumber(fiveTotal)).append("(").append(AppUtils.formatNumber(xien4Win)).append(")").append("\n");
                            }
                            s = messageBuilder.append("---------------------").toString();
                        }
                    }
                    // The prefix increments i before appending it. The first message with a report
                    // is labelled "Tin 1:", and each block is followed by a blank line.
                    if (!TextUtils.isEmpty(s)) {
                        stringBuilder.append("Tin ").append(i += 1).append(":\n").append(s).append("\n");
                    }
                }
            }
            // Stored only for the action_chot menu item. If the loop found nothing, this is an
            // empty string.
            messageSummary = stringBuilder.toString();
        }
    }

    /**
     * Adds s to uniqueKeys under the first free key among s, s_2, s_3 and s_4, and keeps s as the
     * value. For example, adding "23456" three times gives the keys "23456", "23456_2" and
     * "23456_3", each mapped to "23456".
     */
    public final void addUniqueKey(String s) {
        // A key counts as free when get returns null. That works because no value stored here is
        // null.
        if (uniqueKeys.get(s) == null) {
            uniqueKeys.put(s, s);
        } else if (uniqueKeys.get(s + "_2") == null) {
            uniqueKeys.put(s + "_2", s);
        } else if (uniqueKeys.get(s + "_3") == null) {
            uniqueKeys.put(s + "_3", s);
        } else if (uniqueKeys.get(s + "_4") == null) {
            uniqueKeys.put(s + "_4", s);
        } else {
            uniqueKeys.put(s + "_3", s);
        }
    }

    /**
     * Copies a message's text to the clipboard and echoes it in a long toast.
     */
    @Override
    public void onItemSecondaryAction(View view, int position) {
        // position is taken from the adapter and indexes the same messages collection the adapter
        // was built on.
        Message message = messages.get(position);
        if (message != null) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is getBodyPhanTich when it is non-empty, and otherwise the raw body.
            // The toast shows the same choice.
            ClipData clip = ClipData.newPlainText("Sao chép: ", !TextUtils.isEmpty(message.getBodyPhanTich()) ? message.getBodyPhanTich() : message.getBody());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Sao chép: " + (!TextUtils.isEmpty(message.getBodyPhanTich()) ? message.getBodyPhanTich() : message.getBody()), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Plain clicks and long clicks on list items have no effect on this screen.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }


    /**
     * Inflates menu_chitiet. Its items are handled by id in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chitiet, menu);
        return true;
    }

    /**
     * Each menu action relies on the contact, statistic, selectedDate, resultText and
     * messageSummary fields that onCreate set.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens LotoByDateContactActivity for this contact and date. It passes the statistic's
        // UUID, which can be empty.
        if (item.getItemId() == R.id.action_view) {
            Intent viewLoto = new Intent(this, LotoByDateContactActivity.class);
            viewLoto.putExtra("arg_contact_id", contact.getId());
            viewLoto.putExtra("arg_ld_date", DateUtilsKt.formatDateSlash(selectedDate));
            viewLoto.putExtra("arg_uuid_ketoan", statistic.getUuId());
            startActivity(viewLoto);
        } else if (item.getItemId() == R.id.action_chot) {
            Intent viewSummary = new Intent(this, XemKqTheoTinActivity.class);
            viewSummary.putExtra("arg_contact", contact.getName());
            viewSummary.putExtra("arg_ld_date", DateUtilsKt.formatDateSlash(selectedDate));
            viewSummary.putExtra("arg_content", messageSummary);
            startActivity(viewSummary);
        } else if (item.getItemId() == R.id.action_gui) {
            // Sending needs a KetQua saved for the selected date. Without one, a toast appears and
            // false is returned without calling super.
            RealmQuery ketQuaQuery = RealmUtils.newQuery(realm, realm, KetQua.class);
            KetQua ketQua = (KetQua) RealmUtils.findFirstEqualTo(ketQuaQuery.b, ketQuaQuery, "date", DateUtilsKt.formatDateSlash(selectedDate), CaseSensitivity.SENSITIVE);
            if (ketQua == null) {
                Toast.makeText(this, "Chưa tính Kết quả!", Toast.LENGTH_LONG).show();
                return false;
            }
            // The subscription id is read before choosing a path and is used only when building an
            // SMS message.
            int subId = SmsSender.getSubscriptionId(this);
            // isOtherApp contacts are handled only when getPhone() starts with one of the four app
            // prefixes checked here. Other contacts always go out as SMS to getPhone().
            if (contact.isOtherApp()) {
                if (contact.getPhone().startsWith("Zalo - ") || contact.getPhone().startsWith("Viber - ") || contact.getPhone().startsWith("Whatsapp - ") || contact.getPhone().startsWith("Telegram - ")) {
                    // The notifications map in NotificationService is keyed by the contact's
                    // phone. When it is null or holds no entry for this phone, the result goes out
                    // as SMS to getPhone2() instead.
                    if (NotificationService.notifications != null && NotificationService.notifications.get(contact.getPhone()) != null) {
                        // Reply through the action attached to the contact's notification, if there is one
                        Action action = NotificationSender.getReplyAction(NotificationService.notifications.get(contact.getPhone()), getPackageName());
                        // With no reply action available, only an error toast is shown and nothing
                        // is sent or saved.
                        if (action != null) {
                            try {
                                action.sendReply(getApplicationContext(), resultText);
                                // The sent text is stored with saveSentMessage only after
                                // sendReply returns, so a failed send leaves no record.
                                SmsSender.saveSentMessage(contact.getPhone(), resultText, false, SmsSender.getChannelType(contact.getPhone()));
                                Toast.makeText(this, "Đã gửi kết quả!", Toast.LENGTH_LONG).show();
                            } catch (PendingIntent.CanceledException e) {
                                e.printStackTrace();
                                Toast.makeText(this, "Có lỗi, Vui lòng copy kết quả để gửi!", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(this, "Có lỗi : not success", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        RealmQuery conversationQuery = RealmUtils.newQuery(realm, realm, Conversation.class);
                        // The thread id is taken from the conversation whose recipients.address
                        // equals the number, or otherwise from AppUtils.nextId over Conversation
                        // id.
                        Conversation malogConversation = (Conversation) RealmUtils.findFirstEqualTo(conversationQuery.b, conversationQuery, "recipients.address", contact.getPhone2(), CaseSensitivity.SENSITIVE);
                        // nextId is computed on every send, but it is used only when no
                        // conversation was found for the number.
                        long id = AppUtils.nextId(realm, Conversation.class, "id");
                        Message message = SmsSender.buildMessage(this, subId, malogConversation != null ? malogConversation.getId() : id, contact.getPhone2(), resultText, System.currentTimeMillis());
                        SmsSender.send(this, message);
                        Toast.makeText(this, "Đã gửi kết quả!", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // Plain SMS contacts: the result text is built into a message for getPhone(), on
                // an existing conversation's id when one matches and otherwise on a new id, and
                // then passed to SmsSender.send.
                RealmQuery conversationQuery = RealmUtils.newQuery(realm, realm, Conversation.class);
                Conversation malogConversation = (Conversation) RealmUtils.findFirstEqualTo(conversationQuery.b, conversationQuery, "recipients.address", contact.getPhone(), CaseSensitivity.SENSITIVE);
                long id = AppUtils.nextId(realm, Conversation.class, "id");
                Message message = SmsSender.buildMessage(this, subId, malogConversation != null ? malogConversation.getId() : id, contact.getPhone(), resultText, System.currentTimeMillis());
                SmsSender.send(this, message);
                Toast.makeText(this, "Đã gửi kết quả!", Toast.LENGTH_LONG).show();
            }
        } else if (item.getItemId() == R.id.action_copy) {
            // Copies resultText to the clipboard and shows it in a long toast. The label and the
            // toast prefix use the same text.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Đã copy kết quả: ", resultText);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Đã copy kết quả: " + resultText, Toast.LENGTH_LONG).show();
        }
        // Every handled item except a refused send still reaches super, which keeps the base
        // activity's handling of items such as home.
        return super.onOptionsItemSelected(item);
    }

    /**
     * messages can be null here when onCreate finished early, and the check guards that case.
     */
    @Override
    public void onDestroy() {
        // The call on messages is made before super.onDestroy, while the activity is still being
        // torn down.
        if (messages != null) {
            messages.v();
        }
        super.onDestroy();
    }
}
