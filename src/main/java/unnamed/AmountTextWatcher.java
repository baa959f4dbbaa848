package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pro.ldviet.ui.CongnoDetailByDateActivity;

/**
 * Reads the "Thanh toán cho khách" amount of CongnoDetailByDateActivity as it is typed: a number
 * becomes pendingAmount (display units) and clears the field's error; an empty or unreadable field
 * sets pendingAmount to 0 and puts an error on the field, which keeps "Cập nhật" from saving.
 */
public class AmountTextWatcher implements TextWatcher {
    public final CongnoDetailByDateActivity activity;

    public AmountTextWatcher(CongnoDetailByDateActivity activity) {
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
        try {
            activity.pendingAmount = Double.parseDouble(AppUtils.removeCommas(s.toString()));
            activity.amountInput.setError(null);
        } catch (NumberFormatException e) {
            activity.pendingAmount = 0;
            activity.amountInput.setError(AppUtils.removeCommas(s.toString()).isEmpty() ? "Chưa nhập số tiền" : "Số tiền không đúng");
        }
    }
}
