/*
 * Serializable bean for one area node, holding an id, a display name, a sort key and an isLast
 * child-node flag.
 */
package com.base.bean;

/**
 * 区域
 */
public class Area extends BaseBean {
	private long id;// 唯一标示
	/**
	 * The flag is a plain int, and nothing here limits its values.
	 */
	private int isLast;// 是否有子节点
	private String name;// 名称
	private long sortTop;// 排序

	public long getId() {
		return id;
	}

	public int getIsLast() {
		return isLast;
	}

	public String getName() {
		return name;
	}

	public long getSortTop() {
		return sortTop;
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

	public void setSortTop(long sortTop) {
		this.sortTop = sortTop;
	}

}
