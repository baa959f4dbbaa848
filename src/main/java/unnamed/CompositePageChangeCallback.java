/*
 * Forwards each ViewPager2 page-change event to every callback in the public list, in list order,
 * so several listeners can share one registration. All three dispatch methods iterate the same
 * ArrayList. If the list is changed while an event is being delivered, its iterator throws
 * ConcurrentModificationException, which each method turns into an IllegalStateException that
 * keeps the original as its cause.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class CompositePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Public and unsynchronized, so callbacks should be added or removed only between dispatches,
     * never from inside one.
     */
    public final List<ViewPager2.OnPageChangeCallback> callbacks;

    public CompositePageChangeCallback(int initialCapacity) {
        callbacks = new ArrayList<>(initialCapacity);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            // A callback that throws anything other than ConcurrentModificationException stops
            // delivery to the callbacks after it.
            for (final ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException e) {
            reportConcurrentModification(e);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            for (final ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageSelected(position);
            }
        } catch (ConcurrentModificationException e) {
            reportConcurrentModification(e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            for (final ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException e) {
            reportConcurrentModification(e);
        }
    }

    /**
     * Always throws, so a dispatch that hits a concurrent change never returns normally.
     */
    public final void reportConcurrentModification(ConcurrentModificationException parent) {
        throw new IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported", parent);
    }
}
