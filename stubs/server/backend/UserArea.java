/* Part of the replacement backend (see ReplacementServer): accounts and login, registration, SMS codes and password recovery. */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Random;

public class UserArea implements ReplacementServer.Area {

	/** What a code is for: registration (message/sendMSG) or a password reset. */
	public static final String REGIST = "regist", RESET = "reset";

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
		server.on("user/loginV3", this::login);
		server.on("user/queryShopExist", this::shopExist);
		server.on("user/checkRegistration", this::checkRegistration);
		server.on("message/sendMSG", this::sendMessage);
		server.on("user/userRegV2", this::registerUser);
		server.on("user/resetPasswordInitVerifyCode", this::resetCode);
		server.on("user/resetPasswordCheckVerifyCode", this::resetPassword);
		server.on("user/updateUserInfo", this::updateUserInfo);
	}

	/**
	 * The last code sent to the phone for the purpose (REGIST or RESET), or null when none was sent
	 * or it has been used. The SMS gateway is a stand-in: this is how tests read what the phone got.
	 */
	public String lastCode(String phone, String purpose) {
		List<JSONObject> codes = server.db.where("verifyCodes", "phone", phone);
		for (int i = codes.size() - 1; i >= 0; i--)
			if (purpose.equals(codes.get(i).getString("purpose")))
				return codes.get(i).getBooleanValue("used") ? null : codes.get(i).getString("code");
		return null;
	}

	private Object login(Request request) {
		JSONObject user = server.db.first("users", "phone", request.text("phone"));
		if (user == null || !user.getString("password").equals(request.text("password")))
			return Reply.error("ME1005", "手机号或密码不正确");
		return Reply.ok(loginResult(user));
	}

	private static JSONObject loginResult(JSONObject user) {
		JSONObject result = new JSONObject(true);
		for (String field : new String[] { "userID", "accountID", "recommendCode", "isInfoFilled", "mobile" })
			result.put(field, user.getString(field));
		return result;
	}

	private Object shopExist(Request request) {
		return Reply.ok(server.db.where("shops", "userID", request.text("userID")));
	}

	/** RESULT is the text the app compares: "ok!", "user name is already exist!" or "username is error!". */
	private Object checkRegistration(Request request) {
		String mobile = request.text("mobile");
		if (!isMobile(mobile))
			return Reply.error("ME1007", "username is error!");
		if (server.db.first("users", "phone", mobile) != null)
			return Reply.error("ME1003", "user name is already exist!");
		return Reply.ok("ok!");
	}

	/** A registration code (type "1" from the new screens, "" from the old ones). */
	private Object sendMessage(Request request) {
		if (!isMobile(request.text("phone")))
			return Reply.error("ME1007", "手机号码不正确");
		issue(request.text("phone"), REGIST);
		return Reply.ok("短信已发送");
	}

	/** Refuses a registered phone or a wrong code; stores the user (balance 0, info not filled yet). */
	private Object registerUser(Request request) {
		String phone = request.text("phone");
		if (server.db.first("users", "phone", phone) != null)
			return Reply.error("ME1003", "用户已存在");
		if (!use(phone, REGIST, request.text("validateCode")))
			return Reply.error("ME1006", "验证码不正确");
		JSONObject user = new JSONObject(true);
		user.put("userID", server.db.nextId());
		user.put("accountID", server.db.nextId());
		user.put("phone", phone);
		user.put("password", request.text("fenberexPassword"));
		user.put("mobile", phone);
		user.put("recommendCode", "R" + user.getString("accountID"));
		user.put("isInfoFilled", "0");
		user.put("balance", 0);
		server.db.insert("users", user);
		return Reply.ok(loginResult(user));
	}

	/** Sends a reset code to a registered phone. */
	private Object resetCode(Request request) {
		if (server.db.first("users", "phone", request.text("phone")) == null)
			return Reply.error("ME1004", "该手机号尚未注册");
		issue(request.text("phone"), RESET);
		return Reply.ok("短信已发送");
	}

	/** Checks the reset code and sets the new password; login then takes only the new one. */
	private Object resetPassword(Request request) {
		JSONObject user = server.db.first("users", "phone", request.text("phone"));
		if (user == null)
			return Reply.error("ME1004", "该手机号尚未注册");
		if (!use(request.text("phone"), RESET, request.text("verifyCode")))
			return Reply.error("ME1006", "验证码不正确");
		user.put("password", request.text("newPassword"));
		return Reply.ok("密码已重置");
	}

	/**
	 * The identity data of the personal-info screen, with the ID-card photos idFront/idVerso.
	 * A phone other than the one bound to the account needs a registration code sent to it.
	 */
	private Object updateUserInfo(Request request) {
		JSONObject user = server.db.user(request.text("userID"));
		if (user == null)
			return Reply.error("ME1004", "用户不存在");
		String mobile = request.text("mobile");
		if (!mobile.equals(user.getString("mobile")) && !use(mobile, REGIST, request.text("validateCode")))
			return Reply.error("ME1006", "验证码不正确");
		byte[] front = request.files.get("idFront"), verso = request.files.get("idVerso");
		if (front == null || front.length == 0 || verso == null || verso.length == 0)
			return Reply.error("ME1008", "请上传身份证正反面照片");
		user.put("mobile", mobile);
		user.put("userName", request.text("name"));
		user.put("idNumber", request.text("idNumber"));
		user.put("email", request.text("email"));
		user.put("recommender", request.text("recommendCode"));
		user.put("idFrontURL", server.db.store(front));
		user.put("idVersoURL", server.db.store(verso));
		user.put("isInfoFilled", "1");
		return Reply.ok(loginResult(user));
	}

	/**
	 * Keeps a new 6-digit code for the phone and "sends" it: the SMS gateway stand-in prints it.
	 * The codes follow a pseudo-random sequence per phone that restarts with the backend, so a run
	 * of the start command repeated with the same steps gets the code the previous run printed.
	 */
	private void issue(String phone, String purpose) {
		int sent = server.db.where("verifyCodes", "phone", phone).size();
		JSONObject code = new JSONObject(true);
		code.put("phone", phone);
		code.put("purpose", purpose);
		code.put("code", String.format("%06d", new Random(phone.hashCode() * 31L + sent).nextInt(1000000)));
		server.db.insert("verifyCodes", code);
		System.out.println("[SMS stand-in] code for " + phone + " (" + purpose + "): " + code.getString("code"));
	}

	/** True when the code is the last one sent to the phone for the purpose; a code serves once. */
	private boolean use(String phone, String purpose, String code) {
		String last = lastCode(phone, purpose);
		if (last == null || !last.equals(code))
			return false;
		for (JSONObject sent : server.db.where("verifyCodes", "phone", phone))
			if (purpose.equals(sent.getString("purpose")))
				sent.put("used", true);
		return true;
	}

	private static boolean isMobile(String phone) {
		return phone.matches("1[3-9]\\d{9}");
	}
}
