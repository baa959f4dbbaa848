package unnamed;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/** Keeps the One789 account's lô setting of Viet88AddAccountActivity in step with its field. */
public class Viet88LoTextWatcher extends Viet88PriceTextWatcher {
    public Viet88LoTextWatcher(Viet88AddAccountActivity activity) {
        super(activity.etContactViet88Lo, s -> Viet88AddAccountActivity.setViet88Lo(activity, s), () -> activity.viet88Lo);
    }
}
