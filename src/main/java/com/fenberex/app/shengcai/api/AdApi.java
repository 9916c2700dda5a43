/*
 * Builds form parameters for each server call and posts them through AsyncHttpUtils. Every public
 * method returns at once, and the outcome, success or failure, reaches only the handler the caller
 * passes in. Each method creates a fresh RequestParams, fills it with text fields, may attach
 * files through putFile, and hands it to post, which prefixes the shared SERVER base. When an
 * attachment cannot be opened, nothing is sent and the handler receives the failure instead.
 */
package com.fenberex.app.shengcai.api;

import android.content.Context;

import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 账号、消息、店铺等接口，结果交给调用方传入的回调
 */
public class AdApi {

	/**
	 * Base every relative path is appended to with no separator added, so paths are written
	 * without a leading slash; for example user/loginV3 is sent to this value followed by
	 * user/loginV3.
	 */
	private static final String SERVER = "https://app2.shop.example/MyShop//";

	/**
	 * Single exit point for all requests here: it concatenates base and path and leaves threading
	 * and delivery of the response to AsyncHttpUtils.
	 */
	private static void post(String path, RequestParams params, AsyncHttpResponseHandler handler) {
		AsyncHttpUtils.post(SERVER + path, params, handler);
	}

	/**
	 * 附带文件上传，文件不存在时回调失败
	 */
	private static boolean putFile(RequestParams params, String key, File file, AsyncHttpResponseHandler handler) {
		// Returns true once the file is attached. On FileNotFoundException it calls the handler's
		// onFailure itself and returns false, so a caller must not post in that case, or the
		// handler would also get a server response.
		try {
			params.put(key, file);
			return true;
		} catch (FileNotFoundException e) {
			handler.onFailure(e, "文件不存在");
			return false;
		}
	}

	/** 登录 */
	public static void login(Context context, String phone, String password, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("phone", phone);
		params.put("password", password);
		post("user/loginV3", params, handler);
	}

	/** 注册 */
	public static void register(Context context, String phone, String password, String validCode,
			AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("phone", phone);
		// Field names differ per endpoint: login sends the password as "password", while
		// registration sends it as "fenberexPassword".
		params.put("fenberexPassword", password);
		params.put("validateCode", validCode);
		post("user/userRegV2", params, handler);
	}

	/** 提交身份信息（身份证正反面照片） */
	public static void updateUserInfo(Context context, String frontPhotoPath, String backPhotoPath, String userID,
			String mobile, String validCode, String idNumber, String mail, String name, String recommendCode,
			AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("userID", userID);
		params.put("mobile", mobile);
		params.put("validateCode", validCode);
		params.put("idNumber", idNumber);
		params.put("email", mail);
		params.put("name", name);
		params.put("recommendCode", recommendCode);
		// Both photos must attach before posting. The && short-circuits, so a missing front photo
		// stops before the back photo is tried, and the handler receives exactly one onFailure.
		if (putFile(params, "idFront", new File(frontPhotoPath), handler)
				&& putFile(params, "idVerso", new File(backPhotoPath), handler))
			post("user/updateUserInfo", params, handler);
	}

	/** 获取短信验证码 */
	public static void sendValidCode(Context context, String phone, String type, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		// The type value is passed through as given; no default is applied here.
		params.put("phone", phone);
		params.put("type", type);
		post("message/sendMSG", params, handler);
	}

	/** 修改密码 */
	public static void changePassword(Context context, String userID, String newPassword, String oldPassword,
			String platformType, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("userID", userID);
		params.put("oldPassword", oldPassword);
		params.put("newPassword", newPassword);
		// The method takes newPassword before oldPassword, while the form lists them the other
		// way, so swapping arguments at a call site would send each password under the other key.
		params.put("platformType", platformType);
		post("user/updateUserPassword", params, handler);
	}

	/** 用户信息 */
	public static void getUserInfo(Context context, String userID, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("userID", userID);
		post("user/queryUserInfo", params, handler);
	}

	/** 消息列表 */
	public static void fetchMessages(Context context, String userID, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("userID", userID);
		// Always asks for page 1 with up to 1000 entries, so one call stands for the whole list;
		// entries beyond that count are not fetched.
		params.put("startPage", "1");
		params.put("pageSize", "1000");
		post("message/pageQueryTodayMsg", params, handler);
	}

	/** 用户的店铺 */
	public static void loadStores(Context context, String userID, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("userID", userID);
		// HomeActivity posts to this same path directly with its own base address, so a change to
		// the path must be made in both places.
		post("user/queryShopExist", params, handler);
	}

	/** 某位置附近的车主 */
	public static void queryNearBy(Context context, String longitude, String latitude,
			AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("longitude", longitude);
		params.put("latitude", latitude);
		post("user/queryNearBy", params, handler);
	}

	/** 添加店铺（营业执照照片） */
	public static void uploadStore(Context context, String userID, String address, String longtitude,
			String latitude, String shopName, String registID, File image, AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		params.put("userID", userID);
		params.put("address", address);
		params.put("longtitude", longtitude);
		params.put("latitude", latitude);
		params.put("shopName", shopName);
		params.put("registID", registID);
		// The image is attached after all text fields. If it cannot be opened, nothing is posted
		// and only the handler's onFailure runs.
		if (putFile(params, "certi", image, handler))
			post("shop/addShop", params, handler);
	}
}
