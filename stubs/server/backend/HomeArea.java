/*
 * Part of the replacement backend (see ReplacementServer): Home screen counters, messages, share info.
 * Tables: "messages" (a user's messages, each with a param object), "listens" and "pageViews" (one
 * record per listen of a shop's ads, per visit of a shop's page: shopID, time), "homeShare" (what Home
 * shares); a shop's followers are the channel part's "shopFans". Car owners do those in another app:
 * tests add them with event() and follow(); the company's operators send messages, so tests send a
 * user one with sendMessage().
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

public class HomeArea implements ReplacementServer.Area {

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
		server.on("message/getAlive", this::unread);
		server.on("message/pageQueryTodayMsg", this::messages);
		server.on("message/updateMSG", this::markRead);
		server.on("user/queryBaseData", this::baseData);
		server.on("user/queryListenedSum", this::listened);
		server.on("user/queryCollectedSum", this::collected);
		server.on("shop/queryPageView", this::pageView);
		server.on("user/queryShareInfo", this::shareInfo);
	}

	/** Records that a car owner did something to a shop now: table is "listens" or "pageViews". */
	public JSONObject event(String table, String shopID) {
		JSONObject record = new JSONObject(true);
		record.put("shopID", shopID);
		record.put("time", Db.now());
		return server.db.insert(table, record);
	}

	/** A car owner starts following a shop now (see ChannelArea.fans). */
	public JSONObject follow(String shopID, String accountID, String name) {
		JSONObject fan = new JSONObject(true);
		fan.put("shopID", shopID);
		fan.put("accountID", accountID);
		fan.put("name", name);
		fan.put("online", "1");
		fan.put("roleType", "0");
		fan.put("isDefaultGroup", "1");
		fan.put("createTime", Db.now());
		fan.put("coupons", "0");
		fan.put("shopPV", "0");
		return server.db.insert("shopFans", fan);
	}

	/** Sends a user a message (unread); param holds jumpType ("1" wallet, "2" message page, "3" share page) and the share fields. */
	public JSONObject sendMessage(String userID, String type, String content, JSONObject param) {
		JSONObject message = new JSONObject(true);
		message.put("id", server.db.nextId());
		message.put("userID", userID);
		message.put("type", type);
		message.put("msgContent", content);
		message.put("createTime", Db.now());
		message.put("updateTime", Db.now());
		message.put("isRead", "0");
		message.put("isImportant", "0");
		message.put("isValid", "1");
		message.put("param", param == null ? new JSONObject() : param);
		return server.db.insert("messages", message);
	}

	/** The user's shop id ("" when the user has no shop). */
	private String shopID(JSONObject user) {
		JSONObject shop = server.db.first("shops", "userID", user.getString("userID"));
		return shop == null ? "" : shop.getString("id");
	}

	private Object unread(Request request) {
		if (server.db.user(request.text("userID")) == null)
			return Reply.error("ME1004", "用户不存在");
		int count = 0;
		for (JSONObject message : server.db.where("messages", "userID", request.text("userID")))
			if ("0".equals(message.getString("isRead")))
				count++;
		JSONObject result = new JSONObject(true);
		result.put("count", String.valueOf(count));
		return Reply.ok(result);
	}

	/** The user's messages, newest first, one page of them. */
	private Object messages(Request request) {
		if (server.db.user(request.text("userID")) == null)
			return Reply.error("ME1004", "用户不存在");
		if (request.number("startPage", 0) < 1 || request.number("pageSize", 0) < 1)
			return Reply.error("ME1003", "分页参数不正确");
		List<JSONObject> all = server.db.where("messages", "userID", request.text("userID"));
		all.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")).reversed());
		return Reply.ok(Reply.page(all, request));
	}

	private Object markRead(Request request) {
		JSONObject message = server.db.first("messages", "id", request.text("id"));
		if (message == null)
			return Reply.error("ME1007", "消息不存在");
		message.put("isRead", "1");
		message.put("updateTime", Db.now());
		return Reply.ok("ok");
	}

	/** Balance, and the highest balance of all users (what Home's bar measures against). */
	private Object baseData(Request request) {
		JSONObject user = server.db.user(request.text("userID"));
		if (user == null)
			return Reply.error("ME1004", "用户不存在");
		int max = 1;
		JSONArray users = server.db.table("users");
		for (int i = 0; i < users.size(); i++)
			max = Math.max(max, users.getJSONObject(i).getIntValue("balance"));
		String shopID = shopID(user);
		JSONObject result = new JSONObject(true);
		result.put("balance", user.getIntValue("balance"));
		result.put("maxWealthCurrency", max);
		result.put("couponSum", String.valueOf(server.db.where("coupons", "shopID", shopID).size()));
		result.put("sloganSum", String.valueOf(server.db.where("slogans", "shopID", shopID).size()));
		return Reply.ok(result);
	}

	/** Listens of the shop's ads: in all, today, yesterday, and the busiest hour of day with its count. */
	private Object listened(Request request) {
		JSONObject user = server.db.user(request.text("userID"));
		if (user == null)
			return Reply.error("ME1004", "用户不存在");
		List<JSONObject> listens = server.db.where("listens", "shopID", shopID(user));
		int[] hours = new int[24];
		int busiest = 0;
		for (JSONObject listen : listens) {
			int hour = Integer.parseInt(listen.getString("time").substring(11, 13));
			if (++hours[hour] > hours[busiest])
				busiest = hour;
		}
		JSONObject result = new JSONObject(true);
		result.put("listenedSum", String.valueOf(listens.size()));
		result.put("todayListened", String.valueOf(Db.on(listens, "time", Db.day(0))));
		result.put("yesterdayListened", String.valueOf(Db.on(listens, "time", Db.day(1))));
		result.put("timeScope", String.format("%02d:00-%02d:00", busiest, busiest + 1));
		result.put("maxOfTimeScope", String.valueOf(hours[busiest]));
		return Reply.ok(result);
	}

	/** The shop's followers: in all, new today, new yesterday. */
	private Object collected(Request request) {
		JSONObject user = server.db.user(request.text("userID"));
		if (user == null)
			return Reply.error("ME1004", "用户不存在");
		List<JSONObject> follows = server.area(ChannelArea.class).fans(shopID(user));
		JSONObject result = new JSONObject(true);
		result.put("collectedSum", String.valueOf(follows.size()));
		result.put("todayCollected", String.valueOf(Db.on(follows, "createTime", Db.day(0))));
		result.put("yesterdayCollected", String.valueOf(Db.on(follows, "createTime", Db.day(1))));
		return Reply.ok(result);
	}

	private Object pageView(Request request) {
		if (server.db.first("shops", "id", request.text("shopID")) == null)
			return Reply.error("ME1006", "店铺不存在");
		List<JSONObject> views = server.db.where("pageViews", "shopID", request.text("shopID"));
		JSONObject result = new JSONObject(true);
		result.put("todayPV", String.valueOf(Db.on(views, "time", Db.day(0))));
		result.put("totalPV", String.valueOf(views.size()));
		return Reply.ok(result);
	}

	private Object shareInfo(Request request) {
		if (server.db.user(request.text("userID")) == null)
			return Reply.error("ME1004", "用户不存在");
		JSONArray share = server.db.table("homeShare");
		return share.isEmpty() ? Reply.error("ME1008", "没有分享内容") : Reply.ok(share.getJSONObject(0));
	}
}
