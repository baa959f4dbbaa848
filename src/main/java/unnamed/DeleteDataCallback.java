package unnamed;

import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pro.ldviet.io.models.LdChuyenDi;
import com.pro.ldviet.io.models.LotoDatabase;
import com.pro.ldviet.io.models.LotoDatabaseKhach;
import com.pro.ldviet.ui.fragment.SettingFragment;

/**
 * The choice of the settings' "Xóa cơ sở dữ liệu" dialog (R.array.delete_option), run when OK is
 * pressed: 0 deletes today's bets (the received bets, the customers' held shares and the
 * forwarded rows whose ngayGhi is the fragment's dateText), 1 deletes those tables whole. The
 * choice is kept in the fragment's selectedIndex, so the dialog opens on it next time.
 */
public class DeleteDataCallback implements MaterialDialog.ListCallbackSingleChoice {
    public static final Class<?>[] DATA = {LotoDatabase.class, LotoDatabaseKhach.class, LdChuyenDi.class};

    public final SettingFragment fragment;

    public DeleteDataCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        if (which < 0) {
            return false;
        }
        fragment.selectedIndex = which;
        RealmInstance realm = fragment.realm;
        realm.beginTransaction();
        for (Class<?> table : DATA) {
            if (which == 0) {
                realm.where(table).equalTo("ngayGhi", fragment.dateText, CaseSensitivity.SENSITIVE).findAll().deleteAllFromRealm();
            } else {
                realm.delete(table);
            }
        }
        realm.commitTransaction();
        Toast.makeText(dialog.getContext(), text + ": xong.", Toast.LENGTH_LONG).show();
        return true;
    }
}
