/*
 * Serializable news item with ids, text fields, picture URL, timestamps, sort key, click count and
 * a video flag. The accessors for dateCreated and lastUpdated use the names DateCreateTime and
 * LastUpdateTime, so code that finds these values by property name must use those names. setInfo
 * copies one item's values onto another.
 */
package com.base.bean;

/**
 * 新闻
 */
public class News extends BaseBean {
	private String branchId;// 分支ID
	private int clickCount;// 浏览量
	private long dateCreated;// 创建时间
	private String description;// 描述
	/**
	 * The flag is a plain int, and nothing here checks its value.
	 */
	private int haveVideo;// 是否有视频
	private long id;// 唯一ID
	private long lastUpdated;// 最后更新时间
	private String name;// 名称
	private String picUrl;// 图片
	private long sortTop;// 排序
	private String summary;// 概要

	public String getBranchId() {
		return branchId;
	}

	public int getClickCount() {
		return clickCount;
	}

	/**
	 * Returns the dateCreated field under a different name.
	 */
	public long getDateCreateTime() {
		return dateCreated;
	}

	public String getDescription() {
		return description;
	}

	public int getHaveVideo() {
		return haveVideo;
	}

	public long getId() {
		return id;
	}

	/**
	 * Returns the lastUpdated field under a different name.
	 */
	public long getLastUpdateTime() {
		return lastUpdated;
	}

	public String getName() {
		return name;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public long getSortTop() {
		return sortTop;
	}

	public String getSummary() {
		return summary;
	}

	public void setBranchId(String branchId) {
		this.branchId = branchId;
	}

	public void setClickCount(int clickCount) {
		this.clickCount = clickCount;
	}

	public void setDateCreateTime(long dateCreateTime) {
		this.dateCreated = dateCreateTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHaveVideo(int haveVideo) {
		this.haveVideo = haveVideo;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Copies most fields from news but leaves branchId and haveVideo unchanged. A null news
	 * throws NullPointerException.
	 */
	public void setInfo(News news) {
		// Each field is assigned from the source's getters, so String fields end up sharing the
		// same String objects as the source.
		id = news.getId();
		name = news.getName();
		summary = news.getSummary();
		description = news.getDescription();
		picUrl = news.getPicUrl();
		dateCreated = news.getDateCreateTime();
		lastUpdated = news.getLastUpdateTime();
		sortTop = news.getSortTop();
		clickCount = news.getClickCount();
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdated = lastUpdateTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setSortTop(long sortTop) {
		this.sortTop = sortTop;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

}
