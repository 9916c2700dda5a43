/*
 * Handles the business-licence image source dialog on FourStepActivity. Item 0 opens the gallery
 * picker, and any other item launches the camera.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 营业执照图片来源：0 本地图片，1 拍照（存为存储卡上的 TempImage.jpg）
 */
class ImagePickListener implements DialogInterface.OnClickListener {
	final FourStepActivity activity;

	ImagePickListener(FourStepActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			// Request code 0 marks a gallery pick, and the activity's result handling has to use
			// the same codes.
			activity.startActivityForResult(intent, 0);
		} else {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes to TempImage.jpg at the external storage root. Request code 1
			// marks this as a capture whose image is in that file.
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "TempImage.jpg")));
			activity.startActivityForResult(intent, 1);
		}
	}
}
