package com.elnodor.free.CLNQSORCLVY;

/**
 * 尺寸资源ID
 */
public final class R$dimen {
	/**
	 * These are dimension ids, not sizes; read the size with getDimension or
	 * getDimensionPixelSize. 0x7f090000 is not a pixel count.
	 */
	public static final int default_bar_height = 0x7f090000;
	public static final int default_separator_line_height = 0x7f090001;
	/**
	 * Listed first but one entry higher: actions_spacing is 0x03 and
	 * default_actionscontentview_spacing is 0x02. Ids follow declaration order, not this list.
	 */
	public static final int default_actionscontentview_actions_spacing = 0x7f090003;
	public static final int default_actionscontentview_spacing = 0x7f090002;
	/**
	 * The margin entries run default_margin 0x0f, big 0x10, xbig 0x11, xxbig 0x12, then little
	 * 0x13. Sorting these ids therefore does not give a little-to-xxbig order.
	 */
	public static final int default_big_margin = 0x7f090010;
	public static final int default_big_padding = 0x7f09000b;
	public static final int default_big_spacing = 0x7f090005;
	public static final int default_horizontal_spacing = 0x7f090008;
	/**
	 * 默认的控件间隔
	 */
	public static final int default_little_margin = 0x7f090013;

	public static final int default_little_padding = 0x7f09000e;
	/**
	 * 最小的控件间隔
	 */
	public static final int default_little_spacing = 0x7f090007;
	/**
	 * 默认的控件间隔
	 */
	public static final int default_margin = 0x7f09000f;
	public static final int default_padding = 0x7f09000a;
	public static final int default_spacing = 0x7f090004;
	public static final int default_vertical_spacing = 0x7f090009;
	public static final int default_xbig_margin = 0x7f090011;
	public static final int default_xbig_padding = 0x7f09000c;
	public static final int default_xbig_spacing = 0x7f090006;
	/**
	 * 非常大的控件间隔
	 */
	public static final int default_xxbig_margin = 0x7f090012;
	public static final int default_xxbig_padding = 0x7f09000d;

	public static final int title_bar_height = 0x7f090014;
	public static final int title_bar_button_height = 0x7f090015;
	public static final int title_bar_shadow_height = 0x7f090016;
	public static final int bottom_bar_height = 0x7f090017;
	public static final int bottom_bar_item_height = 0x7f090018;
	public static final int bottom_bar_shadow_height = 0x7f090019;

	/**
	 * The header_footer padding entries 0x2f and 0x30 come after the indicator entries (0x2c to
	 * 0x2e), even though they appear earlier here.
	 */
	public static final int header_footer_left_right_padding = 0x7f09002f;

	public static final int header_footer_top_bottom_padding = 0x7f090030;

	public static final int search_bar_item_height = 0x7f09001a;

	public static final int home_catelog_item_height = 0x7f09001b;

	public static final int icon_item_height = 0x7f09001c;

	public static final int icon_item_height_2 = 0x7f09001d;

	/**
	 * 仅仅带箭头列表项目的高度
	 */
	public static final int arrow_item_height = 0x7f09001e;
	public static final int m_arrow_item_height = 0x7f09001f;

	public static final int action_item_height = 0x7f090020;

	public static final int sub_image_width = 0x7f090021;
	public static final int sub_image_height = 0x7f090022;
	/**
	 * 视频背景图尺寸
	 */
	public static final int video_bg_height = 0x7f090023;
	public static final int btn_icon_width = 0x7f090024;

	public static final int sub_catelog_img_width = 0x7f090025;

	public static final int sub_catelog_img_height = 0x7f090026;
	/**
	 * 伸缩栏偏置宽度
	 */
	public static final int support_slid_view_strip_width = 0x7f090027;
	public static final int slidbar_item_height = 0x7f090028;
	/**
	 * 公司logo高度
	 */
	public static final int company_logo_height = 0x7f090029;

	public static final int pull_to_refresh_refresh_text_size = 0x7f09002a;

	public static final int pull_to_refresh_last_update_text_size = 0x7f09002b;

	public static final int indicator_right_padding = 0x7f09002c;

	public static final int indicator_corner_radius = 0x7f09002d;

	public static final int indicator_internal_padding = 0x7f09002e;
	/**
	 * 边距
	 */
	public static final int margin_right = 0x7f090037;
	public static final int alphabet_size = 0x7f090038;

	/**
	 * The font sizes take entries 0x31 to 0x36. margin_right (0x37) and alphabet_size (0x38)
	 * follow them.
	 */
	public static final int text_first_font_size = 0x7f090031;
	public static final int text_second_font_size = 0x7f090032;
	public static final int text_thrid_font_size = 0x7f090033;
	public static final int text_fourth_font_size = 0x7f090034;
	public static final int text_fifth_font_size = 0x7f090035;
	public static final int text_sixth_font_size = 0x7f090036;
	public static final int umeng_socialize_pad_window_height = 0x7f090039;

	public static final int umeng_socialize_pad_window_width = 0x7f09003a;
}
