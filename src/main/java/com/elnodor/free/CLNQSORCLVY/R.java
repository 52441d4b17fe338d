package com.elnodor.free.CLNQSORCLVY;

public final class R {
	/**
	 * 动画
	 */
	public static final class anim {
		/**
		 * Each id packs the package byte 0x7f, the type byte 0x04 and a 16-bit entry index. These are
		 * compile-time constants, so a class compiled against an old value keeps that value until it
		 * is recompiled.
		 */
		public static final int actionbar_hide_anim=0x7f040000;
		public static final int actionbar_show_anim=0x7f040001;
		public static final int activity_exit_aliph_anim=0x7f040002;
		public static final int activity_exit_anim=0x7f040003;
		public static final int activity_left_in=0x7f040004;
		public static final int activity_left_out=0x7f040005;
		public static final int activity_right_in=0x7f040006;
		public static final int activity_right_out=0x7f040007;
		public static final int fade_enlarge=0x7f040008;
		public static final int fade_in=0x7f040009;
		public static final int new_question=0x7f04000a;
		public static final int new_question_in=0x7f04000b;
		public static final int pop_exit=0x7f04000c;
		public static final int pop_fade_in=0x7f04000d;
		public static final int pop_hide=0x7f04000e;
		public static final int pop_show=0x7f04000f;
		public static final int popwindow_in_anim=0x7f040010;
		public static final int push_up_in=0x7f040011;
		public static final int push_up_out=0x7f040012;
		public static final int slide_in_from_bottom=0x7f040013;
		public static final int slide_in_from_top=0x7f040014;
		public static final int slide_out_to_bottom=0x7f040015;
		public static final int slide_out_to_top=0x7f040016;
		public static final int umeng_socialize_fade_in=0x7f040017;
		public static final int umeng_socialize_fade_out=0x7f040018;
		/**
		 * Ids follow name order: umeng_socialize_shareboard_animation_in is entry 0x19 (25), right
		 * after umeng_socialize_fade_out at 0x18.
		 */
		public static final int umeng_socialize_shareboard_animation_in=0x7f040019;
		public static final int umeng_socialize_shareboard_animation_out=0x7f04001a;
		public static final int umeng_socialize_slide_in_from_bottom=0x7f04001b;
		public static final int umeng_socialize_slide_out_from_bottom=0x7f04001c;
		public static final int view_down_in=0x7f04001d;
		public static final int view_down_out=0x7f04001e;
		public static final int view_translate_hide_anim=0x7f04001f;
		public static final int view_translate_show_anim=0x7f040020;
	}

	/**
	 * 列表资源ID管理
	 */
	public static final class array {
		/**
		 * 月份列表
		 */
		public static final int month_item = 0x7f060000;
		/**
		 * 侧边栏列表
		 */
		public static final int slidbar_item = 0x7f060001;
		/**
		 * 侧边栏列表
		 */
		public static final int slidbar_all_item = 0x7f060002;
		/**
		 * Entry 0x0003 under type byte 0x06, after the three arrays above.
		 */
		public static final int price_block = 0x7f060003;
	}

	/**
	 * 自定义属性ID
	 */
	public static final class attr {
		// 动作条相关
		public static final int actions_layout = 0x7f010003;
		/**
		 * Attribute ids follow declaration order, not name order. spacing_type is entry 0x0000 and
		 * spacing is 0x0001, both below this one.
		 */
		public static final int actions_spacing = 0x7f010002;

		/**
		 * Every value here must equal the id of the same attribute in the packaged resource table.
		 * Editing only this class puts the two out of step.
		 */
		public static final int content_layout = 0x7f010004;
		public static final int hide_content_layout = 0x7f01000a;
		public static final int hide_footer_layout = 0x7f01000b;
		public static final int hide_header_layout = 0x7f010009;
		public static final int hide_header_spacing = 0x7f010008;
		public static final int hide_shadow_drawable = 0x7f01000c;
		public static final int hide_shadow_width = 0x7f01000d;

		public static final int hide_spacing = 0x7f010007;
		// 下拉刷新相关
		public static final int ptrAdapterViewBackground = 0x7f01001e;
		public static final int ptrAnimationStyle = 0x7f01001a;
		public static final int ptrDrawable = 0x7f010014;
		public static final int ptrDrawableBottom = 0x7f010020;
		public static final int ptrDrawableEnd = 0x7f010016;
		public static final int ptrDrawableStart = 0x7f010015;
		/**
		 * ptrDrawableTop (0x1f) and ptrDrawableBottom (0x20) come after every other ptr attribute,
		 * whatever their place in this list.
		 */
		public static final int ptrDrawableTop = 0x7f01001f;
		public static final int ptrHeaderBackground = 0x7f01000f;
		public static final int ptrHeaderSubTextColor = 0x7f010011;
		public static final int ptrHeaderTextAppearance = 0x7f010018;
		public static final int ptrHeaderTextColor = 0x7f010010;
		public static final int ptrListViewExtrasEnabled = 0x7f01001c;
		public static final int ptrMode = 0x7f010012;
		public static final int ptrOverScroll = 0x7f010017;
		public static final int ptrRefreshableViewBackground = 0x7f01000e;

		public static final int ptrRotateDrawableWhilePulling = 0x7f01001d;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01001b;
		public static final int ptrShowIndicator = 0x7f010013;
		public static final int ptrSubHeaderTextAppearance = 0x7f010019;
		public static final int shadow_drawable = 0x7f010005;
		public static final int shadow_width = 0x7f010006;
		public static final int spacing = 0x7f010001;
		public static final int spacing_type = 0x7f010000;
	}

	/**
	 * 颜色
	 */
	public static final class color {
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

	/**
	 * 尺寸资源ID
	 */
	public static final class dimen {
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

	/**
	 * 自定义图片ID
	 */
	public static final class drawable {
		/**
		 * Drawable ids follow the text sort order of names, not numeric order. a_0 is 0x00 and a_1 is
		 * 0x01, then a_10 to a_19 take 0x02 to 0x0b before a_2 at 0x0c (12). An id therefore cannot be
		 * computed as 0x7f020000 plus N; refer to the field by name.
		 */
		public static final int a_0 = 0x7f020000;

		public static final int a_1 = 0x7f020001;

		public static final int a_10 = 0x7f020002;

		public static final int a_11 = 0x7f020003;

		public static final int a_12 = 0x7f020004;
		public static final int a_13 = 0x7f020005;
		public static final int a_14 = 0x7f020006;
		public static final int a_15 = 0x7f020007;
		public static final int a_16 = 0x7f020008;
		public static final int a_17 = 0x7f020009;
		public static final int a_18 = 0x7f02000a;
		public static final int a_19 = 0x7f02000b;
		/**
		 * This is entry 12, not 2, because a_2 sorts after a_19. Likewise a_3 is 0x17 (23), a_4 is
		 * 0x1a (26), and a_9 ends the run at 0x1f (31).
		 */
		public static final int a_2 = 0x7f02000c;
		public static final int a_20 = 0x7f02000d;

		public static final int a_21 = 0x7f02000e;

		public static final int a_22 = 0x7f02000f;

		public static final int a_23 = 0x7f020010;

		public static final int a_24 = 0x7f020011;

		public static final int a_25 = 0x7f020012;

		public static final int a_26 = 0x7f020013;

		public static final int a_27 = 0x7f020014;

		public static final int a_28 = 0x7f020015;

		public static final int a_29 = 0x7f020016;

		public static final int a_3 = 0x7f020017;

		/**
		 * a_30 and a_31 (0x18, 0x19) sit between a_3 and a_4, because "a_30" sorts after "a_3" and
		 * before "a_4".
		 */
		public static final int a_30 = 0x7f020018;
		public static final int a_31 = 0x7f020019;
		public static final int a_4 = 0x7f02001a;
		public static final int a_5 = 0x7f02001b;
		public static final int a_6 = 0x7f02001c;
		public static final int a_7 = 0x7f02001d;
		public static final int a_8 = 0x7f02001e;
		public static final int a_9 = 0x7f02001f;
		public static final int action_search_nor = 0x7f020020;

		public static final int action_search_pre = 0x7f020021;
		public static final int arrow_nor = 0x7f020022;
		public static final int arrow_pre = 0x7f020023;

		/**
		 * 大指示灯(开)
		 */
		public static final int big_indicator_on = 0x7f020025;

		/**
		 * 大指示灯(关)
		 */
		public static final int big_indicator_off = 0x7f020024;
		/**
		 * 黑点
		 */
		public static final int black_point = 0x7f020026;


		public static final int btn_video_bg = 0x7f020027;

		public static final int check_update_new = 0x7f020028;
		/**
		 * 收藏数
		 */
		public static final int collect_count = 0x7f020029;
		public static final int connect_us_img = 0x7f02002a;
		/**
		 * 背景
		 */
		public static final int default_bg = 0x7f02002c;
		/**
		 * default_background (0x2b) sorts before default_bg (0x2c) because 'a' comes before 'g', so it
		 * is listed later but numbered first. The default_ entries run 0x2b to 0x37 in name order.
		 */
		public static final int default_background = 0x7f02002b;
		public static final int default_black = 0x7f02002d;

		/**
		 * 灰色背景
		 */
		public static final int default_gray = 0x7f02002e;
		/**
		 * 白色背景
		 */
		public static final int default_white = 0x7f020036;

		/**
		 * A name that extends another sorts after it: default_white is 0x36 and default_white_2 is
		 * 0x37.
		 */
		public static final int default_white_2 = 0x7f020037;

		/**
		 * 透明图
		 */
		public static final int default_transparent = 0x7f020034;

		/**
		 * default_image (0x30) and default_img (0x31) are separate drawables with neighbouring ids.
		 */
		public static final int default_image = 0x7f020030;
		public static final int default_img = 0x7f020031;

		public static final int default_ptr_flip = 0x7f020032;

		public static final int default_ptr_rotate = 0x7f020033;

		public static final int default_video_poster = 0x7f020035;

		/**
		 * default_icon_gray is 0x2f. Its name places it between default_gray (0x2e) and default_image
		 * (0x30), though it is listed last in this group.
		 */
		public static final int default_icon_gray = 0x7f02002f;
		/**
		 * 分界线
		 */
		public static final int divider = 0x7f020038;

		/**
		 * 抽屉阴影
		 */
		public static final int drawer_shadow = 0x7f020039;

		/**
		 * 输入框背景
		 */
		public static final int edit_text_nor = 0x7f02003a;
		/**
		 * 输入框背景
		 */
		public static final int edit_text_pre = 0x7f02003b;

		public static final int exception = 0x7f02003c;

		/**
		 * 灰点背景
		 */
		public static final int gray_point_bg = 0x7f02003d;
		/**
		 * 引导页面
		 */
		public static final int guide1 = 0x7f02003e;
		public static final int guide2 = 0x7f02003f;
		public static final int guide3 = 0x7f020040;
		public static final int guide4 = 0x7f020041;
		public static final int guide5 = 0x7f020042;
		/**
		 * 图标
		 */
		public static final int ic_launcher = 0x7f020043;
		public static final int icon = 0x7f020044;
		public static final int indicator_arrow = 0x7f020045;
		public static final int indicator_bg_bottom = 0x7f020046;
		/**
		 * indicator_off (0x48) and indicator_on (0x49) below take the next two entries. off sorts
		 * first and so has the lower id, just as big_indicator_off is 0x24 and big_indicator_on is
		 * 0x25.
		 */
		public static final int indicator_bg_top = 0x7f020047;


		/**
		 * 小指示灯(开)
		 */
		public static final int indicator_on = 0x7f020049;
		/**
		 * 小指示灯(关)
		 */
		public static final int indicator_off = 0x7f020048;

		public static final int item_background_holo_light = 0x7f02004a;
		public static final int list_longpressed_holo = 0x7f02004b;
		public static final int list_pressed_holo_light = 0x7f02004c;
		public static final int list_selector_background_transition_holo_light = 0x7f02004d;
		/**
		 * 定位图标
		 */
		public static final int location_nor = 0x7f02004f;
		/**
		 * 定位对话框背景
		 */
		public static final int location_dialog_bg = 0x7f02004e;

		public static final int logo_email = 0x7f020050;
		public static final int logo_neteasemicroblog = 0x7f020051;
		public static final int logo_qq = 0x7f020052;
		public static final int logo_qzone = 0x7f020053;
		public static final int logo_shortmessage = 0x7f020054;
		public static final int logo_sinaweibo = 0x7f020055;
		public static final int logo_tencentweibo = 0x7f020056;
		public static final int logo_wechat = 0x7f020057;
		public static final int logo_wechatfavorite = 0x7f020058;
		public static final int logo_wechatmoments = 0x7f020059;
		public static final int logo_youdao = 0x7f02005a;

		public static final int map_bottom = 0x7f02005b;
		public static final int map_centre = 0x7f02005c;

		public static final int map_pop_background = 0x7f02005d;
		public static final int map_top = 0x7f02005e;

		public static final int maps = 0x7f02005f;
		public static final int mm_trans = 0x7f020060;

		/**
		 * 背景
		 */
		public static final int mode_driving_bg = 0x7f020061;
		/**
		 * 开车
		 */
		public static final int mode_driving_off = 0x7f020062;
		/**
		 * 开车
		 */
		public static final int mode_driving_on = 0x7f020063;

		/**
		 * Each mode group is bg, off, on in name order: driving 0x61 to 0x63, transit 0x64 to 0x66,
		 * walk 0x67 to 0x69.
		 */
		public static final int mode_transit_bg = 0x7f020064;
		/**
		 * 公交
		 */
		public static final int mode_transit_off = 0x7f020065;
		/**
		 * 公交
		 */
		public static final int mode_transit_on = 0x7f020066;

		public static final int mode_walk_bg = 0x7f020067;

		public static final int mode_walk_off = 0x7f020068;
		public static final int mode_walk_on = 0x7f020069;
		/**
		 * 更多选择
		 */
		public static final int more = 0x7f02006a;


		public static final int nav_back_nor = 0x7f02006b;
		public static final int nav_back_pre = 0x7f02006c;
		public static final int nav_map_nor = 0x7f02006d;
		public static final int nav_map_par = 0x7f02006e;
		public static final int nav_search_nor = 0x7f02006f;
		public static final int nav_search_pre = 0x7f020070;
		public static final int nav_set_nor = 0x7f020071;
		public static final int nav_set_pre = 0x7f020072;
		public static final int no_advert = 0x7f020073;
		public static final int pop = 0x7f020074;
		public static final int progress_large_holo = 0x7f020075;

		public static final int progress_small_holo = 0x7f020076;

		/**
		 * 二维码
		 */
		public static final int qr = 0x7f020077;
		public static final int qr_img = 0x7f020078;
		public static final int qr_light = 0x7f020079;
		public static final int qrcode_scan_line = 0x7f02007a;
		public static final int scrollbar_handle_holo_light = 0x7f02007b;


		public static final int search_history = 0x7f02007c;

		public static final int search_voice_nor = 0x7f02007d;

		public static final int search_voice_per = 0x7f02007e;

		/**
		 * 动作栏 搜索项目
		 */
		public static final int selector_action_search = 0x7f02007f;

		/**
		 * 箭头选择器
		 */
		public static final int selector_arrow = 0x7f020080;

		/**
		 * 输入框背景选择器
		 */
		public static final int selector_edittext_bg = 0x7f020081;

		/**
		 * 定位图标选择器
		 */
		public static final int selector_icon_location = 0x7f020082;

		/**
		 * 搜索栏背景选择器
		 */
		public static final int selector_search_bar = 0x7f020083;

		public static final int selector_search_voice = 0x7f020084;

		/**
		 * 黑色选择器 到 白色
		 */
		public static final int selector_text_black_white = 0x7f020085;

		/**
		 * 灰色选择器 到 白色
		 */
		public static final int selector_text_gray_white = 0x7f020086;

		/**
		 * 白色选择器 到 蓝色
		 */
		public static final int selector_text_white_blue = 0x7f020087;

		/**
		 * 返回图标
		 */
		public static final int selector_title_back = 0x7f020088;

		/**
		 * 搜索图标
		 */
		public static final int selector_title_bar_search = 0x7f020089;

		/**
		 * 设置图标
		 */
		public static final int selector_title_bar_set = 0x7f02008a;

		public static final int share_back_bg_white = 0x7f02008b;

		/**
		 * 侧边栏公司logo
		 */
		public static final int slidebar_company_logo = 0x7f02008c;

		public static final int spinner_16_inner_holo = 0x7f02008d;

		public static final int spinner_16_outer_holo = 0x7f02008e;

		public static final int spinner_76_inner_holo = 0x7f02008f;
		public static final int spinner_76_outer_holo = 0x7f020090;
		/**
		 * 闪屏页
		 */
		public static final int startup = 0x7f020091;

		public static final int train = 0x7f020092;
		public static final int train_code = 0x7f020093;
		public static final int train_search = 0x7f020094;
		public static final int tv_more = 0x7f020095;
		public static final int weather = 0x7f020096;
		public static final int wheel_bg = 0x7f020097;
		/**
		 * This is the highest entry in the class, 0x98 (152). With a_0 at 0x00, the ids span 153
		 * values.
		 */
		public static final int wheel_val = 0x7f020098;
	}
}
