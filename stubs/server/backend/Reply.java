/* Part of the replacement backend (see ReplacementServer): what goes back to the app. */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Reply {
	final int status;
	final String contentType;
	final byte[] body;

	private Reply(int status, String contentType, byte[] body) {
		this.status = status;
		this.contentType = contentType;
		this.body = body;
	}

	/** The envelope every endpoint answers in: ERRORCODE "0" and the result. */
	public static Map<String, Object> ok(Object result) {
		return error("0", result);
	}

	public static Map<String, Object> error(String code, Object result) {
		Map<String, Object> envelope = new LinkedHashMap<String, Object>();
		envelope.put("ERRORCODE", code);
		envelope.put("RESULT", result);
		return envelope;
	}

	public static Reply json(Object o) {
		return new Reply(200, "application/json; charset=UTF-8", ReplacementServer.toJson(o).getBytes(StandardCharsets.UTF_8));
	}

	public static Reply html(String page) {
		return new Reply(200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
	}

	public static Reply bytes(String contentType, byte[] body) {
		return new Reply(200, contentType, body);
	}

	public static Reply status(int status, String text) {
		return new Reply(status, "text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
	}
}
