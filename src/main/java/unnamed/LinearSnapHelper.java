/*
 * Snaps RecyclerView scrolling to the child whose center is nearest the center of the padded area.
 * findSnapView picks that child, and calculateDistanceToFinalSnap returns the x and y offsets that
 * move it to the center. findTargetSnapPosition turns a fling's velocity into a number of items to
 * jump past the current snap child. The two cached OrientationHelper fields are shared by all
 * these methods.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class LinearSnapHelper extends SnapHelper {
    /**
     * Both helpers stay null until first requested.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // out[0] holds the horizontal offset and out[1] the vertical one; an axis that cannot
        // scroll gets 0, and a positive value means the child's center lies past the container's
        // center.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a manager that scrolls both ways snaps along the vertical
        // axis only.
        if (layoutManager.canScrollVertically())
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        else if (layoutManager.canScrollHorizontally())
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Without a ScrollVectorProvider the direction toward the end cannot be known, so no fling
        // target is given.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) return RecyclerView.NO_POSITION;
        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) return RecyclerView.NO_POSITION;
        View currentView = findSnapView(layoutManager);
        if (currentView == null) return RecyclerView.NO_POSITION;
        int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION;
        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
            (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // The vector toward the last item gives the layout direction; a negative component means
        // positions grow toward smaller coordinates, so the jump's sign is flipped on that axis.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) return RecyclerView.NO_POSITION;
        int hDeltaJump, vDeltaJump;
        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = estimateNextPositionDiffForFling(layoutManager, getHorizontalHelper(layoutManager),
                velocityX, 0);
            if (vectorForEnd.x < 0) hDeltaJump = -hDeltaJump;
        } else {
            hDeltaJump = 0;
        }
        if (layoutManager.canScrollVertically()) {
            vDeltaJump = estimateNextPositionDiffForFling(layoutManager, getVerticalHelper(layoutManager),
                0, velocityY);
            if (vectorForEnd.y < 0) vDeltaJump = -vDeltaJump;
        } else {
            vDeltaJump = 0;
        }
        // Vertical wins when both axes scroll, matching findSnapView.
        int deltaJump = layoutManager.canScrollVertically() ? vDeltaJump : hDeltaJump;
        // A fling too slow to cross even half a child gives a zero jump and therefore no target.
        if (deltaJump == 0) return RecyclerView.NO_POSITION;
        int targetPos = currentPosition + deltaJump;
        // Clamps to the adapter range: current position 8, jump 5 and 10 items gives 13, which
        // becomes 9.
        if (targetPos < 0) targetPos = 0;
        if (targetPos >= itemCount) targetPos = itemCount - 1;
        return targetPos;
    }
    public final int distanceToCenter(View targetView, OrientationHelper helper) {
        // The result is start + measurement/2 minus (start after padding + total space/2). With
        // 100, 60, 0 and 400 this gives 130 - 200 = -70.
        final int containerStart = helper.getDecoratedStart(targetView);
        final int containerEnd = containerStart + helper.getDecoratedMeasurement(targetView) / 2;
        final int containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        return containerEnd - containerCenter;
    }
    /**
     * Divides the larger-magnitude component of the projected fling distance by the average extent
     * of the visible children. For example, children at positions 3 to 6 spanning 0 to 400 pixels
     * give 400 / 4 = 100 per child, and a distance of 250 rounds 2.5 up to a jump of 3.
     */
    public final int estimateNextPositionDiffForFling(RecyclerView.LayoutManager layoutManager, OrientationHelper helper,
                                                      int velocityX, int velocityY) {
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        int childCount = layoutManager.getChildCount();
        // Stays at one pixel per child when the visible children give no usable measure
        float distancePerChild = 1f;
        if (childCount != 0) {
            int minPosition = Integer.MAX_VALUE;
            View minPosView = null;
            int maxPosition = Integer.MIN_VALUE;
            View maxPosView = null;
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                final int childPosition = layoutManager.getPosition(child);
                // Children with no adapter position are left out of the span.
                if (childPosition == RecyclerView.NO_POSITION) {
                    continue;
                }
                if (childPosition < minPosition) {
                    minPosition = childPosition;
                    minPosView = child;
                }
                if (childPosition > maxPosition) {
                    maxPosition = childPosition;
                    maxPosView = child;
                }
            }
            if (minPosView != null && maxPosView != null) {
                // Takes the min and max over both views because the lowest position is not always
                // the one nearest the start.
                int start = Math.min(helper.getDecoratedStart(minPosView),
                    helper.getDecoratedStart(maxPosView));
                int end = Math.max(helper.getDecoratedEnd(minPosView),
                    helper.getDecoratedEnd(maxPosView));
                int distance = end - start;
                if (distance != 0) {
                    distancePerChild = distance * 1f / (maxPosition - minPosition + 1);
                }
            }
        }
        // A non-positive extent per child yields no jump.
        if (distancePerChild <= 0) {
            return 0;
        }
        // On equal magnitudes the vertical distance is used.
        int distance2 = distances[Math.abs(distances[0]) > Math.abs(distances[1]) ? 0 : 1];
        return Math.round(distance2 / distancePerChild);
    }
    /**
     * Returns null when there are no children; comparison is strict, so on a tie the earlier child
     * in child order is kept.
     */
    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        final int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child)
                + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }
    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // Rebuilt whenever its layout manager differs from the given one, so switching managers never
        // reuses the old helper.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
    /**
     * Follows the same rebuild rule as the vertical helper.
     */
    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
