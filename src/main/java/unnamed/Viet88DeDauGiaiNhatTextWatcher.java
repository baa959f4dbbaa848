package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

/**
 * Keeps the One789 account's đề đầu giải nhất setting of Viet88AddAccountActivity in step with its field:
 * the typed number is cached, and the field is rewritten with thousands separators.
 */
public class Viet88DeDauGiaiNhatTextWatcher implements TextWatcher {
    public final Viet88AddAccountActivity activity;

    public Viet88DeDauGiaiNhatTextWatcher(Viet88AddAccountActivity activity) {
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
        if (Viet88AddAccountActivity.setViet88DeDauGiaiNhat(activity, s)
                && !Viet88AddAccountActivity.textMatchesDouble(activity, s.toString(), activity.viet88DeDauGiaiNhat)) {
            activity.etContactViet88DeDauGiaiNhat.setText(AppUtils.formatNumber(activity.viet88DeDauGiaiNhat));
            activity.etContactViet88DeDauGiaiNhat.setSelection(activity.etContactViet88DeDauGiaiNhat.getText().length());
        }
    }
}
