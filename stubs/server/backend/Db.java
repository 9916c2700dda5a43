/*
 * Part of the replacement backend (see ReplacementServer): what it stores, in memory,
 * starting from stubs/data/seed.json and the tables each area adds in stubs/data/seed-*.json.
 * Records are JSON objects, so each area keeps the fields its endpoints answer with.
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
import java.util.ArrayList;
import java.util.List;

public class Db {
	public static final String SEED = "stubs/data/seed.json";

	private JSONObject data;
	private int lastId;

	void load() {
		data = read(Paths.get(SEED));
		try (DirectoryStream<Path> more = Files.newDirectoryStream(Paths.get(SEED).getParent(), "seed-*.json")) {
			for (Path file : more) {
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

	/**
	 * Takes a paid action's cost (in the same unit as a user's "balance") and records it in
	 * "costRecords" (inOrOut "0" = expense). Returns false, taking nothing, when the balance is too low.
	 */
	public synchronized boolean charge(String userID, int amount, String describe) {
		JSONObject user = first("users", "userID", userID);
		if (user == null || user.getIntValue("balance") < amount)
			return false;
		user.put("balance", user.getIntValue("balance") - amount);
		JSONObject record = new JSONObject(true);
		record.put("id", nextId());
		record.put("userID", userID);
		record.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
		record.put("describe", describe);
		record.put("wealthCurrency", String.valueOf(amount));
		record.put("inOrOut", "0");
		record.put("isValid", "1");
		insert("costRecords", record);
		return true;
	}
}
