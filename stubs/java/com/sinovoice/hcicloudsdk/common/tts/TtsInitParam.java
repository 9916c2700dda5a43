/*
 * Stand-in for the Sinovoice hcicloud SDK's TtsInitParam (see TTSPlayer): the player's start settings,
 * written out as "key=value,key=value".
 */
package com.sinovoice.hcicloudsdk.common.tts;

import java.util.LinkedHashMap;
import java.util.Map;

public class TtsInitParam {

	private final Map<String, String> params = new LinkedHashMap<String, String>();

	public void addParam(String key, String value) {
		params.put(key, value);
	}

	public String getStringConfig() {
		StringBuilder config = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet())
			config.append(config.length() == 0 ? "" : ",").append(param.getKey()).append('=').append(param.getValue());
		return config.toString();
	}
}
