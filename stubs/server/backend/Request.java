/* Part of the replacement backend (see ReplacementServer): one request, its form fields and files. */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
	/** The path after /MyShop/, with repeated slashes collapsed; other pages keep their full path. */
	public final String path;
	public final Map<String, String> params = new LinkedHashMap<String, String>();
	public final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();

	private Request(String path) {
		this.path = path;
	}

	static Request read(HttpExchange exchange) throws IOException {
		String rawPath = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
		String path = rawPath.startsWith("/MyShop/") ? rawPath.substring("/MyShop/".length()) : rawPath;
		Request request = new Request(ReplacementServer.decode(path));
		request.form(exchange.getRequestURI().getRawQuery());
		byte[] body = ReplacementServer.readAll(exchange.getRequestBody());
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			Multipart.parse(body, type, request.params, request.files);
		} else {
			request.form(new String(body, StandardCharsets.UTF_8));
		}
		return request;
	}

	private void form(String encoded) {
		if (encoded == null || encoded.isEmpty())
			return;
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			if (eq < 0)
				params.put(ReplacementServer.decode(pair), "");
			else
				params.put(ReplacementServer.decode(pair.substring(0, eq)), ReplacementServer.decode(pair.substring(eq + 1)));
		}
	}

	public String param(String name) {
		return params.get(name);
	}

	/** The field as a whole number (spaces around it left out), or otherwise when it is not one. */
	public int number(String name, int otherwise) {
		try {
			return Integer.parseInt(text(name).trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	/** The field, or "" when it was not sent. */
	public String text(String name) {
		String value = params.get(name);
		return value == null ? "" : value;
	}
}
