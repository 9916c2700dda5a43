/* Part of the replacement backend (see ReplacementServer): accounts and login. */
package backend;

import com.alibaba.fastjson.JSONObject;

public class UserArea implements ReplacementServer.Area {

	private ReplacementServer server;

	@Override
	public void register(ReplacementServer server) {
		this.server = server;
		server.on("user/loginV3", this::login);
		server.on("user/queryShopExist", this::shopExist);
	}

	private Object login(Request request) {
		JSONObject user = server.db.first("users", "phone", request.text("phone"));
		if (user == null || !user.getString("password").equals(request.text("password")))
			return Reply.error("ME1005", "手机号或密码不正确");
		JSONObject result = new JSONObject(true);
		for (String field : new String[] { "userID", "accountID", "recommendCode", "isInfoFilled", "mobile" })
			result.put(field, user.getString(field));
		return Reply.ok(result);
	}

	private Object shopExist(Request request) {
		return Reply.ok(server.db.where("shops", "userID", request.text("userID")));
	}
}
