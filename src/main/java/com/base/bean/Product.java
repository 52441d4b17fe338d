/*
 * Serializable product bean with identity, text, pictures, current and original prices, rating,
 * remark and phone number. Prices are doubles, while rating and tel are Strings, so any numeric
 * check is left to callers. detailImages is passed in and out by reference, with no copy made.
 */
package com.base.bean;

/**
 * 商品
 */
public class Product extends BaseBean {
	private String branchId;// 分支ID
	private int clickCount;// 浏览量
	private long id;// 唯一ID
	private long lastUpdated;// 最后更新时间
	private long dateCreated;// 创建时间
	private String name;// 名称
	private String picUrl;// 图片
	private String summary;// 概要
	private String description;// 描述
	/**
	 * This array is the same object the caller passed to setDetailImages and gets back from
	 * getDetailImages, so changes made through either reference show up in the product.
	 */
	private String[] detailImages;
	/**
	 * Both prices are unformatted doubles; any rounding for display happens outside this class.
	 */
	private double price;// 现价
	private double originalPrice;// 原价
	/**
	 * Kept as text, so no numeric range is enforced.
	 */
	private String rating;// 评价（例如：4.8）
	private String remark;// 附加信息
	private String tel;// 电话

	public String getBranchId() {
		return branchId;
	}

	public int getClickCount() {
		return clickCount;
	}

	public long getDateCreated() {
		return dateCreated;
	}

	public String getDescription() {
		return description;
	}

	public String[] getDetailImages() {
		return detailImages;
	}

	public long getId() {
		return id;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	public String getName() {
		return name;
	}

	public double getOriginalPrice() {
		return originalPrice;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public double getPrice() {
		return price;
	}

	public String getRating() {
		return rating;
	}

	public String getRemark() {
		return remark;
	}

	public String getSummary() {
		return summary;
	}

	public String getTel() {
		return tel;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public void setClickCount(int clickCount) {
		this.clickCount = clickCount;
	}

	public void setDateCreated(long dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDetailImages(String[] detailImages) {
		this.detailImages = detailImages;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLastUpdated(long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOriginalPrice(double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}
}
