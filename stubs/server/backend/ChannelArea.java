/* Part of the replacement backend (see ReplacementServer): micro-channel application, programs, fans, voice messages. */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tables: "channels" (one application per account: number, name, nickname, checkStatus "0" pending,
 * "1" rejected, "2" passed, checkRemark = reasons joined by "#"), "channelRadios" (programs sent, url =
 * the voice file, kept by Db.store), "channelListens" (radioID, listenerAccountID, createTime),
 * "channelFavours" (receiverAccountID, senderAccountID, createTime) and "shopFans" (the drivers
 * following a shop).
 */
public class ChannelArea implements ReplacementServer.Area {

	/** Fee of a channel application, in the unit of a user's balance (below it Home says "我要充值"). */
	public static final int APPLICATION_FEE = 10000;
	/** Programs a channel may send per day. */
	public static final int RADIOS_PER_DAY = 3;

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
		server.on("channel/queryChannelDetail", this::detail);
		server.on("channel/applyMicroChannel", this::apply);
		server.on("channel/pageQueryChannelRadio", this::programs);
		server.on("channel/queryChannelRadioListenedSum", this::listenedSum);
		server.on("channel/queryYesInfoTodayFavour", this::favours);
		server.on("channel/queryChannelRadioCountByDate", this::countByDate);
		server.on("channel/queryMyFansDetails", this::fansDetails);
		server.on("channel/addChannelRadio", this::addRadio);
	}

	/** Reviews the application of the channel with this number: passed, or rejected with its reasons. */
	public void review(String number, boolean passed, String... reasons) {
		synchronized (server.db) {
			JSONObject channel = server.db.first("channels", "number", number);
			if (channel == null)
				throw new IllegalArgumentException("no channel " + number);
			channel.put("checkStatus", passed ? "2" : "1");
			channel.put("checkRemark", passed ? "" : String.join("#", reasons));
		}
	}

	/** The drivers following a shop (also its "collected" count on Home). */
	public List<JSONObject> fans(String shopID) {
		return server.db.where("shopFans", "shopID", shopID);
	}

	private Object detail(Request request) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		JSONObject channel = server.db.first("channels", "accountID", request.text("accountID"));
		if (channel != null) {
			JSONObject item = new JSONObject(true);
			for (String field : new String[] { "accountID", "catalogID", "catalogName", "checkRemark", "checkStatus",
					"chiefAnnouncerIntr", "cityCode", "cityName", "idx", "introduction", "logoURL", "name", "number" })
				item.put(field, channel.get(field));
			list.add(item);
		}
		JSONObject result = new JSONObject(true);
		result.put("count", String.valueOf(list.size()));
		result.put("list", list);
		return Reply.ok(result);
	}

	private Object apply(Request request) {
		JSONObject shop = server.db.first("shops", "id", request.text("shopID"));
		JSONObject user = shop == null ? null : server.db.user(shop.getString("userID"));
		if (user == null)
			return Reply.error("1", "店铺不存在");
		String number = request.text("channelNumber");
		JSONObject channel = server.db.first("channels", "accountID", user.getString("accountID"));
		JSONObject taken = server.db.first("channels", "number", number);
		if (taken != null && taken != channel)
			return Reply.error("2", "频道编号已被使用");
		if (channel != null && !"1".equals(channel.getString("checkStatus")))
			return Reply.error("3", "频道已经申请过了");
		if (channel == null) {
			if (!server.db.charge(user.getString("userID"), APPLICATION_FEE, "开通群发频道"))
				return Reply.error("X1000", "余额不足，开通群发频道需要" + APPLICATION_FEE + "财富币，请先充值");
			channel = new JSONObject(true);
			channel.put("id", server.db.nextId());
			channel.put("accountID", user.getString("accountID"));
			channel.put("idx", server.db.table("channels").size());
			server.db.insert("channels", channel);
		}
		channel.put("shopID", shop.getString("id"));
		channel.put("number", number);
		channel.put("name", request.text("channelName"));
		channel.put("nickname", request.text("nickname"));
		channel.put("introduction", request.text("channelIntroduction"));
		channel.put("chiefAnnouncerIntr", request.text("chiefAnnouncerIntr"));
		channel.put("keyWords", request.text("channelKeyWords"));
		channel.put("cityName", shop.getString("city"));
		channel.put("checkStatus", "0");
		channel.put("checkRemark", "");
		channel.put("createTime", Db.now());
		return Reply.ok("您的频道申请已经提交，请等待审核");
	}

	private Object programs(Request request) {
		List<JSONObject> radios = server.db.where("channelRadios", "accountID", request.text("accountID"));
		radios.sort((a, b) -> b.getString("sendTime").compareTo(a.getString("sendTime")));
		int pageSize = Math.max(1, request.number("pageSize", 10));
		int from = (Math.max(1, request.number("startPage", 1)) - 1) * pageSize;
		List<JSONObject> records = new ArrayList<JSONObject>();
		for (int i = from; i < radios.size() && i < from + pageSize; i++) {
			JSONObject radio = radios.get(i);
			JSONObject record = new JSONObject(true);
			for (String field : new String[] { "id", "channelNumber", "keyWord", "url", "currentFollower", "status",
					"sendTime", "isValid", "createTime", "updateTime" })
				record.put(field, radio.get(field));
			record.put("listenedFollower", listeners(radio.getString("id")));
			records.add(record);
		}
		JSONObject result = new JSONObject(true);
		result.put("totalCount", radios.size());
		result.put("pageSize", pageSize);
		result.put("records", records);
		return Reply.ok(result);
	}

	/** Distinct drivers who listened to a program. */
	private int listeners(String radioID) {
		Set<String> who = new HashSet<String>();
		for (JSONObject listen : server.db.where("channelListens", "radioID", radioID))
			who.add(listen.getString("listenerAccountID"));
		return who.size();
	}

	private Object listenedSum(Request request) {
		List<JSONObject> listens = new ArrayList<JSONObject>();
		for (JSONObject radio : server.db.where("channelRadios", "accountID", request.text("accountID")))
			listens.addAll(server.db.where("channelListens", "radioID", radio.getString("id")));
		JSONObject result = new JSONObject(true);
		result.put("todayChannelRadioListened", String.valueOf(Db.on(listens, "createTime", Db.day(0))));
		result.put("totalChannelRadioListened", String.valueOf(listens.size()));
		return Reply.ok(result);
	}

	private Object favours(Request request) {
		List<JSONObject> all = server.db.where("channelFavours", "receiverAccountID", request.text("receiverAccountID"));
		JSONObject result = new JSONObject(true);
		result.put("todayFavour", Db.on(all, "createTime", Db.day(0)));
		result.put("totalFavour", all.size());
		return Reply.ok(result);
	}

	private int sentOn(String accountID, String date) {
		return Db.on(server.db.where("channelRadios", "accountID", accountID), "sendTime", date);
	}

	private Object countByDate(Request request) {
		String date = request.text("date").isEmpty() ? Db.day(0) : request.text("date");
		JSONObject result = new JSONObject(true);
		result.put("currentCount", sentOn(request.text("accountID"), date));
		result.put("channelRadioEverydayCount", RADIOS_PER_DAY);
		return Reply.ok(result);
	}

	private Object fansDetails(Request request) {
		List<JSONObject> result = new ArrayList<JSONObject>();
		JSONObject channel = server.db.first("channels", "number", request.text("groupID"));
		if (channel == null || !request.text("shopID").equals(channel.getString("shopID")))
			return Reply.ok(result);
		for (JSONObject fan : fans(request.text("shopID"))) {
			JSONObject item = new JSONObject(true);
			for (String field : new String[] { "accountID", "online", "roleType", "isDefaultGroup", "name",
					"createTime", "coupons", "shopPV" })
				item.put(field, fan.getString(field));
			int listened = 0;
			for (JSONObject listen : server.db.where("channelListens", "listenerAccountID", fan.getString("accountID")))
				if (channel.getString("number").equals(listen.getString("channelNumber")))
					listened++;
			item.put("listenAD", String.valueOf(listened));
			result.add(item);
		}
		return Reply.ok(result);
	}

	private Object addRadio(Request request) {
		String accountID = request.text("accountID");
		JSONObject channel = server.db.first("channels", "accountID", accountID);
		if (channel == null || !"2".equals(channel.getString("checkStatus"))
				|| !channel.getString("number").equals(request.text("channelNumber")))
			return Reply.error("1", "频道未开通");
		if (sentOn(accountID, Db.day(0)) >= RADIOS_PER_DAY)
			return Reply.error("2", "今日的机会已经用完了");
		byte[] voice = request.files.get("file");
		if (voice == null || voice.length == 0)
			return Reply.error("3", "录音内容不能为空");
		int online = 0;
		for (JSONObject fan : fans(channel.getString("shopID")))
			if ("1".equals(fan.getString("online")))
				online++;
		String id = server.db.nextId();
		int seconds = (int) (System.currentTimeMillis() / 1000);
		JSONObject radio = new JSONObject(true);
		radio.put("id", id);
		radio.put("accountID", accountID);
		radio.put("channelNumber", channel.getString("number"));
		radio.put("keyWord", request.text("keyWord"));
		radio.put("url", server.db.store(voice));
		radio.put("interval", request.text("interval"));
		radio.put("currentFollower", online);
		radio.put("status", online > 0 ? 1 : 0);
		radio.put("sendTime", Db.now());
		radio.put("isValid", 1);
		radio.put("createTime", seconds);
		radio.put("updateTime", seconds);
		server.db.insert("channelRadios", radio);
		return Reply.ok("ok");
	}

}
