/* Part of the replacement backend (see ReplacementServer): coupons, receipts, balance, cost records, the pay page stand-in. */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "coupons" (per shop: name, type "0" discount / "1" cash / "2" gift with its discount, value or
 * gift, number to give out, limitValue, createTime, endTime, closed "1" once the shop closed it),
 * "couponReceipts" (couponID, shopID, receiveTime: one record per coupon received by a car owner, which
 * happens in another app, so only tests add them) and "costRecords" (userID, createTime, describe,
 * wealthCurrency, inOrOut "0" expense / "1" income; Db.charge adds the expenses). The pay page on
 * pay.example is a billing service: its stand-in cannot read the RSA-encrypted order and answers unpaid.
 */
public class WalletArea implements ReplacementServer.Area {

	static final String TIME = "yyyy-MM-dd HH:mm:ss";
	static final String PAY_PAGE = "/index.php/consume";

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
		server.on("coupon/queryCoupons", this::coupons);
		server.on("coupon/queryCouponDetail", this::couponDetail);
		server.on("coupon/pageQueryReceiveCoupon", this::receipts);
		server.on("coupon/addCoupon", this::addCoupon);
		server.on("coupon/updateCouponStatus", this::closeCoupon);
		server.on("coupon/queryReceiveCoupon", this::receiveSums);
		server.on("costRecord/queryInOrOut", this::inOrOut);
		server.on("costRecord/pageQueryCostRecord", this::costRecords);
		server.on(PAY_PAGE, this::payPage);
	}

	/** A car owner received the coupon at that time ("yyyy-MM-dd HH:mm:ss"). */
	public JSONObject addReceipt(String couponID, String receiveTime) {
		JSONObject coupon = server.db.first("coupons", "id", couponID);
		if (coupon == null)
			throw new IllegalArgumentException("no coupon " + couponID);
		JSONObject receipt = new JSONObject(true);
		receipt.put("couponID", couponID);
		receipt.put("shopID", coupon.getString("shopID"));
		receipt.put("receiveTime", receiveTime);
		return server.db.insert("couponReceipts", receipt);
	}

	/** A payment was made: adds the amount to the user's balance and records it as income. */
	public JSONObject credit(String userID, int amount, String describe) {
		synchronized (server.db) {
			JSONObject user = server.db.user(userID);
			if (user == null)
				throw new IllegalArgumentException("no user " + userID);
			user.put("balance", user.getIntValue("balance") + amount);
			return server.db.costRecord(userID, amount, describe, "1");
		}
	}

	/** "0" giving out, "1" expired, "2" all given out, "3" closed by the shop. */
	String provideStatus(JSONObject coupon) {
		if ("1".equals(coupon.getString("closed")))
			return "3";
		if (time(coupon.getString("endTime")) <= System.currentTimeMillis())
			return "1";
		if (server.db.where("couponReceipts", "couponID", coupon.getString("id")).size() >= coupon.getIntValue("number"))
			return "2";
		return "0";
	}

	private static long time(String text) {
		try {
			return new SimpleDateFormat(TIME).parse(text).getTime();
		} catch (ParseException e) {
			throw new IllegalStateException("bad stored time " + text, e);
		}
	}

	private Object coupons(Request request) {
		List<JSONObject> found = server.db.where("coupons", "shopID", request.text("shopID"));
		found.sort(Comparator.comparing((JSONObject c) -> c.getString("createTime")).reversed());
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject coupon : found) {
			String status = provideStatus(coupon);
			if (!request.text("provideStatus").isEmpty() && !request.text("provideStatus").equals(status))
				continue;
			JSONObject item = new JSONObject(true);
			for (String field : new String[] { "id", "name", "type", "discount", "value", "endTime", "limitValue" })
				item.put(field, coupon.getString(field));
			item.put("provideStatus", status);
			long left = time(coupon.getString("endTime")) - System.currentTimeMillis();
			item.put("intervalTime", String.valueOf(Math.max(0, (left + 86399999L) / 86400000L)));
			list.add(item);
		}
		return Reply.ok(list);
	}

	private Object couponDetail(Request request) {
		JSONObject coupon = server.db.first("coupons", "id", request.text("id"));
		if (coupon == null)
			return Reply.error("1", "优惠券不存在");
		JSONObject result = new JSONObject(true);
		for (String field : new String[] { "type", "discount", "value", "gift", "name", "number", "limitValue",
				"createTime", "endTime", "shopID" })
			result.put(field, coupon.getString(field));
		return Reply.ok(result);
	}

	/** The coupon's receipts counted per day, newest day first, one page of days; with the coupon's total. */
	private Object receipts(Request request) {
		List<JSONObject> all = server.db.where("couponReceipts", "couponID", request.text("couponID"));
		Map<String, Integer> perDay = new LinkedHashMap<String, Integer>();
		int total = 0;
		for (JSONObject receipt : all) {
			if (!receipt.getString("shopID").equals(request.text("shopID")))
				continue;
			perDay.merge(receipt.getString("receiveTime").split(" ")[0], 1, Integer::sum);
			total++;
		}
		List<String> days = new ArrayList<String>(perDay.keySet());
		days.sort(Comparator.reverseOrder());
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (String day : days) {
			JSONObject row = new JSONObject(true);
			row.put("time", day);
			row.put("receiveSum", String.valueOf(perDay.get(day)));
			rows.add(row);
		}
		JSONObject result = new JSONObject(true);
		result.put("pageQueryReceiveCoupon", Reply.page(rows, request));
		JSONObject each = new JSONObject(true);
		each.put("EachReceiveSum", String.valueOf(total));
		result.put("queryEachReceiveSum", each);
		return Reply.ok(result);
	}

	private Object addCoupon(Request request) {
		if (server.db.first("shops", "id", request.text("shopID")) == null)
			return Reply.error("1", "店铺不存在");
		String type = request.text("type");
		String[] valueField = { "discount", "value", "gift" };
		int typeIndex = "0".equals(type) ? 0 : "1".equals(type) ? 1 : "2".equals(type) ? 2 : -1;
		if (typeIndex < 0)
			return Reply.error("1", "卡券类型不正确");
		String typeValue = request.text(valueField[typeIndex]).trim();
		long endTime = request.number("endTime", 0) * 1000L;
		if (request.text("name").trim().isEmpty() || typeValue.isEmpty() || request.number("number", 0) <= 0
				|| request.number("limitValue", -1) < 0)
			return Reply.error("1", "卡券信息不完整");
		if (endTime <= System.currentTimeMillis())
			return Reply.error("1", "结束时间不能早于今天");
		JSONObject coupon = new JSONObject(true);
		coupon.put("id", server.db.nextId());
		coupon.put("shopID", request.text("shopID"));
		coupon.put("name", request.text("name").trim());
		coupon.put("type", type);
		coupon.put("discount", typeIndex == 0 ? typeValue : "");
		coupon.put("value", typeIndex == 1 ? typeValue : "");
		coupon.put("gift", typeIndex == 2 ? typeValue : "");
		coupon.put("number", String.valueOf(request.number("number", 0)));
		coupon.put("limitValue", String.valueOf(request.number("limitValue", 0)));
		coupon.put("createTime", Db.now());
		coupon.put("endTime", new SimpleDateFormat(TIME).format(new Date(endTime)));
		coupon.put("closed", "0");
		server.db.insert("coupons", coupon);
		return Reply.ok(coupon.getString("id"));
	}

	/** Closes a coupon that is being given out, for good. */
	private Object closeCoupon(Request request) {
		JSONObject coupon = server.db.first("coupons", "id", request.text("id"));
		if (coupon == null)
			return Reply.error("1", "优惠券不存在");
		if (!"0".equals(provideStatus(coupon)))
			return Reply.error("1", "优惠券不在发放中");
		coupon.put("closed", "1");
		return Reply.ok("");
	}

	/** The shop's receipts in all and today. */
	private Object receiveSums(Request request) {
		List<JSONObject> all = server.db.where("couponReceipts", "shopID", request.text("shopID"));
		JSONObject result = new JSONObject(true);
		result.put("ReceiveCouponSum", String.valueOf(all.size()));
		result.put("todayReceiveCoupon", String.valueOf(Db.on(all, "receiveTime", Db.day(0))));
		return Reply.ok(result);
	}

	/** The user's cost records of a month given as "yyyyMM", newest first. */
	private List<JSONObject> monthRecords(Request request) {
		String date = request.text("date");
		List<JSONObject> found = new ArrayList<JSONObject>();
		if (!date.matches("\\d{6}"))
			return found;
		String month = date.substring(0, 4) + "-" + date.substring(4);
		for (JSONObject record : server.db.where("costRecords", "userID", request.text("userID")))
			if (record.getString("createTime").startsWith(month))
				found.add(record);
		found.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
		return found;
	}

	private Object inOrOut(Request request) {
		if (server.db.user(request.text("userID")) == null || !request.text("date").matches("\\d{6}"))
			return Reply.error("1", "参数不正确");
		long expend = 0, income = 0;
		for (JSONObject record : monthRecords(request)) {
			if ("1".equals(record.getString("inOrOut")))
				income += record.getLongValue("wealthCurrency");
			else
				expend += record.getLongValue("wealthCurrency");
		}
		JSONObject result = new JSONObject(true);
		result.put("expend", String.valueOf(expend));
		result.put("income", String.valueOf(income));
		return Reply.ok(result);
	}

	private Object costRecords(Request request) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (JSONObject record : monthRecords(request)) {
			JSONObject row = new JSONObject(true);
			for (String field : new String[] { "createTime", "describe", "wealthCurrency", "icon", "isValid", "inOrOut" })
				row.put(field, record.getString(field));
			rows.add(row);
		}
		return Reply.ok(Reply.page(rows, request));
	}

	/**
	 * Stand-in of the billing service's pay page: the order travels RSA-encrypted in "sign" and only the
	 * billing service holds the key, so it shows that the order could not be read and that nothing was
	 * paid. It never credits a balance and never calls the order's callbackURL.
	 */
	private Object payPage(Request request) {
		boolean signed = !request.text("sign").isEmpty();
		return Reply.html("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>支付</title></head>"
				+ "<body style=\"font-family:sans-serif;color:#222;background:#fff;padding:16px\">"
				+ "<h2>声财充值</h2>"
				+ "<p>" + (signed ? "收到加密订单，支付服务替身无法读取金额。" : "没有订单。") + "</p>"
				+ "<p>金额：未知</p>"
				+ "<p id=\"state\">支付状态：未支付</p>"
				+ "<p>这是支付服务的替身页面：不能付款，余额不变。</p>"
				+ "</body></html>");
	}
}
