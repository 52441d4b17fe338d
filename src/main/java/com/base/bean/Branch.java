/*
 * Plain data holder for one branch's contact details and coordinates, with one getter and one
 * setter per field and no checks. The longitude field and its accessors keep the spelling
 * longtitude, the same key that BranchMapActivity reads from its intent.
 */
package com.base.bean;

/**
 * 分店/公司联系信息。经度沿用服务器的拼写 longtitude。
 */
public class Branch extends BaseBean {
	private int id;// 唯一ID
	/**
	 * Degrees as a double. BranchMapActivity takes its coordinates from separate intent extras,
	 * not from these fields, and scales them by 1E6.
	 */
	private double latitude;// 纬度
	private double longtitude;// 经度
	private String contactMobile;// 手机
	private String contactPhone;// 电话
	private String contactUs;// 联系我们的文字
	private String contactUsPicUrl;// 联系我们的图片
	/**
	 * BranchMapActivity draws this text into the bitmap built by createBranchBitmap.
	 */
	private String address;// 地址

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongtitude() {
		return longtitude;
	}

	public void setLongtitude(double longtitude) {
		this.longtitude = longtitude;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getContactUs() {
		return contactUs;
	}

	public void setContactUs(String contactUs) {
		this.contactUs = contactUs;
	}

	public String getContactUsPicUrl() {
		return contactUsPicUrl;
	}

	public void setContactUsPicUrl(String contactUsPicUrl) {
		this.contactUsPicUrl = contactUsPicUrl;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
