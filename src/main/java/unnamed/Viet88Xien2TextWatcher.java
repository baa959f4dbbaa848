package unnamed;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/** Keeps the One789 account's xiên 2 setting of Viet88AddAccountActivity in step with its field. */
public class Viet88Xien2TextWatcher extends Viet88PriceTextWatcher {
    public Viet88Xien2TextWatcher(Viet88AddAccountActivity activity) {
        super(activity.etContactViet88Xien2, s -> Viet88AddAccountActivity.setViet88Xien2(activity, s), () -> activity.viet88Xien2);
    }
}
