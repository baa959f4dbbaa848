package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/**
 * Keeps the One789 account's xiên 4 setting of Viet88AddAccountActivity in step with its field:
 * the typed number is cached, and the field is rewritten with thousands separators.
 */
public class Viet88Xien4TextWatcher implements TextWatcher {
    public final Viet88AddAccountActivity activity;

    public Viet88Xien4TextWatcher(Viet88AddAccountActivity activity) {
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
        if (Viet88AddAccountActivity.setViet88Xien4(activity, s)
                && !Viet88AddAccountActivity.textMatchesDouble(activity, s.toString(), activity.viet88Xien4)) {
            activity.etContactViet88Xien4.setText(AppUtils.formatNumber(activity.viet88Xien4));
            activity.etContactViet88Xien4.setSelection(activity.etContactViet88Xien4.getText().length());
        }
    }
}
