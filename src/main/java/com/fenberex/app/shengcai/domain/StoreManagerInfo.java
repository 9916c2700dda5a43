/*
 * Holds a store's logo address, name and map value as plain strings. The fields are public, so
 * callers can use them directly or through the getters and setters.
 */
package com.fenberex.app.shengcai.domain;

import java.io.Serializable;

public class StoreManagerInfo implements Serializable{

	/**
	 * A fixed value keeps serialized objects readable while the field set stays compatible.
	 */
	private static final long serialVersionUID = -2011659194790787602L;

	public String logoUrl;
	
	public String storeName;
	
	public String storeMap;
	
	/**
	 * Leaves all three fields null until the setters fill them.
	 */
	public StoreManagerInfo(){
		
	}

	public StoreManagerInfo(String logoUrl, String storeName, String storeMap) {
		super();
		this.logoUrl = logoUrl;
		this.storeName = storeName;
		this.storeMap = storeMap;
	}

	/**
	 * Static, so it returns the same constant without needing an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getStoreMap() {
		return storeMap;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public void setStoreMap(String storeMap) {
		this.storeMap = storeMap;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	
	
	
}
