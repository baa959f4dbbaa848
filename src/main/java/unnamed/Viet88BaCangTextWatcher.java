package unnamed;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/** Keeps the One789 account's ba càng setting of Viet88AddAccountActivity in step with its field. */
public class Viet88BaCangTextWatcher extends Viet88PriceTextWatcher {
    public Viet88BaCangTextWatcher(Viet88AddAccountActivity activity) {
        super(activity.etContactViet88BaCang, s -> Viet88AddAccountActivity.setViet88BaCang(activity, s), () -> activity.viet88BaCang);
    }
}
