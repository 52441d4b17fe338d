/*
 * Serializable bean for one product catalog node with an id, a name, an icon URL, a sort key, a
 * summary and an isLast child-node flag.
 */
package com.base.bean;

/**
 * 商品目录
 */
public class ProductCatelog extends BaseBean {
	private long id;// 唯一ID
	/**
	 * The flag is a plain int, and nothing here limits its values.
	 */
	private int isLast;// 是否有子节点
	private String name;// 名称
	private String picUrl;// 图标
	private long sortTop;// 排序
	private String summary;// 描述

	public long getId() {
		return id;
	}

	public int getIsLast() {
		return isLast;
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

	public void setId(long id) {
		this.id = id;
	}

	public void setIsLast(int isLast) {
		this.isLast = isLast;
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
