package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/**
 * Keeps the One789 account's xiên 3 setting of Viet88AddAccountActivity in step with its field:
 * the typed number is cached, and the field is rewritten with thousands separators.
 */
public class Viet88Xien3TextWatcher implements TextWatcher {
    public final Viet88AddAccountActivity activity;

    public Viet88Xien3TextWatcher(Viet88AddAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (Viet88AddAccountActivity.setViet88Xien3(activity, s)
                && !Viet88AddAccountActivity.textMatchesDouble(activity, s.toString(), activity.viet88Xien3)) {
            activity.etContactViet88Xien3.setText(AppUtils.formatNumber(activity.viet88Xien3));
            activity.etContactViet88Xien3.setSelection(activity.etContactViet88Xien3.getText().length());
        }
    }
}
