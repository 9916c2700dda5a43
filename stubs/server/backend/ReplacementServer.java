/*
 * Replacement for the app's backend (the company's server can't be had here): a small
 * in-memory HTTP server, started in the same JVM as the app, answering the /MyShop/...
 * endpoints the app posts to in the JSON shape its beans parse. stubs/hosts maps every host
 * name the app uses to the address this server binds, port 80, and port 443 for the requests the
 * app sends over HTTPS, with the certificate in stubs/backend.p12 (the test JVM trusts it: pom.xml).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ReplacementServer {

	/** One part of the backend: registers the endpoints it answers. */
	public interface Area {
		void register(ReplacementServer server);
	}

	/** Answers one path. Returns a Reply, or any other object to send as it is in JSON. */
	public interface Endpoint {
		Object handle(Request request) throws Exception;
	}

	/** The host name the app posts to; the server binds the address it resolves to. */
	public static final String HOST = "app2.shop.example";

	private static ReplacementServer running;

	private final HttpServer http;
	private final HttpsServer https;
	private final Map<String, Endpoint> endpoints = new LinkedHashMap<String, Endpoint>();
	private final List<Area> areas = new ArrayList<Area>();
	private final AtomicInteger inFlight = new AtomicInteger();
	private final List<String> log = new ArrayList<String>();
	private final List<String> overTls = new ArrayList<String>();
	public final Db db = new Db();

	private ReplacementServer() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), 80), 50);
		http.createContext("/", this::serve);
		http.setExecutor(Executors.newCachedThreadPool());
		https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(HOST), 443), 50);
		https.setHttpsConfigurator(new HttpsConfigurator(tls()));
		https.createContext("/", this::serve);
		https.setExecutor(Executors.newCachedThreadPool());
		areas.add(new UserArea());
		areas.add(new HomeArea());
		areas.add(new ShopArea());
		areas.add(new AdArea());
		areas.add(new ChannelArea());
		areas.add(new WalletArea());
		areas.add(new MineArea());
		for (Area area : areas)
			area.register(this);
		on(Db.FILE_PATH, this::file);
		reset();
		http.start();
		https.start();
	}

	/** The server's TLS context: its key and certificate (every host name of stubs/hosts), password "backend". */
	private static SSLContext tls() throws IOException {
		try (FileInputStream in = new FileInputStream("stubs/backend.p12")) {
			KeyStore store = KeyStore.getInstance("PKCS12");
			store.load(in, "backend".toCharArray());
			KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keys.init(store, "backend".toCharArray());
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(keys.getKeyManagers(), null, null);
			return context;
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
	}

	/** Starts the server once per JVM and returns it. */
	public static synchronized ReplacementServer start() {
		if (running == null) {
			try {
				running = new ReplacementServer();
			} catch (IOException e) {
				throw new IllegalStateException("the replacement server could not bind ports 80 and 443 at " + HOST, e);
			}
		}
		return running;
	}

	/** Drops everything stored and loads the seed data again. */
	public void reset() {
		synchronized (db) {
			db.load();
			log.clear();
			overTls.clear();
		}
	}

	public void on(String path, Endpoint endpoint) {
		endpoints.put(path, endpoint);
	}

	@SuppressWarnings("unchecked")
	public <T extends Area> T area(Class<T> type) {
		for (Area area : areas)
			if (type.isInstance(area))
				return (T) area;
		return null;
	}

	/** Number of requests received and not yet answered. */
	public int inFlight() {
		return inFlight.get();
	}

	/** The paths requested since the last reset, oldest first. */
	public List<String> requested() {
		synchronized (db) {
			return new ArrayList<String>(log);
		}
	}

	/** Whether the path was requested over HTTPS since the last reset. */
	public boolean overTls(String path) {
		synchronized (db) {
			return overTls.contains(path);
		}
	}

	/** A file of table "files" (see Db.store): its content, or for a seed record the file in stubs/data it names. */
	private Object file(Request request) throws IOException {
		JSONObject file = db.file(request.text("id"));
		if (file == null)
			return Reply.status(404, "no such file");
		byte[] content = file.containsKey("path") ? Files.readAllBytes(Paths.get(file.getString("path")))
				: Base64.getDecoder().decode(file.getString("content"));
		return Reply.bytes(file.getString("type"), content);
	}

	private void serve(HttpExchange exchange) throws IOException {
		inFlight.incrementAndGet();
		try {
			Request request = Request.read(exchange);
			Object answer;
			// One lock, the Db's, for the whole store: endpoints and the helpers tests call take it.
			synchronized (db) {
				log.add(request.path);
				if (exchange instanceof HttpsExchange)
					overTls.add(request.path);
				Endpoint endpoint = endpoints.get(request.path);
				if (endpoint == null) {
					answer = Reply.status(404, "no such endpoint: " + request.path);
				} else {
					String refused = Signature.check(request);
					answer = refused != null ? Reply.error(refused, "签名错误") : endpoint.handle(request);
				}
			}
			Reply reply = answer instanceof Reply ? (Reply) answer : Reply.json(answer);
			exchange.getResponseHeaders().set("Content-Type", reply.contentType);
			// Each answer closes its connection: the app's HTTP client keeps idle connections, which
			// this server drops after a while, and a POST sent on a dropped one is never retried.
			exchange.getResponseHeaders().set("Connection", "close");
			exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(reply.body);
			}
		} catch (Exception e) {
			e.printStackTrace();
			byte[] body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(500, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		} finally {
			exchange.close();
			inFlight.decrementAndGet();
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	static String decode(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	static String toJson(Object o) {
		return JSON.toJSONString(o);
	}
}
