package com.elnodor.free.CLNQSORCLVY;

/**
 * 列表资源ID管理
 */
public final class R$array {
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
