/*
 * Lets the operator correct betting messages and re-run settlement on them, in one of two modes
 * chosen in onCreate. With an "arg_message_id" extra it edits that single Message for its resolved
 * contact. Otherwise it lists LdTinSai records for a chosen day, optionally narrowed to one
 * customer through the spinner, and onItemClick loads a tapped record into the edit box. onSave
 * parses the edit box with BetParser and either highlights failing ranges through highlightSmsText
 * or passes the text to LotoSettlement.settleLotoBets and rewrites the stored records. The fields
 * message, selectedSms, contact, smsList and selectedMillis are shared state: onCreate, the
 * spinner listener, onItemClick and onDateSet set them, and onSave and the confirm callbacks read
 * them.
 */
package com.pro.ldviet.ui;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Action;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LdTinSai;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.service.NotificationService;
import com.pro.ldviet.ui.adapter.SmsForContactAdapter;
import com.pro.ldviet.ui.view.SearchableSpinner;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BetParser;
import unnamed.ConversationActionListener;
import unnamed.DateUtilsKt;
import unnamed.LotoSettlement;
import unnamed.NotificationSender;
import unnamed.RealmUtils;
import unnamed.SmsSender;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import unnamed.RealmResults;
import unnamed.CaseSensitivity;
import unnamed.RealmResults;

/**
 * Serves as the date listener for the picker opened from the timer menu item, and as the
 * ConversationActionListener handed to SmsForContactAdapter for its row clicks.
 */
public class XuLyTinNhanActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, ConversationActionListener {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.edt_sms)
    public EditText mEdtSms;
    @BindView(R.id.rcv_sms)
    public RecyclerView mRcvSms;
    @BindView(R.id.spiner_chon_khach)
    public SearchableSpinner mSpinerChonKhach;
    @BindView(R.id.tv_name_khach)
    public TextView mTvNameKhach;
    @BindView(R.id.title_count)
    public TextView mTitleCount;
    @BindView(R.id.rl_tin_sai)
    public RelativeLayout mRlTinSai;
    public SmsForContactAdapter adapter;
    public Calendar calendar;
    /**
     * Customers shown in the spinner; spinner position i maps to contacts.get(i - 1) because
     * position 0 holds the all-customers entry.
     */
    public RealmResults<ContactLoto> contacts;
    public DatePickerDialog datePicker;
    /**
     * Day whose LdTinSai records are listed. It is compared through DateUtilsKt.formatDateSlash
     * against the dateTime field, so only the calendar day matters. It stays 0 in editing mode,
     * where the timer item is hidden.
     */
    public long selectedMillis;
    /**
     * Non-null only in editing mode; its presence routes onSave into the confirm dialogs and hides
     * the delete menu item.
     */
    public Message message;
    /**
     * Record loaded by onItemClick; cleared by the spinner listener and after a save so that the
     * next save is treated as a new message.
     */
    public LdTinSai selectedSms;
    /**
     * Currently displayed records; assigned only in list mode, which is also the only mode that
     * shows the delete item reading it.
     */
    public RealmResults<LdTinSai> smsList;
    /**
     * Filled by onSave in editing mode and read later by the confirm callbacks, so those callbacks
     * rely on onSave having run first.
     */
    public RealmResults<LotoDatabase> lotoDatabases;
    /**
     * Customer the settlement is booked to: matched by phone or phone2 in editing mode, and set
     * from the spinner or from the tapped record's contactId in list mode. Null stands for all
     * customers.
     */
    public ContactLoto contact;
    /**
     * Set only once both the message and its contact resolve; onPrepareOptionsMenu hides the timer
     * item while it is true.
     */
    public boolean editingExisting = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // realm comes from BaseActivity; when it is still null after super.onCreate, the activity
        // stays without a layout and nothing else runs.
        if (realm == null) {
            return;
        }
        setContentView(R.layout.activity_xu_ly_tin);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mToolbar.setTitle("Xử lý tin");
        setTitle("Xử lý tin");

        // Editing mode: the extra names a stored Message, and a missing message or a sender
        // matching no contact finishes the activity at once.
        if (getIntent().hasExtra("arg_message_id")) {
            RealmQuery messageQuery = RealmUtils.where(realm, realm, Message.class);
            Long messageId = getIntent().getLongExtra("arg_message_id", 0L);
            messageQuery.b.e();
            messageQuery.o("id", messageId);
            message = (Message) messageQuery.s();

            if (message == null) {
                finish();
                return;
            }

            RealmQuery contactQuery = RealmUtils.where(realm, realm, ContactLoto.class);
            // The sender address is tried against phone first and against phone2 only if that
            // finds nothing, both case-sensitive.
            contact = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "phone", message.getAddress(), CaseSensitivity.SENSITIVE);
            if (contact == null) {
                RealmQuery phone2Query = RealmUtils.where(realm, realm, ContactLoto.class);
                contact = (ContactLoto) RealmUtils.findFirstEqualTo(phone2Query.b, phone2Query, "phone2", message.getAddress(), CaseSensitivity.SENSITIVE);
            }

            if (contact == null) {
                Toast.makeText(this, "Tin này không phải của khách!", Toast.LENGTH_LONG).show();

                finish();
                return;
            }

            editingExisting = true;

            mTvNameKhach.setVisibility(View.VISIBLE);
            mSpinerChonKhach.setVisibility(View.GONE);
            mTitleCount.setVisibility(View.GONE);
            mRlTinSai.setVisibility(View.GONE);

            mTvNameKhach.setText(contact.getName());
            mEdtSms.setText(message.getBody());
        } else {
            mTvNameKhach.setVisibility(View.GONE);
            mSpinerChonKhach.setVisibility(View.VISIBLE);
            mTitleCount.setVisibility(View.VISIBLE);
            mRlTinSai.setVisibility(View.VISIBLE);

            calendar = Calendar.getInstance();
            // arg_timer defaults to the current time, so a missing extra lists today's records.
            calendar.setTimeInMillis(getIntent().getLongExtra("arg_timer", calendar.getTimeInMillis()));
            selectedMillis = calendar.getTimeInMillis();

            RealmQuery smsQuery = RealmUtils.where(realm, realm, LdTinSai.class);
            // Records are matched on the dateTime string from formatDateSlash, so a record is
            // listed only if it was stored in exactly that format.
            smsList = RealmUtils.findAllEqualTo(smsQuery.b, smsQuery, "dateTime", DateUtilsKt.formatDateSlash(selectedMillis), CaseSensitivity.SENSITIVE);
            adapter = new SmsForContactAdapter(this, smsList, true, this);

            mRcvSms.setLayoutManager(new LinearLayoutManager(this, 1, false));
            mRcvSms.setAdapter(adapter);

            RealmQuery contactQuery = RealmUtils.where(realm, realm, ContactLoto.class);
            contactQuery.j("isViet88", false);
            contacts = contactQuery.q();
            // Entries are the all-customers string followed by each contact name in query order,
            // which gives the offset of one used by the listener.
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.all_customer));
            for (ContactLoto i : contacts)
                items.add(i.getName());

            ArrayAdapter spinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item);
            spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
            spinnerAdapter.addAll(items);
            mSpinerChonKhach.setAdapter(spinnerAdapter);

            // Every selection drops the loaded record and empties the edit box, so an edit in
            // progress does not carry over to the new customer's list.
            mSpinerChonKhach.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedSms = null;
                    mEdtSms.setText("");
                    mEdtSms.clearFocus();

                    // Position 0 lists every customer's records for the day. For example, position
                    // 3 picks contacts.get(2) and queries records with that contactId and the
                    // day's date.
                    if (i == 0) {
                        contact = null;
                        RealmQuery query = RealmUtils.where(realm, realm, LdTinSai.class);
                        smsList = RealmUtils.findAllEqualTo(query.b, query, "dateTime", DateUtilsKt.formatDateSlash(selectedMillis), CaseSensitivity.SENSITIVE);
                        adapter.s(smsList);
                    } else {
                        contact = contacts.get(i - 1);
                        if (contact != null) {
                            RealmQuery query = RealmUtils.where(realm, realm, LdTinSai.class);
                            query.b.e();
                            query.p("contactId", contact.getId(), CaseSensitivity.SENSITIVE);
                            smsList = RealmUtils.findAllEqualTo(query.b, query, "dateTime", DateUtilsKt.formatDateSlash(selectedMillis), CaseSensitivity.SENSITIVE);
                            adapter.s(smsList);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_xoa, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delete acts on whatever smsList holds now, that is, the day and customer filter in
        // effect; an empty list only shows a toast.
        if (item.getItemId() == R.id.action_delete) {
            if (smsList.size() > 0) {
                AlertDialog dialog = new AlertDialog.Builder(this, R.style.MaterialBaseTheme_Light_AlertDialog).create();
                dialog.setTitle("Xác nhận xóa");
                dialog.setMessage("Bạn có chắc chắn muốn xóa?");
                // The positive button runs smsList.e() between realm.c() and realm.m(), then
                // passes smsList back to the adapter.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.delete), (dialogInterface, i) -> {
                    realm.c();
                    smsList.e();
                    realm.m();

                    adapter.s(smsList);
                });
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.thoat), (dialogInterface, i) -> {
                });
                dialog.show();
            } else
                Toast.makeText(this, "Không có dữ liệu để xóa.", Toast.LENGTH_LONG).show();
        } else if (item.getItemId() == R.id.timer) {
            // The picker opens on the currently listed day; calendar exists only in list mode,
            // which is the only mode that shows this item.
            datePicker = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePicker.setTitle(getString(R.string.title_select_date));
            datePicker.setOkText(R.string.ok);
            datePicker.setCancelText(R.string.thoat);

            datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
            if (datePicker != null && !datePicker.isAdded())
                datePicker.show(getSupportFragmentManager(), "DatePickerDialog");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Delete is shown only when no message is being edited, and the timer item only in list
        // mode. The timer's title shows the selected day, so invalidateOptionsMenu refreshes it
        // after onDateSet.
        menu.findItem(R.id.action_delete).setVisible(message == null);
        MenuItem date = menu.findItem(R.id.timer);
        date.setTitle(DateUtilsKt.formatShortDate(selectedMillis));
        date.setVisible(!editingExisting);

        return super.onPrepareOptionsMenu(menu);
    }

    // '@' and '%' markers in the parse description delimit the ranges shown in red
    public final void highlightSmsText(BetParser.ParseResult result) {
        // Each Integer[] is a start/end pair in the marker-free text. num_sub counts the markers
        // consumed so far, so each index in description is shifted left by that count.
        ArrayList<Integer[]> spann = new ArrayList<>();
        // Cursor position: the end of the first range to close, or 0 when no range closes.
        int selection = 0;
        int index_sub = -1;
        int index_sub_star = -1;
        int num_sub = 0;
        boolean flag_sub = false;
        boolean flag_selection = true;
        boolean flag_sub_star = false;

        for (int i = 0; i < result.description.length(); i++) {
            String s = String.valueOf(result.description.charAt(i));

            // An '@' opens a range that runs to the next space or to the end of the text; for
            // example, "ab @cd ef" records {3, 5}, which is "cd" in "ab cd ef".
            if (s.equals("@")) {
                index_sub = i - num_sub;
                flag_sub = true;
                num_sub++;
            }

            // '%' markers come in pairs: the first opens a range and the second closes it; for
            // example, "x%yz%w" records {1, 3}, which is "yz" in "xyzw".
            if (s.equals("%")) {
                if (!flag_sub_star) {
                    index_sub_star = i - num_sub;
                    flag_sub_star = true;
                    num_sub++;
                } else {
                    Integer[] range = {index_sub_star, i - num_sub};
                    spann.add(range);
                    flag_sub_star = false;
                    num_sub++;

                    if (flag_selection) {
                        selection = range[1];
                        index_sub_star = 0;
                        flag_selection = false;
                    } else
                        index_sub_star = 0;
                }
            }

            // At a space the range ends before the space; at the last character the end is one
            // past it, so "ab @cd" gives {3, 5}. An '@' that is itself the last character gives
            // the empty range {3, 3} for "ab @".
            if (flag_sub && (s.equals(" ") || i == result.description.length() - 1)) {
                Integer a[] = {index_sub, s.equals(" ") ? i - num_sub : i - num_sub + 1};
                spann.add(a);
                flag_sub = false;
                index_sub = 0;

                if (flag_selection) {
                    selection = a[1];
                    flag_selection = false;
                }
            }
        }

        // Both marker characters are stripped so the recorded indices line up with the displayed
        // text.
        String s = result.description.replaceAll("@", "");
        s = s.replaceAll("%", "");
        SpannableString spannableString = new SpannableString(s);
        for (Integer[] index : spann) {
            // Empty or reversed ranges are skipped. A range past the end of the text would throw
            // from setSpan, and both callers catch that.
            if (index[0] >= 0 && index[1] > index[0]) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                spannableString.setSpan(colorSpan, index[0], index[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mEdtSms.setText(spannableString);
        mEdtSms.setSelection(selection);
    }

    /**
     * Save handler. It returns on empty text, and in list mode refuses when the loaded record's
     * contactId differs from the chosen contact. A failed parse only highlights the bad ranges. A
     * good parse opens a confirm dialog in editing mode, asks for a customer when none is chosen,
     * or settles the text for the contact along the chat-channel or plain-SMS path.
     */
    @OnClick
    public void onSave(View v) {
        AppUtils.debounceClick(v);

        if (TextUtils.isEmpty(mEdtSms.getText().toString()))
            return;

        if (contact != null && selectedSms != null) {
            if (!selectedSms.getContactId().equals(contact.getId()) && message == null) {
                Toast.makeText(this, "Tin đang sửa Không đúng khách đang chọn.", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // The id given to the parser is the loaded record's idSms if there is one, else the edited
        // message's id, and -1 for a brand-new message.
        String str = RealmUtils.getText(mEdtSms);
        long idSms;
        if (selectedSms != null)
            idSms = selectedSms.getIdSms();
        else if (message != null)
            idSms = message.getId();
        else
            idSms = -1;

        BetParser.ParseResult result = BetParser.parseBets(str, idSms, true);
        // The try/catch keeps a highlighting exception from ending the handler; only the stack
        // trace is printed.
        if (!result.valid) {
            try {
                highlightSmsText(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mEdtSms.setText(mEdtSms.getText().toString().trim());

            if (message != null && selectedSms == null) {
                RealmQuery lotoQuery = RealmUtils.where(realm, realm, LotoDatabase.class);
                lotoQuery.b.e();
                lotoQuery.o("idSms", message.getId());
                lotoDatabases = lotoQuery.q();
                List<LdChuyenDi> ldChuyenDis = new ArrayList<>();
                // The loop stops at the first LotoDatabase row that has LdChuyenDi rows, so
                // ldChuyenDis only tells whether any exist, not all of them.
                for (LotoDatabase ldb : lotoDatabases) {
                    RealmQuery chuyenDiQuery = RealmUtils.where(realm, realm, LdChuyenDi.class);
                    RealmResults results2 = RealmUtils.findAllEqualTo(chuyenDiQuery.b, chuyenDiQuery, "idLotoDataBase", ldb.getId(), CaseSensitivity.SENSITIVE);
                    if (results2.size() > 0) {
                        ldChuyenDis.addAll(results2.d());
                        break;
                    }
                }

                // With linked LdChuyenDi rows the confirm goes to onConfirmEditSmsWithLoto, which
                // also handles those rows; otherwise it goes to onConfirmEditSms.
                if (ldChuyenDis.size() > 0) {
                    AlertDialog dialog = new AlertDialog.Builder(this, R.style.MaterialBaseTheme_Light_AlertDialog).create();
                    dialog.setTitle("Xác nhận");
                    dialog.setMessage("Tin này đã được cân chuyển. Nếu sửa thì sẽ hủy đi số đã cân chuyển. \n Bạn có muốn sửa?");
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.chac_chan), this::onConfirmEditSmsWithLoto);
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), (dialogInterface, i) -> {
                    });
                    dialog.show();
                } else {
                    AlertDialog dialog = new AlertDialog.Builder(this, R.style.MaterialBaseTheme_Light_AlertDialog).create();
                    dialog.setTitle("Xác nhận");
                    dialog.setMessage("Sửa tin này sẽ cần xác nhận lại với khách. Bạn có muốn xóa tin?");
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.chac_chan), this::onConfirmEditSms);
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), (dialogInterface, i) -> {
                    });
                    dialog.show();
                }

            } else if (selectedSms == null && contact == null) {
                Toast.makeText(this, "Bạn chưa chọn khách!", Toast.LENGTH_LONG).show();
            } else {
                // This lookup covers a null contact by using the loaded record's contactId.
                if (contact == null) {
                    RealmQuery contactQuery = RealmUtils.where(realm, realm, ContactLoto.class);
                    contact = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "id", selectedSms.getContactId(), CaseSensitivity.SENSITIVE);
                }
                if (contact != null && contact.isValid()) {

                    // A phone starting with one of these four chat prefixes is answered through a
                    // notification reply action instead of the plain path below.
                    if (contact.getPhone().startsWith("Zalo - ") || contact.getPhone().startsWith("Viber - ") || contact.getPhone().startsWith("Whatsapp - ") || contact.getPhone().startsWith("Telegram - ")) {
                        if (selectedSms != null) {
                            // A reply is possible only when NotificationService.notifications holds
                            // an entry for this phone, as the toast in the else branch tells the user.
                            if (NotificationService.notifications != null && NotificationService.notifications.get(contact.getPhone()) != null) {
                                Action action = NotificationSender.getReplyAction(NotificationService.notifications.get(contact.getPhone()), getPackageName());

                                // A null action skips everything without a toast: no settlement
                                // runs and the edit box keeps its text.
                                if (action != null) {
                                    try {
                                        // Settlement runs before any record changes, and its
                                        // returned text becomes the reply body. The record's
                                        // isFromSau18h30 flag is passed in two argument positions.
                                        String strSend = LotoSettlement.settleLotoBets(this, contact, contact.getPhone(), mEdtSms.getText().toString().trim(),
                                                SmsSender.getChannelType(contact.getPhone()), null, selectedSms.getThreadId(), selectedSms.isFromSau18h30(),
                                                0, selectedSms.getIdSms(), selectedSms.isFromSau18h30());

                                        if (selectedSms != null) {
                                            // The record is looked up again by id through the
                                            // smsList query before it is deleted.
                                            RealmQuery<LdTinSai> query = smsList.w();
                                            query.b.e();
                                            query.p("id", selectedSms.getId(), CaseSensitivity.SENSITIVE);
                                            LdTinSai ss = query.s();
                                            if (ss != null) {
                                                realm.e();
                                                RealmQuery<Message> messageQuery = new RealmQuery<>(realm, Message.class);
                                                messageQuery.b.e();
                                                messageQuery.o("id", ss.getIdSms());
                                                // This local message shadows the field, so the field
                                                // stays null in list mode.
                                                Message message = messageQuery.s();
                                                realm.c();
                                                if (message != null) {
                                                    // The original message keeps its row: its body is
                                                    // replaced with the prefixed edited text and its
                                                    // wrong-format flag is cleared.
                                                    message.setBody("Đã sửa \n" + mEdtSms.getText().toString().trim());
                                                    message.setWrongFormat(false);

                                                }
                                                ss.deleteFromRealm();
                                                realm.m();
                                            }
                                        }

                                        // A record flagged isFromSau18h30 is settled and its
                                        // record removed, but it gets no reply and no saved sent
                                        // message.
                                        if (!selectedSms.isFromSau18h30()) {
                                            action.sendReply(this.getApplicationContext(), "OK\n" + strSend);
                                            SmsSender.saveSentMessage(contact.getPhone(), "OK\n" + strSend, false, SmsSender.getChannelType(contact.getPhone()));
                                        }

                                        mEdtSms.setText("");
                                        selectedSms = null;
                                    } catch (PendingIntent.CanceledException e) {
                                        e.printStackTrace();
                                        mEdtSms.setText("");
                                        selectedSms = null;
                                        Toast.makeText(this, "Không gửi được tin trả lời cho khách.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else
                                Toast.makeText(this, "Không khả dụng khách/ đầu chuyển phải nhắn đến 1 tin để cài đặt.", Toast.LENGTH_LONG).show();
                        } else {
                            // With no record loaded, confirming books the text as a new message.
                            // One id from AppUtils.nextId is shared by the settlement and the
                            // saved received message, and selectedMillis is passed as its time.
                            AlertDialog dialog = new AlertDialog.Builder(this, R.style.MaterialBaseTheme_Light_AlertDialog).create();
                            dialog.setTitle("Xác nhận");
                            dialog.setMessage("Bạn có chắc chắn muốn Thêm Tin?");
                            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.chac_chan), (dialogInterface, i) -> {
                                long lastId = AppUtils.nextId(realm, Message.class, "id");
                                LotoSettlement.settleLotoBets(this, contact, contact.getPhone(), RealmUtils.getText(mEdtSms),
                                        SmsSender.getChannelType(contact.getPhone()), null, 0, true, selectedMillis, lastId, false);

                                SmsSender.saveReceivedMessage(contact.getPhone(), RealmUtils.getText(mEdtSms), SmsSender.getChannelType(contact.getPhone()), lastId, contact.isSend(), contact.getName());

                                mEdtSms.setText("");

                                Toast.makeText(XuLyTinNhanActivity.this, "Đã cộng dồn tin", Toast.LENGTH_LONG).show();
                            });
                            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.thoat), (dialogInterface, i) -> {
                            });
                            dialog.show();
                        }
                    } else if (selectedSms != null) {
                        // Plain SMS contacts get channel 0 and no reply; the record is then
                        // rewritten and deleted as in the chat branch.
                        LotoSettlement.settleLotoBets(this, contact, contact.getPhone(), RealmUtils.getText(mEdtSms),
                                0, null, selectedSms.getThreadId(), selectedSms.isFromSau18h30(),
                                0, selectedSms.getIdSms(), selectedSms.isFromSau18h30());

                        RealmQuery<LdTinSai> query = smsList.w();
                        LdTinSai ss = (LdTinSai) RealmUtils.findFirstEqualTo(query.b, query, "id", selectedSms.getId(), CaseSensitivity.SENSITIVE);
                        if (ss != null) {
                            RealmQuery messageQuery = RealmUtils.where(realm, realm, Message.class);
                            messageQuery.b.e();
                            messageQuery.o("id", ss.getIdSms());
                            Message message = (Message) messageQuery.s();
                            realm.c();

                            if (message != null) {
                                message.setBody("Đã sửa \n" + mEdtSms.getText().toString().trim());
                                message.setWrongFormat(false);

                            }
                            ss.deleteFromRealm();
                            realm.m();
                        }
                        mEdtSms.setText("");
                        selectedSms = null;
                    } else {
                        // A new message for a plain SMS contact follows the chat case but is
                        // stored through SmsSender.insertSms with selectedMillis.
                        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MaterialBaseTheme_Light_AlertDialog).create();
                        dialog.setTitle("Xác nhận");
                        dialog.setMessage("Bạn có chắc chắn muốn Thêm Tin?");
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.chac_chan), (dialogInterface, i) -> {
                            long lastId = AppUtils.nextId(realm, Message.class, "id");
                            LotoSettlement.settleLotoBets(this, contact, contact.getPhone(), RealmUtils.getText(mEdtSms),
                                    0, null, 0, true, selectedMillis, lastId, false);

                            SmsSender.insertSms(this, lastId, contact.getPhone(), RealmUtils.getText(mEdtSms), selectedMillis, contact.isSend(), contact.getName());

                            mEdtSms.setText("");

                            Toast.makeText(XuLyTinNhanActivity.this, "Đã cộng dồn tin", Toast.LENGTH_LONG).show();
                        });
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.thoat), (dialogInterface, i) -> {
                        });
                        dialog.show();
                    }
                }
            }
        }
    }


    /**
     * Loads the tapped record: selectedSms gets realm.A(data) between realm.c() and realm.m(),
     * contact is found by the record's contactId, and the body is parsed again. A non-empty
     * description carries markers to highlight; otherwise betText is shown as is.
     */
    @Override
    public void onItemClick(View view, int position) {
        LdTinSai data = smsList.get(position);
        if (data != null) {
            realm.c();
            selectedSms = realm.A(data);
            realm.m();

            RealmQuery contactQuery = RealmUtils.where(realm, realm, ContactLoto.class);
            contact = (ContactLoto) RealmUtils.findFirstEqualTo(contactQuery.b, contactQuery, "id", selectedSms.getContactId(), CaseSensitivity.SENSITIVE);
            BetParser.ParseResult result = BetParser.parseBets(data.getBody(), data.getIdSms());
            if (!TextUtils.isEmpty(result.description)) {
                try {
                    this.highlightSmsText(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                mEdtSms.setText(result.betText);
        }
    }

    @Override
    public void onItemSecondaryAction(View view, int position) {

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    /**
     * Only year, month and day are replaced, so the time of day from arg_timer or from now is
     * kept; the list is then reloaded for the new day.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        selectedMillis = calendar.getTimeInMillis();
        // Makes onPrepareOptionsMenu run again so the timer title shows the new day.
        invalidateOptionsMenu();

        // Spinner position 0 is checked as well, because onItemClick can set contact while all
        // customers are shown.
        if (contact == null || mSpinerChonKhach.getSelectedItemPosition() == 0) {
            RealmQuery query = RealmUtils.where(realm, realm, LdTinSai.class);
            smsList = RealmUtils.findAllEqualTo(query.b, query, "dateTime", DateUtilsKt.formatDateSlash(selectedMillis), CaseSensitivity.SENSITIVE);
        } else {
            RealmQuery query = RealmUtils.where(realm, realm, LdTinSai.class);
            query.b.e();
            query.p("contactId", contact.getId(), CaseSensitivity.SENSITIVE);
            smsList = RealmUtils.findAllEqualTo(query.b, query, "dateTime", DateUtilsKt.formatDateSlash(selectedMillis), CaseSensitivity.SENSITIVE);
        }

        adapter.s(smsList);
    }

    /**
     * Confirm path for an edited message with linked LdChuyenDi rows. It reads the first LdTinSai
     * for the message id. Then, between realm.c() and realm.m(), it rewrites the message body,
     * runs e() on each LotoDatabase's LdChuyenDi results and on lotoDatabases, and deletes that
     * LdTinSai. Settlement follows with the message's own thread, date and id, and the activity
     * finishes.
     */
    public void onConfirmEditSmsWithLoto(DialogInterface dialogInterface, int i) {
        RealmQuery tinSaiQuery = RealmUtils.where(realm, realm, LdTinSai.class);
        tinSaiQuery.b.e();
        tinSaiQuery.o("idSms", message.getId());
        LdTinSai fs = (LdTinSai) tinSaiQuery.s();
        realm.c();
        message.setBody("Đã sửa \n" + mEdtSms.getText().toString().trim());
        message.setWrongFormat(false);

        // The loop reads each ld.getId() before lotoDatabases.e() runs below, which is why the
        // loop comes first.
        for (LotoDatabase ld : lotoDatabases) {
            RealmQuery chuyenDiQuery = RealmUtils.where(realm, realm, LdChuyenDi.class);
            RealmResults ldChuyenDis = RealmUtils.findAllEqualTo(chuyenDiQuery.b, chuyenDiQuery, "idLotoDataBase", ld.getId(), CaseSensitivity.SENSITIVE);
            if (ldChuyenDis.size() > 0)
                ldChuyenDis.e();
        }
        lotoDatabases.e();

        if (fs != null)
            fs.deleteFromRealm();
        realm.m();

        // Settlement receives the edit box text rather than the prefixed body; the last flag comes
        // from SmsSender.isAfter1830 applied to the message date.
        LotoSettlement.settleLotoBets(this, contact, contact.getPhone(), RealmUtils.getText(mEdtSms),
                SmsSender.getChannelType(contact.getPhone()), null, message.getThreadId(), true, message.getDate(), message.getId(), SmsSender.isAfter1830(message.getDate()));

        mEdtSms.setText("");

        Toast.makeText(this, "Đã sửa tin!", Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Same as onConfirmEditSmsWithLoto without the LdChuyenDi loop. onSave chooses it when no
     * LotoDatabase row of this message has LdChuyenDi rows, and it relies on lotoDatabases already
     * set there.
     */
    public void onConfirmEditSms(DialogInterface dialogInterface, int i) {
        RealmQuery tinSaiQuery = RealmUtils.where(realm, realm, LdTinSai.class);
        tinSaiQuery.b.e();
        tinSaiQuery.o("idSms", message.getId());
        LdTinSai fs = (LdTinSai) tinSaiQuery.s();
        realm.c();
        message.setBody("Đã sửa \n" + mEdtSms.getText().toString().trim());
        message.setWrongFormat(false);

        lotoDatabases.e();
        if (fs != null)
            fs.deleteFromRealm();
        realm.m();

        // Settlement runs only after realm.m(), with the same arguments as in
        // onConfirmEditSmsWithLoto, and finish() then closes the editing screen.
        LotoSettlement.settleLotoBets(this, contact, contact.getPhone(), RealmUtils.getText(mEdtSms),
                SmsSender.getChannelType(contact.getPhone()), null, message.getThreadId(), true, message.getDate(), message.getId(), SmsSender.isAfter1830(message.getDate()));

        mEdtSms.setText("");

        Toast.makeText(this, "Đã sửa tin!", Toast.LENGTH_LONG).show();
        finish();
    }
}
