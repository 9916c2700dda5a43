/* Part of the replacement backend (see ReplacementServer): what goes back to the app. */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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

	/** One page (startPage from 1, pageSize) of the rows, with the paging fields as text. */
	static JSONObject page(List<JSONObject> rows, Request request) {
		int size = Math.max(1, request.number("pageSize", 10));
		int page = Math.max(1, request.number("startPage", 1));
		int pages = (rows.size() + size - 1) / size;
		int from = Math.min(rows.size(), (page - 1) * size);
		JSONObject result = new JSONObject(true);
		result.put("totalCount", String.valueOf(rows.size()));
		result.put("pageSize", String.valueOf(size));
		result.put("records", new ArrayList<JSONObject>(rows.subList(from, Math.min(rows.size(), from + size))));
		result.put("totalPage", String.valueOf(pages));
		result.put("previousPage", String.valueOf(Math.max(1, page - 1)));
		result.put("nextPage", String.valueOf(Math.min(Math.max(1, pages), page + 1)));
		return result;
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
