/*
 * Single-field holder for the company name, kept on BaseApplication through setCompanyInfo.
 */
package com.base.bean;

/**
 * 公司信息
 */
public class CompanyInfo extends BaseBean {
	private String name;// 公司名称

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
