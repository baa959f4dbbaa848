/*
 * Renders the conversation list. Each row shows the title, snippet and relative date, an app icon
 * picked from the title prefix, and an error mark for conversations with wrongly formatted
 * messages. It also shows an add-contact button when the sender is not yet a saved contact.
 * onBindViewHolder queries the adapter's realm on every bind to decide that button's visibility,
 * so the realm must stay open while the list is shown. Clicks, long clicks and add-contact taps
 * reach the ConversationActionListener, each with the row's adapter position.
 */
package com.pro.ldviet.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.ContactLoto;
import com.pro.ldviet.io.models.Conversation;

import io.realm.OrderedRealmCollection;
import io.realm.RealmQuery;

import unnamed.AppUtils;
import unnamed.CaseSensitivity;
import androidx.core.content.ContextCompat;
import unnamed.ConversationActionListener;
import unnamed.ConversationRepository;
import unnamed.DateUtilsKt;
import unnamed.RealmInstance;
import unnamed.RealmRecyclerAdapter;
import unnamed.RealmUtils;

public class ConversationAdapter extends RealmRecyclerAdapter {

    public Context context;
    public ConversationActionListener itemListener;
    /**
     * Used only for the saved-contact lookup done during each bind.
     */
    public RealmInstance realm;

    public ConversationAdapter(Context context, RealmInstance realmInstance, OrderedRealmCollection data, boolean autoUpdate, ConversationActionListener itemListener) {
        super(data, autoUpdate);
        this.context = context;
        this.itemListener = itemListener;
        this.realm = realmInstance;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConversationHolder holder = (ConversationHolder) viewHolder;
        Conversation conversation = (Conversation) getItem(position);
        holder.name.setText(conversation.getTitle());
        holder.value.setText(conversation.getSnippet());

        // Both branches set the drawables, so a recycled row does not keep the error icon of a
        // previous conversation.
        if (ConversationRepository.hasWrongFormatMessages(conversation)) {
            holder.name.setCompoundDrawablesWithIntrinsicBounds(
                AppUtils.getDrawableCompat(context, R.drawable.ic_error_outline_red_24dp),  null, null, null);
        } else {
            holder.name.setCompoundDrawablesWithIntrinsicBounds(null,  null, null, null);
        }

        // The prefix alone is not enough. A title "Zalo - An" gets the Zalo icon only when
        // isAppOther is true; otherwise it falls through to the SMS icon.
        if (conversation.getTitle().startsWith("Zalo - ") && conversation.isAppOther()) {
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_zalo));
        } else if (conversation.getTitle().startsWith("Viber - ") && conversation.isAppOther()) {
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_viber));
        } else if (conversation.getTitle().startsWith("Whatsapp - ") && conversation.isAppOther()) {
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_whatsapp));
        } else if (conversation.getTitle().startsWith("Telegram - ") && conversation.isAppOther()) {
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_telegram));
        } else {
            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sms));
        }

        // A saved contact matches only when its name equals the whole title, case-sensitively, so
        // "Viber - Binh" needs a ContactLoto named exactly "Viber - Binh".
        RealmQuery query = RealmUtils.where(realm, realm, ContactLoto.class);
        if (RealmUtils.findFirstEqualTo(query.b, query, "name",
            conversation.getTitle(), CaseSensitivity.SENSITIVE) != null) {
            holder.ivAddContact.setVisibility(View.GONE);
        } else {
            // For unmatched titles, the button appears only with one of the four app prefixes, and
            // this test does not check isAppOther as the icon choice does. A plain SMS title keeps
            // the button hidden.
            if (conversation.getTitle().startsWith("Zalo - ")
                || conversation.getTitle().startsWith("Viber - ")
                || conversation.getTitle().startsWith("Whatsapp - ")
                || conversation.getTitle().startsWith("Telegram - ")) {
                holder.ivAddContact.setVisibility(View.VISIBLE);
            } else {
                holder.ivAddContact.setVisibility(View.GONE);
            }
        }

        holder.date.setText(DateUtilsKt.formatRelativeTime(context, conversation.getDate()));

        // Selected rows get a flat background colour. Other rows get the theme's
        // selectableItemBackground, resolved to a resource id, so touch feedback comes back once a
        // row is deselected.
        if (conversation.isSelected()) {
            holder.mItemRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.background));
        } else {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
            holder.mItemRoot.setBackgroundResource(outValue.resourceId);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, attaching nothing,
        // as RecyclerView adds the row itself.
        return new ConversationAdapter.ConversationHolder(LayoutInflater.from(context).inflate(R.layout.conversation_list_item, parent, false), itemListener);
    }

    public static class ConversationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.l_item_root) public ConstraintLayout mItemRoot;

        @BindView(R.id.title) public TextView name;
        @BindView(R.id.snippet) public TextView value;
        @BindView(R.id.date) public TextView date;

        @BindView(R.id.ivIcon) public ImageView ivIcon;
        @BindView(R.id.ivAddContact) public ImageView ivAddContact;


        /**
         * Without a listener the row gets no click handling at all, including none on the
         * add-contact icon.
         */
        public ConversationHolder(View itemView, ConversationActionListener itemListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (itemListener != null) {
                itemView.findViewById(R.id.l_item_root). setOnClickListener(v -> {
                    itemListener.onItemClick(v, getAdapterPosition());
                });
                // Returning true consumes the long press, so no click is delivered after it.
                itemView.findViewById(R.id.l_item_root). setOnLongClickListener(v -> {
                    itemListener.onItemLongClick(v, getAdapterPosition());
                    return true;
                });
                // The add-contact button reports through onItemSecondaryAction.
                ivAddContact.setOnClickListener(v -> itemListener.onItemSecondaryAction(v, getAdapterPosition()));
            }
        }

        @Override public String toString() {
            return super.toString();
        }
    }
}
