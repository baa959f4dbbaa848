package unnamed;

import android.view.View;

/**
 * Receives the three row actions of the conversation, message and statistics adapters, each with
 * the row's view and adapter position: a click, a long click (or the first menu option), and a
 * secondary action (the last menu option: copy, resend, send to contact or add contact).
 */
public interface ConversationActionListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);

    void onItemSecondaryAction(View view, int position);
}
