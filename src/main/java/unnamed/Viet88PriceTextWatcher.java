package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pro.ldviet.ui.Viet88AddAccountActivity;

import java.util.function.DoubleSupplier;
import java.util.function.Predicate;

/**
 * Keeps one price setting of Viet88AddAccountActivity in step with its field: the typed number is
 * cached by the setting's setter, and the field is rewritten with thousands separators.
 */
public abstract class Viet88PriceTextWatcher implements TextWatcher {
    private final EditText field;
    private final Predicate<Editable> setter;
    private final DoubleSupplier value;

    protected Viet88PriceTextWatcher(EditText field, Predicate<Editable> setter, DoubleSupplier value) {
        this.field = field;
        this.setter = setter;
        this.value = value;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (setter.test(s) && !Viet88AddAccountActivity.textMatchesDouble(null, s.toString(), value.getAsDouble())) {
            field.setText(AppUtils.formatNumber(value.getAsDouble()));
            field.setSelection(field.getText().length());
        }
    }
}
