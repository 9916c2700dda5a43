/* Part of the replacement backend (see ReplacementServer): slogans, recordings, text filter, release data, targeting. */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Tables: "slogans" (a shop's ads: type "0" guanming, a spoken title of up to 6 characters, with one
 * spoken recording; "1" weibiao, a slogan with up to 6 recordings), "radios" (the recordings:
 * activateStatus 0 off, 1 on, 3 in review, 4 rejected; auditingStatus 0 pending, 1 passed, 2 rejected;
 * reason = the rejection reasons joined by "#"; url = the uploaded file, kept by Db.store, none for a
 * spoken one), "radioReleases" (listens and saves of a recording per day), "putDetails" (a shop's
 * targeting options and fees; shopID "0" holds the defaults) and "adSamples" (a sample of each ad type).
 * A recording's icon is the seed file "radio-icon-" + its activateStatus (stubs/data/radio-icon-*.png).
 */
public class AdArea implements ReplacementServer.Area {

	/** Words an ad text (or a coupon name) may not hold, one a line. */
	public static final String WORDS = "stubs/data/sensitive-words.txt";
	/** Cost of opening a recording, in the unit of a user's balance. */
	public static final int OPEN_FEE = 2000;
	/** Recordings a weibiao slogan may hold. */
	public static final int MAX_RADIOS = 6;
	static final String VOICE_PATH = "radio/voiceFile";

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
		server.on("slogan/textFilter", this::textFilter);
		server.on("slogan/querySlogan", this::slogans);
		server.on("slogan/queryReleaseData", this::releaseData);
		server.on("radio/addSloganAndRadio", this::addSloganAndRadio);
		server.on("radio/addSloganRadio", this::addSloganRadio);
		server.on("radio/typeSelect", this::typeSelect);
		server.on("radio/queryRadio", this::radios);
		server.on("radio/openRadio", this::open);
		server.on("radio/closeRadio", this::close);
		server.on("radio/deleteRadio", this::delete);
		server.on("radio/saveRadio", this::saveRadio);
		server.on("radio/updateNotPassRadio", this::updateNotPassRadio);
		server.on("radio/queryEverydayRelease", this::everydayRelease);
		server.on("radio/queryPutDetail", this::putDetail);
		server.on("radio/insertAd", this::insertAd);
		server.on(VOICE_PATH, this::voiceFile);
	}

	/**
	 * Reviews a recording: passed turns it off (on when its delivery was already paid), rejected keeps
	 * the reasons.
	 */
	public void review(String radioID, boolean passed, String... reasons) {
		synchronized (server.db) {
			JSONObject radio = server.db.first("radios", "id", radioID);
			if (radio == null)
				throw new IllegalArgumentException("no radio " + radioID);
			radio.put("activateStatus", passed ? (radio.getBooleanValue("paid") ? 1 : 0) : 4);
			radio.put("auditingStatus", passed ? 1 : 2);
			radio.put("reason", passed ? "" : String.join("#", reasons));
			touch(radio);
		}
	}

	/** The sensitive words found in a text. */
	public List<String> sensitiveWords(String text) throws IOException {
		List<String> found = new ArrayList<String>();
		for (String line : Files.readAllLines(Paths.get(WORDS), StandardCharsets.UTF_8)) {
			String word = line.trim();
			if (!word.isEmpty() && !word.startsWith("#") && text.contains(word))
				found.add(word);
		}
		return found;
	}

	private Object textFilter(Request request) throws IOException {
		return Reply.ok(sensitiveWords(request.text("text")));
	}

	/** Why a text can't be an ad text of at most max characters, or null when it can. */
	private String refusal(String text, int max, boolean lettersOnly) throws IOException {
		if (text.isEmpty())
			return "广告文本不能为空";
		if (text.length() > max)
			return "广告文本不能超过" + max + "个字";
		if (lettersOnly && !text.matches("[a-zA-Z\u4E00-\u9FA5]+"))
			return "广告文本只能是汉字和字母";
		if (!sensitiveWords(text).isEmpty())
			return "输入的文本有敏感词汇，请重新输入";
		return null;
	}

	private Object slogans(Request request) {
		List<JSONObject> slogans = server.db.where("slogans", "shopID", request.text("shopID"));
		slogans.sort(Comparator.comparing((JSONObject s) -> s.getString("createTime")).reversed());
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (JSONObject slogan : slogans)
			result.add(sloganView(slogan));
		return Reply.ok(result);
	}

	private JSONObject sloganView(JSONObject slogan) {
		List<JSONObject> radios = radiosOf(slogan.getString("id"));
		int on = 0;
		for (JSONObject radio : radios)
			if (radio.getIntValue("activateStatus") == 1)
				on++;
		JSONObject view = new JSONObject(true);
		view.put("id", slogan.getIntValue("id"));
		view.put("shopID", slogan.getIntValue("shopID"));
		view.put("type", slogan.getIntValue("type"));
		view.put("text", slogan.getString("text"));
		view.put("createTime", slogan.getString("createTime"));
		view.put("radioSum", radios.size());
		view.put("radioActivateCount", on > 0 ? 1 : 0);
		view.put("canBuyRadioSum", Math.max(0, MAX_RADIOS - radios.size()));
		// A guanming is its one spoken recording: the row plays and switches that one.
		if ("0".equals(slogan.getString("type")) && !radios.isEmpty()) {
			view.put("number", radios.get(0).getString("number"));
			view.put("radioID", radios.get(0).getString("id"));
			view.put("url", urlOf(radios.get(0)));
		}
		return view;
	}

	private List<JSONObject> radiosOf(String sloganID) {
		List<JSONObject> radios = server.db.where("radios", "sloganID", sloganID);
		radios.sort(Comparator.comparing((JSONObject r) -> Integer.parseInt(r.getString("id"))));
		return radios;
	}

	private JSONObject radioView(JSONObject radio) {
		JSONObject slogan = server.db.first("slogans", "id", radio.getString("sloganID"));
		int listened = 0, collected = 0;
		for (JSONObject release : server.db.where("radioReleases", "radioID", radio.getString("id"))) {
			listened += release.getIntValue("listenedSum");
			collected += release.getIntValue("collectedSum");
		}
		JSONObject view = new JSONObject(true);
		view.put("id", radio.getIntValue("id"));
		view.put("sloganID", radio.getIntValue("sloganID"));
		view.put("sloganType", slogan.getIntValue("type"));
		view.put("type", radio.getIntValue("type"));
		view.put("number", radio.getString("number"));
		view.put("activateStatus", radio.getIntValue("activateStatus"));
		view.put("auditingStatus", radio.getIntValue("auditingStatus"));
		view.put("auditingID", 0);
		view.put("anchorID", 0);
		view.put("reason", radio.getString("reason"));
		view.put("price", radio.getIntValue("price"));
		view.put("listenedSum", listened);
		view.put("collectedSum", collected);
		view.put("isValid", 1);
		view.put("createTime", radio.getString("createTime"));
		view.put("updateTime", radio.getIntValue("updateTime"));
		view.put("url", urlOf(radio));
		view.put("icon", Db.url("radio-icon-" + radio.getIntValue("activateStatus")));
		return view;
	}

	private static String voiceUrl(String id) {
		return "http://" + ReplacementServer.HOST + "/MyShop/" + VOICE_PATH + "?id=" + id;
	}

	/** Where a recording's sound is served: its uploaded file, or for a spoken one the speech of its text. */
	private static String urlOf(JSONObject radio) {
		return radio.getString("url") != null ? radio.getString("url") : voiceUrl(radio.getString("id"));
	}

	private Object radios(Request request) {
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (JSONObject radio : radiosOf(request.text("sloganID")))
			if (request.text("activateStatus").isEmpty() || request.text("activateStatus").equals(radio.getString("activateStatus")))
				result.add(radioView(radio));
		return Reply.ok(result);
	}

	private JSONObject addSlogan(String shopID, String type, String text) {
		JSONObject slogan = new JSONObject(true);
		slogan.put("id", server.db.nextId());
		slogan.put("shopID", shopID);
		slogan.put("type", type);
		slogan.put("text", text);
		slogan.put("createTime", Db.now());
		return server.db.insert("slogans", slogan);
	}

	/** A new recording: a spoken one (voice null) is off and passed, or on when paid; a recorded one goes to review. */
	private JSONObject addRadio(JSONObject slogan, String type, byte[] voice, boolean paid) {
		String id = server.db.nextId();
		JSONObject radio = new JSONObject(true);
		radio.put("id", id);
		radio.put("sloganID", slogan.getString("id"));
		radio.put("type", type);
		radio.put("number", id);
		radio.put("text", slogan.getString("text"));
		radio.put("activateStatus", voice == null ? (paid ? 1 : 0) : 3);
		radio.put("auditingStatus", voice == null ? 1 : 0);
		radio.put("reason", "");
		radio.put("price", OPEN_FEE);
		radio.put("paid", paid);
		if (voice != null)
			radio.put("url", server.db.store(voice));
		radio.put("createTime", Db.now());
		touch(radio);
		return server.db.insert("radios", radio);
	}

	/** Adds a slogan with its recording: a spoken guanming (sloganType "0") or a recorded weibiao ("1", file "record"). */
	private Object addSloganAndRadio(Request request) throws IOException {
		JSONObject shop = server.db.first("shops", "id", request.text("shopID"));
		if (shop == null)
			return Reply.error("1", "店铺不存在");
		boolean weibiao = "1".equals(request.text("sloganType"));
		String text = request.text("text").trim();
		String refused = weibiao ? refusal(text, 30, false) : refusal(text, 6, true);
		if (refused != null)
			return Reply.error("2", refused);
		byte[] record = request.files.get("record");
		if (weibiao && (record == null || record.length == 0))
			return Reply.error("3", "录音内容不能为空");
		JSONObject slogan = addSlogan(shop.getString("id"), weibiao ? "1" : "0", text);
		addRadio(slogan, weibiao ? "1" : "3", weibiao ? record : null, false);
		return Reply.ok("添加成功");
	}

	private Object addSloganRadio(Request request) {
		JSONObject slogan = server.db.first("slogans", "id", request.text("sloganID"));
		if (slogan == null || !"1".equals(slogan.getString("type")))
			return Reply.error("1", "广告语不存在");
		if (radiosOf(slogan.getString("id")).size() >= MAX_RADIOS)
			return Reply.error("2", "共可以投" + MAX_RADIOS + "个哦");
		byte[] record = request.files.get("record");
		if (record == null || record.length == 0)
			return Reply.error("3", "录音内容不能为空");
		addRadio(slogan, "1", record, false);
		return Reply.ok("广告添加成功，广告审核中");
	}

	private Object typeSelect(Request request) {
		JSONObject guanming = server.db.first("adSamples", "type", "0");
		JSONObject weibiao = server.db.first("adSamples", "type", "1");
		JSONObject result = new JSONObject(true);
		result.put("guanmingText", guanming.getString("text"));
		result.put("guanmingURL", voiceUrl(guanming.getString("id")));
		result.put("weibiaoText", weibiao.getString("text"));
		result.put("weibiaoURL", voiceUrl(weibiao.getString("id")));
		return Reply.ok(result);
	}

	/** The user who owns a recording's shop. */
	private String ownerOf(JSONObject radio) {
		JSONObject slogan = server.db.first("slogans", "id", radio.getString("sloganID"));
		JSONObject shop = server.db.first("shops", "id", slogan.getString("shopID"));
		return shop == null ? null : shop.getString("userID");
	}

	/** Opening a recording is paid from the owner's balance ("X1000" when it is too low). */
	private Object open(Request request) {
		JSONObject radio = server.db.first("radios", "id", request.text("radioID"));
		if (radio == null)
			return Reply.error("1", "广告不存在");
		if (radio.getIntValue("activateStatus") != 0)
			return Reply.error("2", "该广告当前不能开启");
		String owner = ownerOf(radio);
		if (owner == null)
			return Reply.error("1", "店铺不存在");
		int price = radio.getIntValue("price");
		if (!server.db.charge(owner, price, "开启广告" + radio.getString("number")))
			return Reply.error("X1000", "余额不足，开启广告需要" + price + "财币，请先充值");
		radio.put("activateStatus", 1);
		touch(radio);
		return Reply.ok("开启成功");
	}

	private Object close(Request request) {
		JSONObject radio = server.db.first("radios", "id", request.text("radioID"));
		if (radio == null)
			return Reply.error("1", "广告不存在");
		if (radio.getIntValue("activateStatus") != 1)
			return Reply.error("2", "该广告当前不能关闭");
		radio.put("activateStatus", 0);
		touch(radio);
		return Reply.ok("关闭成功");
	}

	private Object delete(Request request) {
		JSONObject radio = server.db.first("radios", "id", request.text("radioID"));
		if (radio == null)
			return Reply.error("1", "广告不存在");
		server.db.table("radios").remove(radio);
		return Reply.ok("丢弃成功");
	}

	/** Stores a re-recorded file; answers its address, which updateNotPassRadio then gives a rejected recording. */
	private Object saveRadio(Request request) {
		byte[] file = request.files.get("file");
		if (file == null || file.length == 0)
			return Reply.error("1", "录音内容不能为空");
		return Reply.ok(server.db.store(file));
	}

	/** A rejected recording takes the re-recorded file and goes to review again. */
	private Object updateNotPassRadio(Request request) {
		JSONObject radio = server.db.first("radios", "id", request.text("radioID"));
		if (radio == null || radio.getIntValue("activateStatus") != 4)
			return Reply.error("1", "只能修改未通过审核的广告");
		JSONObject upload = server.db.file(request.text("url"));
		if (upload == null)
			return Reply.error("2", "录音文件不存在");
		radio.put("url", Db.url(upload.getString("id")));
		radio.put("activateStatus", 3);
		radio.put("auditingStatus", 0);
		radio.put("reason", "");
		touch(radio);
		return Reply.ok("添加成功");
	}

	/** A slogan's recordings with their listens and saves, and the totals of the slogan and of its shop. */
	private Object releaseData(Request request) {
		JSONObject slogan = server.db.first("slogans", "id", request.text("sloganID"));
		if (slogan == null)
			return Reply.error("1", "广告语不存在");
		List<JSONObject> list = new ArrayList<JSONObject>();
		int listened = 0, collected = 0;
		for (JSONObject radio : radiosOf(slogan.getString("id"))) {
			JSONObject view = radioView(radio);
			view.put("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(radio.getLongValue("updateTime") * 1000)));
			listened += view.getIntValue("listenedSum");
			collected += view.getIntValue("collectedSum");
			list.add(view);
		}
		int shopListened = 0, shopCollected = 0;
		for (JSONObject other : server.db.where("slogans", "shopID", slogan.getString("shopID")))
			for (JSONObject radio : radiosOf(other.getString("id"))) {
				JSONObject view = radioView(radio);
				shopListened += view.getIntValue("listenedSum");
				shopCollected += view.getIntValue("collectedSum");
			}
		JSONObject result = new JSONObject(true);
		result.put("sloganListenedSum", listened);
		result.put("sloganCollectedSum", collected);
		result.put("listenedSum", shopListened);
		result.put("CollectedSum", shopCollected);
		result.put("radioList", list);
		return Reply.ok(result);
	}

	private Object everydayRelease(Request request) {
		List<JSONObject> releases = server.db.where("radioReleases", "radioID", request.text("radioID"));
		releases.sort(Comparator.comparing((JSONObject r) -> r.getString("time")));
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (JSONObject release : releases) {
			JSONObject day = new JSONObject(true);
			day.put("id", release.getIntValue("id"));
			day.put("time", release.getString("time"));
			day.put("listenedSum", release.getIntValue("listenedSum"));
			day.put("collectedSum", release.getIntValue("collectedSum"));
			result.add(day);
		}
		return Reply.ok(result);
	}

	/** The shop's targeting options and fees (the defaults when the shop has none of its own). */
	private JSONObject putDetailOf(String shopID) {
		JSONObject detail = server.db.first("putDetails", "shopID", shopID);
		return detail != null ? detail : server.db.first("putDetails", "shopID", "0");
	}

	private Object putDetail(Request request) {
		JSONObject detail = putDetailOf(request.text("shopID"));
		JSONObject result = new JSONObject(true);
		for (String field : new String[] { "radius", "timeScope", "activityPeriod", "carCluster", "isValid", "createTime", "updateTime" })
			result.put(field, detail.getString(field));
		int total = 0;
		for (String fee : new String[] { "basicFee", "expandCoverageFee", "timeDeliveryFee", "lockCarFee" }) {
			result.put(fee, detail.getIntValue(fee));
			total += detail.getIntValue(fee);
		}
		result.put("totalFee", total);
		result.put("id", detail.getIntValue("id"));
		result.put("shopID", request.number("shopID", 0));
		return Reply.ok(result);
	}

	/**
	 * A targeted ad (TitleBroast/TrailerBroast): the basic fee plus the fee of each option chosen is
	 * paid from the shop owner's balance ("X1000" when it is too low), then the ad is added and on (a
	 * recording once its review passes).
	 */
	private Object insertAd(Request request) throws IOException {
		JSONObject shop = server.db.first("shops", "id", request.text("shopID"));
		if (shop == null)
			return Reply.error("1", "店铺不存在");
		boolean trailer = "1".equals(request.text("type"));
		String text = request.text("radioText").trim();
		byte[] file = request.files.get("file");
		boolean recorded = trailer && file != null && file.length > 0;
		String refused = recorded ? (text.isEmpty() ? null : refusal(text, 30, false)) : refusal(text, trailer ? 30 : 15, false);
		if (refused != null)
			return Reply.error("2", refused);
		JSONObject detail = putDetailOf(shop.getString("id"));
		int cost = detail.getIntValue("basicFee");
		if (!request.text("radius").isEmpty())
			cost += detail.getIntValue("expandCoverageFee");
		if (!request.text("timeScope").isEmpty())
			cost += detail.getIntValue("timeDeliveryFee");
		if (!request.text("carCluster").isEmpty())
			cost += detail.getIntValue("lockCarFee");
		if (!server.db.charge(shop.getString("userID"), cost, "精准投放"))
			return Reply.error("X1000", "余额不足，本次投放需要" + cost + "财币，请先充值");
		JSONObject slogan = addSlogan(shop.getString("id"), trailer ? "1" : "0", text);
		for (String field : new String[] { "welfareType", "radius", "timeScope", "carCluster", "activityPeriod" })
			slogan.put(field, request.text(field));
		slogan.put("price", cost);
		addRadio(slogan, recorded ? "1" : "3", recorded ? file : null, true);
		return Reply.ok("投放成功");
	}

	/** The sound of a spoken recording (one without an uploaded file) or of an ad sample: the speech of its text. */
	private Object voiceFile(Request request) {
		JSONObject record = server.db.first("radios", "id", request.text("id"));
		if (record == null)
			record = server.db.first("adSamples", "id", request.text("id"));
		if (record == null)
			return Reply.status(404, "no such voice file");
		return Reply.bytes("audio/wav", spoken(record.getString("text")));
	}

	/**
	 * Stands in for the speech engine that reads a spoken ad: a silent 8 kHz WAV as long as the text
	 * takes to read at 5 characters a second.
	 */
	static byte[] spoken(String text) {
		int data = 8000 * 2 * Math.max(1, (text.length() + 4) / 5);
		ByteBuffer wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
		wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
		wav.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
		wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
		return wav.array();
	}

	private void touch(JSONObject radio) {
		radio.put("updateTime", (int) (System.currentTimeMillis() / 1000));
	}
}
