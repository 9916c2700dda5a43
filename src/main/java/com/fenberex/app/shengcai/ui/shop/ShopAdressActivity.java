/*
 * Shows the device's position on a Baidu map and prepares the shop-location step of the open-shop
 * flow. initData saves the flow step, zooms the map and starts a high-accuracy location client
 * with this activity as its listener. onReceiveLocation takes the first fix, marks it, fills the
 * address and city, converts the point to GPS coordinates for the server and posts message 0 to
 * the handler. The next button forwards the stored GPS coordinates and city to FindShopActivity.
 * The map view follows the activity's pause, resume and destroy.
 */
package com.fenberex.app.shengcai.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.map.NearByInfo;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.utils.location.CoordinateUtils;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 店铺位置：定位后在地图上显示周边车主和本周过车数量，再去查找店铺
 */
public class ShopAdressActivity extends DCBaseActivity implements BDLocationListener {
	/** 周边车主接口 */
	String nearByUrl = "http://app2.shop.example/MyShop//user/queryNearBy";
	/**
	 * Built in onReceiveLocation from the converted GPS longitude and latitude; it stays null
	 * until the first fix arrives.
	 */
	RequestParams requestParams;
	/** 当前位置（GPS坐标） */
	String longitude;
	String latitude;
	TextView weekNumTv;
	TextView nearbyNumberTv;
	List<NearByInfo> nearByList;

	/**
	 * City name from the Baidu fix, passed on to FindShopActivity together with the coordinates.
	 */
	private String city;
	private TextView addressTv;
	private MapView mapView;
	private BaiduMap baiduMap;
	private LocationClient locationClient;
	/**
	 * Created with this activity; it receives message 0 only after requestParams and the
	 * coordinates are set.
	 */
	private final ShopAddressHandler handler = new ShopAddressHandler(this);

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_shop_adress, null);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		((TextView) findViewById(R.id.shop_title_tv)).setText("店铺位置");
		mapView = (MapView) findViewById(R.id.shop_address_map);
		baiduMap = mapView.getMap();
		addressTv = (TextView) findViewById(R.id.shop_address_addressTv);
		nearbyNumberTv = (TextView) findViewById(R.id.shop_address_nearbyNumTv);
		weekNumTv = (TextView) findViewById(R.id.shop_address_weekNumTv);
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		// 记下开店流程进行到此，下次登录时回到这里
		getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE).edit().putString("order", "2").commit();
		baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setIsNeedAddress(true);
		// With bd09ll the fix arrives in Baidu coordinates, which the Baidu map can use directly;
		// onReceiveLocation converts them back to GPS for the server.
		option.setCoorType("bd09ll");
		locationClient = new LocationClient(getApplicationContext());
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(this);
		locationClient.start();
	}

	/**
	 * 定位成功：标出店铺位置，按GPS坐标请求周边车主和本周过车数量
	 */
	@Override
	public void onReceiveLocation(BDLocation location) {
		// Stopping the client first means this single fix drives the marker, the address and the
		// request.
		locationClient.stop();
		LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
		baiduMap.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.mark)));
		addressTv.setText(location.getAddrStr());
		city = location.getCity();
		// The server works in GPS coordinates, so the bd09ll point is converted before it is sent
		// or passed on.
		LatLng gps = CoordinateUtils.baiduToGps(point.latitude, point.longitude);
		longitude = String.valueOf(gps.longitude);
		latitude = String.valueOf(gps.latitude);
		requestParams = new RequestParams();
		requestParams.put("longitude", longitude);
		requestParams.put("latitude", latitude);
		// Posted last, so whatever handles message 0 already sees the new requestParams.
		handler.sendEmptyMessage(0);
	}

	/**
	 * 在地图上标出周边车主（服务器给的是GPS坐标）
	 */
	void addNearByMarkers(List<NearByInfo> list) {
		CoordinateUtils.addNearByMarkers(baiduMap, list);
	}

	public void shopClick(View view) {
		switch (view.getId()) {
		case R.id.tv_back:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.shop_address_nextTv:
			// longitude is set only in onReceiveLocation, so null means no fix has arrived yet.
			if (longitude == null) {
				showToast("正在定位，请稍候");
				return;
			}
			Intent intent = new Intent(this, FindShopActivity.class);
			intent.putExtra("longitude", longitude);
			intent.putExtra("latitude", latitude);
			intent.putExtra("city", city);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Also stops the client when the page is left before any fix arrives.
		locationClient.stop();
		mapView.onDestroy();
	}
}
