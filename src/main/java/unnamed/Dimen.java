/*
 * Holds integer identifiers for dimension values used by compat buttons, notification layouts,
 * fast scrolling and item touch helper drag and swipe limits. All fields are public static final
 * ints. All but three are constant expressions set where they are declared.
 */
package unnamed;

public final class Dimen {
    /**
     * Each number is used exactly as written wherever the field is read, so editing one changes
     * which entry it names.
     */
    public static final int compat_button_inset_horizontal_material = 2131165270;
    public static final int compat_button_inset_vertical_material = 2131165271;
    public static final int compat_button_padding_horizontal_material = 2131165272;
    public static final int compat_button_padding_vertical_material = 2131165273;
    public static final int compat_control_corner_material = 2131165274;
    public static final int compat_notification_large_icon_max_height = 2131165275;
    public static final int compat_notification_large_icon_max_width = 2131165276;
    /**
     * These three fields are declared blank and assigned in the static block. Unlike the others
     * they are not constant expressions. Other classes read them at run time instead of having the
     * value compiled in, and they cannot be used as switch case labels.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165343;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165344;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165345;
    public static final int notification_action_icon_size = 2131165671;
    public static final int notification_action_text_size = 2131165672;
    public static final int notification_big_circle_margin = 2131165673;
    public static final int notification_content_margin_start = 2131165674;
    public static final int notification_large_icon_height = 2131165675;
    public static final int notification_large_icon_width = 2131165676;
    public static final int notification_main_column_padding_top = 2131165677;
    public static final int notification_media_narrow_margin = 2131165678;
    public static final int notification_right_icon_size = 2131165679;
    public static final int notification_right_side_padding_top = 2131165680;
    public static final int notification_small_icon_background_padding = 2131165681;
    public static final int notification_small_icon_size_as_large = 2131165682;
    public static final int notification_subtext_size = 2131165683;
    public static final int notification_top_pad = 2131165684;
    public static final int notification_top_pad_large_text = 2131165685;

    static {
        // Each of the three blank finals must be assigned exactly once here, or the class will not
        // compile.
        fastscroll_default_thickness = 2131165333;
        fastscroll_margin = 2131165334;
        fastscroll_minimum_range = 2131165335;
    }
}
