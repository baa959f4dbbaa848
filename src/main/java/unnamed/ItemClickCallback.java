package unnamed;

import android.view.View;

/**
 * Receives a click on an adapter row: the clicked view and the row's adapter position.
 */
public interface ItemClickCallback {
    void onItemClick(View view, int position);
}
