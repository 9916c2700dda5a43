/*
 * Walks user 2, who starts with no store, through each refusal of the add-store form in order,
 * licence, then name, then address, with no shop/addShop request until all three are given. It
 * then picks the address by tapping the map and checks the store reaches the list, hides the hint
 * and lands in the backend.
 */
package com.fenberex.app.shengcai.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenberex.app.shengcai.Screens;

import drive.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of adding a store: what it needs, and an address picked by tapping the map. */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

	@Test
	public void aStoreNeedsALicenceANameAndAnAddressTappedOnTheMap() {
		AppDriver app = StoreJobsTest.storeList("2");
		StoreInfoActivity stores = (StoreInfoActivity) app.current();
		assertTrue(stores.storeList.isEmpty());
		assertTrue(stores.hintView.isShown());
		app.click("添加店铺");
		app.click("store_addstore_sure");
		assertEquals("请添加营业执照", app.toast());
		app.click("上传营业执照");
		app.click("选择本地");
		app.click("store_addstore_sure");
		assertEquals("请输入店铺名称", app.toast());
		app.type("store_addstore_storename", "顺达汽车美容");
		app.click("store_addstore_sure");
		assertEquals("请选择店铺地址", app.toast());
		assertFalse(app.server.requested().contains("shop/addShop"));

		app.click("store_addstore_storeaddress");
		app.click("baidumap");
		assertEquals("北京市朝阳区建国路88号", Screens.text(app, "map_adressTv"));
		app.click("完成");
		app.click("store_addstore_sure");
		assertEquals("添加店铺成功", app.toast());
		assertEquals(1, stores.storeList.size());
		assertFalse(stores.hintView.isShown());
		// The stored longitude is cut to two decimals, 116.47.
		assertEquals("116.47", app.server.db.first("shops", "userID", "2").getString("longtitude"));
	}
}
