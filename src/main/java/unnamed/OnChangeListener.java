/*
 * Single-method callback that receives a MaterialDialog when onChange is called.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

public interface OnChangeListener {
    void onChange(MaterialDialog event);
}
