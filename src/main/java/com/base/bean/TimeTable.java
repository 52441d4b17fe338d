/*
 * Holds one train timetable row as plain Strings: stations, departure and arrival times, train
 * code, distance and running date. It does not extend BaseBean, so unlike the other beans it is
 * not Serializable.
 */
package com.base.bean;

/**
 * 车次时间表
 */
public class TimeTable {
	/**
	 * The fields start with capital letters. The setters take parameters named in lower case and
	 * assign without this, because the two names differ only in case.
	 */
	private String ArriveStation;// 到达站
	private String ArriveTime;// 到达时间
	private String FirstStation;// 始发站
	/**
	 * The distance stays a String, and no numeric parsing happens here.
	 */
	private String KM;// 路程(千米)
	private String LastStation;// 终点站
	private String StartStation;// 出发站
	private String StartTime;// 出发时间
	private String TrainCode;// 车次
	private String UseDate;// 运行时间

	public String getArriveStation() {
		return ArriveStation;
	}

	public String getArriveTime() {
		return ArriveTime;
	}

	public String getFirstStation() {
		return FirstStation;
	}

	public String getKM() {
		return KM;
	}

	public String getLastStation() {
		return LastStation;
	}

	public String getStartStation() {
		return StartStation;
	}

	public String getStartTime() {
		return StartTime;
	}

	public String getTrainCode() {
		return TrainCode;
	}

	public String getUseDate() {
		return UseDate;
	}

	public void setArriveStation(String arriveStation) {
		ArriveStation = arriveStation;
	}

	public void setArriveTime(String arriveTime) {
		ArriveTime = arriveTime;
	}

	public void setFirstStation(String firstStation) {
		FirstStation = firstStation;
	}

	public void setKM(String km) {
		KM = km;
	}

	public void setLastStation(String lastStation) {
		LastStation = lastStation;
	}

	public void setStartStation(String startStation) {
		StartStation = startStation;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	public void setTrainCode(String trainCode) {
		TrainCode = trainCode;
	}

	public void setUseDate(String useDate) {
		UseDate = useDate;
	}
}
