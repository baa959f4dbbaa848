package unnamed;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/** Keeps the One789 account's đề đầu giải nhất setting of Viet88AddAccountActivity in step with its field. */
public class Viet88DeDauGiaiNhatTextWatcher extends Viet88PriceTextWatcher {
    public Viet88DeDauGiaiNhatTextWatcher(Viet88AddAccountActivity activity) {
        super(activity.etContactViet88DeDauGiaiNhat, s -> Viet88AddAccountActivity.setViet88DeDauGiaiNhat(activity, s), () -> activity.viet88DeDauGiaiNhat);
    }
}
