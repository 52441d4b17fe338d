/*
 * Serializable record of one crash report. It holds the crash time, device manufacturer, model and
 * radio, OS version, a contact email, the path of the crash log, a user description and the error
 * message. It has plain getters and setters, does no validation, and accepts null for every String
 * field.
 */
package com.base.bean;

public class ExceptionInfo extends BaseBean {

	/**
	 * A fixed serialVersionUID keeps stored reports readable after changes to the class, as long
	 * as the value stays the same.
	 */
	private static final long serialVersionUID = 4630631230201921470L;
	/** 崩溃时间 **/
	private long crashTime;
	/** 制造商 **/
	private String manufacturer;
	/** 型号 **/
	private String model;
	private String radio;
	/** 操作系统版本 **/
	private String system;
	/** 邮箱 **/
	private String email;
	/**
	 * Stored only as a path string; nothing here checks that the file exists.
	 */
	private String crashLogPath;
	/** 描述 **/
	private String description;
	/** 错误信息 **/
	private String errorMessage;

	public String getCrashLogPath() {
		return crashLogPath;
	}

	public long getCrashTime() {
		return crashTime;
	}

	public String getDescription() {
		return description;
	}

	public String getEmail() {
		return email;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getModel() {
		return model;
	}

	public String getRadio() {
		return radio;
	}

	public String getSystem() {
		return system;
	}

	public void setCrashLogPath(String crashLogPath) {
		this.crashLogPath = crashLogPath;
	}

	/**
	 * Taken as a raw long with no conversion or range check.
	 */
	public void setCrashTime(long crashTime) {
		this.crashTime = crashTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setRadio(String radio) {
		this.radio = radio;
	}

	public void setSystem(String system) {
		this.system = system;
	}
}
