/*
 * Shows Message objects from a Realm collection as a chat-style list whose body text is rendered
 * as HTML, preferring getBodyPhanTich when it is non-empty. getItemViewType picks the outgoing
 * layout for isMe messages and the incoming one otherwise. onBindViewHolder sets the status line
 * from the message's state and its next neighbour, hides the timestamp and progress bar, and puts
 * the first line of an outgoing body on its own line. Taps on a row go to onItemClick and long
 * presses to onItemSecondaryAction, both with the row position.
 */
package com.pro.ldviet.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Conversation;
import com.pro.ldviet.io.models.Message;
import com.pro.ldviet.io.models.Recipient;

import io.realm.OrderedRealmCollection;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.ConversationActionListener;
import unnamed.DateUtilsKt;
import unnamed.RealmRecyclerAdapter;

public class SmsViewThongKeAdapter extends RealmRecyclerAdapter {
    public Context context;
    public Conversation conversation;
    public ConversationActionListener listener;

    public SmsViewThongKeAdapter(Context context, OrderedRealmCollection data, Conversation conversation, boolean autoUpdate, ConversationActionListener listener, LinkedHashMap<String,String> messagePhanTich) {
        super(data, autoUpdate);

        this.context = context;
        this.conversation = conversation;
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns 1 for the user's own messages, 0 for others, and -1 when no message is at the
        // position; onCreateViewHolder handles -1 like 0.
        Message message = (Message)getItem(position);

        if (message == null) return -1;

        return message.isMe() ? 1 : 0;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        SmsAdapterHolder holder = (SmsAdapterHolder)viewHolder;
        Message message = (Message) getItem(i);

        // With no message the recycled holder keeps its earlier content.
        if (message == null) return;

        // next is null for the last row, which switches off the neighbour-based visibility rules
        // below.
        Message next     = i == getItemCount() - 1 ? null : (Message) getItem(i + 1);

        // Minutes since the message date, used to keep the delivered status only on messages at
        // most 10 minutes old.
        long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - message.getDate());

        // The first matching case wins: sending, delivered, failed, incoming in a group with more
        // than one recipient, and otherwise the time alone.
        if (message.isSending()) {
            holder.status.setText(context.getString(R.string.message_status_sending));
        } else if (message.isDelivered()) {
            holder.status.setText(context.getString(R.string.message_status_delivered, DateUtilsKt.formatTime(context, message.getDateSent())));
        } else if (message.isFailedMessage()) {
            holder.status.setText(context.getString(R.string.message_status_failed));
        } else if (!message.isMe() && conversation.getRecipients() != null && conversation.isGroupConversation() && conversation.getRecipients().size() > 1) {
            // The time alone is set first so it remains if no recipient's address matches.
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
        // The bar is hidden on every bind, including for sending messages; it is null when the
        // layout has no cancel view.
        if(holder.progressBar != null){
            holder.progressBar.setVisibility(View.GONE);
        }
        // The status is visible for sending or failed messages, for a delivered message whose next
        // message is undelivered and that is at most 10 minutes old, and for an incoming message
        // in a conversation with several recipients when next.compareSender(message) holds.
        if (message.isSending() || message.isFailedMessage() ||
                (message.isDelivered() && next != null && !next.isDelivered() && diffMinutes <= 10) ||
                (conversation.getRecipients().size() > 1 && !message.isMe() && next != null && next.compareSender(message)))
        {
            holder.status.setVisibility(View.VISIBLE);
        } else {
            holder.status.setVisibility(View.GONE);
        }


        holder.timestamp.setText(DateUtilsKt.formatRelativeTime(context, message.getDate()));
        // The relative time is set but the view is hidden on every bind.
        holder.timestamp.setVisibility(View.GONE);

        String body = "";
        // The getBodyPhanTich text is used when it is non-empty; otherwise the raw body is shown.
        if (!TextUtils.isEmpty(message.getBodyPhanTich())) {
            body = message.getBodyPhanTich();
        }
        else {
            body = message.getBody();
        }
        // Outgoing messages: the first line is followed by an HTML line break
        String startO = "";
        // Only outgoing rows (view type 1) get the first-line split.
        if(getItemViewType(i)==1) {
            int indexO = body.indexOf("\n");
            // indexO > 0 needs at least one character before the first newline. Example:
            // "abc\ndef" becomes "abc<br/>def", while a body that starts with a newline or has
            // none is left as is.
            if(indexO > 0) {
                startO = startO + body.substring(0, indexO) + "<br/>";
                body = body.substring(indexO + 1);
            }
        }
        // For incoming rows startO is empty, so only body is rendered.
        holder.body.setText(AppUtils.fromHtml(startO + body));
        // The check uses body after the split, not startO: for an outgoing non-SMS "abc\n", body
        // becomes empty and the view is hidden.
        holder.body.setVisibility(message.isSms() || !TextUtils.isEmpty(body) ? View.VISIBLE : View.GONE);

        // Both branches set the drawable so a recycled holder does not keep an earlier row's error
        // icon.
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
        // View type 1 gets the outgoing layout, while 0 and -1 get the incoming one.
        return (viewType == 1)
                ? new SmsAdapterHolder(LayoutInflater.from(context).inflate(R.layout.message_list_item_out, parent, false), listener)
                : new SmsAdapterHolder(LayoutInflater.from(context).inflate(R.layout.message_list_item_in, parent, false), listener);
    }

    /**
     * The holder has no spinner, and progressBar is null when the layout lacks a cancel view.
     */
    public static class SmsAdapterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.body)
        public TextView body;
        @BindView(R.id.timestamp)
        public TextView timestamp;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.cancel)
        public ProgressBar progressBar;


        public SmsAdapterHolder(View view, ConversationActionListener listener) {
            super(view);
            ButterKnife.bind(this, view);

            // Without a listener the rows get no click handlers.
            if (listener == null) return;

            view.findViewById(R.id.l_item_root).setOnClickListener(v -> listener.onItemClick(v, getAdapterPosition()));
            // A long press goes to onItemSecondaryAction, and returning true stops a click from
            // following it.
            view.findViewById(R.id.l_item_root).setOnLongClickListener(v -> {
                listener.onItemSecondaryAction(v, getAdapterPosition());
                return true;
            });
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
