package com.base.bean;

/**
 * Not a BaseBean, so not Serializable. BaseActivity reads it lazily from the application.
 */
public class Config {
	/** 引导页数量 */
	private int guidePageNumber;
	/** 是否没有限制 */
	private boolean noLimit;
	/** 网站地址 */
	private String interfaceUtl;
	/** 友盟KEY */
	private String uMengkey;
	/** WebServiceURL */
	private String webserviceUrl;
	/** 系统城市ID */
	private String cId;
	/** 系统手机Id **/
	private String appId;

	/**
	 * Leaves every field null, 0 or false, to be filled through the setters.
	 */
	public Config() {
		super();
	}

	/**
	 * noLimit is not a parameter here and stays false until setNoLimit is called.
	 */
	public Config(String cId, String appId, int guidePageNumber,
			String interfaceUtl, String uMengkey, String webserviceUrl) {
		super();
		this.cId = cId;
		this.appId = appId;
		this.guidePageNumber = guidePageNumber;
		this.interfaceUtl = interfaceUtl;
		this.uMengkey = uMengkey;
		this.webserviceUrl = webserviceUrl;
	}

	/**
	 * @return the appId
	 */
	public String getAppId() {
		return appId;
	}

	/**
	 * @return the guidePageNumber
	 */
	public int getGuidePageNumber() {
		return guidePageNumber;
	}

	/**
	 * @return the interfaceUtl
	 */
	public String getInterfaceUtl() {
		return interfaceUtl;
	}

	/**
	 * @return the webserviceUrl
	 */
	public String getWebserviceUrl() {
		return webserviceUrl;
	}

	/**
	 * @return the cId
	 */
	public String getcId() {
		return cId;
	}

	/**
	 * @return the uMengkey
	 */
	public String getuMengkey() {
		return uMengkey;
	}

	/**
	 * @return the noLimit
	 */
	public boolean isNoLimit() {
		return noLimit;
	}

	/**
	 * @param appId
	 *            the appId to set
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * @param guidePageNumber
	 *            the guidePageNumber to set
	 */
	public void setGuidePageNumber(int guidePageNumber) {
		this.guidePageNumber = guidePageNumber;
	}

	/**
	 * @param interfaceUtl
	 *            the interfaceUtl to set
	 */
	public void setInterfaceUtl(String interfaceUtl) {
		this.interfaceUtl = interfaceUtl;
	}

	/**
	 * @param noLimit
	 *            the noLimit to set
	 */
	public void setNoLimit(boolean noLimit) {
		this.noLimit = noLimit;
	}

	/**
	 * @param webserviceUrl
	 *            the webserviceUrl to set
	 */
	public void setWebserviceUrl(String webserviceUrl) {
		this.webserviceUrl = webserviceUrl;
	}

	/**
	 * @param cId
	 *            the cId to set
	 */
	public void setcId(String cId) {
		this.cId = cId;
	}

	/**
	 * @param uMengkey
	 *            the uMengkey to set
	 */
	public void setuMengkey(String uMengkey) {
		this.uMengkey = uMengkey;
	}
}
