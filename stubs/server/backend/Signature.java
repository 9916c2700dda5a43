/*
 * Part of the replacement backend (see ReplacementServer): checks the sign the app's
 * AsyncHttpUtils.post adds. The app signs the "k=v&k=v" form of its fields, secret included,
 * by splitting it on "&" and "=", sorting the keys and taking the upper-case SHA-1 hex of
 * key+value joined. Requests without a sign are let through: some endpoints are posted unsigned;
 * so are pages outside /MyShop/ (their path keeps its leading "/"), which sign their own way.
 */
package backend;

import org.apache.commons.codec.digest.DigestUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Signature {
	public static final String APP_KEY = "YOUR_APP_KEY";
	static final String SECRET = "YOUR_APP_SECRET";

	/** Returns the error code to refuse the request with, or null when it passes. */
	static String check(Request request) {
		String sign = request.param("sign");
		if (sign == null || request.path.startsWith("/"))
			return null;
		if (!APP_KEY.equals(request.param("appKey")))
			return "ME1002";
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> field : request.params.entrySet())
			if (!field.getKey().equals("sign"))
				form.append('&').append(field.getKey()).append('=').append(field.getValue());
		for (String file : request.files.keySet())
			form.append('&').append(file).append("=FILE");
		form.append("&secret=").append(SECRET);
		return sign.equals(of(form.substring(1))) ? null : "ME1001";
	}

	/** The sign of a "k=v&k=v" form, computed the way the app computes it. */
	public static String of(String form) {
		Map<String, String> map = new HashMap<String, String>();
		for (String part : form.split("&")) {
			String[] kv = part.split("=");
			if (kv.length == 2 && !kv[0].isEmpty())
				map.put(kv[0], kv[1]);
			else if (kv.length == 1)
				map.put(kv[0], "");
		}
		List<String> keys = new ArrayList<String>(map.keySet());
		Collections.sort(keys);
		StringBuilder joined = new StringBuilder();
		for (String key : keys)
			joined.append(key).append(map.get(key));
		return DigestUtils.sha1Hex(joined.toString()).toUpperCase();
	}
}
