/*
 * Handles the ID photo source dialog on ThreeStepActivity. Position 0 opens the gallery with
 * REQUEST_ALBUM, and any other position takes a new photo with REQUEST_CAMERA.
 */
package com.fenberex.app.shengcai.ui.regist;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.fenberex.app.shengcai.widget.DCMsgDialog;

import java.io.File;

/**
 * 身份证照片来源：0 相册，1 拍照（照片存入 photoPath）
 */
class PhotoChoiceListener implements DCMsgDialog.onItemClickListener {
	final ThreeStepActivity activity;

	PhotoChoiceListener(ThreeStepActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onclick(int position) {
		if (position == 0) {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			activity.startActivityForResult(intent, activity.REQUEST_ALBUM);
		} else {
			// Each capture gets a file in the app's external pictures folder named by the current
			// time in milliseconds, so later captures get new names.
			File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
					System.currentTimeMillis() + ".jpg");
			// The path is saved before the camera starts because, with EXTRA_OUTPUT set, the
			// camera result may carry no data, so the activity finds the photo through photoPath.
			activity.photoPath = photo.getAbsolutePath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			activity.startActivityForResult(intent, activity.REQUEST_CAMERA);
		}
	}
}
