package com.elnodor.free.CLNQSORCLVY;

/**
 * 动画
 */
public final class R$anim {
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
