/*
 * Runnable that, when run, notifies the shared-element handling of a fragment transition. It then
 * sets the transition epicenter from rect on view. Every input is captured at construction, so the
 * work can be posted and run later.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunnable implements Runnable {
    public final Fragment firstFragment;
    public final Fragment secondFragment;
    public final boolean isPop;
    public final TransitionViewMap transitionImpl;
    public final View view;
    public final EpicenterSetter epicenterSetter;
    public final Rect rect;

    public FragmentTransitionRunnable(Fragment firstFragment, Fragment secondFragment, boolean isPop, TransitionViewMap transitionImpl, View view, EpicenterSetter epicenterSetter, Rect rect) {
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.isPop = isPop;
        this.transitionImpl = transitionImpl;
        this.view = view;
        this.epicenterSetter = epicenterSetter;
        this.rect = rect;
    }

    @Override
    public void run() {
        // The final argument is fixed to false for this task.
        FragmentTransitionHelper.notifySharedElements(this.firstFragment, this.secondFragment, this.isPop, this.transitionImpl, false);
        View view = this.view;
        // A null view skips only the epicenter step, because the notification has already run.
        if (view != null) {
            this.epicenterSetter.setEpicenter(view, this.rect);
        }
    }
}
