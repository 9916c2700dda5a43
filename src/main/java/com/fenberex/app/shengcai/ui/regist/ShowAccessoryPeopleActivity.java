/*
 * Lets the user pick a shop location on a Baidu map and returns it to the caller as the extras
 * "loc" and "adress". Locating starts in onResume, and only the first fix is used: it centres the
 * map, places a marker, fills the address and city texts, queries nearby entries through AdApi,
 * then stops locating. Map taps and the address search (the city text plus the typed address,
 * forward geocoded) both lead to reverse geocoding, whose result rewrites the address, moves the
 * marker and repeats the nearby query. A province and city wheel picker is built from data that
 * LoadCityTask loads in the background. In finish, the last marked point is formatted into the
 * returned coordinates.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult.AddressComponent;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.CoordinateConverter.CoordType;
import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.api.AdApi;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.bean.map.CityInfo;
import com.fenberex.app.shengcai.bean.map.NearByInfo;
import com.fenberex.app.shengcai.bean.map.ProvinceInfo;
import com.fenberex.app.shengcai.utils.location.CoordinateUtils;
import com.welberix.app.dc.task.CityRequest;
import com.welberix.app.dc.task.LoadCityTask;
import com.welberix.app.dc.util.CheckUtils;
import com.welberix.app.newwheelview.OnWheelChangedListener;
import com.welberix.app.newwheelview.WheelView;
import com.welberix.app.newwheelview.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择门店地址
 */
public class ShowAccessoryPeopleActivity extends BaseActivity implements View.OnClickListener,BDLocationListener ,BaiduMap.OnMapClickListener, OnGetGeoCoderResultListener,OnWheelChangedListener {

	private MapView mapView  =null;
	private BaiduMap baiduMap = null;
	private LocationClient locationClient;
	private GeoCoder geoCoder;
	TextView addressTv = null;
	private LinearLayout chooseLayout = null;
	private ImageView searchImage = null;
	TextView cityTv = null;
	private EditText searchAddressEt = null;

	/** 省列表*/
	List<ProvinceInfo> provinceList =null;


	/**当前坐标*/
	private LatLng currentLatLng ;
	/**
	 * Stays true until the first location fix is handled; it gates onReceiveLocation and decides
	 * whether onResume restarts locating.
	 */
	private boolean firstLocate = true;
	/**省*/
	WheelView provinceWheel;
	/**市*/
	WheelView cityWheel;
	String cityCode ;
	

	/**
	 * Set to "lng,lat" by a successful geocode, but finish replaces it whenever currentLatLng is
	 * set, and showMarker always sets currentLatLng.
	 */
	private String coordText ="" ;
	/**
	 * Address returned to the caller; the forward geocode result sets it first, then the reverse
	 * geocode result replaces it.
	 */
	String addressText="";
	List<NearByInfo>nearByList;
	@Override
	protected void initViews(Bundle savedInstanceState) {
		// initMap runs before the address views are looked up, and it also opens the loading
		// dialog that the first location fix closes.
		initTitleBar();
		//初始化地图
		initMap();
		addressTv = (TextView)findViewById(R.id.map_adressTv);
		chooseLayout = (LinearLayout)findViewById(R.id.map_choseLayout);
		cityTv = (TextView)findViewById(R.id.map_city_choeasTv);
		searchAddressEt = (EditText)findViewById(R.id.map_seach_adressEt);
		searchImage  = (ImageView) findViewById(R.id.map_seach_byadress_Ly);

		// Asynchronous; until the city data arrives in provinceList, the city picker shows only a
		// toast.
		loadCityData();
	}
	
	/**
	 * 添加附近门店点Marker
	 */
	public void addStoreMarkers(List<NearByInfo>nearByList){
		BitmapDescriptor bitmap ;
		LatLng latLng ;
		NearByInfo nearByInfo;
		// Each entry's latitude and longitude strings go through Double.parseDouble, so a
		// non-numeric value throws NumberFormatException and stops the loop; each marker's zIndex
		// is its list index.
		for(int i = 0;i<nearByList.size();i++){
			nearByInfo = nearByList.get(i);
			bitmap = BitmapDescriptorFactory.fromResource(R.drawable.daokeuser);
			//GPS坐标转换为百度坐标
			latLng =convertFromGps(new LatLng(Double.parseDouble(nearByInfo.getLatitude()), Double.parseDouble(nearByInfo.getLongtitude())));
			// Store markers use the daokeuser icon, while showMarker uses the mark icon.
			MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap)
					.zIndex(i).draggable(true);
			if(baiduMap !=null&&options!=null){

				baiduMap.addOverlay(options);
			}
		}

	}



	/**
	 * 从原坐标系 GPS坐标系转换到百度地图坐标系
	 */
	public  LatLng convertFromGps(LatLng sourceLatLng) {
		//转换坐标
		CoordinateConverter converter = new CoordinateConverter();
		// CoordinateConverter treats the input as raw GPS (WGS84) and convert() returns the point
		// in Baidu map coordinates.
		converter.from(CoordType.GPS);
		converter.coord(sourceLatLng);
		LatLng desLatLng = converter.convert();
		return desLatLng;
	}
	/**
	 * 截取经纬度,截取后两位
	 */
	public String formatCoord(Double coord) {
		// Truncates with floor rather than rounding, then pads to two decimals: 39.9 gives
		// floor(3990)/100 = 39.9, so "39.9" has 2 characters from the '.' to its end, which is
		// less than 3, and a '0' is appended to give "39.90". Negative values move down, so -0.123
		// becomes -0.13.
		coord = Math.floor(coord*100)/100 ;
		String tmp = coord + "";
		if (tmp.length() - tmp.indexOf('.') < 3) {
			tmp += '0';
		}
		return tmp;
	}


	@Override
	protected View createContentView() {

		return layoutInflater.inflate(R.layout.regist_at_show_accessory_people, null);
	}

	@Override
	protected void bindListeners() {
		//按地址搜索
		searchImage.setOnClickListener(this);


		//选择城市
		chooseLayout.setOnClickListener(this);

		// Needs baiduMap, which initMap sets, and geoCoder, which initData creates, to exist
		// already.
		baiduMap.setOnMapClickListener(this);
		//注册百度地图检索事件
		geoCoder.setOnGetGeoCodeResultListener(this);

	}
	
	@Override
	public void finish() {
		// Every call to finish, including the default back-key handling, reports RESULT_OK. The
		// coordinates go through CoordinateUtils.baiduToGps and formatLatLng, so the caller gets
		// "lng,lat" truncated to two decimals.
		if (currentLatLng != null) {
			coordText = formatLatLng(CoordinateUtils.baiduToGps(currentLatLng.latitude,currentLatLng.longitude))  ;
		}
		Intent intent  = new Intent();
		intent.putExtra("loc", coordText);
		intent.putExtra("adress", addressText);
		setResult(RESULT_OK, intent);
		super.finish();
	}

	@Override
	protected void initData() {
		// Created here and released in onDestroy; both geocode callbacks arrive on this activity
		// once bindListeners registers it.
		geoCoder = GeoCoder.newInstance();
		nearByList =new ArrayList<NearByInfo>();
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.map_choseLayout:
			showCityPicker();
			break;
			case  R.id.map_seach_byadress_Ly:
				// The city comes from cityTv, which the first location fix fills; the result
				// arrives later in onGetGeoCodeResult.
				String cityName = cityTv.getText().toString();
				String addressName = searchAddressEt.getText().toString();
				geoCoder.geocode(new GeoCodeOption().city(cityName).address(addressName));

				break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops locating and releases the map view and geocoder along with the activity.
		locationClient.stop();
		mapView.onDestroy();
		geoCoder.destroy();

	}

	
	private void initMap(){
		mapView = (MapView)findViewById(R.id.baidumap);
		baiduMap = mapView.getMap();
		baiduMap.setMyLocationEnabled(true);
		//不显示地图上的交通信息
		baiduMap.setTrafficEnabled(false);
		//不显示地图上的热力信息
		baiduMap.setBaiduHeatMapEnabled(false);
		//不显示指南针
		baiduMap.getUiSettings().setCompassEnabled(false);
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		// Zoom level 16 is set before any location is known; later moves only change the centre.
		MapStatusUpdate  mapstatusUpdate = MapStatusUpdateFactory.zoomTo(16);
		baiduMap.animateMapStatus(mapstatusUpdate);
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setIsNeedAddress(true);
		option.setCoorType("");
		locationClient = new LocationClient(getApplicationContext());
		locationClient.setLocOption(option);
		// Registering does not start locating; onResume starts it.
		locationClient.registerLocationListener(this);
		// Closed only in onReceiveLocation when the first fix arrives.
		showLoadingDialog();
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// Later fixes are ignored, and the client is stopped below after the first one.
		if (firstLocate) {
			LatLng mLatLng = new LatLng(location.getLatitude(),location.getLongitude());
			addressTv.setText( location.getAddrStr());
			currentLatLng = mLatLng;
			MapStatusUpdate  mapstatusUpdate = MapStatusUpdateFactory.newLatLng(mLatLng);
			baiduMap.animateMapStatus(mapstatusUpdate);
			cityTv.setText(location.getCity());

			//在地图上添加Marker
			showMarker(mLatLng);

			// The point goes through CoordinateUtils.baiduToGps before the nearby query, which
			// takes longitude and then latitude as strings.
			LatLng baiduLatLng =CoordinateUtils.baiduToGps(mLatLng.latitude,mLatLng.longitude);
			AdApi.queryNearBy(ShowAccessoryPeopleActivity.this,baiduLatLng.longitude+"", baiduLatLng.latitude+"", new AddressResultCallback(ShowAccessoryPeopleActivity.this));

			dismissLoadingDialog();
			firstLocate = false;

			// Once firstLocate is false, onResume no longer restarts the client.
			baiduMap.setMyLocationEnabled(false);
			locationClient.stop();
		}
	}
	private void showMarker(LatLng latLng){
		// Records the point that finish returns; clear() also removes any store markers already on
		// the map.
		currentLatLng = latLng;
		//每次添加新的标注的时候清除旧的标注
		baiduMap.clear();

		// 传入经纬度，将地图移到该经纬度
		MapStatusUpdate  mapstatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
		baiduMap.animateMapStatus(mapstatusUpdate);
		//在地图上添加Marker

		BitmapDescriptor bitmap ;
		// Any exception while loading the icon or adding the overlay is swallowed, leaving no
		// marker even though currentLatLng has changed.
		try{

			bitmap = BitmapDescriptorFactory.fromResource(R.drawable.mark);
			MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmap)
					.zIndex(0).draggable(true);
			baiduMap.addOverlay(options);
		}catch (Exception e){

		}
	

	}


	/**
	 * 显示省市
	 */
	private void showCityPicker(){
		// Null or empty provinceList means the city data has not arrived yet.
		if(!CheckUtils.isEmpty(provinceList)){
			// The names are kept in provinceList order, so a wheel index is also a provinceList
			// index, which refreshCityWheel relies on.
			String []strs =  new String[provinceList.size()] ;
			int j =0;
			for(ProvinceInfo pro :provinceList){
				strs[j]= pro.getName();
				j++;
			}
			View view = LayoutInflater.from(this).inflate(R.layout.chosechanneladdress, null);
			provinceWheel =(WheelView)view.findViewById(R.id.wv_chose_channel_provice);
			cityWheel =(WheelView)view.findViewById(R.id.wv_chose_channel_city);
			provinceWheel.setVisibleItems(5);
			provinceWheel.setCyclic(false);
			cityWheel.setCyclic(false);
			provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, strs));
			// Province changes reach onChanged, which rebuilds the city wheel.
			provinceWheel.addChangingListener(this);
			// Fills the city wheel for the province shown first, before the dialog opens.
			refreshCityWheel();
			// CityPickerConfirmListener handles the confirm button; the cancel button only
			// dismisses the dialog.
			new AlertDialog.Builder(this) 
			.setTitle("") 
			.setView(view)  
			.setPositiveButton(R.string.sure, new CityPickerConfirmListener(this))
			.setNegativeButton(R.string.cancel, null) 
			.show();
			
		}else{
			
			showToast("暂时未能获取到城市的信息,请稍后!");
		}
		
	}

	/**
	 * 加载城市信息
	 */
	private void loadCityData(){
		LoadCityTask loadCityTask = new LoadCityTask();
		CityRequest cityRequest  = new CityRequest();
		cityRequest.setCallback(new CityLoadCallback(this));
		loadCityTask.execute(cityRequest);

	}


	private void initTitleBar(){
		titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
		titleBar.setTitleText("选择店铺地址");
		titleBar.setTitleTextSize(18);
		titleBar.setItemGravity(Gravity.CENTER, Gravity.CENTER);
		TextView completeTv= (TextView)LayoutInflater.from(this).inflate(R.layout.layout_top_complet, null);
		titleBar.addRightView(completeTv);
		//绑定监听器
		completeTv.setOnClickListener(new TitleClickListener(ShowAccessoryPeopleActivity.this));
	}

	/**
	 * 重新刷新城市列表
	 */
	private void refreshCityWheel(){
		// The province wheel's current index selects the provinceList entry whose cities are
		// listed.
		int pCurrent = provinceWheel.getCurrentItem();
		ArrayList<CityInfo> cityList =  provinceList.get(pCurrent).getList();
		String []cityStr =  new String[cityList.size()] ;
		int j =0;
		for(CityInfo city :cityList){
			cityStr[j]= city.getName();
			j++;
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cityStr));
		// Resets the city selection, because the previous index may not exist in the new
		// province's list.
		cityWheel.setCurrentItem(0);
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// The city wheel does not register this listener, so only province changes arrive here.
		if (wheel == provinceWheel) {
			
			refreshCityWheel();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with onResume, which restarts locating only while no fix has been handled.
		locationClient.stop();
		mapView.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		// 定位在此开始，暂停时停止：尚未定到位置则（重新）开始
		if (firstLocate)
			locationClient.start();
	}
	@Override
	public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
		// A failed geocode is ignored, so the address and marker keep their earlier values.
		if(geoCodeResult==null || geoCodeResult.error != ERRORNO.NO_ERROR){
			//未编码到指定地址
		}else{
			addressText =geoCodeResult.getAddress();
			showMarker(geoCodeResult.getLocation());
			// Forward geocoding yields only a point; the reverse geocode below replaces
			// addressText with the component address and runs the nearby query.
			coordText = geoCodeResult.getLocation().longitude+","+geoCodeResult.getLocation().latitude ;
	    	ReverseGeoCodeOption option = new ReverseGeoCodeOption();
	    	option.location(geoCodeResult.getLocation());
			geoCoder.reverseGeoCode(option);
		}
	}
	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
		if(reverseGeoCodeResult==null || reverseGeoCodeResult.error != ERRORNO.NO_ERROR){
			//未找到结果
		}else{

			// Without a location, nothing is updated.
			if(reverseGeoCodeResult.getLocation()!=null){

				AddressComponent addressComponent  = reverseGeoCodeResult.getAddressDetail();
				// Concatenates city, district, street and street number with no separators.
				addressText = addressComponent.city+addressComponent.district+addressComponent.street+addressComponent.streetNumber;
				LatLng bDLatLng = CoordinateUtils.baiduToGps(reverseGeoCodeResult.getLocation().latitude,reverseGeoCodeResult.getLocation().longitude);

				AdApi.queryNearBy(ShowAccessoryPeopleActivity.this,bDLatLng.longitude+"", bDLatLng.latitude+"", new AddressResultCallback(ShowAccessoryPeopleActivity.this));
				showMarker(reverseGeoCodeResult.getLocation());
				addressTv.setText(addressText);
			}

		}
	}

	@Override
	public void onMapClick(LatLng point) {
		// Stops locating so that a first fix arriving later cannot replace the tapped point;
		// onResume restarts it while firstLocate is still true.
		if(locationClient!=null){
			locationClient.stop();
		}
		showMarker(point);
		//通过Marker,经纬度获取详细地址
		ReverseGeoCodeOption option = new ReverseGeoCodeOption();
		option.location(point);
		geoCoder.reverseGeoCode(option);
	}


	@Override
	public boolean onMapPoiClick(MapPoi arg0) {
		// Returning false means POI taps are not consumed.
		return false;
	}
	public String formatLatLng(LatLng latLng){
		// Longitude comes first, so (39.9, 116.4567) gives "116.45,39.90".
		return formatCoord(latLng.longitude) + "," + formatCoord(latLng.latitude);
	}

}
