/*
 * Holds the overlay of the view passed in at construction, fetched once from that view.
 */
package unnamed;

import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayHolder implements ViewOverlayApi {

    public final ViewOverlay overlay;

    public ViewOverlayHolder(View view) {
        overlay = view.getOverlay();
    }

}
