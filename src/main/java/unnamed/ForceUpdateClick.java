package unnamed;

import com.pro.ldviet.ui.DrawerBaseActivity;

/**
 * "Cập nhật" in the forced update dialog, which has no other button: the same download and install
 * as UpdateClick.
 */
public class ForceUpdateClick extends UpdateClick {
    public ForceUpdateClick(DrawerBaseActivity activity, DrawerBaseActivity context) {
        super(activity, context);
    }
}
