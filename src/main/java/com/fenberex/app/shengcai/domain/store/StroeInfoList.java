/*
 * Same list wrapper over StoreInfo, but with no declared serialVersionUID. infos starts empty and
 * setInfos replaces it.
 */
package com.fenberex.app.shengcai.domain.store;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StroeInfoList implements Serializable {
	private List<StoreInfo> infos= new ArrayList<StoreInfo>();

	public List<StoreInfo> getInfos() {
		return infos;
	}

	public void setInfos(List<StoreInfo> infos) {
		this.infos = infos;
	}


}
