/*
 * Wraps a list of PushingADInfo that is created lazily on the first add.
 */
package com.fenberex.app.shengcai.domain.broadcast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushingADListInfo implements Serializable {

	/**
	 * Null until addPushingADInfo or setPushingResult runs, so getPushingResult can return null on
	 * a fresh object.
	 */
	private List<PushingADInfo> pushingResult;
	
	public void addPushingADInfo(PushingADInfo info){
		// Creates the list only when none exists, so the first add works and later adds reuse the
		// same list.
		if (pushingResult == null) {
			pushingResult = new ArrayList<PushingADInfo>();
		}

		pushingResult.add(info);
	}

	public List<PushingADInfo> getPushingResult() {
		return pushingResult;
	}

	/**
	 * Replaces the list reference. A later add appends to this caller-supplied list, and passing
	 * null makes the next add start a new list.
	 */
	public void setPushingResult(List<PushingADInfo> pushingResult) {
		this.pushingResult = pushingResult;
	}

	
}
