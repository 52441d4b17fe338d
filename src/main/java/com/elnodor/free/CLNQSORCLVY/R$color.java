package com.elnodor.free.CLNQSORCLVY;

/**
 * 颜色
 */
public final class R$color {
    // 动作条相关
    public static final int actionbar_background_end = 0x7f080020;
    public static final int actionbar_background_item_pressed_end = 0x7f080023;
    /**
     * Start (0x22) has the lower id even though end is listed first. actionbar_background_start
     * 0x1f and end 0x20 follow the same rule.
     */
    public static final int actionbar_background_item_pressed_start = 0x7f080022;
    public static final int actionbar_background_start = 0x7f08001f;
    public static final int actionbar_separator = 0x7f08001e;
    public static final int actionbar_title = 0x7f080021;
    public static final int bar_gray = 0x7f080001;

    /**
     * These are resource ids, not ARGB values, so resolve them through Resources before passing
     * them to a colour setter. Used directly, 0x7f080005 would be read as alpha 0x7f (about half
     * opacity), red 0x08, green 0x00, blue 0x05.
     */
    public static final int black = 0x7f080005;
    public static final int black_translucence = 0x7f080003;
    public static final int bottom_text_normal_color = 0x7f080017;
    public static final int bottom_text_pressed_color = 0x7f080016;
    public static final int color_black = 0x7f080004;
    public static final int default_background = 0x7f080007;
    public static final int divider_color = 0x7f08002c;
    public static final int gray = 0x7f080000;
    public static final int gray_background = 0x7f08002e;
    public static final int gray_devide = 0x7f08002f;
    public static final int main_default = 0x7f08002d;
    public static final int menu_bg_color = 0x7f080024;
    public static final int mm_btn_text = 0x7f08003f;
    public static final int mm_style_one_btn_text = 0x7f080040;
    public static final int mm_style_two_btn_text = 0x7f080041;
    public static final int possible_result_points = 0x7f080028;
    public static final int press_color = 0x7f080008;
    public static final int press_eighty_percent_color = 0x7f08000a;
    public static final int press_six_percent_color = 0x7f080009;
    public static final int result_text = 0x7f080029;
    public static final int result_view = 0x7f08002a;
    public static final int search_result_highlight = 0x7f08001a;
    public static final int separator_line_color = 0x7f080018;
    public static final int start_text_color = 0x7f08001d;
    public static final int text_black = 0x7f08000d;
    public static final int text_blue = 0x7f08000f;

    public static final int text_color = 0x7f08002b;

    /**
     * text_color1 is entry 0x31 (49), six entries past text_color at 0x2b (43). Ids follow
     * declaration order, not name order.
     */
    public static final int text_color1 = 0x7f080031;
    public static final int text_gray = 0x7f08000b;
    public static final int text_gray2 = 0x7f08000c;
    public static final int text_red = 0x7f080010;

    public static final int text_translucence_background = 0x7f080019;
    public static final int text_white = 0x7f08000e;
    public static final int title_blue = 0x7f080014;
    public static final int title_green = 0x7f080015;
    public static final int title_red = 0x7f080013;
    public static final int title_text_pressed_color = 0x7f08001b;
    public static final int top_bar_bg = 0x7f080030;
    public static final int train_text_color = 0x7f08001c;
    public static final int translucence = 0x7f080002;
    public static final int transparent = 0x7f080006;
    /**
     * The umeng_socialize colours take entries 0x32 to 0x3e (50 to 62). They come after top_bar_bg
     * and text_color1 and before the mm_ entries at 0x3f to 0x41.
     */
    public static final int umeng_socialize_color_group = 0x7f080033;
    public static final int umeng_socialize_comments_bg = 0x7f080032;
    public static final int umeng_socialize_divider = 0x7f080036;
    public static final int umeng_socialize_edit_bg = 0x7f08003d;
    public static final int umeng_socialize_grid_divider_line = 0x7f08003e;
    public static final int umeng_socialize_list_item_bgcolor = 0x7f080035;
    public static final int umeng_socialize_list_item_textcolor = 0x7f080034;
    public static final int umeng_socialize_text_friends_list = 0x7f080039;
    public static final int umeng_socialize_text_share_content = 0x7f08003a;
    public static final int umeng_socialize_text_time = 0x7f080037;
    public static final int umeng_socialize_text_title = 0x7f080038;
    public static final int umeng_socialize_text_ucenter = 0x7f08003c;
    public static final int umeng_socialize_ucenter_bg = 0x7f08003b;
    public static final int viewfinder_frame = 0x7f080025;
    public static final int viewfinder_laser = 0x7f080026;
    public static final int viewfinder_mask = 0x7f080027;
    public static final int white = 0x7f080011;
    public static final int white_2 = 0x7f080012;
}
