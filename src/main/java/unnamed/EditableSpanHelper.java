/*
 * Deletes a whole AtomicSpan in one keystroke. This happens when the cursor is collapsed and a
 * delete key with no modifiers hits the span's edge or lands inside it. It returns true only when
 * text was removed.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

public final class EditableSpanHelper {
    public static boolean deleteSpanAtSelection(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        // Any modifier, such as Shift or Alt, leaves the key to the default handling.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor can delete a whole span
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        AtomicSpan[] spans = editable.getSpans(selectionStart, selectionEnd, AtomicSpan.class);
        if (spans != null && spans.length > 0) {
            for (AtomicSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // Take a span over 5..10. Backspace at 10, forward delete at 5, or the cursor at 7
                // removes 5..10. Backspace at 5 does not match this span.
                if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                        || selectionStart > spanStart && selectionStart < spanEnd) {
                    // Only the first matching span is deleted.
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }
}
