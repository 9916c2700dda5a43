/*
 * Holds one location fix (a timestamp, longitude, latitude, bearing, speed, altitude and a
 * provider string) together with the city, province and county names and codes and a formatted
 * address. Each of the three constructors fills a different subset of fields. Every other field
 * keeps its Java default (0 or null) until a setter assigns it. No method checks ranges or keeps
 * the fields consistent with each other.
 */
package com.welberix.app.dc.domain;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default Java serialization handles the whole object.
 */
public class GpsInfo implements Serializable {
	
	private long time;
	private double lon;
	private double lat;
	private int bearing;
	private int speed;
	private int altitude;
	private String provider;
	
	/**
	 * These place fields are separate from lat and lon, and nothing keeps them matching the
	 * coordinates.
	 */
	private String cityName;
	private String cityCode;
	private String provinceName;
	private String provinceCode;
	private String countyName;
	private String countyCode;
	
	private String formatAddress;

	public GpsInfo() {
		super();
	}

	/**
	 * The parameters are lat then lon, the reverse of the other constructor. Time, bearing, speed,
	 * altitude, provider, all codes and formatAddress stay 0 or null.
	 */
	public GpsInfo(double lat, double lon, String cityName, String provinceName, String countyName) {
		super();
		this.lat = lat;
		this.lon = lon;
		this.cityName = cityName;
		this.provinceName = provinceName;
		this.countyName = countyName;
	}

	/**
	 * The parameters are lon then lat. Every place name, code and formatAddress stays null until
	 * set.
	 */
	public GpsInfo(long time, double lon, double lat, int bearing, int speed, int altitude,
			String provider) {
		super();
		this.time = time;
		this.lon = lon;
		this.lat = lat;
		this.bearing = bearing;
		this.speed = speed;
		this.altitude = altitude;
		this.provider = provider;
	}

	public int getAltitude() {
		return altitude;
	}

	public int getBearing() {
		return bearing;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCountyCode() {
		return countyCode;
	}

	public String getCountyName() {
		return countyName;
	}

	public String getFormatAddress() {
		return formatAddress;
	}

	public double getLat() {
		return lat;
	}

	public double getLon() {
		return lon;
	}

	public String getProvider() {
		return provider;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public int getSpeed() {
		return speed;
	}

	public long getTime() {
		return time;
	}

	public void setAltitude(int altitude) {
		this.altitude = altitude;
	}

	public void setBearing(int bearing) {
		this.bearing = bearing;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public void setFormatAddress(String formatAddress) {
		this.formatAddress = formatAddress;
	}

	/**
	 * The value is stored as given, with no check that it is a valid latitude.
	 */
	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * String concatenation prints every field, and unset strings appear as "null".
	 */
	@Override
	public String toString() {
		return "GpsInfo [time=" + time + ", lon=" + lon + ", lat=" + lat + ", bearing=" + bearing + ", speed="
				+ speed + ", altitude=" + altitude + ", provider=" + provider + ", cityName=" + cityName
				+ ", cityCode=" + cityCode + ", provinceName=" + provinceName + ", provinceCode=" + provinceCode
				+ ", countyName=" + countyName + ", countyCode=" + countyCode + ", formatAddress=" + formatAddress
				+ "]";
	}
 
}
