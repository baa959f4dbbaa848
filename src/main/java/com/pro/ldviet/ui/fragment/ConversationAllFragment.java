/*
 * Shows the conversations of one day in a RecyclerView and keeps a second live result holding the
 * selected ones. onAttach takes the host activity as the SelectionCallback, onCreate reads the
 * day, and onCreateView runs loadConversations before it builds the adapter from its result. A tap
 * toggles selection inside a Realm transaction while any conversation is selected, and otherwise
 * opens the compose screen. Each toggle changes selectedConversations, whose change listener
 * reports the new count to the host. onDestroyView removes that listener before it releases the
 * view bindings.
 */
package com.pro.ldviet.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.ui.AddContactActivity;
import com.pro.ldviet.ui.ComposeSmsActivity;
import com.pro.ldviet.ui.adapter.ConversationAdapter;
import com.pro.ldviet.ui.view.DividerItemDecoration;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.ConversationActionListener;
import unnamed.ConversationRepository;
import unnamed.DateUtilsKt;
import androidx.core.content.ContextCompat;
import unnamed.RealmResults;
import unnamed.RealmResults;
import unnamed.RealmInstance;
import unnamed.RealmChangeListener;
import unnamed.SelectionCallback;
import unnamed.SortOrder;

/**
 * Lists conversations for the day given by selectedDate and tracks which of them are selected.
 */
@SuppressWarnings("ConstantConditions")
public class ConversationAllFragment extends BaseFragment implements ConversationActionListener {

    public View rootView;

    @BindView(R.id.rvSms) public RecyclerView mRvSms;

    public Context context;
    public String keyword = "";
    public ConversationAdapter adapter;
    public RealmResults<Conversation> conversations;
    public List<String> phones;
    public SelectionCallback listener;

    //selection
    public RealmResults<Conversation> selectedConversations;

    /**
     * Runs on each change to selectedConversations. Both branches refresh first, then report
     * whether anything is selected and how many: with 3 selected the host gets (true, 3), and with
     * none it gets (false, 0).
     */
    public RealmChangeListener< RealmResults<Conversation> > selectionListener = data -> {
        if (selectedConversations.size() > 0) {
            listener.refreshSelection();
            listener.onSelectionChanged(true, selectedConversations.size());
        } else {
            listener.refreshSelection();
            listener.onSelectionChanged(false, 0);
        }

    };

    public Unbinder unbinder;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host activity must implement SelectionCallback, or this cast throws
        // ClassCastException during attach.
        this.listener = (SelectionCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null. Without a "timer" entry the current time is used.
        // selectedDate picks the day, and the queries below use its startOfDay and endOfDay.
        selectedDate = getArguments().getLong("timer", System.currentTimeMillis());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list_conversation, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        setToolbarTitle(getString(R.string.title_activity_conversation));

        // The queries must run before the adapter is created, because the adapter takes
        // conversations. If loading failed, conversations keeps whatever value it had before.
        loadConversations();
        mRvSms.setLayoutManager(new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false));
        mRvSms.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.item_divider_simple)));

        adapter = new ConversationAdapter(context, realm, conversations, true, ConversationAllFragment.this);

        // Inside an open transaction, setAdapter is posted to run later on this thread's looper
        // instead of running now. An exception thrown then is printed, not rethrown.
        if (realm.isInTransaction()){
            new Handler().post(() -> {
                try {
                    mRvSms.setAdapter(adapter);
                } catch (Exception e){
                    e.printStackTrace();
                }
            });
        } else {
            mRvSms.setAdapter(adapter);
        }

        return rootView;
    }


    /**
     * Builds the phones list from ContactLoto records filtered on isViet88 false. Each contact
     * adds phone and phone2 when they are not empty, so a contact with both numbers adds two
     * entries, and duplicates are kept. Any exception is printed and swallowed, so callers get no
     * signal that loading failed.
     */
    public final void loadConversations() {
        try {
            realm.checkIfValid();
            RealmQuery<ContactLoto> queryPB = new RealmQuery<>(realm, ContactLoto.class);
            queryPB.j("isViet88", false);
            RealmResults<ContactLoto> databaseResults = queryPB.q();
            // The list is recreated on every call, so numbers from an earlier load do not carry
            // over.
            phones = new ArrayList<>();
            for (int i = 0; i < databaseResults.size(); i++) {
                if (!TextUtils.isEmpty(databaseResults.get(i).getPhone())) {
                    phones.add(databaseResults.get(i).getPhone());
                }
                if (!TextUtils.isEmpty(databaseResults.get(i).getPhone2())) {
                    phones.add(databaseResults.get(i).getPhone2());
                }
            }

            // create request
            realm.checkIfValid();
            RealmQuery < Conversation> query = new RealmQuery<>(realm, Conversation.class);
            // The filter calls name the fields id, count and date; the day bounds come from
            // startOfDay and endOfDay of selectedDate.
            query.C("id", 0L);
            query.t("count", 0);
            query.b();
            query.u("date", DateUtilsKt.startOfDay(selectedDate));
            query.A("date", DateUtilsKt.endOfDay(selectedDate));
            query.g();
            conversations = query.q()
                    .sort("date", SortOrder.DESCENDING);
            // This second query is built on top of the date-sorted results and narrows them by
            // recipient address and by isAppOther.
            RealmQuery<Conversation> queryConversation = conversations.where();
            // toArray is sized from phones, so an empty phones list passes an empty array.
            queryConversation.x("recipients.address", phones.toArray(new String[phones.size()]));
            queryConversation.D();
            queryConversation.j("isAppOther", true);
            conversations = queryConversation.q();

            realm.checkIfValid();
            // Uses the same selectedDate day window and the same phones list as conversations, together
            // with the selected field.
            query = new RealmQuery<>(realm, Conversation.class);
            query.b();
            query.C("id", 0L);
            query.t("count", 0);
            query.b();
            query.u("date", DateUtilsKt.startOfDay(selectedDate));
            query.A("date", DateUtilsKt.endOfDay(selectedDate));
            query.g();
            query.j("selected", true);
            query.g();
            query.b();
            query.x("recipients.address", phones.toArray(new String[phones.size()]));
            query.D();
            query.j("isAppOther", true);
            query.g();
            selectedConversations = query.q();
            // The selection listener is attached only outside a transaction. Inside one,
            // selectedConversations gets no listener, and the host is not told when the selection
            // changes.
            if (!realm.isInTransaction()){
                selectedConversations.addChangeListener(selectionListener);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes selected = false on each selected conversation. These are managed objects from a live
     * query, so the caller must already be inside a write transaction.
     */
    public void clearSelection(RealmInstance realm) {
        for (Conversation conversation : selectedConversations) {
            conversation.setSelected(false);
        }
    }

    /**
     * Has the DialogInterface.OnClickListener signature, so a dialog button can use it directly;
     * dialog and which are ignored. It copies the ids of the current selection into an array of
     * the same length, which is empty when nothing is selected, and hands them to
     * ConversationRepository.
     */
    public void deleteSelected(DialogInterface dialog, int which) {
        Long[] idsToDelete = new Long[selectedConversations.size()];
        for (int i = 0; i < selectedConversations.size(); i++) {
            idsToDelete[i] = selectedConversations.get(i).getId();
        }
        ConversationRepository.deleteConversations(context, idsToDelete);
    }

    /**
     * Same signature as deleteSelected, for a dialog button that should only close the dialog.
     */
    public static void onDialogNoOp(DialogInterface dialog, int which) {}

    /* ****************************************************************************************
     * select conversation
     *****************************************************************************************/


    @Override
    public void onItemClick(View view, int position) {
        // Selection mode lasts as long as at least one conversation is selected, so in that mode a
        // tap toggles the row instead of opening it.
        if (selectedConversations.size() > 0) {
            realm.executeTransaction(realm -> {
                Conversation conversation = (Conversation) adapter.getItem(position);
                conversation.setSelected(!conversation.isSelected());
            });
        } else {
            // The conversation opens only for a non-negative position with an item behind it.
            // selectedDate is passed on so the compose screen uses the same day.
            if (position >= 0 && adapter != null && adapter.getItem(position) != null) {
                Intent intent = new Intent(context, ComposeSmsActivity.class);
                intent.putExtra("arg_conversation_id", ((Conversation) adapter.getItem(position)).getId());
                intent.putExtra("arg_time", selectedDate);
                context.startActivity(intent);

            }
        }

    }

    @Override
    public void onItemLongClick(View view, int position) {
        // A long click always toggles the row, so the first long click starts selection mode. The
        // commit changes selectedConversations and triggers selectionListener.
        realm.executeTransaction(realm -> {
            Conversation conversation = (Conversation) adapter.getItem(position);
            conversation.setSelected(!conversation.isSelected());
        });

    }

    @Override
    public void onItemSecondaryAction(View view, int position) {
        // Passes the conversation title to the contact screen; request code 1001 is the one
        // onActivityResult checks.
        Intent i = new Intent(getActivity(), AddContactActivity.class);
        i.putExtra("arg_contact_name", ((Conversation) adapter.getItem(position)).getTitle());
        startActivityForResult(i, 1001);
    }

  /* ****************************************************************************************
   * lifecycle
   *****************************************************************************************/


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // Every row is redrawn whatever the resultCode, so a cancelled contact screen also
            // causes a refresh.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        RealmResults<Conversation> results = (RealmResults<Conversation>) selectedConversations;
        // Listeners are removed only when the result exists and its native results are still
        // valid. unbind then sets mRvSms to null, so nothing may touch the list after this.
        if (results != null && OsResults.nativeIsValid(results.osResults.b)) {
            selectedConversations.removeAllChangeListeners();
        }
        unbinder.unbind();
        super.onDestroyView();
    }
}
