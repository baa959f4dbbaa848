package unnamed;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/** Keeps the One789 account's xiên 3 setting of Viet88AddAccountActivity in step with its field. */
public class Viet88Xien3TextWatcher extends Viet88PriceTextWatcher {
    public Viet88Xien3TextWatcher(Viet88AddAccountActivity activity) {
        super(activity.etContactViet88Xien3, s -> Viet88AddAccountActivity.setViet88Xien3(activity, s), () -> activity.viet88Xien3);
    }
}
