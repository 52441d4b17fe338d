/*
 * Serializable result of an update check holding the download URL, the newest version string and a
 * flag saying whether a newer version exists.
 */
package com.base.bean;

/**
 * 用于表示APK更新信息
 * 
 */
public class UpdateInfo extends BaseBean {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible as long as it is not changed.
	 */
	private static final long serialVersionUID = 1L;
	/** 更新地址 **/
	private String downloadUrl;
	/** 最新版本号 **/
	private String newVersion;
	/** 是否有新版本 **/
	private boolean hasNewVersion;

	public String getDownloadUrl() {
		return downloadUrl;
	}

	/**
	 * This boolean getter is named getHasNewVersion, not isHasNewVersion.
	 */
	public boolean getHasNewVersion() {
		return hasNewVersion;
	}

	public String getNewVersion() {
		return newVersion;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setHasNewVersion(boolean hasNewVersion) {
		this.hasNewVersion = hasNewVersion;
	}

	public void setNewVersion(String newVersion) {
		this.newVersion = newVersion;
	}

}
