/*
 * Turns a press-and-hold into repeated clicks: onTouch arms the shared repeat runnable on a
 * main-looper handler and records downView, the runnable reschedules itself each time, and stop
 * cancels it and clears downView.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Repeats a click while the view is held: one click on touch down, the next after initialInterval
 * ms, then one every normalInterval ms until the touch ends (or the view is disabled).
 */
public class RepeatTouchListener implements View.OnTouchListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int initialInterval;
    public final int normalInterval;
    public final View.OnClickListener clickListener;
    public View downView;

    public final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            if (downView.isEnabled()) {
                // Rescheduling before the click means a click handler that calls stop() still
                // cancels this next run.
                handler.postDelayed(this, normalInterval);
                clickListener.onClick(downView);
            } else {
                stop();
            }
        }
    };

    public RepeatTouchListener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Drops any pending run so each new press restarts the timing; with
                // initialInterval 400, the first repeat comes 400 ms after this down.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, initialInterval);
                downView = view;
                downView.setPressed(true);
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stop();
                return true;
        }
        // Other actions, such as moves, are not consumed, and the repeat keeps running through
        // them.
        return false;
    }

    public void stop() {
        handler.removeCallbacks(repeat);
        if (downView != null) downView.setPressed(false);
        downView = null;
    }
}
