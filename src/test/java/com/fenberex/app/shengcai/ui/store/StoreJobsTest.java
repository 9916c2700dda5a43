/*
 * Drives the store list of a logged-in user through an AppDriver: adding a store with a licence
 * photo and an address chosen on ShowAccessoryPeopleActivity's map, deleting one, and the map's
 * locating after a pause. The list's storeList and hintView are compared with the backend's shops
 * table. User 1 starts with one store and user 51 with exactly one, shop 51.
 */
package com.fenberex.app.shengcai.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.Screens;
import com.fenberex.app.shengcai.ui.regist.ShowAccessoryPeopleActivity;

import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Store management: the list, adding a store with its address picked on the map, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

	static AppDriver storeList(String userID) {
		// Opens the list with no shop ID; StoreRulesTest uses it too.
		return Screens.open(userID, null, StoreInfoActivity.class);
	}

	@Test
	public void aStoreIsAddedWithItsLicenceAndAnAddressFoundOnTheMap() {
		AppDriver app = storeList("1");
		StoreInfoActivity stores = (StoreInfoActivity) app.current();
		assertEquals(1, stores.storeList.size());
		app.click("添加店铺");
		app.click("上传营业执照");
		app.click("拍照");
		// a picture picked after the one taken shows in its place
		ImageView photo = (ImageView) app.find("store_addstore_photo");
		// Keeping the first drawable lets the check below tell that the gallery picture replaced
		// it.
		Drawable taken = photo.getDrawable();
		app.click("上传营业执照");
		app.click("选择本地");
		assertNotSame(taken, photo.getDrawable());
		app.type("store_addstore_storename", "浦东汽车美容");
		app.type("store_addstore_storeregistNumTv", "310115000000001");
		app.click("store_addstore_storeaddress");
		assertEquals(ShowAccessoryPeopleActivity.class, app.current().getClass());
		// The city is switched in the chooser and confirmed in its dialog before searching, so the
		// street is looked up in that city.
		app.click("map_choseLayout");
		app.click("上海");
		app.clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		app.type("map_seach_adressEt", "世纪大道100号");
		app.click("map_seach_byadress_Ly");
		app.click("完成");
		// The form shows the full address the map found, with city and district before the typed
		// street.
		assertEquals("上海市浦东新区世纪大道100号", Screens.text(app, "store_addstore_storeaddress"));
		app.click("store_addstore_sure");
		assertEquals("添加店铺成功", app.toast());
		// Adding returns to the same list instance, which now holds both stores.
		assertSame(stores, app.current());
		assertEquals(2, stores.storeList.size());

		JSONObject added = app.server.db.first("shops", "shopName", "浦东汽车美容");
		assertEquals("1", added.getString("userID"));
		assertEquals("310115000000001", added.getString("registID"));
		// the map's point handed back in GPS, cut to two decimals
		assertEquals("121.50", added.getString("longtitude"));
		// Coordinates are stored as strings cut to two decimals, keeping a trailing zero as in
		// 121.50.
		assertEquals("31.23", added.getString("latitude"));
		assertTrue(added.getString("certiURL").contains("/upload/"));
	}

	@Test
	public void aStoreIsDeletedFromItsSwipeMenu() {
		// Deleting user 51's only store empties the list and brings the hint into view.
		AppDriver app = storeList("51");
		StoreInfoActivity stores = (StoreInfoActivity) app.current();
		assertEquals(View.GONE, stores.hintView.getVisibility());
		app.click("删除");
		assertEquals("删除成功", app.toast());
		assertTrue(stores.storeList.isEmpty());
		assertEquals(View.VISIBLE, stores.hintView.getVisibility());
		// The row is gone from the backend too, not only from the list.
		assertNull(app.server.db.first("shops", "id", "51"));
	}

	@Test
	public void theMapStillLocatesWhenPausedBeforeTheFirstFix() {
		AppDriver app = new AppDriver(false);
		// Built straight through Robolectric, with no login, and brought up to resume.
		ActivityController<ShowAccessoryPeopleActivity> map = Robolectric.buildActivity(ShowAccessoryPeopleActivity.class)
				.create().start().resume();
		// e.g. a permission prompt, before the device's position came
		map.pause().resume();
		// The filled address text shows the location still arrived after the pause and second
		// resume.
		app.settle();
		assertFalse(((TextView) map.get().findViewById(R.id.map_adressTv)).getText().toString().isEmpty());
	}
}
