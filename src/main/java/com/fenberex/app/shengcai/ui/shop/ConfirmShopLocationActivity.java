/*
 * Lets the user confirm where a shop is on a Baidu map. initData starts a location fix;
 * onReceiveLocation stops it and geocodes the passed address within the located city.
 * onGetGeoCodeResult then marks the geocoded point, or the located point if geocoding fails. Every
 * marked point, including map taps, becomes position, redraws the map and requests nearby owners
 * from the server. The complete button sends position, converted from Baidu to GPS coordinates,
 * with the saved user id.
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
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.DCBaseActivity;
import com.fenberex.app.shengcai.bean.map.NearByInfo;
import com.fenberex.app.shengcai.util.ActivityUtils;
import com.fenberex.app.shengcai.util.AsyncHttpUtils;
import com.fenberex.app.shengcai.utils.location.CoordinateUtils;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 确认店铺位置：先定位，再按店铺地址找到位置，点击地图可调整；标出周边车主，完成后提交位置
 */
public class ConfirmShopLocationActivity extends DCBaseActivity
		implements BDLocationListener, OnGetGeoCoderResultListener, BaiduMap.OnMapClickListener {
	View completeButton;
	Intent intent;
	List<NearByInfo> nearByList;

	/**
	 * The shop address from the launching intent, used both for display and as the geocoding
	 * query.
	 */
	private String address;
	/** 店铺位置（百度坐标） */
	private LatLng position;
	/** 定位到的当前位置（百度坐标），按地址找不到时标出它 */
	private LatLng located;
	private MapView mapView;
	private BaiduMap baiduMap;
	private LocationClient locationClient;
	private GeoCoder geoCoder;

	@Override
	protected View createContentView() {
		return inflater.inflate(R.layout.activity_confirm_shop_location, null);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		((TextView) findViewById(R.id.shop_title_tv)).setText("确认店铺位置");
		mapView = (MapView) findViewById(R.id.confirm_location_map);
		baiduMap = mapView.getMap();
		completeButton = findViewById(R.id.confirm_location_completeTv);
	}

	@Override
	protected void setListeners() {
		baiduMap.setOnMapClickListener(this);
	}

	@Override
	protected void initData() {
		ActivityUtils.getScreenManager().pushActivity(this);
		address = getIntent().getStringExtra("address");
		((TextView) findViewById(R.id.confirm_location_addressTv)).setText(address);
		// Zoom 16 is set before any point is known, and later moves only pan, so this zoom stays
		// in effect.
		baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(16));
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);
		LocationClientOption option = new LocationClientOption();
		// The fix includes the address so the location carries a city for the geocode query, and
		// bd09ll coordinates match the map without conversion.
		option.setIsNeedAddress(true);
		option.setCoorType("bd09ll");
		locationClient = new LocationClient(getApplicationContext());
		locationClient.setLocOption(option);
		locationClient.registerLocationListener(this);
		locationClient.start();
	}

	/** 定位到当前位置后，在所在城市按店铺地址查找位置 */
	@Override
	public void onReceiveLocation(BDLocation location) {
		// The client stops on the first fix, so the geocode runs once and later fixes cannot move
		// a marker the user has adjusted.
		locationClient.stop();
		located = new LatLng(location.getLatitude(), location.getLongitude());
		geoCoder.geocode(new GeoCodeOption().city(location.getCity()).address(address));
	}

	/** 按地址找到则标出店铺位置，找不到则标出当前位置 */
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// A null result or any error falls back to the located point, so a marker appears once the
		// fix arrives.
		if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR)
			showShop(result.getLocation());
		else
			showShop(located);
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
	}

	@Override
	public void onMapClick(LatLng point) {
		// A tap replaces the shop position and starts a nearby request for the new point.
		showShop(point);
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		// Returning false leaves POI taps to the map's default handling.
		return false;
	}

	/** 标出店铺位置，并请求周边车主 */
	private void showShop(LatLng point) {
		position = point;
		// Clearing removes the previous shop marker and any nearby-owner markers before the new
		// marker is drawn.
		baiduMap.clear();
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
		baiduMap.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.mark)));
		AsyncHttpUtils.post("http://app2.shop.example/MyShop//user/queryNearBy", gpsParams(), new NearByShopsHandler(this));
	}

	/** 店铺位置的GPS坐标 */
	private RequestParams gpsParams() {
		// The server receives GPS coordinates, so the Baidu position is converted first. Both the
		// nearby request and the confirm request build their parameters here.
		LatLng gps = CoordinateUtils.baiduToGps(position.latitude, position.longitude);
		RequestParams params = new RequestParams();
		params.put("longitude", String.valueOf(gps.longitude));
		params.put("latitude", String.valueOf(gps.latitude));
		return params;
	}

	/** 在地图上标出周边车主（服务器给的是GPS坐标） */
	void addNearByMarkers(List<NearByInfo> list) {
		CoordinateUtils.addNearByMarkers(baiduMap, list);
	}

	public void shopClick(View view) {
		switch (view.getId()) {
		case R.id.tv_back:
			ActivityUtils.getScreenManager().popActivity(this);
			break;
		case R.id.confirm_location_completeTv:
			// position stays null until the first marker is placed, so tapping complete before the
			// fix or geocode gives a waiting toast instead of a request.
			if (position == null) {
				showToast("正在定位，请稍候");
				return;
			}
			RequestParams params = gpsParams();
			// The user id comes from the saveUserInfo preferences and is empty if none is saved.
			params.put("userID", getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE).getString("userID", ""));
			AsyncHttpUtils.post("http://app2.shop.example/MyShop//shop/confirmLocation", params,
					new ConfirmShopLocationHandler(this));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The map view is paused, resumed and destroyed along with the activity, as the Baidu map
		// SDK requires.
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
		// Stopping the client again covers a destroy before the first fix. The geocoder and the
		// map are released here.
		locationClient.stop();
		geoCoder.destroy();
		mapView.onDestroy();
	}
}
