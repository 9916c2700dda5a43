/*
 * Opens the gallery or the camera for the licence picture, using the activity's own request codes
 * so its result handler can tell the two apart.
 */
package com.fenberex.app.shengcai.ui.store;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.fenberex.app.shengcai.widget.DCMsgDialog;

import java.io.File;

/**
 * 上传营业执照的选择：0 选择本地图片，1 拍照（照片存到tempPath）
 */
class PickDialogListener implements DCMsgDialog.onItemClickListener {
	final AddStoreActivity activity;

	PickDialogListener(AddStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onclick(int position) {
		if (position == 0) {
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			activity.startActivityForResult(intent, activity.pickLocalCode);
		} else if (position == 1) {
			File file = new File(activity.getExternalCacheDir(), "TempImage.jpg");
			// Saved on the activity before the camera starts, because with EXTRA_OUTPUT the result
			// need not carry the path. The fixed file name means each capture overwrites the last.
			activity.tempPath = file.getAbsolutePath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			activity.startActivityForResult(intent, activity.takePhotoCode);
		}
	}
}
