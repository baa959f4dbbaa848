package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/**
 * Keeps the One789 account's đề đầu setting of Viet88AddAccountActivity in step with its field:
 * the typed number is cached, and the field is rewritten with thousands separators.
 */
public class Viet88DeDauTextWatcher implements TextWatcher {
    public final Viet88AddAccountActivity activity;

    public Viet88DeDauTextWatcher(Viet88AddAccountActivity activity) {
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
        if (Viet88AddAccountActivity.setViet88DeDau(activity, s)
                && !Viet88AddAccountActivity.textMatchesDouble(activity, s.toString(), activity.viet88DeDau)) {
            activity.etContactViet88DeDau.setText(AppUtils.formatNumber(activity.viet88DeDau));
            activity.etContactViet88DeDau.setSelection(activity.etContactViet88DeDau.getText().length());
        }
    }
}
