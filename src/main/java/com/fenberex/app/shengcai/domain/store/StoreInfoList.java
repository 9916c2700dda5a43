/*
 * Serializable wrapper around a list of StoreInfo that starts as an empty ArrayList, so getInfos
 * is non-null until setInfos passes null.
 */
package com.fenberex.app.shengcai.domain.store;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreInfoList implements Serializable {

	private static final long serialVersionUID = -4056783655649667840L;
	private List<StoreInfo> infos = new ArrayList<StoreInfo>();

	public List<StoreInfo> getInfos() {
		return infos;
	}

	public void setInfos(List<StoreInfo> infos) {
		this.infos = infos;
	}

}
