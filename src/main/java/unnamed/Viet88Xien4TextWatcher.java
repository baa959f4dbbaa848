package unnamed;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/** Keeps the One789 account's xiên 4 setting of Viet88AddAccountActivity in step with its field. */
public class Viet88Xien4TextWatcher extends Viet88PriceTextWatcher {
    public Viet88Xien4TextWatcher(Viet88AddAccountActivity activity) {
        super(activity.etContactViet88Xien4, s -> Viet88AddAccountActivity.setViet88Xien4(activity, s), () -> activity.viet88Xien4);
    }
}
