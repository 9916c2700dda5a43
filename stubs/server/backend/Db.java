/*
 * Part of the replacement backend (see ReplacementServer): what it stores, in memory,
 * starting from stubs/data/seed.json. Records are JSON objects, so each area keeps the
 * fields its endpoints answer with.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class Db {
	public static final String SEED = "stubs/data/seed.json";

	private JSONObject data;
	private int lastId;

	void load() {
		try {
			data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + SEED, e);
		}
		lastId = 1000;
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
}
