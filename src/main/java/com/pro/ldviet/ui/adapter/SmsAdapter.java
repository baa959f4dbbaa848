/*
 * Shows a Realm-backed list of Message objects as a chat thread, with an outgoing layout for
 * messages where isMe is true and an incoming one for the rest. getItemViewType picks the layout,
 * onCreateViewHolder inflates it, and onBindViewHolder fills the body, a status line and a
 * timestamp. The previous and next messages decide which of those lines are visible. Each holder
 * has a spinner of actions that opens on a long press of the row, and its choices reach the
 * ConversationActionListener with the row position. The conversation's recipients supply sender
 * names and the group checks.
 */
package com.pro.ldviet.ui.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.Recipient;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.ConversationActionListener;
import unnamed.DateUtilsKt;
import unnamed.RealmRecyclerAdapter;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

public class SmsAdapter extends RealmRecyclerAdapter {
    public Context context;
    public Conversation conversation;
    public ConversationActionListener listener;
    /**
     * Queried on every bind for the active SIM subscriptions.
     */
    public SubscriptionManager subscriptionHelper;


    /**
     * autoUpdate is handed to RealmRecyclerAdapter. A single SubscriptionManager is taken per
     * adapter, not per bind.
     */
    public SmsAdapter(Context context, OrderedRealmCollection data, Conversation conversation, boolean autoUpdate, ConversationActionListener listener) {
        super(data, autoUpdate);

        this.context = context;
        this.conversation = conversation;
        this.listener = listener;
        this.subscriptionHelper = SubscriptionManager.from(context);
    }


    @Override
    public int getItemViewType(int position) {
        // Returns 1 for the user's own messages, 0 for others, and -1 when no message is at that
        // position; onCreateViewHolder handles -1 like 0.
        Message message = (Message)getItem(position);

        if (message == null) return -1;

        return message.isMe() ? 1 : 0;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        SmsAdapterHolder holder = (SmsAdapterHolder)viewHolder;
        Message message = (Message) getItem(i);

        // With no message the recycled holder keeps whatever it showed before.
        if (message == null) return;

        // previous and next are null at the two ends of the list, which the visibility rules below
        // treat as having no neighbour.
        Message previous = i == 0 ? null : (Message) getItem(i - 1);
        Message next     = i == getItemCount() - 1 ? null : (Message) getItem(i + 1);
        // Only layouts that contain a view with id cancel get the progress bar; findViewById
        // returns null otherwise.
        ProgressBar pb = holder.itemView.findViewById(R.id.cancel);
        if(pb != null){
            // A message counts as sending only while its date is still in the future, and the bar
            // animates over the time that remains.
            boolean sending = message.isSending() && message.getDate() > System.currentTimeMillis();
            pb.setVisibility(sending ? View.VISIBLE : View.GONE);
            pb.setProgress(2);
            if(sending) {
                ObjectAnimator animation = ObjectAnimator.ofInt(pb,
                        "progress", (int)(float)((1-(message.getDate()-System.currentTimeMillis())/2000f)*100), 100);
                animation.setDuration(message.getDate() - System.currentTimeMillis());
                animation.start();
            }
        }
        // Minutes since the message date, used below to keep the delivered status only on recent
        // messages.
        long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - message.getDate());

        // The first matching case wins: sending, delivered (with the sent time), failed, incoming
        // in a group with more than one recipient (sender name and time), and otherwise the time
        // alone.
        if (message.isSending()) {
            holder.status.setText(context.getString(R.string.message_status_sending));
        } else if (message.isDelivered()) {
            holder.status.setText(context.getString(R.string.message_status_delivered, DateUtilsKt.formatTime(context, message.getDateSent())));
        } else if (message.isFailedMessage()) {
            holder.status.setText(context.getString(R.string.message_status_failed));
        } else if (!message.isMe() && conversation.getRecipients() != null && conversation.isGroupConversation() && conversation.getRecipients().size() > 1) {
            // The time alone is set first so it remains if no recipient's address matches the
            // message's.
            holder.status.setText(DateUtilsKt.formatTime(context, message.getDate()));
            for (Recipient recipient : conversation.getRecipients()) {
                if (recipient.getAddress().equals(message.getAddress())) {
                    holder.status.setText(recipient.getDisplayName() + " • " + DateUtilsKt.formatTime(context, message.getDate()));
                    break;
                }
            }
        } else {
            holder.status.setText(DateUtilsKt.formatTime(context, message.getDate()));
        }

        // The status stays visible for sending or failed messages, for a delivered message at most
        // 10 minutes old whose next message is not delivered, and for an incoming message in a
        // conversation with several recipients when next.compareSender(message) holds.
        if (message.isSending() || message.isFailedMessage() ||
                (message.isDelivered() && next != null && !next.isDelivered() && diffMinutes <= 10) ||
                (conversation.getRecipients().size() > 1 && !message.isMe() && next != null && next.compareSender(message)))
        {
            holder.status.setVisibility(View.VISIBLE);
        } else {
            holder.status.setVisibility(View.GONE);
        }


        // Without a previous message the gap is measured from 0, which gives a very large number,
        // so the first row never passes the under-10-minute test below.
        long timeDifference = TimeUnit.MILLISECONDS.toMinutes(message.getDate() - (previous != null ? previous.getDate() : 0));
        List<SubscriptionInfo> activeSubscriptions = subscriptionHelper.getActiveSubscriptionInfoList();
        // getActiveSubscriptionInfoList can return null, which is replaced by an empty list.
        List<SubscriptionInfo> subscriptions = activeSubscriptions != null ? new ArrayList<>(activeSubscriptions) : new ArrayList<>();
        boolean moreThanOneSub = false;
        // moreThanOneSub becomes true only when the first active subscription's id equals the
        // message's subId.
        if(subscriptions.size() > 0)
            if(subscriptions.get(0).getSubscriptionId() == message.getSubId()){
                moreThanOneSub = true;
            }

        holder.timestamp.setText(DateUtilsKt.formatRelativeTime(context, message.getDate()));
        // The timestamp is hidden when the message is less than 10 minutes after the previous one
        // and either its subId equals the previous message's (-1 if none) or moreThanOneSub is
        // false. Example: 3 minutes after the previous message with the same subId hides it, while
        // 15 minutes shows it.
        holder.timestamp.setVisibility(timeDifference < 10 &&
                (message.getSubId() == (previous != null ? previous.getSubId() : -1) ||
                         !moreThanOneSub) ? View.GONE : View.VISIBLE);
        holder.body.setText(message.getBody());
        // The body is hidden only for a message that is not SMS and has an empty body.
        holder.body.setVisibility(message.isSms() || !TextUtils.isEmpty(message.getBody()) ? View.VISIBLE : View.GONE);

        // Both branches set the drawable so a recycled holder does not keep an error icon from an
        // earlier row.
        if(message.isWrongFormat()){
            holder.body.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawableCompat(context, R.drawable.ic_error_outline_red_24dp),
                    null, null, null);
        }
        else{
            holder.body.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 gets the outgoing layout, while 0 and -1 get the incoming one; inflation
        // uses the adapter's context.
        return (viewType == 1)
                ? new SmsAdapterHolder(context, LayoutInflater.from(context).inflate(R.layout.message_list_item_out, parent, false), listener)
                : new SmsAdapterHolder(context, LayoutInflater.from(context).inflate(R.layout.message_list_item_in, parent, false), listener);
    }

    /**
     * The holder is static, so the context and listener are passed in explicitly.
     */
    public static class SmsAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.body)
        public TextView body;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.spinner)
        public AppCompatSpinner spinner;


        public SmsAdapterHolder(Context context, View view, ConversationActionListener listener) {
            super(view);
            ButterKnife.bind(this, view);

            // Without a spinner in the layout or a listener, the row has no action menu and no
            // long-press handler.
            if (spinner == null || listener == null) return;

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Menu positions map to callbacks: 1 goes to the long-click callback, 2 to
                    // click and 3 to the secondary action. Position 0 is the placeholder and does
                    // nothing.
                    if (position == 1) {
                        listener.onItemLongClick(view, getAdapterPosition());
                    }
                    else if(position == 2) {
                        listener.onItemClick(view, getAdapterPosition());
                    } else if (position == 3) {
                        listener.onItemSecondaryAction(view, getAdapterPosition());
                    }
                    if (position != 0) {
                        // Going back to the placeholder lets the same choice be picked again,
                        // because a spinner reports only changes of selection; the resulting call
                        // with position 0 does nothing.
                        parent.setSelection(0);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });

            // Entries come from delete_option_sms, and entry 0 must remain the placeholder because
            // the positions above are counted from it.
            ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, context.getResources().getStringArray(R.array.delete_option_sms)) {
                @Override
                public View getDropDownView(int position, View view, ViewGroup parent) {
                    // The first entry is a hidden placeholder
                    if (position == 0) {
                        // A fresh zero-height, gone view hides entry 0 in the dropdown while
                        // keeping the positions of the other entries.
                        TextView vd = new TextView(getContext());
                        vd.setHeight(0);
                        vd.setVisibility(View.GONE);
                        view = vd;
                    } else {
                        // Passing null instead of the recycled view stops a hidden placeholder
                        // view from being reused for a real entry.
                        view = super.getDropDownView(position, null, parent);
                    }

                    parent.setVerticalScrollBarEnabled(false);

                    return view;
                }
            };

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);

            // A long press on the row root opens the spinner's dropdown; returning true consumes
            // the press. The layout must contain l_item_root.
            view.findViewById(R.id.l_item_root).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    spinner.performClick();

                    return true;
                }
            });
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
