package unnamed;

import com.pro.ldviet.ui.fragment.KetQuaLiveFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of KetQuaLiveFragment's poll of /pre_loads/kq-mb.raw: "yyyy-MM-dd n1 ... nk", the numbers
 * drawn so far that day in prize order. Each poll carries the whole draw, so the drawn two-digit
 * endings are recorded afresh (repeats as _2.._4 keys) and the winners list is rebuilt (Retrofit
 * answers on the main thread). A file of another day, or a failed call, changes nothing.
 */
public class LiveResultCallback implements Callback<String> {
    public final KetQuaLiveFragment fragment;

    public LiveResultCallback(KetQuaLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        String body = response.body();
        if (!response.isSuccessful() || body == null) return;
        String[] parts = body.trim().split("\\s+");
        if (!parts[0].equals(DateUtilsKt.formatIsoDate(System.currentTimeMillis()))) return;
        fragment.seenKeys.clear();
        for (int i = 1; i < parts.length; i++)
            if (parts[i].length() >= 2) fragment.addSuffixedKey(parts[i].substring(parts[i].length() - 2));
        if (!fragment.seenKeys.isEmpty()) fragment.reloadResults();
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        t.printStackTrace();
    }
}
