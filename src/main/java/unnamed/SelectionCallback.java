package unnamed;

/**
 * Implemented by the activity hosting the conversation list: told when the selection of
 * conversations changes, so that it can refresh its options menu and toolbar title.
 */
public interface SelectionCallback {
    void refreshSelection();

    void onSelectionChanged(boolean isSelected, int count);
}
