/*
 * Part of the replacement backend (see ReplacementServer): shops, images, nearby owners, store
 * management, business search. Shops are the records of table "shops" (the fields of
 * ShopExistInfo; isVerified "1" passed, "0" rejected, "2" waiting); an owner's ID card number and
 * photos are kept on his "users" record. Car owners' positions ("carOwners", GPS, with how many
 * days ago each was last seen) answer the nearby and this-week counts. The Dianping business
 * search, a third-party server, is answered from table "dianpingBusinesses".
 */
package backend;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopArea implements ReplacementServer.Area {

	/** How far (km) an owner counts as near a position. */
	static final double NEAR_KM = 3;
	static final String[] FORM = { "shopName", "summary", "address", "telephone", "registID", "certiURL", "doorPhotoURL" };
	static final String[] OWNER = { "idNumber", "idFrontURL", "idVersoURL", "idHoldURL" };

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
		server.on("shop/uploadImage", this::uploadImage);
		server.on("shop/createShop", this::createShop);
		server.on("shop/confirmLocation", this::confirmLocation);
		server.on("shop/queryUnPassShop", this::unPassShop);
		server.on("shop/resubmitShop", this::resubmitShop);
		server.on("shop/addShop", this::addShop);
		server.on("shop/deleteShop", this::deleteShop);
		server.on("user/queryNearBy", this::nearBy);
		server.on("user/queryCarInWeek", this::carInWeek);
		server.on("/v1/business/find_businesses", this::findBusinesses);
	}

	/** The operator's review of a shop: passed, or rejected with its reasons ("r1#r2"). */
	public void review(String shopId, boolean passed, String reason) {
		synchronized (server.db) {
			JSONObject shop = server.db.first("shops", "id", shopId);
			shop.put("isVerified", passed ? "1" : "0");
			shop.put("reason", passed ? "" : reason);
		}
	}

	private Object uploadImage(Request request) {
		if (request.files.isEmpty())
			return Reply.error("ME3001", "没有上传图片");
		JSONObject result = new JSONObject();
		result.put("url", server.db.store(request.files.values().iterator().next()));
		return Reply.ok(result);
	}

	private Object createShop(Request request) {
		JSONObject user = server.db.user(request.text("userID"));
		if (user == null)
			return Reply.error("ME2001", "用户不存在");
		for (String field : FORM)
			if (request.text(field).isEmpty())
				return Reply.error("ME2002", "店铺资料不完整");
		JSONObject shop = newShop(request.text("userID"));
		for (String field : FORM)
			shop.put(field, request.text(field));
		shop.put("longtitude", request.text("longtitude"));
		shop.put("latitude", request.text("latitude"));
		for (String field : OWNER)
			user.put(field, request.text(field));
		server.db.insert("shops", shop);
		return Reply.ok("ok");
	}

	private JSONObject newShop(String userID) {
		JSONObject shop = new JSONObject(true);
		shop.put("id", server.db.nextId());
		shop.put("userID", userID);
		shop.put("isVerified", "2");
		shop.put("isValid", "1");
		shop.put("reason", "");
		shop.put("createTime", Db.now());
		return shop;
	}

	/** Places the user's newest shop at the position sent. */
	private Object confirmLocation(Request request) {
		List<JSONObject> shops = server.db.where("shops", "userID", request.text("userID"));
		if (shops.isEmpty())
			return Reply.error("ME2003", "店铺不存在");
		JSONObject shop = shops.get(shops.size() - 1);
		shop.put("longtitude", request.text("longitude"));
		shop.put("latitude", request.text("latitude"));
		return Reply.ok("ok");
	}

	private List<JSONObject> rejectedShops(String userID) {
		List<JSONObject> rejected = new ArrayList<JSONObject>();
		for (JSONObject shop : server.db.where("shops", "userID", userID))
			if ("0".equals(shop.getString("isVerified")))
				rejected.add(shop);
		return rejected;
	}

	/** The user (as UnPassShopInfo) with his rejected shops. */
	private Object unPassShop(Request request) {
		JSONObject user = server.db.user(request.text("userID"));
		List<JSONObject> rejected = rejectedShops(request.text("userID"));
		if (user == null || rejected.isEmpty())
			return Reply.error("ME2004", "没有未通过审核的店铺");
		JSONObject result = new JSONObject(true);
		result.putAll(user);
		result.remove("password");
		result.put("id", user.getString("userID"));
		result.put("shops", rejected);
		return Reply.ok(result);
	}

	/** The corrected shop goes back to review. */
	private Object resubmitShop(Request request) {
		JSONObject user = server.db.user(request.text("userID"));
		List<JSONObject> rejected = rejectedShops(request.text("userID"));
		if (user == null || rejected.isEmpty())
			return Reply.error("ME2004", "没有未通过审核的店铺");
		for (String field : FORM)
			if (request.text(field).isEmpty())
				return Reply.error("ME2002", "店铺资料不完整");
		JSONObject shop = rejected.get(0);
		for (String field : FORM)
			shop.put(field, request.text(field));
		shop.put("isVerified", "2");
		shop.put("reason", "");
		for (String field : OWNER)
			user.put(field, request.text(field));
		return Reply.ok("ok");
	}

	/** Store management: a store with its licence photo ("certi"). */
	private Object addShop(Request request) {
		if (server.db.user(request.text("userID")) == null)
			return Reply.error("ME2001", "用户不存在");
		byte[] certi = request.files.get("certi");
		if (certi == null || request.text("shopName").isEmpty() || request.text("address").isEmpty())
			return Reply.error("ME2002", "店铺资料不完整");
		JSONObject shop = newShop(request.text("userID"));
		for (String field : new String[] { "shopName", "address", "registID", "longtitude", "latitude" })
			shop.put(field, request.text(field));
		shop.put("certiURL", server.db.store(certi));
		server.db.insert("shops", shop);
		return Reply.ok("ok");
	}

	private Object deleteShop(Request request) {
		JSONObject shop = server.db.first("shops", "id", request.text("id"));
		if (shop == null || !shop.getString("userID").equals(request.text("userID")))
			return Reply.error("ME2003", "店铺不存在");
		server.db.table("shops").remove(shop);
		return Reply.ok("ok");
	}

	/** Car owners within NEAR_KM of the position, seen at most maxDays ago. */
	private List<JSONObject> owners(Request request, int maxDays) {
		double longitude = Double.parseDouble(request.text("longitude"));
		double latitude = Double.parseDouble(request.text("latitude"));
		List<JSONObject> near = new ArrayList<JSONObject>();
		for (int i = 0; i < server.db.table("carOwners").size(); i++) {
			JSONObject owner = server.db.table("carOwners").getJSONObject(i);
			double km = GeoCoder.distanceKm(new LatLng(latitude, longitude), owner.getDoubleValue("latitude"),
					owner.getDoubleValue("longtitude"));
			if (km <= NEAR_KM && owner.getIntValue("seenDaysAgo") <= maxDays)
				near.add(owner);
		}
		return near;
	}

	private Object nearBy(Request request) {
		List<Map<String, String>> result = new ArrayList<Map<String, String>>();
		for (JSONObject owner : owners(request, Integer.MAX_VALUE)) {
			Map<String, String> info = new LinkedHashMap<String, String>();
			for (String field : new String[] { "accountID", "longtitude", "latitude" })
				info.put(field, owner.getString(field));
			result.add(info);
		}
		return Reply.ok(result);
	}

	private Object carInWeek(Request request) {
		return Reply.ok(String.valueOf(owners(request, 7).size()));
	}

	/** Dianping's business search: by city (with or without "市") and a keyword in the name. */
	private Object findBusinesses(Request request) {
		String city = request.text("city").replace("市", "");
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject business : server.db.where("dianpingBusinesses", "city", city))
			if (business.getString("name").contains(request.text("keyword")))
				found.add(business);
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		reply.put("status", "OK");
		reply.put("count", found.size());
		reply.put("businesses", found);
		return reply;
	}
}
