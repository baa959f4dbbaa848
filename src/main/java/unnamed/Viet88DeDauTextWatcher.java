package unnamed;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/** Keeps the One789 account's đề đầu setting of Viet88AddAccountActivity in step with its field. */
public class Viet88DeDauTextWatcher extends Viet88PriceTextWatcher {
    public Viet88DeDauTextWatcher(Viet88AddAccountActivity activity) {
        super(activity.etContactViet88DeDau, s -> Viet88AddAccountActivity.setViet88DeDau(activity, s), () -> activity.viet88DeDau);
    }
}
