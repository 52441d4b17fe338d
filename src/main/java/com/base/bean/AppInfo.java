/*
 * Serializable holder for app details: name, description, download URL, QR code URL, creation date
 * and total activation count. Every field is a String, including the date and the count, and the
 * class does no parsing or validation.
 */
package com.base.bean;

public class AppInfo extends BaseBean {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after changes to the class, as
	 * long as the value stays the same.
	 */
	private static final long serialVersionUID = -8484780935040665296L;
	private String name;
	private String description;
	private String downloadUrl;
	private String qrCodeUrl;
	/**
	 * Stored as raw text, so callers must parse it themselves.
	 */
	private String dateCreated;
	private String totalActivationNum;

	public String getDateCreated() {
		return dateCreated;
	}

	public String getDescription() {
		return description;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getName() {
		return name;
	}

	public String getQRCodeUrl() {
		return qrCodeUrl;
	}

	public String getTotalActivationNum() {
		return totalActivationNum;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setQRCodeUrl(String qrCodeUrl) {
		this.qrCodeUrl = qrCodeUrl;
	}

	public void setTotalActivationNum(String totalActivationNum) {
		this.totalActivationNum = totalActivationNum;
	}
}
