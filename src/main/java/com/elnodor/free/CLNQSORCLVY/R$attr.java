package com.elnodor.free.CLNQSORCLVY;

/**
 * 自定义属性ID
 */
public final class R$attr {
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
