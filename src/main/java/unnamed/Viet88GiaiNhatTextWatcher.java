package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/**
 * Keeps the One789 account's giải nhất setting of Viet88AddAccountActivity in step with its field:
 * the typed number is cached, and the field is rewritten with thousands separators.
 */
public class Viet88GiaiNhatTextWatcher implements TextWatcher {
    public final Viet88AddAccountActivity activity;

    public Viet88GiaiNhatTextWatcher(Viet88AddAccountActivity activity) {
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
        if (Viet88AddAccountActivity.setViet88GiaiNhat(activity, s)
                && !Viet88AddAccountActivity.textMatchesDouble(activity, s.toString(), activity.viet88GiaiNhat)) {
            activity.etContactViet88GiaiNhat.setText(AppUtils.formatNumber(activity.viet88GiaiNhat));
            activity.etContactViet88GiaiNhat.setSelection(activity.etContactViet88GiaiNhat.getText().length());
        }
    }
}
