package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.pro.ldviet.R;
import com.pro.ldviet.io.models.Dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * "Bảng thay cá nhân" (drawer id 12): the personal replacement table. Written from the drawer's
 * call and the Dictionary rows that AppUtils.applyDictionary applies to every message before
 * parsing: each row replaces its textChange with its textChanged. A row is added from the two
 * fields and removed by a long press.
 */
public class PersonalTableFragment extends BaseFragment {
    public EditText etTextChange;
    public EditText etTextChanged;
    public ArrayAdapter<String> adapter;
    public List<Dictionary> rows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_personal_table, container, false);
        setToolbarTitle("Bảng thay cá nhân");
        etTextChange = rootView.findViewById(R.id.et_text_change);
        etTextChanged = rootView.findViewById(R.id.et_text_changed);
        ListView list = rootView.findViewById(R.id.lv_dictionary);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        rootView.findViewById(R.id.bt_add_dictionary).setOnClickListener(v -> addRow());
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            Dictionary row = rows.get(position);
            realm.executeTransaction(r -> row.deleteFromRealm());
            loadRows();
            return true;
        });
        loadRows();
        return rootView;
    }

    public void addRow() {
        String textChange = etTextChange.getText().toString();
        String textChanged = etTextChanged.getText().toString();
        // An empty text to replace would match between every two characters of a message.
        if (textChange.isEmpty()) {
            return;
        }
        realm.executeTransaction(r -> r.copyToRealm(new Dictionary(textChange, textChanged)));
        etTextChange.setText("");
        etTextChanged.setText("");
        loadRows();
    }

    public void loadRows() {
        rows = new ArrayList<>(realm.where(Dictionary.class).findAll());
        adapter.clear();
        for (Dictionary row : rows) {
            adapter.add(row.getTextChange() + " → " + row.getTextChanged());
        }
    }
}
