package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pro.ldviet.ui.fragment.KetoanOneFragment;

/**
 * Watches the "Nhập tên bảng" field of KetoanOneFragment: once a name is typed, the "Chưa nhập
 * tên bảng" error that the save button put on the field is cleared.
 */
public class NameTextWatcher implements TextWatcher {
    public final KetoanOneFragment fragment;

    public NameTextWatcher(KetoanOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!RealmUtils.isEmpty(fragment.nameInput)) {
            fragment.nameInput.setError(null);
        }
    }
}
