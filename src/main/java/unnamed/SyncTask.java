package unnamed;

import android.app.Activity;

import com.pro.ldviet.ui.fragment.LoLiveFragment;

import java.util.TimerTask;

/**
 * The "Lô live" refresh: LoLiveFragment schedules it every 15 s. Each tick refreshes the live lô
 * prices and the active flag (syncLoto without a transfer) on the UI thread, while the fragment
 * still has its activity.
 */
public class SyncTask extends TimerTask {
    public final LoLiveFragment fragment;

    public SyncTask(LoLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> fragment.syncLoto(false, null));
        }
    }
}
