package unnamed;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/** Keeps the One789 account's giải nhất setting of Viet88AddAccountActivity in step with its field. */
public class Viet88GiaiNhatTextWatcher extends Viet88PriceTextWatcher {
    public Viet88GiaiNhatTextWatcher(Viet88AddAccountActivity activity) {
        super(activity.etContactViet88GiaiNhat, s -> Viet88AddAccountActivity.setViet88GiaiNhat(activity, s), () -> activity.viet88GiaiNhat);
    }
}
