/*
 * Collects a new store's licence photo, name, registration number and map address, checks them,
 * and uploads them through AdApi.uploadStore. A gallery image, a camera image read from the path
 * in tempPath, and an address chosen in another activity all come back through onActivityResult,
 * which shows the image and fills storeInfo. The text fields are copied into storeInfo only when
 * the confirm button is tapped. storeInfo and tempPath are saved to the instance-state bundle and
 * read back from it, so they survive the activity being re-created.
 */
package com.fenberex.app.shengcai.ui.store;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.api.AdApi;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.domain.store.StoreInfo;
import com.fenberex.app.shengcai.ui.regist.ShowAccessoryPeopleActivity;
import com.fenberex.app.shengcai.utils.file.FileUtils;
import com.fenberex.app.shengcai.widget.DCMsgDialog;
import com.welberix.app.dc.util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**添加店铺的页面**/
public class AddStoreActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Holds the address, coordinates, name and registration number sent on upload; it is created
	 * in initData and replaced when state is restored.
	 */
	private StoreInfo storeInfo;
	private String[] pickItems = new String[] { "选择本地图片", "拍照" }; 
	/**
	 * Request codes matched in onActivityResult; they are final with constant values, so they can
	 * serve as case labels there.
	 */
	public final int pickLocalCode = 0;
	public final int takePhotoCode = 1;
	public final int unusedRequestCode = 2;
	public final int addressRequestCode = 3;
	/**
	 * Bundle key for storeInfo; onRestoreInstanceState reads it back with the same key.
	 */
	public final String dataKey = "data";
	private ImageView photoView;
	private EditText storeNameEdit;
	private EditText registNumEdit;
	private TextView addressView;
	private TextView takePhotoView;
	TextView sureButton;
	/**
	 * Path of the licence image; checkInput requires it to be non-empty, and onClick uploads the
	 * file at this path.
	 */
	String tempPath;
	/**初始化标题栏**/
	private void initTitleBar() {
		titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
		titleBar.setTitleText("添加店铺");
		titleBar.setTitleTextSize(18);
		titleBar.setTitleGravity(Gravity.CENTER,Gravity.CENTER);
	}
	/**检查输入的内容是否合法**/
	private boolean checkInput(){
		// The checks run in this order and stop at the first gap, so only one toast shows; the
		// registration number is not checked and may be sent empty.
		if(tempPath == null || "".equals(tempPath)){
			showToast("请添加营业执照");
			return false;
		}
		if(storeInfo.getShopName() == null || "".equals(storeInfo.getShopName())){
			showToast("请输入店铺名称");
			return false;
		}
		if(storeInfo.getAddress() == null || "".equals(storeInfo.getAddress())){
			showToast("请选择店铺地址");
			return false;
		}
		return true;
	}
	/**显示选择图片的对话框**/
	private void showPickDialog(){
		ListView pickListView = new ListView(this);
		pickListView.setCacheColorHint(0);
		pickListView.setBackgroundColor(Color.TRANSPARENT);
		pickListView.setSelector(getResources().getDrawable(R.drawable.shap_corners_dark_green_background));
		pickListView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
		List<String> items = new ArrayList<String>();
		items.add("选择本地");
		items.add("拍照");
		ArrayAdapter<String> adapter = 
				new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,android.R.id.text1, items);
		pickListView.setAdapter(adapter);
		// Taps on the list items are handled by PickDialogListener, which is given this activity.
		DCMsgDialog dialog = new DCMsgDialog(this, "上传营业执照", pickListView, "取消", new PickDialogListener(this));
		dialog.show();
	}
	@Override
	protected void initViews(Bundle savedInstanceState) {
		initTitleBar();
		photoView = (ImageView) findViewById(R.id.store_addstore_photo);
		storeNameEdit = (EditText) findViewById(R.id.store_addstore_storename);
		registNumEdit = (EditText) findViewById(R.id.store_addstore_storeregistNumTv);
		addressView = (TextView) findViewById(R.id.store_addstore_storeaddress);
		takePhotoView = (TextView) findViewById(R.id.store_addstore_takephoto);
		sureButton = (TextView) findViewById(R.id.store_addstore_sure);
	}

	@Override
	protected View createContentView() {
		return layoutInflater.inflate(R.layout.store_add_store, null);
	}

	@Override
	protected void bindListeners() {
		addressView.setOnClickListener(this);
		takePhotoView.setOnClickListener(this);
		sureButton.setOnClickListener(this);

	}

	@Override
	protected void initData() {
		storeInfo = new StoreInfo();
	}
	/**处理选择本地图片、拍照和选择地址的返回结果**/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The view's layout width and height are passed to BitmapUtils.decodeFile as the target
		// size.
		ViewGroup.LayoutParams params = photoView.getLayoutParams();
		Bitmap bitmap ;
		// Any other result code, such as a cancelled pick, leaves the photo, path and address
		// unchanged.
		if(resultCode == RESULT_OK){
			switch (requestCode) {
			case pickLocalCode:
				if(data != null){
					Uri uri = data.getData();
					// Turns the returned Uri into a file path, which is then kept in tempPath for
					// checkInput and the upload.
					String path = FileUtils.getRealPath(getApplicationContext(), uri);
					bitmap = BitmapUtils.decodeFile(new File(path), params.width, params.height);
					photoView.setImageBitmap(bitmap);
					tempPath = path;
				}else{
					showToast("未获得图片");
				}
				break;
			case takePhotoCode:
				// This case ignores data and reads the image from tempPath; nothing is shown if
				// that file does not exist.
				if(tempPath != null && new File(tempPath).exists()){
					bitmap = BitmapUtils.decodeFile(new File(tempPath), params.width, params.height);
					photoView.setImageBitmap(bitmap);
				}
				break;
				case addressRequestCode:
					if(data != null){
						String address = data.getStringExtra("adress");
						String locStr = data.getStringExtra("loc");
						// loc holds longitude, then latitude, split on a comma; for example
						// "120.15,30.28" sets longtitude to "120.15" and latitude to "30.28".
						String[] lonLat = locStr.split(",");
						storeInfo.setLongtitude(lonLat[0]);
						storeInfo.setLatitude(lonLat[1]);
						storeInfo.setAddress(address);
						addressView.setText(address);
					}
					break;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.store_addstore_takephoto:
			showPickDialog();
			break;
		case R.id.store_addstore_storeaddress:
			Intent intent = new Intent(this, ShowAccessoryPeopleActivity.class);
			startActivityForResult(intent, addressRequestCode);
			break;
		case R.id.store_addstore_sure:
			// The text fields are copied into storeInfo before checkInput, because checkInput
			// reads the shop name from storeInfo and not from the view.
			storeInfo.setShopName(storeNameEdit.getText().toString());
			storeInfo.setRegistID(registNumEdit.getText().toString());
			if(checkInput()){
				SharedPreferences sp = getSharedPreferences("saveUserInfo", Context.MODE_PRIVATE);
				// The user id saved under saveUserInfo is sent with the store; "0" is used when
				// none is stored.
				String id = sp.getString("userID", "0");
				AdApi.uploadStore(this, id, storeInfo.getAddress(), storeInfo.getLongtitude(),
						storeInfo.getLatitude(), storeInfo.getShopName(), 
						storeInfo.getRegistID(), new File(tempPath), new AddStoreCallback(this));
			}
			break;
		}

	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Both values are read back under the keys used in onSaveInstanceState, so a re-created
		// activity keeps the chosen address and image path.
		storeInfo = (StoreInfo) savedInstanceState.getSerializable(dataKey);  
		tempPath = savedInstanceState.getString("tempPath");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(dataKey, storeInfo);
		outState.putString("tempPath", tempPath);
	}
	
}
