package com.elnodor.free.CLNQSORCLVY;

/**
 * 自定义图片ID
 */
public final class R$drawable {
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
