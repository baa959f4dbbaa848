package unnamed;

import androidx.lifecycle.LiveData;

/**
 * {@link LiveData} which publicly exposes {@link #setValue(Object)}.
 *
 * @param <T> The type of data held by this instance
 */
public class SettableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        // Bumping the version makes observers receive this value even when it equals the current
        // one.
        super.setValue(value);
    }

}
