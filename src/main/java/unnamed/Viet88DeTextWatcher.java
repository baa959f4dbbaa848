package unnamed;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/** Keeps the One789 account's đề setting of Viet88AddAccountActivity in step with its field. */
public class Viet88DeTextWatcher extends Viet88PriceTextWatcher {
    public Viet88DeTextWatcher(Viet88AddAccountActivity activity) {
        super(activity.etContactViet88De, s -> Viet88AddAccountActivity.setViet88De(activity, s), () -> activity.viet88De);
    }
}
