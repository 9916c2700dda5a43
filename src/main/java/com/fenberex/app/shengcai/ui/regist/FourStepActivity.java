/*
 * Fourth registration step: an editable list of stores, each of which can carry a business-licence
 * image. The add button appends an empty StoreInfo to storeInfoList, which backs the StoreAdapter.
 * Choosing an image goes through the gallery (result 0) or the camera (result 1), then through
 * cropImage, which launches a crop screen whose result (2) sets the certificate URL on the
 * StoreInfo at currentIndex. The store list and index are written to the saved-state bundle, and
 * onCreate reads the list back when the activity is recreated.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.app.shengcai.R;
import com.fenberex.app.shengcai.base.BaseActivity;
import com.fenberex.app.shengcai.domain.store.StoreInfo;
import com.fenberex.app.shengcai.domain.store.StoreInfoList;
import com.fenberex.app.shengcai.ui.regist.adapter.StoreAdapter;

import java.io.File;

public class FourStepActivity extends BaseActivity implements View.OnClickListener {
	
	private ListView storeListView;
	
	private TextView addStoreButton;
	StoreAdapter storeAdapter;
	
	/**
	 * The list returned by getInfos() is the one given to the adapter in loadData. onClick and
	 * onActivityResult change it and then call notifyDataSetChanged.
	 */
	StoreInfoList storeInfoList = new StoreInfoList();
	
	private String[] pickerItems = new String[] { "选择本地图片", "拍照"};
	
	/**
	 * Static, so it is shared by all instances. The crop result uses it to pick which StoreInfo
	 * gets the image, so it must be a valid index into the list by then.
	 */
	static int currentIndex = 0;
	public static String currentDataKey = "currdata";
	public static String storeListKey = "";
	
	/**
	 * Holds the URI last sent to cropping: set by cropImage and again after a camera capture.
	 */
	private static String pendingImageUri = "";
	
	@SuppressWarnings("unused")
	void showPickDialog(final int index) {
		// Items follow pickerItems: position 0 is the local picture and 1 is taking a photo.
		// ImagePickListener, which receives this activity, handles the choice.
		new AlertDialog.Builder(this)
		.setTitle("上传营业执照")
		.setItems(pickerItems, new ImagePickListener(this))
		.setNegativeButton("取消", new DialogCancelListener(this))
		.show();
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		addStoreButton = (TextView) findViewById(R.id.add_istore);
		storeListView = (ListView) findViewById(R.id.regis_at_four_listview);
	}

	@Override
	protected View createContentView() {
		return layoutInflater.inflate(R.layout.regist_at_four, null);
	}

	@Override
	protected void bindListeners() {
		addStoreButton.setOnClickListener(this);
	}

	@Override
	protected void loadData() {
		titleBar.setLogo(getResources().getDrawable(R.drawable.title_bar_back_selector));
		titleBar.setTitleText("");
		titleBar.setTitleTextSize(18);
		titleBar.setTitlePadding(17, 17);
		storeAdapter = new StoreAdapter(this);
		storeAdapter.setStorePickListener(new StorePickListener(this));
		storeAdapter.setStores(storeInfoList.getInfos());
		storeListView.setAdapter(storeAdapter);
	}
	
	/** 判断SD卡是否已经装载 **/
	public static boolean isSdCardMounted(){
		return android.os.Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any non-OK result, from any of the three requests, only shows "已取消" and leaves the list
		// unchanged.
		if (resultCode == Activity.RESULT_OK) {
		
			switch (requestCode) {
			case 0:
				if (data != null) {
					cropImage(data.getData());						
				} else {
					showToast("未选择图片");
				}
				break;
			case 1:
				// The camera is expected to have written TempImage.jpg in the root of external
				// storage, so that file is cropped only when storage is mounted.
				if (isSdCardMounted()) {
					try {
						File photoFile = new File(Environment.getExternalStorageDirectory(), "TempImage.jpg");
						cropImage(Uri.fromFile(photoFile));
						pendingImageUri = Uri.fromFile(photoFile).toString();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					showToast("未找到存储卡，无法存储照片");
				}
				break;
				
				// 剪切之后读取照片数据
			case 2:
				String picUri = "";
				Bitmap photo = null;
				// The crop screen may return a URI, or only a bitmap in the "data" extra because
				// return-data is true. In the second case the bitmap is inserted into MediaStore
				// and its new content URI is stored instead.
				if (data.getData() != null) {
					picUri = data.getData().toString();
				} else {
					photo = data.getParcelableExtra("data");
					picUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), photo, null, null)).toString();
				}
				storeInfoList.getInfos().get(currentIndex).setCertiURL(picUri);
				storeAdapter.notifyDataSetChanged();
				break;
			default:
				break;
			}
		} else {
			showToast("已取消");
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_istore:
			// A fresh StoreInfo with no fields set becomes a new row at the end of the list.
			StoreInfo storeInfo = new StoreInfo();
			storeInfoList.getInfos().add(storeInfo);
			storeAdapter.notifyDataSetChanged();
			break;
		}
	}
	
	public void cropImage(Uri data) {
		if (data == null) {
			showToast("未选择图片");
			return;
		}
		
		pendingImageUri = data.toString();
		
		// Asks for a 1:1 crop scaled to 120×120 with the bitmap returned in the result. Request
		// code 2 routes the result to the crop branch of onActivityResult.
		Intent camIntent = new Intent("com.android.camera.action.CROP");
		camIntent.setDataAndType(data, "image/*");
		camIntent.putExtra("crop", "true");
		camIntent.putExtra("aspectX", 1);
		camIntent.putExtra("aspectY", 1);
		camIntent.putExtra("outputX", 120);
		camIntent.putExtra("outputY", 120);
		camIntent.putExtra("return-data", true);
		startActivityForResult(camIntent, 2);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (null != savedInstanceState) {
			// Replaces the list built in the field initializer with the copy saved in
			// onSaveInstanceState under the same key.
			storeInfoList = (StoreInfoList) savedInstanceState.getSerializable(storeListKey);
		}
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {

		super.onRestoreInstanceState(savedInstanceState);
		
		
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// putSerializable stores the whole store list, including each entry's certificate URL, so
		// rows and chosen images come back after recreation.
		outState.putSerializable(storeListKey, storeInfoList);
		outState.putInt(currentDataKey, currentIndex);
	}
	
}
