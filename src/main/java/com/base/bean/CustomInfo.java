/*
 * Serializable bean for menu settings: the coupon menu id, creation and update times, an area flag
 * and a menu logo URL, with plain getters and setters.
 */
package com.base.bean;

/**
 * 菜单
 */
public class CustomInfo extends BaseBean {
	/**
	 * The id is kept as a String here, and this class does no conversion.
	 */
	private String couponMenuId;// 优惠券
	/**
	 * Both times are raw longs, and their unit is not fixed by this class.
	 */
	private long dateCreated;
	/**
	 * The flag is a plain int, and nothing here checks its value.
	 */
	private int haveArea;// 是否存在区域
	private long lastUpdated;
	private String menuLogoUrl;// 菜单渲染图

	public String getCouponMenuId() {
		return couponMenuId;
	}

	public long getDateCreated() {
		return dateCreated;
	}

	public int getHaveArea() {
		return haveArea;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	public String getMenuLogoUrl() {
		return menuLogoUrl;
	}

	public void setCouponMenuId(String couponMenuId) {
		this.couponMenuId = couponMenuId;
	}

	public void setDateCreated(long dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setHaveArea(int haveArea) {
		this.haveArea = haveArea;
	}

	public void setLastUpdated(long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public void setMenuLogoUrl(String menuLogoUrl) {
		this.menuLogoUrl = menuLogoUrl;
	}

}
