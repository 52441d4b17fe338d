/*
 * Plain holder for one weather entry with date, degree, wind and two image Strings. It is not
 * Serializable.
 */
package com.base.bean;

public class Weather {
	/**
	 * The capitalised Date and Degree fields are assigned without this, because the setter
	 * parameters are lower case.
	 */
	private String Date;
	private String Degree;
	private String wind;
	private String image1;
	private String image2;

	public String getDate() {
		return Date;
	}

	public String getDegree() {
		return Degree;
	}

	public String getImage1() {
		return image1;
	}

	public String getImage2() {
		return image2;
	}

	public String getWind() {
		return wind;
	}

	public void setDate(String date) {
		Date = date;
	}

	public void setDegree(String degree) {
		Degree = degree;
	}

	public void setImage1(String image1) {
		this.image1 = image1;
	}

	public void setImage2(String image2) {
		this.image2 = image2;
	}

	public void setWind(String wind) {
		this.wind = wind;
	}
}
