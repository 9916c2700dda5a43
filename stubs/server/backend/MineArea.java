/* Part of the replacement backend (see ReplacementServer): account page, password change, feedback and help pages. */
package backend;

import com.alibaba.fastjson.JSONObject;

public class MineArea implements ReplacementServer.Area {

	/** The feedback page handed out by message/getFeedBackUrl; the app appends the account id. */
	public static final String FEEDBACK_URL = "http://help.company.example/feedback/app/?accountID=";

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
		server.on("message/getFeedBackUrl", this::feedBackUrl);
		server.on("user/updateUserPassword", this::updatePassword);
		server.on("user/queryUserInfo", this::userInfo);
		server.on("/feedback/app/", this::feedbackPage);
		server.on("/more.html", this::helpPage);
	}

	private Object feedBackUrl(Request request) {
		JSONObject result = new JSONObject(true);
		result.put("feedBackUrl", FEEDBACK_URL);
		return Reply.ok(result);
	}

	/** Changes the password when the old one is the stored one; login then takes only the new one. */
	private Object updatePassword(Request request) {
		JSONObject user = server.db.user(request.text("userID"));
		if (user == null)
			return Reply.error("ME1004", "用户不存在");
		if (!user.getString("password").equals(request.text("oldPassword")))
			return Reply.error("ME1006", "原密码不正确");
		user.put("password", request.text("newPassword"));
		return Reply.ok("修改成功");
	}

	/** The user's record in the fields of domain/setting/UserInfo; shops as the list of the user's shops. */
	private Object userInfo(Request request) {
		JSONObject user = server.db.user(request.text("userID"));
		if (user == null)
			return Reply.error("ME1004", "用户不存在");
		JSONObject result = new JSONObject(true);
		result.put("Id", user.getString("userID"));
		result.put("userName", text(user, "userName"));
		result.put("mobile", text(user, "mobile"));
		result.put("email", text(user, "email"));
		result.put("idNumber", text(user, "idNumber"));
		result.put("balance", user.getString("balance"));
		result.put("shops", server.db.where("shops", "userID", user.getString("userID")));
		return Reply.ok(result);
	}

	private static String text(JSONObject record, String field) {
		String value = record.getString(field);
		return value == null ? "" : value;
	}

	/** The company's feedback page (a plain page here), for the account given in the query. */
	private Object feedbackPage(Request request) {
		String account = request.text("accountID");
		return Reply.html("<html><head><meta charset=\"utf-8\"><title>问题反馈</title></head><body><h3>问题反馈</h3>"
				+ (account.isEmpty() ? "" : "<p>账户 " + account + "</p>") + "</body></html>");
	}

	/** The company's help page (a plain page here). */
	private Object helpPage(Request request) {
		return Reply.html("<html><head><meta charset=\"utf-8\"><title>使用帮助</title></head><body><h3>使用帮助</h3></body></html>");
	}
}
