package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the drawer's screens. It keeps the attached context, holds the default Realm instance
 * from onCreate until onDestroy, and carries the screen's selected day in millis (selectedDate),
 * which the screens read from their "timer" argument and the drawer's date picker updates.
 */
public class BaseFragment extends Fragment {
    public Context context;
    public RealmInstance realm;
    public long selectedDate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = RealmInstance.getDefaultInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /** The host activity (the drawer's BaseActivity). */
    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    /** Shows the title in the host activity's toolbar (its support action bar). */
    public void setToolbarTitle(String title) {
        getActivity().setTitle(title);
    }
}
