/*
 * Builds and shows a per-contact daily statement for the day in `selectedDate`, plus grand totals,
 * from Realm data. It can also ask a background service to recalculate that day and send or copy
 * each contact's summary. calculateResults fills `results`, `contactLotos` and `totalResult` in
 * onCreate, before any view exists. onCreateView then binds the views, hands `results` to the
 * adapter and calls updateTotalViews to paint the totals. A recalculation starts in
 * requestCalculation. The service reports back through `calculationReceiver` to
 * `calculationCallback`, which reruns calculateResults and refreshes the adapter and totals. The
 * three row callbacks and the send menu item all look up the day's KetQua first and do nothing
 * useful without it.
 */
package com.pro.ldviet.ui.fragment;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Action;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.KetQua;
import com.pro.ldviet.io.models.KetQuaDetail;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.ThongKeKetQua;
import com.pro.ldviet.service.KetQuaService;
import com.pro.ldviet.service.NotificationService;
import com.pro.ldviet.service.TinhKetQuaReceiver;
import com.pro.ldviet.ui.ViewThongKeByDayUserActivity;
import com.pro.ldviet.ui.adapter.ThongkeAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.CaseSensitivity;
import androidx.core.content.ContextCompat;
import unnamed.ConversationActionListener;
import unnamed.DateUtilsKt;
import unnamed.RealmResults;
import unnamed.NotificationSender;
import unnamed.RealmInstance;
import unnamed.RealmUtils;
import unnamed.SmsSender;

/**
 * Daily statistics screen. It shows one row per contact with activity on the day in `selectedDate`, plus
 * grand totals. It can recompute results through KetQuaService and send or copy each contact's
 * summary text.
 */
public class ThongkeKetQuaFragment extends BaseFragment implements ConversationActionListener {

    /**
     * Holds one row per entry of `results`. Its adapter is attached in onCreateView, and the
     * positions it reports back index straight into `results`.
     */
    @BindView(R.id.mRcvList)
    public RecyclerView mRcvList;

    /**
     * These nine views show totalResult's Nhan sums. For LotoDatabase contacts, calculateResults
     * has already taken away the chuyenThuong and chuyenV88 parts, so each value here can be lower
     * than the sum of the per-row Nhan values shown in the list.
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
     * These nine views show totalResult's An values. Each comes from the last of three chained
     * RealmUtils calls over the day's isDaChot LotoDatabase records, not from adding up the rows'
     * An values.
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

    /**
     * These Tong views show totalResult's Tong values multiplied by 1000. The Nhan and An views
     * above show their values unscaled.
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
     * Shows the sum of the seven Tong fields that updateTotalViews adds up, times 1000. It turns
     * red when that sum is below zero.
     */
    @BindView(R.id.tvTotal)
    public TextView tvTotal;

    /**
     * Opens the per-contact detail screen for the tapped row and passes the row object and the
     * selected date. The summary text goes in as `arg_kq_gui` only when a KetQua exists for the
     * date, so before any calculation the activity gets no such extra. `position` must be a valid
     * index into `results`.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.context, ViewThongKeByDayUserActivity.class);
        intent.putExtra("arg_chi_tiet_thong_ke", this.results.get(position));
        intent.putExtra("arg_date", this.selectedDate);
        // The same three-step lookup of the day's KetQua recurs in onOptionsItemSelected,
        // onItemLongClick and onItemSecondaryAction. A null result there means nothing has been
        // calculated yet for `selectedDate`.
        RealmInstance realmInstance = this.realm;
        RealmQuery<KetQua> query = RealmUtils.whereOf(realmInstance, realmInstance, KetQua.class);
        // KetQua is looked up by its `date` field, bet records by `ngayGhi`, both in the
        // formatDateSlash form.
        KetQua ketQua = (KetQua) RealmUtils.findFirstEqual(query.b, query, "date", DateUtilsKt.formatDateSlash(this.selectedDate), CaseSensitivity.SENSITIVE);
        if (ketQua != null) {
            intent.putExtra("arg_kq_gui", buildResultText(this.results.get(position), ketQua));
        }
        this.context.startActivity(intent);
    }

    /**
     * Set by calculateResults from a ContactLoto query that passes isViet88 with false. The send
     * and copy handlers search it by the row's `idContactLoto`, and a row whose contact is not
     * found there is skipped.
     */
    public RealmResults<ContactLoto> contactLotos;

    /**
     * Replaced by a new object on each calculateResults run. updateTotalViews reads it, so it must
     * be non-null before the view is built, which the call in onCreate ensures.
     */
    public ThongKeKetQua totalResult;
    /**
     * Reassigned to a fresh list by every calculateResults run. Any holder of the old reference,
     * such as the adapter, keeps seeing the old rows until it is handed the new list.
     */
    public List<ThongKeKetQua> results;
    public ThongkeAdapter resultAdapter;
    /**
     * Created in onCreateView and shown by requestCalculation. Only the two calculationCallback
     * methods dismiss it, and it is not cancellable, so the screen stays blocked until the service
     * reports back.
     */
    public ProgressDialog progressDialog;

    public View rootView;
    public Unbinder unbinder;
    /**
     * Sent to KetQuaService inside the request intent. Its listener is cleared in onDestroyView
     * and set again in onCreateView, so a report that arrives while no view exists reaches no
     * listener.
     */
    public TinhKetQuaReceiver calculationReceiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment must be created with an arguments Bundle, because getArguments() returns
        // null otherwise and this line would throw. A Bundle without "timer" falls back to the
        // current time.
        this.selectedDate = getArguments().getLong("timer", System.currentTimeMillis());

        // Runs before any view is inflated. It touches only data fields, and selectedDate must
        // already be set because every query inside it filters by that day.
        calculateResults();

        setHasOptionsMenu(true);
        // A Handler built without a Looper binds to the current thread's looper. Since onCreate
        // runs on the main thread, this ties the receiver to the UI thread that the callback's
        // Toasts and view updates need.
        calculationReceiver = new TinhKetQuaReceiver(new Handler());
        // `calculationCallback` is a field initializer, so it already exists by the time onCreate
        // runs and this assignment never stores null.
        calculationReceiver.listener = calculationCallback;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the two items handled in onOptionsItemSelected: `action_gui_kq` sends every row's
        // summary, and `action_tinh` asks for a recalculation.
        inflater.inflate(R.menu.menu_gui_ket_qua, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends a summary to every contact in `results`, one after another, with no confirmation.
        // It builds the same text as buildResultText, written inline here.
        if (item.getItemId() == R.id.action_gui_kq) {
            RealmInstance realmInstance = this.realm;
            RealmQuery<KetQua> query = RealmUtils.whereOf(realmInstance, realmInstance, KetQua.class);
            KetQua ketQua = (KetQua) RealmUtils.findFirstEqual(query.b, query, "date", DateUtilsKt.formatDateSlash(this.selectedDate), CaseSensitivity.SENSITIVE);
            // With no KetQua for the day, nothing is sent and the handler returns false instead of
            // true.
            if (ketQua == null) {
                Toast.makeText(this.context, "Chưa tính Kết quả!", Toast.LENGTH_LONG).show();
                return false;
            }

            // The SIM subscription is looked up once and reused for every SMS built in the loop
            // below.
            int subscriptionId = SmsSender.getSubscriptionId(this.context);
            // Each row is matched to its ContactLoto by id inside `contactLotos`. A failed match
            // skips that row silently, and the loop goes on with the next one.
            for (ThongKeKetQua kq : this.results) {
                RealmQuery<ContactLoto> contactQuery = this.contactLotos.where();
                ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqual(contactQuery.b, contactQuery, "id", kq.getIdContactLoto(), CaseSensitivity.SENSITIVE);
                if (contactLoto != null) {
                    StringBuilder sbResult = new StringBuilder();
                    // Each category line is added only when its Nhan value is above zero, in the
                    // form "label: Nhan/An" with both numbers passed through
                    // AppUtils.formatNumber. A row with only Lô activity therefore produces a
                    // single "Lô: …/…" line.
                    if (kq.getSoDeNhan() > 0) {
                        sbResult.append("Đề: ");
                        sbResult.append(AppUtils.formatNumber(kq.getSoDeNhan()));
                        sbResult.append("/");
                        sbResult.append(AppUtils.formatNumber(kq.getSoDeAn()));
                        sbResult.append("\n");
                    }

                    if (kq.getSoLoNhan() > 0) {
                        sbResult.append("Lô: ");
                        sbResult.append(AppUtils.formatNumber(kq.getSoLoNhan()));
                        sbResult.append("/");
                        sbResult.append(AppUtils.formatNumber(kq.getSoLoAn()));
                        sbResult.append("\n");
                    }

                    if (kq.getSoXien2Nhan() > 0) {
                        sbResult.append("Xiên 2: ");
                        sbResult.append(AppUtils.formatNumber(kq.getSoXien2Nhan()));
                        sbResult.append("/");
                        sbResult.append(AppUtils.formatNumber(kq.getSoXien2An()));
                        sbResult.append("\n");
                    }

                    if (kq.getSoXien3Nhan() > 0) {
                        sbResult.append("Xiên 3: ");
                        sbResult.append(AppUtils.formatNumber(kq.getSoXien3Nhan()));
                        sbResult.append("/");
                        sbResult.append(AppUtils.formatNumber(kq.getSoXien3An()));
                        sbResult.append("\n");
                    }

                    if (kq.getSoXien4Nhan() > 0) {
                        sbResult.append("Xiên 4: ");
                        sbResult.append(AppUtils.formatNumber(kq.getSoXien4Nhan()));
                        sbResult.append("/");
                        sbResult.append(AppUtils.formatNumber(kq.getSoXien4An()));
                        sbResult.append("\n");
                    }

                    if (kq.getBaCangNhan() > 0) {
                        sbResult.append("Ba Càng: ");
                        sbResult.append(AppUtils.formatNumber(kq.getBaCangNhan()));
                        sbResult.append("/");
                        sbResult.append(AppUtils.formatNumber(kq.getBaCangAn()));
                        sbResult.append("\n");
                    }

                    if (kq.getDeDauDbNhan() > 0) {
                        sbResult.append("Đề đầu Đb: ");
                        sbResult.append(AppUtils.formatNumber(kq.getDeDauDbNhan()));
                        sbResult.append("/");
                        sbResult.append(AppUtils.formatNumber(kq.getDeDauDbAn()));
                        sbResult.append("\n");
                    }

                    if (kq.getLoGiaiNhatNhan() > 0) {
                        sbResult.append("Giải Nhất: ");
                        sbResult.append(AppUtils.formatNumber(kq.getLoGiaiNhatNhan()));
                        sbResult.append("/");
                        sbResult.append(AppUtils.formatNumber(kq.getLoGiaiNhatAn()));
                        sbResult.append("\n");
                    }

                    if (kq.getDeDauGNNhan() > 0) {
                        sbResult.append("Đề đầu GN: ");
                        sbResult.append(AppUtils.formatNumber(kq.getDeDauGNNhan()));
                        sbResult.append("/");
                        sbResult.append(AppUtils.formatNumber(kq.getDeDauGNAn()));
                        sbResult.append("\n");
                    }

                    // Adds the seven Tong values. soXienTong already holds the xiên 2, 3 and 4
                    // parts, so those three are not added a second time.
                    double totalAmount = kq.getSoDeTong()
                            + kq.getSoLoTong()
                            + kq.getSoXienTong()
                            + kq.getBaCangTong()
                            + kq.getDeDauDbTong()
                            + kq.getLoGiaiNhatTong()
                            + kq.getDeDauGNTong();
                    // Only a strictly positive total gets a leading "+". Zero and negative totals
                    // are formatted as they are. For example, a Tong sum of 2 ends with "Tổng: +"
                    // and formatNumber(2).
                    String kqGui = "KQ (" + ketQua.getDate() + ")- " + kq.getNameKhach() + "\n"
                            + sbResult.toString()
                            + "Tổng: "
                            + (totalAmount > 0 ? ("+" + AppUtils.formatNumber(totalAmount)) : AppUtils.formatNumber(totalAmount));

                    // Contacts marked isOtherApp are reached only when their phone string starts
                    // with one of the four prefixes below. Any other prefix sends nothing for that
                    // contact.
                    if (contactLoto.isOtherApp()) {
                        if (contactLoto.getPhone().startsWith("Zalo - ")
                                || contactLoto.getPhone().startsWith("Viber - ")
                                || contactLoto.getPhone().startsWith("Whatsapp - ")
                                || contactLoto.getPhone().startsWith("Telegram - ")) {
                            // The notification map is keyed by the full phone string, prefix
                            // included. When it holds an entry for this contact, the reply goes
                            // through that notification's reply action. Otherwise the text falls
                            // back to an SMS to getPhone2.
                            if (NotificationService.notifications != null && NotificationService.notifications.get(contactLoto.getPhone()) != null) {
                                Action action = NotificationSender.getReplyAction(
                                        NotificationService.notifications.get(contactLoto.getPhone()),
                                        this.context.getPackageName());
                                // A missing reply action skips this contact silently. The
                                // single-row send in onItemLongClick shows a Toast in that case
                                // instead.
                                if (action != null) {
                                    try {
                                        action.sendReply(this.context, kqGui);
                                        // The message is stored as sent only after sendReply
                                        // returned without throwing. The channel type is derived
                                        // from the same phone string.
                                        SmsSender.saveSentMessage(contactLoto.getPhone(), kqGui, false, SmsSender.getChannelType(contactLoto.getPhone()));
                                    } catch (PendingIntent.CanceledException e) {
                                        e.printStackTrace();
                                        Toast.makeText(this.context, "Có lỗi : " + e.toString(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                // The SMS fallback for app contacts uses getPhone2 both to look up
                                // an existing conversation and as the destination.
                                RealmQuery<Conversation> conversationQuery = RealmUtils.whereOf(realmInstance, realmInstance, Conversation.class);
                                Conversation conversation = (Conversation) RealmUtils.findFirstEqual(conversationQuery.b, conversationQuery, "recipients.address", contactLoto.getPhone2(), CaseSensitivity.SENSITIVE);
                                // The value from AppUtils.nextId over Conversation ids is the
                                // thread id unless a conversation for this address already exists.
                                long threadId = AppUtils.nextId(this.realm, Conversation.class, "id");
                                if (null != conversation) {
                                    threadId = conversation.getId();
                                }
                                // Each message is stamped with the current time at build. A fresh
                                // timestamp is taken for each contact in the loop.
                                Message message = SmsSender.buildMessage(this.context, subscriptionId, threadId, contactLoto.getPhone2(), kqGui, System.currentTimeMillis());
                                SmsSender.send(this.context, message);
                            }
                        }
                    } else {
                        // Plain SMS contacts use getPhone both for the conversation lookup and as
                        // the destination.
                        RealmQuery<Conversation> conversationQuery = RealmUtils.whereOf(realmInstance, realmInstance, Conversation.class);
                        Conversation conversation = (Conversation) RealmUtils.findFirstEqual(conversationQuery.b, conversationQuery, "recipients.address", contactLoto.getPhone(), CaseSensitivity.SENSITIVE);
                        long threadId = AppUtils.nextId(this.realm, Conversation.class, "id");
                        if (null != conversation) {
                            threadId = conversation.getId();
                        }
                        Message message = SmsSender.buildMessage(this.context, subscriptionId, threadId, contactLoto.getPhone(), kqGui, System.currentTimeMillis());
                        SmsSender.send(this.context, message);
                    }
                }
            }

        } else if (item.getItemId() == R.id.action_tinh) {
            // Without licence info, or with an expired licence, the item is consumed (true is
            // returned) and nothing else happens.
            LicenceInfo licenceInfo = SmsSender.getLicenceInfo();
            if (licenceInfo == null || licenceInfo.getIsExpired()) return true;

            RealmInstance realmInstance = this.realm;
            RealmQuery<KetQua> query = RealmUtils.whereOf(realmInstance, realmInstance, KetQua.class);
            KetQua ketQua = (KetQua) RealmUtils.findFirstEqual(query.b, query, "date", DateUtilsKt.formatDateSlash(this.selectedDate), CaseSensitivity.SENSITIVE);
            // quayso stays null when there is no KetQua. Otherwise it is read from the KetQua's
            // detail list through a query on "type" with 0.
            KetQuaDetail quayso = null;
            if (ketQua != null) {
                RealmQuery<KetQuaDetail> realmQuery = ketQua.getListKeQua().t();
                realmQuery.b.e();
                realmQuery.n("type", 0);
                quayso = (KetQuaDetail) realmQuery.s();
            }
            // The stored result counts as incomplete when there is no KetQua, its detail list has
            // fewer than 27 entries, no quayso entry was found, or quayso's ketqua is empty or
            // shorter than 5 characters. An incomplete result asks the service to fetch; a
            // complete one only changes the dialog message before recalculating.
            if (ketQua == null || ketQua.getListKeQua().size() < 27
                    || quayso == null
                    || TextUtils.isEmpty(quayso.getKetqua())
                    || quayso.getKetqua().length() < 5) {

                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // today's draw can only be fetched from 18:32 on
                if (DateUtilsKt.formatDateSlash(this.selectedDate).equals(DateUtilsKt.formatDateSlash(calendar.getTimeInMillis()))) {
                    // With the device clock at 18:31 the request is refused with a Toast. At 18:32
                    // or 19:00 it goes ahead. For any past selected date, this time check is
                    // skipped entirely.
                    if (hour < 18 || (hour == 18 && minute < 32)) {
                        Toast.makeText(this.context, "Chưa có kết quả ngày hôm nay!", Toast.LENGTH_LONG).show();
                        return false;
                    }
                }

                // This branch returns false even though a request was sent, while the
                // complete-result branch falls through to return true. The dialog keeps whatever
                // message it last had.
                requestCalculation();
                return false;
            } else {
                // Changes the dialog's message before it is shown. Nothing in the shown code sets
                // it back, so later requests show "Đang tính..." too.
                this.progressDialog.setMessage("Đang tính...");
                requestCalculation();
            }
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_thong_ke, container, false);
        // Binding must come before any use of the @BindView fields below. The returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        this.setToolbarTitle(this.getString(R.string.report));

        // A new dialog is built for each view creation, so it is always tied to the current
        // context. Making it non-cancellable forces the user to wait for calculationCallback to
        // dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Đang lấy kết quả!");
        // Restores the listener that onDestroyView cleared, so a view rebuilt after a back-stack
        // return gets calculation reports again.
        calculationReceiver.listener = calculationCallback;

        // Paints totals computed in onCreate, or by the latest completed calculation, into the
        // views that were just bound.
        this.updateTotalViews();

        // The adapter gets the current `results` reference and this fragment as its listener. Row
        // taps then land in onItemClick, onItemLongClick and onItemSecondaryAction.
        resultAdapter = new ThongkeAdapter(this.context, this.results, this);
        mRcvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mRcvList.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.item_divider_simple))
        );
        mRcvList.setAdapter(resultAdapter);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the listener before unbinding means a report that arrives after this point is
        // not delivered to this fragment's callback.
        if (calculationReceiver != null) {
            calculationReceiver.listener = null;
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Runs on the thread of the Handler given to the receiver. It touches the dialog and the bound
     * views, so it relies on being connected only while a view exists.
     */
    public TinhKetQuaReceiver.ResultListener calculationCallback = new TinhKetQuaReceiver.ResultListener() {
        @Override
        public void onCancelled() {
            // A failed or cancelled calculation leaves `results` and `totalResult` as they were.
            // It only reports the failure and releases the dialog.
            Toast.makeText(context, "Lỗi khi tính kết quả!", Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }

        @Override
        public void onCompleted() {
            // calculateResults assigns a new list to `results`, so setItems must hand that new
            // list to the adapter. Otherwise the adapter would keep showing the old list cleared
            // on the line below. updateTotalViews then repaints the totals from the new
            // totalResult.
            totalResult = new ThongKeKetQua();
            results.clear();
            calculateResults();

            resultAdapter.setItems(results);
            updateTotalViews();

            Toast.makeText(context, "Tính xong!", Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }
    };

    /**
     * Rebuilds `results` and `totalResult` for the day in `selectedDate`. Each contact with records gets
     * one row. Contacts with `isSend` false are read from LotoDatabase, and the rest are read from
     * LdChuyenDi. Grand totals are added up only from the first kind.
     */
    public final void calculateResults() {
        // A new list for each run. Rows are appended in the iteration order of `contactLotos`, and
        // only contacts that have records for the day get a row.
        this.results = new ArrayList<>();

        // Only contacts queried with isViet88 false are considered. The result is kept in
        // `contactLotos` for the send and copy handlers.
        RealmQuery<ContactLoto> query = this.realm.where(ContactLoto.class);
        query.j("isViet88", false);
        contactLotos = query.q();
        // The int accumulators collect, for LotoDatabase contacts only, the Nhan stake left after
        // chuyenThuong and chuyenV88 are taken away.
        int totalDeNhan = 0;
        int totalLoNhan = 0;
        int totalBaCangNhan = 0;
        int totalDeGnhatNhan = 0;
        int totalDeDauDbNhan = 0;
        int totalXien2Nhan = 0;
        int totalXien3Nhan = 0;
        int totalXien4Nhan = 0;
        int totalDeDauGnhatNhan = 0;

        // Each category keeps a Tong/Thuong pair of doubles. Tong adds net stake times the
        // contact's hệ số field, and Thuong adds the chained winning amount times the contact's
        // thưởng field. The final category total is Tong minus Thuong.
        double totalDeTong = 0;
        double totalDeThuong = 0;

        double totalDeDauDbTong = 0;
        double totalDeDauDbThuong = 0;

        double totalLoTong = 0;
        double totalLoThuong = 0;

        double totalDeGnhatTong = 0;
        double totalDeGnhatThuong = 0;

        double totalCangTong = 0;
        double totalCangThuong = 0;

        double totalXienTong2 = 0;
        double totalXienThuong2 = 0;
        double totalXienTong3 = 0;
        double totalXienThuong3 = 0;
        double totalXienTong4 = 0;
        double totalXienThuong4 = 0;

        double totalDeDauGnTong = 0;
        double totalDeDauGnThuong = 0;

        for (ContactLoto contactLoto : contactLotos) {
            // Contacts with isSend false are read from LotoDatabase and feed the grand totals. The
            // others are read from LdChuyenDi and produce rows only.
            if (!contactLoto.isSend()) {
                // The records are those of this customer on the selected day, with the query
                // passing isSau18h30 with false.
                RealmQuery<LotoDatabase> realmQuery = this.realm.where(LotoDatabase.class);
                realmQuery.j("isSau18h30", false);
                realmQuery.m("ngayGhi", DateUtilsKt.formatDateSlash(this.selectedDate));
                realmQuery.m("customerId", contactLoto.getId());
                RealmResults<LotoDatabase> lotoDatabases = realmQuery.q();

                // Nine subsets are taken by kieuchoi code, each into the variable named in its
                // assignment. For example, code 1 feeds deDatabases and code 54 feeds
                // deDauGiaiNhatDatabases.
                RealmResults<LotoDatabase> deDatabases = RealmUtils.filterByKieu(1, lotoDatabases.where(), "kieuchoi");
                RealmResults<LotoDatabase> loDatabases = RealmUtils.filterByKieu(4, lotoDatabases.where(), "kieuchoi");
                RealmResults<LotoDatabase> baCangDatabases = RealmUtils.filterByKieu(7, lotoDatabases.where(), "kieuchoi");
                RealmResults<LotoDatabase> giaiNhatDatabases = RealmUtils.filterByKieu(3, lotoDatabases.where(), "kieuchoi");
                RealmResults<LotoDatabase> xien2Databases = RealmUtils.filterByKieu(9, lotoDatabases.where(), "kieuchoi");
                RealmResults<LotoDatabase> xien3Databases = RealmUtils.filterByKieu(10, lotoDatabases.where(), "kieuchoi");
                RealmResults<LotoDatabase> xien4Databases = RealmUtils.filterByKieu(11, lotoDatabases.where(), "kieuchoi");
                RealmResults<LotoDatabase> deDauDbDatabases = RealmUtils.filterByKieu(14, lotoDatabases.where(), "kieuchoi");

                RealmResults<LotoDatabase> deDauGiaiNhatDatabases = RealmUtils.filterByKieu(54, lotoDatabases.where(), "kieuchoi");

                // A contact with no records for the day is skipped before any row is made, so it
                // adds nothing to the grand totals either.
                if (lotoDatabases.size() <= 0) continue;

                ThongKeKetQua result = new ThongKeKetQua();
                result.setNameKhach(contactLoto.getName());
                result.setIdContactLoto(contactLoto.getId());
                // Marks the row as coming from LotoDatabase. The LdChuyenDi branch sets true.
                result.setDauChuyen(false);

                // The row keeps the gross Đề stake, but the grand total adds only the net part.
                // With sotien summing to 100, chuyenThuong to 30 and chuyenV88 to 20, the row
                // shows 100 and totalDeNhan grows by 50.
                result.setSoDeNhan(deDatabases.where().I("sotien").intValue());
                int totalDe = (int) (result.getSoDeNhan() - RealmUtils.sumInt(deDatabases, "chuyenThuong") - RealmUtils.sumInt(deDatabases, "chuyenV88"));
                totalDeNhan += totalDe;

                // The same gross-on-row, net-into-total split repeats for đề đầu Đb, lô, giải
                // nhất, ba càng and đề đầu GN. Each (int) cast drops any fractional part of the
                // net value.
                result.setDeDauDbNhan(RealmUtils.sumInt(deDauDbDatabases, "sotien"));
                int total6s2 = (int) (result.getDeDauDbNhan() - RealmUtils.sumInt(deDauDbDatabases, "chuyenThuong") - RealmUtils.sumInt(deDauDbDatabases, "chuyenV88"));
                totalDeDauDbNhan += total6s2;

                result.setSoLoNhan(RealmUtils.sumInt(loDatabases, "sotien"));
                int totalLo = (int) (result.getSoLoNhan() - RealmUtils.sumInt(loDatabases, "chuyenThuong") - RealmUtils.sumInt(loDatabases, "chuyenV88"));
                totalLoNhan += totalLo;

                result.setLoGiaiNhatNhan(RealmUtils.sumInt(giaiNhatDatabases, "sotien"));
                int totalLoNhat = (int) (result.getLoGiaiNhatNhan() - RealmUtils.sumInt(giaiNhatDatabases, "chuyenThuong") - RealmUtils.sumInt(giaiNhatDatabases, "chuyenV88"));
                totalDeGnhatNhan += totalLoNhat;

                result.setBaCangNhan(RealmUtils.sumInt(baCangDatabases, "sotien"));
                int totalCang = (int) (result.getBaCangNhan() - RealmUtils.sumInt(baCangDatabases, "chuyenThuong") - RealmUtils.sumInt(baCangDatabases, "chuyenV88"));
                totalBaCangNhan += totalCang;

                result.setDeDauGNNhan(RealmUtils.sumInt(deDauGiaiNhatDatabases, "sotien"));
                int totalDe6so1 = (int) (result.getDeDauGNNhan() - RealmUtils.sumInt(deDauGiaiNhatDatabases, "chuyenThuong") - RealmUtils.sumInt(deDauGiaiNhatDatabases, "chuyenV88"));
                totalDeDauGnhatNhan += totalDe6so1;

                // Xiên stakes are summed separately for 2, 3 and 4. They stay gross in the row and
                // are reduced for the grand totals further down.
                int totalXien2 = RealmUtils.sumInt(xien2Databases, "sotien");
                int totalXien3 = RealmUtils.sumInt(xien3Databases, "sotien");
                int totalXien4 = RealmUtils.sumInt(xien4Databases, "sotien");

                // Adds the chuyenThuong and chuyenV88 amounts for each xiên size, to be taken off
                // the gross stake below.
                int totalXienDubi2 = RealmUtils.sumInt(xien2Databases, "chuyenThuong") + xien2Databases.where().I("chuyenV88").intValue();
                int totalXienDubi3 = RealmUtils.sumInt(xien3Databases, "chuyenThuong") + xien3Databases.where().I("chuyenV88").intValue();
                int totalXienDubi4 = RealmUtils.sumInt(xien4Databases, "chuyenThuong") + xien4Databases.where().I("chuyenV88").intValue();


                // These setters must read totalXien2..4 before the subtraction below reduces them
                // in place. Moving the subtraction above would put net values into the row.
                result.setSoXienNhan(totalXien2 + totalXien3 + totalXien4);
                result.setSoXien2Nhan(totalXien2);
                result.setSoXien3Nhan(totalXien3);
                result.setSoXien4Nhan(totalXien4);

                // With a gross xiên 2 stake of 60 and forwarded amounts 10 + 5, the row keeps 60,
                // while totalXien2 becomes 45. That 45 is added to totalXien2Nhan and later
                // multiplied by the xiên 2 hệ số.
                totalXien2 -= totalXienDubi2;
                totalXien2Nhan += totalXien2;
                totalXien3 -= totalXienDubi3;
                totalXien3Nhan += totalXien3;
                totalXien4 -= totalXienDubi4;
                totalXien4Nhan += totalXien4;

                // Row An values come from the isDaChot records, with isTrung passed as true,
                // summing sotien. Lô sums diemLoAn instead. The (int) casts drop fractions for đề,
                // lô and ba càng, while the xiên An values stay double.
                int soDeAn = (int) RealmUtils.sumWhere(
                        deDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                result.setSoDeAn(soDeAn);
                int soLoAn = (int) RealmUtils.sumWhere(
                        loDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "diemLoAn");
                result.setSoLoAn(soLoAn);
                int soCangAn = (int) RealmUtils.sumWhere(
                        baCangDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                result.setBaCangAn(soCangAn);
                double soXien2An = RealmUtils.sumWhere(
                        xien2Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                double soXien3An = RealmUtils.sumWhere(
                        xien3Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                double soXien4An = RealmUtils.sumWhere(
                        xien4Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                // The combined xiên An is the plain sum of the three sizes, stored alongside each
                // size's own value.
                result.setSoXienAn(
                        soXien2An
                                + soXien3An
                                + soXien4An);
                result.setSoXien2An(soXien2An);
                result.setSoXien3An(soXien3An);
                result.setSoXien4An(soXien4An);

                int total6s2An = (int) RealmUtils.sumWhere(
                        deDauDbDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                result.setDeDauDbAn(total6s2An);

                int totalLichiaNhatAn = (int) RealmUtils.sumWhere(
                        giaiNhatDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                result.setLoGiaiNhatAn(totalLichiaNhatAn);

                int totalDe6s1An = (int) RealmUtils.sumWhere(
                        deDauGiaiNhatDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                result.setDeDauGNAn(totalDe6s1An);

                // The grand Tong side uses the net stake times the contact's coefficient: a net Đề
                // stake of 50 with hesode 0.75 adds 37.5. The row's Tong instead takes tienTrung
                // from the isDaChot records, so row and grand totals come from different fields.
                totalDeTong += totalDe * contactLoto.getHesode();
                result.setSoDeTong(deDatabases.where().j("isDaChot", true).I("tienTrung").doubleValue());

                totalDeDauDbTong += total6s2 * contactLoto.getHesodedauDb();
                result.setDeDauDbTong(deDauDbDatabases.where().j("isDaChot", true).I("tienTrung").doubleValue());

                totalLoTong += totalLo * contactLoto.getHesolo();
                result.setSoLoTong(loDatabases.where().j("isDaChot", true).I("tienTrung").doubleValue());

                totalDeGnhatTong += totalLoNhat * contactLoto.getHesogiainhat();
                result.setLoGiaiNhatTong(giaiNhatDatabases.where().j("isDaChot", true).I("tienTrung").doubleValue());

                totalCangTong += totalCang * contactLoto.getHeso3cang();
                result.setBaCangTong(baCangDatabases.where().j("isDaChot", true).I("tienTrung").doubleValue());

                // Uses totalXien2..4 after the forwarded amounts were subtracted, so the
                // coefficients apply to the net xiên stake only.
                totalXienTong2 += totalXien2 * contactLoto.getHesoxien2();
                totalXienTong3 += totalXien3 * contactLoto.getHesoxien3();
                totalXienTong4 += totalXien4 * contactLoto.getHesoxien4();

                // Each row's xiên Tong is a tienTrung sum over that size's records, with isDaChot
                // passed as true. The combined value below is the sum of the three.
                double soXienTong2 = RealmUtils.sumOf(
                        xien2Databases.where(),
                        "isDaChot",
                        true,
                        "tienTrung");
                double soXienTong3 = RealmUtils.sumOf(
                        xien3Databases.where(),
                        "isDaChot",
                        true,
                        "tienTrung");
                double soXienTong4 = RealmUtils.sumOf(
                        xien4Databases.where(),
                        "isDaChot",
                        true,
                        "tienTrung");
                result.setSoXienTong(
                        soXienTong2
                                + soXienTong3
                                + soXienTong4);
                result.setSoXien2Tong(soXienTong2);
                result.setSoXien3Tong(soXienTong3);
                result.setSoXien4Tong(soXienTong4);

                totalDeDauGnTong += totalDe6so1 * contactLoto.getHesodedaugiainhat();
                result.setDeDauGNTong(deDauGiaiNhatDatabases.where().j("isDaChot", true).I("tienTrung").doubleValue());

                // This chain feeds the Thuong side for Đề. The winning-stake sum is passed, cast
                // to int, into subtractSum over chuyenThuong, and that result, cast again, into
                // subtractSum over chuyenV88. The last value times thuongde is added to
                // totalDeThuong.
                double soDeTrung = RealmUtils.sumWhere(
                        deDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                double soDeChuyenThuong = RealmUtils.subtractSum(
                        deDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenThuong", (int) soDeTrung);
                double soDeChuyenDi = RealmUtils.subtractSum(
                        deDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenV88", (int) soDeChuyenThuong);
                totalDeThuong += soDeChuyenDi * contactLoto.getThuongde();

                // Lô runs the same chain but over diemLoAn, loChuyenThuongAn and loChuyenV88An
                // instead of sotien, chuyenThuong and chuyenV88.
                double soLoTrung = RealmUtils.sumWhere(
                        loDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "diemLoAn");
                double soLoChuyenThuong = RealmUtils.subtractSum(
                        loDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "loChuyenThuongAn",
                        (int) soLoTrung);
                double soLoChuyenDi = RealmUtils.subtractSum(
                        loDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "loChuyenV88An",
                        (int) soLoChuyenThuong);
                totalLoThuong += soLoChuyenDi * contactLoto.getThuonglo();

                // The ba càng chain matches the Đề one and feeds totalCangThuong through
                // thuong3cang.
                double soCangTrung = RealmUtils.sumWhere(
                        baCangDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                double soCangChuyenThuong = RealmUtils.subtractSum(
                        baCangDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenThuong", (int) soCangTrung);
                double soCangChuyenDi = RealmUtils.subtractSum(
                        baCangDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenV88", (int) soCangChuyenThuong);
                totalCangThuong += soCangChuyenDi * contactLoto.getThuong3cang();

                // The đề đầu Đb chain feeds totalDeDauDbThuong through thuongdedauDb.
                double soDe6so2Trung = RealmUtils.sumWhere(
                        deDauDbDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                double soDe6so2ChuyenThuong = RealmUtils.subtractSum(
                        deDauDbDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenThuong", (int) soDe6so2Trung);
                double soDe6so2ChuyenDi = RealmUtils.subtractSum(
                        deDauDbDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenV88", (int) soDe6so2ChuyenThuong);
                totalDeDauDbThuong += soDe6so2ChuyenDi * contactLoto.getThuongdedauDb();

                // The giải nhất chain feeds totalDeGnhatThuong through thuonggiainhat.
                double soLoNhatTrung = RealmUtils.sumWhere(
                        giaiNhatDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                double soLoNhatChuyenThuong = RealmUtils.subtractSum(
                        giaiNhatDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenThuong", (int) soLoNhatTrung);
                double soLoNhatChuyenDi = RealmUtils.subtractSum(
                        giaiNhatDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenV88", (int) soLoNhatChuyenThuong);
                totalDeGnhatThuong += soLoNhatChuyenDi * contactLoto.getThuonggiainhat();

                // The three xiên chains are computed here, but their Thuong amounts are added only
                // after the đề đầu GN chain, just before the row is stored.
                double soXien2Trung = RealmUtils.sumWhere(
                        xien2Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");

                double soXien2ChuyenThuong = RealmUtils.subtractSum(
                        xien2Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenThuong", (int) soXien2Trung);
                double soXien2ChuyenDi = RealmUtils.subtractSum(
                        xien2Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenV88", (int) soXien2ChuyenThuong);

                double soXien3Trung = RealmUtils.sumWhere(
                        xien3Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");

                double soXien3ChuyenThuong = RealmUtils.subtractSum(
                        xien3Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenThuong", (int) soXien3Trung);
                double soXien3ChuyenDi = RealmUtils.subtractSum(
                        xien3Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenV88", (int) soXien3ChuyenThuong);

                double soXien4Trung = RealmUtils.sumWhere(
                        xien4Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");

                double soXien4ChuyenThuong = RealmUtils.subtractSum(
                        xien4Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenThuong", (int) soXien4Trung);
                double soXien4ChuyenDi = RealmUtils.subtractSum(
                        xien4Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenV88", (int) soXien4ChuyenThuong);

                // The đề đầu GN chain uses the records under kieuchoi code 54 and feeds
                // totalDeDauGnThuong through thuongdedaugiainhat.
                double soDe6so1Trung = RealmUtils.sumWhere(
                        deDauGiaiNhatDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");

                double soDe6so1ChuyenThuong = RealmUtils.subtractSum(
                        deDauGiaiNhatDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenThuong", (int) soDe6so1Trung);
                double soDe6so1ChuyenDi = RealmUtils.subtractSum(
                        deDauGiaiNhatDatabases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "chuyenV88", (int) soDe6so1ChuyenThuong);
                totalDeDauGnThuong += soDe6so1ChuyenDi * contactLoto.getThuongdedaugiainhat();

                totalXienThuong2 += soXien2ChuyenDi * contactLoto.getThuongxien2();
                totalXienThuong3 += soXien3ChuyenDi * contactLoto.getThuongxien3();
                totalXienThuong4 += soXien4ChuyenDi * contactLoto.getThuongxien4();

                // Only the row is stored here. All grand-total contributions of this contact were
                // made in the accumulators above.
                results.add(result);

            } else {
                // The records come from LdChuyenDi, queried with typeChuyen 1, the selected day
                // and this contact as chuyenDiContactId. This query passes no isSau18h30 argument,
                // unlike the LotoDatabase one.
                RealmQuery<LdChuyenDi> realmQuery = this.realm.where(LdChuyenDi.class);
                realmQuery.k("typeChuyen", 1);
                realmQuery.m("ngayGhi", DateUtilsKt.formatDateSlash(this.selectedDate));
                realmQuery.m("chuyenDiContactId", contactLoto.getId());
                RealmResults<LdChuyenDi> lotoDatabases = realmQuery.q();

                RealmResults<LdChuyenDi> deDatabases = RealmUtils.filterByKieu(1, lotoDatabases.where(), "kieuchoi");
                RealmResults<LdChuyenDi> loDatabases = RealmUtils.filterByKieu(4, lotoDatabases.where(), "kieuchoi");
                RealmResults<LdChuyenDi> baCangDatabases = RealmUtils.filterByKieu(7, lotoDatabases.where(), "kieuchoi");
                RealmResults<LdChuyenDi> giaiNhatDatabases = RealmUtils.filterByKieu(3, lotoDatabases.where(), "kieuchoi");
                RealmResults<LdChuyenDi> xien2Databases = RealmUtils.filterByKieu(9, lotoDatabases.where(), "kieuchoi");
                RealmResults<LdChuyenDi> xien3Databases = RealmUtils.filterByKieu(10, lotoDatabases.where(), "kieuchoi");
                RealmResults<LdChuyenDi> xien4Databases = RealmUtils.filterByKieu(11, lotoDatabases.where(), "kieuchoi");
                RealmResults<LdChuyenDi> deDauDbDatabases = RealmUtils.filterByKieu(14, lotoDatabases.where(), "kieuchoi");

                RealmResults<LdChuyenDi> deDauGiaiNhatDatabases = RealmUtils.filterByKieu(54, lotoDatabases.where(), "kieuchoi");

                if (lotoDatabases.size() <= 0) continue;

                ThongKeKetQua result = new ThongKeKetQua();
                result.setNameKhach(contactLoto.getName());
                result.setIdContactLoto(contactLoto.getId());
                // Marks rows built from LdChuyenDi. Nothing in this branch touches the grand-total
                // accumulators, so these contacts appear only as list rows.
                result.setDauChuyen(true);

                // Nhan values here are the gross sotien sums as doubles, with no forwarded amounts
                // taken off.
                result.setSoDeNhan(deDatabases.where().I("sotien").doubleValue());
                result.setSoLoNhan(loDatabases.where().I("sotien").doubleValue());
                result.setBaCangNhan(baCangDatabases.where().I("sotien").doubleValue());
                result.setDeDauDbNhan(deDauDbDatabases.where().I("sotien").doubleValue());
                result.setLoGiaiNhatNhan(giaiNhatDatabases.where().I("sotien").doubleValue());
                result.setDeDauGNNhan(deDauGiaiNhatDatabases.where().I("sotien").doubleValue());

                double soXien2 = xien2Databases.where().I("sotien").doubleValue();
                double soXien3 = xien3Databases.where().I("sotien").doubleValue();
                double soXien4 = xien4Databases.where().I("sotien").doubleValue();

                result.setSoXienNhan(soXien2 + soXien3 + soXien4);
                result.setSoXien2Nhan(soXien2);
                result.setSoXien3Nhan(soXien3);
                result.setSoXien4Nhan(soXien4);

                // An values come from records queried with isDaChot and isTrung both passed as
                // true. Lô again sums diemLoAn. The xiên sizes use RealmUtils.sumOf instead.
                result.setSoDeAn(deDatabases.where().j("isDaChot", true).j("isTrung", true).I("sotien").doubleValue());
                result.setSoLoAn(loDatabases.where().j("isDaChot", true).j("isTrung", true).I("diemLoAn").doubleValue());
                result.setBaCangAn(baCangDatabases.where().j("isDaChot", true).j("isTrung", true).I("sotien").doubleValue());
                double soXienAn2 = RealmUtils.sumOf(xien2Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                double soXienAn3 = RealmUtils.sumOf(xien3Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                double soXienAn4 = RealmUtils.sumOf(xien4Databases.where().j("isDaChot", true),
                        "isTrung",
                        true,
                        "sotien");
                result.setSoXienAn(soXienAn2 + soXienAn3 + soXienAn4);
                result.setSoXien2An(soXienAn2);
                result.setSoXien3An(soXienAn3);
                result.setSoXien4An(soXienAn4);
                result.setDeDauDbAn(deDauDbDatabases.where().j("isDaChot", true).j("isTrung", true).I("sotien").doubleValue());
                result.setLoGiaiNhatAn(giaiNhatDatabases.where().j("isDaChot", true).j("isTrung", true).I("sotien").doubleValue());
                result.setDeDauGNAn(deDauGiaiNhatDatabases.where().j("isDaChot", true).j("isTrung", true).I("sotien").doubleValue());

                // forwarded bets: winnings count against us
                double soDeTrung = RealmUtils.sumOf(deDatabases.where(), "isDaChot", true, "tienTrung");
                // Negates the winnings so they show as a cost. The abs check returns 0d for a zero
                // sum, so the row holds 0.0 rather than -0.0. A sum of 40 becomes -40.
                result.setSoDeTong(Math.abs(soDeTrung) > 0 ? -soDeTrung : 0d);
                double soDeDauDbTrung = RealmUtils.sumOf(deDauDbDatabases.where(), "isDaChot", true, "tienTrung");
                result.setDeDauDbTong(Math.abs(soDeDauDbTrung) > 0 ? -soDeDauDbTrung : 0d);
                double soLoTrung = RealmUtils.sumOf(loDatabases.where(), "isDaChot", true, "tienTrung");
                result.setSoLoTong(Math.abs(soLoTrung) > 0 ? -soLoTrung : 0d);
                double soLoNhatTrung = RealmUtils.sumOf(giaiNhatDatabases.where(), "isDaChot", true, "tienTrung");
                result.setLoGiaiNhatTong(Math.abs(soLoNhatTrung) > 0 ? -soLoNhatTrung : 0d);
                double soCangTrung = RealmUtils.sumOf(baCangDatabases.where(), "isDaChot", true, "tienTrung");
                result.setBaCangTong(Math.abs(soCangTrung) > 0 ? -soCangTrung : 0d);

                double soXienTong2 = RealmUtils.sumOf(xien2Databases.where(), "isDaChot", true, "tienTrung");
                double soXienTong3 = RealmUtils.sumOf(xien3Databases.where(), "isDaChot", true, "tienTrung");
                double soXienTong4 = RealmUtils.sumOf(xien4Databases.where(), "isDaChot", true, "tienTrung");

                // The combined xiên winnings are added before negation, so soXienTong equals the
                // negation of the three sizes together. For example, 10 + 0 + 5 gives -15.
                double soXienTong = soXienTong2 + soXienTong3 + soXienTong4;
                double soDe6so1Trung = RealmUtils.sumOf(deDauGiaiNhatDatabases.where(), "isDaChot", true, "tienTrung");
                result.setDeDauGNTong(Math.abs(soDe6so1Trung) > 0 ? -soDe6so1Trung : 0d);
                result.setSoXienTong(Math.abs(soXienTong) > 0 ? -soXienTong : 0d);
                result.setSoXien2Tong(Math.abs(soXienTong2) > 0 ? -soXienTong2 : 0d);
                result.setSoXien3Tong(Math.abs(soXienTong3) > 0 ? -soXienTong3 : 0d);
                result.setSoXien4Tong(Math.abs(soXienTong4) > 0 ? -soXienTong4 : 0d);

                results.add(result);
            }
        }

        // Grand An totals come from a separate query over every LotoDatabase record of the day,
        // passing isDaChot true and isSau18h30 false. It does not filter by customer or by the
        // contact list, and it is not the sum of the rows' An values.
        RealmQuery<LotoDatabase> realmQuery = this.realm.where(LotoDatabase.class);
        realmQuery.j("isDaChot", true);
        realmQuery.m("ngayGhi", DateUtilsKt.formatDateSlash(this.selectedDate));
        realmQuery.j("isSau18h30", false);
        RealmResults<LotoDatabase> lotoDatabases = realmQuery.q();

        RealmResults<LotoDatabase> deDatabases = RealmUtils.filterByKieu(1, lotoDatabases.where(), "kieuchoi");
        RealmResults<LotoDatabase> loDatabases = RealmUtils.filterByKieu(4, lotoDatabases.where(), "kieuchoi");
        RealmResults<LotoDatabase> baCangDatabases = RealmUtils.filterByKieu(7, lotoDatabases.where(), "kieuchoi");
        RealmResults<LotoDatabase> giaiNhatDatabases = RealmUtils.filterByKieu(3, lotoDatabases.where(), "kieuchoi");
        RealmResults<LotoDatabase> xien2Databases = RealmUtils.filterByKieu(9, lotoDatabases.where(), "kieuchoi");
        RealmResults<LotoDatabase> xien3Databases = RealmUtils.filterByKieu(10, lotoDatabases.where(), "kieuchoi");
        RealmResults<LotoDatabase> xien4Databases = RealmUtils.filterByKieu(11, lotoDatabases.where(), "kieuchoi");
        RealmResults<LotoDatabase> deDauDbDatabases = RealmUtils.filterByKieu(14, lotoDatabases.where(), "kieuchoi");

        RealmResults<LotoDatabase> deDauGiaiNhatDatabases = RealmUtils.filterByKieu(54, lotoDatabases.where(), "kieuchoi");

        // A new totals object is filled with the net Nhan accumulators built in the contact loop.
        totalResult = new ThongKeKetQua();
        totalResult.setSoDeNhan(totalDeNhan);
        totalResult.setSoLoNhan(totalLoNhan);
        totalResult.setBaCangNhan(totalBaCangNhan);
        totalResult.setLoGiaiNhatNhan(totalDeGnhatNhan);
        totalResult.setDeDauDbNhan(totalDeDauDbNhan);
        totalResult.setSoXien2Nhan(totalXien2Nhan);
        totalResult.setSoXien3Nhan(totalXien3Nhan);
        totalResult.setSoXien4Nhan(totalXien4Nhan);
        totalResult.setDeDauGNNhan(totalDeDauGnhatNhan);

        // Each An total is the last link of the three-call chain, not the first winning-stake sum.
        // For Đề, totalResult gets soDeChuyenDi, reached through chuyenThuong and then chuyenV88.
        int soDeAn = (int) RealmUtils.sumWhere(
                deDatabases.where(),
                "isTrung",
                true,
                "sotien");
        int soDeChuyenThuong = (int) RealmUtils.subtractSum(
                deDatabases.where(),
                "isTrung",
                true,
                "chuyenThuong",
                soDeAn);
        int soDeChuyenDi = (int) RealmUtils.subtractSum(
                deDatabases.where(),
                "isTrung",
                true,
                "chuyenV88",
                soDeChuyenThuong);
        totalResult.setSoDeAn(soDeChuyenDi);

        // Lô's grand An chain uses diemLoAn, loChuyenThuongAn and loChuyenV88An, matching its
        // per-contact Thuong chain.
        int soLoAn = (int) RealmUtils.sumWhere(
                loDatabases.where(),
                "isTrung",
                true,
                "diemLoAn");
        int soLoChuyenThuong = (int) RealmUtils.subtractSum(
                loDatabases.where(),
                "isTrung",
                true,
                "loChuyenThuongAn",
                soLoAn);
        int soLoChuyenDi = (int) RealmUtils.subtractSum(
                loDatabases.where(),
                "isTrung",
                true,
                "loChuyenV88An",
                soLoChuyenThuong);
        totalResult.setSoLoAn(soLoChuyenDi);

        // Ba càng, đề đầu Đb, giải nhất and đề đầu GN below follow the same sotien, chuyenThuong,
        // chuyenV88 chain, each result cast to int.
        int soCangAn = (int) RealmUtils.sumWhere(
                baCangDatabases.where(),
                "isTrung",
                true,
                "sotien");
        int soCangChuyenThuong = (int) RealmUtils.subtractSum(
                baCangDatabases.where(),
                "isTrung",
                true,
                "chuyenThuong",
                soCangAn);
        int soCangChuyenDi = (int) RealmUtils.subtractSum(
                baCangDatabases.where(),
                "isTrung",
                true,
                "chuyenV88",
                soCangChuyenThuong);
        totalResult.setBaCangAn(soCangChuyenDi);

        int soDe6so2An = (int) RealmUtils.sumWhere(
                deDauDbDatabases.where(),
                "isTrung",
                true,
                "sotien");
        int soDe6so2ChuyenThuong = (int) RealmUtils.subtractSum(
                deDauDbDatabases.where(),
                "isTrung",
                true,
                "chuyenThuong",
                soDe6so2An);
        int soDe6so2ChuyenDi = (int) RealmUtils.subtractSum(
                deDauDbDatabases.where(),
                "isTrung",
                true,
                "chuyenV88",
                soDe6so2ChuyenThuong);
        totalResult.setDeDauDbAn(soDe6so2ChuyenDi);

        int soLoNhatAn = (int) RealmUtils.sumWhere(
                giaiNhatDatabases.where(),
                "isTrung",
                true,
                "sotien");
        int soLoNhatChuyenThuong = (int) RealmUtils.subtractSum(
                giaiNhatDatabases.where(),
                "isTrung",
                true,
                "chuyenThuong",
                soLoNhatAn);
        int soLoNhatChuyenDi = (int) RealmUtils.subtractSum(
                giaiNhatDatabases.where(),
                "isTrung",
                true,
                "chuyenV88",
                soLoNhatChuyenThuong);
        totalResult.setLoGiaiNhatAn(soLoNhatChuyenDi);

        int soDe6so1An = (int) RealmUtils.sumWhere(
                deDauGiaiNhatDatabases.where(),
                "isTrung",
                true,
                "sotien");
        int soDe6so1ChuyenThuong = (int) RealmUtils.subtractSum(
                deDauGiaiNhatDatabases.where(),
                "isTrung",
                true,
                "chuyenThuong",
                soDe6so1An);
        int soDe6so1ChuyenDi = (int) RealmUtils.subtractSum(
                deDauGiaiNhatDatabases.where(),
                "isTrung",
                true,
                "chuyenV88",
                soDe6so1ChuyenThuong);
        totalResult.setDeDauGNAn(soDe6so1ChuyenDi);

        // The three xiên chains are computed in turn, and their final values are stored together
        // after the xiên 4 chain.
        int soXien2An = (int) RealmUtils.sumWhere(
                xien2Databases.where(),
                "isTrung",
                true,
                "sotien");
        int soXien2ChuyenThuong = (int) RealmUtils.subtractSum(
                xien2Databases.where(),
                "isTrung",
                true,
                "chuyenThuong",
                soXien2An);
        int soXien2ChuyenDi = (int) RealmUtils.subtractSum(
                xien2Databases.where(),
                "isTrung",
                true,
                "chuyenV88",
                soXien2ChuyenThuong);

        int soXien3An = (int) RealmUtils.sumWhere(
                xien3Databases.where(),
                "isTrung",
                true,
                "sotien");
        int soXien3ChuyenThuong = (int) RealmUtils.subtractSum(
                xien3Databases.where(),
                "isTrung",
                true,
                "chuyenThuong",
                soXien3An);
        int soXien3ChuyenDi = (int) RealmUtils.subtractSum(
                xien3Databases.where(),
                "isTrung",
                true,
                "chuyenV88",
                soXien3ChuyenThuong);

        int soXien4An = (int) RealmUtils.sumWhere(
                xien4Databases.where(),
                "isTrung",
                true,
                "sotien");
        int soXien4ChuyenThuong = (int) RealmUtils.subtractSum(
                xien4Databases.where(),
                "isTrung",
                true,
                "chuyenThuong",
                soXien4An);
        int soXien4ChuyenDi = (int) RealmUtils.subtractSum(
                xien4Databases.where(),
                "isTrung",
                true,
                "chuyenV88",
                soXien4ChuyenThuong);

        // Only the three per-size xiên An totals are set here. updateTotalViews reads exactly
        // these three.
        totalResult.setSoXien2An(soXien2ChuyenDi);
        totalResult.setSoXien3An(soXien3ChuyenDi);
        totalResult.setSoXien4An(soXien4ChuyenDi);

        // Each category's grand Tong is coefficient-weighted stake minus weighted winnings. With
        // totalDeTong 37.5 and totalDeThuong 10 the result is 27.5, which updateTotalViews shows
        // as formatNumber(27500).
        totalResult.setSoDeTong(totalDeTong - totalDeThuong);
        totalResult.setDeDauDbTong(totalDeDauDbTong - totalDeDauDbThuong);
        totalResult.setSoLoTong(totalLoTong - totalLoThuong);
        totalResult.setLoGiaiNhatTong(totalDeGnhatTong - totalDeGnhatThuong);
        totalResult.setBaCangTong(totalCangTong - totalCangThuong);
        totalResult.setSoXien2Tong(totalXienTong2 - totalXienThuong2);
        totalResult.setSoXien3Tong(totalXienTong3 - totalXienThuong3);
        totalResult.setSoXien4Tong(totalXienTong4 - totalXienThuong4);
        // The combined xiên Tong is rebuilt from the three sizes so that updateTotalViews can add
        // it once in tvTotal.
        totalResult.setSoXienTong(
                totalResult.getSoXien2Tong()
                        + totalResult.getSoXien3Tong()
                        + totalResult.getSoXien4Tong());
        totalResult.setDeDauGNTong(totalDeDauGnTong - totalDeDauGnThuong);
    }

    /**
     * Builds the summary text used by onItemClick, onItemLongClick and onItemSecondaryAction. The
     * header carries the KetQua's date and the contact name, and then comes one "label: Nhan/An"
     * line per category whose Nhan is above zero. It ends with the signed Tong total. The values
     * are not scaled by 1000, unlike the totals panel.
     */
    public final String buildResultText(ThongKeKetQua kq, KetQua ketQua) {
        StringBuilder sbResult = new StringBuilder();
        // Category lines appear in a fixed order: Đề, Lô, Xiên 2-4, Ba Càng, Đề đầu Đb, Giải Nhất,
        // Đề đầu GN. A row with every Nhan at zero yields only the header and the total.
        if (kq.getSoDeNhan() > 0) {
            sbResult.append("Đề: ");
            sbResult.append(AppUtils.formatNumber(kq.getSoDeNhan()));
            sbResult.append("/");
            sbResult.append(AppUtils.formatNumber(kq.getSoDeAn()));
            sbResult.append("\n");
        }

        if (kq.getSoLoNhan() > 0) {
            sbResult.append("Lô: ");
            sbResult.append(AppUtils.formatNumber(kq.getSoLoNhan()));
            sbResult.append("/");
            sbResult.append(AppUtils.formatNumber(kq.getSoLoAn()));
            sbResult.append("\n");
        }

        if (kq.getSoXien2Nhan() > 0) {
            sbResult.append("Xiên 2: ");
            sbResult.append(AppUtils.formatNumber(kq.getSoXien2Nhan()));
            sbResult.append("/");
            sbResult.append(AppUtils.formatNumber(kq.getSoXien2An()));
            sbResult.append("\n");
        }

        if (kq.getSoXien3Nhan() > 0) {
            sbResult.append("Xiên 3: ");
            sbResult.append(AppUtils.formatNumber(kq.getSoXien3Nhan()));
            sbResult.append("/");
            sbResult.append(AppUtils.formatNumber(kq.getSoXien3An()));
            sbResult.append("\n");
        }

        if (kq.getSoXien4Nhan() > 0) {
            sbResult.append("Xiên 4: ");
            sbResult.append(AppUtils.formatNumber(kq.getSoXien4Nhan()));
            sbResult.append("/");
            sbResult.append(AppUtils.formatNumber(kq.getSoXien4An()));
            sbResult.append("\n");
        }

        if (kq.getBaCangNhan() > 0) {
            sbResult.append("Ba Càng: ");
            sbResult.append(AppUtils.formatNumber(kq.getBaCangNhan()));
            sbResult.append("/");
            sbResult.append(AppUtils.formatNumber(kq.getBaCangAn()));
            sbResult.append("\n");
        }

        if (kq.getDeDauDbNhan() > 0) {
            sbResult.append("Đề đầu Đb: ");
            sbResult.append(AppUtils.formatNumber(kq.getDeDauDbNhan()));
            sbResult.append("/");
            sbResult.append(AppUtils.formatNumber(kq.getDeDauDbAn()));
            sbResult.append("\n");
        }

        if (kq.getLoGiaiNhatNhan() > 0) {
            sbResult.append("Giải Nhất: ");
            sbResult.append(AppUtils.formatNumber(kq.getLoGiaiNhatNhan()));
            sbResult.append("/");
            sbResult.append(AppUtils.formatNumber(kq.getLoGiaiNhatAn()));
            sbResult.append("\n");
        }

        if (kq.getDeDauGNNhan() > 0) {
            sbResult.append("Đề đầu GN: ");
            sbResult.append(AppUtils.formatNumber(kq.getDeDauGNNhan()));
            sbResult.append("/");
            sbResult.append(AppUtils.formatNumber(kq.getDeDauGNAn()));
            sbResult.append("\n");
        }

        // The same seven Tong fields as in the menu send. soXienTong already covers all three xiên
        // sizes.
        double totalAmount = kq.getSoDeTong()
                + kq.getSoLoTong()
                + kq.getSoXienTong()
                + kq.getBaCangTong()
                + kq.getDeDauDbTong()
                + kq.getLoGiaiNhatTong()
                + kq.getDeDauGNTong();
        // For a row whose Nhan is above zero only for Đề and whose Tong sum is -40, the text has
        // three lines: the header, "Đề: " with the formatted Nhan/An pair, and "Tổng: " with
        // formatNumber(-40) and no added sign.
        return "KQ (" + ketQua.getDate() + ")- " + kq.getNameKhach() + "\n"
                + sbResult.toString()
                + "Tổng: "
                + (totalAmount > 0 ? ("+" + AppUtils.formatNumber(totalAmount)) : AppUtils.formatNumber(totalAmount));
    }

    /**
     * Needs bound views and a non-null totalResult, so it may run only between onCreateView and
     * onDestroyView. Nhan and An values are shown as stored.
     */
    public final void updateTotalViews() {
        deNhan.setText(AppUtils.formatNumber(totalResult.getSoDeNhan()));
        loNhan.setText(AppUtils.formatNumber(totalResult.getSoLoNhan()));
        tvXienNhan2.setText(AppUtils.formatNumber(totalResult.getSoXien2Nhan()));
        tvXienNhan3.setText(AppUtils.formatNumber(totalResult.getSoXien3Nhan()));
        tvXienNhan4.setText(AppUtils.formatNumber(totalResult.getSoXien4Nhan()));
        baCangNhan.setText(AppUtils.formatNumber(totalResult.getBaCangNhan()));
        dedauDbNhan.setText(AppUtils.formatNumber(totalResult.getDeDauDbNhan()));
        deGnhatNhan.setText(AppUtils.formatNumber(totalResult.getLoGiaiNhatNhan()));
        deDauGnNhan.setText(AppUtils.formatNumber(totalResult.getDeDauGNNhan()));

        deAn.setText(AppUtils.formatNumber(totalResult.getSoDeAn()));
        loAn.setText(AppUtils.formatNumber(totalResult.getSoLoAn()));
        tvXienAn2.setText(AppUtils.formatNumber(totalResult.getSoXien2An()));
        tvXienAn3.setText(AppUtils.formatNumber(totalResult.getSoXien3An()));
        tvXienAn4.setText(AppUtils.formatNumber(totalResult.getSoXien4An()));
        baCangAn.setText(AppUtils.formatNumber(totalResult.getBaCangAn()));
        dedauDbAn.setText(AppUtils.formatNumber(totalResult.getDeDauDbAn()));
        deGnhatAn.setText(AppUtils.formatNumber(totalResult.getLoGiaiNhatAn()));
        deDauGnAn.setText(AppUtils.formatNumber(totalResult.getDeDauGNAn()));

        // Only the Tong values are multiplied by 1000 for display. The stored totalResult and the
        // texts sent to contacts keep the unscaled values.
        tvdeTong.setText(AppUtils.formatNumber(totalResult.getSoDeTong() * 1000));
        tvloTong.setText(AppUtils.formatNumber(totalResult.getSoLoTong() * 1000));
        tvxienTong2.setText(AppUtils.formatNumber(totalResult.getSoXien2Tong() * 1000));
        tvxienTong3.setText(AppUtils.formatNumber(totalResult.getSoXien3Tong() * 1000));
        tvxienTong4.setText(AppUtils.formatNumber(totalResult.getSoXien4Tong() * 1000));
        tvbaCangTong.setText(AppUtils.formatNumber(totalResult.getBaCangTong() * 1000));
        tvdedauDbTong.setText(AppUtils.formatNumber(totalResult.getDeDauDbTong() * 1000));
        tvdeGnhatTong.setText(AppUtils.formatNumber(totalResult.getLoGiaiNhatTong() * 1000));
        deDauGnTong.setText(AppUtils.formatNumber(totalResult.getDeDauGNTong() * 1000));

        // The xiên part enters once through soXienTong, which calculateResults set to the sum of
        // the three sizes.
        double totalAmount = totalResult.getSoDeTong()
                + totalResult.getSoLoTong()
                + totalResult.getSoXienTong()
                + totalResult.getBaCangTong()
                + totalResult.getDeDauDbTong()
                + totalResult.getLoGiaiNhatTong()
                + totalResult.getDeDauGNTong();

        tvTotal.setText(AppUtils.formatNumber(totalAmount * 1000));
        // A total of exactly zero uses the normal text color; only a strictly negative total is
        // shown in red.
        if (totalAmount < 0) {
            tvTotal.setTextColor(ContextCompat.getColor(this.context, R.color.red));
        } else {
            tvTotal.setTextColor(ContextCompat.getColor(this.context, R.color.primary_text));
        }
    }

    /**
     * Asks KetQuaService to fetch and calculate results for `selectedDate`. The dialog shown here is
     * dismissed only in calculationCallback.
     */
    public final void requestCalculation() {
        // The dialog is shown before the service starts and stays up until calculationCallback's
        // onCompleted or onCancelled dismisses it.
        this.progressDialog.show();
        Intent serviceIntent = new Intent(this.context, KetQuaService.class);
        // These extras mark the request as user-started (chuDongTinh true, get_auto false) for the
        // day in `time_get`, and carry the receiver that reports the outcome back.
        serviceIntent.putExtra("get_auto", false);
        serviceIntent.putExtra("time_get", this.selectedDate);
        serviceIntent.putExtra("chuDongTinh", true);
        serviceIntent.putExtra("arg_receiver", this.calculationReceiver);
        // The service is started through KetQuaService's foregroundHelper, not a direct
        // startService call.
        KetQuaService.foregroundHelper.start(this.context, serviceIntent);
    }

    /**
     * Sends the summary for a single row through the same routing as the send-all menu item.
     * Unlike that loop, a missing reply action produces a Toast here.
     */
    @Override
    public void onItemLongClick(View view, int position) {
        RealmInstance realmInstance = this.realm;
        RealmQuery<KetQua> query = RealmUtils.whereOf(realmInstance, realmInstance, KetQua.class);
        KetQua ketQua = (KetQua) RealmUtils.findFirstEqual(query.b, query, "date", DateUtilsKt.formatDateSlash(this.selectedDate), CaseSensitivity.SENSITIVE);
        if (ketQua == null) {
            Toast.makeText(this.context, "Chưa tính Kết quả!", Toast.LENGTH_LONG).show();
            return;
        }
        int subscriptionId = SmsSender.getSubscriptionId(this.context);
        // `position` must index into `results`. The text is built before the contact is found, so
        // a missing contact still costs one buildResultText call.
        ThongKeKetQua kq = this.results.get(position);
        String kqGui = buildResultText(kq, ketQua);
        RealmQuery<ContactLoto> contactQuery = this.contactLotos.where();
        ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqual(contactQuery.b, contactQuery, "id", kq.getIdContactLoto(), CaseSensitivity.SENSITIVE);
        // A row whose contact is no longer in `contactLotos` returns without any message.
        if (contactLoto == null) return;

        if (contactLoto.isOtherApp()) {
            if (contactLoto.getPhone().startsWith("Zalo - ")
                    || contactLoto.getPhone().startsWith("Viber - ")
                    || contactLoto.getPhone().startsWith("Whatsapp - ")
                    || contactLoto.getPhone().startsWith("Telegram - ")) {
                if (NotificationService.notifications != null
                        && NotificationService.notifications.get(contactLoto.getPhone()) != null) {
                    Action action = NotificationSender.getReplyAction(
                            NotificationService.notifications.get(contactLoto.getPhone()),
                            this.context.getPackageName());
                    if (action != null) {
                        try {
                            action.sendReply(this.context, kqGui);
                            SmsSender.saveSentMessage(contactLoto.getPhone(), kqGui, false, SmsSender.getChannelType(contactLoto.getPhone()));
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                            String error = "Có lỗi : " + e.toString();
                            Toast.makeText(this.context, error, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        String error = "Có lỗi : " + "not success";
                        Toast.makeText(this.context, error, Toast.LENGTH_LONG).show();
                    }
                } else {
                    // As in the menu send, an app contact with no held notification falls back to
                    // an SMS addressed to getPhone2.
                    RealmQuery<Conversation> conversationQuery = RealmUtils.whereOf(realmInstance, realmInstance, Conversation.class);
                    Conversation conversation = (Conversation) RealmUtils.findFirstEqual(conversationQuery.b, conversationQuery, "recipients.address", contactLoto.getPhone2(), CaseSensitivity.SENSITIVE);
                    long threadId = AppUtils.nextId(this.realm, Conversation.class, "id");
                    if (null != conversation) {
                        threadId = conversation.getId();
                    }
                    Message message = SmsSender.buildMessage(this.context, subscriptionId, threadId, contactLoto.getPhone2(), kqGui, System.currentTimeMillis());
                    SmsSender.send(this.context, message);
                }
            }
        } else {
            // Plain SMS contacts reuse the thread id of an existing conversation for getPhone, or
            // otherwise the id from AppUtils.nextId.
            RealmQuery<Conversation> conversationQuery = RealmUtils.whereOf(realmInstance, realmInstance, Conversation.class);
            Conversation conversation = (Conversation) RealmUtils.findFirstEqual(conversationQuery.b, conversationQuery, "recipients.address", contactLoto.getPhone(), CaseSensitivity.SENSITIVE);
            long threadId = AppUtils.nextId(this.realm, Conversation.class, "id");
            if (null != conversation) {
                threadId = conversation.getId();
            }
            Message message = SmsSender.buildMessage(this.context, subscriptionId, threadId, contactLoto.getPhone(), kqGui, System.currentTimeMillis());
            SmsSender.send(this.context, message);
        }
    }

    /**
     * Copies a row's summary text to the clipboard instead of sending it. It still requires the
     * day's KetQua and a matching contact, even though the text itself uses only the row and the
     * KetQua.
     */
    @Override
    public void onItemSecondaryAction(View view, int position) {
        RealmInstance realmInstance = this.realm;
        RealmQuery<KetQua> query = RealmUtils.whereOf(realmInstance, realmInstance, KetQua.class);
        KetQua ketQua = (KetQua) RealmUtils.findFirstEqual(query.b, query, "date", DateUtilsKt.formatDateSlash(this.selectedDate), CaseSensitivity.SENSITIVE);
        if (ketQua == null) {
            Toast.makeText(this.context, "Chưa tính Kết quả!", Toast.LENGTH_LONG).show();
            return;
        }
        ThongKeKetQua kq = this.results.get(position);
        RealmQuery<ContactLoto> contactQuery = this.contactLotos.where();
        ContactLoto contactLoto = (ContactLoto) RealmUtils.findFirstEqual(contactQuery.b, contactQuery, "id", kq.getIdContactLoto(), CaseSensitivity.SENSITIVE);
        if (contactLoto != null) {
            String kqGui = buildResultText(kq, ketQua);
            ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "Đã copy kết quả: " is the clip's label, and kqGui is the copied text. The Toast
            // below shows the label followed by the whole summary.
            ClipData clip = ClipData.newPlainText("Đã copy kết quả: ", kqGui);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this.context, "Đã copy kết quả: " + kqGui, Toast.LENGTH_LONG).show();
        }
    }
}
