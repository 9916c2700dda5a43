/*
 * Part of the replacement backend (see ReplacementServer): what it stores, in memory,
 * starting from stubs/data/seed.json and the tables each area adds in stubs/data/seed-*.json.
 * Records are JSON objects, so each area keeps the fields its endpoints answer with.
 * Table "files" holds the uploaded files (see store); a seed file record names its file in stubs/data.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Db {
	public static final String SEED = "stubs/data/seed.json";
	/** Where stored files are served (by ReplacementServer), with "?id=" and the file's id. */
	static final String FILE_PATH = "upload/file";

	private JSONObject data;
	private int lastId;

	void load() {
		data = read(Paths.get(SEED));
		try (DirectoryStream<Path> more = Files.newDirectoryStream(Paths.get(SEED).getParent(), "seed-*.json")) {
			List<Path> files = new ArrayList<Path>();
			more.forEach(files::add);
			Collections.sort(files);
			for (Path file : files) {
				JSONObject tables = read(file);
				for (String name : tables.keySet())
					table(name).addAll(tables.getJSONArray(name));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		lastId = 1000;
	}

	private static JSONObject read(Path file) {
		try {
			return JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + file, e);
		}
	}

	/** A table of records; created empty the first time it is asked for. */
	public synchronized JSONArray table(String name) {
		JSONArray table = data.getJSONArray(name);
		if (table == null) {
			table = new JSONArray();
			data.put(name, table);
		}
		return table;
	}

	/** The records of a table whose field equals the value. */
	public synchronized List<JSONObject> where(String table, String field, Object value) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int i = 0; i < table(table).size(); i++) {
			JSONObject record = table(table).getJSONObject(i);
			if (String.valueOf(value).equals(record.getString(field)))
				found.add(record);
		}
		return found;
	}

	public JSONObject first(String table, String field, Object value) {
		List<JSONObject> found = where(table, field, value);
		return found.isEmpty() ? null : found.get(0);
	}

	public synchronized JSONObject insert(String table, JSONObject record) {
		table(table).add(record);
		return record;
	}

	/** A new id, unique in this run. */
	public synchronized String nextId() {
		return String.valueOf(++lastId);
	}

	/** A user's record, or null. */
	public JSONObject user(String userID) {
		return first("users", "userID", userID);
	}

	/**
	 * Takes a paid action's cost (in the same unit as a user's "balance") and records it in
	 * "costRecords" (inOrOut "0" = expense). Returns false, taking nothing, when the balance is too low.
	 */
	public synchronized boolean charge(String userID, int amount, String describe) {
		JSONObject user = user(userID);
		if (user == null || user.getIntValue("balance") < amount)
			return false;
		user.put("balance", user.getIntValue("balance") - amount);
		costRecord(userID, amount, describe, "0");
		return true;
	}

	/** Records a change of a user's balance in "costRecords": inOrOut "0" expense, "1" income. */
	public synchronized JSONObject costRecord(String userID, int amount, String describe, String inOrOut) {
		JSONObject record = new JSONObject(true);
		record.put("id", nextId());
		record.put("userID", userID);
		record.put("createTime", now());
		record.put("describe", describe);
		record.put("wealthCurrency", String.valueOf(amount));
		record.put("inOrOut", inOrOut);
		record.put("isValid", "1");
		return insert("costRecords", record);
	}

	/**
	 * Keeps an uploaded file in table "files" (id, type, content in base64) and returns the URL it
	 * is served at. The type is told by the file's first bytes: the app uploads pictures (PNG or
	 * JPEG) and AMR recordings.
	 */
	public synchronized String store(byte[] content) {
		String head = new String(content, 0, Math.min(6, content.length), StandardCharsets.ISO_8859_1);
		JSONObject file = new JSONObject(true);
		file.put("id", nextId());
		file.put("type", head.startsWith("\u0089PNG") ? "image/png" : head.startsWith("#!AMR") ? "audio/amr" : "image/jpeg");
		file.put("content", Base64.getEncoder().encodeToString(content));
		insert("files", file);
		return url(file.getString("id"));
	}

	/** The URL a file of table "files" is served at. */
	static String url(String fileID) {
		return "http://" + ReplacementServer.HOST + "/MyShop/" + FILE_PATH + "?id=" + fileID;
	}

	/** The record of a stored file, by its id or by the URL store() gave. */
	public JSONObject file(String idOrUrl) {
		return first("files", "id", idOrUrl.replaceAll(".*[?&]id=", ""));
	}

	/** The time now, as records keep it ("yyyy-MM-dd HH:mm:ss"). */
	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** The date ("yyyy-MM-dd") of the day that many days ago. */
	static String day(int daysAgo) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
	}

	/** How many of the records have their time field on that day ("yyyy-MM-dd"). */
	static int on(List<JSONObject> records, String timeField, String day) {
		int n = 0;
		for (JSONObject record : records)
			if (record.getString(timeField).startsWith(day))
				n++;
		return n;
	}
}
