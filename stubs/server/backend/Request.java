/* Part of the replacement backend (see ReplacementServer): one request, its form fields and files. */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
	public final String method;
	public final String host;
	/** The path after /MyShop/, with repeated slashes collapsed; other pages keep their full path. */
	public final String path;
	/** The raw query string, undecoded ("" when there is none). */
	public final String query;
	public final Map<String, String> params = new LinkedHashMap<String, String>();
	public final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();

	private Request(String method, String host, String path, String query) {
		this.method = method;
		this.host = host;
		this.path = path;
		this.query = query == null ? "" : query;
	}

	static Request read(HttpExchange exchange) throws IOException {
		String rawPath = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
		String path = rawPath.startsWith("/MyShop/") ? rawPath.substring("/MyShop/".length()) : rawPath;
		String host = exchange.getRequestHeaders().getFirst("Host");
		Request request = new Request(exchange.getRequestMethod(), host == null ? "" : host.replaceAll(":.*", ""),
				ReplacementServer.decode(path), exchange.getRequestURI().getRawQuery());
		request.form(request.query);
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

	/** The field, or "" when it was not sent. */
	public String text(String name) {
		String value = params.get(name);
		return value == null ? "" : value;
	}
}
